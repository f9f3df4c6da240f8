/*
 * Shows the followed-user list page by handing the inherited base fragment two string resource ids
 * through its overrides; only the count format depends on whose list is open.
 */
package game.hero.ui.element.traditional.page.personal.list.user.followed

import com.airbnb.mvrx.fragmentViewModel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.personal.list.user.BaseBeldaNixChildFrag
import personal.userlist.BeldaNixVM

class PersonalFollowedUserListFrag : BaseBeldaNixChildFrag<BeldaNixVM>() {

    override val viewModel: BeldaNixVM by fragmentViewModel()

    // No user id means the list belongs to the current user
    private val countFormatRes by lazy {
        if (args.userId == null) {
            R.string.string_personal_user_list_followed_count_format
        } else {
            R.string.string_personal_user_list_followed_count_format_others
        }
    }

    /**
     * Needs nothing from args, so it is set eagerly.
     */
    private val timeFormatRes = R.string.string_personal_user_list_followed_time_format

    override fun getTopTextRes() = timeFormatRes

    override fun getCountTextRes() = countFormatRes

    /**
     * Gives out the same fragment-scoped view model instance.
     */
    fun getViewModel2(): BeldaNixVM {
        return viewModel
    }
}
