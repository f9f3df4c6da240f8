package home.personal.ui

import app.apkinfo.DataWithApkStatus
import app.personal.like.HomePersonLikeState
import user.UserLikeRecord

/** 提取列表的普通函数。 */
private object PersonalStockListSelector : (HomePersonLikeState) -> List<DataWithApkStatus<UserLikeRecord>> {
    /**
     * Returns the state's list as-is, so callers see exactly the like entries the state holds.
     */
    override fun invoke(state: HomePersonLikeState): List<DataWithApkStatus<UserLikeRecord>> {
        return state.list
    }
}
