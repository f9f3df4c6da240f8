/*
 * Binds one SquareItem.Linear post into a card view: author row, title and text, main image, video
 * mark, grade and medal badges, APK icon strip, APK info, group, topics and counts. setInfo is the
 * entry point and calls each private setter, which shows or hides its own views and returns early
 * on null or empty data. For the main image, tipOf sorts the width-to-height ratio into five
 * TipHolder bands, setImage rewrites the ConstraintLayout constraints for that band, and
 * loadImageOnLayout defers the load until the view has been laid out. Two lazy dp-to-px sizes from
 * the provider objects are shared by the tall and medium layouts.
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.StringUtils
import app.common2.CountFormatter
import app.common2.TimeFormatter
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.tip.TipHolder
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.square.SquareItem
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemCardView
import game.hero.ui.element.traditional.databinding.RvItemSquareLinearBinding
import game.hero.ui.element.traditional.ext.applyConstraints
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import game.hero.ui.element.traditional.ext.setRatioFromImage

/**
 * Each setter writes both the content and the visibility of its views, so binding a new item
 * replaces what the previous item showed.
 */
class RvItemSquareLinear(context: Context) : BaseRvItemCardView<RvItemSquareLinearBinding>(context) {
    private val binding = RvItemSquareLinearBinding.inflate(inflater, this)
    override val viewBinding: RvItemSquareLinearBinding get() = binding
    /**
     * Both sizes are converted from dp to px on first use and then reused for every later bind.
     */
    private val verticalImageHeight by lazy(VerticalImageHeightProvider)
    private val middleImageWidth by lazy(MiddleImageWidthProvider)
    init {
        config(cornerRadius = 0f, elevation = 0f)
        // Divider spacing comes from the values 26 and 3 passed to size.
        val divider = context
            .dividerBuilder()
            .asSpace().size(26, 3).build()
        // Attached once in init, so rebinding never stacks extra spacing decorations on the APK
        // strip.
        divider.addTo(viewBinding.rvRvItemSquareApks)
    }

    // Classifies the image by its width / height ratio.
    private fun tipOf(info: OssImageInfo): TipHolder {
        // Examples: 1000×400 gives 2.5, 1200×1000 gives 1.2, 400×1000 gives 0.4. With a height of
        // 0 the Float division yields Infinity, or NaN for 0/0.
        val aspectRatio = (info.width * 1.0f / info.height)
        // Bands: above 2.083682 WidthTip, up to 1.55625 NoTip, up to 0.8 EmptyTip, up to 0.5837004
        // DefaultTip, else HeightTip; lower bounds are exclusive, so exactly 0.8 lands in
        // DefaultTip, and NaN fails every test and lands in HeightTip.
        return if (aspectRatio > 2.083682f) TipHolder.WidthTip
        else if (aspectRatio > 1.55625f) TipHolder.NoTip
        else if (aspectRatio > 0.8f) TipHolder.EmptyTip
        else if (aspectRatio > 0.5837004f) TipHolder.DefaultTip
        else TipHolder.HeightTip
    }

    /**
     * The suppression covers the "+ n" count text built by string templating below.
     */
    @SuppressLint("SetTextI18n")
    private fun setImage(info: OssImageInfo?, imgCount: Int) {
        // The image and its info row hide together when there is no image, and a null info skips
        // all constraint and load work.
        viewBinding.ivRvItemSquareImage.isVisible = info != null
        viewBinding.flowRvItemSquareImageInfo.isVisible = info != null
        if (info == null) return
        val tip = tipOf(info)
        // For example 1080×720 gives "1080:720", the ratio used by the NoTip, EmptyTip and
        // DefaultTip branches.
        val ratio = "${info.width}:${info.height}"
        // Tall images get a fixed height of verticalImageHeight px and a width derived from the
        // fixed 530:908 ratio, whatever the image's real ratio, and CropTopImage trims the bitmap.
        if (tip == TipHolder.HeightTip) {
            (viewBinding.clRvItemSquare).applyConstraints {
                constrainWidth(R.id.ivRvItemSquareImage, 0)
                constrainHeight(R.id.ivRvItemSquareImage, (verticalImageHeight))
                setDimensionRatio(R.id.ivRvItemSquareImage, "w,530:908")
            }
            loadImageOnLayout(info, CropTopImage)

        } else if (tip == TipHolder.WidthTip) {
            (viewBinding.clRvItemSquare).applyConstraints(SquareFixedRatioLayout)
            loadImageOnLayout(info, CropStartImage)

        } else if (tip == TipHolder.NoTip) {
            (viewBinding.clRvItemSquare).applyConstraints {
                // Width and height are both match-constraint, so height follows the available
                // width at the image's own ratio.
                setDimensionRatio(R.id.ivRvItemSquareImage, "h,$ratio")
                constrainWidth(R.id.ivRvItemSquareImage, 0)
                constrainHeight(R.id.ivRvItemSquareImage, 0)
            }
            loadImageOnLayout(info, PassThroughImageSquare)

        } else if (tip == TipHolder.EmptyTip) {
            (viewBinding.clRvItemSquare).applyConstraints {
                setDimensionRatio(R.id.ivRvItemSquareImage, "h,$ratio")
                // Fixed width of middleImageWidth px; height follows from the image's own ratio.
                constrainWidth(R.id.ivRvItemSquareImage, (middleImageWidth))
                constrainHeight(R.id.ivRvItemSquareImage, 0)
            }
            loadImageOnLayout(info, PassThroughImageWide)

        } else if (tip == TipHolder.DefaultTip) {
            (viewBinding.clRvItemSquare).applyConstraints {
                // Fixed height of verticalImageHeight px; width follows from the image's own
                // ratio.
                setDimensionRatio(R.id.ivRvItemSquareImage, "w,$ratio")
                constrainWidth(R.id.ivRvItemSquareImage, 0)
                constrainHeight(R.id.ivRvItemSquareImage, (verticalImageHeight))
            }
            loadImageOnLayout(info, ImageLoadPassThroughTall)

        }
        // Only the two extreme bands, whose images are cropped above, show the type label; every
        // other band hides it with GONE.
        if (tip == TipHolder.HeightTip) {

            viewBinding.flowRvItemSquareImageType.visibility = View.VISIBLE
            viewBinding.tvRvItemSquareImageType.setText(R.string.string_common_biggest_height_image)
        } else if (tip == TipHolder.WidthTip) {

            viewBinding.flowRvItemSquareImageType.visibility = View.VISIBLE
            viewBinding.tvRvItemSquareImageType.setText(R.string.string_common_biggest_width_image)
        } else {

            viewBinding.flowRvItemSquareImageType.visibility = View.GONE
        }

        // A count of 1 or less hides the badge; 3 images shows "+ 3".
        if (imgCount > 1) {
            viewBinding.flowRvItemSquareImageCount.visibility = View.VISIBLE
            viewBinding.tvRvItemSquareImageCount.text = "+ $imgCount"
        } else {
            viewBinding.flowRvItemSquareImageCount.visibility = View.GONE
        }
    }

    // Loads the image once, after the next layout pass of the image view.
    private fun loadImageOnLayout(info: OssImageInfo, transform: (RequestOptions) -> RequestOptions) {

        viewBinding.ivRvItemSquareImage.addOnLayoutChangeListener(object:View.OnLayoutChangeListener{
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing itself first keeps the load to a single run even though the view is
                // laid out again on later passes.
                view.removeOnLayoutChangeListener(this)
                // Runs after layout, so the view already has the size produced by the new
                // constraints when the request is made.
                viewBinding.ivRvItemSquareImage.loadOssImage(info, ImageLoadLevel.Level4, config = transform)
            }
        })
    }

    private fun setApks(list: List<String>?, n: Int) {
        // Hidden for a null or empty list, in which case no models are set.
        viewBinding.rvRvItemSquareApks.isVisible = list.isNullOrEmpty().not()
        if (list.isNullOrEmpty()) return
        // At most 5 icon models, each using its string as id, then one count cell carrying n; 7
        // icons with n = 7 give 5 icons plus the count cell.
        val models = list.take(5).map {
            SquareApkModel()
                .id(it)
                .setInfo(it)
        } + LinearApkCountModel()
            .setIdentifier("apkCount")
            .setApkCount(n)
        viewBinding.rvRvItemSquareApks.setModels(models)
    }

    private fun setCounts(likeCount: Long, replyCount: Long, watchCount: Long) {
        setCount(viewBinding.tvRvItemSquareLike, likeCount)
        setCount(viewBinding.tvRvItemSquareReply, replyCount)
        setCount(viewBinding.tvRvItemSquareWatch, watchCount)
    }

    private fun setCount(tv: TextView, n: Long) {
        tv.text = CountFormatter.formatCompact(n)
    }

    private fun setTextOrHide(tv: TextView, text: String?) {
        tv.text = text
        // Only null hides the view; an empty string keeps it visible.
        tv.isVisible = text != null
    }



    private fun setApkInfo(info: SimpleApkInfo10?) {
        viewBinding.flowRvItemSquareApk.isVisible = info != null
        if (info == null) return
        viewBinding.ivRvItemSquareApkIcon.loadUrl(info.iconUrl)
        viewBinding.tvRvItemSquareApkLabel.text = info.label
        // A positive reservation count wins; otherwise the player count is shown, even when it is
        // 0.
        viewBinding.tvRvItemSquareApkCount.text = if (info.reserveCount > 0) {
            StringUtils.getString(R.string.string_common_apk_reserve_count_format, info.reserveCount)
        } else {
            StringUtils.getString(R.string.string_common_apk_player_count_format, info.playerCount)
        }
    }

    private fun setGrade(info: OssImageInfo?) {
        viewBinding.ivRvItemSquareAuthorGrade.isVisible = info != null
        if (info == null) return
        viewBinding.ivRvItemSquareAuthorGrade.setRatioFromImage(info)
        viewBinding.ivRvItemSquareAuthorGrade.loadOssImage(info, ImageLoadLevel.Level1)
    }

    private fun setGroupInfo(groupInfo: SquareItem.Posts.GroupInfo?) {
        viewBinding.flowRvItemSquareGroup.isVisible = groupInfo != null
        if (groupInfo == null) return
        viewBinding.ivRvItemSquareGroupIcon.loadUrl(groupInfo.avatarUrl)
        viewBinding.tvRvItemSquareGroupTitle.text = groupInfo.title
        viewBinding.tvRvItemSquareGroupNumber.text =
            StringUtils.getString(R.string.string_common_group_member_count_format, groupInfo.memberCount)
    }

    private fun setMedal(info: OssImageInfo?) {
        viewBinding.ivRvItemSquareAuthorMedal.isVisible = info != null
        if (info == null) return
        viewBinding.ivRvItemSquareAuthorMedal.setRatioFromImage(info)
        viewBinding.ivRvItemSquareAuthorMedal.loadOssImage(info, ImageLoadLevel.Level1)
    }

    private fun setTopic(topics: List<KeyValue>?) {
        viewBinding.rvRvItemSquareTopic.isVisible = topics.isNullOrEmpty().not()
        if (topics.isNullOrEmpty()) return
        // Up to two topics, each keyed by its key; a "..." cell with a fixed id is added only
        // beyond two, so 5 topics give 3 cells.
        val models = topics.take(2).map {
            SquareTopicModel()
                .id(it.key)
                .setInfo(it.value)
        }.toMutableList()
        if (topics.size > 2) {
            SquareTopicModel()
                .id("more", "topic")
                .setInfo("...")
                .also { models.add(it) }
        }
        viewBinding.rvRvItemSquareTopic.setModels(models)
    }

    private fun setVideoPosts(isVideo: Boolean) {
        viewBinding.flowRvItemSquareVideo.isVisible = isVideo
    }

    fun setClick(listener: OnClickListener?) {
        setClickListener(listener)
    }

    fun setInfo(info: SquareItem.Linear) {

        // apply exposes the post's fields without a prefix; every setter runs on each bind, so no
        // view keeps data from the previous item except where a setter returns early.
        info.apply {
            viewBinding.ivRvItemSquareAuthorAvatar.loadUrl(authorInfo.avatarUrl)
            viewBinding.tvRvItemSquareAuthorNick.text = authorInfo.nick
            viewBinding.tvRvItemSquareCreateTime.text = TimeFormatter.formatRelative(createTime)
            setTextOrHide(viewBinding.tvRvItemSquareTitle, title)
            // Text is limited to 2 lines when there is an image and 4 when there is none.
            viewBinding.tvRvItemSquareText.maxLines = if (imageInfo != null) 2 else 4
            setTextOrHide(viewBinding.tvRvItemSquareText, content)
            // With a null imageInfo, setImage hides the image and its info row and returns before
            // touching the type and count badges.
            setImage(imageInfo, imageCount)
            setVideoPosts(isVideoPosts)
            setGrade(authorInfo.gradeImage)
            setMedal(authorInfo.medalImage)
            setApks(apkIconList, apkCount)
            setApkInfo(apkInfo)
            setGroupInfo(groupInfo)
            setTopic(topicList)
            setCounts(likeCount, replyCount, watchCount)
        }
    }
}
