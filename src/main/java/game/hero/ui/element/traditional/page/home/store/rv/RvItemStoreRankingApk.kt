/*
 * Ranking row that adds a position badge and a one-based rank number to the shared store row.
 */
package game.hero.ui.element.traditional.page.home.store.rv

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.blankj.utilcode.util.ColorUtils

import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.databinding.RvItemStoreRankingApkBinding

class RvItemStoreRankingApk(context: Context) :
	BaseRvItemStoreSimpleApk<RvItemStoreRankingApkBinding>(context) {
	private val binding = RvItemStoreRankingApkBinding.inflate(inflater, this)
	override val viewBinding: RvItemStoreRankingApkBinding get() = binding

	@SuppressLint("SetTextI18n")
	fun setIndex(index: Int) {
		viewBinding.ivRvItemStoreRankingApkIcon.apply {
			// INVISIBLE rather than GONE keeps the badge's space, so ranks from four on stay
			// aligned with the medal rows.
			visibility = if (index >= 3) View.INVISIBLE else View.VISIBLE
			setImageResource(
				when (index) {
					0 -> R.drawable.ic_store_apk_sort_1
					1 -> R.drawable.ic_store_apk_sort_2
					2 -> R.drawable.ic_store_apk_sort_3
					else -> 0
				}
			)
		}
		viewBinding.tvRvItemStoreRankingApk.apply {
			text = "${index + 1}"
			// Index 4, for example, shows "5" in gray with no badge, while indexes 0 to 2 get
			// white text.
			setTextColor(
				if (index < 3) ColorUtils.getColor(R.color.colorFFFFFFFF)
				else ColorUtils.getColor(R.color.colorFF999999)
			)
		}
	}
}
