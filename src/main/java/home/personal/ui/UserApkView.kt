/*
 * Renders the personal page's app lists in Jetpack Compose: a shared row layout for a single app,
 * five list screens, and a private search bar that each screen places above its list. Each list
 * screen fetches an activity-scoped Mavericks view model under a fixed key and reads the list
 * field of its state through collectAsState. It lays the entries out in a LazyColumn, and a
 * per-list content object, given the whole list and an index, draws each item. Four screens call
 * refresh from a LaunchedEffect when they enter composition and pass loadNextPage to
 * loadMoreEffect for paging; the local list does neither. Search text reaches each view model only
 * through the callbacks passed to searchView.
 */
package home.personal.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import ui.apkstatus.ApkBtnStatusBtn
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import app.download.InstallState
import app.branoRa.BranoRaListUS
import app.branoRa.BranoRaVM
import like.MineLikeApkUS
import like.HomePersonLikeVM
import app.ui.loadmore.loadMoreEffect
import ui.modifier.clickableCustom
import app.compose.BasicTextField
import app.compose.SSRGlideImage
import app.compose.TextWidgets.SingleText
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import game.hero.data.entity.personal.PersonalStockFilterParam
import game.hero.data.entity.user.UserStockApkStatus
import game.hero.ui.element.compose.common.ext.rememberTextFieldInput
import game.hero.ui.element.compose.page.home.personal.HomePersonalFrag
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.personal.stock.other.WelteTecStockArgs
import mine.reserve.MineReserveApkUS
import mine.reserve.MineReserveViewModel
import bradator.PersonalBradaTorUS
import bradator.PersonalBradaTorVM
import personal.stock.other.WelteTecStockListVM
import personal.stock.other.PersonalOtherStockUS

/**
 * Draws one app row: a 178dp image, then a column with the name, an optional status chip and the
 * description, then the install button and an optional more icon. Callers own all state, and the
 * row only reports clicks through onClick and onMoreClick. If stockStatus is left null, both the
 * chip and its 10dp spacer are skipped, so the description sits 14dp under the name. Otherwise it
 * sits 10dp, plus the chip height, plus 14dp below it.
 */
@Composable
internal fun apkItem(
    imageUrl: String,
    name: String,
    desc: String,
    btnStatus: InstallState,
    showMore: Boolean = false,
    onClick: () -> Unit,
    onMoreClick: () -> Unit,
    stockStatus: UserStockApkStatus? = null,
) {
    // Colors and size constants come from composition locals, so the row takes whatever values an
    // ancestor provides.
    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    // The background is set on the outer column, so it also paints the 56dp spacer at the bottom
    // of the row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.itemBackground)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest child, normally the 178dp image.
        // This gives fillMaxHeight in the text column a finite height to fill, so
        // Arrangement.Center can center the text against the image.
        Row (
            modifier = Modifier
                .padding(horizontal = sizeInfo.GAME_CARD_HORIZONTAL)
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty imageUrl still takes up the full 178dp slot.
            SSRGlideImage.loadImage(
                imageUrl, modifier = Modifier
                    .size(178.dp)
                    .clip(RoundedCornerShape(16.dp))
            )
            Spacer(modifier = Modifier.width(28.dp))
            // weight(1f) gives the text the width left after the fixed parts: 178 + 28 + 25 + 148
            // = 379dp. A further 91dp (25dp padding plus the 66dp icon) is taken while the more
            // icon is visible, so the text column narrows when showMore is true.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                SingleText(
                    text = name,
                    textColor = colors.titleColor,
                    fontSize = 44.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // A non-null status always adds the 10dp spacer, even when the when below matches
                // none of its listed subtypes and draws nothing.
                stockStatus?.let {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Each known status draws the same outlined chip and differs only in icon,
                    // label and color: error for Refuse, success for Pass, warning for Verifying.
                    // The else branch leaves any other subtype without a chip.
                    when (stockStatus) {
                        is UserStockApkStatus.Refuse -> {
                            Row(
                                modifier = Modifier
                                    .border(3.dp, colors.errorColor, RoundedCornerShape(8.dp))
                                    .padding(12.dp, 5.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_stock_icon_refuse),
                                    contentDescription = "",
                                    modifier = Modifier.width(26.dp).height(28.dp)
                                )
                                Spacer(modifier = Modifier.width(7.dp))
                                Text(
                                    text = stringResource(id = R.string.string_home_personal_stock_status_refuse),
                                    color = colors.errorColor,
                                    fontSize = 28.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                        is UserStockApkStatus.Pass -> {
                            Row(
                                modifier = Modifier
                                    .border(3.dp, colors.successColor, RoundedCornerShape(8.dp))
                                    .padding(12.dp, 5.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_stock_icon_pass),
                                    contentDescription = "",
                                    modifier = Modifier.width(26.dp).height(32.dp)
                                )
                                Spacer(modifier = Modifier.width(7.dp))
                                Text(
                                    text = stringResource(id = R.string.string_home_personal_stock_status_pass),
                                    color = colors.successColor,
                                    fontSize = 28.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                        is UserStockApkStatus.Verifying -> {
                            Row(
                                modifier = Modifier
                                    .border(3.dp, colors.warningColor, RoundedCornerShape(8.dp))
                                    .padding(12.dp, 5.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_stock_icon_verifying),
                                    contentDescription = "",
                                    modifier = Modifier.size(27.dp)
                                )
                                Spacer(modifier = Modifier.width(7.dp))
                                Text(
                                    text = stringResource(id = R.string.string_home_personal_stock_status_verifying),
                                    color = colors.warningColor,
                                    fontSize = 28.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                        else -> {}
                    }
                }
                Spacer(modifier = Modifier.height(14.dp))
                SingleText(
                    text = desc,
                    textColor = colors.descColor,
                    fontSize = 34.sp
                )
            }
            // With the fixed 25dp spacer and the fixed 148 by 66dp button, the button lands at the
            // same x position in every row that has the same showMore value, whatever the length
            // of the name.
            Spacer(Modifier.width(25.dp))
            // Only the click is forwarded; the button text comes from the status.
            ApkBtnStatusBtn(
                btnStatus,
                Modifier.width(148.dp).height(66.dp).clip(RoundedCornerShape(8.dp)),
                32.sp,
                {
                    onClick()
                }
            )
            // The more icon animates in and out when showMore changes instead of appearing at
            // once, and once hidden it takes no width in the row.
            AnimatedVisibility(visible = showMore) {
                // Modifier order sets the hit area: the 25dp start padding lies outside the
                // clickable area, the click covers the 66dp square, and the inner 10dp padding
                // shrinks the drawn icon to 46dp. The touch target is therefore larger than the
                // icon.
                Image(
                    painter = painterResource(id = R.drawable.ic_personal_more), contentDescription = "",
                    modifier = Modifier
                        .padding(start = 25.dp)
                        .size(66.dp)
                        .clickableCustom {
                            onMoreClick()
                        }
                        .padding(10.dp)
                    ,
                    colorFilter = ColorFilter.tint(colors.contentColor)
                )
            }
        }
        // This 56dp spacer below each row is the only separation between consecutive rows in the
        // lists.
        Spacer(modifier = Modifier.height(56.dp))
    }
}

/**
 * Paged list screen whose rows come from PersonalBradaTorVM. shareClick and btnStatus are not used
 * here directly; they are handed to each row's content object.
 */
@Composable
fun downloadApkList(shareClick: (shareUrl: String) -> Unit, btnStatus: (status: InstallState) -> Unit, openId: String?) {
    // Because the key is a constant, every call in the same activity gets the same view model
    // instance. openId, as its arguments, only matters when that instance is first created.
    val viewModel = mavericksActivityViewModel<PersonalBradaTorVM, PersonalBradaTorUS>(
        keyFactory = { "PersonalBradaTorVM" },
        argsFactory = { openId }
    )
    // The constant key means refresh runs once each time this composable enters composition, not
    // on recomposition and not when openId changes.
    LaunchedEffect(key1 = "PersonalBradaTorVM", block = {
        viewModel.refresh()
    })
    val list by viewModel.collectAsState { it.list }
    // The state returned by loadMoreEffect, which receives loadNextPage, is the one handed to the
    // LazyColumn below. This ties paging to this list's scrolling.
    val lazyListState = rememberLazyListState().loadMoreEffect(viewModel::loadNextPage)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the keyboard's search action reaches updateInput; typing alone sends nothing to the
        // view model, because onInput keeps its no-op default.
        searchView(onSearch = viewModel::updateInput)
        Spacer(modifier = Modifier.height(42.dp))
        // Rows are composed lazily. For every composed row, a content object is built from the
        // full list and both callbacks, then invoked with this LazyItemScope and the index so that
        // it draws its own entry.
        LazyColumn(
            state = lazyListState
        ) {
            // Item keys must be unique within the list, because LazyColumn throws on duplicate
            // keys. Repeated ids across loaded pages would therefore crash the list.
            items(list.size, key = { list[it].data.id }) { index ->
                DownItemContent(list, btnStatus, shareClick).invoke(this, index)
            }
        }
    }
}

/**
 * Same flow as downloadApkList, but backed by HomePersonLikeVM under its own key, so the two
 * screens keep separate view models, pages and search input.
 */
@Composable
fun likeApkList(shareClick: (shareUrl: String) -> Unit, btnStatus: (status: InstallState) -> Unit, openId: String?) {
    val viewModel = mavericksActivityViewModel<HomePersonLikeVM, MineLikeApkUS>(
        keyFactory = { "HomePersonLikeVM" },
        argsFactory = { openId }
    )
    LaunchedEffect(key1 = "HomePersonLikeVM", block = {
        viewModel.refresh()
    })
    val list by viewModel.collectAsState { it.list }
    val lazyListState = rememberLazyListState().loadMoreEffect(viewModel::loadNextPage)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Here too, search text reaches the view model's search method only on the keyboard's
        // search action.
        searchView(onSearch = viewModel::search)
        Spacer(modifier = Modifier.height(42.dp))
        LazyColumn(
            state = lazyListState
        ) {
            items(list.size, key = { list[it].data.id }) { index ->
                LikeItemContent(list, btnStatus, shareClick).invoke(this, index)
            }
        }
    }
}

/**
 * Unlike the other screens, it takes one action callback for its rows and has no openId, no
 * refresh call and no paging. It shows whatever list BranoRaVM holds.
 */
@Composable
fun localApkList(action: (HomePersonalFrag.Intent) -> Unit) {
    // With no argsFactory, the view model starts from its own default state. As with the other
    // lists, the constant key shares one instance across the activity.
    val viewModel = mavericksActivityViewModel<BranoRaVM, BranoRaListUS>(
        keyFactory = { "BranoRaVM" }
    )
    val list by viewModel.collectAsState { it.list }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Here input reaches the view model on every text change through setInput, while the
        // search action only clears focus, because onSearch is an empty lambda.
        searchView(onInput = viewModel::setInput, onSearch = {})
        Spacer(modifier = Modifier.height(42.dp))
        // No state is passed, so this LazyColumn keeps its own internal scroll state and nothing
        // reacts to its scrolling.
        LazyColumn(
        ) {
            // Keys come from the package name and must be unique within the list.
            items(list.size, key = { list[it].uniqueId }) { index ->
                PlayItemContent(list, action).invoke(this, index)
            }
        }
    }
}

/**
 * Same flow as the download list, backed by MineReserveViewModel. The key string differs from the
 * class name, and any other caller must use this exact string to share the instance.
 */
@Composable
fun reserveApkList(shareClick: (shareUrl: String) -> Unit, btnStatus: (status: InstallState) -> Unit, openId: String?) {
    val viewModel = mavericksActivityViewModel<MineReserveViewModel, MineReserveApkUS>(
        keyFactory = { "MineReserveApkVM" },
        argsFactory = { openId }
    )
    LaunchedEffect(key1 = "MineReserveApkVM", block = {
        viewModel.refresh()
    })
    val list by viewModel.collectAsState { it.list }
    val lazyListState = rememberLazyListState().loadMoreEffect(viewModel::loadNextPage)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        searchView(onSearch = viewModel::search)
        Spacer(modifier = Modifier.height(42.dp))
        LazyColumn(
            state = lazyListState
        ) {
            items(list.size, key = { list[it].data.id }) { index ->
                ReserveItemContent(list, btnStatus, shareClick).invoke(this, index)
            }
        }
    }
}

/**
 * Both callbacks default to no-ops, so each caller chooses which event feeds its view model:
 * onInput for every text change, onSearch for the keyboard's search action.
 */
@Composable
private fun searchView(onSearch: (input: String) -> Unit = {}, onInput: (input: String) -> Unit = {}) {
    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    val focusManager = LocalFocusManager.current
    // Modifier order matters: the outer padding insets the rounded background from the screen
    // edges, and the inner 31dp by 26dp padding insets the icon and the text within that
    // background.
    Row(
        modifier = Modifier
            .padding(horizontal = sizeInfo.GAME_CARD_HORIZONTAL)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.searchBackground)
            .padding(horizontal = 31.dp, vertical = 26.dp)
            .fillMaxWidth()
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_common_search3), contentDescription = "",
            modifier = Modifier.size(48.dp),
            colorFilter = ColorFilter.tint(colors.descColor)
        )
        // The input state passes each change to onInput; its current value is read again when
        // search is pressed.
        val searchInput = rememberTextFieldInput(onValueChange = onInput)
        // singleLine together with ImeAction.Search gives the keyboard a search key. Pressing it
        // first removes focus from the field and then sends the field's current text to onSearch.
        BasicTextField(
            state = searchInput,
            modifier = Modifier
                .weight(1f)
                .padding(start = 31.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            textStyle = TextStyle(
                color = colors.contentColor,
                fontSize = 44.sp),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                focusManager.clearFocus()
                onSearch(searchInput.value)
            }),
            singleLine = true
        )
    }
}

/**
 * Paged list screen backed by WelteTecStockListVM; its arguments combine the All filter with the
 * openId.
 */
@Composable
fun stockApkList(shareClick: (shareUrl: String) -> Unit, btnStatus: (status: InstallState) -> Unit, openId: String?) {
    // A null openId is passed on as an empty string. As with the other screens, these arguments
    // only apply when the view model is first created under this key.
    val viewModel = mavericksActivityViewModel<WelteTecStockListVM, PersonalOtherStockUS>(
        keyFactory = { "WelteTecStockListVM" },
        argsFactory = { WelteTecStockArgs(PersonalStockFilterParam.All, openId ?: "") }
    )
    // The constant key runs refresh once per entry into composition, the same as on the other
    // paged screens.
    LaunchedEffect(key1 = "WelteTecStockListVM", block = {
        viewModel.refresh()
    })
    val lazyListState = rememberLazyListState().loadMoreEffect(viewModel::loadNextPage)
    val list by viewModel.collectAsState { it.list }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The keyboard's search action forwards the current text to onSearchInput; typing alone
        // sends nothing.
        searchView(onSearch = viewModel::onSearchInput)
        Spacer(modifier = Modifier.height(42.dp))
        LazyColumn(
            state = lazyListState
        ) {
            items(list.size, key = { list[it].data.id }) { index ->
                StockItemContent(list, btnStatus, shareClick).invoke(this, index)
            }
        }
    }
}
