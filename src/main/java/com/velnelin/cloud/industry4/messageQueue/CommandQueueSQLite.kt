/*
 * Keeps device commands in the TblCommands table. Each command is stored as UTF-8 JSON bytes with
 * its device id, generated timestamp and a TTL in milliseconds. Every read goes through
 * buildObject, which parses the JSON back into a DeviceCommand, logs and skips rows it cannot
 * parse, and wraps each result in a MessageQueueItem. Expiry is computed in SQL as
 * generated_timestamp plus ttl, compared with the current epoch milliseconds. Every method that
 * touches the database is synchronized on the queue instance, so calls from different threads run
 * one at a time.
 */
package com.velnelin.cloud.industry4.messageQueue

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.squareup.moshi.Moshi
import com.velnelin.cloud.core.logging.TexaCloudLog
import com.velnelin.cloud.industry4.messageQueue.internal.TblCommands
import com.velnelin.cloud.industry4.models.commands.BaseCommandRequest
import com.velnelin.cloud.industry4.models.commands.DeviceCommand
import com.velnelin.cloud.industry4.models.commands.H2BlasterCleaningServiceCommandRequest
import net.sqlcipher.database.SQLiteDatabase
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Date

/**
 * Shares its storage setup with PayloadQueueSQLite through MessageQueueSQLite; the Moshi instance
 * must know both command request types.
 */
internal class CommandQueueSQLite @Throws(IOException::class, GeneralSecurityException::class) constructor(
    context: Context,
    dbPath: String,
    private val moshi: Moshi
) : MessageQueueSQLite<DeviceCommand>(context, dbPath) {
    /**
     * Returns null instead of throwing when neither type can be parsed, so one bad row does not
     * stop a whole list read.
     */
    private fun buildObject(cursor: Cursor): MessageQueueItem<DeviceCommand>? {
        // Decoded as UTF-8 to match insertQueueMessageItem, which stores the JSON with
        // toByteArray().
        val json = String(cursor.getBlob(cursor.getColumnIndex("payload")), Charsets.UTF_8)
        // The stored JSON is tried as the specific request type first, then as the base request
        var payload: DeviceCommand? = try {
            // The first successful parse wins. Moshi's reflective adapters skip unknown JSON
            // names, so trying the base type first could read a specific request as a base
            // request.
            moshi.adapter(H2BlasterCleaningServiceCommandRequest::class.java).fromJson(json)
        } catch (e: Exception) {
            null
        }
        // Also covers the case where fromJson returns null for a JSON null literal.
        if (payload == null) {
            payload = try {
                moshi.adapter(BaseCommandRequest::class.java).fromJson(json)
            } catch (e: Exception) {
                null
            }
        }
        if (payload == null) {
            TexaCloudLog.e(TAG, "Unexpected command structure, unable to parse json")
            return null
        }
        // _id becomes the item id used by deleteQueueMessageItem, and generated_timestamp becomes
        // its timestamp.
        return MessageQueueItem(
            cursor.getInt(cursor.getColumnIndex("_id")),
            cursor.getString(cursor.getColumnIndex("device_id")),
            payload,
            cursor.getLong(cursor.getColumnIndex("generated_timestamp"))
        )
    }

    @Synchronized
    override fun getAllQueuedMessageItem(): List<MessageQueueItem<DeviceCommand>> {
        val messageQueueItemList: MutableList<MessageQueueItem<DeviceCommand>> = ArrayList()
        val cursor: Cursor? = getCursorQueue(null)
        // On an empty cursor, moveToFirst returns false and an empty list is returned.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val item: MessageQueueItem<DeviceCommand>? = buildObject(cursor)
                if (item != null) messageQueueItemList.add(item)
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return messageQueueItemList
    }

    @Synchronized
    override fun getQueuedMessageItemByDeviceID(deviceID: String): List<MessageQueueItem<DeviceCommand>> {
        val messageQueueItemList: MutableList<MessageQueueItem<DeviceCommand>> = ArrayList()
        // Same as getAllQueuedMessageItem, but limited to one device's rows.
        val cursor: Cursor? = getCursorQueue(deviceID)
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val item: MessageQueueItem<DeviceCommand>? = buildObject(cursor)
                if (item != null) messageQueueItemList.add(item)
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return messageQueueItemList
    }

    @Synchronized
    private fun getCursorQueue(deviceID: String?): Cursor? {
        val sqLiteDatabase: SQLiteDatabase? = mSQLiteOpenHelperI4.getReadableDatabse()
        var cursor: Cursor? = null
        if (sqLiteDatabase != null) cursor = sqLiteDatabase.query(
            "TblCommands",
            TblCommands.columns,
            if (deviceID != null) "device_id =?" else null,
            if (deviceID != null) arrayOf<String?>(
                deviceID
            ) else null,
            null,
            null,
            "generated_timestamp"
        )
        return cursor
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
        // Grouping by device_id returns one row per device, so each id appears once.
        return sqLiteDatabase?.query(
            "TblCommands",
            arrayOf("device_id"),
            null,
            null,
            "device_id",
            null,
            "generated_timestamp"
        )
    }

    @Synchronized
    override fun insertQueueMessageItem(deviceID: String, message: DeviceCommand): Long {
        var sqLiteDatabase: SQLiteDatabase? = mSQLiteOpenHelperI4.getWritableDatabase()
        val contentValues = ContentValues()
        // This when expression must cover every DeviceCommand subtype to compile. A new subtype
        // needs a branch here and a parse attempt in buildObject.
        val data = when (message) {
            is BaseCommandRequest -> moshi.adapter(BaseCommandRequest::class.java).toJson(message)
                .toByteArray()
            is H2BlasterCleaningServiceCommandRequest -> moshi.adapter(
                H2BlasterCleaningServiceCommandRequest::class.java
            ).toJson(message).toByteArray()
        }
        contentValues.put("device_id", deviceID)
        contentValues.put("payload", data)
        // This column drives both read order and expiry.
        contentValues.put("generated_timestamp", message.commandTimestamp)
        // TTL is stored in milliseconds
        val ttlValue: Long = message.timeToLiveInSeconds ?: 0
        contentValues.put("ttl", ttlValue * 1000)
        // Reopens when the first handle is null or already closed.
        if (sqLiteDatabase == null || !sqLiteDatabase.isOpen()) sqLiteDatabase =
            mSQLiteOpenHelperI4.getWritableDatabase()
        // Returns the new row id, or -1 if the insert failed.
        return sqLiteDatabase!!.insert("TblCommands", null, contentValues)
    }

    @Synchronized
    override fun deleteQueueMessageItem(id: Int) {
        val writableDatabase = mSQLiteOpenHelperI4.getWritableDatabase()
        // Deletes by primary key; an id that no longer exists deletes nothing.
        writableDatabase?.delete(
            "TblCommands",
            "_id =?",
            arrayOf(id.toString())
        )
    }

    @Synchronized
    override fun getExpiredMessageItem(deviceID: String): List<MessageQueueItem<DeviceCommand>> {
        // Collects one device's expired commands; rows that cannot be parsed are skipped as in the
        // other reads.
        val messageQueueItemList: MutableList<MessageQueueItem<DeviceCommand>> = ArrayList()
        val cursor: Cursor? = getExpiredMessages(deviceID)
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val item: MessageQueueItem<DeviceCommand>? = buildObject(cursor)
                if (item != null) messageQueueItemList.add(item)
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return messageQueueItemList
    }

    @Synchronized
    private fun getExpiredMessages(deviceID: String): Cursor? {
        val sqLiteDatabase: SQLiteDatabase? = mSQLiteOpenHelperI4.getReadableDatabse()
        // SUM is an extra computed column that buildObject ignores, because it reads columns by
        // name. The current time is fixed into the SQL text when the call is made. Results are
        // ordered by _id, which is insertion order, not command time.
        return sqLiteDatabase?.query(
            "TblCommands",
            TblCommands.columns + "(generated_timestamp + ttl) as SUM",
            "SUM < " + Date().time + " AND device_id=?",
            arrayOf(deviceID), null, null, "_id"
        )
    }

    companion object {
        private val TAG: String = "CommandQueueSQLite"
    }
}
