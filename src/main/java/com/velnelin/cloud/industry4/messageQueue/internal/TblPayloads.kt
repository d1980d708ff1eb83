package com.velnelin.cloud.industry4.messageQueue.internal

/** Table TblQueue: payloads waiting to be published; timestamp is set on insert, in ms. */
internal object TblPayloads {
    val columns = arrayOf("_id", "device_id", "payload", "timestamp")
    const val CREATE = "CREATE TABLE IF NOT EXISTS TblQueue (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
        "device_id TEXT NOT NULL, payload BLOB NOT NULL, " +
        "timestamp INTEGER NOT NULL DEFAULT (CAST((julianday('now') - 2440587.5) * 86400000 AS INTEGER)))"
}
