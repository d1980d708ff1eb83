package com.velnelin.air2san

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.dbMigrations.Air2SanDBMigration
import io.realm.Realm
import io.realm.RealmConfiguration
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
