/*
 * Stand-in for a phone's system partition, on this machine, which is the phone that the tests run the app on:
 * its OTA certificates, /system/etc/security/otacerts.zip, that the app's start-up checks look for. Runs of the
 * app hold it shared and plant the file when it is missing; a run that needs a phone without them holds it alone.
 * The lock is a file in the temporary folder, so runs in other processes wait for each other; the last holder
 * removes what was planted (only files with the stand-in's content, and the folders that they leave empty).
 */
package com.velnelin.hosts

import java.io.Closeable
import java.io.File
import java.nio.channels.FileChannel
import java.nio.file.StandardOpenOption.CREATE
import java.nio.file.StandardOpenOption.READ
import java.nio.file.StandardOpenOption.WRITE

class SystemPartition private constructor(shared: Boolean) : Closeable {

    private val channel = FileChannel.open(File(System.getProperty("java.io.tmpdir"), "air2san-system.lock").toPath(), CREATE, READ, WRITE)
    private var lock = channel.lock(0, Long.MAX_VALUE, shared)

    init {
        if (shared) certificates.takeUnless { it.exists() }?.run { parentFile.mkdirs(); writeText(CONTENT) } else removePlanted()
    }

    override fun close() {
        lock.release()
        channel.tryLock()?.let { removePlanted(); it.release() }
        channel.close()
    }

    companion object {
        private const val CONTENT = "stand-in OTA certificates"
        private val certificates = File("/system/etc/security/otacerts.zip")

        /** A phone with its OTA certificates in place, as every phone has them. */
        fun withCertificates() = SystemPartition(shared = true)

        /** A phone with nothing of the stand-in's planted; others wait until it is closed. */
        fun cleared() = SystemPartition(shared = false)

        private fun removePlanted() {
            if (certificates.isFile && certificates.readText() == CONTENT) {
                certificates.delete()
                generateSequence(certificates.parentFile) { it.parentFile }.takeWhile { it.path != "/" }.forEach { it.delete() }
            }
        }
    }
}
