/*
 * Stand-in for the app's HTTP API server (test scope only).
 * OkHttp's MockWebServer serves plain HTTP on a loopback port; the Dispatcher, the routes and the
 * in-memory state in this package are ours. Every answer is computed from the request and the
 * stored state, inside the app's envelope {code, msg, data, meta: {pagination}} with `data` as
 * plain JSON.
 */
package stubs.server

import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** An answer with a non-zero code: 2000 upgrade needed, 4000 no download times, 5000 fatal. */
class ApiError(val code: Int, msg: String, val data: Any? = null) : RuntimeException(msg)

/** One page of a stored list, with the numbers that go to meta.pagination. */
class Paged(val list: List<Any?>, val page: Int, val limit: Int, val total: Int)

/** A handler's answer that is not wrapped in the envelope. */
class Raw(val response: MockResponse)

typealias Handler = Call.() -> Any?

class ApiServer(val db: Db = Db()) {
    private val web = MockWebServer()
    private val routes = HashMap<String, Handler>()
    private val prefixes = ArrayList<Pair<String, Handler>>()

    /** "METHOD path" of every request served, in order. */
    val served: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    init {
        userRoutes(); apkRoutes(); postRoutes(); albumRoutes(); auditRoutes(); publicRoutes()
    }

    fun get(path: String, h: Handler) { routes["GET $path"] = h }
    fun post(path: String, h: Handler) { routes["POST $path"] = h }
    fun delete(path: String, h: Handler) { routes["DELETE $path"] = h }
    fun any(prefix: String, h: Handler) { prefixes += prefix to h }

    /** Starts on 127.0.0.1 and `port` (0: a free one); returns the base url ("http://127.0.0.1:PORT"). */
    fun start(port: Int = 0): String {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        web.start(InetAddress.getByName("127.0.0.1"), port)
        db.baseUrl = url
        return url
    }

    val port: Int get() = web.port
    val host: String get() = "127.0.0.1:$port"
    val url: String get() = "http://$host"

    fun shutdown() = web.shutdown()

    private fun handle(request: RecordedRequest): MockResponse = synchronized(db) {
        val call = Call(db, request)
        served += "${call.method} ${call.path}"
        val handler = routes["${call.method} ${call.path}"]
            ?: prefixes.firstOrNull { call.path.startsWith(it.first) }?.second
            ?: return envelope(call, 404, "no such endpoint: ${call.method} ${call.path}", null, null).setResponseCode(404)
        try {
            when (val out = handler(call)) {
                is Raw -> out.response
                is Paged -> envelope(call, 0, "ok", out.list, out)
                is List<*> -> envelope(call, 0, "ok", out, Paged(out, 1, out.size, out.size))
                else -> envelope(call, 0, "ok", out ?: emptyMap<String, Any?>(), null)
            }
        } catch (e: ApiError) {
            envelope(call, e.code, e.message ?: "error", e.data, null)
        } catch (e: Exception) {
            envelope(call, 5000, e.toString(), null, null).setResponseCode(500)
        }
    }

    /**
     * A /v4 answer's data goes out as base64 AES/ECB ciphertext under the md5 of the request's device
     * fields and the (placeholder) secret, which is what DecryptInterceptor reads; without those headers
     * it goes out plain.
     */
    private fun seal(call: Call, data: Any?): Any? {
        if (data == null || !call.path.startsWith("/v4")) return data
        val h = listOf("newdevicenum", "playarm", "nonce", "timestamp", "version").map { call.header(it) ?: return data }
        val key = MessageDigest.getInstance("MD5")
            .digest("newdevicenum=${h[0]}&playarm=${h[1]}&nonce=${h[2]}&timestamp=${h[3]}&version=${h[4]}&SIGN_KEY_PLACEHOLDER".toByteArray())
            .joinToString("") { "%02x".format(it) }
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES")) }
        return Base64.getEncoder().encodeToString(cipher.doFinal((data as? String ?: toJson(data)).toByteArray()))
    }

    private fun envelope(call: Call, code: Int, msg: String, data: Any?, page: Paged?): MockResponse {
        val p = page ?: Paged(emptyList(), 1, 0, 0)
        val pages = if (p.limit <= 0) 1 else maxOf(1, (p.total + p.limit - 1) / p.limit)
        val body = mapOf(
            "code" to code, "msg" to msg, "data" to seal(call, data),
            "meta" to mapOf("pagination" to mapOf("page_no" to p.page, "page_total" to pages, "limit" to p.limit, "total" to p.total)),
        )
        return jsonResponse(body)
    }

    companion object {
        val moshi: Moshi = Moshi.Builder().build()
        private val anyAdapter = moshi.adapter(Any::class.java)
        fun toJson(value: Any?): String = anyAdapter.serializeNulls().toJson(value)
        fun fromJson(text: String): Any? = if (text.isBlank()) null else anyAdapter.fromJson(text)
        fun jsonResponse(value: Any?): MockResponse =
            MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(toJson(value))
    }
}

/** One request as the handlers see it: query, body fields, the caller's user. */
class Call(val db: Db, val req: RecordedRequest) {
    val method: String = req.method ?: "GET"
    private val reqUrl = req.requestUrl!!
    val path: String = reqUrl.encodedPath
    val bytes: ByteArray = req.body.readByteArray()
    val json: Any? by lazy {
        try { ApiServer.fromJson(String(bytes)) } catch (e: Exception) { throw ApiError(1001, "body is not JSON: ${e.message}") }
    }

    fun header(name: String): String? = req.getHeader(name)?.takeIf { it.isNotBlank() }

    /** A query value; blank counts as absent. */
    fun q(name: String): String? = reqUrl.queryParameter(name)?.takeIf { it.isNotBlank() }
    fun need(name: String): String = q(name) ?: throw ApiError(1001, "missing field $name")
    fun int(name: String, def: Int): Int = q(name)?.toIntOrNull() ?: def
    fun bool(name: String): Boolean? = q(name)?.let { it == "true" || it == "1" }

    @Suppress("UNCHECKED_CAST")
    val obj: Map<String, Any?> get() = json as? Map<String, Any?> ?: throw ApiError(1001, "body must be a JSON object")
    val arr: List<Any?> get() = json as? List<Any?> ?: throw ApiError(1001, "body must be a JSON array")
    fun f(name: String): String? = str(obj[name])?.takeIf { it.isNotBlank() }
    fun fneed(name: String): String = f(name) ?: throw ApiError(1001, "missing field $name")
    fun fint(name: String): Int? = num(obj[name])?.toInt()

    /** The user whose token came in Access-Token; 10004 makes the app fetch a new token. */
    val meOrNull: User? get() = header("Access-Token")?.let { db.tokens[it] }?.let { db.users[it] }
    val me: User get() = meOrNull ?: throw ApiError(10004, "token invalid, log in again")

    /** The page the client asked for (page from 1, pageSize), cut from the whole list. */
    fun <T> page(all: List<T>, view: (T) -> Any?): Paged {
        val page = maxOf(1, int("page", 1))
        val size = int("pageSize", 20).let { if (it <= 0) 20 else it }
        val from = ((page - 1) * size).coerceAtMost(all.size)
        return Paged(all.subList(from, minOf(all.size, from + size)).map(view), page, size, all.size)
    }
}

fun str(v: Any?): String? = when (v) {
    null -> null
    is Double -> if (v == Math.floor(v) && !v.isInfinite()) v.toLong().toString() else v.toString()
    is Number -> v.toString()
    else -> v.toString()
}

fun num(v: Any?): Number? = when (v) {
    is Number -> v
    is String -> v.toDoubleOrNull()
    is Boolean -> if (v) 1 else 0
    else -> null
}

@Suppress("UNCHECKED_CAST")
fun map(v: Any?): Map<String, Any?>? = v as? Map<String, Any?>

fun list(v: Any?): List<Any?> = v as? List<Any?> ?: emptyList()
