/*
 * Maps each selected CreateCyriRaInfo to a list item model keyed by its pkgName and wires two item
 * callbacks to the fragment's view model. deleteClick removes that app. topClick calls
 * prioritizeApp, except for the item at position 0. The view model is looked up when a click
 * happens, not while building.
 */
package game.hero.ui.element.traditional.page.create.album

import cyrira.CreateCyriRaInfo
import android.view.View

/**
 * 把 [CreateCyriRaInfo] 列表映射为 [RvItemCreateAlbumSelectApkModel_]，并注册点击/长按回调。
 *
 * 点击 / 长按回调转发到 [CreateAlbumFragment.viewModelOf] 取到的 viewModel。
 */
internal class ApkModelBuilder(private val fragment: CreateAlbumFragment) {

    /**
     * The output keeps the input order and size, so an empty list gives an empty list. Two entries
     * with the same pkgName get the same id.
     */
    fun build(models: List<CreateCyriRaInfo>): List<RvItemCreateAlbumSelectApkModel_> {
        return models.map {
            RvItemCreateAlbumSelectApkModel_()
                .id(it.pkgName)
                .apkInfo(it)
                .deleteClick { model, apk, view, position ->
                    onApkItemClick(fragment, model, apk, view, position)
                }
                .topClick { model, apk, view, position ->
                    onApkItemLongClick(fragment, model, apk, view, position)
                }
        }
    }

    companion object {

        private fun onApkItemClick(
            fragment: CreateAlbumFragment,
            model: RvItemCreateAlbumSelectApkModel_,
            apk: RvItemCreateAlbumSelectApk,
            it: View,
            position: Int
        ) {
            val viewModel = CreateAlbumFragment.viewModelOf(fragment)
            // The app to remove is read from the model's apkInfo, not from the position.
            viewModel.removeApp(model.apkInfo())
        }

        private fun onApkItemLongClick(
            fragment: CreateAlbumFragment,
            model: RvItemCreateAlbumSelectApkModel_,
            apk: RvItemCreateAlbumSelectApk,
            it: View,
            position: Int
        ) {
            // 第一项不处理
            if (position != 0) {
                val viewModel = CreateAlbumFragment.viewModelOf(fragment)
                viewModel.prioritizeApp(model.apkInfo())
            }
        }

    }

}
