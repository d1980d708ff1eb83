/*
 * Carries the report's file path between navigation destinations as a Bundle holding a single
 * required string entry.
 */
package com.velnelin.air2san.app.report.reportPreview.presentation

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ReportPreviewFragmentArgs(val InputFile: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one fromBundle reads, or the round trip fails.
        result.putString("InputFile", this.InputFile)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportPreviewFragmentArgs {
            bundle.classLoader = ReportPreviewFragmentArgs::class.java.classLoader
            val __inputFile : String?
            if (bundle.containsKey("InputFile")) {
                __inputFile = bundle.getString("InputFile")
                if (__inputFile == null) throw IllegalArgumentException("Argument \"InputFile\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"InputFile\" is missing and does not have an android:defaultValue")
            }
            return ReportPreviewFragmentArgs(__inputFile)
        }
    }
}
