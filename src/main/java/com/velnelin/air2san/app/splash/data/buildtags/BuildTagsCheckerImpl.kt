/*
 * Runs two build-integrity checks and reports each as a SafetyCodes value. One inspects the
 * Build.TAGS string, and the other checks whether the OTA certificate archive exists on the system
 * partition.
 */
package com.velnelin.air2san.app.splash.data.buildtags

import android.os.Build
import com.velnelin.air2san.app.splash.domain.model.SafetyCodes
import com.velnelin.air2san.app.splash.domain.providers.BuildTagsChecker
import java.io.File
import javax.inject.Inject

class BuildTagsCheckerImpl @Inject constructor():
    BuildTagsChecker {

    override fun checkValidBuildTag(): SafetyCodes {
        val buildTag = Build.TAGS
        // A null TAGS value gets the same TEST_BUILD_TAG result as one containing test-keys.
        return buildTag
                ?.let {
                    if (!it.contains("test-keys"))
                        SafetyCodes.OK
                    else
                        SafetyCodes.TEST_BUILD_TAG
                } ?: SafetyCodes.TEST_BUILD_TAG
    }

    override fun checkValidOTACertificated(): SafetyCodes {
        // Only the file's existence is tested; its contents are never read.
        return File("/system/etc/security/otacerts.zip")
            .takeIf { it.exists() }
            ?.let { SafetyCodes.OK }
                ?: SafetyCodes.INVALID_OTA_CERTS
    }

}
