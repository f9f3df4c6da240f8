/*
 * Shows a post's detail screen as a swipeable pager of two or three tabs under a tab bar, with a
 * bottom button. The view model is started once, and its showVerify flag decides whether the audit
 * tab exists. The selected tab is held both as a title id (pageIndex) and as the pager's page, and
 * two effects keep them in step. User actions from the tabs, bar and button all go out through the
 * action callback.
 */
package app.ui.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity.Intent2
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import posts.detail2.PostsDetailVM
import app.ui.local.LocalThemeColors


@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PostsDetailPage(args: PostsDetailArgs, action: (Intent2)->Unit) {

    // Scoped to the activity, so other screens in the same activity get this same instance; args
    // supplies its starting arguments.
    val viewModel: PostsDetailVM = mavericksActivityViewModel(argsFactory = { args })
    // The constant key means onPageStart runs once when the page enters composition, not again on
    // recomposition.
    LaunchedEffect("postsDetailVM") {
        viewModel.onPageStart()
    }

    val color = LocalThemeColors.current
    val tabsEnabled by viewModel.collectAsState { it.showVerify }
    // Rebuilt only when showVerify changes.
    val titleList = remember(tabsEnabled){
        val all = listOf(R.string.string_posts_detail_tab_text_main_body,
            R.string.string_posts_detail_tab_text_comment_on,
            R.string.string_posts_detail_tab_text_examine_and_verify)
        // Without the audit permission, the audit title is dropped, leaving two tabs.
        if (tabsEnabled)all
        else all.dropLast(1)
    }
    // The page count is read from titleList, so the pager has two or three pages.
    val pagerState = rememberPagerState { titleList.size }
    // holds the string resource id of the selected tab title
    var pageIndex by remember { mutableStateOf( titleList[0]) }
    LaunchedEffect(pageIndex){
        // Example: clicking the comment title sets pageIndex to its id, indexOf returns 1, and the
        // pager scrolls to page 1.
        pagerState.scrollToPage(titleList.indexOf(pageIndex))
    }
    // Keeps the selected title in step with the page the pager settles on after a swipe.
    LaunchedEffect(pagerState.settledPage){
        pageIndex = titleList[pagerState.settledPage]
    }

    Column(modifier = Modifier.background(color.backgroundColor).fillMaxSize()) {
        // The tab bar receives the selected position, not the resource id, as its last argument.
        SSRTabTopBarStr(titleList, onTitleClick = {pageIndex = it}, onRightClick = {action(Intent2.ShowMoreDialogIntent)}, titleList.indexOf(pageIndex))
        HorizontalPager(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = pagerState,
        ) {index->
            when(index){
                // Page numbers follow titleList order, so page 2 exists only when the audit title
                // is in the list.
                0->{
                    AddContentWithBodyPage(action)
                }
                1->{
                    PostsDetailCommentPage(action, args.postsId)
                }
                2->{
                    ExamineAndVerifyPage(action)
                }
            }
        }
        BottomBtn(action)
    }
}
