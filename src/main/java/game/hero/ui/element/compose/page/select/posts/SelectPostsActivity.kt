/*
 * Hosts the post-picking screen. The Compose page receives the launch argument and a callback.
 * When the page reports a chosen post, SelectPostsContract stores it as the result and closes the
 * screen.
 */
package game.hero.ui.element.compose.page.select.posts

import androidx.compose.runtime.Composable
import game.hero.data.entity.posts.SelectPostsInfo
import game.hero.ui.element.compose.base.activity.BaseParcelableActivity
import game.hero.ui.holder.impl.select.posts.SelectPostsArgs
import postspage.SelectPostsPage

class SelectPostsActivity: BaseParcelableActivity<SelectPostsArgs, SelectPostsActivity.Intent>() {
    sealed class Intent {
        data class OnItemSelect(val info: SelectPostsInfo): Intent()
    }

    override val argClass = SelectPostsArgs::class.java

    @Composable
    override fun ContentCompose() {
        SelectPostsPage(::onAction, arg)
    }

    /**
     * The when handles the single Intent subtype, so each intent that reaches here finishes the
     * activity with the selected post.
     */
    override fun onAction(intent: Intent) {
        when(intent) {
            is Intent.OnItemSelect -> setResultAndFinish(intent.info)
        }
    }

    private fun setResultAndFinish(info: SelectPostsInfo) {
        SelectPostsContract.setResultAndFinish(this, info)
    }
}
