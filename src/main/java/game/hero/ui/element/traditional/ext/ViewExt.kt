/*
 * Provides helpers for attaching click handlers: plain listener setters, one listener shared
 * across several views, and a click flow that drops clicks below a duration threshold. The flow
 * collection runs in the view's lifecycle scope, and its Job is kept in a view tag. That tag lets
 * a later call replace the earlier collection.
 */
package game.hero.ui.element.traditional.ext

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import game.hero.ui.element.traditional.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.view.clicks

fun View.setClickListener(onClick: View.OnClickListener?) {
  setOnClickListener(onClick)
}

fun View.setClickAction(onClick: (() -> Unit)?) {
  setOnClickListener(onClick.toClickListener())
}

/**
 * One listener instance serves all the views, and a null action sets a null listener on every one
 * of them.
 */
fun View.setClickActionForAll(otherView: Array<View>, click: (() -> Unit)?) {
  val onClickListener = click.toClickListener()
  setOnClickListener(onClickListener)
  otherView.forEach {
    it.setOnClickListener(onClickListener)
  }
}

fun View.clickDuration(duration: Long, onClick: View.OnClickListener?) {
  // If the view has no lifecycle owner yet, the call does nothing and no listener is attached.
  findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
    lifecycleOwner.lifecycleScope.let { scope ->
      // Drop the collection started by an earlier call before starting a new one
      (getTag(R.id.click_duration_job) as? Job)?.cancel()
      // The Job is stored in the view tag so the next call can cancel it. It also ends with the
      // lifecycle scope.
      setTag(R.id.click_duration_job, scope.launch {
        this@clickDuration.clicks()
          .withDuration()
          .filterNot { it.duration < duration }
          .onEach { onClick?.onClick(this@clickDuration) }
          .launchIn(this)
      })
    }
  }
}

fun View.clickDurationDefault(onClick: View.OnClickListener?) {
  clickDuration(500, onClick)
}

/**
 * A null lambda gives a null listener, which setOnClickListener treats as clearing the listener.
 */
fun (() -> Unit)?.toClickListener() = this?.run { View.OnClickListener { invoke() } }
