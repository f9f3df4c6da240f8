/*
 * Builds the Compose screen for creating or editing a course, backed by CreateCourseVM.
 * CreateCoursePage stacks a top bar, a title field, a divider, an edit list and a bottom bar on a
 * full-screen background. The right side of the top bar holds an anonymity toggle, shown only in
 * create mode, and a publish button. The composables read view-model state through collectAsState
 * and send user input back through VM calls (setInputText, toggleAnonymous, publish), so the VM is
 * the one state holder they all share. Small State extensions at the end unwrap each observed
 * value.
 */
package app.course.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.compose.collectAsState
import app.compose.BasicTextField
import app.compose.topBarWithResource
import app.createcourse.CreateCourseState
import app.createcourse.CreateCourseVM
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import game.hero.ui.element.compose.common.ext.rememberTextFieldInput
import game.hero.ui.element.compose.page.create.course.CreateCourseActivity
import game.hero.ui.element.traditional.R
import ud.FullScreenPage
import ui.modifier.clickableCustom

/**
 * backPress goes only to the top bar's back handler, and action goes only to the bottom bar. The
 * other sections talk to the view model directly.
 */
@Composable
fun CreateCoursePage(
    viewModel: CreateCourseVM,
    backPress: (ctx: Context) -> Unit,
    action: (
        action: CreateCourseActivity.Intent
    ) -> Unit
) {
    val colorInfo = LocalThemeColors.current
    FullScreenPage(modifier = Modifier.background(colorInfo.background)) {
        topBarWithResource(
            resId = R.string.string_common_blank,
            { this },
            content = {
                drawTopBarRight(viewModel)
            },
            onBack = backPress
        )
        drawTitleInput(viewModel)
        Divider(
            color = colorInfo.divider,
            thickness = 1.dp
        )
        CreateCourseEditList(viewModel)
        createCourseBottomBar(viewModel, action)
    }
}

@Composable
private fun drawPublishButton(
    viewModel: CreateCourseVM
) {
    // postCreateAsync is the Mavericks Async of the publish request. It drives both whether the
    // button takes taps and what colour it has.
    val postCreateAsync = viewModel.collectAsState(CreateCourseState::postCreateAsync)
    val colorInfo = LocalThemeColors.current
    // Async.shouldLoad is true for Uninitialized and Fail and false for Loading and Success. So
    // the button is enabled before any publish and again after a failed one. It is disabled while
    // a request runs or once one has succeeded. The remember key is the current Async, so the
    // derived state is rebuilt each time the request moves to another stage.
    val enabled = remember(postCreateAsync.getTitle()) { derivedStateOf { postCreateAsync.getTitle().shouldLoad } }
    // The colour follows the enabled flag: primary when the button can be tapped, textInactive
    // otherwise. It is keyed on the flag's value, so it is rebuilt when the flag flips.
    val color = remember(enabled.isPublishEnabled()) {
        derivedStateOf {
            if (enabled.isPublishEnabled()) colorInfo.primary else colorInfo.textInactive
        }
    }
    // clip comes before background, so the fill takes the rounded corners. clickable reads the
    // same flag as the colour, so the dimmed look and ignored taps stay in step.
    Box(modifier = Modifier
        .width(171.dp)
        .height(82.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(color.readButtonColor())
        .clickable(
            enabled = enabled.isPublishEnabled(),
            onClick = {
                viewModel.publish(false)
            }
        ),
        contentAlignment = Alignment.Center
    ) {
        // The label uses the page background colour so it contrasts with the filled button.
        Text(
            text = stringResource(id = R.string.string_create_course_save),
            color = colorInfo.background,
            fontSize = 40.sp
        )
    }
}

@Composable
private fun drawTitleInput(
    viewModel: CreateCourseVM
) {
    // The field and its hint share one size, so the placeholder sits where typed text will appear.
    val fontSize = remember { 54.sp }
    // The field starts from the title in the VM args, or empty when there is none. Every edit is
    // pushed to the VM through setInputText.
    val state = rememberTextFieldInput(
        initialValue = viewModel.getArgs().title.orEmpty(),
        onValueChange = viewModel::setInputText
    )
    BasicTextField(
        state = state,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LocalSizeInfo.current.horizontalPadding,
                vertical = 34.dp
            ),
        textStyle = TextStyle(
            color = LocalThemeColors.current.textPrimary,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold
        )
    ) { innerTextField: @Composable () -> Unit ->
        if (state.value.isEmpty()) {
            // The hint is composed only while the field is empty. It comes before innerTextField,
            // so the editable text and cursor draw on top of it.
            Text(
                text = stringResource(id = R.string.string_create_course_title_hint),
                modifier = Modifier
                    .fillMaxWidth(),
                style = TextStyle(
                    color = LocalThemeColors.current.textTertiary,
                    fontSize = fontSize
                )
            )
        }
        innerTextField()
    }
}

@Composable
private fun drawTopBarRight(
    viewModel: CreateCourseVM
) {
    val colorInfo = LocalThemeColors.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In create mode the row holds the toggle, a 36 dp spacer, the publish button and the
        // trailing spacer. Otherwise it holds only the last two.
        if (viewModel.getArgs().isCreateMode) {
            val anonymous = viewModel.collectAsState { it.isAnonymous }
            // remember has no key, but derivedStateOf reads anonymous.value inside. That read
            // makes the colour recompute whenever the flag changes. For example, after
            // toggleAnonymous sets it to true, the border, the icon tint and the label all switch
            // to primary.
            val anonymousColor = remember {
                derivedStateOf {
                    if (anonymous.isAnonymous()) colorInfo.primary else colorInfo.textInactive
                }
            }
            // The text is chosen the same way, picking the _true or _false string resource from
            // the same flag.
            val anonymousText = remember {
                derivedStateOf {
                    if (anonymous.isAnonymous()) {
                        R.string.string_create_course_anonymous_true
                    } else {
                        R.string.string_create_course_anonymous_false
                    }
                }
            }
            // fillMaxHeight followed by aspectRatio(1f) makes the toggle a square as tall as the
            // row. The whole square is the tap target.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .run {
                        clickableCustom(true) {
                            viewModel.toggleAnonymous()
                        }
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .size(51.dp)
                        .border(
                            width = 4.dp,
                            color = anonymousColor.readAnonymousColor(),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(horizontal = 7.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_create_course_anonymous),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            color = anonymousColor.readAnonymousColor()
                        )
                    )
                }
                Text(
                    text = stringResource(
                        id = anonymousText.readAnonymousText()
                    ),
                    color = anonymousColor.readAnonymousColor(),
                    fontSize = 26.sp
                )
            }
            Spacer(modifier = Modifier.width(36.dp))
        }
        // The publish button is shown in every mode. The trailing spacer keeps it off the screen
        // edge by the shared horizontal padding.
        drawPublishButton(viewModel)
        Spacer(modifier = Modifier.width(LocalSizeInfo.current.horizontalPadding))
    }
}

/**
 * Each of these accessors returns State.value. isAnonymous and isPublishEnabled have the same
 * receiver type and body, as do the two colour readers. They differ only in the name read at each
 * call site.
 */
private fun State<Boolean>.isAnonymous(): Boolean {
    return value
}

private fun State<Boolean>.isPublishEnabled(): Boolean {
    return value
}

/**
 * This unwraps the observed publish Async, so its stage can be used both as the remember key and
 * inside the derived enabled flag.
 */
private fun State<Async<String>>.getTitle(): Async<String> {
    return value
}

private fun State<Color>.readButtonColor(): Color {
    return value
}

/**
 * The value is a string resource id, which is passed straight to stringResource for the toggle
 * label.
 */
private fun State<Int>.readAnonymousText(): Int {
    return value
}

private fun State<Color>.readAnonymousColor(): Color {
    return value
}
