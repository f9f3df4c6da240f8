package game.hero.ui.element.compose.page.detail.posts

import apk.info.ApkInfo

internal class ReplyActionHandler(private val activity: PostsDetailActivity) :
    Function1<ApkInfo,Unit> {
    /**
     * The selected ApkInfo is forwarded to topicViewModel as the top detail.
     */
    override fun invoke(it: ApkInfo) =
        activity.topicViewModel.setTopDetail(it)
}
