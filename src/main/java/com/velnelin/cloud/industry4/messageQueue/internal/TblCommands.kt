package com.velnelin.cloud.industry4.messageQueue.internal

/** Table TblCommands: commands received from the cloud; ttl in ms. */
internal object TblCommands {
    val columns = arrayOf("_id", "device_id", "payload", "generated_timestamp", "ttl")
    const val CREATE = "CREATE TABLE IF NOT EXISTS TblCommands (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
        "device_id TEXT NOT NULL, payload BLOB NOT NULL, generated_timestamp INTEGER NOT NULL, ttl INTEGER NOT NULL)"
}
