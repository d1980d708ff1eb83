/*
 * States whether an app update exists, is absent or is running.
 */
package com.velnelin.air2san.core.domain.model

enum class AppUpdateStatus {
    Available,
    NotAvailable,
    Running
}
