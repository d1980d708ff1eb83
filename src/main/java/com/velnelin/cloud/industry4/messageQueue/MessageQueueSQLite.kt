/*
 * Base for the SQLite queues. It opens one SQLiteOpenHelperI4 on the given path and leaves every
 * queue operation to subclasses. The gateway builder passes the same path to both queues, so each
 * has its own helper on one file, and their synchronized locks are separate.
 */
package com.velnelin.cloud.industry4.messageQueue

import android.content.Context
import com.velnelin.cloud.industry4.messageQueue.internal.SQLiteOpenHelperI4
import java.io.IOException
import java.security.GeneralSecurityException

internal abstract class MessageQueueSQLite<T> @Throws(IOException::class, GeneralSecurityException::class) constructor(
    context: Context,
    filePath: String
) : IMessageQueue<T> {
    /**
     * Internal so both subclasses can reach it.
     */
    internal val mSQLiteOpenHelperI4: SQLiteOpenHelperI4 = SQLiteOpenHelperI4(
        context,
        filePath
    )

    abstract override fun deleteQueueMessageItem(id: Int)

    abstract override fun getAllQueuedMessageItem(): List<MessageQueueItem<T>>

    abstract override fun getExpiredMessageItem(deviceID: String): List<MessageQueueItem<T>>

    abstract override fun getInstrumentWithQueuedMessageItem(): List<String?>

    abstract override fun getQueuedMessageItemByDeviceID(deviceID: String): List<MessageQueueItem<T>>

    abstract override fun insertQueueMessageItem(deviceID: String, message: T): Long
}
