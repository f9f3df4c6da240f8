/*
 * Shows a screen for picking an app package: a row of tabs switches a pager between three lists,
 * and each row's select button reports the chosen entry through the caller's action. SelectApkPage
 * stores the chosen tab as a string resource id, not a position. TabView and TabBtn write that id,
 * and a keyed effect turns it into a page position and scrolls the pager there. Each page is a
 * ListApkPage that builds its own Mavericks view model for its SelectApkType. The local list
 * filters as the user types, while the liked and search lists run a search when the keyboard's
 * Search key is pressed and load more pages as the list scrolls.
 */
package app.select.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.error.ApkUiUtils
import app.error.DateTimeUtil
import ui.modifier.clickableCustom
import app.ui.loadmore.loadMoreEffect
import app.ui.local.LocalSizeInfo
import app.ui.local.LocalThemeColors
import app.compose.BasicTextField
import app.compose.TextWidgets.SingleText
import app.compose.SSRGlideImage.loadImage
import app.compose.topBarWithResource
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import game.hero.data.entity.select.apk.SelectApkArgs
import game.hero.data.entity.select.apk.SelectApkInfo
import game.hero.data.entity.select.apk.SelectApkType
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithDefaults
import game.hero.ui.element.compose.common.ext.rememberTextFieldInput
import game.hero.ui.element.compose.page.select.apk.SelectApkActivity
import game.hero.ui.element.traditional.R
import selectapk.like.SelectApkLikeUS
import selectapk.like.SelectApkLikeVM
import selectapk.local.SelectApkLocalUS
import selectapk.local.SelectApkLocalVM
import selectapk.search.SelectApkSearchUS
import selectapk.search.SelectApkSearchVM

/**
 * Draws one list row: the icon, the label, a subtitle that depends on the variant, and a bordered
 * select button. The when expressions have no else branch, so the compiler holds them to these two
 * SelectApkInfo cases.
 */
@Composable
private fun ApkItem(action: (SelectApkActivity.Intent) -> Unit, info: SelectApkInfo) {
    val size = LocalSizeInfo.current
    val color = LocalThemeColors.current
    Row(
        modifier = Modifier.padding(size.horizontalPadding, 28.dp, size.horizontalPadding, 28.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        loadImage(
            model = when (info) {
                is SelectApkInfo.LocalApk -> info.iconPath
                is SelectApkInfo.RemoteApk -> info.iconUrl
            },
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .size(178.dp),
        )
        Spacer(modifier = Modifier.width(28.dp))
        // The column is 178dp tall, the same as the icon, so SpaceBetween puts the label level
        // with the icon's top and the subtitle level with its bottom. weight(1f) takes the spare
        // width, which pushes the button to the row's end.
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .height(178.dp)
                .weight(1f),
        ) {
            SingleText(
                text = info.label,
                textColor = color.textPrimary,
                fontSize = 44.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // A local entry shows its formatted install time followed by the install string. A
            // remote entry shows the text that ApkUiUtils builds from the player and reserve
            // counts.
            SingleText(
                text = when (info) {
                    is SelectApkInfo.LocalApk -> DateTimeUtil.formatDateOrTime(info.installTime) +
                            stringResource(id = R.string.string_select_install)

                    is SelectApkInfo.RemoteApk -> ApkUiUtils.getPlayOrReserveCountStr(
                        info.playerCount,
                        info.reserveCount
                    )
                },
                textColor = color.textSecondary,
                fontSize = 32.sp,
            )
        }
        Spacer(modifier = Modifier.width(28.dp))
        // Only this bordered box reacts to taps, not the whole row. A tap sends OnItemSelect
        // carrying this row's info.
        Box(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = color.accent,
                    shape = RoundedCornerShape(8.dp)
                )
                .clickableCustom(
                    onClick = {
                        action(SelectApkActivity.Intent.OnItemSelect(info))
                    }
                ),
            contentAlignment = Alignment.TopStart)
        {
            Text(
                text = stringResource(id = R.string.string_common_select),
                modifier = Modifier.padding(42.dp, 10.dp, 42.dp, 10.dp),
                color = color.accent,
                fontSize = 32.sp,
            )
        }
    }
}

/**
 * Search field with a tinted icon. onValueChange defaults to a no-op, so callers that search only
 * on confirm can ignore each keystroke.
 */
@Composable
private fun ApkSearchView(onSearch: (String) -> Unit, onValueChange: (String) -> Unit = {}) {
    val color = LocalThemeColors.current
    val size = LocalSizeInfo.current
    val focus = LocalFocusManager.current
    Row(modifier = Modifier
        .padding(horizontal = size.horizontalPadding)
        .clip(RoundedCornerShape(16.dp))
        .background(color = color.surface)
        .padding(31.dp, 26.dp, 31.dp, 26.dp)
        .fillMaxWidth(1f),
        verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = R.drawable.ic_common_search3),
            contentDescription = "",
            modifier = Modifier.size(48.dp),
            colorFilter = ColorFilter.tint(color = color.iconTint)
        )
        // Each edit is passed on to onValueChange. state.value is read again when Search is
        // pressed, so onSearch gets the text as it stands at that moment.
        val state = rememberTextFieldInput(onValueChange = { onValueChange(it) })
        // The field has no search button. Only the keyboard's Search action calls onSearch, and it
        // clears focus first.
        BasicTextField(
            state = state,
            modifier = Modifier.weight(1f).padding(31.dp, 0.dp, 0.dp, 0.dp),
            textStyle = TextStyle(color = color.textPrimary, fontSize = 44.sp),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                focus.clearFocus()
                onSearch.invoke(state.value)
            }),
            singleLine = true
        )
    }
}

/**
 * Builds the page for one SelectApkType, with its own view model and list. Any type other than the
 * three handled here falls into the empty else branch and draws nothing.
 */
@Composable
private fun ListApkPage(action: (SelectApkActivity.Intent) -> Unit, type: SelectApkType, args: SelectApkArgs) {
    val color = LocalThemeColors.current
    when (type) {
        SelectApkType.LocalApk -> {
            // This is the only view model here that gets a key and args. The key comes from the
            // class name of type, and the page's args reach only the local list.
            val vm = mavericksViewModel<SelectApkLocalVM, SelectApkLocalUS>(
                keyFactory = { type.javaClass.simpleName },
                argsFactory = { args }
            )
            // loadData runs each time this branch enters composition. The pager passes a fixed
            // type for each page, so the key does not change while the page stays composed.
            LaunchedEffect(type) {
                vm.loadData()
            }
            // Only the list slice of the state is collected, so each new list redraws the rows.
            val apkList by vm.collectAsState { it.list }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxWidth()
            ) {
                // Local apps are filtered as the user types
                ApkSearchView(onSearch = {}, onValueChange = vm::setSearchWords)
                Spacer(modifier = Modifier.height(50.dp))
                // Rows are keyed by each entry's hashCode.
                LazyColumn(modifier = Modifier.fillMaxWidth().background(color.background),
                    verticalArrangement = Arrangement.Top,
                    content = {
                        items(apkList, key = { it.hashCode() }) {
                            ApkItem(action = action, info = it)
                        }
                    })
            }
        }

        SelectApkType.LikeApk -> {
            // Uses the default key and no args, unlike the local branch.
            val vm = mavericksViewModel<SelectApkLikeVM, SelectApkLikeUS>()
            // Loads the first page of liked entries when this branch enters composition.
            LaunchedEffect(type) {
                vm.loadData()
            }
            val pageData by vm.collectAsState { it.pageData }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            ) {
                // Keystrokes are ignored here. confirmSearch gets the text only when the Search
                // action is pressed.
                ApkSearchView(onSearch = vm::confirmSearch)
                Spacer(modifier = Modifier.height(50.dp))
                // loadMoreEffect is attached to the list state and calls loadNextPage as scrolling
                // nears the end.
                val listState = rememberLazyListState().loadMoreEffect(vm::loadNextPage)
                LazyColumn(modifier = Modifier.fillMaxWidth().background(color.background),
                    state = listState,
                    verticalArrangement = Arrangement.Top,
                    content = {
                        items(pageData.list, key = { it.hashCode() }) {
                            ApkItem(action = action, info = it)
                        }
                        itemPagingStatusWithDefaults({ pageData.status }, vm::loadNextPage)
                    })
            }
        }

        // This branch starts no load of its own. Its rows come only from confirmSearch and the
        // paging calls.
        SelectApkType.SearchApk -> {
            val vm = mavericksViewModel<SelectApkSearchVM, SelectApkSearchUS>()
            val pageData by vm.collectAsState { it.pageData }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxSize(1f)
            ) {
                ApkSearchView(onSearch = vm::confirmSearch)
                Spacer(modifier = Modifier.height(50.dp))
                // Paging works the same way as in the liked branch: scrolling and the status item
                // both go through loadNextPage.
                val listState = rememberLazyListState().loadMoreEffect(vm::loadNextPage)
                LazyColumn(modifier = Modifier.fillMaxSize().background(color.background),
                    state = listState,
                    verticalArrangement = Arrangement.Top,
                    content = {
                        items(pageData.list, key = { it.hashCode() }) {
                            ApkItem(action = action, info = it)
                        }
                        itemPagingStatusWithDefaults({ pageData.status }, vm::loadNextPage)
                    })
            }
        }

        else -> {}
    }
}

/**
 * Top-level screen. It holds the selected tab, the pager state, the title bar, the tab row, and
 * the three pages.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SelectApkPage(action: (SelectApkActivity.Intent) -> Unit, args: SelectApkArgs) {
    val color = LocalThemeColors.current
    // The tab list is made of string resource ids, used both as each tab's key and as its text.
    // Their order sets the page order: local, liked, then search.
    val list = remember {
        listOf(
            R.string.string_select_apk_local,
            R.string.string_select_apk_like,
            R.string.string_select_apk_search,
        )
    }
    // The page count comes from the list, so there are three pages.
    val pagerState = rememberPagerState { list.size }
    // Holds a resource id, not an index. It starts on the first id, so the local tab is selected
    // at first.
    var selectedIndex by remember { mutableStateOf(list[0]) }
    // Runs again on each change of the id. For example, tapping the liked tab stores its id,
    // indexOf gives 1, and the pager animates to page 1. A new tap relaunches the effect, which
    // cancels any scroll still running. Tapping the tab that is already selected does not change
    // the state, so nothing runs.
    LaunchedEffect(selectedIndex) {
        pagerState.animateScrollToPage(list.indexOf(selectedIndex))
    }
    Column(
        modifier = Modifier
            .background(color = color.background)
            .fillMaxHeight(1f),
    ) {
        topBarWithResource(
            resId = R.string.string_select_APk_title,
        )
        // The callback writes the clicked tab's resource id into selectedIndex, which drives the
        // effect above.
        TabView(list, selectedIndex) {
            selectedIndex = it
        }
        // Pages are switched only through the tabs
        HorizontalPager(
            state = pagerState, userScrollEnabled = false
        ) {
            // Maps the page position to a SelectApkType. The positions must follow the order of
            // the tab list above, or a tab would open the wrong page.
            when (it) {
                0 -> {
                    ListApkPage(
                        action = action,
                        type = SelectApkType.LocalApk,
                        args = args,
                    )
                }

                1 -> {
                    ListApkPage(
                        action = action,
                        type = SelectApkType.LikeApk,
                        args = args,
                    )
                }

                2 -> {
                    ListApkPage(
                        action = action,
                        type = SelectApkType.SearchApk,
                        args = args,
                    )
                }
            }
        }
    }
}

/**
 * One tab. index is a string resource id that serves as both the tab's identity and its label.
 * isSelected returns the currently selected id.
 */
@Composable
private fun TabBtn(isSelected: () -> Int, index: Int, onClick: (Int) -> Unit) {
    val color = LocalThemeColors.current
    // The selected id is compared with this tab's own id, so exactly one tab matches while the ids
    // stay distinct.
    val isSelected = isSelected().let { it == index }
    // Recomputed only when this tab becomes selected or stops being selected. A selected tab is
    // filled with the primary color, and others with the surface color.
    val background = remember(isSelected) {
        if (isSelected) {
            color.primary
        } else {
            color.surface
        }
    }
    val shape = remember { RoundedCornerShape(8.dp) }
    Box(
        modifier = Modifier
            .clip(shape)
            .background(color = background)
            .clickableCustom(
                onClick = {
                    onClick.invoke(index)
                }
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Selected tabs draw their text in the background color on the primary fill. Other tabs
        // use the tertiary text color.
        val textColor = remember(isSelected) {
            if (isSelected) {
                color.background
            } else {
                color.textTertiary
            }
        }
        Text(
            text = stringResource(id = index),
            modifier = Modifier.padding(26.dp, 8.dp, 26.dp, 8.dp),
            color = textColor,
            fontSize = 36.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Lays out the tabs in a horizontal lazy row. Each tab is keyed by its resource id, and its click
 * is passed straight to onSelect.
 */
@Composable
private fun TabView(list: List<Int>, selected: Int, onSelect: (Int) -> Unit) {
    val size = LocalSizeInfo.current
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = size.horizontalPadding, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(28.dp),
    ) {
        // selected is wrapped in a lambda, so each TabBtn reads the current id when it composes.
        items(list, key = { it }) { item ->
            TabBtn(isSelected = { selected }, item, onClick = onSelect)
        }
    }
}
