/*
 * Stand-in for the app's HTTP API server (test scope): albums (collections) — create, edit, clear,
 * delete, entries, collecting, searches and the album pickers (AlbumService, parts of ApkService,
 * RecommendService and SelectApi).
 */
package stubs.server

internal fun ApiServer.albumRoutes() {
    fun Call.mineAlbum(id: String?): Album = db.album(id).also { if (it.uid != me.id && me.role == 0) throw ApiError(403, "not your album") }
    fun Call.albums(filter: (Album) -> Boolean) = db.albums.values.filter { !it.deleted && filter(it) }.reversed()
    fun Call.words(al: Album, key: String) = q(key).let { it == null || al.title.contains(it, true) || al.content.contains(it, true) }

    /** Fills an album from ReqCreateAlbumParam; returns the packages of local apps whose icon the app should upload. */
    fun Call.fill(al: Album): List<String> {
        al.title = fneed("title"); al.content = f("content") ?: ""; al.cover = imgOf(obj["cover"]); al.updated = now()
        val old = al.entries.associateBy { it.pkg }
        al.entries.clear()
        list(obj["list"]).mapNotNull { map(it) }.forEach { m ->
            val apk = str(m["game_id"])?.let { db.apk(it) } ?: db.apkByPkg(str(m["package_name"]))
            al.entries += apk?.let { db.entryOf(it, num(m["type"])?.toInt() ?: 1) } ?: Entry(null, str(m["name"]) ?: "",
                str(m["package_name"]) ?: throw ApiError(1001, "missing field package_name"), str(m["sign_sha1"]) ?: "",
                num(m["version_code"])?.toLong() ?: 0, str(m["version"]) ?: "", num(m["type"])?.toInt() ?: 2).also { it.icon = old[it.pkg]?.icon }
        }
        return al.entries.filter { it.gameId == null && it.icon == null }.map { it.pkg }
    }

    post("/v4/collection/create") { val al = Album(db.nextId(), me.id, ""); val pkgs = fill(al); db.albums[al.id] = al; pkgs }
    post("/v4/collection/update") { fill(mineAlbum(fneed("id"))) }
    get("/v4/collection/collectionInfo") {
        val al = db.album(need("id"))
        j("title" to al.title, "content" to al.content, "cover" to db.img(al.cover), "collection_game" to al.entries.map { db.entry(it, meOrNull) })
    }
    get("/v4/collection/collectDetail") {
        val al = db.album(need("id"))
        db.album(al, me) + j("collection_game" to page(al.entries) { db.entry(it, me) }.list)
    }
    get("/v4/collection/gamePageList") {
        val al = db.album(need("id"))
        val words = q("game_name")?.takeIf { it.toLongOrNull() == null }
        page(al.entries.filter { words == null || it.name.contains(words, true) || it.pkg.contains(words, true) }) { db.entry(it, meOrNull) }
    }
    get("/v4/collection/collectionPageList") { page(albums { true }) { db.album(it, me) } }
    get("/v4/collection/searchPageList") { page(albums { words(it, "name") }) { db.album(it, me) } }
    get("/v4/collection/creamCollectPageList") { page(albums { it.cream }.sortedByDescending { it.collectors.size }) { db.album(it, me) } }
    get("/v4/collection/collectPageListByGameId") {
        val game = db.apk(need("game_id")).id
        page(albums { al -> al.entries.any { it.gameId == game } }) { db.album(it, me) }
    }
    get("/v4/collection/gameCollectionPageList") {
        val game = db.apk(need("game_id")).id
        page(albums { it.uid == me.id }) { al -> db.album(al, me) + j("can_add" to al.entries.none { it.gameId == game }) }
    }
    post("/v4/collection/gameAddCollection") {
        val al = mineAlbum(fneed("collection_id"))
        val apk = db.apk(fneed("game_id"))
        val had = al.entries.removeIf { it.gameId == apk.id }
        if (!had) al.entries += db.entryOf(apk, 1)
        al.updated = now()
        j("collection_id" to al.id, "game_id" to apk.id, "in_album" to !had)
    }
    post("/v4/collection/collectionLog") {
        val al = db.album(need("collection_id"))
        if (int("status", 1) > 0) al.collectors.putIfAbsent(me.id, now()) else al.collectors.remove(me.id)
        j("collection_id" to al.id, "is_collect" to (me.id in al.collectors), "collection_count" to al.collectors.size)
    }
    delete("/v4/collection/collectionDelete") { val al = mineAlbum(need("id")); al.deleted = true; j("id" to al.id) }
    delete("/v4/collection/collectionDeleteAll") { val al = mineAlbum(need("id")); al.entries.clear(); al.updated = now(); j("id" to al.id) }
    post("/v4/game/collectPackageVersion") {
        arr.mapNotNull { map(it) }.map { m ->
            val pkg = str(m["package"]) ?: throw ApiError(1001, "missing field package")
            val apk = db.apkByPkg(pkg)?.takeIf { it.status == 3 }
            j("game_id" to (apk?.id ?: ""), "package" to pkg, "sign_sha1" to (str(m["sign_sha1"]) ?: ""), "status" to if (apk != null) 0 else 1)
        }
    }
    get("/v4/select/collectPageList") {
        page(when (q("type")) {
            "my_collectlog" -> albums { me.id in it.collectors && words(it, "name") }
            else -> albums { it.uid == me.id && words(it, "name") }
        }) { db.album(it, me) }
    }
}
