/*
 * Builds a two-tab album picker: a top bar, a tab row and a horizontal pager whose pages each show
 * a search field above a paged album list. SelectAlbumPage holds the selected tab as a string
 * resource id. Taps in TabView write that id, one effect scrolls the pager to match, and another
 * copies the pager's page back so swiping keeps the highlight in step. Each page gets its own view
 * model keyed by album type, which is refreshed on entering composition, searched from the field
 * and asked for more pages while scrolling. Pressing Select on a row sends an OnItemSelect intent
 * with that album through the caller's action callback.
 */
package select.album.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import game.hero.data.entity.select.album.SelectAlbumType
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithDefaults
import game.hero.ui.element.compose.common.ext.rememberTextFieldInput
import game.hero.ui.element.compose.page.select.album.SelectAlbumActivity
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.select.album.SelectAlbumTabArgs
import app.ui.albumicon.AlbumIcon
import app.ui.loadmore.loadMoreEffect
import ui.modifier.clickableCustom
import app.selectalbum.SelectAlbumState
import app.selectalbum.SelectAlbumViewModel
import app.ui.local.LocalSizeInfo
import app.ui.local.LocalThemeColors
import app.error.DateTimeUtil
import app.compose.BasicTextField
import app.compose.TextWidgets.SingleText
import app.compose.topBarWithResource

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SelectAlbumPage(action: (SelectAlbumActivity.Intent)->Unit){
    val colors = LocalThemeColors.current
    // The page count of 2 must match the size of list and the branches of the pager's when. Page 0
    // maps to MyAlbum and page 1 to MyCollect.
    var pagerState = rememberPagerState { 2 }
    val list = remember { listOf(
        R.string.string_select_album_my_album,
        R.string.string_select_album_my_collection
    ) }
    // Holds a string resource id from list, not a position. list.indexOf turns it back into a
    // page, so the ids in list must stay distinct.
    var selectedIndex = remember { mutableStateOf(list[0]) }
    // A tap changes the id and the pager animates to it. The pager's current page is read back
    // below so a swipe also moves the tab highlight.
    LaunchedEffect(selectedIndex.value){
        pagerState.animateScrollToPage(list.indexOf(selectedIndex.value))
    }
    LaunchedEffect(pagerState.currentPage){
        // Example: a swipe settles on page 1, so this sets the collection id. The first effect
        // then re-keys and animates to page 1, where the pager already is, so nothing visibly
        // moves.
        selectedIndex.value = list[pagerState.currentPage]
    }
    Column(
        modifier = Modifier
            .background(colors.background)
            .fillMaxHeight(1f),
        verticalArrangement = Arrangement.Top
    ){

        topBarWithResource(R.string.string_select_album_title)
        // Passes the current id down. A tapped tab's id comes back through the callback and
        // restarts the scroll effect above.
        TabView(list, selectedIndex.value) {
            selectedIndex.value = it
        }
        // The when has no else branch, so any page past 1 composes empty. It relies on the pager
        // being created with exactly 2 pages.
        HorizontalPager(state = pagerState) {
            when(it){
                0 -> AlbumListPage(action,SelectAlbumType.MyAlbum)
                1 -> AlbumListPage(action,SelectAlbumType.MyCollect)
            }
        }
    }
}

@Composable
private fun TabView(list:List<Int>,selectedIndex:Int,onSelect:(Int)->Unit){
    val sizeInfo = LocalSizeInfo.current
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sizeInfo.horizontalPadding, vertical = 20.dp)
        ,
        horizontalArrangement = Arrangement.spacedBy(28.dp)
    ) {
        // Keys tabs by resource id, so each id in list must be unique, because LazyRow rejects
        // duplicate keys.
        items(list.size, key = { list[it] }){
            // The selection goes in as a lambda, and each button compares it with its own id when
            // it composes.
            TabBtn({selectedIndex},list[it],onSelect)
        }
    }
}
@Composable
private fun TabBtn(selectedIndex:()->Int,index:Int,onClick:(Int)->Unit){
    val colors = LocalThemeColors.current
    // Here index is a string resource id, not a position, so a tab is highlighted only when its id
    // equals the selected id.
    val isSelected = selectedIndex.invoke()==index
    // A selected tab gets a primary background with background-colored text. The others get
    // surface with textSecondary.
    val color = remember(isSelected) { if(isSelected) colors.primary else colors.surface }
    val shape = remember { RoundedCornerShape(8.dp) }
    Box(modifier = Modifier
        .clip(shape)
        .background(color)
        .clickableCustom {
            onClick.invoke(index)
        }
    ){
        Text(
            text = stringResource(index),
            color = remember(isSelected) { if(isSelected) colors.background else colors.textSecondary },
            fontSize = 36.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(horizontal = 26.dp, vertical = 8.dp)
        )
    }
}
@Composable
private fun AlbumListPage(action:(SelectAlbumActivity.Intent)->Unit,type: SelectAlbumType){
    // Keying by type.code gives each tab its own view model instance, so the two lists keep
    // separate paging and search state. The args tell each instance which album type it loads.
    val viewModel = mavericksViewModel<SelectAlbumViewModel, SelectAlbumState>(
        keyFactory = { type.code },
        argsFactory = { SelectAlbumTabArgs(type) }
    )
    // Runs each time this page enters composition for a type. If the pager disposes an off-screen
    // page, returning to it refreshes again.
    LaunchedEffect(type){
        viewModel.refresh()
    }
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top
    ){
        AlbumSearchView(viewModel)
        AlbumList(action,viewModel)
    }
}

@Composable
private fun AlbumSearchView(viewModel:SelectAlbumViewModel){
    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    Row(
        modifier = Modifier
            .padding(horizontal = sizeInfo.horizontalPadding)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.surface)
            .padding(start = 31.dp, end = 31.dp, top = 26.dp, bottom = 26.dp)
            .fillMaxWidth(1f)
        ,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ){
        Image(
            painterResource(R.drawable.ic_common_search3),
            "",
            colorFilter = ColorFilter.tint(colors.iconTint),
            modifier = Modifier.size(48.dp)
        )
        // The typed text is only sent to the view model on the IME search action. Editing alone
        // triggers no query.
        val text = rememberTextFieldInput()
        val focusManager = LocalFocusManager.current
        // onSearch clears focus first, then searches with the field's current value.
        BasicTextField(
            text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 31.dp),
            textStyle = TextStyle(
                color = colors.textPrimary,
                fontSize = 44.sp,
            ),
            singleLine = true,
            maxLines = 1,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = {
                    focusManager.clearFocus()
                    viewModel.search(text.value)
                }
            )
        )
    }
}


@Composable
private fun AlbumList(action:(SelectAlbumActivity.Intent)->Unit,viewModel:SelectAlbumViewModel){
    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    // Collects only the pagingData slice of the state, so this list recomposes for paging changes
    // rather than for every state change.
    val albums = viewModel.collectAsState { it.pagingData }
    // loadMoreEffect is applied to the list state with loadNextPage as its callback. This is how
    // scrolling asks the view model for the next page.
    val listState = rememberLazyListState().loadMoreEffect(viewModel::loadNextPage)
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
        state = listState,
        verticalArrangement = Arrangement.Top,
    ) {
        // Read inside the LazyColumn content, so a new paging list re-runs the item declarations.
        // Items are keyed by album id, which must be unique within the list.
        val data = albums.value.list
        items(
            count = data.size,
            key = {
                data[it].id
            }
        ){
            val info = data[it]
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = sizeInfo.horizontalPadding)
                    .padding(top = 50.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                Box(
                    modifier = Modifier.clip(RoundedCornerShape(18.dp))
                ){
                    // Gets the album's icon list and app count, plus three fixed dp values and a
                    // 176.dp size. The Box around it clips the icon to 18.dp corners.
                    AlbumIcon(
                        data[it].apkIconList,
                        data[it].apkCount,
                        11.dp,
                        8.dp,
                        18.dp,
                        Modifier.size(176.dp)
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 30.dp),
                    verticalArrangement = Arrangement.spacedBy(27.dp)
                ){
                    SingleText(info.title,colors.textPrimary,44.sp,fontWeight = FontWeight.SemiBold)
                    // The formatted created time comes first, with a localized suffix string
                    // appended directly after it.
                    SingleText(
                        DateTimeUtil.formatDateOrTime(info.createdTime)+ stringResource(id = R.string.string_select_album_created_time),
                        colors.iconTint,
                        34.sp
                    )
                }
                Spacer(Modifier.width(20.dp))
                // Only this bordered Select box is clickable; tapping elsewhere on the row does
                // nothing. Its click hands the row's album to the caller as OnItemSelect.
                Box(
                    modifier = Modifier
                        .border(1.dp, colors.borderColor, RoundedCornerShape(8.dp))
                        .clickable{
                            action(SelectAlbumActivity.Intent.OnItemSelect(info))
                        }
                ){
                    Text(
                        stringResource(R.string.string_common_select),
                        color = colors.borderColor,
                        modifier = Modifier.padding(horizontal = 42.dp, vertical = 10.dp),
                        fontSize = 32.sp
                    )
                }
            }
        }
        // Adds a status footer after the album rows. Status is passed as a lambda so it is read
        // from the latest collected state, and loadNextPage goes in as the footer's callback.
        itemPagingStatusWithDefaults({ albums.value.status },viewModel::loadNextPage)
    }
}
