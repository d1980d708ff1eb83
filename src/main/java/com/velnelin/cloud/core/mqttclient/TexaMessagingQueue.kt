package com.velnelin.cloud.core.mqttclient

/** A message stored by [TexaMessagingDatabaseHelper] until it can be sent. */
data class TexaMessagingQueue(val id: Long, val topic: String, val message: String)
