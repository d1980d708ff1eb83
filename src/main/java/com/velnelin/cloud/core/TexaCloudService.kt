package com.velnelin.cloud.core

/**
 * Base of the library's cloud services; each names the tag it logs under.
 */
abstract class TexaCloudService {
    abstract fun getTag(): String
}
