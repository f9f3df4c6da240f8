/*
 * Provides one shared key function that ignores the index and returns each item's postsId.
 */
package ixrerix.ui

import app.apk.info.ApkDynamicsInfo

private class ItemKeySelector: Function2<Int, ApkDynamicsInfo, Any> {
    companion object {
        val instance = ItemKeySelector()

    }
    override fun invoke(index: Int, item: ApkDynamicsInfo): Any {
        return item.postsId
    }

}
