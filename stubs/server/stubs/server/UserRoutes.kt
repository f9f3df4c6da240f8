/*
 * Stand-in for the app's HTTP API server (test scope): device login, users, follows, email binding,
 * levels, bans and roles (UserAuthService, UserApi, UserSearchService, parts of CommonService and
 * SelectApi).
 */
package stubs.server

private val roleNames = listOf("is_action_apk", "is_look_action_log", "is_action_manager", "is_audit_post", "is_audit_comment",
    "is_audit_apk", "is_audit_report", "is_del_collection", "is_del_post", "is_ban_chat_speak", "is_ban_post",
    "is_ban_download", "is_ban_upload", "is_ban_user_info", "is_look_down_load_log")

/** Managers may do everything but manage managers; admins everything; users nothing. */
fun permissions(u: User): Map<String, Boolean> = roleNames.associateWith { u.role == 2 || (u.role == 1 && it != "is_action_manager") }

fun Call.staff(): User = me.also { if (it.role == 0) throw ApiError(403, "not allowed") }

fun Call.target(): User = q("uid")?.let { db.user(it) } ?: me

internal fun ApiServer.userRoutes() {
    post("/v4/user/auth") {
        val device = header("newdevicenum") ?: header("devicenum")
        val known = device?.let { db.devices[it] }?.let { db.users[it] } ?: db.authAs?.let { db.users[it] }
        val user = known ?: User(db.nextId(), "").also { u ->
            u.nick = "User${u.id}"; db.users[u.id] = u; db.png(u.avatar, 96, 96, u.id.toInt())
            u.inviter = header("inviteuid")?.takeIf { it in db.users }
            db.xp(u, 10, "Joined")
        }
        header("phoneos")?.let { user.deviceName = it }
        if (user.xp.none { it.first / 86400 == today() && it.third == "Daily login" }) db.xp(user, 5, "Daily login")
        j("token" to db.login(user, device), "user" to db.userInfo(user, user))
    }
    get("/v4/user/permission") { permissions(me) }
    get("/v4/user/info") { db.userInfo(target(), me) }
    get("/v4/user/isInvite") {
        // The device came through its inviter's link (the invite of its app's channel, sent at auth): the apk that user shared.
        val a = me.inviter?.let { db.users[it] }?.sharedApk?.let { db.apks[it] }?.takeIf { it.released && !it.deleted }
            ?: throw ApiError(1004, "no shared apk for this device")
        j("game_id" to a.id, "image" to db.img(a.thumb), "title" to a.name, "short_desc" to a.subName)
    }
    get("/v4/user/levelInfo") {
        val u = me
        val todayXp = u.xp.filter { it.first / 86400 == today() }
        val tasks = listOf("Daily login" to 1, "Post" to 3, "Comment" to 5, "Like" to 5)
        j("level_base" to j("experience_today" to todayXp.sumOf { it.second }, "level" to level(u), "next_level" to level(u) + 1,
            "percent" to (u.experience % 100) / 100f, "text" to "${100 - u.experience % 100} experience to the next level",
            "medal_avatar" to db.img(Img("/img/medal/level.png", 48, 48))),
            "experience_detail" to tasks.map { (text, max) ->
                val done = todayXp.filter { it.third == text }
                j("count" to done.size, "experience" to done.sumOf { it.second }, "max_count" to max, "text" to text)
            },
            "level_list" to (1..5).map { j("experience" to (it - 1) * 100, "desc" to "Level $it", "image" to db.img(Img("/img/medal/level.png", 48, 48))) })
    }
    get("/v4/user/dayExperienceListLog") { me.xp.filter { it.first / 86400 == today() }.reversed().map { j("time" to it.first, "experience" to it.second, "text" to it.third) } }

    post("/v4/user/follow") {
        val other = db.user(need("to_uid"))
        if (other.id == me.id) throw ApiError(1002, "you can not follow yourself")
        if (int("status", 1) == 1) me.follows.putIfAbsent(other.id, now()) else me.follows.remove(other.id)
        j("is_follow" to (other.id in me.follows))
    }
    fun Call.people(list: List<Pair<User, Long>>) = page(list) { (u, t) ->
        j("uid" to u.id, "username" to u.nick, "avatar" to db.url(u.avatar), "follow_status" to (u.id in me.follows),
            "followed_status" to (me.id in u.follows), "time" to t)
    }
    get("/v4/user/followPageList") { val u = target(); people(u.follows.entries.reversed().mapNotNull { e -> db.users[e.key]?.let { it to e.value } }) }
    get("/v4/user/fansPageList") { val u = target(); people(db.users.values.filter { u.id in it.follows }.map { it to it.follows[u.id]!! }.sortedByDescending { it.second }) }
    get("/v4/user/newUserPageList") { val u = target(); people(db.users.values.filter { it.inviter == u.id }.map { it to it.created }.reversed()) }

    fun Call.search(words: String?) = db.users.values.filter { words == null || it.nick.contains(words, true) || it.id == words }
    get("/v4/user/searchPageList") {
        page(search(q("keyword"))) { u ->
            j("uid" to u.id, "avatar" to db.url(u.avatar), "username" to u.nick, "is_admin" to (u.role > 0),
                "is_follow_me" to (me.id in u.follows), "is_follow" to (u.id in me.follows))
        }
    }
    get("/v4/user/infoPageList") { page(search(q("keyword"))) { db.brief(it, me) } }

    post("/v4/user/update") {
        val u = me
        f("username")?.let {
            if (!u.canEditNick) throw ApiError(1003, "nick changes are blocked")
            if (it.length > 20) throw ApiError(1002, "nick too long")
            if (db.users.values.any { o -> o !== u && o.nick == it }) throw ApiError(1002, "nick already taken")
            u.nick = it
        }
        f("avatar")?.let {
            if (!u.canEditAvatar) throw ApiError(1003, "avatar changes are blocked")
            u.avatar = if (it.startsWith("http") || it.startsWith("/")) it else "/$it"
        }
        if (obj.containsKey("desc")) u.desc = str(obj["desc"]) ?: ""
        fint("show_my_play_time")?.let { u.showPlay = it }
        u.haveSet = 1
        db.userInfo(u, u)
    }
    post("/v4/userExt/sendCode") {
        val email = fneed("email")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(1002, "not an email address")
        val code = (100000 + java.util.Random().nextInt(900000)).toString()
        // The code is only kept in emailCodes, where bindEmail checks it and removes it once it
        // matches. No mail is sent, unlike a real email verification service, which delivers the
        // code to the address.
        db.emailCodes[email] = code
        j("email" to email, "type" to fint("type"))
    }
    post("/v4/userExt/bindEmail") {
        val email = fneed("email")
        if (db.emailCodes[email] == null || db.emailCodes[email] != fneed("code")) throw ApiError(1005, "wrong verification code")
        db.emailCodes.remove(email)
        val owner = db.users.values.firstOrNull { it.email == email && it !== me }
        if (owner != null) {
            db.unions[me.id] = owner.id
            db.brief(owner, me)
        } else {
            me.email = email
            // uid 0: the email is bound to the caller; another account's info (above) offers the union instead.
            db.brief(me, me).apply { put("id", "0"); put("uid", "0") }
        }
    }
    post("/v4/userExt/unionAccount") {
        val uid = fneed("uid")
        if (db.unions[me.id] != uid) throw ApiError(1005, "no email confirmed for account $uid")
        db.unions.remove(me.id)
        val token = header("Access-Token")!!
        val target = db.user(uid)
        db.tokens[token] = target.id
        db.devices.entries.filter { it.value == me.id }.forEach { it.setValue(target.id) }
        j("token" to token, "uid" to target.id)
    }

    post("/v4/user/ban") {
        staff()
        val u = db.user(fneed("uid"))
        list(obj["data"]).forEach { v ->
            val m = map(v) ?: return@forEach
            val type = str(m["type"]) ?: throw ApiError(1001, "missing field type")
            val days = num(m["time"])?.toLong() ?: 0
            // -1: for ever (ManageUserDurationDialog); 0 lifts the ban.
            if (days == 0L) u.bans.remove(type) else u.bans[type] = if (days < 0) Long.MAX_VALUE else now() + days * 86400
        }
        db.settingInfo(u, me)
    }
    get("/v4/user/banAvatar") {
        staff()
        val u = db.user(need("uid"))
        // type (id.Tier, from ManageUserFragment): 0 resets the nickname, 1 the avatar, 2 the bio.
        when (int("type", 1)) {
            0 -> { u.nick = "User${u.id}"; u.canEditNick = false }
            1 -> {
                u.avatar = "/img/avatar/default.png"; u.canEditAvatar = false
                if (!db.files.containsKey("/img/avatar/default.png")) db.png("/img/avatar/default.png", 96, 96, 0)
            }
            2 -> u.desc = ""
        }
        j("uid" to u.id, "set_avatar" to u.canEditAvatar, "set_name" to u.canEditNick)
    }
    get("/v4/user/setUserRole") {
        if (me.role != 2) throw ApiError(403, "only an admin can set roles")
        val u = db.user(need("uid"))
        if (u.role == 2) throw ApiError(1002, "an admin's role can not be changed")
        u.role = if (bool("switch_off") == true) 1 else 0
        j("uid" to u.id, "admin_level" to u.role)
    }
    get("/v4/user/settingInfo") { db.settingInfo(db.user(need("uid")), me) }
    post("/v4/user/userBlackList") {
        val uid = fneed("uid").also { db.user(it) }
        if (fint("status") == 1) me.blacklist += uid else me.blacklist -= uid
        j("uid" to uid, "in_black_list" to (uid in me.blacklist))
    }

    get("/v4/user/uploadLimit") {
        val (images, videos) = db.uploadLimits[int("type", 1)] ?: db.uploadLimits.getValue(1)
        j("image_count" to images, "video_count" to videos)
    }
    post("/v4/user/tipOff") {
        val type = fint("origin_type") ?: throw ApiError(1001, "missing field origin_type")
        val id = fneed("origin_id")
        when (type) { 1 -> db.apk(id); 2 -> db.post(id); 3 -> db.user(id); 4 -> db.album(id) }
        val reasons = list(obj["content"]).mapNotNull { str(it) }
        if (reasons.isEmpty() && f("content_desc") == null) throw ApiError(1001, "missing field content")
        val r = Report(db.nextId(), me.id, id, type, reasons, f("content_desc") ?: "")
        db.reports[r.id] = r
        j("id" to r.id)
    }
}

/** RespUserManageInfo of `u` as `me` sees it. */
fun Db.settingInfo(u: User, me: User): J = j(
    "user_name" to u.nick, "admin_level" to u.role, "app_version" to 1L, "avatar" to url(u.avatar),
    "is_ban_chat" to u.banned("chat"), "is_ban_download" to u.banned("download"), "is_ban_square" to u.banned("square"),
    "is_ban_upload" to u.banned("upload"), "is_in_ban_list" to (u.id in me.blacklist), "is_group_manager" to false,
    "is_set_group_manager" to (me.role > u.role), "can_cull_user" to (me.role > u.role),
)
