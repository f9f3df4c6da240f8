/*
 * Sends requests through an OkHttp client with DecryptInterceptor to a MockWebServer and checks
 * the body the client reads. Each encrypted test seals its plain payload with the key the
 * interceptor derives from the same request headers, and the interceptor must decode it back into
 * the data field. The other tests expect bodies to come through unchanged.
 */
package app.network

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * DecryptInterceptor decodes the `data` of answers under /v4 (ciphertext of an object, an array or text).
 * (Robolectric: the AES/ECB/PKCS7Padding cipher and android.util.Base64 of the device.)
 */
@RunWith(RobolectricTestRunner::class)
class DecryptInterceptorTest {

    private val server = MockWebServer()
    /**
     * It is added as a network interceptor, so it sees the raw answer of each call.
     */
    private val client = OkHttpClient.Builder().addNetworkInterceptor(DecryptInterceptor()).build()

    @After
    fun tearDown() = server.shutdown()

    /**
     * These headers are sent on every request and also hashed into seal's key, so changing one
     * here without the same change in seal breaks decryption.
     */
    private val headers = mapOf("newdevicenum" to "d1", "playarm" to "arm64-v8a", "nonce" to "n1", "timestamp" to "1700000000", "version" to "7")

    private fun fetch(path: String, body: String): String {
        server.enqueue(MockResponse().setBody(body).setHeader("Content-Type", "application/json"))
        val request = Request.Builder().url(server.url(path)).apply { headers.forEach { (k, v) -> header(k, v) } }.build()
        // The body is read after the interceptor has run, and use closes the response.
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    private fun seal(text: String): String {
        // The key is the md5 of the request's device fields with the (placeholder) secret.
        val key = EncryptUtils.encryptMD5ToString(
            "newdevicenum=d1&playarm=arm64-v8a&nonce=n1&timestamp=1700000000&version=7&SIGN_KEY_PLACEHOLDER").lowercase()
        // ECB takes no IV, hence null. The ciphertext is turned into Base64 text so it fits in a
        // JSON string.
        return EncodeUtils.base64Encode2String(EncryptUtils.encryptAES(text.toByteArray(), key.toByteArray(), "AES/ECB/PKCS7Padding", null))
    }

    @Test
    fun dataIsDecryptedIntoObjectArrayOrText() {
        // The decrypted object replaces the string, so data reads as a nested object.
        val obj = JSONObject(fetch("/v4/game/detail", """{"code":0,"data":"${seal("""{"id":"7"}""")}"}"""))
        assertEquals("7", obj.getJSONObject("data").getString("id"))
        val arr = JSONObject(fetch("/v4/game/list", """{"code":0,"data":"${seal("""[{"id":"1"},{"id":"2"}]""")}"}"""))
        assertEquals(2, arr.getJSONArray("data").length())
        // Decrypted text that is not JSON stays a plain string.
        val text = JSONObject(fetch("/v4/public/getShortUrl", """{"code":0,"data":"${seal("http://127.0.0.1/s/rt")}"}"""))
        assertEquals("http://127.0.0.1/s/rt", text.getString("data"))
    }

    @Test
    fun nullOrEmptyDataPassesUnchanged() {
        val none = """{"code":1004,"msg":"no","data":null}"""
        // Both sides go through JSONObject, so only content is compared, not spacing or key order.
        assertEquals(JSONObject(none).toString(), JSONObject(fetch("/v4/game/detail", none)).toString())
        val empty = """{"code":0,"data":""}"""
        assertEquals(JSONObject(empty).toString(), JSONObject(fetch("/v4/game/detail", empty)).toString())
    }

    @Test
    fun nonJsonAnswerUnderV4PassesUnchanged() {
        val page = "<html><body>502 Bad Gateway</body></html>"
        assertEquals(page, fetch("/v4/game/detail", page))
    }

    @Test
    fun pathsOutsideV4AreNotTouched() {
        // A string data outside /v4 is not taken for ciphertext.
        val body = """{"code":0,"data":"notice text"}"""
        assertEquals(body, fetch("/public/notice", body))
    }
}
