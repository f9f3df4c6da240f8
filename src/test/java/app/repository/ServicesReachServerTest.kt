/*
 * Checks that the repositories reach an HTTP server through services wired the way the app wires
 * them. setUp gives the app's package a signing certificate and an id setting, starts the
 * ApiServer and sets the Koin properties apiScheme and apiHost. It then registers an OkHttpClient
 * with the signing, header, timeout and auth interceptors and the decrypting network interceptor,
 * a Retrofit built on those properties, and the four service interfaces. Each test calls a
 * repository and checks both its result and the server's record of requests. Koin creates a single
 * on its first get, so the properties must be set before anything resolves Retrofit.
 */
package app.repository

import android.app.Application
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.provider.Settings
import app.common.DetailType
import app.device.AppConfig
import app.download.UpdateCheck
import app.network.AuthInterceptor
import app.network.DecryptInterceptor
import app.network.HeaderInterceptor
import app.network.SignInterceptor
import app.network.TimeoutInterceptor
import app.network.api.CommonService
import app.network.api.PublicApi
import app.network.api.UserApi
import app.network.api.UserAuthService
import app.share.ShareType
import com.blankj.utilcode.util.Utils
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.ApiServer
import java.util.concurrent.TimeUnit

/**
 * Retrofit services built as the program builds them (HttpInitializer's interceptors,
 * DecodeHttpInitializer's network interceptor, the retrofit module's base url and Moshi) reach
 * the stand-in API server through the repositories.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesReachServerTest {

    private val server = ApiServer()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        Utils.init(app)
        // The app's own package gets a signing certificate before any request is built, the same
        // step AppHost.start takes.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("3082"))) }
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e12d4b678")
        server.start()
        // The App that Robolectric created has already started the global Koin, so the modules are
        // added to it rather than to a new Koin.
        koin = GlobalContext.get()
        koin.setProperty("apiScheme", "http")
        koin.setProperty("apiHost", server.host)
        koin.loadModules(listOf(module {
            single {
                // OkHttp runs application interceptors on the request in the order they were
                // added; the network interceptor sits nearest the network and sees the response
                // before them.
                OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(SignInterceptor()).addInterceptor(HeaderInterceptor(getKoin()))
                    .addInterceptor(TimeoutInterceptor(getKoin())).addInterceptor(AuthInterceptor())
                    .addNetworkInterceptor(DecryptInterceptor())
                    .build()
            }
            single<Retrofit> {
                Retrofit.Builder().baseUrl("${getProperty<String>("apiScheme")}://${getProperty<String>("apiHost")}/")
                    .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                    .client(get()).build()
            }
            // Each service is one shared instance, and all four come from the same Retrofit.
            single<PublicApi> { get<Retrofit>().create(PublicApi::class.java) }
            single<CommonService> { get<Retrofit>().create(CommonService::class.java) }
            single<UserAuthService> { get<Retrofit>().create(UserAuthService::class.java) }
            single<UserApi> { get<Retrofit>().create(UserApi::class.java) }
        }))
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Clearing the global context leaves the next test's App to start a fresh Koin.
        stopKoin()
    }

    @Test
    fun versionCheckReadsTheEnvelopeData() = runBlocking {
        // A release with version code 1000 is put in the server's table, so that observeList can
        // report a NewVersion.
        server.db.release["version_code"] = 1000L
        val check = SystemRepositoryImpl(koin).observeList(true).first()
        // The message prints the actual result when it is not a NewVersion.
        assertTrue("$check", check is UpdateCheck.NewVersion)
        check as UpdateCheck.NewVersion
        assertEquals(1000L, check.versionCode)
        // The file url must be absolute, under the server's own url.
        assertEquals("${server.url}/release/app-1.apk", check.fileUrl)
        assertTrue(check.totalSize > 0)
        // served records method and path for each request, so this shows the check went over HTTP
        // to the v4 public lastVersion path.
        assertTrue(server.served.contains("GET /v4/public/lastVersion"))
    }

    @Test
    fun aSharedLinkResolvesToItsApk() = runBlocking {
        // login with ShareType.Apk("1001") yields a text that must be a link under the server's
        // /s/ path.
        val url = CommonRepositoryImpl(koin).login(ShareType.Apk("1001")).first().text
        assertTrue(url, url.startsWith("${server.url}/s/"))
        // observeLink turns that link back into a detail type, and the apk id must come back as
        // 1001.
        val type = SystemRepositoryImpl(koin).observeLink(url).first()
        assertTrue("$type", type is DetailType.IxreRix && type.apkId == "1001")
    }
}
