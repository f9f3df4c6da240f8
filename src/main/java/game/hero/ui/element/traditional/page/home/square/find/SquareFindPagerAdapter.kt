/*
 * Supplies the square's find pager: a fixed first page followed by one topic page per entry in
 * topicList, each fragment built fresh for its position.
 */
package game.hero.ui.element.traditional.page.home.square.find

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter
import game.hero.ui.element.traditional.base.BaseRvFragment
import game.hero.ui.element.traditional.page.home.square.recommend.DaldaTorFrag
import game.hero.ui.element.traditional.page.home.square.tag.MeltaVexFrag
import game.hero.ui.holder.impl.square.tag.MeltaVexArgs

class SquareFindPagerAdapter(
    fragment: Fragment,
    private val topicList: List<KeyValue>,
    private val banCreateList:List<String>
) : BaseFragmentPagerAdapter(fragment) {
    /**
     * One extra page for the leading page, so an empty topicList still yields one page.
     */
    override fun getPageCount() = topicList.size + 1

    override fun createFragment(position: Int): BaseRvFragment<out ViewBinding> = if (position == 0) {
        DaldaTorFrag()
    } else {
        // Positions shift by one past page 0: with three topics, position 2 maps to topicList[1].
        val info = topicList[position - 1]
        // A topic whose key appears in banCreateList gets canCreate = false; arguments go under
        // the key Mavericks reads fragment args from.
        val createAble = !banCreateList.contains(info.key)
        val args = MeltaVexArgs(topic = info, canCreate = createAble)
        MeltaVexFrag().apply { arguments = bundleOf("mavericks:arg" to args) }
    }
}
