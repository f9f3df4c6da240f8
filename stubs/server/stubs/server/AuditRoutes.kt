/*
 * Stand-in for the app's HTTP API server (test scope): the moderation console — apk review queue
 * and records, post and comment audits, reports (AuditApi). Every call needs a manager or admin.
 */
package stubs.server

internal fun ApiServer.auditRoutes() {
    fun Call.words(vararg texts: String?) = q("key").let { k -> k == null || texts.any { it?.contains(k, true) == true } }
    fun Call.closeReport(apkId: String, result: String) {
        q("report_id")?.let { id ->
            val r = db.reports[id]?.takeIf { it.originId == apkId } ?: throw ApiError(1004, "no such report: $id")
            r.status = 1; r.admin = me.id; r.result = result; r.updated = now()
        }
    }
    fun Call.review(a: Apk, status: Int) {
        a.status = status
        a.audit += Audit(db.nextId(), me.id, status, a.ver?.name ?: "", a.ver?.code ?: 0)
    }

    get("/v4/audit/gamePageList") { staff(); page(db.apks.values.filter { !it.deleted && it.status in 0..1 }) { db.apk(it, me) + j("created_at" to it.embodyAt) } }
    get("/v4/audit/auditGamePageList") {
        staff()
        val done = db.apks.values.filter { a -> a.audit.any { it.status != 0 } && words(a.name, a.pkg) }.sortedByDescending { a -> a.audit.maxOf { it.id.toLong() } }
        page(done) { a -> db.apk(a, me) + j("created_at" to a.audit.last().at, "user" to db.brief(db.user(a.audit.last().uid), me)) }
    }
    post("/v4/audit/game") {
        staff()
        val a = db.apk(need("game_id"))
        val status = q("status")?.toIntOrNull() ?: throw ApiError(1001, "missing field status")
        if (status !in listOf(-2, -1, 0, 1, 3)) throw ApiError(1002, "unknown status $status")
        review(a, status)
        if (status == 3 && a.embodyAt == 0L) a.embodyAt = now()
        closeReport(a.id, if (status == 3) "passed" else "refused")
        j("game_id" to a.id, "status" to a.status)
    }
    post("/v4/audit/takeOff") {
        staff()
        val a = db.apk(need("game_id"))
        review(a, -1)
        closeReport(a.id, "taken off")
        j("game_id" to a.id, "status" to a.status)
    }
    get("/v4/audit/logList") {
        staff()
        val a = db.apk(need("game_id"))
        db.apk(a, me) + j("list" to a.audit.reversed().map { e ->
            val u = db.user(e.uid)
            j("avatar" to db.url(u.avatar), "created_at" to e.at, "id" to e.id, "status" to e.status, "uid" to u.id, "user_name" to u.nick,
                "version" to e.version, "version_code" to e.code)
        }, "rules" to listOf("The apk installs and starts", "The name and icon match the app", "No harmful content"),
            "tips" to listOf("Check the signature against earlier versions"))
    }
    get("/v4/audit/gameDownLoad") { staff(); db.apkDownInfo(db.apk(need("game_id"))) }

    get("/v4/audit/auditBeforePostPageList") {
        staff()
        val status = q("status")?.toIntOrNull() ?: 0
        page(db.posts.values.filter { !it.deleted && it.audit == status && words(it.content, it.title) }.reversed()) { db.squareItem(it, me) }
    }
    get("/v4/audit/auditPostPageList") {
        staff()
        page(db.posts.values.filter { p -> !p.deleted && p.auditLog.isNotEmpty() && words(p.content, p.title) }.sortedByDescending { it.auditLog.last().at }) {
            db.squareItem(it, me)
        }
    }
    post("/v4/audit/post") {
        staff()
        val p = db.post(need("id"))
        val status = q("status")?.toIntOrNull() ?: throw ApiError(1001, "missing field status")
        if (status !in -2..2) throw ApiError(1002, "unknown status $status")
        q("tags")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.let { names ->
            p.tags = names.map { n -> db.topics.entries.firstOrNull { it.key == n || it.value.first == n }?.key ?: throw ApiError(1004, "no such topic: $n") }
        }
        p.audit = status
        p.auditLog += Audit(db.nextId(), me.id, status, "", 0, p.tags)
        j("id" to p.id, "status" to p.audit)
    }
    get("/v4/audit/postLog") {
        staff()
        val p = db.post(need("origin_id"))
        j("tags" to db.tagList(db.topics.filter { it.value.second == null || it.value.second == p.gameId }.keys.toList()),
            "cur_tags" to db.tagList(p.tags),
            "list" to p.auditLog.reversed().map { j("id" to it.id, "user" to db.brief(db.user(it.uid), me), "created_at" to it.at, "status" to it.status, "tags" to db.tagList(it.tags)) })
    }

    get("/v4/comment/preAuditPageList") {
        staff()
        page(db.comments.values.filter { !it.deleted && it.audit == 0 && words(it.content) }) { c ->
            db.comment(c, me) + j("user" to db.brief(db.user(c.uid), me), "game_info" to c.gameId?.let { db.apks[it] }?.let { db.apk(it, me) },
                "image_count" to c.images.size, "image" to db.img(c.images.firstOrNull()))
        }
    }
    post("/v4/audit/comment") {
        staff()
        val c = db.comments[need("comment_id")]?.takeIf { !it.deleted } ?: throw ApiError(1004, "no such comment")
        val status = q("status")?.toIntOrNull() ?: throw ApiError(1001, "missing field status")
        c.audit = when { status < 0 -> -1; status >= 2 -> 2; else -> 1 }
        db.permission(c, me)
    }

    get("/v4/user/reportGamePageList") {
        staff()
        val status = int("type", 0)
        page(db.reports.values.filter { it.originType == 1 && it.status == status && it.originId in db.apks }.reversed()) { r ->
            j("id" to r.id, "content" to r.content, "content_desc" to r.desc, "created_at" to r.created, "updated_at" to r.updated,
                "game" to db.apk(db.apks[r.originId]!!, me), "admin_user" to r.admin?.let { db.brief(db.user(it), me) },
                "user" to db.brief(db.user(r.uid), me), "result" to r.result)
        }
    }
    get("/v4/user/invalidReport") {
        staff()
        val a = db.apk(need("game_id"))
        need("report_id")
        closeReport(a.id, "invalid")
        j("game_id" to a.id, "report_id" to q("report_id"))
    }
}
