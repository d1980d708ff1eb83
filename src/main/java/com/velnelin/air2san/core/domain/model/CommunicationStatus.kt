/*
 * Lists the link states, from idle and scanning to connected or disconnected.
 */
package com.velnelin.air2san.core.domain.model

enum class CommunicationStatus {
    Idle,
    Scanning,
    Connecting,
    Connected,
    Disconnected
}
