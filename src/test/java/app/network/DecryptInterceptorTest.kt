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
 * DecryptInterceptor only decodes a string `data` under /v4; plain JSON answers pass unchanged.
 * (Robolectric: the AES/ECB/PKCS7Padding cipher and android.util.Base64 of the device.)
 */
@RunWith(RobolectricTestRunner::class)
class DecryptInterceptorTest {

    private val server = MockWebServer()
    private val client = OkHttpClient.Builder().addNetworkInterceptor(DecryptInterceptor()).build()

    @After
    fun tearDown() = server.shutdown()

    private val headers = mapOf("newdevicenum" to "d1", "playarm" to "arm64-v8a", "nonce" to "n1", "timestamp" to "1700000000", "version" to "7")

    private fun fetch(path: String, body: String): String {
        server.enqueue(MockResponse().setBody(body).setHeader("Content-Type", "application/json"))
        val request = Request.Builder().url(server.url(path)).apply { headers.forEach { (k, v) -> header(k, v) } }.build()
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun stringDataIsDecryptedUnlessItIsPlainText() {
        // The key is the md5 of the request's device fields with the (placeholder) secret.
        val key = EncryptUtils.encryptMD5ToString(
            "newdevicenum=d1&playarm=arm64-v8a&nonce=n1&timestamp=1700000000&version=7&SIGN_KEY_PLACEHOLDER").lowercase()
        val cipher = EncodeUtils.base64Encode2String(
            EncryptUtils.encryptAES("""{"id":"7"}""".toByteArray(), key.toByteArray(), "AES/ECB/PKCS7Padding", null))
        assertEquals("7", JSONObject(fetch("/v4/game/detail", """{"code":0,"data":"$cipher"}""")).getJSONObject("data").getString("id"))
        // A short url the server sends as plain text is no ciphertext: it stays.
        val plain = """{"code":0,"data":"http://127.0.0.1/s/rt"}"""
        assertEquals(JSONObject(plain).toString(), JSONObject(fetch("/v4/public/getShortUrl", plain)).toString())
    }

    @Test
    fun plainObjectAndArrayDataPassUnchanged() {
        val obj = """{"code":0,"msg":"ok","data":{"id":"7","name":"a"}}"""
        val arr = """{"code":0,"msg":"ok","data":[{"id":"1"},{"id":"2"}]}"""
        assertEquals(JSONObject(obj).toString(), JSONObject(fetch("/v4/game/detail", obj)).toString())
        assertEquals(JSONObject(arr).toString(), JSONObject(fetch("/v4/game/list", arr)).toString())
    }

    @Test
    fun pathsOutsideV4AreNotTouched() {
        // A string data outside /v4 is not taken for ciphertext.
        val body = """{"code":0,"data":"notice text"}"""
        assertEquals(body, fetch("/public/notice", body))
    }
}
