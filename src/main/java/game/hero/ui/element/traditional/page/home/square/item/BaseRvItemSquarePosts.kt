package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context

import androidx.viewbinding.ViewBinding

import game.hero.data.entity.square.SquareItem

/**
 * Shared base for post cards; subclasses supply the binding and decide which spacer tracks topic
 * visibility.
 */
abstract class BaseRvItemSquarePosts<VB : ViewBinding>(context: Context) : BaseRvItemSquare<VB>(context) {


    /**
     * A post without images shows no cover. Only the first image and
     * the total count are passed on.
     */
    fun setPostsInfo(info: SquareItem.Posts.PostsInfo) {
        squareRvUseCase
            .bindCover(info.imageList.firstOrNull(), info.imageList.count())
            .bindContent(info.content) {}
            .bindTopics(info.topicList) { updateTopicVisible(it) }
            .bindAuthor(info.authorInfo)
            .bindLike(info.likeCount)
    }

    /**
     * Called by setTopics with whether topics are shown, so the subclass can toggle its matching
     * spacer.
     */
    protected abstract fun updateTopicVisible(visible: Boolean)

}
