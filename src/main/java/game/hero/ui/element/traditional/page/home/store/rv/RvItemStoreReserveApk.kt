/*
 * Row for apps open to reservation, adding a button whose text reflects the reserve state and
 * whose click is wired separately from the row's own click.
 */
package game.hero.ui.element.traditional.page.home.store.rv

import android.content.Context
import android.view.View

import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.databinding.RvItemStoreReserveApkBinding
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemStoreReserveApk(context: Context) :
	BaseRvItemStoreSimpleApk<RvItemStoreReserveApkBinding>(context) {
	private val binding = RvItemStoreReserveApkBinding.inflate(inflater, this)
	override val viewBinding: RvItemStoreReserveApkBinding get() = binding

	fun setHasReserved(hasReserved: Boolean) {
		viewBinding.btnRvItemStoreReserveApk
			.setText(if (hasReserved) R.string.string_common_reserve_status_yes else R.string.string_common_reserve_status_no)
	}

	/**
	 * This listener is only for the button, apart from the row click set through setClick.
	 */
	fun setReserveClick(listener: View.OnClickListener?) {
		viewBinding.btnRvItemStoreReserveApk.setClickListener(listener)
	}
}
