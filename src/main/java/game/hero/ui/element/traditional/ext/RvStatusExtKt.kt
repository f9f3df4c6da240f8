package game.hero.ui.element.traditional.ext

import app.common.UniqueItem
import app.common2.ErrorMessageMapper
import app.paging.PagingData
import app.paging3.Retryable
import app.state.Async
import app.state.FailureState
import app.state.LoadingState
import app.state.SuccessState
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullEmptyModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullEmptyStyle
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullErrorModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullErrorStyle
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullLoadingModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullLoadingStyle
import game.hero.ui.element.traditional.rv.status.staggered.RvItemStatusFullEmptyStaggeredModel_
import game.hero.ui.element.traditional.rv.status.staggered.RvItemStatusFullEmptyStaggeredStyle
import game.hero.ui.element.traditional.rv.status.staggered.RvItemStatusFullErrorStaggeredModel_
import game.hero.ui.element.traditional.rv.status.staggered.RvItemStatusFullErrorStaggeredStyle
import game.hero.ui.element.traditional.rv.status.staggered.RvItemStatusFullLoadingStaggeredModel_
import game.hero.ui.element.traditional.rv.status.staggered.RvItemStatusFullLoadingStaggeredStyle
import normalstatus.RvItemStatusErrorModel_
import normalstatus.RvItemStatusLoadingModel_
import staggeredstatus.RvItemStatusErrorStaggeredModel_
import staggeredstatus.RvItemStatusLoadingStaggeredModel_

public fun <T : UniqueItem> MutableList<EpoxyModel<*>>.buildStaggeredPagingStatus(
    pagingData: PagingData<T>,
    viewModel: Retryable,
    emptyTipRes: () -> Int = {
        R.string.string_rv_status_empty
    },
    emptyClick: () -> Unit = {
        viewModel.refresh()
    },
    emptyStyler: (RvItemStatusFullEmptyStaggeredStyle.Builder.() -> Unit) = {},
    fullLoadingStyler: (RvItemStatusFullLoadingStaggeredStyle.Builder.() -> Unit) = {},
    fullErrorTipStr: (Throwable) -> String = {
        ErrorMessageMapper.fromThrowable(it, R.string.string_rv_status_error).build()
    },
    fullErrorClick: () -> Unit = {
        viewModel.refresh()
    },
    fullErrorStyler: (RvItemStatusFullErrorStaggeredStyle.Builder.() -> Unit) = {},
    preloadModelBlock: (List<EpoxyModel<*>>.() -> Unit) = {
        filterIsInstance<RvItemStatusLoadingStaggeredModel_>()
            .firstOrNull { it.isPreloadData }
            ?.onRetry { _, _, _ -> viewModel.loadNextPage() }
    }
) {
    // Branches are tried in order and at most one model is added. If isRefresh is true, the page
    // is not empty, and the state is Loading or Failure, no branch matches and no status model is
    // added.
    when {
        //首次空
        pagingData.isRefresh && pagingData.isEmptyPage && pagingData.state is SuccessState -> {
            createStaggeredFullEmptyModel(
                emptyClick,
                emptyTipRes,
                emptyStyler
            ).addTo(this)
        }
        //首次加载中
        pagingData.isRefresh && pagingData.isEmptyPage && pagingData.state is LoadingState -> {
            createStaggeredFullLoadingModel(fullLoadingStyler).addTo(this)
        }
        //首次失败
        pagingData.isRefresh && pagingData.isEmptyPage && pagingData.state is FailureState -> {
            createStaggeredFullErrorModel(
                (pagingData.state as FailureState).throwable,
                fullErrorClick,
                fullErrorTipStr,
                fullErrorStyler
            ).addTo(this)
        }
        //加载中
        !pagingData.isRefresh && !pagingData.isEmptyPage && pagingData.state is LoadingState -> {
            // preloadData(false) keeps preloadModelBlock from attaching loadNextPage to a footer
            // that is already loading.
            RvItemStatusLoadingStaggeredModel_()
                .id("loading", "item")
                .preloadData(false)
                .addTo(this)
        }
        //可加载
        !pagingData.isEmptyPage
                && pagingData.state is SuccessState
                && pagingData.isHasMore -> {
            // This branch does not check isRefresh, so a refresh that succeeds with more data
            // still shows the preload footer. preloadData(true) marks the model that
            // preloadModelBlock looks for.
            RvItemStatusLoadingStaggeredModel_()
                .id("can load", "item")
                .preloadData(true)
                .addTo(this)
        }
        //错误
        !pagingData.isRefresh && !pagingData.isEmptyPage && pagingData.state is FailureState -> {
            RvItemStatusErrorStaggeredModel_()
                .id("error", "item")
                .message(
                    ErrorMessageMapper.fromThrowable(
                        (pagingData.state as FailureState).throwable,
                        R.string.string_rv_status_error
                    ).build()
                )
                .onRetry(viewModel::loadNextPage)
                .addTo(this)
        }
        else -> {}
    }
    // Runs after the status model is added, so a "can load" model built above can get its retry
    // handler here. The default gives the first preload model, and only that one, a retry that
    // loads the next page. If a caller passes its own block, no handler is attached unless that
    // block adds one.
    preloadModelBlock.invoke(this)
}

public fun <T : UniqueItem> MutableList<EpoxyModel<*>>.buildNormalPagingStatus(
    pagingData: PagingData<T>,
    viewModel: Retryable,
    asFullEmpty: Boolean = pagingData.isEmptyPage,
    emptyTipRes: () -> Int = {
        R.string.string_rv_status_empty
    },
    emptyClick: () -> Unit = {
        viewModel.refresh()
    },
    emptyStyler: (RvItemStatusFullEmptyStyle.Builder.() -> Unit) = {},
    fullLoadingStyler: (RvItemStatusFullLoadingStyle.Builder.() -> Unit) = {},
    fullErrorTipStr: (Throwable) -> String = {
        ErrorMessageMapper.fromThrowable(it, R.string.string_rv_status_error).build()
    },
    fullErrorClick: () -> Unit = {
        viewModel.refresh()
    },
    fullErrorStyler: (RvItemStatusFullErrorStyle.Builder.() -> Unit) = {},
    preloadModelBlock: (List<EpoxyModel<*>>.() -> Unit) = {
        filterIsInstance<RvItemStatusLoadingModel_>()
            .firstOrNull { it.isPreloadData }
            ?.onRetry { _, _, _ -> viewModel.loadNextPage() }
    }
): MutableList<EpoxyModel<*>> = apply {
    // Branches are tried in order and at most one model is added. A refresh on a non-empty page
    // that is Loading or Failing adds nothing.
    when {
        //首次空
        pagingData.isRefresh && pagingData.isEmptyPage && asFullEmpty && pagingData.state is SuccessState -> {
            createNormalFullEmptyModel(
                emptyClick,
                emptyTipRes,
                emptyStyler
            ).addTo(this)
        }
        //首次加载中
        pagingData.isRefresh && pagingData.isEmptyPage && asFullEmpty && pagingData.state is LoadingState -> {
            createNormalFullLoadingModel(fullLoadingStyler).addTo(this)
        }
        //首次失败
        pagingData.isRefresh && pagingData.isEmptyPage && asFullEmpty && pagingData.state is FailureState -> {
            createNormalFullErrorModel(
                (pagingData.state as FailureState).throwable,
                fullErrorClick,
                fullErrorTipStr,
                fullErrorStyler
            ).addTo(this)
        }
        //加载中
        !pagingData.isRefresh && (!pagingData.isEmptyPage || !asFullEmpty) && pagingData.state is LoadingState -> {
            // With asFullEmpty false, an empty page still gets this footer instead of the
            // full-screen loading model.
            RvItemStatusLoadingModel_()
                .id("loading", "item")
                .preloadData(false)
                .addTo(this)
        }
        //可加载
        (!pagingData.isEmptyPage || !asFullEmpty)
                && pagingData.state is SuccessState
                && pagingData.isHasMore -> {
            // This branch does not check isRefresh, so a successful refresh with more pages also
            // shows the preload footer. preloadData(true) is the flag the default
            // preloadModelBlock filters on.
            RvItemStatusLoadingModel_()
                .id("can load", "item")
                .preloadData(true)
                .addTo(this)
        }
        //错误
        !pagingData.isRefresh && (!pagingData.isEmptyPage || !asFullEmpty) && pagingData.state is FailureState -> {
            RvItemStatusErrorModel_()
                .id("error", "item")
                .message(
                    ErrorMessageMapper.fromThrowable(
                        (pagingData.state as FailureState).throwable,
                        R.string.string_rv_status_error
                    ).build()
                )
                .onRetry(viewModel::loadNextPage)
                .addTo(this)
        }
        else -> {}
    }
    preloadModelBlock.invoke(this)
}

/**
 * Every model is added to the controller in the order buildStatusItemModels returns it. The
 * default emptyClick does nothing, unlike the build...PagingStatus defaults, which call refresh.
 */
public fun <T : UniqueItem> EpoxyController.addPagingModels(
    pagingData: PagingData<T>,
    viewModel: Retryable,
    emptyTipRes: () -> Int = {
        R.string.string_rv_status_empty
    },
    emptyClick: () -> Unit = {},
    foldingMod: Boolean = false
) {
    buildStatusItemModels(
        pagingData,
        viewModel,
        emptyTipRes,
        emptyClick,
        foldingMod
    ).forEach { add(it) }
}

/**
 * Picks a single status model from the refresh, empty, state and hasMore flags. It returns an
 * empty list when nothing applies, for example a successful last page.
 */
private fun <T : UniqueItem> buildStatusItemModels(
    pagingResult: PagingData<T>,
    viewModel: Retryable,
    emptyTipRes: () -> Int,
    emptyClickAction: () -> Unit,
    foldingMod: Boolean
): MutableList<EpoxyModel<*>> {
    val result = mutableListOf<EpoxyModel<*>>()
    val isEmptyPage = pagingResult.isEmptyPage
    val isHasMore = pagingResult.isHasMore
    val pagingState = pagingResult.state
    val isRefresh = pagingResult.isRefresh
    // Each staggered (foldingMod) branch comes before its plain twin with the same condition.
    // Swapping any pair would make the plain model win every time. At most one model is added, and
    // a refreshing non-empty page that is loading or failing adds none.
    when {
        //首次加载中
        isRefresh && isEmptyPage
                && pagingState is LoadingState
                && foldingMod -> {
            result.add(
                RvItemStatusFullLoadingStaggeredModel_()
                    .id("loading", "full")
            )
        }
        //首次加载中
        isRefresh && isEmptyPage
                && pagingState is LoadingState -> {
            result.add(
                RvItemStatusFullLoadingModel_()
                    .id("loading", "full")
            )
        }
        //首次失败
        isRefresh && isEmptyPage
                && pagingState is FailureState
                && foldingMod
        -> {
            // The smart cast of pagingState to FailureState works because it was copied into a
            // local val. The branches in the two build...PagingStatus functions read
            // pagingData.state and so need an explicit cast.
            result.add(
                RvItemStatusFullErrorStaggeredModel_()
                    .id("error", "full")
                    .message(
                        ErrorMessageMapper.fromThrowable(
                            pagingState.throwable,
                            R.string.string_rv_status_error
                        ).build()
                    )
                    .onClick(viewModel::refresh)
            )
        }
        //首次失败
        isRefresh && isEmptyPage
                && pagingState is FailureState -> {
            result.add(
                RvItemStatusFullErrorModel_()
                    .id("error", "full")
                    .message(
                        ErrorMessageMapper.fromThrowable(
                            pagingState.throwable,
                            R.string.string_rv_status_error
                        ).build()
                    )
                    .onClick(viewModel::refresh)
            )
        }
        //首次空
        isRefresh && isEmptyPage
                && pagingState is SuccessState
                && foldingMod -> {
            result.add(
                RvItemStatusFullEmptyStaggeredModel_()
                    .id("empty", "full")
                    .tipRes(emptyTipRes.invoke())
                    .onClick(emptyClickAction)
            )
        }
        //首次空
        isRefresh && isEmptyPage
                && pagingState is SuccessState -> {
            result.add(
                RvItemStatusFullEmptyModel_()
                    .id("empty", "full")
                    .tipRes(emptyTipRes.invoke())
                    .onClick(emptyClickAction)
            )
        }
        //加载中
        !isRefresh && !isEmptyPage
                && pagingState is LoadingState
                && foldingMod -> {
            result.add(
                RvItemStatusLoadingStaggeredModel_()
                    .id("loading", "item")
            )
        }
        //加载中
        !isRefresh && !isEmptyPage
                && pagingState is LoadingState -> {
            result.add(
                RvItemStatusLoadingModel_()
                    .id("loading", "item")
            )
        }
        //可加载
        !isEmptyPage
                && pagingState is SuccessState
                && foldingMod
                && isHasMore -> {
            // The retry handler is set directly here, since this path has no preloadModelBlock.
            // Unlike buildStaggeredPagingStatus, the preloadData flag is never set.
            result.add(
                RvItemStatusLoadingStaggeredModel_()
                    .id("can load", "item")
                    .onRetry { _, _, _ ->
                        viewModel.loadNextPage()
                    }
            )
        }
        //可加载
        !isEmptyPage
                && pagingState is SuccessState
                && isHasMore -> {
            result.add(
                RvItemStatusLoadingModel_()
                    .id("can load", "item")
                    .onRetry { _, _, _ ->
                        viewModel.loadNextPage()
                    }
            )
        }
        //错误
        !isRefresh && !isEmptyPage
                && pagingState is FailureState
                && foldingMod -> {
            result.add(
                RvItemStatusErrorStaggeredModel_()
                    .id("error", "item")
                    .message(
                        ErrorMessageMapper.fromThrowable(
                            pagingState.throwable,
                            R.string.string_rv_status_error
                        ).build()
                    )
                    .onRetry(viewModel::loadNextPage)
            )
        }
        //错误
        !isRefresh && !isEmptyPage
                && pagingState is FailureState -> {
            // Only this plain item-error branch uses fromThrowableWithDefault, falling back to the
            // throwable's message, or "" if it is null. Every other error model falls back to
            // R.string.string_rv_status_error.
            result.add(
                RvItemStatusErrorModel_()
                    .id("error", "item")
                    .message(
                        ErrorMessageMapper.fromThrowableWithDefault(
                            pagingState.throwable
                        ) {
                            pagingState.throwable.message ?: ""
                        }.build()
                    )
                    .onRetry(viewModel::loadNextPage)
            )
        }
    }
    return result
}

/**
 * Only Loading and Failure produce a model. Every other state, success included, gives an empty
 * list, so callers can add the result without checking it.
 */
public fun <T> Async<T>.buildNormalFullStatusList(
    errorClick: () -> Unit,
    fullLoadingStyler: (RvItemStatusFullLoadingStyle.Builder.() -> Unit) = {},
    errorTipStr: (Throwable) -> String = {
        ErrorMessageMapper.fromThrowable(it, R.string.string_rv_status_error).build()
    },
    errorStyler: (RvItemStatusFullErrorStyle.Builder.() -> Unit) = {},
): List<EpoxyModel<*>> = (when (this) {
    is LoadingState -> createNormalFullLoadingModel(fullLoadingStyler)

    is FailureState -> createNormalFullErrorModel(
        throwable,
        errorClick,
        errorTipStr,
        errorStyler
    )

    else -> null
})?.let { listOf(it) } ?: emptyList()

/**
 * The fixed id "full error" differs from "error"/"full" in buildStatusItemModels. Only one full
 * error model should be in a controller at a time, because Epoxy models with the same id clash.
 */
public fun createNormalFullErrorModel(
    throwable: Throwable,
    errorClick: () -> Unit,
    errorTipStr: (Throwable) -> String = {
        ErrorMessageMapper.fromThrowable(it, R.string.string_rv_status_error).build()
    },
    styleBuilder: (RvItemStatusFullErrorStyle.Builder.() -> Unit) = {}
): RvItemStatusFullErrorModel_ {
    // The style lambda is applied to the builder passed in. The default {} leaves the style
    // untouched.
    return RvItemStatusFullErrorModel_()
        .id("full error")
        .message(errorTipStr.invoke(throwable))
        .onClick(errorClick)
        .styleBuilder { it.styleBuilder() }
}

/**
 * Builds the full-screen loading model with the fixed id "full loading". The style lambda runs on
 * the builder the model provides.
 */
public fun createNormalFullLoadingModel(
    styleBuilder: (RvItemStatusFullLoadingStyle.Builder.() -> Unit) = {}
): RvItemStatusFullLoadingModel_ = RvItemStatusFullLoadingModel_()
    .id("full loading")
    .styleBuilder { it.styleBuilder() }


public fun createStaggeredFullErrorModel(
    throwable: Throwable,
    errorClick: () -> Unit,
    errorTipStr: (Throwable) -> String = {
        ErrorMessageMapper.fromThrowable(it, R.string.string_rv_status_error).build()
    },
    styleBuilder: (RvItemStatusFullErrorStaggeredStyle.Builder.() -> Unit) = {}
): RvItemStatusFullErrorStaggeredModel_ {
    return RvItemStatusFullErrorStaggeredModel_()
        .id("full error")
        .message(errorTipStr.invoke(throwable))
        .onClick(errorClick)
        .styleBuilder { it.styleBuilder() }
}

public fun createStaggeredFullLoadingModel(
    styleBuilder: (RvItemStatusFullLoadingStaggeredStyle.Builder.() -> Unit) = {}
): RvItemStatusFullLoadingStaggeredModel_ = RvItemStatusFullLoadingStaggeredModel_()
    .id("full loading")
    .styleBuilder { it.styleBuilder() }

/**
 * Unlike createNormalFullEmptyModel, this takes no defaults, so callers must pass all three
 * arguments.
 */
public fun createStaggeredFullEmptyModel(
    emptyClick: () -> Unit,
    emptyTipRes: () -> Int,
    styleBuilder: (RvItemStatusFullEmptyStaggeredStyle.Builder.() -> Unit)
): RvItemStatusFullEmptyStaggeredModel_ {
    // emptyTipRes is called once here, at build time, and the result is not looked up again later.
    return RvItemStatusFullEmptyStaggeredModel_()
        .id("full empty")
        .tipRes(emptyTipRes.invoke())
        .onClick(emptyClick)
        .styleBuilder { it.styleBuilder() }
}

public fun createNormalFullEmptyModel(
    emptyClick: () -> Unit,
    emptyTipRes: () -> Int = {
        R.string.string_rv_status_empty
    },
    styleBuilder: (RvItemStatusFullEmptyStyle.Builder.() -> Unit) = {}
): RvItemStatusFullEmptyModel_ = RvItemStatusFullEmptyModel_()
    .id("full empty")
    .tipRes(emptyTipRes.invoke())
    .onClick(emptyClick)
    .styleBuilder { it.styleBuilder() }
