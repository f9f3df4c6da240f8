/*
 * Fills the sections of one square feed card from post data. Each include layout is bound to the
 * same ViewGroup lazily, the first time its getter is called, so a card only pays for the sections
 * it touches. Every bind method returns the holder so calls can be chained. Several take an
 * updateVisible callback that receives the section's final shown state, so the caller can adjust
 * the surrounding layout. bindStatus and bindVerifyStatus write the same TextView, so whichever
 * runs last decides its text, color and visibility.
 */
package app.square.epoxy

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import app.common2.AlbumIconBinder
import app.common2.TimeFormatter
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.duration.PeriodData
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.square.SquareItem
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.databinding.IncludeCommonAlbumIconBinding
import game.hero.ui.element.traditional.databinding.IncludeRvItemSquareAlbumBinding
import game.hero.ui.element.traditional.databinding.IncludeRvItemSquareApkBinding
import game.hero.ui.element.traditional.databinding.IncludeRvItemSquareApksBinding
import game.hero.ui.element.traditional.databinding.IncludeRvItemSquareAuthorBinding
import game.hero.ui.element.traditional.databinding.IncludeRvItemSquareContentBinding
import game.hero.ui.element.traditional.databinding.IncludeRvItemSquareCoverBinding
import game.hero.ui.element.traditional.databinding.IncludeRvItemSquareGroupBinding
import game.hero.ui.element.traditional.databinding.IncludeRvItemSquareLikeBinding
import game.hero.ui.element.traditional.databinding.IncludeRvItemSquareStatusBinding
import game.hero.ui.element.traditional.databinding.IncludeRvItemSquareTitleBinding
import game.hero.ui.element.traditional.databinding.IncludeRvItemSquareTopicBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setRatio
import game.hero.ui.element.traditional.rv.common.CountItemModel
import game.hero.ui.element.traditional.rv.common.IconItemModel
import kotlin.math.min
import app.verify.posts.DorlaDorStatus
import app.verify.posts.DorlaDorStatus as StatusType

/**
 * Holds one lazy binding per card section, all bound against the same viewGroup passed to the
 * constructor.
 */
class SquareItemHolder(viewGroup: ViewGroup) {

    /**
     * The lambda runs only on the first access to value, and later accesses reuse that binding;
     * the included views must already be children of viewGroup when that happens.
     */
    private val coverBinding = lazy { IncludeRvItemSquareCoverBinding.bind(viewGroup) }

    private val titleBinding = lazy { IncludeRvItemSquareTitleBinding.bind(viewGroup) }

    private val contentBinding = lazy { IncludeRvItemSquareContentBinding.bind(viewGroup) }

    private val topicBinding = lazy { IncludeRvItemSquareTopicBinding.bind(viewGroup) }

    private val apkBinding = lazy { IncludeRvItemSquareApkBinding.bind(viewGroup) }

    private val likeBinding = lazy { IncludeRvItemSquareLikeBinding.bind(viewGroup) }

    private val authorBinding = lazy { IncludeRvItemSquareAuthorBinding.bind(viewGroup) }

    private val albumBinding = lazy { IncludeRvItemSquareAlbumBinding.bind(viewGroup) }

    private val albumIconBinding = lazy { IncludeCommonAlbumIconBinding.bind(viewGroup) }

    private val groupBinding = lazy { IncludeRvItemSquareGroupBinding.bind(viewGroup) }

    private val apksBinding = lazy { IncludeRvItemSquareApksBinding.bind(viewGroup) }

    private val statusBinding = lazy { IncludeRvItemSquareStatusBinding.bind(viewGroup) }

    /**
     * Each getter reads value, so the first call to any getter performs the bind for its section.
     */
    fun getAlbumBinding(): IncludeRvItemSquareAlbumBinding {
        return albumBinding.value
    }

    fun getAlbumIconBinding(): IncludeCommonAlbumIconBinding {
        return albumIconBinding.value
    }

    fun getApkBinding(): IncludeRvItemSquareApkBinding {
        return apkBinding.value
    }

    fun getApksBinding(): IncludeRvItemSquareApksBinding {
        return apksBinding.value
    }

    fun getAuthorBinding(): IncludeRvItemSquareAuthorBinding {
        return authorBinding.value
    }

    fun getContentBinding(): IncludeRvItemSquareContentBinding {
        return contentBinding.value
    }

    fun getGroupBinding(): IncludeRvItemSquareGroupBinding {
        return groupBinding.value
    }

    fun getCoverBinding(): IncludeRvItemSquareCoverBinding {
        return coverBinding.value
    }

    fun getLikeBinding(): IncludeRvItemSquareLikeBinding {
        return likeBinding.value
    }

    fun getStatusBinding(): IncludeRvItemSquareStatusBinding {
        return statusBinding.value
    }

    fun getTitleBinding(): IncludeRvItemSquareTitleBinding {
        return titleBinding.value
    }

    fun getTopicBinding(): IncludeRvItemSquareTopicBinding {
        return topicBinding.value
    }

    /**合集信息*/
    fun bindPost(info: SquareItem.Posts.AlbumInfo): SquareItemHolder {
        // The album's icon URLs and total count go to AlbumIconBinder together with this card's
        // count TextView; the title is set separately.
        AlbumIconBinder.bindIcons(getAlbumIconBinding(), getAlbumBinding().tvRvItemSquareCyriRaCount, info.apkIconList, info.apkCount)
        getAlbumBinding().tvRvItemSquareAlbumTitle.text = info.title
        return this
    }

    /**apk信息*/
    fun bindApk(info: SimpleApkInfo10?, updateVisible: (Boolean) -> Unit): SquareItemHolder {
        // Visibility is set before the callback so the callback reports the real state. A null
        // info hides the row and returns, leaving the previous icon and text in place.
        getApkBinding().flowRvItemSquareApk.isVisible = info != null
        updateVisible(getApkBinding().flowRvItemSquareApk.isVisible)
        if (info == null) {
            return this
        }
        getApkBinding().ivRvItemSquareApkIcon.loadUrl(info.iconUrl)
        getApkBinding().tvRvItemSquareApkLabel.text = info.label
        // A playerCount of zero or below switches to the reserve format. For example, playerCount
        // 0 with reserveCount 120 shows the reserve text with 120, while playerCount 5 shows the
        // player text with 5.
        getApkBinding().tvRvItemSquareApkCount.text = if (info.playerCount <= 0) {
            StringUtils.getString(R.string.string_common_apk_reserve_count_format, info.reserveCount)
        } else {
            StringUtils.getString(R.string.string_common_apk_player_count_format, info.playerCount)
        }
        return this
    }

    /**绑定游戏列表*/
    fun bindApks(apkIconList: List<String>?, apkCount: Int?, updateVisible: (Boolean) -> Unit): SquareItemHolder {
        val recyclerView = getApksBinding().rvRvItemSquareApks
        // The type check makes the 3-column grid and the spacing divider get installed only once
        // per RecyclerView, so rebinding a recycled card does not add the divider again.
        if (recyclerView.layoutManager !is GridLayoutManager) {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.context.dividerBuilder().asSpace().size(24, 3).build().addTo(recyclerView)
        }
        // The list is shown only when there is at least one icon and the count is above zero. For
        // example, one icon with count 0 gives isShow false.
        val isShow = !apkIconList.isNullOrEmpty() && (apkCount ?: 0) > 0
        recyclerView.isVisible = isShow
        updateVisible(isShow)
        // Only nulls stop here; an empty list or a zero count still reaches withModels below while
        // the view is hidden.
        if (apkIconList == null || apkCount == null) {
            return this
        }
        // Each icon URL together with its position is used as its model id, so the same URL
        // appearing twice still gives two distinct ids; the trailing count model uses the fixed id "count".
        recyclerView.withModels {
            apkIconList.forEachIndexed { index, entity ->
                add(IconItemModel().apply {
                    id(entity, index.toLong())
                    info(entity)
                })
            }
            // The count cell is always added after all icon cells, so it occupies the last grid
            // position.
            add(CountItemModel().apply {
                id("count")
                info(apkCount)
            })
        }
        return this
    }

    /**作者*/
    fun bindAuthor(author: SimpleUserInfo): SquareItemHolder {
        // Loads the avatar URL and sets the nickname on the author section.
        val cardView = getAuthorBinding()
        cardView.ivRvItemSquareAuthorAvatar.loadUrl(author.avatarUrl)
        cardView.tvRvItemSquareAuthorNick.text = author.nick
        return this
    }

    /**描述*/
    fun bindContent(sequence: CharSequence?, updateVisible: (Boolean) -> Unit): SquareItemHolder {
        val textView = getContentBinding().tvRvItemSquareContent
        textView.text = sequence
        // Only null hides the text; an empty CharSequence still leaves the view visible.
        textView.isVisible = sequence != null
        updateVisible(textView.isVisible)
        return this
    }

    /**圈子*/
    fun bindGroup(info: SquareItem.Posts.GroupInfo): SquareItemHolder {
        val cardView = getGroupBinding()
        cardView.ivRvItemSquareGroupIcon.loadUrl(info.avatarUrl)
        cardView.tvRvItemSquareGroupTitle.text = info.title
        // Member count is inserted into a string resource format rather than shown as a bare
        // number.
        cardView.tvRvItemSquareGroupCount.text = StringUtils.getString(
            R.string.string_common_group_member_count_format,
            info.memberCount
        )
        return this
    }

    /**封面*/
    @SuppressLint("SetTextI18n")
    fun bindCover(imageInfo: OssImageInfo?, imageCount: Int): SquareItemHolder {
        val imageView = getCoverBinding().ivRvItemSquareCover
        // The cover image and its info overlay are shown or hidden together; a null imageInfo
        // hides both and returns before the count badge is touched.
        imageView.isVisible = imageInfo != null
        getCoverBinding().flowRvItemSquareCoverInfo.isVisible = imageInfo != null
        if (imageInfo == null) {
            return this
        }
        // The height is capped at 1.5 times the width. For example, 400×900 becomes 400:600, while
        // 400×300 keeps its own ratio.
        imageView.setRatio(
            imageInfo.width,
            min(imageInfo.height, (imageInfo.width * 1.5f).toInt())
        )
        // Loading waits for the next layout pass after setRatio. The listener removes itself
        // first, so it loads at most once for each bind call.
        imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                imageView.loadOssImage(imageInfo, ImageLoadLevel.Level4)
            }
        })

        // The badge appears only for more than one image. For example, 3 images show "+ 3", and a
        // single image hides the badge.
        if (imageCount > 1) {
            getCoverBinding().flowRvItemSquareCoverCount.isVisible = true
            getCoverBinding().tvRvItemSquareCoverCount.text = "+ $imageCount"
        } else {
            getCoverBinding().flowRvItemSquareCoverCount.isVisible = false
        }
        return this
    }

    /**点赞*/
    fun bindLike(count: Long?): SquareItemHolder {
        // Null hides the like row, while a count of 0 still shows "0".
        getLikeBinding().flowRvItemSquareLike.isVisible = count != null
        if (count == null) {
            return this
        }
        getLikeBinding().tvRvItemSquareLike.text = count.toString()
        return this
    }

    /**时间*/
    fun bindStatus(info: PeriodData?): SquareItemHolder {
        getStatusBinding().tvRvItemSquareStatus.isVisible = info != null
        if (info == null) {
            return this
        }
        // The color is reset to grey on every bind because bindVerifyStatus may have left a status
        // color on this shared TextView.
        getStatusBinding().tvRvItemSquareStatus.setTextColor(ColorUtils.getColor(R.color.colorFF999999))
        getStatusBinding().tvRvItemSquareStatus.text = TimeFormatter.formatRecord(info)
        return this
    }

    /**审核状态*/
    fun bindVerifyStatus(info: DorlaDorStatus?): SquareItemHolder {
        // A null status hides the shared status view and returns without changing its text or
        // color.
        getStatusBinding().tvRvItemSquareStatus.isVisible = info != null
        if (info == null) {
            return this
        }
        val colorRes: Int
        val statusTextRes: Int
        // The when covers every status and assigns both values in each branch, so adding a new
        // DorlaDorStatus fails to compile until it is handled here.
        when (info) {
            StatusType.RejectedStatus -> {
                colorRes = R.color.colorFFFC5F5F
                statusTextRes = R.string.string_manager_verify_square_status3
            }

            StatusType.ReviewingStatus -> {
                colorRes = R.color.colorPrimary
                statusTextRes = R.string.string_manager_verify_square_status1
            }

            StatusType.FailedStatus -> {
                colorRes = R.color.colorFFDC785D
                statusTextRes = R.string.string_manager_verify_square_status2
            }

            // Pending keeps the view visible but gives it a transparent color and blank text.
            StatusType.PendingStatus -> {
                colorRes = R.color.color00000000
                statusTextRes = R.string.string_common_blank
            }

            StatusType.ApprovedStatus -> {
                colorRes = R.color.colorFF96D855
                statusTextRes = R.string.string_manager_verify_square_status4
            }
        }
        // Color and text are applied together from the pair chosen above, using resource ids
        // rather than a literal string.
        getStatusBinding().tvRvItemSquareStatus.also {
            it.setTextColor(ColorUtils.getColor(colorRes))
            it.setText(statusTextRes)
        }
        return this
    }

    /**标题*/
    fun bindTitle(info: CharSequence): SquareItemHolder {
        // Replaces the title text outright; unlike the other sections, this one has no visibility
        // handling.
        getTitleBinding().tvRvItemSquareTitle.text = info
        return this
    }

    /**话题*/
    fun bindTopics(topicList: List<KeyValue>, updateVisible: (Boolean) -> Unit): SquareItemHolder {
        val textView = getTopicBinding().tvRvItemSquareTopic
        // The topic line is visible only when at least one topic exists, and the callback reports
        // that same state.
        textView.isVisible = topicList.isEmpty().not()
        updateVisible(textView.isVisible)
        if (topicList.isEmpty()) {
            return this
        }
        // Each value gets a leading # and values are joined with single spaces. For example,
        // values "rpg" and "indie" give "#rpg #indie".
        textView.text = topicList.joinToString(separator = " ") { "#${it.value}" }
        return this
    }
}
