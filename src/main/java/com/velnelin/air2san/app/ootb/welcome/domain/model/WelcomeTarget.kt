/*
 * Lists the two places the welcome screen can lead to.
 */
package com.velnelin.air2san.app.ootb.welcome.domain.model

enum class WelcomeTarget {
    Workshop, Service
}
