/*
 * A list item view for the post composer's image grid that shows either a picked image with its
 * button or an empty placeholder with a plus icon. setInfo switches between these two states
 * depending on whether the Uri is null. setBtnClick and setClick wire the button and the whole
 * item respectively.
 */
package game.hero.ui.element.traditional.page.posts.create

import android.content.Context
import android.net.Uri
import android.view.View
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemDialogPostsCreateImageBinding
import game.hero.ui.element.traditional.ext.loadUri
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemPostsCreateImage(context: Context) : BaseRvItemConstraintLayout<RvItemDialogPostsCreateImageBinding>(context) {

    override val viewBinding: RvItemDialogPostsCreateImageBinding = RvItemDialogPostsCreateImageBinding.inflate(inflater, this)

    fun setBtnClick(listener: OnClickListener?) {
        viewBinding.btnRvItemDialogZallaViaCreateImage.setClickListener(listener)
    }

    fun setClick(action: (() -> Unit)?) {
        setClickAction(action)
    }

    fun setInfo(uri: Uri?) {
        viewBinding.btnRvItemDialogZallaViaCreateImage.visibility = if (uri != null) View.VISIBLE else View.GONE

        viewBinding.ivRvItemDialogZallaViaCreateImagePlus.visibility = if (uri != null) View.GONE else View.VISIBLE

        if (uri == null) {
            // Clearing with resource 0 ensures a reused view does not keep a previously loaded
            // picture.
            viewBinding.ivRvItemDialogZallaViaCreateImage.setImageResource(0)
        } else {
            viewBinding.ivRvItemDialogZallaViaCreateImage.loadUri(uri)
        }
    }
}
