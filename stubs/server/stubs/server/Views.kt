/*
 * Stand-in for the app's HTTP API server (test scope): the JSON shapes of stored things, with the
 * field names of the app's entity classes (the classes under game.hero.data.network.entity). One view serves the
 * several entity classes that read the same thing; each class reads the fields it knows.
 */
package stubs.server

typealias J = MutableMap<String, Any?>

fun j(vararg pairs: Pair<String, Any?>): J = linkedMapOf(*pairs)

fun Db.img(i: Img?): J? = i?.let { j("host" to baseUrl, "object_key" to it.key, "width" to it.w, "height" to it.h, "from" to it.from) }

/** ReqImageUrlParam {object_key, from, width, height} as stored. */
fun imgOf(v: Any?): Img? = map(v)?.let { m ->
    str(m["object_key"])?.let { Img(if (it.startsWith("/") || it.startsWith("http")) it else "/$it", num(m["width"])?.toInt() ?: 0, num(m["height"])?.toInt() ?: 0, num(m["from"])?.toInt() ?: 3) }
}

/** ReqVideoUrlParam {cover, video: {object_key, from}} -> RespOssVideoInfo {cover, video: {host, object_key, from}}. */
fun Db.video(v: Map<String, Any?>?): J? = v?.let {
    val video = map(it["video"]) ?: return null
    j("cover" to (img(imgOf(it["cover"])) ?: img(Img("/img/medal/level.png", 48, 48))),
        "video" to j("host" to baseUrl, "object_key" to imgOf(video)!!.key, "from" to (num(video["from"])?.toInt() ?: 3)))
}

fun level(u: User) = 1 + u.experience / 100

fun Db.medal(u: User): J = j("medal_avatar" to img(Img("/img/medal/level.png", 48, 48)), "name" to "Lv.${level(u)}")

/** SimpleUserInfo2, RespSimpleUserInfo2, RespSimpleUserInfo and the flat user fields of posts and comments. */
fun Db.brief(u: User, me: User?): J = j(
    "id" to u.id, "uid" to u.id, "name" to u.nick, "username" to u.nick, "user_name" to u.nick, "avatar" to url(u.avatar),
    "is_follow" to (me?.follows?.containsKey(u.id) == true), "desc" to u.desc,
    "level_medal" to medal(u), "user_medal" to listOf<Any>(),
)

/** RespUserInfo. */
fun Db.userInfo(u: User, me: User?): J = j(
    "uid" to u.id, "admin_level" to u.role, "chat_id" to "chat-${u.id}", "avatar" to url(u.avatar), "username" to u.nick,
    "created_at" to u.created, "desc" to u.desc, "have_user_set" to u.haveSet, "email" to u.email, "phone_os" to u.deviceName,
    "show_my_play_time" to u.showPlay, "recruit_count" to apks.values.count { it.uploader == u.id && !it.deleted },
    "total_download_count" to u.downloads.size, "play_count" to u.installed.size,
    "like_count" to apks.values.count { u.id in it.likes }, "subscribe_count" to apks.values.count { u.id in it.subs },
    "post_count" to posts.values.count { it.uid == u.id && it.visible }, "tag" to listOfNotNull(
        when (u.role) { 2 -> "admin"; 1 -> "manager"; else -> null }),
    "online_at" to u.online, "is_follow" to (me?.follows?.containsKey(u.id) == true),
    "follow_count" to u.follows.size.toLong(), "fans_count" to users.values.count { u.id in it.follows }.toLong(),
    "downloader_count" to users.values.count { d -> d.downloads.any { apks[it.first]?.uploader == u.id } }.toLong(),
    "invite_user_count" to users.values.count { it.inviter == u.id }.toLong(),
    "contribution_count" to apks.values.filter { it.uploader == u.id }.sumOf { it.downloads }.toLong(),
    "chat_status" to bit(u.banned("chat")), "square_status" to bit(u.banned("square")),
    "upload_status" to bit(u.banned("upload")), "download_status" to bit(u.banned("download")),
    "total_collection" to albums.values.count { it.uid == u.id && !it.deleted }, "app_version" to 1L,
    "set_avatar" to u.canEditAvatar, "set_name" to u.canEditNick, "level_medal" to medal(u), "user_medal" to listOf<Any>(),
)

fun bit(b: Boolean) = if (b) 1 else 0

fun Db.tagList(ids: List<String>): List<J> = ids.mapNotNull { id ->
    (tags[id]?.name ?: topics[id]?.first)?.let { j("id" to id, "name" to it, "key" to id, "value" to it) }
}

/** The fields shared by the app's many small apk classes (RespSimpleApkInfo1..14, RespIndexApkInfo, RespSearchApkInfo, ...). */
fun Db.apk(a: Apk, me: User?): J {
    val v = a.ver
    return j(
        "game_id" to a.id, "id" to a.id, "name" to a.name, "game_name" to a.name, "title" to a.name, "icon" to url(a.icon),
        "package_name" to a.pkg, "package" to a.pkg, "version" to (v?.name ?: ""), "version_code" to (v?.code ?: 0L),
        "size" to (v?.size ?: 0L), "sign_sha1" to (v?.sha1 ?: ""), "sha_sign1" to (v?.sha1 ?: ""),
        "developer" to a.developer, "area" to a.area, "pub_area" to a.area, "pub_area_format" to (areas[a.area] ?: a.area),
        "play_count" to a.plays, "subscribe_count" to a.subs.size, "reserve_count" to a.subs.size,
        "tag" to tagList(a.tags), "sub_name" to a.subName, "thumb" to img(a.thumb), "screenshot" to a.images.map { img(it) },
        "recommend_level" to a.recommend, "pub_at" to a.pubAt, "update_at" to a.updateAt, "embody_at" to a.embodyAt,
        "subscribe_status" to bit(me != null && me.id in a.subs), "status" to a.status,
        "can_down" to (a.released && a.status == 3), "detail_type" to detailType(a, me),
    )
}

fun Db.apkDownInfo(a: Apk): J {
    val v = a.ver
    return apk(a, null) + j(
        "is_home" to a.homeSet, "home_url" to if (a.homeUrl.isEmpty()) "" else url(a.homeUrl),
        "list" to listOfNotNull(v?.let { j("host" to baseUrl, "object_key" to it.key, "from" to 3, "is_default" to true, "size" to it.size) }),
    )
}

operator fun J.plus(other: Map<String, Any?>): J = also { putAll(other) }

/** One album in every album shape (RespAlbumItem, RespAlbumDetailInfo, RespSolleRoItem, RespSelectAlbumInfo, ...). */
fun Db.album(al: Album, me: User?): J {
    val owner = user(al.uid)
    return j(
        "id" to al.id, "collection_id" to al.id, "title" to al.title, "content" to al.content, "game_count" to al.entries.size,
        "created_at" to al.created, "updated_at" to al.updated, "collection_count" to al.collectors.size,
        "down_count" to al.downUsers.size, "down_user" to al.downUsers.size, "cover" to img(al.cover),
        "collection_game" to al.entries.map { entry(it, me) }, "author" to brief(owner, me), "user" to brief(owner, me),
        "is_collect" to (me != null && me.id in al.collectors), "is_follow" to (me?.follows?.containsKey(al.uid) == true),
        "posts_count" to posts.values.count { it.albumId == al.id && it.visible }, "post_count" to posts.values.count { it.albumId == al.id && it.visible },
        "share_count" to al.shares,
    )
}

/** detail_type: 0 (the player page) for an apk [me] has downloaded, else 1 (the official detail). */
fun Db.detailType(a: Apk, me: User?) = if (me?.downloads?.any { it.first == a.id } == true) 0 else 1

/** RespCyriRaInfo (also read as RespSimpleApkInfo2 and RespApkIconInfo). */
fun Db.entry(e: Entry, me: User?): J {
    val a = e.gameId?.let { apks[it] }?.takeIf { !it.deleted }
    return j(
        "game_id" to (a?.id ?: ""), "icon" to (a?.let { url(it.icon) } ?: e.icon?.let { url(it) } ?: ""), "name" to (a?.name ?: e.name),
        "package_name" to e.pkg, "version_code" to (a?.ver?.code ?: e.code),
        "status" to when { a == null -> 0; a.status == 3 -> 1; else -> -2 }, "info_from_type" to e.type, "detail_type" to (a?.let { detailType(it, me) } ?: 1),
    )
}

/** RespPostsItemInfo and RespSquarePersonalPostsInfo. */
fun Db.postItem(p: Post, me: User?): J {
    val game = p.gameId?.let { apks[it] }
    val album = p.albumId?.let { albums[it] }
    val firstImage = p.images.firstOrNull() ?: p.items.firstNotNullOfOrNull { imgOf(it["image"]) }
    return j(
        "id" to p.id, "author_info" to brief(user(p.uid), me), "title" to (p.title ?: ""), "content" to p.content,
        "like_count" to p.likes.size, "reply_count" to replies(p).size, "show_count" to p.shows, "tag" to tagList(p.tags),
        "created_at" to p.created, "cover" to img(firstImage), "post_video" to video(p.videos.firstOrNull()),
        "apk_info" to game?.let { apk(it, me) }, "game_icons" to (album?.entries?.mapNotNull { e -> e.gameId?.let { apks[it] }?.let { url(it.icon) } } ?: listOf<String>()),
        "game_count" to (album?.entries?.size ?: 0), "im_group_info" to null, "image_count" to p.images.size,
    )
}

fun Db.replies(p: Post) = comments.values.filter { it.postId == p.id && !it.deleted && it.audit >= 1 }

/** The flat user and count fields of square posts (RespSquarePostsInfo, RespSquareCourseItem). */
fun Db.squareFlat(p: Post, me: User?): J {
    val u = user(p.uid)
    return j(
        "id" to p.id, "content" to p.content, "title" to (p.title ?: ""), "uid" to u.id, "avatar" to url(u.avatar), "username" to u.nick,
        "level_medal" to medal(u), "user_medal" to listOf<Any>(), "like_count" to p.likes.size.toLong(),
        "reply_count" to replies(p).size.toLong(), "show_count" to p.shows.toLong(), "created_at" to p.created,
        "image" to p.images.map { img(it) }, "is_video_posts" to p.videos.isNotEmpty(), "tag" to tagList(p.tags),
        "game_info" to p.gameId?.let { apks[it] }?.let { apk(it, me) },
    )
}

/** SquarePostsItem: {id, type, detail} with type 1 normal, 5 album post, 7 course. */
fun Db.squareItem(p: Post, me: User?): J {
    val flat = squareFlat(p, me)
    val detail: Any? = when (p.kind) {
        5 -> j("post" to flat, "collection" to p.albumId?.let { albums[it] }?.let { album(it, me) })
        3 -> flat + j("image" to img(p.items.firstNotNullOfOrNull { imgOf(it["image"]) }), "image_count" to p.items.count { it["image"] != null },
            "game" to p.gameId?.let { apks[it] }?.let { apk(it, me) }, "game_icons" to listOf<String>(), "game_count" to p.items.count { num(it["type"])?.toInt() == 3 })
        else -> flat
    }
    return j("id" to p.id, "type" to when (p.kind) { 5 -> 5; 3 -> 7; else -> 1 }, "status" to p.audit, "detail" to detail)
}

fun Db.permission(c: Comment, me: User?): J = j(
    "can_delete" to (me != null && (me.id == c.uid || me.role > 0)),
    "can_verify_pass" to ((me?.role ?: 0) > 0 && c.audit != 1), "can_verify_great" to ((me?.role ?: 0) > 0 && c.audit != 2),
    "can_verify_refuse" to ((me?.role ?: 0) > 0 && c.audit >= 0),
)

/** RespPostsReplyTopInfo, RespPostsReplySecondaryInfo and RespPostsReplyCommentsInfo. */
fun Db.comment(c: Comment, me: User?): J {
    val u = user(c.uid)
    val to = c.toId?.let { comments[it] }
    val subs = comments.values.filter { it.parent == c.id && !it.deleted && it.audit >= 1 }
    return j(
        "id" to c.id, "uid" to u.id, "avatar" to url(u.avatar), "username" to u.nick, "created_at" to c.created, "content" to c.content,
        "post_id" to c.postId, "comment_id" to (c.parent ?: c.id), "reply_count" to subs.size, "is_top" to c.top,
        "image" to c.images.map { img(it) }, "game" to c.gameId?.let { apks[it] }?.let { apk(it, me) },
        "level_medal" to medal(u), "user_medal" to listOf<Any>(), "permission" to permission(c, me),
        "to_uid" to (c.toUid ?: ""), "to_username" to (c.toUid?.let { users[it]?.nick } ?: ""), "to_content" to (to?.content ?: ""),
        "can_delete" to (me != null && (me.id == c.uid || me.role > 0)),
        "reply_list" to if (c.parent == null) subs.take(3).map { comment(it, me) } else null,
    )
}
