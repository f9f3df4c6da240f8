/*
 * Shows user search results as a paged Epoxy list backed by SearchUserVM, with a shared search bar
 * bound to that view model. Each result becomes a row model keyed by user id. Its follow button
 * calls toggleFollow, and tapping the row opens that user through the navigator. Failures of the
 * follow-change async are watched from onCreate and passed to ErrorHandler. The fragment requests
 * no page when it opens.
 */
package game.hero.ui.element.traditional.page.find.user

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.KeyboardUtils
import app.common2.ErrorHandler
import search.CommonSearchHelper
import app.user3.SearchUserResult
import epoxy.RvItemSearchUserResultModel_
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragSearchUserBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonSearchBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import app.nav.WelteTecNavigator
import app.paging.PagingData
import app.searchuser.SearchUserUS
import app.searchuser.SearchUserVM

class SearchUserFrag : BasePagingFragment<FragSearchUserBinding, SearchUserVM, SearchUserUS, SearchUserResult>() {

    override val layoutId = R.layout.frag_search_user

    override val viewModel: SearchUserVM by fragmentViewModel()

    /**
     * Two delegates bind the fragment layout and the included search bar separately.
     */
    private val viewBindingDelegate = FragmentViewBindingDelegate(FragSearchUserBinding::class.java, this)

    private val searchBindingDelegate = FragmentViewBindingDelegate(IncludeCommonSearchBinding::class.java, this)

    val viewBinding: FragSearchUserBinding by viewBindingDelegate

    private val searchBinding: IncludeCommonSearchBinding by searchBindingDelegate

    override fun getPageName() = "\u7528\u6237-\u641c\u7d22"

    /**
     * Nothing is loaded on entry, and the view model is handed to the search helper in
     * onViewCreated instead.
     */
    override fun loadFirstPage() {
        // do nothing
    }

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: SearchUserUS,
        pagingData: PagingData<SearchUserResult>,
    ) {
        pagingData.list.forEach {
            // Keying by user id lets Epoxy match rows across rebuilds, and two results with the
            // same id would share a key.
            resultList.add(
                RvItemSearchUserResultModel_().id(it.id)
                    .info(it)
                    .btnClick(this::onFollowClick)
                    .click(this::onUserClick)
            )
        }
        // Appended after all result rows, so any status models it adds come last in the list.
        resultList.buildNormalPagingStatus(pagingData, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once per fragment instance in onCreate. uniqueOnly() delivers each failure a
        // single time instead of replaying it when the subscription restarts.
        viewModel.onAsync(SearchUserUS::changeFollowAsync, uniqueOnly(), onFail = {
            ErrorHandler.handleForFragment(it, this@SearchUserFrag)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_find_user_title)

        CommonSearchHelper.bindSearch(
            searchBinding,
            true,
            true,
            R.string.string_find_user_hint,
            viewModel,
        )

        // Removes the padding the shared list layout would otherwise keep.
        rvViewBinding.rvCommon.setPadding(0, 0, 0, 0)

        // Opens the keyboard on the search field so typing can start at once.
        KeyboardUtils.showSoftInput(searchBinding.etCommonSearchInput)
    }

    private fun onFollowClick(model: RvItemSearchUserResultModel_, view: RvItemSearchUserResult, clickView: View, position: Int) {
        val info = model.info()
        // The current hasFollowed value is sent so the view model can choose between follow and
        // unfollow. This value is the one the row model was built with.
        viewModel.toggleFollow(info.id, info.hasFollowed)
    }

    private fun onUserClick(model: RvItemSearchUserResultModel_, view: RvItemSearchUserResult, clickView: View, position: Int) {
        val info = model.info()
        // Opens the tapped user's page by id, taken from the row model rather than from the view.
        WelteTecNavigator.open(info.id)
    }

}
