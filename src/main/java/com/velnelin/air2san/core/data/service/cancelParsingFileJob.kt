package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.cancelAndJoin

suspend fun FirmwareUpdaterImpl.cancelParsingFileJob() {
    // Does nothing when no job exists; otherwise returns only once the job completes.
    parsingFileJob?.also {
        it.cancel()
        it.cancelAndJoin()
    }
}
