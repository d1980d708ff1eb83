/*
 * Parts whose replacement is reported through ServiceApiRepository.setReplacementReplaced.
 */
package com.velnelin.air2san.core.domain.repository

enum class ReplaceableParts {
    OzoneSensor,
    OzoneTube
}
