/*
 * Stand-in for the app's HTTP API server (test scope): public endpoints (boot data, notice, version,
 * short urls, link types, error reports, url-sign key, ip blocks) and the file side: uploads by PUT,
 * upload records and merges (ApkApi, /v2/public/lambdaInvoke), and the files it serves by GET.
 */
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okio.Buffer

internal fun ApiServer.publicRoutes() {
    get("/v4/public/boot") {
        j("white_list" to listOf(host), "tip_off" to listOf("Spam", "Broken download", "Wrong information", "Offensive content", "Other"),
            "im_url" to listOf<String>())
    }
    get("/public/notice") { Raw(ApiServer.jsonResponse(db.notice)) }
    get("/v4/public/lastVersion") {
        val r = db.release
        val key = r["key"] as String
        j("version_code" to r["version_code"], "version" to r["version"], "apk_url" to db.url(key), "size" to (db.files[key]?.size ?: 0).toLong(),
            "release_note" to r["release_note"], "mandatory" to (r["mandatory"] == true && (num(r["version_code"])?.toLong() ?: 0) > int("version_code", 0)))
    }
    get("/v4/public/getShortUrl") {
        val id = need("id"); val type = int("type", 1)
        when (type) { 1 -> { db.apk(id).shares++; meOrNull?.sharedApk = id }; 2 -> db.post(id).shares++; 4 -> db.album(id).shares++; 3 -> db.user(id) }
        val code = db.shortUrls.entries.firstOrNull { it.value == type to id }?.key ?: Integer.toString(db.shortUrls.size + 1001, 36)
        db.shortUrls[code] = type to id
        "${db.baseUrl}/s/$code"
    }
    post("/v4/public/contentType") {
        val url = fneed("url")
        val short = Regex(".*/s/(\\w+)$").find(url)?.groupValues?.get(1)?.let { db.shortUrls[it] }
        when (short?.first) {
            1 -> j("type" to 2, "game_id" to short.second, "game_detail_type" to 1, "url" to url)
            2 -> j("type" to 3, "post_id" to short.second, "url" to url)
            else -> j("type" to 1, "url" to url)
        }
    }
    post("/v4/public/apiErrorReceive") { arr.mapNotNullTo(db.errors) { map(it) }; j("count" to db.errors.size) }
    get("/v4/public/rsa") {
        Raw(ApiServer.jsonResponse(j("id" to "stand-in-key", "value" to db.rsaPrivateKey, "list" to db.signedHosts)))
    }
    get("/v2/public/aws_ip_block") { Raw(ApiServer.jsonResponse(listOf(j("ipBlock" to "127.0.0.1/32", "hostList" to listOf("127.0.0.1"))))) }

    get("/v4/public/awsUploadSetting") { j("host" to db.baseUrl) }
    fun Call.record(m: Map<String, Any?>): J = j("host" to db.baseUrl) + m
    post("/v4/user/apkList") { arr.mapNotNull { str(it) }.mapNotNull { db.remote[it] }.map { record(it) } }
    post("/v4/user/apkRecord") {
        val key = fneed("object_key").let { if (it.startsWith("/")) it else "/$it" }
        val bytes = db.files[key] ?: throw ApiError(1004, "nothing uploaded at $key")
        val md5 = fneed("md5")
        val type = fint("type") ?: 0
        // Images are compressed and encoded before they go up, so their md5 names the picked file.
        if (type != 1 && !db.md5(bytes).equals(md5, ignoreCase = true)) throw ApiError(1002, "md5 does not match the uploaded file")
        val rec = j("object_key" to key, "md5" to md5, "from" to (fint("from") ?: 3), "type" to type,
            "width" to (fint("width") ?: 0), "height" to (fint("height") ?: 0), "uid" to me.id)
        db.remote[md5] = rec
        if (type == 2 && db.apks.values.none { a -> a.versions.any { it.key == key } }) {
            // An uploaded apk joins the review queue; its name comes from the file name.
            val name = key.substringAfterLast('/').substringBeforeLast('.')
            Apk(db.nextId(), name, "upload.${md5.take(12)}", "game").apply {
                uploader = me.id; status = 0; fromType = 2; embodyAt = now(); pubAt = now()
                versions += Ver(1, "1.0", key, bytes.size.toLong(), db.sha1(md5), now())
                audit += Audit(db.nextId(), me.id, 0, "1.0", 1)
            }.also { db.apks[it.id] = it }
        }
        record(rec)
    }
    post("/v2/public/lambdaInvoke") {
        val key = "/" + fneed("key").removePrefix("/")
        val parts = list(obj["split"]).mapNotNull { map(it) }.map { "/" + (str(it["key"]) ?: "").removePrefix("/") to (num(it["size"])?.toLong() ?: -1) }
        val missing = parts.filter { (k, size) -> db.files[k]?.size?.toLong() != size }
        if (parts.isEmpty() || missing.isNotEmpty()) throw ApiError(1004, "parts missing: ${missing.map { it.first }}")
        db.files[key] = parts.fold(ByteArray(0)) { acc, p -> acc + db.files[p.first]!! }
        j("key" to key, "size" to db.files[key]!!.size)
    }

    any("/") { files() }
}

private fun html(title: String, body: String) = MockResponse().setHeader("Content-Type", "text/html;charset=utf-8")
    .setBody("<html><head><title>$title</title></head><body><h1>$title</h1>$body</body></html>")

/** PUT stores the body under the path; GET serves it, HEAD tells whether it is there (with /fit-in/WxH for resized images, Range for resumes). */
private fun Call.files(): Any {
    if (path.startsWith("/v4/") || path.startsWith("/v2/")) throw ApiError(404, "no such endpoint: $method $path")
    val key = path.replace(Regex("^/fit-in/\\d+x\\d+"), "")
    if (method == "HEAD") return Raw(MockResponse().setResponseCode(if (key == "/" || db.files.containsKey(key)) 200 else 404))
    if (method == "PUT") {
        if (bytes.isEmpty()) throw ApiError(1001, "empty upload")
        db.files[key] = bytes
        return Raw(MockResponse().setResponseCode(200).setHeader("ETag", "\"${db.md5(bytes)}\""))
    }
    if (method == "GET") {
        db.files[key]?.let { data ->
            val type = when (key.substringAfterLast('.')) { "png" -> "image/png"; "apk" -> "application/vnd.android.package-archive"; else -> "application/octet-stream" }
            val from = header("Range")?.let { Regex("bytes=(\\d+)-").find(it)?.groupValues?.get(1)?.toInt() }?.coerceAtMost(data.size) ?: 0
            val part = data.copyOfRange(from, data.size)
            return Raw(MockResponse().setResponseCode(if (from > 0) 206 else 200).setHeader("Content-Type", type).setHeader("Accept-Ranges", "bytes")
                .apply { if (from > 0) setHeader("Content-Range", "bytes $from-${data.size - 1}/${data.size}") }
                .setBody(Buffer().write(part)).setHeader("Content-Length", part.size))
        }
        Regex("^/s/(\\w+)$").find(key)?.let { m ->
            val (type, id) = db.shortUrls[m.groupValues[1]] ?: throw ApiError(1004, "no such link")
            return Raw(html("Shared ${listOf("", "apk", "post", "user", "album")[type]} $id", "<p>Open it in the app.</p>"))
        }
        Regex("^/invite/(\\w+)$").find(key)?.let { return Raw(html("Invitation from ${db.user(it.groupValues[1]).nick}", "<p>Install the app and join.</p>")) }
        Regex("^/home/(\\w+)$").find(key)?.let { m ->
            val apk = db.apks.values.firstOrNull { it.homeUrl == key } ?: throw ApiError(1004, "no such page")
            return Raw(html(apk.name, "<p>${apk.desc}</p><a href=\"${db.url(apk.ver?.key ?: "")}\">Download</a>"))
        }
        if (key == "/") return Raw(html("API stand-in", "<p>${db.apks.size} apks, ${db.users.size} users</p>"))
        if (key == "/notice") return Raw(html(db.notice["title"].toString(), "<p>${db.notice["content"]}</p>"))
    }
    return Raw(MockResponse().setResponseCode(404).setBody("not found: $method $path"))
}
