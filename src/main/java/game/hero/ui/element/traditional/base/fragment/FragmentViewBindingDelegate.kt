/*
 * Creates a fragment's ViewBinding on first read by reflectively calling the binding class's
 * static bind(View) on the fragment's view, and caches it. When a view lifecycle reaches
 * ON_DESTROY, the cache is cleared on the main thread. getValue also drops any cached binding
 * whose root is no longer the fragment's current view.
 */
package game.hero.ui.element.traditional.base.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import kotlin.LazyThreadSafetyMode
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
  bindingClass: Class<T>,
  private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {
  private var binding: T? = null
  private val handlerLazy = lazy(LazyThreadSafetyMode.NONE) {
    Handler(Looper.getMainLooper())
  }

  private val handler: Handler get() = handlerLazy.value

  /**
   * Looked up once, at construction, so a binding class without a public bind(View) fails with
   * NoSuchMethodException right away.
   */
  private val bindMethod: Method = bindingClass.getMethod("bind", View::class.java)

  init {
    // Drop the cached binding once the fragment's view is destroyed
    fragment.lifecycleScope.launch {
      fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
        viewLifecycleOwner.lifecycle.addObserver(
          LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
              // The clear waits for a later main-thread message, so the binding stays readable for
              // the rest of the current destroy dispatch.
              handler.post {
                binding = null
              }
            }
          }
        )
      }
    }
  }

  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    binding?.let {
      // Catches a binding left over from an earlier view when the view was recreated before the
      // posted clear ran.
      if (it.root != thisRef.view) {
        binding = null
      }
    }

    binding?.let { binding -> return binding }

    // isAtLeast(INITIALIZED) fails only for DESTROYED.
    if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
      throw IllegalStateException("Cannot access view bindings. View lifecycle is ${fragment.viewLifecycleOwner.lifecycle.currentState}!")
    }

    @Suppress("UNCHECKED_CAST")
    return (bindMethod.invoke(null, thisRef.requireView()) as T).also {
      binding = it
    }
  }
}
