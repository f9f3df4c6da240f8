/*
 * Drives a record list whose edit mode is owned by a parent ManageRecordViewModel and mirrored
 * into a per-list view model that the subclass supplies. observeEditMode, started in onCreate,
 * passes the parent's edit flag down to the child. The child's own edit flag then switches a
 * MotionLayout between its normal and edit states. invalidate rebuilds the Epoxy list from the
 * child's records and hands each row to buildItemModels. onViewCreated wires the select-all and
 * delete buttons and resets both view models whenever the list turns empty or non-empty.
 */
package game.hero.ui.element.traditional.page.manage.record

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentManageRecordListBinding
import game.hero.ui.element.traditional.rv.status.normal.statusFullEmpty
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.apkinfo.DataWithApkStatus
import app.common.UniqueItem
import hj.BaseManageRecordVM
import hj.ManageRecordViewModel

/**
 * Shared base for record lists hosted in a ManageRecordViewModel parent; subclasses supply the view
 * model, the item models and the delete action.
 */
abstract class BaseManageRecordListFragment<VM : BaseManageRecordVM<S, T>, S : MavericksState, T : UniqueItem> :
    BaseBindingFrag<FragmentManageRecordListBinding>() {
    override val layoutId: Int = R.layout.fragment_manage_record_list
    val viewBinding: FragmentManageRecordListBinding by FragmentViewBindingDelegate(
        FragmentManageRecordListBinding::class.java,
        this
    )

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share this
     * instance and its isEditMode flag.
     */
    private val parentViewModel: ManageRecordViewModel by parentFragmentViewModel()
    /**
     * Supplied by the subclass; this class reads each state only through its selectRecords,
     * selectEditMode and selectAllSelected properties.
     */
    protected abstract val recordViewModel: VM

    private fun observeEditMode() {
        lifecycleScope.launch {
            // Both collectors run only while the fragment is resumed and are cancelled below that
            // state; distinctUntilChanged starts afresh on each resume, so the first value seen
            // after resuming is always acted on.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Forward the container's edit mode to this list
                launch {
                    parentViewModel.stateFlow
                        .map {
                            it.isEditMode
                        }
                        .distinctUntilChanged()
                        .onEach {
                            recordViewModel.setEditMode(it)
                        }
                        .launchIn(this)
                }
                // Switch the layout between normal and edit state, or reset the container when the list is empty
                launch {
                    recordViewModel.stateFlow
                        .map {
                        // With no selectEditMode property nothing is emitted and the layout never
                        // switches.
                        recordViewModel.selectEditMode()?.get(it)
                    }
                        .filterNotNull()
                        .distinctUntilChanged()
                        .onEach {
                             // For example, edit mode turning on while the list is empty resets
                             // the parent instead of animating, and with items present the layout
                             // moves from normal to edit.
                             val isEmpty = recordViewModel.isListEmpty()
                            if (isEmpty && it) {
                                parentViewModel.reset()
                            } else {
                                // A transition starts only from the opposite resting state, so a
                                // repeated flag does not restart the animation.
                                if (it && viewBinding.mlManageRecordList.currentState == R.id.normal) {
                                    viewBinding.mlManageRecordList.transitionToState(R.id.edit)
                                } else if (!it && viewBinding.mlManageRecordList.currentState == R.id.edit) {
                                    viewBinding.mlManageRecordList.transitionToState(R.id.normal)
                                }
                            }
                        }
                        .launchIn(this)
                }
            }
        }
    }

    private fun onEditAllClicked(view: View) {
        // The button label follows the selection through the selectAllSelected observer set up in
        // onViewCreated.
        recordViewModel.toggleSelectAll()
    }

    private fun onEditDeleteClicked(view: View) {
        // The base class does nothing on delete except delegate to the subclass.
        onDeleteRequested()
    }

    private fun updateEditAllButton(allDisSelected: Boolean) {
        // A true value from selectAllSelected shows the deselect-all label; false shows
        // select-all.
        val resId = if (allDisSelected) {
            R.string.string_common_edit_deselect_all
        } else {
            R.string.string_common_edit_select_all
        }
        viewBinding.btnManageRecordListEditAll.setText(resId)
    }

    /**
     * Null means this list provides no top-bar back view.
     */
    override fun getTopBarBackView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEditMode()
    }

    /**
     * Rebuilds every Epoxy model from one state snapshot, so the rows and the empty status never
     * come from two different states.
     */
    override fun invalidate(): Unit = withState(recordViewModel) { state ->
        val data = recordViewModel.selectRecords().get(state) as List<DataWithApkStatus<T>>
        viewBinding.rvManageRecordList.withModels {
            if (data.isEmpty()) {
                // An empty list shows one full-page empty status (id "empty", as the update list's) instead of item models.
                statusFullEmpty { id("empty") }
            } else {
                // Each row receives the same snapshot, so the subclass reads edit and selection
                // flags that match the data being shown.
                data.forEach { item ->
                    buildItemModels(state, item)
                }
            }
        }
    }

    /**
     * Called once per record inside withModels; these models share the controller with the "empty"
     * status, so their ids must stay unique.
     */
    protected abstract fun EpoxyController.buildItemModels(state: S, data: DataWithApkStatus<T>)

    protected abstract fun onDeleteRequested()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Method references keep the click handlers private while letting them be used as
        // listeners.
        viewBinding.btnManageRecordListEditAll.setOnClickListener(this::onEditAllClicked)
        viewBinding.btnManageRecordListEditDelete.setOnClickListener(this::onEditDeleteClicked)
        // With no selectAllSelected property the edit-all button text is never updated.
        recordViewModel.selectAllSelected()?.let { property ->
            recordViewModel.onEach(property) { updateEditAllButton(it) }
        }

        // Leave edit mode whenever the list switches between empty and non-empty
        recordViewModel.stateFlow
            .map {
                recordViewModel.selectRecords().get(it)
            }
            .map {
                it.isEmpty()
            }
            .distinctUntilChanged()
            .onEach {
                // The first collected value also emits, so each newly created view starts out of
                // edit mode with the parent reset. Going from 3 items to 2 emits nothing, while
                // going from 1 to 0 emits true and resets.
                recordViewModel.setEditMode(false)
                parentViewModel.reset()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
