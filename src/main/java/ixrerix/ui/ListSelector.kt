/*
 * Selects the paging data of dynamics items held in the official detail state and returns it as
 * stored.
 */
package ixrerix.ui

import app.apk.info.DynamicsItem
import app.paging.PagingData
import oi.OfficialIxreRixUS as OfficialIxreRix

object ListSelector : (OfficialIxreRix) -> PagingData<DynamicsItem> {
        override fun invoke(detail: OfficialIxreRix): PagingData<DynamicsItem> {
            return detail.pagingData
        }
    }
