package com.velnelin.air2san.app.splash.data.fileMonitor

import com.velnelin.air2san.app.splash.domain.model.SafetyCodes
import com.velnelin.air2san.app.splash.domain.providers.FileMonitor
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.PosixFilePermission
import javax.inject.Inject

/**
 * Looks at the device's file system as this app sees it: files that only a rooted device holds, system
 * folders that only root may write, and private folders that only root may read.
 */
class FileMonitorImpl @Inject constructor() : FileMonitor {

    private val forbiddenFiles = listOf(
        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
        "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    )

    private val notWriteableFolders = listOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin")

    private val notReadableFolders = listOf("/data")

    override fun forbiddenFilesNotFound(): SafetyCodes =
        if (forbiddenFiles.any { File(it).exists() }) SafetyCodes.FORBIDDEN_FILE_FOUND else SafetyCodes.OK

    override fun baseFoldersNotWriteable(): SafetyCodes =
        if (notWriteableFolders.any { openToApp(it, PosixFilePermission.OTHERS_WRITE) })
            SafetyCodes.BASE_FOLDERS_WRITEABLE
        else SafetyCodes.OK

    override fun baseFoldersNotReadable(): SafetyCodes =
        if (notReadableFolders.any { openToApp(it, PosixFilePermission.OTHERS_READ) })
            SafetyCodes.BASE_FOLDERS_READABLE
        else SafetyCodes.OK

    /** The app is neither the owner nor in the group of a system folder: it may do what others may. */
    private fun openToApp(path: String, permission: PosixFilePermission) =
        File(path).isDirectory && permission in Files.getPosixFilePermissions(File(path).toPath())
}
