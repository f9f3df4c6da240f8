/*
 * Wraps one activity for Compose tests. Each lookup starts again from the window's decor view,
 * finds the Compose roots under it and walks their semantics trees, so it reads the screen as it
 * is now. Waits go through Screens.waitFor, which runs the main looper between tries. click finds
 * its node inside such a wait, then calls the node's click action directly, without touch events.
 */
package game.hero.test

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * Reads what a Compose screen shows through its merged semantics trees (the texts of each node; all Compose views, e.g. a pager's pages)
 * and clicks a node, running the main looper until the app's background work has come back.
 */
class ComposeScreen(private val activity: Activity) {

    /**
     * Depth-first search of the view tree; the search stops at a Compose root, whose content is
     * read through semantics instead.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Joins the nodes of all roots, so two pager pages in separate Compose views give one list.
     */
    private fun nodes(): List<SemanticsNode> = roots(activity.window.decorView).flatMap(::nodes)

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** Runs the main looper until [done] holds (the app's requests run on other threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        Screens.waitFor({ "$what never came" }) {
            // Lazy lists compose their rows while measuring, and the paused clock draws no frames.
            roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            // Null tells Screens.waitFor to keep trying, and true ends the wait.
            if (done()) true else null
        }
    }

    fun waitForText(text: String) = waitFor("text '$text'") { texts().any { it.contains(text) } }

    /** Clicks the clickable node that shows [text] (its own or its merged children's) or is described by it, once it shows. */
    fun click(text: String) {
        var node: SemanticsNode? = null
        waitFor("a clickable '$text'") {
            // Needs an OnClick action and an exact match on a text or content description, where
            // waitForText only needs contains.
            node = nodes().firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    (n.texts() + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { it == text }
            }
            node != null
        }
        // The wait above makes sure node is set here; the semantics API types action as nullable,
        // hence !!.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the main-looper work the click posted before the caller checks the result.
        Screens.runDue()
    }

    companion object {
        private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
            val out = ArrayList<SemanticsNode>()
            // Pre-order walk: each node comes before its children, in the order the tree gives
            // them.
            fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
            walk(root.semanticsOwner.rootSemanticsNode)
            return out
        }

        private fun SemanticsNode.texts(): List<String> =
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

        /** The texts of [root]'s merged semantics nodes. */
        fun texts(root: ViewRootForTest): List<String> = nodes(root).flatMap { it.texts() }
    }
}
