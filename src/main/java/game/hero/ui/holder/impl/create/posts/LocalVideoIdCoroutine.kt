/*
 * Suspend mapper giving a local video's video-file md5; null input or any non-Local video yields
 * null.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateVideoInfo

internal object LocalVideoIdCoroutine : suspend (CreateVideoInfo?) -> String? {
    override suspend fun invoke(payload: CreateVideoInfo?): String? {
        return (payload as? CreateVideoInfo.Local)?.videoInfo?.md5
    }
}
