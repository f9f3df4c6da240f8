/*
 * Given a MineLikeApkUS state, returns its like records with apk status, the element type
 * LikeItemContent renders.
 */
package home.personal.ui

import app.apkinfo.DataWithApkStatus
import like.MineLikeApkUS
import user.UserLikeRecord

/** 提取列表的普通函数。 */
private object PersonalStockListSelector : (MineLikeApkUS) -> List<DataWithApkStatus<UserLikeRecord>> {
    override fun invoke(state: MineLikeApkUS): List<DataWithApkStatus<UserLikeRecord>> {
        return state.list
    }
}
