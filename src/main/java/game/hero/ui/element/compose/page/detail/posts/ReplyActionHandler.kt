package game.hero.ui.element.compose.page.detail.posts

import apk.info.ApkInfo

internal class ReplyActionHandler(private val activity: PostsDetailActivity) :
    Function1<ApkInfo,Unit> {
    /**
     * The selected ApkInfo is shown in the top reply dialog, which sends its id with the reply.
     */
    override fun invoke(it: ApkInfo) =
        activity.topReplyDialog.showApkInfo(it)
}
