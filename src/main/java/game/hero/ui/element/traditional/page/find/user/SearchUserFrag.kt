package game.hero.ui.element.traditional.page.find.user

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.KeyboardUtils
import app.common2.ErrorHandler
import common.SearchBarHelper
import app.user3.SearchUserResult
import epoxy.RvItemSearchUserResultModel_
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragSearchUserBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonSearchBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatusAuto
import app.nav.WelteTecNavigator
import app.paging.PagingData
import app.searchuser.SearchUserState
import app.searchuser.SearchUserViewModel

class SearchUserFrag : BasePagingFragment<FragSearchUserBinding, SearchUserViewModel, SearchUserState, SearchUserResult>() {

    override val layoutRes = R.layout.frag_search_user

    override val viewModel: SearchUserViewModel by fragmentViewModel()

    private val viewBindingDelegate = FragmentViewBindingDelegate(FragSearchUserBinding::class.java, this)

    private val searchBindingDelegate = FragmentViewBindingDelegate(IncludeCommonSearchBinding::class.java, this)

    override val viewBinding: FragSearchUserBinding by viewBindingDelegate

    private val searchBinding: IncludeCommonSearchBinding by searchBindingDelegate

    override val pageName = "\u7528\u6237-\u641c\u7d22"

    /**
     * Left empty so nothing loads before the user submits a keyword.
     */
    override fun loadFirstPage() {
        // do nothing
    }

    override fun buildPagingModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: SearchUserState,
        pagingData: PagingData<SearchUserResult>,
    ) {
        pagingData.list.forEach {
            resultList.add(
                RvItemSearchUserResultModel_().id(it.userId)
                    .info(it)
                    .btnClick(this::onFollowClick)
                    .click(this::onUserClick)
            )
        }
        resultList.buildNormalPagingStatusAuto(pagingData, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate instead of onViewCreated so the listener is not added again each
        // time the view is rebuilt; uniqueOnly keeps one failure from being reported twice.
        viewModel.onAsync(SearchUserState::changeFollowAsync, uniqueOnly(), onFail = {
            ErrorHandler.handleForFragment(it, this@SearchUserFrag)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_find_user_title)

        SearchBarHelper.setup(
            searchBinding = searchBinding,
            onlyApplyOnSubmit = true,
            resetKeywordOnAction = true,
            hintStringRes = R.string.string_find_user_hint,
            viewModel = viewModel,
        )

        // Clears the list padding so results sit flush under the search bar.
        rvViewBinding.rvCommon.setPadding(0, 0, 0, 0)

        // The keyboard opens on arrival, since typing a keyword is the only way to get results.
        KeyboardUtils.showSoftInput(searchBinding.etCommonSearchInput)
    }

    private fun onFollowClick(model: RvItemSearchUserResultModel_, view: RvItemSearchUserResult, clickView: View, position: Int) {
        val info = model.info()
        // Passes the current state so the view model knows whether to follow or unfollow.
        viewModel.toggleFollow(info.userId, info.hasFollowed)
    }

    private fun onUserClick(model: RvItemSearchUserResultModel_, view: RvItemSearchUserResult, clickView: View, position: Int) {
        val info = model.info()
        WelteTecNavigator.open(info.userId)
    }

}
