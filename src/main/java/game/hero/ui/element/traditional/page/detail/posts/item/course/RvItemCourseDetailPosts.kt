/*
 * Shows a linked post in a course detail row. setInfo shows the title and a stats line built from
 * the read and like counts, and setClick puts the listener on the background view.
 */
package game.hero.ui.element.traditional.page.detail.posts.item.course

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import game.hero.data.entity.posts.SelectPostsInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCourseDetailPostsBinding
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemCourseDetailPosts(context: Context) : BaseRvItemConstraintLayout<RvItemCourseDetailPostsBinding>(context) {

    override val viewBinding: RvItemCourseDetailPostsBinding = RvItemCourseDetailPostsBinding.inflate(inflater, this)

    fun setClick(listener: OnClickListener?) {
        viewBinding.bgRvItemCourseDetailPosts.setClickListener(listener)
    }

    fun setInfo(info: SelectPostsInfo) {
        viewBinding.tvRvItemCourseDetailPostsTitle.text = info.title
        // readCount and likeCount fill the resource's format arguments in that order, so the
        // format string must expect them in that order.
        viewBinding.tvRvItemCourseDetailPostsInfo.text =
            StringUtils.getString(R.string.string_common_course_posts_info_format, info.readCount, info.likeCount)
    }

}
