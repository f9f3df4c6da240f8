// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: a player view that
// takes its URL (setUp) and reports its state; it does not decode video. startPlayLogic makes it the
// GSYVideoManager's current player and goes through "preparing" to "playing" (telling its
// VideoAllCallBack), onVideoPause/onVideoResume switch between playing and paused, release goes back
// to normal. Its views come from getLayoutId() (found by GSYVideoPlayer's ids surface_container,
// thumb, title, back, fullscreen, start) or, without a layout, are built in code; the render view
// (GSYVideoType.getRenderType()) is added to the surface container when playback starts.
package com.shuyu.gsyvideoplayer.video.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

abstract class GSYBaseVideoPlayer : FrameLayout, IGSYSurfaceListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var currentState = CURRENT_STATE_NORMAL
        protected set
    var url = ""
        private set
    var title = ""
        private set
    private var looping = false
    var isCacheWithPlay = false
        private set
    var isTouchWiget = true
        private set
    var isIfCurrentIsFullscreen = false

    private var videoAllCallBack: VideoAllCallBack? = null
    private var renderView: IGSYRenderView? = null
    private var fullscreenPlayer: GSYBaseVideoPlayer? = null

    open fun getLayoutId(): Int = 0

    private val layoutRoot: View? = getLayoutId().takeIf { it != 0 }?.let { LayoutInflater.from(context).inflate(it, this) }
    private fun <T : View> byName(name: String): T? =
        resources.getIdentifier(name, "id", context.packageName).takeIf { it != 0 }?.let { findViewById<T>(it) }

    val surfaceContainer: ViewGroup = byName("surface_container") ?: FrameLayout(context).also { addChild(it, -1, -1, Gravity.CENTER) }
    val thumbImageViewLayout: ViewGroup = byName("thumb") ?: FrameLayout(context).also { addChild(it, -1, -1, Gravity.CENTER) }
    val titleTextView: TextView = byName("title") ?: TextView(context).also { addChild(it, -2, -2, Gravity.TOP or Gravity.START) }
    val backButton: ImageView = byName("back") ?: ImageView(context).also { addChild(it, -2, -2, Gravity.TOP or Gravity.START) }
    val fullscreenButton: ImageView = byName("fullscreen") ?: ImageView(context).also { addChild(it, -2, -2, Gravity.BOTTOM or Gravity.END) }
    val startButton: View = byName("start") ?: ImageView(context).also { addChild(it, -2, -2, Gravity.CENTER) }

    init {
        startButton.setOnClickListener {
            when (currentState) {
                CURRENT_STATE_PLAYING -> onVideoPause()
                CURRENT_STATE_PAUSE -> onVideoResume()
                else -> startPlayLogic()
            }
        }
        fullscreenButton.setOnClickListener { startWindowFullscreen(context, false, true) }
    }

    /** Views of the built-in layout go straight into the player; a layout's own views stay. */
    private fun addChild(view: View, width: Int, height: Int, gravity: Int) {
        if (layoutRoot == null) addView(view, LayoutParams(width, height, gravity)) else view.visibility = GONE
    }

    /** The player that shows the video now: the full-screen one while it is open. */
    open val currentPlayer: GSYBaseVideoPlayer get() = fullscreenPlayer ?: this

    fun setVideoAllCallBack(callBack: VideoAllCallBack?) {
        videoAllCallBack = callBack
    }

    fun setLooping(value: Boolean) {
        looping = value
    }

    fun isLooping() = looping

    fun setIsTouchWiget(value: Boolean) {
        // This value is only stored, while in GSYVideoPlayer it turns on touch gestures over the
        // video.
        isTouchWiget = value
    }

    fun setThumbImageView(view: View) {
        thumbImageViewLayout.removeAllViews()
        thumbImageViewLayout.addView(view, LayoutParams(-1, -1))
    }

    open fun setUp(url: String, cacheWithPlay: Boolean, title: String): Boolean {
        this.url = url
        // This value is only stored and nothing here caches, while GSYVideoPlayer plays such a URL
        // through its caching proxy.
        this.isCacheWithPlay = cacheWithPlay
        this.title = title
        titleTextView.text = title
        setState(CURRENT_STATE_NORMAL)
        return true
    }

    open fun startPlayLogic() {
        if (url.isBlank()) {
            setState(CURRENT_STATE_ERROR)
            videoAllCallBack?.onPlayError(url, title, this)
            return
        }
        GSYVideoManager.instance().setCurrentPlayer(this)
        addRenderView()
        setState(CURRENT_STATE_PREPAREING)
        videoAllCallBack?.onStartPrepared(url, title, this)
        // GSYVideoPlayer reaches playing only when its media player reports prepared; here the
        // state moves in a posted task, unless a pause or release changed it first.
        post {
            if (currentState != CURRENT_STATE_PREPAREING) return@post
            setState(CURRENT_STATE_PLAYING)
            videoAllCallBack?.onPrepared(url, title, this)
        }
    }

    open fun onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PREPAREING) setState(CURRENT_STATE_PAUSE)
    }

    open fun onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING)
    }

    open fun release() {
        renderView?.let {
            it.releaseRenderAll()
            surfaceContainer.removeView(it.getRenderView())
        }
        renderView = null
        setState(CURRENT_STATE_NORMAL)
    }

    /**
     * Shows the video in a new player of the same class over the whole activity; its fullscreen
     * button closes it again.
     */
    open fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        // actionBar and statusBar are ignored here, while GSYVideoPlayer uses them to decide
        // whether to hide the activity's action bar and status bar in full screen.
        val activity = findActivity(context) ?: return this
        val full = try {
            javaClass.getConstructor(Context::class.java).newInstance(activity)
        } catch (e: ReflectiveOperationException) {
            com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer(activity)
        }
        full.isIfCurrentIsFullscreen = true
        full.setUp(url, isCacheWithPlay, title)
        full.setState(currentState)
        (activity.window.decorView as ViewGroup).addView(full, LayoutParams(-1, -1))
        full.fullscreenButton.setOnClickListener {
            (full.parent as? ViewGroup)?.removeView(full)
            fullscreenPlayer = null
            videoAllCallBack?.onQuitFullscreen(url, title, this)
        }
        fullscreenPlayer = full
        videoAllCallBack?.onEnterFullscreen(url, title, full)
        return full
    }

    protected fun setState(state: Int) {
        currentState = state
        val showing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE
        thumbImageViewLayout.visibility = if (showing) GONE else VISIBLE
    }

    private fun addRenderView() {
        if (renderView != null) return
        renderView = when (GSYVideoType.getRenderType()) {
            GSYVideoType.SUFACE -> GSYSurfaceView.addSurfaceView(context, surfaceContainer, 0, this, null)
            GSYVideoType.GLSURFACE -> GSYVideoGLView.addGLView(context, surfaceContainer, 0, this, null, null, null, null, 0)
            else -> GSYTextureView.addTextureView(context, surfaceContainer, 0, this, null)
        }
    }

    /**
     * These do nothing here, while GSYVideoPlayer hands the render view's surface to its media
     * player through them.
     */
    override fun onSurfaceAvailable(surface: Surface?) {}
    override fun onSurfaceSizeChanged(surface: Surface?, width: Int, height: Int) {}
    override fun onSurfaceDestroyed(surface: Surface?): Boolean = true
    override fun onSurfaceUpdated(surface: Surface?) {}

    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    companion object {
        const val CURRENT_STATE_NORMAL = 0
        const val CURRENT_STATE_PREPAREING = 1
        const val CURRENT_STATE_PLAYING = 2
        const val CURRENT_STATE_PAUSE = 5
        const val CURRENT_STATE_ERROR = 7
    }
}
