/*
 * Turns http links inside plain text into colored, underlined, clickable spans and routes each
 * click through the view model. buildLinkedText creates the spans, and a click calls loadUrlType.
 * The init block watches loadUrlTypeAsync and then opens a browser, a posts detail screen or an
 * IxreRix detail, or hands a failure to ErrorHandler.
 */
package apk.status.click

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.MavericksView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import app.common2.ErrorHandler
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import kotlinx.coroutines.launch
import app.nav.IxreRixNavigator
import app.nav.PostsDetailNavigator
import app.duration.ClickBlockSpan
import app.ui.urlclick.UrlClickUS
import app.ui.urlclick.UrlClickViewModel
import app.common.DetailType.IxreRix
import app.common.DetailType.PostsDetail
import app.common.DetailType.UnspecifiedDetail
import app.common.DetailType.WebDetail

class UrlClickUseCase(
    private val appContext: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val mavericksView: MavericksView,
    private val viewModel: UrlClickViewModel,
) {
    init {
        lifecycleOwner.lifecycleScope.launch {
            // The subscription restarts each time the owner reaches CREATED and is cancelled when
            // it drops below that state.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                with(mavericksView) {
                    // uniqueOnly keeps a restarted subscription from re-delivering a result it has
                    // already handled, so one click navigates once.
                    viewModel.onAsync(
                        UrlClickUS::loadUrlTypeAsync,
                        deliveryMode = uniqueOnly(),
                        onFail = {
                            ErrorHandler.handle(it, appContext)
                        }
                    ) {
                        when (it) {
                            is WebDetail -> {
                                val i = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                                // Any exception thrown by startActivity, such as when no app
                                // handles the URI, is discarded without a message.
                                runCatching {
                                    appContext.startActivity(i)
                                }
                            }

                            is PostsDetail -> {
                                PostsDetailNavigator.open(PostsDetailArgs.Normal(it.postsId))
                            }

                            is IxreRix -> {
                                IxreRixNavigator.openDetail(it.apkId, it.detailType)
                            }

                            // No navigation happens for this result.
                            UnspecifiedDetail -> {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each span captures its own URL, and clicking only starts the type lookup. Navigation happens
     * later in the init subscription.
     */
    private fun createUrlClickSpan(url: String): ClickableSpan = ClickBlockSpan {
        viewModel.loadUrlType(url)
    }

    /**
     * 给 [content] 中的url加上主题色和下划线，并可点击
     */
    fun buildLinkedText(content: String): CharSequence {
        val spannable = SpannableStringBuilder().append(content)
        val pattern = "[a-zA-z]+://[^\\s]*"
        val match = RegexUtils.getMatches(pattern, content)

        // This keeps both http and https but drops schemes like ftp.
        val urls = match.filter {
            //只匹配http开头的
            it.startsWith("http")
        }
        urls.forEach {
            // indexOf always searches from 0, so a URL that appears twice only gets spans at its
            // first position.
            val start = content.indexOf(it, 0)
            if (start >= 0) {
                val end = start + it.length
                spannable.setSpan(
                    createUrlClickSpan(it),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The space is appended after the spans are set, and EXCLUSIVE_EXCLUSIVE keeps the link
        // styling off it.
        if (urls.lastOrNull() == content) {
            //内容只有一个url时，在末尾追加一个全角空格
            spannable.append("　")
        }
        return spannable
    }

    /**
     * requireContext needs the fragment to be attached. The fragment itself, not its view, is the
     * lifecycle owner.
     */
    constructor(fragment: Fragment, mavericksView: MavericksView, viewModel: UrlClickViewModel) :
            this(fragment.requireContext(), fragment, mavericksView, viewModel)

    /**
     * The activity serves as both the context and the lifecycle owner.
     */
    constructor(
        activity: FragmentActivity,
        mavericksView: MavericksView,
        viewModel: UrlClickViewModel
    ) :
            this(activity, activity, mavericksView, viewModel)
}
