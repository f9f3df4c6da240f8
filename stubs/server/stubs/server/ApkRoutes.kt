/*
 * Stand-in for the app's HTTP API server (test scope): apks — details, lists, filters, rankings,
 * searches, likes, subscriptions, downloads, updates, patches, owner and manager settings, the
 * store and the recommendations (ApkService, StoreApi, RecommendService, parts of UserApi and SelectApi).
 */
package stubs.server

/** Apks anyone may see in lists: passed review, released, not taken down. */
fun Db.listed() = apks.values.filter { !it.deleted && it.status == 3 && it.banned == 0 && it.released }

fun Db.weekDownloads(a: Apk) = users.values.sumOf { u -> u.downloads.count { it.first == a.id && it.second > now() - 7 * 86400 } }

/** When anyone last downloaded [a]; 0 when nobody has. */
fun Db.lastDownloadAt(a: Apk) = users.values.flatMap { it.downloads }.filter { it.first == a.id }.maxOfOrNull { it.second } ?: 0L

fun Db.sorted(list: List<Apk>, sort: String?): List<Apk> = when (sort) {
    "hot", "play" -> list.sortedByDescending { it.plays }
    "update" -> list.sortedByDescending { it.updateAt }
    "download", "total", "popularity" -> list.sortedByDescending { it.downloads }
    "profit" -> list.sortedByDescending { it.income }
    "rank", "week" -> list.sortedByDescending { weekDownloads(it) }
    "new", "pub" -> list.sortedByDescending { it.pubAt }
    "downAt" -> list.sortedByDescending { lastDownloadAt(it) }
    "embody", "recruit" -> list.sortedByDescending { it.embodyAt }
    "subscribe" -> list.sortedByDescending { it.subs.size }
    else -> list
}

fun Db.matches(a: Apk, words: String?) = words == null || a.name.contains(words, true) || a.pkg.contains(words, true) ||
    a.developer.contains(words, true) || a.tags.any { tags[it]?.name?.equals(words, true) == true }

/** The filter object of groupPageList / gameRankPageList: {tag: [...], area: [...], type, is_game}. */
fun Db.filtered(filter: Map<String, Any?>): List<Apk> {
    fun values(k: String) = (filter[k] as? List<*>)?.mapNotNull { str(it) } ?: str(filter[k])?.split(",")?.filter { it.isNotBlank() }
    val isGame = filter["is_game"] as? Boolean
    val tagSel = values("tag"); val areaSel = values("area")
    return sorted(listed().filter { a ->
        (isGame == null || (a.kind == "game") == isGame) &&
            (tagSel.isNullOrEmpty() || a.tags.any { t -> t in tagSel || tags[t]?.name in tagSel }) &&
            (areaSel.isNullOrEmpty() || a.area in areaSel)
    }, str(filter["type"]) ?: str(filter["sort"]))
}

/** The apk named by game_id, or by package_name (and area). */
fun Call.apkArg(): Apk = q("game_id")?.let { db.apk(it) }
    ?: q("package_name")?.let { pkg -> db.apks.values.firstOrNull { it.pkg == pkg && !it.deleted && (q("area") == null || it.area == q("area")) } ?: db.apkByPkg(pkg) }
    ?: throw ApiError(if (q("package_name") == null) 1001 else 1004, if (q("package_name") == null) "missing field game_id" else "no such package")

/** Remaining downloads of the user today; 0 answers 4000 with the invite link. */
fun Db.timesLeft(u: User) = dailyDownloads + 5 * users.values.count { it.inviter == u.id } - u.downloads.count { it.second / 86400 == today() }

fun Db.downState(a: Apk, u: User): Int = when {
    a.deleted || a.banned != 0 || a.status < 0 || u.banned("download") -> 4
    a.status != 3 -> 5
    a.pubAt > now() -> 6
    a.ver == null -> 2
    else -> 1
}

internal fun ApiServer.apkRoutes() {
    fun Call.kind() = q("store_type")?.takeIf { it == "game" || it == "app" }
    fun Call.store() = db.listed().filter { a -> (kind() == null || a.kind == kind()) && (q("area") == null || a.area == q("area")) }
    fun Call.storeApk(a: Apk) = db.apk(a, me)

    get("/v4/game/detail") {
        val a = apkArg()
        val v = a.ver
        db.apk(a, me) + j(
            "icon_url" to db.url(a.icon), "apk_download_status" to db.downState(a, me), "pub_area_list" to a.area,
            "language_list" to a.languages, "version_name" to (v?.name ?: ""), "file_size" to (v?.size ?: 0L),
            "embody_user" to a.uploader?.let { db.brief(db.user(it), me) }, "update_user" to a.updater?.let { db.brief(db.user(it), me) },
            "desc" to a.desc, "tag_list" to db.tagList(a.tags),
            "dynamics" to db.posts.values.filter { it.gameId == a.id && it.visible && it.gameTop }.map {
                j("id" to it.id, "title" to (it.title ?: it.content.take(30)), "content" to it.content, "image" to db.img(it.images.firstOrNull()), "type" to "post")
            },
            "has_collection" to (me.id in a.likes), "collection_count" to a.likes.size,
            "post_count" to db.posts.values.count { it.gameId == a.id && it.visible }, "share_count" to a.shares,
            "apk_from_type" to a.fromType, "banner_list" to a.images.map { db.img(it) }, "verify_status" to a.status,
            "can_pub_posts" to !me.banned("square"), "apk_type_str" to a.kind,
            "home_url" to a.homeUrl.takeIf { it.isNotEmpty() }?.let { db.url(it) }, "ios_url" to a.iosUrl.ifEmpty { null },
            "google_url" to a.googleUrl.ifEmpty { null },
            "third_party_site" to a.sites.map { j("cover" to db.img(it.cover), "name" to it.name, "type" to it.type,
                "site" to it.url?.let { url -> j("url" to db.url(url), "inner_open" to it.inner) }) },
        )
    }
    get("/v4/game/baseInfo") { db.apk(apkArg(), me) }
    post("/v4/game/detailDescription") {
        val a = apkArg()
        // The about page writes this after the date it was added on: how it came to the store, in words.
        db.apk(a, me) + j("apk_from_type" to if (a.fromType == 1) " by the store" else " by a user", "store_download_count" to a.downloads.toString(),
            "last_down_at" to db.lastDownloadAt(a),
            "download_count" to a.downloads.toLong(), "week_download_count" to db.weekDownloads(a).toLong(),
            "play_count" to a.plays.toLong(), "desc" to a.desc)
    }
    post("/v4/game/gameLike") {
        val a = db.apk(need("game_id"))
        if (int("is_del", 0) == 1) a.likes.remove(me.id) else if (a.likes.putIfAbsent(me.id, now()) == null) db.xp(me, 2, "Like")
        j("is_like" to (me.id in a.likes), "like_count" to a.likes.size)
    }
    post("/v4/game/subscribe") { val a = db.apk(need("game_id")); a.subs.putIfAbsent(me.id, now()); j("subscribe_status" to 1, "subscribe_count" to a.subs.size) }
    post("/v4/game/unSubscribe") { val a = db.apk(need("game_id")); a.subs.remove(me.id); j("subscribe_status" to 0, "subscribe_count" to a.subs.size) }

    get("/v4/tag/list") {
        fun items(kind: String) = listOf(
            j("is_many" to true, "key" to "tag", "title" to "Category",
                "list" to db.tags.values.filter { it.kind == kind }.map { j("key" to it.id, "value" to it.name) }),
            j("is_many" to true, "key" to "area", "title" to "Area",
                "list" to db.apks.values.filter { it.kind == kind }.map { it.area }.distinct().map { j("key" to it, "value" to (db.areas[it] ?: it)) }))
        j("game" to items("game"), "app" to items("app"))
    }
    get("/v4/tag/topList") {
        db.tags.values.sortedByDescending { t -> db.listed().count { t.id in it.tags } }.take(int("limit", 8)).map {
            j("icon" to db.img(it.icon), "tag" to j("key" to it.id, "value" to it.name, "id" to it.id, "name" to it.name))
        }
    }
    post("/v4/game/groupPageList") { page(db.filtered(obj)) { db.apk(it, me) } }
    post("/v4/game/gameRankPageList") { page(db.filtered(obj)) { db.apk(it, me) } }
    get("/v4/game/list") { page(db.sorted(db.listed(), q("sort") ?: "recruit")) { a ->
        db.apk(a, me) + j("apk_from_type" to a.fromType.toString(), "embody_user" to a.uploader?.let { db.brief(db.user(it), me) },
            "store_download_count" to a.downloads.toString(), "score" to "%.1f".format(java.util.Locale.ROOT, 10.0 * a.likes.size / maxOf(1, db.users.size)))
    } }
    get("/v4/game/newGames") { page(db.sorted(db.listed(), "new")) { db.apk(it, me) } }
    get("/v4/game/subscribeGames") {
        page(db.apks.values.filter { !it.deleted && !it.released }.sortedBy { it.pubAt }) { db.apk(it, me) }
    }
    get("/v4/game/search") {
        val words = q("name")?.also { db.searches[it] = (db.searches[it] ?: 0) + 1 }
        val from = q("info_from")?.toIntOrNull()
        page(db.sorted(db.listed().filter { db.matches(it, words) && (from == null || it.fromType == from) }, q("order"))) { db.apk(it, me) }
    }
    get("/v4/game/searchHome") {
        val words = q("name")?.also { db.searches[it] = (db.searches[it] ?: 0) + 1 }
        val found = db.sorted(db.listed().filter { db.matches(it, words) }, q("order"))
        fun part(l: List<Apk>) = j("is_more" to (l.size > 3), "list" to l.take(3).map { db.apk(it, me) })
        j("store_list" to part(found.filter { it.fromType == 1 }), "user_list" to part(found.filter { it.fromType != 1 }))
    }
    get("/v4/game/recommendSearch") {
        j("games" to db.sorted(db.listed(), "download").take(6).map { db.apk(it, me) },
            "keys" to (db.searches.entries.sortedByDescending { it.value }.map { it.key } + db.tags.values.map { it.name }).distinct().take(8))
    }
    get("/v4/game/searchPageList") { page(db.listed().filter { db.matches(it, q("name")) }) { db.apk(it, me) } }
    post("/v4/select/game") {
        list(obj["list"]).mapNotNull { map(it) }.mapNotNull { m -> db.apkByPkg(str(m["package_name"]))?.takeIf { it.status == 3 } }.distinct().map { db.apk(it, me) }
    }

    get("/v4/game/downloadType") {
        val a = db.apk(need("game_id"))
        val left = db.timesLeft(me)
        db.apk(a, me) + j("home_url" to if (a.homeUrl.isEmpty()) "" else db.url(a.homeUrl), "share_url" to "${db.baseUrl}/invite/${me.id}",
            "down_status" to db.downState(a, me), "has_embody_user" to (a.uploader != null), "is_must_down_load_count" to true,
            "download_count" to j("click_link" to db.users.values.count { it.inviter == me.id }, "click_link_max" to 10,
                "count" to maxOf(0, left), "every_day" to db.dailyDownloads, "new_user" to db.users.values.count { it.inviter == me.id }))
    }
    get("/v4/game/apkDownloader") {
        val a = db.apk(need("game_id"))
        when (db.downState(a, me)) {
            4 -> throw ApiError(1006, "this apk can not be downloaded")
            5 -> throw ApiError(1007, "this apk is waiting for review")
            2 -> throw ApiError(1008, "no file for this apk yet")
        }
        if (db.timesLeft(me) <= 0) throw ApiError(4000, "no downloads left today", j("can_upgrade" to false, "share_url" to "${db.baseUrl}/invite/${me.id}"))
        a.downloads++; me.downloads += a.id to now()
        q("collection_id")?.let { db.albums[it] }?.downUsers?.add(me.id)
        db.apkDownInfo(a)
    }
    get("/v4/game/shouldDownload") {
        val a = apkArg()
        a.requests.putIfAbsent(me.id, now())
        j("game_id" to a.id, "index" to a.requests.keys.indexOf(me.id) + 1)
    }
    get("/v4/game/downloadReceive") {
        val a = apkArg()
        if (a.ver != null && a.status == 3) j("code" to 1, "index" to 0)
        else j("code" to if (me.id in a.requests) 0 else -1, "index" to a.requests.keys.indexOf(me.id) + 1)
    }
    post("/v4/game/gwUrl") {
        val id = fneed("game_id"); val url = fneed("url")
        db.apk(id); db.urlClicks += id to url
        j("game_id" to id, "url" to url)
    }
    post("/v4/game/gameIsUpgrade") {
        // An update: the newest version of the same package, with a higher version code, signed with the same key.
        arr.mapNotNull { map(it) }.mapNotNull { m ->
            val a = db.apkByPkg(str(m["package_name"]))?.takeIf { it.status == 3 } ?: return@mapNotNull null
            val v = a.ver ?: return@mapNotNull null
            if (v.code > (num(m["version_code"])?.toLong() ?: 0) && v.sha1.equals(str(m["sha_sign1"]), true)) db.apk(a, me) else null
        }
    }
    get("/v4/game/gameUpgrade") {
        val a = db.apk(need("game_id"))
        val again = a.updateRequests.putIfAbsent(me.id, now()) != null
        db.apk(a, me) + j("code" to if (again) 1 else 0, "index" to a.updateRequests.keys.indexOf(me.id) + 1)
    }
    post("/v4/game/fixGameVersion") {
        val a = db.apk(fneed("game_id"))
        db.versionFixes += obj + j("uid" to me.id)
        j("game_id" to a.id, "reports" to db.versionFixes.count { str(it["game_id"]) == a.id })
    }

    get("/v4/game/languagePacksPageList") {
        val pkg = need("package_name")
        page(db.patches.filter { it.pkg == pkg }.reversed()) { p ->
            j("package_name" to p.pkg, "title" to p.title, "desc" to p.desc, "created_at" to p.created,
                "paths" to p.paths.map { j("from" to it["from"], "host" to db.baseUrl, "object_key" to it["object_key"], "size" to it["size"]) },
                "user" to db.brief(db.user(p.uid), me))
        }
    }
    post("/v4/game/uploadLanguagePacks") {
        val paths = list(obj["paths"]).mapNotNull { map(it) }.map { m ->
            val key = str(m["object_key"])?.let { if (it.startsWith("/")) it else "/$it" } ?: throw ApiError(1001, "missing field object_key")
            val bytes = db.files[key] ?: throw ApiError(1004, "file not uploaded: $key")
            j("from" to (num(m["from"])?.toInt() ?: 3), "object_key" to key, "size" to bytes.size.toLong())
        }
        if (paths.isEmpty()) throw ApiError(1001, "missing field paths")
        db.patches += Patch(fneed("package_name"), fneed("title"), f("desc"), paths, me.id)
        j("count" to db.patches.size)
    }

    post("/v4/game/uploadIcon") {
        val pkg = fneed("package_name")
        val icon = fneed("icon").let { if (it.startsWith("http") || it.startsWith("/")) it else "/$it" }
        val a = db.apkByPkg(pkg)
        if (a != null) {
            if (a.uploader != me.id && me.role == 0) throw ApiError(403, "not the owner of this apk")
            a.icon = icon
        } else {
            val entries = db.albums.values.filter { it.uid == me.id }.flatMap { it.entries }.filter { it.pkg == pkg && it.gameId == null }
            if (entries.isEmpty()) throw ApiError(1004, "no such package")
            entries.forEach { it.icon = icon }
        }
        j("package_name" to pkg, "icon" to db.url(icon))
    }
    delete("/v4/game/delete") {
        val a = db.apk(need("id"))
        if (a.uploader != me.id && me.role == 0) throw ApiError(403, "not the owner of this apk")
        a.deleted = true
        j("game_id" to a.id)
    }
    fun Call.owned(): Apk = db.apk(q("game_id") ?: f("game_id")).also { if (it.uploader != me.id && me.role == 0) throw ApiError(403, "not the owner of this apk") }
    get("/v4/game/ownerSettingInfo") {
        val a = owned()
        db.apk(a, me) + j("sign_sha1" to (a.ver?.sha1 ?: ""), "images" to a.images.mapIndexed { i, img -> j("sort" to i, "data" to db.img(img)) })
    }
    post("/v4/game/ownerSettingUpdate") {
        val a = owned()
        a.subName = f("sub_name") ?: ""
        if (obj.containsKey("images")) { a.images.clear(); list(obj["images"]).mapNotNullTo(a.images) { imgOf(it) } }
        a.updater = me.id
        j("game_id" to a.id)
    }
    get("/v4/game/gameDetailSetting") {
        staff()
        val a = db.apk(need("game_id"))
        db.apk(a, me) + j("mark" to a.mark, "banned" to a.banned, "recommend" to (a.recommend > 0), "advertise" to a.advertise,
            "google_url" to a.googleUrl, "ios_url" to a.iosUrl, "home_url" to a.homeUrl.takeIf { it.isNotEmpty() }?.let { db.url(it) }.orEmpty(),
            "home_set" to a.homeSet, "pub_area" to a.area, "pub_time" to a.pubTime, "update_time" to a.updateTime,
            "recommend_name" to a.recommendName, "upload_image" to db.img(a.adThumb))
    }
    post("/v4/game/gameDetailUpdate") {
        staff()
        val a = db.apk(fneed("game_id"))
        f("name")?.let { a.name = it }
        a.mark = fint("mark") ?: a.mark; a.banned = fint("banned") ?: a.banned
        fint("recommend")?.let { a.recommend = if (it > 0) maxOf(1, a.recommend) else 0 }
        fint("advertise")?.let { a.advertise = it > 0 }
        a.googleUrl = f("google_url") ?: ""; a.iosUrl = f("ios_url") ?: ""; a.homeUrl = f("home_url") ?: ""
        (obj["home_set"] as? Boolean)?.let { a.homeSet = it }
        a.pubTime = f("pub_time"); a.updateTime = f("update_time"); f("pub_area")?.let { a.area = it }
        a.recommendName = f("recommend_name"); a.adThumb = imgOf(obj["ad_thumb"]); a.updater = me.id
        j("game_id" to a.id)
    }

    get("/v4/user/likeGames") {
        val u = target()
        page(db.apks.values.filter { u.id in it.likes && db.matches(it, q("key")) }.sortedByDescending { it.likes[u.id] }) { a ->
            db.apk(a, me) + j("id" to a.id, "count" to a.likes.size.toLong(), "created_at" to a.likes[u.id])
        }
    }
    get("/v4/user/likeGamesPageList") {
        page(db.apks.values.filter { me.id in it.likes && db.matches(it, q("name")) }.sortedByDescending { it.likes[me.id] }) { db.apk(it, me) }
    }
    get("/v4/user/subscribeList") {
        val u = target()
        page(db.apks.values.filter { u.id in it.subs && db.matches(it, q("key")) }.sortedByDescending { it.subs[u.id] }) { a ->
            db.apk(a, me) + j("num" to a.subs.size.toLong())
        }
    }
    get("/v4/user/recruitList") {
        val u = target(); val status = q("status")?.toIntOrNull()
        page(db.apks.values.filter { it.uploader == u.id && !it.deleted && (status == null || it.status == status) && db.matches(it, q("key")) }) { a ->
            db.apk(a, me) + j("download_count" to a.downloads.toLong(), "can_share" to (a.status == 3),
                // UserSockRecordMapper: 0 verifying, 1 passed, else refused; recruit_status 1: downloads count against the daily times.
                "status" to when (a.status) { 3 -> 1; 0, 1 -> 0; else -> a.status }, "recruit_status" to 1)
        }
    }
    get("/v4/user/downloadLogPageList") {
        val u = target()
        page(u.downloads.reversed().filter { d -> db.apks[d.first]?.let { db.matches(it, q("key")) } == true }) { (id, time) ->
            j("id" to "$id-$time", "detail_type" to db.detailType(db.apks[id]!!, me), "apk_info" to db.apk(db.apks[id]!!, me), "time" to time)
        }
    }
    post("/v4/user/report") {
        val before = me.installed.mapNotNull { str(it["package_name"]) }.toSet()
        me.installed.clear()
        arr.mapNotNullTo(me.installed) { map(it) }
        val after = me.installed.mapNotNull { str(it["package_name"]) }.toSet()
        (after - before).forEach { db.apkByPkg(it)?.let { a -> a.plays++ } }
        (before - after).forEach { db.apkByPkg(it)?.let { a -> a.plays-- } }
        j("count" to me.installed.size)
    }

    get("/v4/store/recommend") {
        val apps = store()
        page(db.tags.values.filter { t -> apps.any { t.id in it.tags } }) { t ->
            j("category_id" to t.id, "name" to t.name, "list" to apps.filter { t.id in it.tags }.take(10).map { storeApk(it) })
        }
    }
    get("/v4/store/categoryGames") { val id = need("category_id"); page(db.listed().filter { id in it.tags }) { storeApk(it) } }
    get("/v4/store/subscribeRank") {
        page(db.apks.values.filter { !it.deleted && !it.released && (kind() == null || it.kind == kind()) }.sortedByDescending { it.subs.size }) { storeApk(it) }
    }
    get("/v4/store/search") { page(store().filter { db.matches(it, q("key_word")) }) { storeApk(it) } }
    get("/v4/store/rank") { page(db.sorted(store(), q("key") ?: "download")) { storeApk(it) } }

    post("/v4/game/getRecommendV1") {
        val skip = f("filter_game_id")?.split(",").orEmpty() + db.recommendReports.filter { it.first == me.id && it.third == 2 }.map { it.second }
        val all = db.listed().filter { it.recommend > 0 && it.id !in skip }.sortedByDescending { it.recommend }
        val page = maxOf(1, fint("page") ?: 1); val size = (fint("pageSize") ?: 10).let { if (it <= 0) 10 else it }
        val cut = all.drop((page - 1) * size).take(size)
        Paged(cut.map { a ->
            val v = a.videosOf(db)
            j("type" to 1, "active_info" to null, "game_video" to v,
                "game_info" to db.apk(a, me) + j("show_time" to a.updateAt, "show_time_source" to 1))
        }, page, size, all.size)
    }
    get("/v4/recommend/report") {
        val id = need("game_id")
        db.recommendReports += Triple(me.id, id, int("type", 0))
        j("game_id" to id, "type" to int("type", 0))
    }
}

/** The first video a post about the apk carries, as RespOssVideoInfo. */
fun Apk.videosOf(db: Db): J? = db.posts.values.firstOrNull { it.gameId == id && it.visible && it.videos.isNotEmpty() }?.let { db.video(it.videos.first()) }
