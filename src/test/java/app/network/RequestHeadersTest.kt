/*
 * Builds an OkHttp client with SignInterceptor, HeaderInterceptor and AuthInterceptor and inspects
 * what a MockWebServer receives. Set-up gives the Robolectric device what the interceptors read: a
 * signing certificate, an ANDROID_ID, the channel property in Koin and the blankj Utils context.
 * Tear-down stops Koin and sets AppConfig's host and scheme back to null so no test inherits them.
 * One test recomputes the md5 signature from the headers sent, and the other checks that a request
 * goes to the host configured in AppConfig.
 */
package app.network

import android.app.Application
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.provider.Settings
import app.device.AppConfig
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The interceptors HttpInitializer puts on the API client: the device headers and their signature,
 * and the host taken from AppConfig.
 */
@RunWith(RobolectricTestRunner::class)
class RequestHeadersTest {

    private val server = MockWebServer()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The client is built in setUp only after the device state the interceptors read is in place.
     */
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        Utils.init(app)
        // A device has an ANDROID_ID, and an installed app is signed; the app's signature goes into SignInterceptor's hash.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("3082"))) }
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e12d4b678")
        // The Koin the app's start-up made; the channel is what ChannelInitializer reads.
        val koin = GlobalContext.get()
        koin.setProperty("channel", "official")
        // OkHttp runs application interceptors in the order they were added, and HeaderInterceptor
        // reads the channel from the Koin passed here.
        client = OkHttpClient.Builder()
            .addInterceptor(SignInterceptor())
            .addInterceptor(HeaderInterceptor(koin))
            .addInterceptor(AuthInterceptor())
            .build()
        // One answer is queued because each test makes exactly one call.
        server.start()
        server.enqueue(MockResponse().setBody("{}"))
    }

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
        AppConfig.setApiHost(null)
        AppConfig.setScheme(null)
    }

    /**
     * Runs the call synchronously and closes the response, since the tests look only at what the
     * server received.
     */
    private fun call(url: String) = client.newCall(Request.Builder().url(url).build()).execute().close()

    @Test
    fun deviceHeadersCarryTheirSignature() {
        // The token put in this in-memory cache is what arrives as Access-Token.
        CacheMemoryStaticUtils.put("token", "tok-1")
        call(server.url("/v4/user/info").toString())
        val r = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("tok-1", r.getHeader("Access-Token"))
        assertEquals("official", r.getHeader("channel"))
        // assertNotNull uses the header name as its failure message, so a missing header is named
        // in the report.
        listOf("version", "devicenum", "newdevicenum", "phoneos", "devicetype", "sdkint", "playarm",
            "nonce", "timestamp", "version_name", "lang", "sign", "notstr", "time").forEach {
            assertNotNull(it, r.getHeader(it))
        }
        // The signature covers the device fields, the nonce and the time, with the key placeholder.
        val signed = "devicenum=${r.getHeader("devicenum")}&newdevicenum=${r.getHeader("newdevicenum")}" +
            "&devicetype=${r.getHeader("devicetype")}&phoneos=${r.getHeader("phoneos")}" +
            "&sdkint=${r.getHeader("sdkint")}&playarm=${r.getHeader("playarm")}&nonce=${r.getHeader("nonce")}" +
            "&timestamp=${r.getHeader("timestamp")}&version=${r.getHeader("version")}&SIGN_KEY_PLACEHOLDER"
        // The expected value is rebuilt from the headers the server actually got, so it holds
        // whatever nonce and time were sent.
        assertEquals(EncryptUtils.encryptMD5ToString(signed).lowercase(), r.getHeader("signature"))
    }

    @Test
    fun requestsGoToTheConfiguredHost() {
        // The client was built before these are set, so the host and scheme are read when the
        // request is made.
        AppConfig.setScheme("http")
        AppConfig.setApiHost(server.hostName)
        // The placeholder host of the Retrofit base url is replaced; the port stays.
        call("http://api-v2.example:${server.port}/v4/public/lastVersion?version_code=1")
        assertEquals("/v4/public/lastVersion?version_code=1", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
    }
}
