package postspage

import app.paging.PagingData
import com.airbnb.mvrx.MavericksState
import game.hero.data.entity.posts.SelectPostsInfo

/**
 * One tab of the post picker: the words searched for and the pages of posts found.
 */
data class SelectPostsState(
    val searchWords: String = "",
    val pagingData: PagingData<SelectPostsInfo> = PagingData(),
) : MavericksState
