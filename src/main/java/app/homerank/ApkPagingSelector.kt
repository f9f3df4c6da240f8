/*
 * A stateless singleton function that picks the apk paging data out of a GarviVexUS state.
 */
package app.homerank

import app.paging.PagingData
import game.hero.data.entity.apk.simple.SimpleApkInfo14
import garvivex.GarviVexUS

object ApkPagingSelector : (GarviVexUS) -> PagingData<SimpleApkInfo14> {
    override fun invoke(it: GarviVexUS): PagingData<SimpleApkInfo14> {
        return it.pagingData
    }
}
