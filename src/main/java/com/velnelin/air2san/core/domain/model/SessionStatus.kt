package com.velnelin.air2san.core.domain.model

/**
 * Every value except Invalid is a distinct power of two, from 1 up to 0x4000, so each status
 * occupies its own bit of value.
 */
enum class SessionStatus(val value: Long) {
    /**
     * Value is unknown.
     */
    Invalid(-1),

    /** Sanification session is running. */
    Running(1),

    /** Sanification session is completed. */
    Completed(2),

    /** Sanification session has been aborted. */
    Aborted(4),

    /** Sanification session has been interrupted. */
    Interrupted(8),

    /** Sanification session cannot be performed due to error on fan. */
    FanError(0x10),

    /** Sanification session terminated and pending air2san replacement. */
    PendingReplacement(0x20),

    WaitingTimer(0x40),

    /**
     * Sanification pending due to a power off error.
     */
    PowerOffError(0x80),

    DurationEstimationTooHigh(0x100),

    OzoneGenerationError(0x200),

    OzoneSensorError(0x400),

    DoorOpenedError(0x800),

    SessionNotStarted(0x1000),

    AmbientTooSmallError(0x2000),
    OzoneLevelTooHighError(0x4000)
}
