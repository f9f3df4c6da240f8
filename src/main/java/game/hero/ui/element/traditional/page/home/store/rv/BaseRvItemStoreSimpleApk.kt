/*
 * Shared base for store list rows that show an app's icon, label, version and developer text from
 * an included layout, bound lazily onto this view; subclasses inflate their own row binding and
 * add extra controls. Callers must assign apkUniqueId before reading it, or the lateinit read
 * throws.
 */
package game.hero.ui.element.traditional.page.home.store.rv

import android.content.Context
import android.view.View

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.StringUtils

import game.hero.data.entity.apk.ApkUniqueId
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.IncludeStoreSimpleApkBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

abstract class BaseRvItemStoreSimpleApk<VB : ViewBinding>(context: Context) :
	BaseRvItemConstraintLayout<VB>(context) {
	/**
	 * Lazy because the base initializer runs before the subclass inflates its layout, so an eager
	 * bind(this) would find none of the included views.
	 */
	private val includeBindingLazy = lazy { IncludeStoreSimpleApkBinding.bind(this) }
	private val includeViewBinding: IncludeStoreSimpleApkBinding get() = includeBindingLazy.value

	fun setClick(listener: View.OnClickListener?) {
		setClickListener(listener)
	}

	fun setDeveloper(info: String) {
		includeViewBinding.tvRvItemStoreSimpleApkInfo3.text = info
	}

	fun setIcon(info: String) {
		includeViewBinding.ivRvItemStoreSimpleApkIcon.loadUrl(info)
	}

	fun setLabel(info: String) {
		includeViewBinding.tvRvItemStoreSimpleApkLabel.text = info
	}

	fun setVersion(info: String) {
		// The version is passed as a format argument, so the resource decides its surrounding
		// text.
		includeViewBinding.tvRvItemStoreSimpleApkInfo2.text =
			StringUtils.getString(R.string.string_home_store_version_format, info)
	}

	lateinit var apkUniqueId: ApkUniqueId
}
