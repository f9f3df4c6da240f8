/*
 * Sets status to flag on every topTopicList entry whose info.value equals key and returns a copy
 * holding the new list.
 */
package posts.detail2

import posts.detail.PostsDetailInfo

class UpdateKeyValueList(val key: String, val flag: Boolean)
    :(PostsDetailInfo) -> PostsDetailInfo {

    override fun invoke(updateData: PostsDetailInfo): PostsDetailInfo {
        val force = updateData.topInfo.topTopicList
        val forceNew = force.map {
            // Entries that don't match are kept as the same objects. Example: key a over entries
            // a, b, a updates the first and third, and an empty list stays empty.
            val ikeyValueInfoWithStatus = if (it.info.value == key) {
                it.copy(status = flag)
            } else it
            ikeyValueInfoWithStatus
        }
        return updateData.copy(topInfo = updateData.topInfo.copy(topTopicList = forceNew))
    }
}
