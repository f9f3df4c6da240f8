/*
 * State for a searchable posts list, holding typed input, search words and paged results.
 */
package app.personal

import app.paging.PagingData
import app.posts.PostsItemInfo
import com.airbnb.mvrx.MavericksState

data class PersonalPostsListUS(
    val input: String = "",
    val searchWords: String = "",
    val pagingData: PagingData<PostsItemInfo> = PagingData()
) : MavericksState
