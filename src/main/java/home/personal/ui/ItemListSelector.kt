/*
 * Reads the list of local upload items out of a BranoRaListUS state.
 */
package home.personal.ui

import app.branoRa.BranoRaListUS
import localupload.LocalUploadItem

private object ItemListSelector : (BranoRaListUS) -> List<LocalUploadItem> {
    override fun invoke(state: BranoRaListUS): List<LocalUploadItem> {
        return state.list
    }
}
