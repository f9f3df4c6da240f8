/*
 * Plain store row that uses only the shared app info, with its own inflated layout.
 */
package game.hero.ui.element.traditional.page.home.store.rv

import android.content.Context

import game.hero.ui.element.traditional.databinding.RvItemStoreSimpleApkBinding

class RvItemStoreSimpleApk(context: Context) :
    BaseRvItemStoreSimpleApk<RvItemStoreSimpleApkBinding>(context) {
    private val binding = RvItemStoreSimpleApkBinding.inflate(inflater, this)
    override val viewBinding: RvItemStoreSimpleApkBinding get() = binding
}
