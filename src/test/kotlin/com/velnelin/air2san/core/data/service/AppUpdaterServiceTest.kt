package com.velnelin.air2san.core.data.service

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velnelin.air2san.core.data.failure.AppAlreadyUpdatedFailure
import com.velnelin.air2san.core.data.failure.AppUpdateCheckRequestWaitFailure
import com.velnelin.air2san.core.domain.model.AppUpdateModel
import com.velnelin.air2san.core.domain.model.AppUpdateStatus
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.dagger.module.AppUpdateComponent
import com.velnelin.air2san.dagger.module.AppUpdateComponent_ProvideAppUpdateManagerFactory
import com.velnelin.standins.PlayStoreStandIn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The update check through the app's AppUpdateManager, answered by the Play Store stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class AppUpdaterServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val service = AppUpdaterServiceImpl_Factory.newInstance(
        context, AppUpdateComponent_ProvideAppUpdateManagerFactory.provideAppUpdateManager(AppUpdateComponent(), context)
    )

    @After
    fun tearDown() {
        System.clearProperty(PlayStoreStandIn.SETTING)
    }

    private fun check(): Result<AppUpdateModel> {
        val result = CompletableDeferred<Result<AppUpdateModel>>()
        // checkForUpdates runs on the IO dispatcher while this thread idles the main looper every
        // 5 ms, for up to 10 seconds, so work posted to the main thread can finish.
        CoroutineScope(Dispatchers.IO).launch { result.complete(service.checkForUpdates()) }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getCompleted throws if the deadline passed without a result, which fails the test
        // instead of letting it hang.
        return result.getCompleted()
    }

    @Test
    fun anUpdateTheStoreOffersIsReportedOnceInAWindow() {
        System.setProperty(PlayStoreStandIn.SETTING, "available:42:immediate")

        val model = (check() as Result.Success).result
        assertEquals(AppUpdateStatus.Available, model.status)
        assertTrue(model.canUpdateImmediately)
        // A second check right after the first is refused with AppUpdateCheckRequestWaitFailure
        // instead of reporting the same update again.
        assertTrue((check() as Result.Error).error is AppUpdateCheckRequestWaitFailure)
    }

    @Test
    fun withNoUpdateTheAppIsUpToDate() {
        assertTrue((check() as Result.Error).error is AppAlreadyUpdatedFailure)
    }
}
