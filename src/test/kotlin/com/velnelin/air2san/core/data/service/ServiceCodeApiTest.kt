/*
 * Builds ServiceApiRepositoryImpl from ApiComponent's generated provider methods, with one
 * Retrofit instance for the service-code API and one for GDPR, and runs the app's use cases
 * through it against a ServiceCodeServer. The server starts in a field initializer. Its URL and
 * client credentials reach ApiComponent as system properties, which are set before the
 * repository's providers are called, so the field order matters. JUnit creates a new instance for
 * each test, so each test has its own server; tearDown closes it and clears the properties.
 * awaitResult turns each callback-style use case into a Result that the tests assert on.
 */
package com.velnelin.air2san.core.data.service

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velnelin.air2san.R
import com.velnelin.air2san.app.dashboard.domain.failures.GDPRAlreadyAcceptedFailure
import com.velnelin.air2san.app.dashboard.domain.usecase.CheckGdprRequestUseCase
import com.velnelin.air2san.app.dashboarddetail.domain.failure.NoDealerDataFailure
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDealerByDeviceUseCase
import com.velnelin.air2san.app.maintenanceLogin.domain.usecase.LoginDealerUseCase
import com.velnelin.air2san.app.maintenanceScan.domain.usecase.GetUnlockCodeUseCase
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.LoadCompanyInfoFromServiceCodeUseCase
import com.velnelin.air2san.awaitResult
import com.velnelin.air2san.core.data.failure.ApiFailure
import com.velnelin.air2san.core.data.model.api.CredentialInfo
import com.velnelin.air2san.core.data.repository.DealerDataDaoImpl
import com.velnelin.air2san.core.data.repository.SanitizerDeviceDaoImpl
import com.velnelin.air2san.core.data.usecase.UpdateDBDealerUseCase
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.model.DealerCredentials
import com.velnelin.air2san.core.domain.model.DealerData
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.dagger.module.ApiComponent
import com.velnelin.air2san.dagger.module.ApiComponent_ProvideApiHeaderInterceptorFactory
import com.velnelin.air2san.dagger.module.ApiComponent_ProvideApiLoggerFactory
import com.velnelin.air2san.dagger.module.ApiComponent_ProvideGDPRApiInterceptorFactory
import com.velnelin.air2san.dagger.module.ApiComponent_ProvideGsonInstanceFactory
import com.velnelin.air2san.dagger.module.ApiComponent_ProvideOkHttpClientFactory
import com.velnelin.air2san.dagger.module.ApiComponent_ProvideRetrofitGDPRInstanceFactory
import com.velnelin.air2san.dagger.module.ApiComponent_ProvideRetrofitInstanceFactory
import com.velnelin.air2san.dagger.module.DatabaseModule
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideDealerDataDaoFactory
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideSanitizerDaoFactory
import com.velnelin.air2san.openAppDatabase
import com.velnelin.air2san.utils.ApiErrorMapper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servicecode.ServiceCodeServer

/** The Service Code and GDPR APIs, built as the Hilt component builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceCodeApiTest {

    /**
     * The dealer attached to the first instrument; the second instrument has none, which the
     * dealer and customer tests rely on.
     */
    private val dealer = ServiceCodeServer.Dealer("D042", "Ricambi Bianchi", "0437 5678", null, "info@bianchi.example", null, false)
    /**
     * The client id and both secrets match the values put into settings, so the app's requests
     * authenticate. The account is the login the first test uses.
     */
    private val server = ServiceCodeServer("air2san-app", "client-secret", "gdpr-secret")
        .addAccount(ServiceCodeServer.Account("tech", "s3cret", "77", "Mario Bianchi"))
        .addInstrument("A2S00000001", dealer)
        .addInstrument("A2S00000002", null)
        .start()
    /**
     * onEach sets every entry as a system property and still returns the map, whose keys tearDown
     * clears.
     */
    private val settings = mapOf(
        ApiComponent.SERVICE_CODE_URL to server.url, ApiComponent.GDPR_URL to server.url,
        ApiComponent.SERVICE_CODE_CLIENT_ID to "air2san-app", ApiComponent.SERVICE_CODE_CLIENT_SECRET to "client-secret",
        ApiComponent.GDPR_CLIENT_SECRET to "gdpr-secret"
    ).onEach { (name, value) -> System.setProperty(name, value) }
    /**
     * The factories' static provide methods are called on this plain instance, mirroring what the
     * generated component does.
     */
    private val module = ApiComponent()
    /**
     * The first argument is the main Retrofit built with Gson, a client and the header
     * interceptor; the second is the GDPR Retrofit, built with its own client and the GDPR
     * interceptor.
     */
    private val repository = ServiceApiRepositoryImpl(
        ApiComponent_ProvideRetrofitInstanceFactory.provideRetrofitInstance(module,
            ApiComponent_ProvideGsonInstanceFactory.provideGsonInstance(module), client(),
            ApiComponent_ProvideApiHeaderInterceptorFactory.provideApiHeaderInterceptor(module)),
        ApiComponent_ProvideRetrofitGDPRInstanceFactory.provideRetrofitGDPRInstance(module, client(),
            ApiComponent_ProvideGDPRApiInterceptorFactory.provideGDPRApiInterceptor(module))
    )
    /**
     * The device whose serial has a dealer on the server; the dealer and GDPR tests use it.
     */
    private val device = SanitizerDevice("A2S00000001", "00:11:22:33:44:55")

    /**
     * Called once for each Retrofit instance, so each gets its client from its own provider call.
     */
    private fun client() = ApiComponent_ProvideOkHttpClientFactory.provideOkHttpClient(module,
        ApiComponent_ProvideApiLoggerFactory.provideApiLogger(module))

    @After
    fun tearDown() {
        server.close()
        // Clears the same keys settings set, so later test classes do not see this server's URL.
        settings.keys.forEach(System::clearProperty)
    }

    @Test
    fun dealerLoginGivesTheDealerOrTheApiFailureOfWrongCredentials() {
        val login = LoginDealerUseCase(repository)
        // Valid credentials come back as DealerCredentials built from the account's id and name.
        assertEquals(Result.Success(DealerCredentials("77", "Mario Bianchi")),
            awaitResult<DealerCredentials> { login(CredentialInfo("tech", "s3cret"), it) })

        // A wrong password gives an Error whose failure is an ApiFailure; the casts fail the test
        // if either shape differs.
        val refused = (awaitResult<DealerCredentials> { login(CredentialInfo("tech", "guess"), it) } as Result.Error).error as ApiFailure
        assertEquals(401, refused.httpCode)
        // The server's error message maps to the app's generic error string through
        // ApiErrorMapper.
        assertEquals(R.string.API_KO_GENERIC_ERROR, ApiErrorMapper.getErrorCode(refused.errorMessage!!))
    }

    @Test
    fun unlockCodeBySerialStaysTheSameAndAnUnknownSerialMapsToItsMessage() {
        val unlockCode = GetUnlockCodeUseCase(repository)
        val code = (awaitResult<String> { unlockCode("A2S00000001", it) } as Result.Success).result
        // The code is six digits, and asking again for the same serial gives back the same code.
        assertTrue(code.matches(Regex("\\d{6}")))
        assertEquals(Result.Success(code), awaitResult<String> { unlockCode("A2S00000001", it) })

        // An unknown serial also gives an ApiFailure, and its message maps to the serial-not-found
        // string.
        val unknown = (awaitResult<String> { unlockCode("A2S99999999", it) } as Result.Error).error as ApiFailure
        assertEquals(R.string.API_KO_INSTRUMENT_SERIAL_NUMBER_NOT_FOUND, ApiErrorMapper.getErrorCode(unknown.errorMessage!!))
    }

    @Test
    fun dealersByDeviceSerialAreStoredWithTheirDevices() {
        // Only this test uses DAOs, so only it opens the database.
        openAppDatabase()
        val devices = DatabaseModule_ProvideSanitizerDaoFactory.provideSanitizerDao(DatabaseModule(), SanitizerDeviceDaoImpl())
        val dealers = DatabaseModule_ProvideDealerDataDaoFactory.provideDealerDataDao(DatabaseModule(), DealerDataDaoImpl())
        val unsold = SanitizerDevice("A2S00000002", "00:11:22:33:44:66")
        // Both devices are stored before the update runs, one whose serial has a dealer on the
        // server and one without.
        runBlocking {
            devices.insertDevice(device)
            devices.insertDevice(unsold)
        }

        // The update's own result is ignored; its effect is checked through the stored dealers.
        awaitResult<None> { UpdateDBDealerUseCase(repository, devices, dealers)(None(), it) }
        // DealerData has one more field than the server's Dealer, second in order, which here
        // stays null.
        assertEquals(Result.Success(DealerData("D042", null, "Ricambi Bianchi", "0437 5678", null, "info@bianchi.example", null, false)),
            awaitResult<DealerData> { LoadDealerByDeviceUseCase(dealers)(device, it) })
        // The device with no dealer on the server gets NoDealerDataFailure, not an empty record.
        assertTrue((awaitResult<DealerData> { LoadDealerByDeviceUseCase(dealers)(unsold, it) } as Result.Error).error is NoDealerDataFailure)
    }

    @Test
    fun customerBySerialIsUnknownUntilTheDeviceIsSold() {
        val loadCustomer = LoadCompanyInfoFromServiceCodeUseCase(repository)
        // Before any sale, the server answers with an ApiFailure whose internalCode is 104.
        assertEquals(104, ((awaitResult<CompanyInfo> { loadCustomer("A2S00000002", it) } as Result.Error).error as ApiFailure).internalCode)

        runBlocking {
            // The first two fields are sent empty; once loaded back they hold "1" and "C1", filled
            // in by the server.
            repository.sellDeviceToClient("A2S00000002", CompanyInfo("", "", "Garage Rossi", "Via Roma", "3", "Belluno", "BL", "IT", "32100", "IT0123"))
        }
        assertEquals(Result.Success(CompanyInfo("1", "C1", "Garage Rossi", "Via Roma", "3", "Belluno", "BL", "IT", "32100", "IT0123")),
            awaitResult<CompanyInfo> { loadCustomer("A2S00000002", it) })
    }

    @Test
    fun gdprPageIsGivenUntilTheOwnerAgreesAndAskedAtMostHourly() {
        val check = CheckGdprRequestUseCase(repository, ApplicationProvider.getApplicationContext())
        // The first check returns the consent page URL; an immediate second check fails with
        // GDPRAlreadyAcceptedFailure.
        val page = (awaitResult<String> { check(device, it) } as Result.Success).result
        assertTrue((awaitResult<String> { check(device, it) } as Result.Error).error is GDPRAlreadyAcceptedFailure)

        // The owner agrees on the page the app shows.
        OkHttpClient().newCall(Request.Builder().url(page.replace("Consent.aspx", "Confirmation.aspx") + "&statistics=1").build())
            .execute().close()
        // Once consent is recorded, the repository has no GDPR page to give for that serial.
        assertNull(runBlocking { repository.getGdprWebPageURL("A2S00000001") })
    }
}
