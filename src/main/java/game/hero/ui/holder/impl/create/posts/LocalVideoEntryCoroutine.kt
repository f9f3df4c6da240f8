/*
 * Suspend mapper giving a local video's thumbnail md5; null input or any non-Local video yields
 * null.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateVideoInfo

internal object LocalVideoEntryCoroutine : suspend (CreateVideoInfo?) -> String? {
    override suspend fun invoke(payload: CreateVideoInfo?): String? {
        return (payload as? CreateVideoInfo.Local)?.thumbnailInfo?.md5
    }
}
