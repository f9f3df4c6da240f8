/*
 * Builds the shared paging list page for the user list tabs: subclasses only supply two format
 * strings, and this class turns each PagingData page into Epoxy models. buildRecycleModels emits
 * an optional header with the total count, then one row per PersonalUserItem, then the paging
 * status footer. Follow button taps go to viewModel.toggleFollow. The async result in
 * BeldaNixUS.toggleFollowSync is watched from onCreate, so a failure is reported and its value is
 * handed to updateFollowState.
 */
package game.hero.ui.element.traditional.page.personal.list.user

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.StringUtils
import app.common2.ErrorHandler
import app.common2.TimeFormatter
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.holder.impl.personal.list.user.BeldaNixArgs
import app.nav.WelteTecNavigator
import app.paging.PagingData
import app.user.PersonalUserItem
import vj.BaseBeldaNixVM
import vj.BeldaNixUS
import userlist.BeldaNixTopModel
import userlist.BeldaNixUserModel

abstract class BaseBeldaNixChildFrag<VM : BaseBeldaNixVM> :
    BasePagingFragment<FragmentCommonRefreshRvBinding, VM, BeldaNixUS, PersonalUserItem>() {
    override val layoutId: Int = R.layout.fragment_common_refresh_rv
    val viewBinding: FragmentCommonRefreshRvBinding by FragmentViewBindingDelegate(
        FragmentCommonRefreshRvBinding::class.java,
        this
    )
    protected val args: BeldaNixArgs by args()
    /**
     * Returns null, so this page wires no back button of its own.
     */
    override fun getTopBarBackView(): View? = null
    /**
     * Format string resource for each row's time line; the formatted relative time is its single
     * argument.
     */
    protected abstract fun getCountTextRes(): Int
    /**
     * Format string resource for the header; totalCount is its single argument.
     */
    protected abstract fun getTopTextRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, not on the view, so it lasts as long as the fragment.
        // uniqueOnly() keeps a result from being delivered a second time when the subscription is
        // set up again.
        viewModel.onAsync(
            BeldaNixUS::toggleFollowSync,
            uniqueOnly(),
            onFail = { e ->
                errorHandlerReport(e)
                // Pass the value of the failed toggle back to the view model
                val info = withState(viewModel) { it.toggleFollowSync.invoke() }
                if (info != null) {
                    // Skipped when the failed async state carries no value, so updateFollowState
                    // only runs when there is an item to apply.
                    viewModel.updateFollowState(info)
                }
            }
        )
    }

    private fun errorHandlerReport(e: Throwable) {
        ErrorHandler.handleForFragment(e, this)
    }

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: BeldaNixUS,
        pagingData: PagingData<PersonalUserItem>
    ) {
        val totalCount = pagingData.totalCount
        // The header appears when a total is reported or any rows are loaded. For example, with
        // totalCount 0 and an empty list, only the paging status footer is emitted.
        if (totalCount > 0 || pagingData.list.isNotEmpty()) {
            val topStr = StringUtils.getString(getTopTextRes(), totalCount)
            // The fixed id "top" lets Epoxy diff the header as the same model across rebuilds.
            BeldaNixTopModel()
                .id("top")
                .setText(topStr)
                .addTo(resultList)
        }

        // Rows are keyed by uniqueId, so Epoxy keeps each user's row stable when more pages are
        // appended.
        for (item in pagingData.list) {
            resultList.add(
                BeldaNixUserModel()
                    .id(item.uniqueId)
                    .setInfo(item)
                    .setTimeText(StringUtils.getString(getCountTextRes(), TimeFormatter.formatRelative(item.time)))
                    .setBtnClick { model, parentView, clickView, position ->
                        val info = model.info
                        // Sends the follow state the row was bound with, so the view model gets
                        // both the user and the current state to toggle from.
                        viewModel.toggleFollow(info.userInfo.userId, info.hasFollowed)
                    }
                    .setClick { model, parentView, clickView, position ->
                        WelteTecNavigator.open(model.info.userInfo.userId)
                    }
            )
        }

        // Appended last, so the paging status always sits below every row.
        resultList.buildNormalPagingStatus(
            pagingData,
            viewModel
        )
    }
}
