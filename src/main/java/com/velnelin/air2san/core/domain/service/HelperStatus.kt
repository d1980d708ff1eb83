/*
 * Lists the states of the scan-and-connect helper, from idle through searching to connection
 * outcome.
 */
package com.velnelin.air2san.core.domain.service

enum class HelperStatus {
    Idle,
    Searching,
    SearchTimeout,
    Connecting,
    Connected,
    ConnectionFailed
}
