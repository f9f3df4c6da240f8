package game.hero.ui.element.traditional.page.personal.list.user.new_

import com.airbnb.mvrx.fragmentViewModel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.personal.list.user.BaseBeldaNixChildFrag
import game.hero.ui.holder.impl.personal.list.user.new.PersonalNewUserListVM

/**
 * Parent class reads the two resource ids below to format the list header and each row's text.
 */
class PersonalNewUserListFrag : BaseBeldaNixChildFrag<PersonalNewUserListVM>() {

    override val viewModel: PersonalNewUserListVM by fragmentViewModel()

    private val timeFormatRes = R.string.string_personal_user_list_new_time_format

    // Without a user id the list is the own one, otherwise another user's
    private val countFormatLazy by lazy {
        if (args.userId == null) {
            R.string.string_personal_user_list_new_count_format
        } else {
            R.string.string_personal_user_list_new_count_format_others
        }
    }

    /**
     * Header uses the time format, shared by both cases.
     */
    override fun getTopTextRes(): Int {
        return timeFormatRes
    }

    /**
     * Per-row text uses the count format, which differs for the own list versus another user's.
     */
    override fun getCountTextRes(): Int {
        return countFormatLazy
    }
}
