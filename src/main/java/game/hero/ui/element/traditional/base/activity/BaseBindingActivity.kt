package game.hero.ui.element.traditional.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * 定义Activity 页面加载布局
 *
 */
abstract class BaseBindingActivity<Binding : ViewBinding> : BaseActivity() {

    /**
     * Inflation is deferred until binding is first read; reading binding in onPreCreate would
     * inflate even when content is disabled.
     */
    private val bindingLazy = lazy {
        createBindingInflater()(layoutInflater)
    }

    protected open var isContentEnabled = true

    // region 抽象内容 Abstract Content
    protected val binding: Binding  by bindingLazy

    /**
     * Typically a reference such as SomeBinding::inflate.
     */
    protected abstract fun createBindingInflater(): (LayoutInflater) -> Binding
    protected abstract fun attachFragment()

    /**
     * Optional hook that runs immediately after [BaseBindingActivity.onCreate] begins, before the
     * layout is inflated. Use this point to resolve arguments, determine availability of any
     * [androidx.fragment.app.Fragment] to be attached, or adjust
     * [BaseBindingActivity.isContentEnabled] accordingly.
     */
    protected open fun onPreCreate() {
        // no-op by default
    }

    protected open fun inflateContent() {
        setContentView(binding.root)
    }

    protected open fun onContentReady() {
        // no-op by default
    }
    // endregion


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate()
        // When onPreCreate sets isContentEnabled to false, nothing is inflated or attached and the
        // activity stays empty.
        if (isContentEnabled) {
            inflateContent()
            attachFragment()
            onContentReady()
        }
    }



}
