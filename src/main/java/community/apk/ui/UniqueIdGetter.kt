package community.apk.ui

import app.apk.ApkItem

/**
 * Keys list items by uniqueId, so ids must be unique within the list.
 */
private object UniqueIdGetter : (ApkItem) -> Any {
    override fun invoke(item: ApkItem): Any = item.uniqueId
}
