/*
 * Shows one APK recommendation card. setApkInfo binds the icon, label and description, then passes
 * coverImage to the base loaders for both the sharp cover and its blurred backdrop.
 */
package game.hero.ui.element.traditional.page.home.index.recommend.rv

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import game.hero.ui.element.traditional.databinding.RvItemIndexRecommendApkBinding
import game.hero.ui.element.traditional.ext.loadUrl
import index.model.IndexItemRef

/**
 * 首页推荐APK项
 *
 * 展示推荐的APK应用，包括：
 * - 应用图标和标签
 * - 描述信息
 * - 模糊背景封面
 *
 * 使用 BaseRvItemIndexItemRecommend 作为基类
 */
@StabilityInferred(0)
class RvItemIndexRecommendApk(context: Context) : BaseRvItemIndexItemRecommend<RvItemIndexRecommendApkBinding>(context) {
    /**
     * Inflated into this card at construction, before any setApkInfo call.
     */
    override val viewBinding: RvItemIndexRecommendApkBinding = RvItemIndexRecommendApkBinding.inflate(inflater, this)

    /**
     * 设置APK信息
     *
     * @param info APK推荐信息
     */
    fun setApkInfo(info: IndexItemRef.IndexApkInfo) {
        // 设置应用图标和标签
        viewBinding.ivRvItemIndexRecommendApkIcon.loadUrl(info.apkInfo.iconUrl)
        // Unlike the activity and video cards, the fields here sit directly on info.apkInfo with
        // no second nesting.
        viewBinding.tvRvItemIndexRecommendApkLabel.text = info.apkInfo.label

        // 设置描述
        viewBinding.tvRvItemIndexRecommendApkDesc.text = info.desc

        // 加载覆盖图
        loadCover(viewBinding.ivRvItemIndexRecommendApkCover, info.coverImage)

        // 加载模糊背景
        loadBlurCover(viewBinding.ivRvItemIndexRecommendApkBlur, info.coverImage)
    }
}
