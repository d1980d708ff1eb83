/*
 * Lists the contact actions the service screen can hand to the system.
 */
package com.velnelin.air2san.app.service.domain.model

enum class ServiceAction {
    Call,
    OpenWebsite,
    SendEmail
}
