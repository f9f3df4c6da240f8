/*
 * Shows the album picker and returns the chosen album to the caller. SelectAlbumPage reports user
 * actions to onAction. An OnItemSelect action hands the album to SelectAlbumContract, which stores
 * it as the activity result and closes the screen.
 */
package game.hero.ui.element.compose.page.select.album

import androidx.compose.runtime.Composable
import game.hero.data.entity.posts.SelectAlbumInfo
import game.hero.ui.element.compose.base.activity.BaseParcelableActivity
import game.hero.ui.holder.impl.select.album.SelectAlbumArgs
import select.album.ui.SelectAlbumPage

class SelectAlbumActivity : BaseParcelableActivity<SelectAlbumArgs, SelectAlbumActivity.Intent>() {

    override val argClass = SelectAlbumArgs::class.java

    /**
     * Inside this class, Intent names this sealed action type, not android.content.Intent.
     */
    sealed class Intent {
        data class OnItemSelect(val postsAlbumInfo: SelectAlbumInfo) : Intent()
    }

    private fun finishWithResult(info: SelectAlbumInfo) {
        SelectAlbumContract.setResultAndFinish(this, info)
    }

    /**
     * The when covers the sealed type's only case, so every item selection ends the activity.
     */
    override fun onAction(intent: Intent) {
        when (intent) {
            is Intent.OnItemSelect -> {
                finishWithResult(intent.postsAlbumInfo)
            }
        }
    }

    @Composable
    override fun ContentCompose() {
        SelectAlbumPage(
            action = ::onAction
        )
    }
}
