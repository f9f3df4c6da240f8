package game.hero.ui.element.traditional.page.personal.list.user.follower

import com.airbnb.mvrx.fragmentViewModel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.personal.list.user.BaseBeldaNixChildFrag
import app.beldanix.BeldaNixViewModel

class PersonalFollowerUserListFrag : BaseBeldaNixChildFrag<BeldaNixViewModel>() {

    /**
     * The view model is scoped to this fragment, so this list keeps its own state apart from the
     * followed list.
     */
    override val viewModel: BeldaNixViewModel by fragmentViewModel()

    // No user id means the list belongs to the current user
    private val countFormatRes by lazy {
        if (args.userId == null) {
            R.string.string_personal_user_list_follower_count_format
        } else {
            R.string.string_personal_user_list_follower_count_format_others
        }
    }

    /**
     * Whoever's list is shown, the header counts followers, so it does not wait for args.
     */
    private val timeFormatRes = R.string.string_personal_user_list_follower_time_format

    override fun getTopTextRes() = timeFormatRes

    override fun getCountTextRes() = countFormatRes

    /**
     * The base class reaches the typed view model only through this method.
     */
    fun getViewModel2(): BeldaNixViewModel {
        return viewModel
    }
}
