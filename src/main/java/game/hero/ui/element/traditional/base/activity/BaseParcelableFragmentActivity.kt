package game.hero.ui.element.traditional.base.activity

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.databinding.ActivityFragmentContainerBinding

/**
 * A type-safe base Activity that can receive a Parcelable [Arg] extra, resolve it for the fragment,
 * and disable content if no Parcelable is found (unless fallbacks are allowed).
 */
abstract class BaseParcelableFragmentActivity<Arg : Parcelable> : BaseBindingActivity<ActivityFragmentContainerBinding>() {

    override fun createBindingInflater(): (LayoutInflater) -> ActivityFragmentContainerBinding =
        ActivityFragmentContainerBinding::inflate

    /** Override to allow launching without an [Arg]. */
    protected open val fallbackAllowed: Boolean = false

    protected abstract val argClass: Class<Arg>

    /**
     * The extra is read once, on first access; Android 13 and later use the typed, class-checked
     * overload.
     */
    private val argLazy = lazy<Arg?> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("mavericks:arg", argClass)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("mavericks:arg")
        }
    }

    private val arg: Arg? by argLazy

    override fun onPreCreate() {
        // arg is resolved here, before layout inflation, so this check decides whether any content
        // appears.
        if (arg == null && !fallbackAllowed) {
            // Prevent content inflation & fragment attach when contract isn't satisfied.
            isContentEnabled = false
        }
    }

    /**
     * Provide the fragment. When [arg] is null and [fallbackAllowed] is true, return a fragment
     * configured for the no-arg path. Returning null skips attaching a fragment.
     */
    protected abstract fun createFragment(args: Arg?): Fragment?

    override fun attachFragment() {
        // A null fragment skips the transaction entirely, and no container fragment is added.
        val fragment = createFragment(arg) ?: return
        // The same key is used to forward the argument, so the fragment reads it under
        // "mavericks:arg"; on the fallback path the value is null.
        fragment.arguments = bundleOf("mavericks:arg" to arg)
        supportFragmentManager
            .beginTransaction()
            .add(binding.fragmentContainer.id, fragment)
            .commit()
    }
}
