/*
 * Builds the home screen's type tab as one Epoxy list: a cell for each type, a "more" cell when
 * any types exist, then one card for each paged album with that album's apps nested inside it, and
 * the paging status row at the end. The view model is shared with the host activity.
 * buildRecycleModels turns the current IndexTypeUS and PagingData into models in display order.
 * Each model's click callback goes to one of the on…Click handlers, and each handler calls a
 * navigator with data taken from that model's info. onViewCreated sets the recycler to a
 * four-column grid with extra top padding.
 */
package game.hero.ui.element.traditional.page.home.index.type

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.activityViewModel
import com.blankj.utilcode.util.ConvertUtils
import bg.ApkIndexModel
import bg.ContentIndexModel
import bg.MoreIndexModel
import bg.TypeIndexModel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment1
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.page.home.index.type.rv.RvItemIndexType
import game.hero.ui.element.traditional.page.home.index.type.rv.RvItemIndexTypeApk
import game.hero.ui.element.traditional.page.home.index.type.rv.RvItemIndexTypeContent
import index.model.IndexAlbumInfo
import app.nav.AlbumDetailNavigator
import app.nav.IxreRixNavigator
import app.nav.ApkTypeNavigator
import app.paging.PagingData
import ui.indextype.IndexTypeUS
import ui.indextype.IndexTypeVM

class IndexTypeFrag : BasePagingFragment1<
        FragmentCommonRefreshRvBinding, IndexTypeVM, IndexTypeUS, IndexAlbumInfo
        >() {

    override val layoutId: Int = R.layout.fragment_common_refresh_rv

    override fun getTopBarBackView(): View? = null

    protected val viewBinding: FragmentCommonRefreshRvBinding by
        FragmentViewBindingDelegate(FragmentCommonRefreshRvBinding::class.java, this)

    // activityViewModel ties the view model to the host activity, not to this fragment, so its
    // state outlives a recreated fragment view and is shared with anything else in the activity
    // that asks for it the same way.
    override val viewModel: IndexTypeVM by activityViewModel()

    // Returned by getPageName, so this string is the name the base class receives for this screen.
    private val title = "首页-分类"

    val refreshEnabled: Boolean = true

    private fun onTypeClick(
        model: TypeIndexModel,
        view: RvItemIndexType,
        clickView: View,
        position: Int,
    ) {
        val type = model.info.typeInfo
        // The whole typeInfo of the tapped cell is passed on, not just its key.
        ApkTypeNavigator.open(type)
    }

    private fun onApkClick(
        model: ApkIndexModel,
        view: RvItemIndexTypeApk,
        clickView: View,
        position: Int,
    ) {
        // Only the apkId is forwarded; the other fields of the tapped app are not passed.
        IxreRixNavigator.openDetail(model.info.apkId)
    }

    private fun onContentClick(
        model: ContentIndexModel,
        view: RvItemIndexTypeContent,
        clickView: View,
        position: Int,
    ) {
        val album = model.info
        // The icon list keeps the order of album.apkList. apkCount comes from the album's own
        // field, not from the size of that list, so the two may differ.
        AlbumDetailNavigator.openAlbum(
            albumId = album.id,
            iconList = album.apkList.map { it.iconUrl },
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
        // A two-part id keeps this cell's id separate from the type cells, whose ids are single
        // type keys.
        MoreIndexModel()
            .setId(identifier, "more")
            .setClick {
                // null is passed in place of a specific type, unlike onTypeClick, which passes the
                // tapped type.
                ApkTypeNavigator.open(null)
            }.addTo(data)
    }


    // Appends models in the order they appear on screen: the types, the optional more cell, the
    // album cards, and then the paging status.
    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: IndexTypeUS,
        pagingData: PagingData<IndexAlbumInfo>
    ) {
        //分类列表
        val typeItems = uiState.typeList
        // Each typeInfo.key becomes an Epoxy model id, so the keys must be unique among the
        // top-level models.
        typeItems.forEach { item ->
            resultList.add(
                TypeIndexModel()
                    .setId(item.typeInfo.key)
                    .setInfo(item)
                    .setClick(::onTypeClick)
            )
        }
        // With an empty type list no more cell is added, and the album cards begin the list.
        if (typeItems.isNotEmpty()) {
            addTypeMore(resultList)
        }
        val albumItems = pagingData.list
        albumItems.forEach { item ->
            //APK列表
            val selectApkModels = item.apkList.map { apkInfo ->
                    ApkIndexModel()
                        .setId(apkInfo.apkId)
                        .setInfo(apkInfo)
                        .setClick(::onApkClick)
                }
            resultList.add(
                ContentIndexModel()
                    .setId(item.id)
                    .setInfo(item)
                    .setModelList(selectApkModels)
                    .setClick(::onContentClick)
            )
        }
        // Runs last so the loading, error or end status row comes after all the album cards.
        resultList.buildNormalPagingStatus(pagingData, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getEpoxyRecyclerView().apply {
            // Only the top padding is changed; the bottom padding is kept as it was. The 22.0f is
            // passed through ConvertUtils.dp2px before use.
            setPadding(0, ConvertUtils.dp2px(22.0f), 0, paddingBottom)
            // Four spans per row.
            layoutManager = GridLayoutManager(context, 4)
        }
    }

    override fun getPageName(): String = title
}
