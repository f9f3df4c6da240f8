/*
 * Shows a pull-to-refresh list of records whose state comes from the parent fragment's SoltaBexVM,
 * re-rendering on every state change through withState. Each render rebuilds all Epoxy models: one
 * ManageRecordUpdateModel per list entry, followed by either an empty-state row or status rows
 * derived from loadAsync. Row buttons are handled through btnStatusProvider, which uses the
 * fragment-scoped ApkBtnStatusViewModel, while ObserveDloadUseCase observation is started when a
 * row binds and removed when it unbinds.
 */
package game.hero.ui.element.traditional.page.manage.record.update

import android.os.Bundle
import android.view.View
import apk.status.click.ApkStatusClickUseCase
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.buildNormalFullStatusList
import game.hero.ui.element.traditional.page.manage.record.rv.ManageRecordUpdateModel
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullEmptyModel_
import game.hero.ui.element.traditional.usecase.ObserveDloadUseCase
import ui.apkstatus2.ApkBtnStatusViewModel
import app.soltabex.SoltaBexUS
import app.soltabex.SoltaBexVM

class SoltaBexFrag : BaseBindingFrag<FragmentCommonRefreshRvBinding>() {

  override val layoutId: Int = R.layout.fragment_common_refresh_rv

  override fun getTopBarBackView(): View? = null

  private val viewBinding by FragmentViewBindingDelegate(FragmentCommonRefreshRvBinding::class.java, this)

  private val rvBinding by FragmentViewBindingDelegate(IncludeCommonRefreshRvBinding::class.java, this)

  /**
   * Scoped to the parent fragment, so this list shares load state and loadData with the parent and
   * any sibling fragments using it.
   */
  private val viewModel: SoltaBexVM by parentFragmentViewModel()

  private val apkBtnStatusViewModel: ApkBtnStatusViewModel by fragmentViewModel()

  private val observeDloadUseCase by lazy { ObserveDloadUseCase(this, viewModel) }

  private val btnStatusProvider by lazy {
    ApkStatusClickUseCase.createForFragment(this) { apkBtnStatusViewModel }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Pulling to refresh only asks for a reload; the refresh indicator is then driven from
    // loadAsync in uiStateRenderer.
    rvBinding.srlCommon.setOnRefreshListener { viewModel.loadData() }
  }

  override fun invalidate() = withState(
    viewModel,
    uiStateRenderer
  )

  /**
   * Epoxy diffs the new list against the old by model id, so each row's id is its apkId.
   */
  private val uiStateRenderer: (SoltaBexUS) -> Unit = { uiState ->
    val models = mutableListOf<EpoxyModel<*>>()
    bindRefreshState(rvBinding.srlCommon, uiState.loadAsync)
    uiState.list.forEach {
      models += ManageRecordUpdateModel()
        .setStringId(it.data.apkInfo.apkId)
        .setInfo(it.data)
        .setBtnStatus(it.btnStatus)
        .setBtnClick { model, _, _, _ ->
          btnStatusProvider.handleButtonStatus(model.btnStatus, null) {
            // the click result needs no handling on this page
          }
        }
        .setBindListener { model, _, _ ->
          val info = model.info
          // Paired with the unbind listener below using the same apkId and pkgName, so only rows
          // currently bound stay observed.
          observeDloadUseCase.observe(
            info.apkInfo.apkId,
            info.apkInfo.pkgName,
            info.apkInfo.versionCode,
            ""
          )
        }
        .setUnbindListener { model, _ ->
          val apkInfo = model.info.apkInfo
          observeDloadUseCase.remove(apkInfo.apkId, apkInfo.pkgName, "")
        }
    }
    if (uiState.loadAsync is Success<*> && uiState.list.isEmpty()) {
      RvItemStatusFullEmptyModel_()
        .id("empty")
        .retryListener(viewModel::loadData)
        .addTo(models)
    } else {
      models += uiState.loadAsync.buildNormalFullStatusList(
        viewModel::loadData
      )
    }
    rvBinding.rvCommon.setModels(models)
  }
}
