package app.selectuser

import app.paging.PagingData
import com.airbnb.mvrx.MavericksState
import game.hero.data.entity.user.simple.SimpleUserInfo3

/**
 * The user picker: the words searched for and the pages of users found.
 */
data class SelectUserState(
    val searchWords: String = "",
    val users: PagingData<SimpleUserInfo3> = PagingData(),
) : MavericksState
