package hj

import app.apkinfo.DataWithApkStatus
import app.common.UniqueItem
import app.paging3.BaseViewModel
import com.airbnb.mvrx.MavericksState
import kotlin.reflect.KProperty1

/**
 * Shared base for record-list view models. Subclasses expose state properties through the select
 * functions and supply the state transforms used by toggleSelectAll and setEditMode.
 */
abstract class BaseManageRecordVM<S : MavericksState, T : UniqueItem>(initialState: S) :
    BaseViewModel<S>(initialState) {

    abstract fun selectRecords(): KProperty1<S, List<DataWithApkStatus<T>>>

    abstract fun selectEditMode(): KProperty1<S, Boolean>

    abstract fun selectAllSelected(): KProperty1<S, Boolean>

    protected abstract fun S.recordsOf(): List<DataWithApkStatus<T>>

    protected abstract fun S.withSelectAllToggled(): S

    protected abstract fun S.withEditMode(isEditMode: Boolean): S

    /**
     * Suspends until the current state is available, so the answer reflects the latest queued
     * update.
     */
    suspend fun isListEmpty() = awaitState().recordsOf().isEmpty()

    /**
     * Replaces the whole state with whatever withSelectAllToggled returns.
     */
    fun toggleSelectAll() = setState {
        withSelectAllToggled()
    }

    fun setEditMode(isEditMode: Boolean) {
        setState {
            withEditMode(isEditMode)
        }
    }
}
