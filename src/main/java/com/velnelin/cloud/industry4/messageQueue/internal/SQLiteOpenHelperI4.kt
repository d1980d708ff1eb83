/*
 * Opens the SQLCipher database that holds the TblQueue and TblCommands tables, and creates both
 * tables when the file is new. The native libraries load during the constructor call, before the
 * superclass is built. Callers reach the database through the two no-argument getters, which pass
 * the stored key.
 */
package com.velnelin.cloud.industry4.messageQueue.internal

import android.content.Context
import android.util.Base64
import com.velnelin.cloud.industry4.udm.TexaCloudUtils
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteOpenHelper
import java.security.SecureRandom

/**
 * The encrypted database of the payload and command queues at [filePath]. Its key is made once,
 * at random, and kept in the cloud preferences.
 */
internal class SQLiteOpenHelperI4(context: Context, filePath: String) :
    SQLiteOpenHelper(context.also { SQLiteDatabase.loadLibs(it) }, filePath, null, 1) {

    // On first use, 32 random bytes become a 44-character Base64 key. commit writes it
    // synchronously, so it is saved before any getter opens the database with it. Later instances
    // read the same key back.
    private val password: String = TexaCloudUtils.getCloudPrefs(context).let { prefs ->
        prefs.getString(KEY, null) ?: Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)
            .also { prefs.edit().putString(KEY, it).commit() }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(TblPayloads.CREATE)
        db.execSQL(TblCommands.CREATE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun getWritableDatabase(): SQLiteDatabase? = getWritableDatabase(password)

    fun getReadableDatabse(): SQLiteDatabase? = getReadableDatabase(password)

    companion object {
        private const val KEY = "I4_QUEUE_DATABASE_KEY"
    }
}
