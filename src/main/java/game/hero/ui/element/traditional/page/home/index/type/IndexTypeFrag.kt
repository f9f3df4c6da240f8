package game.hero.ui.element.traditional.page.home.index.type

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.activityViewModel
import com.blankj.utilcode.util.ConvertUtils
import epoxymodel.RvItemIndexTypeApkModel_
import epoxymodel.RvItemIndexTypeContentModel_
import epoxymodel.RvItemIndexTypeModel_
import epoxymodel.RvItemIndexTypeMoreModel_
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment1
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.addModel
import game.hero.ui.element.traditional.ext.buildNormalPagingStatusAuto
import game.hero.ui.element.traditional.page.home.index.type.rv.RvItemIndexType
import game.hero.ui.element.traditional.page.home.index.type.rv.RvItemIndexTypeApk
import game.hero.ui.element.traditional.page.home.index.type.rv.RvItemIndexTypeContent
import index.model.IndexAlbumInfo
import app.nav.AlbumDetailNavigator
import app.nav.IxreRixNavigator
import app.nav.ApkTypeNavigator
import app.paging.PagingData
import ui.indextype.IndexTypeState
import ui.indextype.IndexTypeVM

/**
 * Home category page: a grid of category tiles, a "more" tile, then one row per paged album with
 * its apps nested inside, ending with the paging status footer.
 */
class IndexTypeFrag : BasePagingFragment1<
        FragmentCommonRefreshRvBinding, IndexTypeVM, IndexTypeState, IndexAlbumInfo
        >() {

    override val layoutRes: Int = R.layout.fragment_common_refresh_rv

    override val viewBinding: FragmentCommonRefreshRvBinding by
        FragmentViewBindingDelegate(FragmentCommonRefreshRvBinding::class.java, this)

    // Scoped to the activity, so this state is shared with other fragments of the same activity
    // rather than recreated per fragment.
    override val viewModel: IndexTypeVM by activityViewModel()

    private val title = "首页-分类"

    override val refreshEnabled: Boolean = true

    private fun onTypeClick(
        model: RvItemIndexTypeModel_,
        view: RvItemIndexType,
        clickView: View,
        position: Int,
    ) {
        val type = model.info().typeInfo
        ApkTypeNavigator.open(type = type)
    }

    private fun onApkClick(
        model: RvItemIndexTypeApkModel_,
        view: RvItemIndexTypeApk,
        clickView: View,
        position: Int,
    ) {
        IxreRixNavigator.openDetail(model.info().apkId)
    }

    private fun onContentClick(
        model: RvItemIndexTypeContentModel_,
        view: RvItemIndexTypeContent,
        clickView: View,
        position: Int,
    ) {
        val album = model.info()
        AlbumDetailNavigator.openAlbum(
            albumId = album.id,
            apkIconList = album.apkList.map { it.iconUrl },
            apkCount = album.apkCount,
            title = album.title,
            null
        )
    }

    //更多类型
    private fun addTypeMore(
        data: MutableList<EpoxyModel<*>>
    ) {
        val identifier = "type"
        // The id pair ("type", "more") stays constant, so the tile keeps one stable identity
        // across rebuilds and is not mistaken for a category tile.
        addModel(
            RvItemIndexTypeMoreModel_()
                .id(identifier, "more")
                .onClick {
                    // Passing null opens the category page without a preselected type, unlike a
                    // category tile, which passes its own type.
                    ApkTypeNavigator.open(null)
                }, data
        )
    }


    // Order matters: categories come first, "more" sits right after them, albums follow, and the
    // paging status must be appended last so it stays at the bottom.
    override fun buildModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: IndexTypeState,
        pagingData: PagingData<IndexAlbumInfo>
    ) {
        //分类列表
        val typeItems = uiState.typeList
        typeItems.forEach { item ->
            resultList.add(
                RvItemIndexTypeModel_()
                    .id(item.typeInfo.key)
                    .info(item)
                    .onClick(::onTypeClick)
            )
        }
        // The "more" tile only appears when at least one category exists, so an empty category
        // list leaves no lone "more" tile above the albums.
        if (typeItems.isNotEmpty()) {
            addTypeMore(resultList)
        }
        val albumItems = pagingData.list
        albumItems.forEach { item ->
            //APK列表
            val selectApkModels = item.apkList.map { apkInfo ->
                    RvItemIndexTypeApkModel_()
                        .id(apkInfo.apkId)
                        .info(apkInfo)
                        .onClick(::onApkClick)
                }
            resultList.add(
                RvItemIndexTypeContentModel_()
                    .id(item.id)
                    .info(item)
                    .models(selectApkModels)
                    .onClick(::onContentClick)
            )
        }
        resultList.buildNormalPagingStatusAuto(pagingData, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyRecyclerView.apply {
            // Only the top padding is changed; the bottom padding is kept as it was. The 22.0f is
            // passed through ConvertUtils.i before use.
            setPadding(0, ConvertUtils.dp2px(22.0f), 0, paddingBottom)
            // Four columns; every item is laid out in this 4-span grid.
            layoutManager = GridLayoutManager(context, 4)
        }
    }

    override fun getPageName(): String = title
}
