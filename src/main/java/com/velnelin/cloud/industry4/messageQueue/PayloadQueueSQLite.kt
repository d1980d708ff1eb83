/*
 * Keeps raw payload bytes per device in the TblQueue table, with no parsing on read or write.
 * Insert sets only device_id and payload, leaving _id and timestamp to the table. Reads return
 * rows oldest first by timestamp, which the gateway uses to find the oldest queued message. TTL is
 * not tracked, so getExpiredMessageItem has nothing to return. Each database method is
 * synchronized on this instance.
 */
package com.velnelin.cloud.industry4.messageQueue

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.velnelin.cloud.industry4.messageQueue.internal.TblPayloads
import net.sqlcipher.database.SQLiteDatabase
import java.io.IOException
import java.security.GeneralSecurityException

internal class PayloadQueueSQLite @Throws(IOException::class, GeneralSecurityException::class) constructor(
    context: Context,
    dbPath: String
) : MessageQueueSQLite<ByteArray>(context, dbPath) {
    /**
     * Cannot fail on payload content, unlike the command queue's parser; the blob is returned
     * exactly as stored.
     */
    private fun buildObject(cursor: Cursor): MessageQueueItem<ByteArray> {
        return MessageQueueItem(
            cursor.getInt(cursor.getColumnIndex("_id")),
            cursor.getString(cursor.getColumnIndex("device_id")),
            cursor.getBlob(cursor.getColumnIndex("payload")),
            cursor.getLong(cursor.getColumnIndex("timestamp"))
        )
    }

    @Synchronized
    override fun getAllQueuedMessageItem(): List<MessageQueueItem<ByteArray>> {
        val messageQueueItemList: MutableList<MessageQueueItem<ByteArray>> = ArrayList()
        // A null deviceID selects every device's rows.
        val cursor: Cursor? = getCursorQueue(null)
        // An empty table or a null cursor gives an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                messageQueueItemList.add(buildObject(cursor))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return messageQueueItemList
    }

    @Synchronized
    override fun getQueuedMessageItemByDeviceID(deviceID: String): List<MessageQueueItem<ByteArray>> {
        val messageQueueItemList: MutableList<MessageQueueItem<ByteArray>> = ArrayList()
        val cursor: Cursor? = getCursorQueue(deviceID)
        if (cursor != null && cursor.moveToFirst()) {
            do {
                messageQueueItemList.add(buildObject(cursor))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return messageQueueItemList
    }

    @Synchronized
    private fun getCursorQueue(deviceID: String?): Cursor? {
        val sqLiteDatabase: SQLiteDatabase? = mSQLiteOpenHelperI4.getReadableDatabse()
        return if (sqLiteDatabase != null) sqLiteDatabase.query(
            "TblQueue",
            TblPayloads.columns,
            if (deviceID != null) "device_id =?" else null,
            if (deviceID != null) arrayOf<String?>(
                deviceID
            ) else null,
            null,
            null,
            "timestamp"
        ) else null
    }

    @Synchronized
    override fun getInstrumentWithQueuedMessageItem(): List<String?> {
        val serialNumberList: MutableList<String?> = ArrayList()
        val cursor: Cursor? = getInstrumentList()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                serialNumberList.add(cursor.getString(cursor.getColumnIndex("device_id")))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return serialNumberList
    }

    @Synchronized
    private fun getInstrumentList(): Cursor? {
        val sqLiteDatabase: SQLiteDatabase? = mSQLiteOpenHelperI4.getReadableDatabse()
        // Grouping by device_id yields one row per device. No ordering is applied.
        return if (sqLiteDatabase == null) null else sqLiteDatabase.query(
            "TblQueue",
            arrayOf("device_id"),
            null,
            null,
            "device_id",
            null,
            null
        )
    }

    @Synchronized
    override fun insertQueueMessageItem(deviceID: String, message: ByteArray): Long {
        var sqLiteDatabase: SQLiteDatabase? = mSQLiteOpenHelperI4.getWritableDatabase()
        val contentValues = ContentValues()
        contentValues.put("device_id", deviceID)
        contentValues.put("payload", message)
        // Reopens when the first handle is null or already closed.
        if (sqLiteDatabase == null || !sqLiteDatabase.isOpen()) sqLiteDatabase =
            mSQLiteOpenHelperI4.getWritableDatabase()
        // Returns the new row id, or -1 if the insert failed.
        return sqLiteDatabase!!.insert("TblQueue", null, contentValues)
    }

    @Synchronized
    override fun deleteQueueMessageItem(id: Int) {
        val sqLiteDatabase: SQLiteDatabase? = mSQLiteOpenHelperI4.getWritableDatabase()
        // Deletes by _id; an id that no longer exists deletes nothing.
        sqLiteDatabase?.delete(
            "TblQueue",
            "_id =?",
            arrayOf(id.toString())
        )
    }

    @Synchronized
    override fun getExpiredMessageItem(deviceID: String): List<MessageQueueItem<ByteArray>> {
        // Always empty; payload rows have no TTL, so none are ever reported as expired.
        return emptyList()
    }
}
