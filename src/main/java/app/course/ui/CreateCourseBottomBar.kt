/*
 * Draws the lower part of the course editor: a TopicBar fed from the view model's topicList, then
 * one row of tools built from toolList. The view model is only read. Every user action leaves
 * through the action callback as an Intent: MinusTopic to remove a topic, or the tool's own Intent
 * for a tap, so the caller decides what happens.
 */
package app.course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.createcourse.CreateCourseVM
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import com.airbnb.mvrx.compose.collectAsState
import game.hero.ui.element.compose.page.create.course.CreateCourseActivity.Intent
import game.hero.ui.element.traditional.R
import ui.modifier.clickableCustom

/**
 * List order is the left-to-right order of the row; each entry pairs an icon, a label and the
 * Intent sent on tap.
 */
private val toolList = listOf(
    ToolConfig(R.drawable.ic_create_posts_img, R.string.string_create_course_image_hint, Intent.PickImageIntent),
    ToolConfig(R.drawable.ic_create_posts_video, R.string.string_create_course_video_hint, Intent.PickVideoIntent),
    ToolConfig(R.drawable.ic_create_posts_apk, R.string.string_create_posts_select_apk, Intent.AddApkIntent),
    ToolConfig(R.drawable.ic_square_pub_posts, R.string.string_apk_posts_title, Intent.AddPostsIntent),
    ToolConfig(R.drawable.ic_home_bottom_personal_normal, R.string.string_find_user_title, Intent.SelectUserIntent),
    ToolConfig(R.drawable.ic_create_posts_group, R.string.string_dialog_topic_select_title, Intent.SelectTopicIntent),
)

/**
 * The chosen topics above a row of tools; each tool sends its Intent to the activity.
 */
@Composable
fun ColumnScope.createCourseBottomBar(viewModel: CreateCourseVM, action: (Intent) -> Unit) {
    // The selector limits the state read to topicList, so this bar recomposes for changes to that
    // list.
    val topicList = viewModel.collectAsState { it.topicList }
    TopicBar(topicList = topicList.value, minusTopic = { action(Intent.MinusTopic(it)) })
    val colors = LocalThemeColors.current
    // SpaceBetween puts the first and last tools at the padded edges and spreads the rest evenly.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.background)
            .padding(horizontal = LocalSizeInfo.current.horizontalPadding, vertical = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        toolList.forEach { tool ->
            Column(
                modifier = Modifier.clickableCustom { action(tool.intent) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The text label below names the tool, so the image has no content description.
                Image(painter = painterResource(tool.iconRes), contentDescription = null, modifier = Modifier.size(60.dp))
                Text(text = stringResource(tool.strRes), color = colors.textSecondary, fontSize = 24.sp)
            }
        }
    }
}
