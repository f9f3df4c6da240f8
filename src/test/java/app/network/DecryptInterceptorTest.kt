package app.network

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * DecryptInterceptor only decodes a string `data` under /v4; plain JSON answers pass unchanged.
 */
class DecryptInterceptorTest {

    private val server = MockWebServer()
    private val client = OkHttpClient.Builder().addNetworkInterceptor(DecryptInterceptor()).build()

    @After
    fun tearDown() = server.shutdown()

    private fun fetch(path: String, body: String): String {
        server.enqueue(MockResponse().setBody(body).setHeader("Content-Type", "application/json"))
        return client.newCall(Request.Builder().url(server.url(path)).build()).execute().use { it.body!!.string() }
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
