/*
 * Wraps entries of a dynamics list as items keyed by one string id, which serves as both last and
 * uniqueId for UniqueItem. transform builds a new item whose embedded SimpleApkInfo10 has been
 * rewritten by the caller's block.
 */
package app.apk.info

import app.common.UniqueItem
import app.posts.PostsItemInfo
import game.hero.data.entity.apk.simple.SimpleApkInfo10

sealed class DynamicsItem(val itemId: String) : UniqueItem {
    override val last: String get() = itemId
    override val uniqueId: String get() = itemId

    data class PostsItem(val postsInfo: PostsItemInfo) : DynamicsItem(postsInfo.postsId) {

        override fun transform(block: (SimpleApkInfo10) -> SimpleApkInfo10?): DynamicsItem {
            val apk = postsInfo.apkInfo
            // A null apk stays null without calling block, and a block that returns null clears
            // the apk.
            return PostsItem(postsInfo.copy(apkInfo = if (apk != null) block(apk) else null))
        }

        override fun toString(): String = "PostsInfo(postsInfo=$postsInfo)"
    }

    /**
     * Has an empty id and returns itself from transform without running the block.
     */
    object EmptyItem : DynamicsItem("") {
        override fun transform(block: (SimpleApkInfo10) -> SimpleApkInfo10?): DynamicsItem {
            return this
        }
    }

    abstract fun transform(block: (SimpleApkInfo10) -> SimpleApkInfo10?): DynamicsItem
}
