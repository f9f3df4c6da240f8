/*
 * Fills a static detail page for one activity entry once the view exists, using the Parcelable
 * arguments. onViewCreated writes the title bar, the title, the content, an optional cover and a
 * time line. After that, nothing on the page is updated again.
 */
package game.hero.ui.element.traditional.page.detail.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.common2.OssImageLoader
import app.common2.TimeFormatter
import com.blankj.utilcode.util.StringUtils
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragActivityDetailBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.setClickAction

class ActivityDetailFrag : BaseBindingFrag<FragActivityDetailBinding>() {
    override val layoutId = R.layout.frag_activity_detail
    /**
     * A Mavericks delegate that reads ActivityDetailArgs from this fragment's arguments when it is
     * accessed.
     */
    private val argsDelegate = com.airbnb.mvrx.args<ActivityDetailArgs>()

    protected val viewBinding by FragmentViewBindingDelegate(FragActivityDetailBinding::class.java, this)
    private val args by argsDelegate

    /**
     * Left empty because the page is filled once in onViewCreated and observes no state.
     */
    override fun invalidate() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBarViewBinding.tvCommonTopBarTitle.text =
            StringUtils.getString(R.string.string_activity_detail_title_format, args.apkLabel)
        val obj = args.info
        viewBinding.tvActivityDetailTitle.text = obj.title
        viewBinding.tvActivityDetailContent.text = obj.content
        // The cover and its spacer are made visible only when coverInfo is present; otherwise they
        // keep the layout's default visibility.
        obj.coverInfo?.let {
            viewBinding.ivActivityDetailCover.isVisible = true
            viewBinding.spaceActivityDetail4.isVisible = true
            viewBinding.ivActivityDetailCover.loadOssImage(it, ImageLoadLevel.Level4)
        }
        val publishTime = TimeFormatter.formatTime(obj.startTime)
        // An endTime of 0L means there is no second time, so format2 gets only the publish time.
        // Any other endTime fills format1 with both the publish and update times.
        viewBinding.tvActivityDetailTime.text = if (obj.endTime == 0L) {
            StringUtils.getString(R.string.string_activity_detail_time_format2, publishTime)
        } else {
            val updateTime = TimeFormatter.formatTime(obj.endTime)
            StringUtils.getString(R.string.string_activity_detail_time_format1, publishTime, updateTime)
        }
        // The listener is attached even when there is no cover, so coverInfo is checked again
        // before opening the image viewer.
        viewBinding.ivActivityDetailCover.setClickAction {
            obj.coverInfo?.let { cover ->
                OssImageLoader.showImage(viewBinding.ivActivityDetailCover, cover)
            }
        }
    }
}
