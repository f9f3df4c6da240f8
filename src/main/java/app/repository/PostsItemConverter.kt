/*
 * Wraps an ApkPostsItemMapper as a function from RespApkPostsItem to ApkPostsItem, delegating each
 * conversion to it.
 */
package app.repository

import app.apk.mapper2.ApkPostsItemMapper
import game.hero.data.network.entity.apk.RespApkPostsItem
import app.posts.ApkPostsItem

internal class PostsItemConverter(private val receiver: ApkPostsItemMapper) : (RespApkPostsItem) -> ApkPostsItem {
    override fun invoke(resp: RespApkPostsItem): ApkPostsItem = receiver.convert(resp)
}
