/*
 * Backs a paged list of user items: the state's pagingData is read and replaced through the two
 * overrides. Toggling a follow sends the request through the user data source, then on success
 * flips hasFollowed in the loaded list.
 */
package vj

import app.user.PersonalUserItem
import com.airbnb.mvrx.ViewModelContext
import id.UserDataSource
import app.paging.PagingData
import org.koin.core.Koin
import app.viewmodel.ViewModelFactory
import app.paging3.BasePagingVM

abstract class BaseBeldaNixVM(
    koin: Koin
) : BasePagingVM<BeldaNixUS, PersonalUserItem>(BeldaNixUS()) {

    /**
     * Resolved lazily from Koin on first access.
     */
    private val repository by koin.inject<UserDataSource>()

    protected fun userDataSource(): UserDataSource = repository

    override fun BeldaNixUS.getPagingData() = pagingData

    override fun BeldaNixUS.withPagingData(pagingData: PagingData<PersonalUserItem>): BeldaNixUS {
        return copy(pagingData = pagingData)
    }

    fun toggleFollow(
        userId: String,
        follow: Boolean
    ) {
        // Request progress is written to toggleFollowSync through the copy reducer.
        loadData(
            BeldaNixUS::toggleFollowSync,
            { copy(toggleFollowSync = it) },
            onSuccess = {
                updateFollowState(userId)
            },
        ) {
            userDataSource().toggleFollow(userId, follow)
        }
    }

    // Flips the follow flag of the items that belong to the given user
    fun updateFollowState(userId: String) = setState {
        copy(
            pagingData = pagingData.withList(
                pagingData.list.map {
                    // Items of other users pass through unchanged; a matching item with
                    // hasFollowed false becomes true.
                    if (it.userInfo.userId != userId) it
                    else it.copy(hasFollowed = !it.hasFollowed)
                }
            ),
        )
    }

    abstract class Factory<VM : BaseBeldaNixVM> : ViewModelFactory<VM, BeldaNixUS>() {
        /**
         * Marked final so subclasses cannot change how the view model is built.
         */
        final override fun create(context: ViewModelContext, koin: Koin, state: BeldaNixUS): VM? {
            return super.create(context, koin, state)
        }
    }
}
