/*
 * Keeps queued MQTT messages in one SQLite table keyed by client id. insertMessage adds a row,
 * getQueuedMessages reads back one client's rows, and deleteMessage removes a row by the id that
 * getQueuedMessages returned. The three accessors are synchronized on the helper, so calls from
 * different threads run one at a time.
 */
package com.velnelin.cloud.core.mqttclient

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Messages that a client queued while it could not send them, per client, oldest first.
 */
class TexaMessagingDatabaseHelper(context: Context) : SQLiteOpenHelper(context, "TexaMessagingQueue.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // AUTOINCREMENT keeps _id rising and never reuses an id, so ordering by _id gives
        // insertion order.
        db.execSQL("CREATE TABLE TblMessages (_id INTEGER PRIMARY KEY AUTOINCREMENT, client_id TEXT NOT NULL, topic TEXT NOT NULL, message TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Returns the new row's id, or -1 when Android's insert fails.
     */
    @Synchronized
    fun insertMessage(clientId: String, topic: String, message: String): Long =
        writableDatabase.insert("TblMessages", null, ContentValues().apply {
            put("client_id", clientId)
            put("topic", topic)
            put("message", message)
        })

    /**
     * Rows are read in _id order. generateSequence stops at the first null, which comes when the
     * cursor has no next row. use closes the cursor once toList has drained it, so an unknown
     * client gives an empty list.
     */
    @Synchronized
    fun getQueuedMessages(clientId: String): List<TexaMessagingQueue> =
        readableDatabase.query("TblMessages", arrayOf("_id", "topic", "message"), "client_id =?", arrayOf(clientId), null, null, "_id").use { cursor ->
            generateSequence { if (cursor.moveToNext()) TexaMessagingQueue(cursor.getLong(0), cursor.getString(1), cursor.getString(2)) else null }.toList()
        }

    @Synchronized
    fun deleteMessage(id: Long) {
        writableDatabase.delete("TblMessages", "_id =?", arrayOf(id.toString()))
    }
}
