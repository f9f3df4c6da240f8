/*
 * Stand-in for the app's HTTP API server (test scope): the in-memory state it keeps, and the
 * small seed it starts from (users, apks with versions and files, tags, topics, posts, albums).
 */
package stubs.server

import java.io.ByteArrayOutputStream
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.CRC32
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

fun now(): Long = System.currentTimeMillis() / 1000
fun today(): Long = now() / 86400

/** An image or file kept by the server; `key` is the path it is served under (leading slash). */
data class Img(val key: String, val w: Int = 0, val h: Int = 0, val from: Int = 3)

/** 0 user, 1 manager, 2 admin (admin_level). */
class User(val id: String, var nick: String, var role: Int = 0) {
    var avatar = "/img/avatar/$id.png"
    var desc = ""; var email = ""; var deviceName = ""; var showPlay = 1; var haveSet = 0
    var canEditAvatar = true; var canEditNick = true
    val created = now(); var online = now()
    val follows = LinkedHashMap<String, Long>()          // uid -> since
    val bans = HashMap<String, Long>()                   // chat/square/upload/download -> until
    val blacklist = LinkedHashSet<String>()
    var inviter: String? = null
    var sharedApk: String? = null                        // the apk the user last made a share link to
    val collects = LinkedHashMap<String, Long>()         // post id -> since
    val xp = ArrayList<Triple<Long, Int, String>>()      // time, experience, text
    val installed = ArrayList<Map<String, Any?>>()       // apps the device reported
    val downloads = ArrayList<Pair<String, Long>>()      // apk id, time
    fun banned(type: String) = (bans[type] ?: 0L) > now()
    val experience get() = xp.sumOf { it.second }
}

class Ver(val code: Long, val name: String, val key: String, val size: Long, val sha1: String, val at: Long)

class Apk(val id: String, var name: String, val pkg: String, var kind: String) {
    var icon = "/img/icon/$id.png"; var thumb = Img("/img/thumb/$id.png", 320, 180)
    var subName = ""; var desc = ""; var developer = ""; var area = "en"   // an area code, as PubAreaParam reads it
    var tags = mutableListOf<String>(); var languages = mutableListOf("en")
    val versions = ArrayList<Ver>(); var fromType = 1                  // 1 official, 2 uploaded by a user
    var uploader: String? = null; var updater: String? = null
    var status = 3                        // VerifyApkStatus: 0 waiting, 1 verifying, -1 cancelled, -2 failed, 3 passed
    var pubAt = now() - 86400 * 30; var updateAt = now() - 86400; var embodyAt = now() - 86400 * 20
    var recommend = 0; var homeUrl = ""; var iosUrl = ""; var googleUrl = ""; var homeSet = false
    val images = ArrayList<Img>()         // screenshots / banners, in order
    val sites = ArrayList<Site>()         // the detail's third-party site entries
    val likes = LinkedHashMap<String, Long>(); val subs = LinkedHashMap<String, Long>()
    val requests = LinkedHashMap<String, Long>(); val updateRequests = LinkedHashMap<String, Long>()
    var downloads = 0; var shares = 0; var plays = 0; var deleted = false
    var income = 0L                       // what the apk earned in the stores, for the store's profit ranking
    var mark = 0; var banned = 0; var advertise = false; var recommendName: String? = null; var adThumb: Img? = null
    var pubTime: String? = null; var updateTime: String? = null
    val audit = ArrayList<Audit>()
    val ver get() = versions.lastOrNull()
    val released get() = versions.isNotEmpty() && pubAt <= now()
}

/** A third-party site entry of an apk's detail: type 1 a web page at [url] (opened in the app when [inner]), 2 the apk's patch list. */
class Site(val name: String, val type: Int, val cover: Img, val url: String? = null, val inner: Boolean = false)

class Audit(val id: String, val uid: String, val status: Int, val version: String, val code: Long, val tags: List<String> = emptyList()) {
    val at = now()
}

/** kind: 1 apk forum post, 2 square post, 3 course (long post), 5 album post. */
class Post(val id: String, val uid: String, var kind: Int) {
    var content = ""; var title: String? = null
    var images: List<Img> = emptyList(); var videos: List<Map<String, Any?>> = emptyList()
    var gameId: String? = null; var albumId: String? = null; var groupId: String? = null
    var tags: List<String> = emptyList(); var items: List<Map<String, Any?>> = emptyList(); var anonymous = false
    val created = now(); val likes = LinkedHashMap<String, Long>(); var shows = 0; var shares = 0
    var hidden = false; var deleted = false
    var audit = 0                         // DorlaDorStatus: 0 pending, 2 approved, -2 rejected
    val auditLog = ArrayList<Audit>()
    var gameTop = false; var bbsTop = false; var squareTop = 0; var featured = false
    val topicTop = LinkedHashSet<String>()
    val visible get() = !deleted && audit >= 0
}

class Comment(val id: String, val postId: String, val uid: String, val content: String) {
    var images: List<Img> = emptyList(); var gameId: String? = null
    var parent: String? = null; var toUid: String? = null; var toId: String? = null
    var audit = 1                         // 0 waiting, 1 passed, 2 great, -1 refused
    var top = false; var deleted = false
    val created = now()
}

/** One entry of an album: a server apk, or a local app the server does not have. */
class Entry(val gameId: String?, val name: String, val pkg: String, val sign: String, val code: Long, val version: String, val type: Int) {
    var icon: String? = null                 // uploaded by the app for a local app the server does not have
}

class Album(val id: String, val uid: String, var title: String) {
    var content = ""; var cover: Img? = null
    val entries = ArrayList<Entry>()
    val created = now(); var updated = now()
    val collectors = LinkedHashMap<String, Long>(); val downUsers = LinkedHashSet<String>()
    var shares = 0; var cream = false; var deleted = false
}

class Report(val id: String, val uid: String, val originId: String, val originType: Int, val content: List<String>, val desc: String) {
    val created = now(); var updated = now(); var status = 0; var admin: String? = null; var result = ""
}

class Patch(val pkg: String, val title: String, val desc: String?, val paths: List<Map<String, Any?>>, val uid: String) { val created = now() }

class Tag(val id: String, val name: String, val kind: String) { val icon = Img("/img/tag/$id.png", 96, 96) }

class Db {
    var baseUrl = "http://127.0.0.1"
    private var seq = 10000L
    fun nextId(): String = (++seq).toString()

    val users = LinkedHashMap<String, User>()
    val tokens = HashMap<String, String>()             // token -> uid
    val devices = HashMap<String, String>()            // device number -> uid
    /** When set, a device that has not logged in before is logged in as this user. */
    var authAs: String? = null
    val apks = LinkedHashMap<String, Apk>()
    val tags = LinkedHashMap<String, Tag>()
    /** Area code -> the name lists show for it (the codes of the app's PubAreaParam). */
    val areas = linkedMapOf("cn" to "China", "tw" to "Taiwan", "rok" to "Korea", "en" to "United States", "ph" to "Philippines",
        "tha" to "Thailand", "jp" to "Japan", "sg" to "Singapore", "ca" to "Canada", "id" to "Indonesia", "my" to "Malaysia",
        "uk" to "United Kingdom", "br" to "Brazil", "by" to "Belarus")
    val topics = LinkedHashMap<String, Pair<String, String?>>()   // id -> name, apk id (null: everywhere)
    val posts = LinkedHashMap<String, Post>()
    val comments = LinkedHashMap<String, Comment>()
    val albums = LinkedHashMap<String, Album>()
    val reports = LinkedHashMap<String, Report>()
    val patches = ArrayList<Patch>()
    val files = ConcurrentHashMap<String, ByteArray>()  // path -> bytes (uploads and seed files)
    val remote = LinkedHashMap<String, Map<String, Any?>>() // md5 -> recorded upload
    val emailCodes = HashMap<String, String>()          // email -> code sent
    val unions = HashMap<String, String>()              // uid -> account with the bound email
    val shortUrls = LinkedHashMap<String, Pair<Int, String>>()
    val searches = LinkedHashMap<String, Int>()
    val errors = ArrayList<Map<String, Any?>>()          // apiErrorReceive
    val versionFixes = ArrayList<Map<String, Any?>>()
    val recommendReports = ArrayList<Triple<String, String, Int>>()
    val urlClicks = ArrayList<Pair<String, String>>()
    var dailyDownloads = 10
    val uploadLimits = hashMapOf(1 to (9 to 1), 2 to (50 to 10))   // upload type (1 post, 2 course) -> images, videos
    var notice = mutableMapOf<String, Any?>("id" to "1", "display" to true, "action" to listOf("close"), "title" to "Welcome", "content" to "Welcome to the store.")
    /** The app's own newest release, for /v4/public/lastVersion. */
    var release = mutableMapOf<String, Any?>("version_code" to 1L, "version" to "1.0.0", "key" to "/release/app-1.apk", "release_note" to "First release", "mandatory" to false)
    val signKey = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
    var signedHosts = mutableListOf<String>()

    fun url(key: String): String = if (key.startsWith("http")) key else baseUrl + key
    fun user(id: String?): User = users[id ?: ""] ?: throw ApiError(1004, "no such user: $id")
    fun apk(id: String?): Apk = apks[id ?: ""]?.takeIf { !it.deleted } ?: throw ApiError(1004, "no such apk: $id")
    fun post(id: String?): Post = posts[id ?: ""]?.takeIf { !it.deleted } ?: throw ApiError(1004, "no such post: $id")
    fun album(id: String?): Album = albums[id ?: ""]?.takeIf { !it.deleted } ?: throw ApiError(1004, "no such album: $id")
    fun apkByPkg(pkg: String?): Apk? = apks.values.firstOrNull { it.pkg == pkg && !it.deleted }

    fun login(user: User, device: String?): String {
        val token = "tk-" + UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.id
        device?.let { devices[it] = user.id }
        user.online = now()
        return token
    }

    fun xp(user: User, exp: Int, text: String) { user.xp += Triple(now(), exp, text) }

    /** [sign]: the digest of the key the version is signed with (the app sends its own under sha_sign1 / sign_sha1). */
    fun addVersion(apk: Apk, code: Long, name: String, sign: String = sha1(apk.pkg)) {
        val key = "/apk/${apk.id}/${apk.pkg}-$code.apk"
        val bytes = apkFile(apk.pkg, code, name)
        files[key] = bytes
        apk.versions += Ver(code, name, key, bytes.size.toLong(), sign, now())
        apk.updateAt = now()
    }

    init { seed() }

    private fun seed() {
        fun u(id: String, nick: String, role: Int, token: String) = User(id, nick, role).also {
            users[id] = it; tokens[token] = id; devices["device-$id"] = id; it.haveSet = 1; png(it.avatar, 96, 96, id.toInt() * 40)
        }
        u("1", "Admin", 2, "token-admin").desc = "Runs the store"
        u("2", "Moderator", 1, "token-manager").desc = "Keeps the square tidy"
        u("3", "Alice", 0, "token-user").apply { desc = "Plays puzzles"; email = "alice@example.com" }
        u("4", "Bob", 0, "token-bob").desc = "Uploads apps"
        users["3"]!!.follows["4"] = now(); users["4"]!!.follows["3"] = now(); users["3"]!!.follows["1"] = now()

        listOf("1" to "Action", "2" to "RPG", "3" to "Puzzle").forEach { tags[it.first] = Tag(it.first, it.second, "game") }
        listOf("11" to "Tools", "12" to "Social").forEach { tags[it.first] = Tag(it.first, it.second, "app") }
        tags.values.forEach { png(it.icon.key, 96, 96, it.id.toInt() * 25) }
        topics["101"] = "Guide" to null; topics["102"] = "Question" to null; topics["103"] = "Showcase" to null
        topics["104"] = "Sky Quest tips" to "1001"

        fun a(id: String, name: String, pkg: String, kind: String, tags: List<String>, vararg vers: Pair<Long, String>) =
            Apk(id, name, pkg, kind).also { apk ->
                apks[id] = apk; apk.tags += tags; apk.developer = "$name Studio"; apk.subName = "$name, the ${kind}"
                apk.desc = "$name is a small $kind used by the stand-in server."
                vers.forEach { addVersion(apk, it.first, it.second) }
                png(apk.icon, 64, 64, id.toInt() * 7); png(apk.thumb.key, 320, 180, id.toInt() * 11)
                for (i in 1..2) Img("/img/shot/$id-$i.png", 180, 320).also { apk.images += it; png(it.key, 180, 320, id.toInt() * i) }
            }
        a("1001", "Sky Quest", "com.example.skyquest", "game", listOf("1", "2"), 1L to "1.0", 2L to "1.1").apply {
            recommend = 5; uploader = "3"; plays = 120; downloads = 300; homeUrl = "/home/skyquest"; income = 500
            sites += Site("Patches", 2, thumb); sites += Site("Sky Quest guide", 1, thumb, "/home/skyquest", true)
        }
        a("1002", "Block Puzzle", "com.example.blockpuzzle", "game", listOf("3"), 5L to "2.0").apply {
            fromType = 2; uploader = "4"; area = "jp"; plays = 40; downloads = 90; recommend = 3; income = 800
        }
        a("1003", "Note Tool", "com.example.notes", "app", listOf("11"), 10L to "3.2").apply { uploader = "1"; downloads = 50 }
        a("1004", "Star Racer", "com.example.starracer", "game", listOf("1")).apply { pubAt = now() + 86400 * 10; subs["3"] = now() }
        a("1005", "Waiting Game", "com.example.waiting", "game", listOf("2"), 1L to "0.9").apply { status = 0; fromType = 2; uploader = "4" }
        apks.values.forEach { apk -> apk.audit += Audit(nextId(), "1", apk.status, apk.ver?.name ?: "", apk.ver?.code ?: 0) }
        apks["1001"]!!.likes["3"] = now(); users["3"]!!.downloads += "1001" to now() - 3600

        Post("5001", "3", 2).apply {
            content = "First clear of Sky Quest!"; gameId = "1001"; tags = listOf("101", "103"); images = listOf(apks["1001"]!!.images[0]); audit = 2
            likes["4"] = now(); shows = 12
        }.also { posts[it.id] = it }
        Post("5002", "4", 1).apply { content = "How do I beat level 3?"; gameId = "1001"; tags = listOf("102") }.also { posts[it.id] = it }
        Post("5003", "1", 3).apply {
            title = "Beginner guide"; gameId = "1001"; tags = listOf("101"); audit = 2
            items = listOf(mapOf("type" to 1, "content" to "Start with the tutorial."), mapOf("type" to 3, "origin_id" to "1001"),
                mapOf("type" to 2, "title" to "Map", "image" to mapOf("object_key" to apks["1001"]!!.images[1].key, "from" to 3, "width" to 180, "height" to 320)))
            content = "Start with the tutorial."
        }.also { posts[it.id] = it }
        Comment("6001", "5001", "4", "Nice run!").also { comments[it.id] = it }
        Comment("6002", "5001", "3", "Thanks!").apply { parent = "6001"; toUid = "4"; toId = "6001" }.also { comments[it.id] = it }

        Album("7001", "3", "My favourites").apply {
            content = "Games I keep coming back to"; cream = true; collectors["4"] = now(); cover = apks["1001"]!!.thumb
            listOf("1001", "1002").forEach { entries += entryOf(apks[it]!!, 1) }
        }.also { albums[it.id] = it }
        Album("7002", "4", "Tools").apply { content = "Useful apps"; entries += entryOf(apks["1003"]!!, 1) }.also { albums[it.id] = it }
        Post("5004", "4", 5).apply { content = "Great list"; albumId = "7001"; audit = 2 }.also { posts[it.id] = it }

        Report("8001", "3", "1002", 1, listOf("Broken download"), "It does not start").also { reports[it.id] = it }
        files["/patch/skyquest-en.zip"] = zip("patch.txt", "English text for Sky Quest")
        patches += Patch("com.example.skyquest", "English patch", "Translates the menus", listOf(
            mapOf("from" to 3, "host" to "", "object_key" to "/patch/skyquest-en.zip", "size" to files["/patch/skyquest-en.zip"]!!.size.toLong())), "3")
        files["/release/app-1.apk"] = zip("release.txt", "app release 1")
        png("/img/medal/level.png", 48, 48, 200)
    }

    fun entryOf(apk: Apk, type: Int) = Entry(apk.id, apk.name, apk.pkg, apk.ver?.sha1 ?: "", apk.ver?.code ?: 0, apk.ver?.name ?: "", type)

    fun sha1(text: String): String = MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    fun md5(bytes: ByteArray): String = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    val rsaPrivateKey: String get() = Base64.getEncoder().encodeToString(signKey.private.encoded)

    /** A small zip (about 64 KiB): the bytes served for a seeded apk version. */
    fun apkFile(pkg: String, code: Long, name: String) =
        zip("assets/version.txt", "$pkg $name ($code)\n", "assets/data.bin" to java.util.Random(pkg.hashCode() + code).let { r -> ByteArray(65536).also(r::nextBytes) })

    fun zip(entry: String, text: String, vararg more: Pair<String, ByteArray>): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { z ->
            (listOf(entry to text.toByteArray()) + more).forEach { z.putNextEntry(ZipEntry(it.first)); z.write(it.second); z.closeEntry() }
        }
    }.toByteArray()

    /** Writes a one-colour PNG of the given size under `key`. */
    fun png(key: String, w: Int, h: Int, seed: Int) {
        val rgb = byteArrayOf((seed * 37).toByte(), (seed * 91).toByte(), (seed * 53).toByte())
        val raw = ByteArrayOutputStream()
        repeat(h) { raw.write(0); repeat(w) { raw.write(rgb) } }
        val out = ByteArrayOutputStream()
        fun chunk(type: String, data: ByteArray) {
            val t = type.toByteArray()
            out.write(int4(data.size)); out.write(t); out.write(data)
            out.write(int4(CRC32().apply { update(t); update(data) }.value.toInt()))
        }
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk("IHDR", int4(w) + int4(h) + byteArrayOf(8, 2, 0, 0, 0))
        val d = Deflater(); d.setInput(raw.toByteArray()); d.finish()
        val buf = ByteArray(65536); val z = ByteArrayOutputStream()
        while (!d.finished()) z.write(buf, 0, d.deflate(buf))
        chunk("IDAT", z.toByteArray()); chunk("IEND", ByteArray(0))
        files[key] = out.toByteArray()
    }

    private fun int4(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
}
