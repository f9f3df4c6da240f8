/*
 * Builds a paging view model for a user's fans list: the factory reads userId from the view model
 * arguments, and each page request passes it with the paging parameter to fetchFansPage on the
 * base class's user data source.
 */
package app.beldanix

import vj.BaseBeldaNixVM
import vj.BeldaNixUS
import app.user.PersonalUserItem
import com.airbnb.mvrx.ViewModelContext
import game.hero.ui.holder.impl.personal.list.user.BeldaNixArgs
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse

class BeldaNixViewModel(
    koin: Koin,
    private val userId: String?
) : BaseBeldaNixVM(koin) {

    override suspend fun fetchPage(
        state: BeldaNixUS,
        param: PagingRequestParam<PersonalUserItem>
    ): Flow<PagingResponse<PersonalUserItem>> {
        // A null userId goes as an empty id, which the server reads as the signed-in user.
        return userDataSource().fetchFansPage(userId.orEmpty(), param)
    }

    companion object Factory : BaseBeldaNixVM.Factory<BeldaNixViewModel>() {

        override fun create(context: ViewModelContext, koin: Koin): BeldaNixViewModel {
            // The cast throws if the arguments are of any other type.
            val args = context.args as BeldaNixArgs
            return BeldaNixViewModel(koin, args.userId)
        }
    }
}
