package com.velnelin.air2san

import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.dbMigrations.Air2SanDBMigration
import io.realm.Realm
import io.realm.RealmConfiguration
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.robolectric.Shadows.shadowOf

/** Opens the device database as Air2SanApplication.onCreate does, running the migration when it is due. */
fun openAppDatabase() {
    Realm.init(ApplicationProvider.getApplicationContext())
    val configuration = RealmConfiguration.Builder()
        .compactOnLaunch()
        .name("Air2SanDB.realm")
        .schemaVersion(BuildConfig.DB_VERSION)
        .migration(Air2SanDBMigration())
        .build()
    Realm.setDefaultConfiguration(configuration)
    Realm.getInstance(configuration).close()
}

/** Invokes a use case as a view model does and turns the main looper until its result is delivered. */
fun <T> awaitResult(invoke: ((Result<T>) -> Unit) -> Unit): Result<T> {
    var result: Result<T>? = null
    invoke { result = it }
    val deadline = System.currentTimeMillis() + 10_000
    while (result == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return result ?: throw AssertionError("the use case gave no result")
}

/**
 * One turn of the phone: the app's background work catches up first, as on a phone, whose processor keeps ahead of the
 * radio; then the main looper runs its next task, Robolectric's clock moved on to it, or, with none due within [step],
 * the clock moves on by [step]. A device's answers thus reach the app one at a time, each after the work the last one
 * started, however slow this machine is.
 */
fun turnThePhone(step: Duration) {
    awaitBackgroundWork()
    val looper = shadowOf(Looper.getMainLooper())
    val next = looper.nextScheduledTaskTime.toMillis()
    if (!looper.isIdle || next in 1..SystemClock.uptimeMillis() + step.toMillis()) looper.runOneTask() else looper.idleFor(step)
}

/** Whether the phone has nothing left to do now: its background work caught up and no main-looper task due. */
fun phoneIsIdle(): Boolean {
    awaitBackgroundWork()
    return shadowOf(Looper.getMainLooper()).isIdle
}

/**
 * Waits while the app has background work: a task queued for a coroutine worker, a worker running the app's code (one
 * waiting on a socket doesn't count), or a call to a server in flight (the stand-ins answer from this machine).
 */
private fun awaitBackgroundWork() {
    val until = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < until && (tasksQueued() || threads().any { thread ->
            thread.name.startsWith("OkHttp http") ||
                thread.name.startsWith("DefaultDispatcher-worker") && thread.state == Thread.State.RUNNABLE &&
                thread.stackTrace.firstOrNull()?.let { it.isNativeMethod && it.className.matches(SOCKET_WAIT) } != true
        })) Thread.sleep(1)
}

/** The threads of this process, without stopping them (a thread dump of them all, at every turn, would cost far more). */
private fun threads(): List<Thread> {
    val root = generateSequence(Thread.currentThread().threadGroup) { it.parent }.last()
    val threads = arrayOfNulls<Thread>(root.activeCount() * 2)
    return threads.take(root.enumerate(threads, true)).filterNotNull()
}

private val SOCKET_WAIT = Regex("""(sun\.nio\.ch|java\.net)\..*""")

/** Whether the coroutine scheduler (Dispatchers.Default and IO) holds tasks not yet taken by a worker. */
private fun tasksQueued(): Boolean {
    val state = (Dispatchers.Default as ExecutorCoroutineDispatcher).executor.toString()
    val local = Regex("""running workers queues = \[([^\]]*)]""").find(state)!!.groupValues[1]
    return Regex("""queue size = (\d+)""").findAll(state).any { it.groupValues[1] != "0" } ||
        Regex("""\d+""").findAll(local).any { it.value != "0" }
}
