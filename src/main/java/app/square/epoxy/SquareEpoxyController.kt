/*
 * Turns paged square feed items into Epoxy card models for a two-column staggered list, and sends
 * card clicks back to the host through constructor callbacks. addPagingModels and addSquareModels
 * walk a page's list and pick a builder for each SquareItem subtype. They append each built model
 * to the caller's list, then run a status block that by default adds the paging status models.
 * Each builder sets the card data and the pass, refuse and detail handlers, then uses bottomType
 * to fill exactly one bottom field. setupRecyclerView only configures the view and shares no state
 * with model building.
 */
package app.square.epoxy

import android.view.View
import app.duration.PeriodData
import app.paging.PagingData
import app.paging3.Retryable
import app.square3.SquareItemWithStatus
import app.verify.posts.DorlaDorStatus
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.square.SquareItem
import game.hero.ui.element.traditional.ext.buildStaggeredPagingStatus
import com.fondesa.recyclerviewdivider.dividerBuilder
import game.hero.ui.element.traditional.page.home.square.item.ZallaViaModel
import game.hero.ui.element.traditional.page.home.square.item.CoursePostsModel
import game.hero.ui.element.traditional.page.home.square.item.GroupPostsModel
import game.hero.ui.element.traditional.page.home.square.item.NormalPostsModel
import game.hero.ui.element.traditional.page.home.square.item.RvItemSquareZallaVia
import game.hero.ui.element.traditional.page.home.square.item.RvItemSquareCourse
import game.hero.ui.element.traditional.page.home.square.item.RvItemSquareGroupPosts
import game.hero.ui.element.traditional.page.home.square.item.RvItemSquareNormalPosts
import game.hero.ui.element.traditional.rv.SafeStaggeredLM

/**
 * The constructor values are the only state. Every builder reads bottomType and showVerifyBtn, so
 * one controller renders all its cards with the same bottom field and verify-button setting.
 * viewModel is used only by the default status blocks, which hand it to
 * buildStaggeredPagingStatus. The pass and refuse callbacks default to doing nothing, so a
 * controller built without them shows verify buttons whose clicks reach no handler.
 */
class SquareEpoxyController(
    private val viewModel: Retryable,
    private val bottomType: BottomType,
    private val showVerifyBtn: Boolean = false,
    private val verifyPassBlock: (String, List<KeyValue>) -> Unit = { _, _ -> },
    private val verifyRefuseBlock: (String, List<KeyValue>) -> Unit = { _, _ -> },
    private val toPostsDetailBlock: (String) -> Unit
) {

    // 帖子的底部，要显示的是点赞数、时间，还是审核类操作
    sealed class BottomType {

        // 显示点赞数
        object LikeCountType : BottomType()

        // 显示发布时间
        object TimeType : BottomType()

        // 显示审核相关操作
        object VerifyStatusType : BottomType()

    }

    // Reads only the bound model, so the id and topic list forwarded depend on the post bound to
    // that card, not on the clicked view or adapter position.
    private fun onAlbumPassClick(
        model: ZallaViaModel, posts: RvItemSquareZallaVia, view: View, position: Int
    ) {
        val info = model.postsInfo
        verifyPassBlock(info.id, info.topicList)
    }

    // Same as onAlbumPassClick, but sends the id and topic list to verifyRefuseBlock.
    private fun onAlbumRefuseClick(
        model: ZallaViaModel, posts: RvItemSquareZallaVia, view: View, position: Int
    ) {
        val info = model.postsInfo
        verifyRefuseBlock(info.id, info.topicList)
    }

    // Opens detail with only the post id; the album info bound to the card is not passed on.
    private fun onAlbumDetailClick(
        model: ZallaViaModel, posts: RvItemSquareZallaVia, view: View, position: Int
    ) {
        toPostsDetailBlock(model.postsInfo.id)
    }

    // Group cards forward postsInfo.id and postsInfo.topicList, the same pair the album and normal
    // handlers send.
    private fun onGroupPassClick(
        model: GroupPostsModel, posts: RvItemSquareGroupPosts, view: View, position: Int
    ) {
        val info = model.postsInfo
        verifyPassBlock(info.id, info.topicList)
    }

    private fun onGroupRefuseClick(
        model: GroupPostsModel, posts: RvItemSquareGroupPosts, view: View, position: Int
    ) {
        val info = model.postsInfo
        verifyRefuseBlock(info.id, info.topicList)
    }

    // The pass handler for course cards, wired to setPassClick in buildCourseModel.
    private fun onCoursePassClick(
        model: CoursePostsModel, course: RvItemSquareCourse, view: View, position: Int
    ) {
        val info = model.info
        // Course cards pass their id rather than a postsId, so the pass and refuse callbacks receive
        // course ids as well as post ids in the same String slot.
        verifyPassBlock(info.id, info.topicList)
    }

    // Like onCoursePassClick, it reads id and topicList from model.info rather than from
    // postsInfo.
    private fun onCourseRefuseClick(
        model: CoursePostsModel, course: RvItemSquareCourse, view: View, position: Int
    ) {
        val info = model.info
        verifyRefuseBlock(info.id, info.topicList)
    }

    // Hands the course id to toPostsDetailBlock, the same callback the post cards use, so the host
    // receives course ids and post ids through one path.
    private fun onCourseDetailClick(
        model: CoursePostsModel, course: RvItemSquareCourse, view: View, position: Int
    ) {
        toPostsDetailBlock(model.info.id)
    }

    private fun onGroupDetailClick(
        model: GroupPostsModel, posts: RvItemSquareGroupPosts, view: View, position: Int
    ) {
        toPostsDetailBlock(model.postsInfo.id)
    }

    // Normal-post pass, refuse and detail handlers follow the album ones field for field, reading
    // model.postsInfo.
    private fun onNormalPassClick(
        model: NormalPostsModel, posts: RvItemSquareNormalPosts, view: View, position: Int
    ) {
        val info = model.postsInfo
        verifyPassBlock(info.id, info.topicList)
    }

    private fun onNormalRefuseClick(
        model: NormalPostsModel, posts: RvItemSquareNormalPosts, view: View, position: Int
    ) {
        val info = model.postsInfo
        verifyRefuseBlock(info.id, info.topicList)
    }

    private fun onNormalDetailClick(
        model: NormalPostsModel, posts: RvItemSquareNormalPosts, view: View, position: Int
    ) {
        toPostsDetailBlock(model.postsInfo.id)
    }

    // Builds a course card from the item itself: likeCount and createTime are read from
    // SquareItem.Course directly, not from a nested postsInfo.
    private fun buildCourseModel(
        data: SquareItem.Course, status: DorlaDorStatus
    ): EpoxyModel<*> {
        val courseModel: CoursePostsModel = CoursePostsModel()
                .setIdentifier(data.uniqueId)
                .setInfo(data)
                .setVerifyBtnVisible(showVerifyBtn)
                .setPassClick { model, course, view, position -> onCoursePassClick(model, course, view, position) }
                .setRefuseClick { model, course, view, position -> onCourseRefuseClick(model, course, view, position) }
                .setClick { model, course, view, position -> onCourseDetailClick(model, course, view, position) }

        // The chosen setter's result is the return value, so the other two bottom fields stay
        // unset. For example, with LikeCountType a course card gets data.likeCount and never a
        // time or status. No else branch is needed because BottomType is sealed with three
        // objects.
        return when (bottomType) {
            BottomType.LikeCountType -> {
                courseModel.setLikeCount(data.likeCount)
            }
            BottomType.TimeType -> {
                courseModel.setTime(PeriodData(data.createTime))
            }
            BottomType.VerifyStatusType -> {
                courseModel.setVerifyStatus(status)
            }
        }
    }

    // Same shape as buildCourseModel, but uniqueId goes through setKey instead of setIdentifier.
    // likeCount and createTime come from postsInfo.
    private fun buildAlbumModel(
        data: SquareItem.Posts.Album, status: DorlaDorStatus
    ): EpoxyModel<*> {
        val info = data.postsInfo
        val albumModel: ZallaViaModel = ZallaViaModel()
                .setKey(data.uniqueId)
                .setPostsInfo(info)
                .setAlbumInfo(data.albumInfo)
                .setVerifyBtnVisible(showVerifyBtn)
                .setPassClick { model, posts, view, position -> onAlbumPassClick(model, posts, view, position) }
                .setRefuseClick { model, posts, view, position -> onAlbumRefuseClick(model, posts, view, position) }
                .setClick { model, posts, view, position -> onAlbumDetailClick(model, posts, view, position) }

        return when (bottomType) {
            BottomType.LikeCountType -> {
                albumModel.setLikeCount(info.likeCount)
            }
            BottomType.TimeType -> {
                albumModel.setTime(PeriodData(info.createTime))
            }
            BottomType.VerifyStatusType -> {
                albumModel.setVerifyStatus(status)
            }
        }
    }

    // Adds the item's apkInfo to the card; the bottom field is chosen from postsInfo as in
    // buildAlbumModel.
    private fun buildNormalModel(
        data: SquareItem.Posts.Normal, status: DorlaDorStatus
    ): EpoxyModel<*> {
        val info = data.postsInfo
        val normalModel: NormalPostsModel = NormalPostsModel()
                .setIdentifier(data.uniqueId)
                .setPostsInfo(info)
                .setApkInfo(data.apkInfo)
                .setVerifyBtnVisible(showVerifyBtn)
                .setPassClick { model, posts, view, position -> onNormalPassClick(model, posts, view, position) }
                .setRefuseClick { model, posts, view, position -> onNormalRefuseClick(model, posts, view, position) }
                .setClick { model, posts, view, position -> onNormalDetailClick(model, posts, view, position) }

        return when (bottomType) {
            BottomType.LikeCountType -> {
                normalModel.setLikeCount(info.likeCount)
            }
            BottomType.TimeType -> {
                normalModel.setTime(PeriodData(info.createTime))
            }
            BottomType.VerifyStatusType -> {
                normalModel.setVerifyStatus(status)
            }
        }
    }

    // Uses the ...Listener setter names for the three handlers. info is the same postsInfo passed
    // to setPostsInfo and is read only for the bottom field.
    private fun buildGroupModel(
        data: SquareItem.Posts.Group, status: DorlaDorStatus
    ): EpoxyModel<*> {
        val info = data.postsInfo
        val groupModel: GroupPostsModel = GroupPostsModel()
            .setIdentifier(data.uniqueId)
            .setPostsInfo(data.postsInfo)
            .setGroupInfo(data.groupInfo)
            .setVerifyBtnVisible(showVerifyBtn)
            .setPassClickListener { model, posts, view, position -> onGroupPassClick(model, posts, view, position) }
            .setRefuseClickListener { model, posts, view, position -> onGroupRefuseClick(model, posts, view, position) }
            .setClickListener { model, posts, view, position -> onGroupDetailClick(model, posts, view, position) }

        return when (bottomType) {
            BottomType.LikeCountType -> {
                groupModel.setLikeCount(info.likeCount)
            }
            BottomType.TimeType -> {
                groupModel.setTime(PeriodData(info.createTime))
            }
            BottomType.VerifyStatusType -> {
                groupModel.setVerifyStatus(status)
            }
        }
    }

    // Sets a two-span staggered layout, clears any padding, and adds a space divider built with
    // size(12, 3). Spacing between cards therefore comes from the divider rather than from view
    // padding.
    fun setupRecyclerView(rvView: com.airbnb.epoxy.EpoxyRecyclerView) {
        rvView.layoutManager = SafeStaggeredLM(2)
        rvView.setPadding(0, 0, 0, 0)
        rvView.context.dividerBuilder().asSpace().size(12, 3).build().addTo(rvView)
    }

    // Appends cards for a page of items that each carry a review status, preserving list order.
    // The default statusBlock refers to this call's own modelList and pagingData, so the status
    // models are added to the same list after the cards. Passing an empty lambda leaves out the
    // status models.
    fun addPagingModels(
        modelList: MutableList<EpoxyModel<*>>,
        pagingData: PagingData<SquareItemWithStatus>,
        statusBlock: () -> Unit = {
            modelList.buildStaggeredPagingStatus(pagingData = pagingData, viewModel = viewModel)
        }
    ) {
        for (data in pagingData.list) {
            // Each item carries its own status, so in VerifyStatusType mode every card shows that
            // item's review state.
            val model: EpoxyModel<*>? = when (val postsItem = data.postsItem) {
                is SquareItem.Posts.Album -> {
                    buildAlbumModel(data = postsItem, status = data.status)
                }
                is SquareItem.Posts.Normal -> {
                    buildNormalModel(data = postsItem, status = data.status)
                }
                is SquareItem.Posts.Group -> {
                    buildGroupModel(data = postsItem, status = data.status)
                }
                is SquareItem.Course -> {
                    buildCourseModel(data = postsItem, status = data.status)
                }
                is SquareItem.Linear -> {
                    // Linear and Empty entries yield null and are dropped, so they never take a
                    // grid cell. For example, [Album, Empty, Course] adds two cards.
                    null
                }
                is SquareItem.Empty -> {
                    null
                }
            }
            model?.let {
                modelList.add(it)
            }
        }

        // Runs after the loop even when the page list is empty, so an empty page can still get its
        // status models.
        statusBlock()
    }

    // Same flow as addPagingModels for items without a status. The only difference is the fixed
    // PendingStatus handed to each builder.
    fun addSquareModels(
        modelList: MutableList<EpoxyModel<*>>,
        pagingData: PagingData<SquareItem>,
        statusBlock: () -> Unit = {
            modelList.buildStaggeredPagingStatus(pagingData = pagingData, viewModel = viewModel)
        }
    ) {
        for (data in pagingData.list) {
            // Plain square items carry no verify status, so every card is built with PendingStatus. That
            // value is shown only when bottomType is VerifyStatusType.
            val model: EpoxyModel<*>? = when (data) {
                is SquareItem.Posts.Album -> {
                    buildAlbumModel(data = data, status = DorlaDorStatus.PendingStatus)
                }
                is SquareItem.Posts.Normal -> {
                    buildNormalModel(data = data, status = DorlaDorStatus.PendingStatus)
                }
                is SquareItem.Posts.Group -> {
                    buildGroupModel(data = data, status = DorlaDorStatus.PendingStatus)
                }
                is SquareItem.Course -> {
                    buildCourseModel(data = data, status = DorlaDorStatus.PendingStatus)
                }
                is SquareItem.Linear -> {
                    // As in addPagingModels, Linear and Empty items add nothing to modelList.
                    null
                }
                is SquareItem.Empty -> {
                    null
                }
            }
            model?.let {
                modelList.add(it)
            }
        }

        // Runs last, as in addPagingModels; the default reads the same pagingData and modelList
        // passed to this call.
        statusBlock()
    }

    private companion object
}
