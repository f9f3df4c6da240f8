/*
 * Shows one activity recommendation card. setInfo fills the binding from an IndexActivityInfo. App
 * icon, label and description come from info.apkInfo, while start time, content, title and cover
 * come from info.activityInfo. The same cover goes to the base loadCover and loadBlurCover, so a
 * null cover leaves both images as they were. A cover 900 wide and 200 high is shown at 900 by
 * 300, because loadCover clamps height between a third of the width and the full width.
 */
package game.hero.ui.element.traditional.page.home.index.recommend.rv

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.databinding.RvItemIndexRecommendActivityBinding
import game.hero.ui.element.traditional.ext.loadUrl
import index.model.IndexItemRef
import app.common2.TimeFormatter

/**
 * 首页推荐活动项
 *
 * 展示活动推荐，包括：
 * - 开始时间
 * - 应用图标和标签
 * - 描述
 * - 活动内容和标题
 * - 封面与模糊背景
 *
 * 使用 BaseRvItemIndexItemRecommend 作为基类
 */
@StabilityInferred(0)
class RvItemIndexRecommendActivity(context: Context) : BaseRvItemIndexItemRecommend<RvItemIndexRecommendActivityBinding>(context) {
    /**
     * Inflated into this card at construction, so every view that setInfo touches exists before it
     * is called.
     */
    override val viewBinding: RvItemIndexRecommendActivityBinding = RvItemIndexRecommendActivityBinding.inflate(inflater, this)

    /**
     * 设置活动信息
     *
     * @param info 活动推荐信息
     */
    fun setInfo(info: IndexItemRef.IndexActivityInfo) {
        // 设置开始时间
        val startTime = TimeFormatter.formatTime(info.activityInfo.startTime)
        // The formatted start time fills the placeholder of the format string resource.
        val timeText = StringUtils.getString(R.string.string_index_recommend_activity_time_format, startTime)
        viewBinding.tvRvItemIndexRecommendActivityStartTime.text = timeText

        // 设置应用图标和标签
        viewBinding.ivRvItemIndexRecommendActivityIcon.loadUrl(info.apkInfo.apkInfo.iconUrl)
        // Icon and label come from the nested apkInfo.apkInfo, while the description below reads
        // the outer apkInfo.
        viewBinding.tvRvItemIndexRecommendActivityLabel.text = info.apkInfo.apkInfo.label

        // 设置描述和内容
        viewBinding.tvRvItemIndexRecommendActivityDesc.text = info.apkInfo.desc
        viewBinding.tvRvItemIndexRecommendActivityContent.text = info.activityInfo.content

        // 设置标题
        viewBinding.tvRvItemIndexRecommendActivityTitle.text = info.activityInfo.title

        // 加载覆盖图
        loadCover(viewBinding.ivRvItemIndexRecommendActivity, info.activityInfo.coverInfo)

        // 加载模糊背景
        loadBlurCover(viewBinding.blurRvItemIndexRecommendActivity, info.activityInfo.coverInfo)
    }
}
