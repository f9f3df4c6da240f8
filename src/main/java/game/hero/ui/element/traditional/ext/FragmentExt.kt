/*
 * Gives each fragment one LoadingDialog, created lazily, and drops it from a shared map when that
 * fragment's lifecycle is destroyed.
 */
package game.hero.ui.element.traditional.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import game.hero.ui.element.traditional.page.dialog.loading.LoadingDialog

/**
 * The key is the fragment itself, since it is the LifecycleOwner.
 */
private val loadingDialogs = mutableMapOf<LifecycleOwner, LoadingDialog>()

/**
 * Serializes the lookup and insert so two callers cannot create two dialogs for one fragment.
 */
@Synchronized
fun Fragment.loadingDialog(): LoadingDialog {
  return loadingDialogs[this] ?: run {
    lifecycle.addObserver(object: DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) {
        loadingDialogs -= owner
      }
    })
    LoadingDialog(this).also { loadingDialogs[this] = it }
  }
}
