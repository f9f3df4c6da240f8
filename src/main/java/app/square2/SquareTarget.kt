/*
 * A closed set of destinations: a web URL, an apk, a post, a chat group, or none, which a when
 * expression can match exhaustively.
 */
package app.square2

sealed class SquareTarget {

    data class WebTarget(val url: String) : SquareTarget()

    data class ApkTarget(val apkId: String): SquareTarget()

    data class PostsTarget(val postsId: String): SquareTarget()

    object EmptyTarget: SquareTarget()

    // 聊天
    data class ChatGroupTarget(val groupId: String, val groupType: String)
        : SquareTarget()
}
