/*
 * Backs the topic picker. loadTopics first stores the caller's current selection, then runs the
 * tags request and records its progress and result in loadTopicAsync through loadData.
 * isShortPosts is fixed when the factory builds the view model, so every request from one instance
 * asks for the same kind of tags.
 */
package app.topicselect

import app.paging3.BaseViewModel
import app.post.PostApi
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import game.hero.data.entity.common.KeyValue
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import kotlinx.coroutines.flow.map
import org.koin.core.Koin

/** The topics chosen when the picker was asked for, and the topics the server offers for them. */
data class PostsTopicSelectState(
    val topics: MutableList<KeyValue> = mutableListOf(),
    val loadTopicAsync: Async<MutableList<KeyValue>> = Uninitialized,
) : MavericksState

/** Loads the topics (PostService post/tags) that PostsTopicSelectUseCase offers in its dialog. */
class PostsTopicSelectViewModel(
    koin: Koin,
    private val isShortPosts: Boolean,
) : BaseViewModel<PostsTopicSelectState>(PostsTopicSelectState()) {

    private val postApi: PostApi by koin.inject()

    fun loadTopics(curList: MutableList<KeyValue>, apkId: String?, multiSelect: Boolean) {
        // curList is stored as the caller's own list object, not a copy, so the state and the
        // caller share it.
        setState { copy(topics = curList) }
        loadData(PostsTopicSelectState::loadTopicAsync, { copy(loadTopicAsync = it) }) {
            // A null apkId is sent as the empty string. Each emitted list is turned into a
            // MutableList to match the type of loadTopicAsync.
            postApi.loadTags(apkId.orEmpty(), isShortPosts).map { it.toMutableList() }
        }
    }

    companion object : ViewModelFactory<PostsTopicSelectViewModel, PostsTopicSelectState>() {
        override fun create(context: ViewModelContext, koin: Koin): PostsTopicSelectViewModel =
            // A course (long post) asks for the course topics, every other screen for the short-post ones.
            PostsTopicSelectViewModel(koin, (context.args as? CreatePostsArgs)?.isCourse != true)
    }
}
