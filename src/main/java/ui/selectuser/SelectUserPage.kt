/*
 * Builds a Compose screen for picking a user. It resolves a Mavericks view model by hand from the
 * composition's activity, lifecycle owner and host view, and starts the first load once. It then
 * lays out a top bar, a search field and a paged list, which all share that one view model. The
 * search field passes its text to search when the keyboard's search action fires. The list reads
 * the users slice of the state, asks for more pages through a load-more effect and a paging status
 * row, and reports a chosen user to the caller as an OnItemSelect intent.
 */
package ui.selectuser

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import app.compose.AvatarImage
import app.compose.TextWidgets.SingleText
import app.compose.SSRGlideImage.loadOssImage
import app.compose.topBarWithResource
import app.selectuser.SelectUserState
import app.selectuser.SelectUserViewModel
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import app.ui.loadmore.loadMoreEffect
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.extractActivityFromContext
import com.airbnb.mvrx.compose.findFragmentFromView
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithDefaults
import game.hero.ui.element.compose.common.ext.rememberTextFieldInput
import game.hero.ui.element.compose.page.select.user.SelectUserActivity
import game.hero.ui.element.traditional.R

/**
 * The opt-in covers the internal Mavericks helpers used below to find the activity and fragment
 * and to fetch the view model from the provider.
 */
@OptIn(com.airbnb.mvrx.InternalMavericksApi::class)
@Composable
fun SelectUserPage(action: (SelectUserActivity.Intent) -> Unit) {
    val colors = LocalThemeColors.current

    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Each of these three checks throws IllegalStateException, so the page composes only inside a
    // ComponentActivity whose lifecycle owner is also a view model store owner and a saved-state
    // registry owner.
    val activity = extractActivityFromContext(context) ?:
        throw IllegalStateException("Composable is not hosted in a ComponentActivity!")
    val viewModelStoreOwner = lifecycleOwner as? ViewModelStoreOwner ?:
        throw IllegalStateException("LifecycleOwner must be a ViewModelStoreOwner!")
    val savedStateRegistryOwner = lifecycleOwner as? SavedStateRegistryOwner ?:
        throw IllegalStateException("LifecycleOwner must be a SavedStateRegistryOwner!")
    val savedStateRegistry = savedStateRegistryOwner.savedStateRegistry

    val viewModelClass = SelectUserViewModel::class

    // The host view is read here, outside remember, so the fragment lookup below can walk from it
    // when the lifecycle owner is not itself a Fragment.
    val owner = LocalView.current
    // a page hosted in a fragment takes its args from the fragment, otherwise from the activity intent
    val viewModelContext = remember(lifecycleOwner, activity, viewModelStoreOwner, savedStateRegistry) {
        // A lifecycle owner that is a Fragment wins, and findFragmentFromView is consulted only
        // otherwise; either branch reads its args under the same "mavericks:arg" key.
        val parentFragment = lifecycleOwner as? Fragment ?: findFragmentFromView(owner)
        if (parentFragment != null) {
            FragmentViewModelContext(
                activity,
                args = parentFragment.arguments?.get("mavericks:arg"),
                fragment = parentFragment
            )
        } else {
            ActivityViewModelContext(
                activity,
                args = activity.intent.extras?.get("mavericks:arg"),
                viewModelStoreOwner,
                savedStateRegistry,
            )
        }
    }
    // Using the class name as the key means lookups with the same class and context get the one
    // instance held in the store, and remember skips repeated provider lookups on recomposition.
    val viewModel = remember(viewModelClass, viewModelContext) {
        MavericksViewModelProvider.get(
            //view model class
            viewModelClass = viewModelClass.java,
            stateClass = SelectUserState::class.java,
            viewModelContext = viewModelContext,
            key = viewModelClass.java.name
        )
    }

    // The constant key makes loadInitial run once when the page enters composition; recomposition
    // does not rerun it, but leaving and re-entering composition does.
    LaunchedEffect("userKey") {
        viewModel.loadInitial()
    }

    // Filling the height lets the list at the bottom take whatever space the top bar, the search
    // row and the spacers leave.
    Column(
        modifier = Modifier
            .background(colors.background)
            .fillMaxHeight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //title view
        topBarWithResource(R.string.string_select_user_title)
        //after top bar
        Spacer(Modifier.height(15.dp))

        //input search view
        UserSearchView(viewModel)
        //after user input search view
        Spacer(modifier = Modifier.height(50.dp))

        //show user list
        UserList(action, viewModel)
    }
}

/**
 * Collects only the users slice, so changes to other parts of the state do not recompose the list
 * through this read.
 */
@Composable
private fun UserList(action: (SelectUserActivity.Intent) -> Unit, viewModel: SelectUserViewModel) {
    val colors = LocalThemeColors.current
    val users = viewModel.collectAsState { it.users }
    val sizeInfo = LocalSizeInfo.current
    // The load-more effect wraps the list state and calls loadNextPage; the status row below can
    // also call loadNextPage, for example to retry.
    val listState = rememberLazyListState().loadMoreEffect({ viewModel.loadNextPage() })
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
        state = listState,
        reverseLayout = false,
        verticalArrangement = Arrangement.Top,
    ) {
        // The list is read inside the content lambda, so each new users value rebuilds the item
        // set from the current list.
        val data = users.value.list
        // Rows are keyed by userId so each row's state follows its user when pages are appended;
        // two entries with the same userId would break LazyColumn, which requires unique keys.
        items(data.size, key = { index -> data[index].userId }) { index ->
            val userInfo = data[index]

            //single line: avatar | nick | select
            Row(
                modifier = Modifier
                    .padding(horizontal = sizeInfo.horizontalPadding, vertical = 34.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar has a fixed 125dp size, while the text column beside it absorbs any
                // change in row width.
                AvatarImage(url = userInfo.avatarUrl, modifier = Modifier.size(125.dp))
                Spacer(modifier = Modifier.width(20.dp))

                // weight(1f) gives this column only the width left after the avatar, the spacers
                // and the select button, so a long nick or signature cannot push the button off
                // the row.
                Column(modifier = Modifier.weight(1f)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        SingleText(
                            text = userInfo.nick,
                            textColor = colors.textPrimary,
                            fontSize = 46.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        // The spacer sits inside also, so a user without a grade image gets
                        // neither the badge nor the 8dp gap.
                        userInfo.gradeImage?.also {
                            Spacer(modifier = Modifier.width(8.dp))
                            loadOssImage(it, imageLoadLevel = ImageLoadLevel.Level1, modifier = Modifier.size(60.dp))
                        }
                    }
                    Spacer(modifier = Modifier.height(9.dp))
                    SingleText(
                        text = userInfo.signature,
                        textColor = colors.textSecondary,
                        fontSize = 36.sp
                    )
                }
                Spacer(modifier = Modifier.width(20.dp))
                // The click sends this row's user to the caller through the action callback; the
                // view model is not told about the selection here.
                Box(
                    modifier = Modifier
                        .border(width = 1.dp, color = colors.accent, shape = RoundedCornerShape(8.dp))
                        .clickable { action(SelectUserActivity.Intent.OnItemSelect(userInfo)) }
                ) {
                    Text(
                        text = stringResource(R.string.string_common_select),
                        modifier = Modifier.padding(vertical = 10.dp, horizontal = 42.dp),
                        color = colors.accent,
                        fontSize = 32.sp
                    )
                }
            }
        }

        //handle status
        itemPagingStatusWithDefaults({ users.value.status }, viewModel::loadNextPage)
    }
}

/**
 * The modifier order matters: the first padding is the outer margin, then clip and background
 * shape the card, and the second padding insets the icon and field inside it.
 */
@Composable
private fun UserSearchView(viewModel: SelectUserViewModel) {
    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    Row(
        modifier = Modifier
            .padding(horizontal = sizeInfo.horizontalPadding)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.cardBackground)
            .padding(horizontal = 31.dp, vertical = 26.dp)
            .fillMaxWidth(1f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_common_search3),
            contentDescription = "",
            modifier = Modifier.size(48.dp),
            colorFilter = ColorFilter.tint(colors.textSecondary)
        )
        //actual input
        val searchText = rememberTextFieldInput()
        // Clearing focus on search closes the keyboard before the query is sent.
        val focusManager = LocalFocusManager.current
        val totalStyle = TextStyle(
            fontSize = 44.sp,
            color = colors.textPrimary
        )
        // search runs only on the keyboard's search action, not on each keystroke, and it gets the
        // field's value at that moment; singleLine keeps Enter from adding a newline so the IME
        // shows the search action.
        app.compose.BasicTextField(
            state = searchText,
            modifier = Modifier.weight(1f).padding(start = 31.dp),
            textStyle = totalStyle,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search,
            ),
            keyboardActions = KeyboardActions(
                onSearch = {
                    focusManager.clearFocus()
                    viewModel.search(searchText.value)
                }
            ),
            singleLine = true,
            maxLines = 1,
        )
    }
}
