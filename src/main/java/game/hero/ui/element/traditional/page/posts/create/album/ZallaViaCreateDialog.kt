/*
 * A bottom dialog for composing a post with text and up to six images. The selected Uri list is
 * its only state, and each change to it through addImage, an item's button or reset is followed by
 * rebuildImageModels, which redraws the grid from that list. Picking images and sending are handed
 * to the caller's callbacks: the trailing add item asks for the number of free slots, and the send
 * button passes the text and the images through dismissWith.
 */
package game.hero.ui.element.traditional.page.posts.create.album

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogZallaViaCreateBinding
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.setClickAction
import app.ui.postscreate.CreateImageModel

@SuppressLint("ViewConstructor")
class ZallaViaCreateDialog(
    fragment: Fragment,
    private val selectImageBlock: (Int) -> Unit,
    private val sendBlock: (content: String, uriList: List<Uri>) -> Unit,
) : BaseBottomDialog<DialogZallaViaCreateBinding>(fragment) {
    companion object

    /**
     * Holds at most six entries in display order, a limit enforced by addImage.
     */
    private val selectedImages = arrayListOf<Uri>()

    override val layoutRes: Int = R.layout.dialog_album_posts_create

    override fun onCreate() {
        super.onCreate()

        rebuildImageModels()

        viewBinding.btnZallaViaCreate.setClickAction {
            val input = viewBinding.etDialogZallaViaCreate.text?.toString() ?: ""
            dismissWith {
                // toList passes a copy, so a later reset does not empty the list the callback
                // received.
                sendBlock(input, selectedImages.toList())
            }
        }
    }

    private fun rebuildImageModels() {
        val imageModels = selectedImages.take(6).map {
            CreateImageModel().id(it.toString()).setInfo(it).setBtnClick { itemModel, parent, itemView, position ->
                selectedImages.remove(itemModel.getInfo())
                rebuildImageModels()
            }
        }.toMutableList<EpoxyModel<*>>()

        // Trailing item that opens the picker for the remaining free slots
        if (imageModels.size < 6) {
            CreateImageModel()
                .id("increase")
                .setInfo(null)
                .setClick {
                    // Example: with 4 images selected, the picker is asked for 2 more.
                    selectImageBlock(6 - selectedImages.size)
                }
                .addTo(imageModels)
        }

        viewBinding.rvDialogZallaViaCreateImage.setModels(imageModels)
    }

    override fun createBinding(view: View): DialogZallaViaCreateBinding {
        return DialogZallaViaCreateBinding.bind(view)
    }

    fun reset() {
        selectedImages.clear()
        rebuildImageModels()
        viewBinding.etDialogZallaViaCreate.text.clear()
    }

    fun addImage(uri: Uri) {
        if (selectedImages.size >= 6) return

        selectedImages.add(uri)
        rebuildImageModels()
    }
}
