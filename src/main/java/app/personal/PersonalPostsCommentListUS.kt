/*
 * State holding only the paged comment results, which are empty by default.
 */
package app.personal

import app.paging.PagingData
import app.posts.PostsCommentItemInfo
import com.airbnb.mvrx.MavericksState

data class PersonalPostsCommentListUS(
    val pagingData: PagingData<PostsCommentItemInfo> = PagingData()
) : MavericksState
