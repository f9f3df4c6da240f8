/*
 * Stand-in for the app's HTTP API server (test scope): posts, courses, album posts, comments and
 * replies, likes, collects, topping, the square and the apk forums (PostService, CommentService,
 * ForumService, PostApi, SquareApi, parts of UserApi and SelectApi).
 */
package stubs.server

/** Whether `me` may see the post in lists: hidden posts show only to their author and staff. */
fun Post.seenBy(me: User?) = visible && (!hidden || me?.id == uid || (me?.role ?: 0) > 0) && (me == null || uid !in me.blacklist)

fun Db.ownerOfGame(p: Post, me: User) = p.gameId?.let { apks[it] }?.uploader == me.id

fun Call.mayManage(p: Post) = me.id == p.uid || me.role > 0

fun Db.postDetail(p: Post, me: User): J {
    val game = p.gameId?.let { apks[it] }?.let { apk(it, me) }
    val staff = me.role > 0
    val albumInfo = p.albumId?.let { albums[it] }?.let { album(it, me) }
    return j(
        "id" to p.id, "info_type" to if (p.kind == 3) 2 else 1,
        "common_post" to if (p.kind == 3) null else j("content" to p.content, "image" to p.images.map { img(it) },
            "post_vide" to p.videos.map { video(it) }, "game" to game, "collection" to albumInfo, "im_group" to null),
        "long_post" to if (p.kind != 3) null else j("title" to (p.title ?: ""), "game" to game, "items" to p.items.map { courseItem(it, me) }),
        "ext_info" to j("created_at" to p.created, "is_like" to (me.id in p.likes), "like_count" to p.likes.size,
            "reply_count" to replies(p).size, "is_collect" to (p.id in me.collects), "collect_count" to users.values.count { p.id in it.collects },
            "share_count" to p.shares, "tag" to tagList(p.tags)),
        "top_info" to j("is_game_top" to p.gameTop, "is_bbs_top" to p.bbsTop, "recommend_top_type" to p.squareTop, "is_hidden" to p.hidden,
            "top_tag" to tagList(p.topicTop.toList()), "other_top_tag" to tagList(p.tags.filter { it !in p.topicTop })),
        "permission" to j("can_delete" to (me.id == p.uid || staff), "can_delete_all" to staff, "can_delete_comment" to (me.id == p.uid || staff),
            "can_edit" to (me.id == p.uid), "can_hide" to (me.id == p.uid || staff), "can_top_apk" to (staff || ownerOfGame(p, me)),
            "can_top_comment" to (me.id == p.uid || staff), "can_top_square" to staff, "can_top_tag" to staff, "can_top_bbs" to (staff || ownerOfGame(p, me))),
        "user" to brief(user(p.uid), me),
    )
}

/** One block of a course (RespPostsDetailCourseItem) from the block as it was sent. */
fun Db.courseItem(m: Map<String, Any?>, me: User): J {
    val type = num(m["type"])?.toInt() ?: 1
    val origin = str(m["origin_id"])
    return j(
        "type" to type, "text" to str(m["content"]), "title" to str(m["title"]), "image" to img(imgOf(m["image"])),
        "post_video" to video(map(m["post_video"])), "style_list" to m["style_list"],
        "game" to (if (type == 3) apks[origin]?.let { apk(it, me) } else null),
        "collection" to (if (type == 4) albums[origin]?.let { album(it, me) } else null),
        "post_info" to (if (type == 6) posts[origin]?.let { selectPost(it) } else null),
        "user" to (if (type == 7) users[origin]?.let { brief(it, me) } else null),
    )
}

fun Db.selectPost(p: Post): J = j("id" to p.id, "like_count" to p.likes.size, "show_count" to p.shows, "title" to p.title, "content" to p.content)

fun Db.albumPost(p: Post, me: User?): J = j(
    "id" to p.id, "content" to p.content, "created_at" to p.created, "is_like" to (me != null && me.id in p.likes),
    "like_count" to p.likes.size, "reply_count" to replies(p).size, "user" to brief(user(p.uid), me), "image" to p.images.map { img(it) },
)

/** Fills a post from ReqCreateOrEditPostsParam / ReqCreateOrEditCourseParam. */
fun Call.fill(p: Post) {
    if (me.banned("square")) throw ApiError(1003, "you are banned from posting")
    f("game_id")?.let { db.apk(it) }
    p.gameId = f("game_id"); p.groupId = f("group_chat_id")
    p.tags = f("tag")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
    if (p.kind == 3) {
        p.title = fneed("title"); p.anonymous = obj["anonymous"] == true
        p.items = list(obj["items"]).mapNotNull { map(it) }
        if (p.items.isEmpty()) throw ApiError(1001, "missing field items")
        p.content = p.items.mapNotNull { str(it["content"]) }.joinToString("\n")
    } else {
        p.content = str(obj["content"]) ?: throw ApiError(1001, "missing field content")
        p.images = list(obj["image"]).mapNotNull { imgOf(it) }
        p.videos = list(obj["post_video"]).mapNotNull { map(it) }
        if (p.content.isBlank() && p.images.isEmpty() && p.videos.isEmpty()) throw ApiError(1002, "a post needs some content")
    }
    if (me.role > 0) p.audit = 2
}

internal fun ApiServer.postRoutes() {
    fun Call.visiblePosts() = db.posts.values.filter { it.seenBy(meOrNull) }.reversed()
    fun Call.editable(id: String?): Post = db.post(id).also { if (it.uid != me.id) throw ApiError(403, "not your post") }

    post("/v4/post/create") {
        val p = Post(db.nextId(), me.id, if ((fint("type") ?: 2) == 1) 1 else 2)
        fill(p); db.posts[p.id] = p; db.xp(me, 5, "Post")
        j("id" to p.id, "uid" to p.uid)
    }
    post("/v4/post/edit") { val p = editable(fneed("id")); fill(p); p.audit = if (me.role > 0) 2 else 0; j("id" to p.id) }
    post("/v4/post/createLongPost") { val p = Post(db.nextId(), me.id, 3); fill(p); db.posts[p.id] = p; db.xp(me, 5, "Post"); p.id }
    post("/v4/post/longPostEdit") { val p = editable(fneed("id")); fill(p); p.audit = if (me.role > 0) 2 else 0; j("id" to p.id) }
    get("/v4/post/detail") {
        val p = db.post(need("id"))
        if (!p.seenBy(me) && p.uid != me.id) throw ApiError(1004, "this post is not available")
        if (bool("is_verify") != true) p.shows++
        db.postDetail(p, me)
    }
    post("/v4/post/like") {
        val p = db.post(need("id"))
        if (int("is_del", 0) == 1) p.likes.remove(me.id) else if (p.likes.putIfAbsent(me.id, now()) == null) db.xp(me, 2, "Like")
        j("is_like" to (me.id in p.likes), "like_count" to p.likes.size)
    }
    get("/v4/post/hidden") {
        val p = db.post(need("post_id"))
        if (!mayManage(p)) throw ApiError(403, "not allowed")
        p.hidden = int("hidden", 1) == 1
        j("id" to p.id, "is_hidden" to p.hidden)
    }
    delete("/v4/post/delete") {
        val p = db.post(need("id"))
        if (!mayManage(p)) throw ApiError(403, "not allowed")
        p.deleted = true
        j("id" to p.id)
    }
    delete("/v4/post/deleteAll") {
        staff()
        val author = db.post(need("id")).uid
        val gone = db.posts.values.filter { it.uid == author && !it.deleted }.onEach { it.deleted = true }
        j("uid" to author, "count" to gone.size)
    }
    delete("/v4/post/deleteByTypeAndUid") {
        staff()
        val u = db.user(need("uid"))
        // post_type: the kinds picked in ManageUserDeleteDialog, as Post.kind (1 and 2 as the app's post/create type), 4 comments.
        val types = need("post_type").split(",").mapNotNull { it.trim().toIntOrNull() }
        val posts = db.posts.values.filter { it.uid == u.id && !it.deleted && it.kind in types }.onEach { it.deleted = true }
        val comments = if (4 in types) db.comments.values.filter { it.uid == u.id && !it.deleted }.onEach { it.deleted = true } else emptyList()
        j("uid" to u.id, "posts" to posts.size, "comments" to comments.size)
    }
    get("/v4/post/tags") {
        val game = q("game_id")
        db.topics.filter { it.value.second == null || it.value.second == game }.map { j("id" to it.key, "name" to it.value.first) }
    }
    post("/v4/post/topping") {
        val p = db.post(fneed("id"))
        val type = fint("type") ?: throw ApiError(1001, "missing field type")
        val on = (fint("is_top") ?: 1) > 0
        val allowed = me.role > 0 || ((type == 3 || type == 4) && db.ownerOfGame(p, me))
        if (!allowed) throw ApiError(403, "not allowed")
        when (type) {
            2 -> fneed("origin_id").let { if (on) p.topicTop += it else p.topicTop -= it }
            3 -> p.gameTop = on
            4 -> p.bbsTop = on
            else -> { p.squareTop = if (on) type else -1; p.featured = on && type == 6 }
        }
        j("id" to p.id, "is_top" to on)
    }
    get("/v4/post/newGamePostPageList") {
        val game = db.apk(need("game_id")).id
        page(visiblePosts().filter { it.gameId == game }.sortedByDescending { it.gameTop }) { j("type" to 2, "post" to db.postItem(it, me)) }
    }
    get("/v4/post/gameTrendsPageList") {
        val game = db.apk(need("game_id")).id
        val type = q("type")?.toIntOrNull()
        page(visiblePosts().filter { it.gameId == game && (type == null || it.kind == type) }) { j("type" to 2, "post" to db.postItem(it, me)) }
    }

    get("/v4/comment/commentPageList") {
        val p = db.post(need("post_id"))
        val tops = db.comments.values.filter { it.postId == p.id && it.parent == null && !it.deleted && (it.audit >= 1 || it.uid == me.id) }
        val sorted = when (q("sort")) {
            "hot" -> tops.sortedByDescending { c -> db.comments.values.count { it.parent == c.id } }
            "old", "asc" -> tops
            else -> tops.reversed()
        }.sortedByDescending { it.top }
        page(sorted) { db.comment(it, me) }
    }
    get("/v4/comment/replyPageList") {
        val top = db.comments[need("comment_id")]?.takeIf { !it.deleted } ?: throw ApiError(1004, "no such comment")
        page(db.comments.values.filter { it.parent == top.id && !it.deleted && (it.audit >= 1 || it.uid == me.id) }) { db.comment(it, me) }
    }
    post("/v4/comment/commitComment") {
        if (me.banned("square")) throw ApiError(1003, "you are banned from commenting")
        val p = db.post(fneed("post_id"))
        val c = Comment(db.nextId(), p.id, me.id, fneed("content"))
        c.images = list(obj["image"]).mapNotNull { imgOf(it) }
        c.gameId = f("game_id")?.also { db.apk(it) }
        if (c.images.isNotEmpty() && me.role == 0) c.audit = 0
        db.comments[c.id] = c; db.xp(me, 2, "Comment")
        db.comment(c, me)
    }
    post("/v4/comment/commitReply") {
        if (me.banned("square")) throw ApiError(1003, "you are banned from commenting")
        val p = db.post(fneed("post_id"))
        val top = db.comments[fneed("comment_id")]?.takeIf { !it.deleted && it.postId == p.id } ?: throw ApiError(1004, "no such comment")
        val to = f("parent_id")?.let { db.comments[it] ?: throw ApiError(1004, "no such comment") } ?: top
        val c = Comment(db.nextId(), p.id, me.id, fneed("content")).apply { parent = top.id; toId = to.id; toUid = f("to_uid") ?: to.uid }
        db.comments[c.id] = c; db.xp(me, 2, "Comment")
        db.comment(c, me)
    }
    delete("/v4/comment/delete") {
        val c = db.comments[need("id")]?.takeIf { !it.deleted } ?: throw ApiError(1004, "no such comment")
        if (c.uid != me.id && me.role == 0 && db.posts[c.postId]?.uid != me.id) throw ApiError(403, "not allowed")
        c.deleted = true
        db.comments.values.filter { it.parent == c.id }.forEach { it.deleted = true }
        j("id" to c.id)
    }

    get("/v4/bbs/header") {
        val a = db.apk(need("game_id"))
        val mine = a.uploader == me.id || me.role > 0
        j("game" to db.apk(a, me), "attribute" to j("bg_image" to db.img(a.thumb), "like_num" to a.likes.size, "post_num" to db.posts.values.count { it.gameId == a.id && it.visible }),
            "moderator" to a.uploader?.let { db.brief(db.user(it), me) },
            "permission" to j("is_create_post" to !me.banned("square"), "is_delete_post" to mine, "is_edit_post" to mine, "is_moderator" to mine, "is_top_post" to mine),
            "tab_list" to listOf(j("id" to "0", "name" to "All")) + db.topics.filter { it.value.second == null || it.value.second == a.id }.map { j("id" to it.key, "name" to it.value.first) },
            "sort_list" to listOf(j("id" to "1", "name" to "Newest posts"), j("id" to "2", "name" to "Newest replies")))
    }
    get("/v4/bbs/newPostPageList") {
        val game = db.apk(need("game_id")).id
        val tab = q("tab_id")?.takeIf { it != "0" }
        val list = visiblePosts().filter { it.gameId == game && (tab == null || tab in it.tags) }.let { l ->
            if (q("sort_id") == "2") l.sortedByDescending { p -> db.comments.values.filter { it.postId == p.id }.maxOfOrNull { it.created } ?: p.created } else l
        }.sortedByDescending { it.bbsTop }
        page(list) { j("type" to 2, "post" to db.postItem(it, me)) }
    }

    get("/v4/square/pageList") {
        val words = q("key"); val tag = q("tag")
        val list = visiblePosts().filter { p ->
            p.kind != 1 && p.squareTop >= 0 && (words == null || p.content.contains(words, true) || p.title?.contains(words, true) == true) &&
                (tag == null || tag in p.tags)
        }.sortedByDescending { if (tag != null && tag in it.topicTop) 10 else if (it.squareTop == 5) 5 else 0 }
        page(list) { db.squareItem(it, me) }
    }
    get("/v4/square/getSquareHeader") {
        j("gameBbs" to db.listed().filter { a -> db.posts.values.any { it.gameId == a.id && it.visible } }.map { db.apk(it, me) },
            "topic" to db.topics.filter { it.value.second == null }.map { j("id" to it.key, "name" to it.value.first) },
            "ban_create_topic" to if (me.role > 0) listOf() else listOf("103"))
    }
    get("/v4/square/noticeList") {
        listOf(j("id" to db.notice["id"], "content" to db.notice["title"], "object_value" to db.baseUrl + "/notice", "type" to "url", "group_type" to null)) +
            db.posts.values.filter { it.featured && it.visible }.map { j("id" to it.id, "content" to (it.title ?: it.content), "object_value" to it.id, "type" to "post", "group_type" to null) }
    }

    get("/v4/collection/collectPostPageList") {
        val al = db.album(need("id"))
        page(visiblePosts().filter { it.albumId == al.id }) { db.albumPost(it, me) }
    }
    post("/v4/collection/commitPost") {
        val al = db.album(fneed("collection_id"))
        if (me.banned("square")) throw ApiError(1003, "you are banned from posting")
        val p = Post(db.nextId(), me.id, 5).apply { albumId = al.id; content = fneed("content"); images = list(obj["image"]).mapNotNull { imgOf(it) }; audit = 2 }
        db.posts[p.id] = p; db.xp(me, 5, "Post")
        db.albumPost(p, me)
    }

    fun Call.mine(list: List<Post>) = page(list.filter { p -> q("key").let { it == null || p.content.contains(it, true) || p.title?.contains(it, true) == true } }) { db.postItem(it, me) }
    get("/v4/user/myPostPageList") { val u = target(); mine(visiblePosts().filter { it.uid == u.id }) }
    get("/v4/user/myCollectPostPageList") { val u = target(); mine(u.collects.entries.reversed().mapNotNull { db.posts[it.key]?.takeIf { p -> p.seenBy(me) } }) }
    get("/v4/user/myCommentPageList") {
        val u = target()
        page(db.comments.values.filter { it.uid == u.id && !it.deleted && db.posts[it.postId]?.visible == true }.reversed()) { c ->
            j("id" to c.id, "reply_count" to db.comments.values.count { it.parent == c.id && !it.deleted }, "created_at" to c.created,
                "content" to c.content, "post" to db.postItem(db.posts[c.postId]!!, me))
        }
    }
    post("/v4/user/collect") {
        val id = fneed("origin_id")
        when (fint("origin_type") ?: 0) {
            0 -> { db.post(id); if ((fint("is_collect") ?: 1) == 1) me.collects.putIfAbsent(id, now()) else me.collects.remove(id) }
            else -> { val al = db.album(id); if ((fint("is_collect") ?: 1) == 1) al.collectors.putIfAbsent(me.id, now()) else al.collectors.remove(me.id) }
        }
        j("origin_id" to id, "is_collect" to (id in me.collects || db.albums[id]?.collectors?.containsKey(me.id) == true))
    }
    get("/v4/select/postPageList") {
        // "id" is the post being edited (SelectPostsArgs.postsId): it is not offered as a link to itself.
        val list = when (q("type")) {
            "collect_post" -> me.collects.keys.reversed().mapNotNull { db.posts[it] }.filter { it.seenBy(me) }
            else -> visiblePosts().filter { it.uid == me.id }
        }.filter { it.id != q("id") }.filter { p -> q("key").let { it == null || p.content.contains(it, true) || p.title?.contains(it, true) == true } }
        page(list) { db.selectPost(it) }
    }
}
