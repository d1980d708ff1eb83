package com.velnelin.cloud.industry4.dataPublisher

/** Outcome of one publication. */
interface DataPublicationResult {
    fun onSuccess()
    fun onFailure()
}
