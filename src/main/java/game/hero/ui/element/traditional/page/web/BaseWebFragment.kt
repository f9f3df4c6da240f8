/*
 * Base for web-page fragments: once the view exists, it sets the top bar title and builds an
 * AgentWeb that fills the layout's web container, with the default progress indicator and a prompt
 * before other pages are opened. Subclasses supply the title and change the builder in
 * configureBuilder before the instance is created. They load content in start, which runs right
 * after creation.
 */
package game.hero.ui.element.traditional.page.web

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentWebBinding

@StabilityInferred(parameters = 0)
abstract class BaseWebFragment : BaseBindingFrag<FragmentWebBinding>() {

    override val layoutId: Int = R.layout.fragment_web

    val viewBinding: FragmentWebBinding by FragmentViewBindingDelegate(FragmentWebBinding::class.java, this)
    /**
     * It is assigned only at the end of onViewCreated, so reading it earlier throws an
     * uninitialized-property error.
     */
    protected lateinit var agentWeb: AgentWeb

    protected abstract val title: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBarViewBinding.tvCommonTopBarTitle.text = title

        // This local shadows the property and is stored only after start has run, so start must
        // use its receiver, not the field.
        val agentWeb = AgentWeb.with(this@BaseWebFragment)
            .setAgentWebParent(
                viewBinding.containerWeb,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .also(::configureBuilder)
            .createAgentWeb()
            .get()
            .apply { start() }

        this@BaseWebFragment.agentWeb = agentWeb
    }

    protected abstract fun configureBuilder(builder: AgentWeb.CommonBuilder)

    protected abstract fun AgentWeb.start()
}
