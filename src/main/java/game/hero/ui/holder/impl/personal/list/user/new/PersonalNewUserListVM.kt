package game.hero.ui.holder.impl.personal.list.user.new

import app.user.PersonalUserItem
import com.airbnb.mvrx.ViewModelContext
import game.hero.ui.holder.impl.personal.list.user.BeldaNixArgs
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse
import vj.BaseBeldaNixVM
import vj.BeldaNixUS

/**
 * Users who joined through the given user (an empty id means the signed-in user).
 */
class PersonalNewUserListVM(
    koin: Koin,
    private val userId: String?
) : BaseBeldaNixVM(koin) {

    override suspend fun fetchPage(
        state: BeldaNixUS,
        param: PagingRequestParam<PersonalUserItem>
    ): Flow<PagingResponse<PersonalUserItem>> {
        return userDataSource().fetchNewUserPage(userId.orEmpty(), param)
    }

    companion object Factory : BaseBeldaNixVM.Factory<PersonalNewUserListVM>() {
        override fun create(context: ViewModelContext, koin: Koin): PersonalNewUserListVM {
            val args = context.args as BeldaNixArgs
            return PersonalNewUserListVM(koin, args.userId)
        }
    }
}
