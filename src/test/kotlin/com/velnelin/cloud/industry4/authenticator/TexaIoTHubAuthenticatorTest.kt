/*
 * Checks that the authenticator from IAuthenticatorFactory reuses stored credentials per device,
 * takes a new census only when a refresh is forced or the token has expired, and returns null when
 * the census answers with an error. The cloud's censuses counter measures how many real requests
 * were made. Each test gets its own cloud, closed after the test.
 */
package com.velnelin.cloud.industry4.authenticator

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velnelin.hosts.CloudStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The authenticator against the cloud stand-in's token and census services on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TexaIoTHubAuthenticatorTest {

    private val cloud = CloudStandIn("air2san", "secret")
    private val authenticator = IAuthenticatorFactory.create(
        ApplicationProvider.getApplicationContext(), "air2san", "secret", cloud.url, cloud.url)

    @After
    fun tearDown() = cloud.close()

    @Test
    fun storedCredentialsAreReusedUntilTheyExpireOrARefreshIsForced() {
        val first = authenticator.authenticate("AIR123", "GW-1", false)!!
        assertTrue(first.password!!.startsWith("SharedAccessSignature "))
        assertTrue(first.username!!.endsWith("/AIR123/?api-version=2018-06-30"))
        // A second call without refresh returns the same credentials and takes no census.
        assertEquals(first, authenticator.authenticate("AIR123", "GW-1", false))
        assertEquals(1, cloud.censuses.get())

        // From now on the cloud issues tokens that expire at once.
        cloud.sasTokenLifetimeSeconds = 0
        // The forced refresh takes a census even though the first credentials are still valid.
        val refreshed = authenticator.authenticate("AIR123", "GW-1", true)!!
        assertEquals(2, cloud.censuses.get())
        assertNotEquals(first, refreshed)

        // The refreshed token expired at once, so the next request takes a new census.
        authenticator.authenticate("AIR123", "GW-1", false)
        assertEquals(3, cloud.censuses.get())
    }

    @Test
    fun censusErrorAnswerGivesNoCredentials() {
        // An empty device id yields null before any census is counted.
        assertNull(authenticator.authenticate("", "GW-1", false))
        assertEquals(0, cloud.censuses.get())
    }
}
