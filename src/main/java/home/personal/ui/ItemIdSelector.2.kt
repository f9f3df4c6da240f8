/*
 * Returns an upload item's package name, typed as Any, as its identifier.
 */
package home.personal.ui

import localupload.LocalUploadItem

private object ItemIdSelector : (LocalUploadItem) -> Any {
    override fun invoke(item: LocalUploadItem): Any {
        return item.apkInfo.packageName
    }
}
