package app.square2

/**
 * Where tapping a square item leads; EmptyTarget means nowhere.
 */
sealed class SquareTarget {

    data class Web(val url: String) : SquareTarget()

    data class Apk(val apkId: String): SquareTarget()

    data class Posts(val postsId: String): SquareTarget()

    object EmptyTarget: SquareTarget()

    // 聊天
    data class ChatGroup(val groupId: String, val groupType: String)
        : SquareTarget()
}
