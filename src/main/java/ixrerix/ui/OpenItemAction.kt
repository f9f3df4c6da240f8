package ixrerix.ui

import app.apk.info.ApkThirdSiteInfo
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity.Intent2

/**
 * Click callback that sends Intent2.ItemClick carrying the captured third-site item.
 */
internal class OpenItemAction(private val onAction: (Intent2) -> Unit, private val item: ApkThirdSiteInfo) :
        () -> Unit {
        override fun invoke() {
            onAction(Intent2.ItemClick(item))
        }
    }
