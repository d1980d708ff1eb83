/*
 * Result of a GDPR query; its fields can be set only inside this module and are read-only
 * elsewhere.
 */
package com.velnelin.air2san.core.data.model.api

class GdprResponseObj {
    var success: Boolean = false
        internal set
    var collectStatistics: Boolean = false
        internal set
    var url: String? = null
        internal set
    var errorString: String? = null
        internal set
}
