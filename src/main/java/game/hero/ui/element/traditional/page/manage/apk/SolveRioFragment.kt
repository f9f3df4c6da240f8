/*
 * Shows a web page for one apk in an AgentWeb view and lets that page ask for a picture.
 * onViewCreated reads the login token from the in-memory cache, loads the page with the apk id
 * from the fragment args and the token, then attaches ImageJsUseCase with the shared WebImageVM
 * and selectImage as its picker callback. A picked image comes back as a Uri and goes into
 * imageVM.plusImg. Pause, resume and destroy are forwarded to AgentWeb's web lifecycle while
 * agentWeb is set.
 */
package game.hero.ui.element.traditional.page.manage.apk

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.just.agentweb.AgentWeb
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentSolveRioBinding
import game.hero.ui.element.traditional.ext.toUri
import game.hero.ui.element.traditional.picker.onSingleResult
import app.webimage.WebImageVM
import java.lang.ref.WeakReference
import apk.status.click.ImageJsUseCase
import app.common2.PictureSelectorHelper

class SolveRioFragment : BaseBindingFrag<FragmentSolveRioBinding>() {

    private val viewBinding: FragmentSolveRioBinding by FragmentViewBindingDelegate(
        FragmentSolveRioBinding::class.java,
        this
    )
    private val apkId: String by args()
    private val imageVM: WebImageVM by fragmentViewModel()

    /**
     * Null until the page loads and again after onDestroyView, so the lifecycle forwards below are
     * skipped by their safe calls.
     */
    private var agentWeb: AgentWeb? = null

    override val layoutId: Int
        get() = R.layout.fragment_manage_apk

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_manage_apk_title)
        // The page needs the login token; without it the screen is left
        val token = CacheMemoryStaticUtils.get<String>("token")
        // Returning here leaves agentWeb null, so ImageJsUseCase is never attached for this view.
        if (null == token) {
            handleBackPress()
            return
        }
        // Both the id and the token pass through Uri.encode, so characters such as & or ? stay
        // inside their own segment or query value. The (-1, -1) layout params fill the parent in
        // both directions.
        agentWeb = AgentWeb
            .with(this)
            .setAgentWebParent(viewBinding.flSolveRio, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go("https://web.example/app/game_info/${Uri.encode(apkId)}?token=${Uri.encode(token)}")
        // The web view goes in as a WeakReference, and the scope belongs to the view lifecycle
        // rather than the fragment.
        ImageJsUseCase(
            viewLifecycleOwner.lifecycleScope,
            WeakReference(agentWeb),
            imageVM,
            ::selectImage
        ).attach()
    }

    override fun onDestroyView() {
        // Destroy first, then drop the reference, so no later call reaches a destroyed web view.
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    override fun invalidate() {

    }

    /**
     * One image at most, with camera and preview; a result whose toUri gives null is dropped.
     */
    private fun selectImage() {
        val selector = PictureSelectorHelper.createFromFragment(this, false)
            .setMaxSelectNum(1)
            .isDisplayCamera(true)
            .isPreviewImage(true)
        selector.onSingleResult {
            it.toUri()?.let(::onImagePicked)
        }
    }

    private fun onImagePicked(uri: Uri) {
        imageVM.plusImg(uri)
    }

}
