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
     * Requires a non-empty imageList: first() throws on an empty list. Only the first image and
     * the total count are passed on.
     */
    fun setPostsInfo(info: SquareItem.Posts.PostsInfo) {
        squareRvUseCase
            .setImages(info.imageList.first(), info.imageList.count())
            .setContent(info.content) {}
            .setTopics(info.topicList) { updateTopicVisible(it) }
            .setAuthor(info.authorInfo)
            .setLikeCount(info.likeCount)
    }

    /**
     * Called by setTopics with whether topics are shown, so the subclass can toggle its matching
     * spacer.
     */
    protected abstract fun updateTopicVisible(visible: Boolean)

}
