/*
 * Looks for signs of root access and returns the first finding as a SafetyCodes value.
 * forbiddenPackagesNotInstalled checks the installed applications against three name lists.
 * forbiddenActivitiesNotFound looks inside the system settings package for one specific activity.
 * Both return OK when nothing matches, and the two checks share only the application context.
 */
package com.velnelin.air2san.app.splash.data.packageVerifier

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.velnelin.air2san.app.splash.domain.model.SafetyCodes
import com.velnelin.air2san.app.splash.domain.providers.PackageVerifier
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PackageVerifierImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) :
    PackageVerifier {

    /**
     * Matched by exact, case-sensitive package name.
     */
    private val forbidden_packages = listOf(
        "com.noshufou.android.su",
        "com.thirdparty.superuser",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.zachspong.temprootremovejb",
        "com.ramdroid.appquarantine"
    )

    private val root_only_application = listOf(
        "eu.chainfire.stickmount", "eu.chainfire.mobileodin.pro", "eu.chainfire.liveboot", "eu.chainfire.pryfi", "eu.chainfire.adbd", "eu.chainfire.recently", "eu.chainfire.flash", "eu.chainfire.stickmount.pro",
        "eu.chainfire.triangleaway", "org.adblockplus.android"
    )

    /**
     * Matched as a case-insensitive substring of each package name, so it also covers every
     * eu.chainfire entry in root_only_application.
     */
    private val forbiddenPackagesHolder = listOf(
        "chainfire"
    )

    override fun forbiddenPackagesNotInstalled(): SafetyCodes {

         val packages: List<ApplicationInfo> = context.packageManager.getInstalledApplications(0)
        packages
            .forEach { appInfo ->

                val appName = appInfo.packageName
                // For each package the checks run in this order and the method returns on the
                // first hit. For example, eu.chainfire.supersu yields
                // FORBIDDEN_PACKAGE_HOLDER_FOUND even though it is also listed in
                // forbidden_packages.
                val hasBadInstalledPackage = forbiddenPackagesHolder.any { appName.contains(it, ignoreCase = true)}

               if (hasBadInstalledPackage) return SafetyCodes.FORBIDDEN_PACKAGE_HOLDER_FOUND
               else if (root_only_application.contains(appName)) return SafetyCodes.ROOT_ONLY_APP_FOUND
               else if (forbidden_packages.contains(appName)) return SafetyCodes.FORBIDDEN_PACKAGE_FOUND
            }

        return SafetyCodes.OK
    }

    override fun forbiddenActivitiesNotFound(): SafetyCodes {
        val packageManager = context.packageManager
        return try {
            val packageInfo = packageManager.getPackageInfo(
                "com.android.settings",
                PackageManager.GET_ACTIVITIES
            )
            // Each activity name is compared case-insensitively with the full class name
            // com.android.settings.cyanogenmod.Superuser.
            packageInfo.activities.forEach { info ->
                if (info.name.equals(
                        "com.android.settings".trim() + ".cyanogenmod.Superuser",
                        ignoreCase = true
                    )
                )
                    return SafetyCodes.FORBIDDEN_ACTIVITY_FOUND
            }
            SafetyCodes.OK
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing settings package counts as OK rather than as an error.
            SafetyCodes.OK
        }
    }

    private val TAG = "PackageVerifierImpl"

}
