/*
 * Pages a user's following list by passing the target user id to the user data source. The base
 * class runs the paging, and fetchPage supplies each page.
 */
package personal.userlist

import app.user.PersonalUserItem
import com.airbnb.mvrx.ViewModelContext
import game.hero.ui.holder.impl.personal.list.user.BeldaNixArgs
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse
import vj.BaseBeldaNixVM
import vj.BeldaNixUS

class BeldaNixVM(
    koin: Koin,
    private val userId: String?
) : BaseBeldaNixVM(koin) {

    override suspend fun fetchPage(
        state: BeldaNixUS,
        param: PagingRequestParam<PersonalUserItem>
    ): Flow<PagingResponse<PersonalUserItem>> {
        // The request param is forwarded unchanged, and the current state is not read, so every
        // page depends only on userId and param.
        return userDataSource().fetchFollowingPage(userId.orEmpty(), param)
    }

    companion object Factory : BaseBeldaNixVM.Factory<BeldaNixVM>() {
        override fun create(context: ViewModelContext, koin: Koin): BeldaNixVM {
            // context.args must be BeldaNixArgs; a null userId (the own list) goes as an
            // empty id.
            val args = context.args as BeldaNixArgs
            return BeldaNixVM(koin, args.userId)
        }
    }
}
