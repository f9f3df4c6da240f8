/*
 * Hosts the community page for one apk. start packs the args into the intent, ContentCompose hands
 * them with onAction to CommunityApkPage, and every user action comes back here as an Intent2.
 * Publishing goes through a popup whose two choices both open the post editor with the header data
 * the view model has loaded. The sort dialog lists the view model's sort options and dispatches
 * the chosen one back to it. Both of these do nothing until the load has finished.
 */
package game.hero.ui.element.compose.page.community.apk

import android.app.AlertDialog
import androidx.compose.runtime.Composable
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import app.nav.IxreRixNavigator
import com.lxj.xpopup.XPopup
import community.apk.CommunityApkViewModel
import community.apk.ui.CommunityApkPage
import game.hero.ui.element.compose.base.activity.BaseParcelableActivity
import game.hero.ui.element.traditional.page.community.dialog.CommunityApkPubDialog
import game.hero.ui.element.traditional.page.create.posts.CreatePostsContract
import game.hero.ui.holder.impl.community.CommunityApkArgs
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs

/**
 * The community page of one apk: its header, its post tabs and the sort choice.
 */
class CommunityApkActivity : BaseParcelableActivity<CommunityApkArgs, CommunityApkActivity.Intent2>() {

    companion object {
        fun start(args: CommunityApkArgs) {
            // Built on the application context, so callers can open the page without holding an
            // activity.
            val intent = android.content.Intent(Utils.getApp(), CommunityApkActivity::class.java)
            // KEY_ARG is the key Mavericks reads a view model's initial arguments from, so the by
            // viewModel() delegate below sees these args.
            intent.putExtra(Mavericks.KEY_ARG, args)
            ActivityUtils.startActivity(intent)
        }
    }

    sealed class Intent2 {
        object Back : Intent2()
        object Publish : Intent2()
        object ShowPubDialog : Intent2()
        object ShowIxreRix : Intent2()
        object ShowSortDialog : Intent2()
    }

    override val argClass: Class<CommunityApkArgs> = CommunityApkArgs::class.java

    private val viewModel: CommunityApkViewModel by viewModel()

    @Composable
    override fun ContentCompose() {
        CommunityApkPage(arg, ::onAction)
    }

    override fun onAction(intent: Intent2) {
        when (intent) {
            Intent2.Back -> finishAfterTransition()
            // Publish and ShowPubDialog do the same thing. The popup is destroyed on dismiss; its
            // first callback opens the editor with isCourse false and its second with isCourse
            // true.
            Intent2.Publish, Intent2.ShowPubDialog -> XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(CommunityApkPubDialog(this, { openCreatePosts(false) }, { openCreatePosts(true) })).show()
            // Needs only the apk id from the arguments, so it works before anything has loaded.
            Intent2.ShowIxreRix -> IxreRixNavigator.openDetail(arg.apkId)
            Intent2.ShowSortDialog -> showSortDialog()
        }
    }

    // As on the apk detail, a post or a course is written for this apk once its header has loaded.
    private val createPostsLauncher = registerForActivityResult(CreatePostsContract) {}

    private fun openCreatePosts(isCourse: Boolean) {
        // Returns silently while loadAsync() is still null, so tapping publish before the header
        // has loaded opens nothing.
        val info = withState(viewModel) { it.loadAsync() } ?: return
        createPostsLauncher.launch(CreatePostsArgs.ApkInfo(isCourse, info.apkInfo))
    }

    private fun showSortDialog() = withState(viewModel) { state ->
        val sortList = state.loadAsync()?.sortList ?: return@withState
        // The labels are mapped from sortList in the same order, so the tapped index points back
        // into it: picking the second row dispatches UpdateSort(sortList[1]).
        AlertDialog.Builder(this)
            .setItems(sortList.map { it.value }.toTypedArray()) { _, which ->
                viewModel.dispatch(CommunityApkViewModel.Intent.UpdateSort(sortList[which]))
            }
            .show()
    }
}
