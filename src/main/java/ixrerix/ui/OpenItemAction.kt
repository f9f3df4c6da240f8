package ixrerix.ui

import app.apk.info.ApkThirdSiteInfo
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity.Intent

/**
 * Click callback that sends Intent.ThirdSiteDetail carrying the captured third-site item.
 */
internal class OpenItemAction(private val onAction: (Intent) -> Unit, private val item: ApkThirdSiteInfo) :
        () -> Unit {
        override fun invoke() {
            onAction(Intent.ThirdSiteDetail(item))
        }
    }
