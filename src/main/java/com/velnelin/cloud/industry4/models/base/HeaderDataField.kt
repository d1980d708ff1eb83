/*
 * A Moshi qualifier kept at runtime that sends marked String fields through HeaderDataAdapter.
 */
package com.velnelin.cloud.industry4.models.base

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HeaderDataField()
