/*
 * Both bind overloads end in bindInput. The StringInputSource overload splits the source into a
 * flow and a setter. The flow overload waits for the field to attach and uses its view-tree
 * lifecycle scope, so collection ends with that lifecycle. bindInput runs both directions (source
 * to field, typing to callback) as children of one job. The job is stored per field and key, so
 * cancelling it stops both together.
 */
package common

import android.widget.EditText
import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.urlclick.StringInputSource
import game.hero.ui.element.traditional.ext.setTextIfChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.widget.textChanges
import java.util.WeakHashMap

/**
 * Keeps an EditText and a text source in step: what the user types goes to [bindInput]'s onInput
 * (optionally debounced by `debounce` ms and with repeats dropped when `distinct`), and every value
 * the source emits is written back into the field when it differs. A binding made again for the
 * same field and `key` replaces the earlier one.
 */
object EditTextBinder {

    /**
     * Weak keys let an EditText that is no longer referenced drop out of the map. The inner map
     * holds one job per key, and null is a valid key.
     */
    private val jobs = WeakHashMap<EditText, MutableMap<Any?, Job>>()

    /**
     * Binds the field to a [StringInputSource] for as long as the field's view tree lifecycle
     * lasts (the fragment's view, once the field is attached).
     */
    fun bind(editText: EditText, debounce: Long?, distinct: Boolean, key: Any?, source: StringInputSource) {
        bind(editText, debounce, distinct, key, source.observeInput(), source::setInput)
    }

    fun bind(
        editText: EditText,
        debounce: Long?,
        distinct: Boolean,
        key: Any?,
        source: Flow<String>,
        onInput: (String) -> Unit,
    ) {
        // The view-tree lifecycle owner can only be found from an attached view. If no owner is
        // found, nothing is bound and no error is raised.
        editText.doOnAttach { view ->
            val owner = view.findViewTreeLifecycleOwner() ?: return@doOnAttach
            bindInput(editText, debounce, distinct, key, source, onInput, owner.lifecycleScope)
        }
    }

    @OptIn(FlowPreview::class)
    fun bindInput(
        editText: EditText,
        debounce: Long?,
        distinct: Boolean,
        key: Any?,
        source: Flow<String>,
        onInput: (String) -> Unit,
        scope: CoroutineScope,
    ) {
        val fieldJobs = jobs.getOrPut(editText) { mutableMapOf() }
        // The earlier job for the same field and key is cancelled first, which stops both of its
        // collectors, so a rebinding never leaves two writers on one field.
        fieldJobs.remove(key)?.cancel()
        fieldJobs[key] = scope.launch {
            // This collector is launched inside the job, so it stops when the job is cancelled.
            source.onEach { editText.setTextIfChanged(it) }.launchIn(this)
            // skipInitialValue drops the text the field already holds when collection starts, so
            // the binding alone never calls onInput.
            var typed = editText.textChanges().skipInitialValue().map { it.toString() }
            // Debounce is applied before distinct. With a debounce of 300, quickly typing "a",
            // "ab", "a" delivers only the last "a", and distinct then drops it if the value
            // delivered before was also "a".
            if (debounce != null) typed = typed.debounce(debounce)
            if (distinct) typed = typed.distinctUntilChanged()
            typed.onEach { onInput(it) }.launchIn(this)
        }
    }
}
