package com.velnelin.air2san

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Robolectric reads the resource apk that the build's aapt step wrote, with the libraries' resources merged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceApkTest {

    @Test
    fun appAndLibraryResourcesResolveFromTheBuiltApk() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("Air2San", context.getString(R.string.app_name))
        assertEquals(context.getString(R.string.texacloudlib_Core_version),
            context.getString(com.velnelin.texacloudlib_industry4.R.string.texacloudlib_Core_version))
        // A Material view needs the MaterialComponents theme and material's own attributes and styles.
        val button = MaterialButton(ContextThemeWrapper(context, R.style.AppTheme))
        button.text = "ok"
        assertEquals("ok", button.text.toString())
    }
}
