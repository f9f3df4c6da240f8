/*
 * Turns a paging or async load state into at most one RecyclerView status model per call. For a
 * first load with no items yet, that model is a full-screen empty, loading or error placeholder;
 * otherwise it is a trailing loading, load-more or error row under the existing items.
 * buildStaggeredPagingStatus and buildNormalPagingStatus append to the caller's model list and
 * then run a preload hook over it. addPagingModels builds its list through buildStatusItemModels
 * and pushes it into an EpoxyController, with foldingMod choosing the staggered model classes. The
 * create... factories build and style the full-screen models and are shared by the two
 * build...PagingStatus functions and buildNormalFullStatusList.
 */
package game.hero.ui.element.traditional.ext

import app.common.UniqueItem
import app.common2.ErrorMessageMapper
import app.paging.PagingData
import app.paging3.Retryable
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.rv.status.normal.FullErrorStatusBinder
import game.hero.ui.element.traditional.rv.status.normal.FullLoadingStyleApplier
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusErrorModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullEmptyModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullErrorModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullLoadingModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusLoadingModel_
import game.hero.ui.element.traditional.rv.status.normal.StatusFullEmptyStyleApplier
import game.hero.ui.element.traditional.rv.status.staggered.FullEmptyStaggeredStyleApplier
import game.hero.ui.element.traditional.rv.status.staggered.RvItemStatusFullEmptyStaggeredModel_
import game.hero.ui.element.traditional.rv.status.staggered.RvItemStatusFullErrorStaggeredModel_
import game.hero.ui.element.traditional.rv.status.staggered.RvItemStatusFullErrorStaggeredStyleApplier
import game.hero.ui.element.traditional.rv.status.staggered.RvItemStatusFullLoadingStaggeredModel_
import game.hero.ui.element.traditional.rv.status.staggered.RvItemStatusFullLoadingStaggeredStyleApplier
import status.RvItemStatusErrorStaggeredModel_
import status.RvItemStatusLoadingStaggeredModel_

/**
 * Appends the status model for a staggered list, then runs preloadModelBlock. Example:
 * isRefresh=false, emptyPage=false, state Success, hasMore=true skips the first four branches and
 * adds the 'can load' row with preloadData true. The default hook then finds that row and sets a
 * bound listener that calls loadNextPage. The hook scans the whole receiver, so a preload-flagged
 * staggered loading row the caller added earlier can be picked instead, since only the first match
 * gets the listener.
 */
public fun <T : UniqueItem> MutableList<EpoxyModel<*>>.buildStaggeredPagingStatus(
    pagingData: PagingData<T>,
    viewModel: Retryable,
    emptyTipRes: () -> Int = {
        R.string.string_rv_status_empty
    },
    emptyClick: () -> Unit = {
        viewModel.refresh()
    },
    emptyStyler: (FullEmptyStaggeredStyleApplier.FullEmptyStaggeredStyleBuilder.() -> Unit) = {},
    fullLoadingStyler: (RvItemStatusFullLoadingStaggeredStyleApplier.RvItemStatusFullLoadingStaggeredStyleBuilder.() -> Unit) = {},
    fullErrorTipStr: (Throwable) -> String = {
        ErrorMessageMapper.fromThrowable(it, R.string.string_rv_status_error).failMsg
    },
    fullErrorClick: () -> Unit = {
        viewModel.refresh()
    },
    fullErrorStyler: (RvItemStatusFullErrorStaggeredStyleApplier.RvItemStatusFullErrorStaggeredStyleBuilder.() -> Unit) = {},
    preloadModelBlock: (List<EpoxyModel<*>>.() -> Unit) = {
        filterIsInstance<RvItemStatusLoadingStaggeredModel_>()
            .firstOrNull { it.preloadData }
            ?.setBoundListener { _, _, _ -> viewModel.loadNextPage() }
    }
) {
    // Branches are tried in order and at most one model is added. If isRefresh is true, the page
    // is not empty, and the state is Loading<*> or Failure, no branch matches and no status model is
    // added.
    when {
        //首次空
        pagingData.isRefresh && pagingData.emptyPage && pagingData.state is Success<*> -> {
            // A refresh that succeeded with no items shows the full-screen empty model, whose
            // default click refreshes again.
            createStaggeredFullEmptyModel(
                emptyClick,
                emptyTipRes,
                emptyStyler
            ).addTo(this)
        }
        //首次加载中
        pagingData.isRefresh && pagingData.emptyPage && pagingData.state is Loading<*> -> {
            createStaggeredFullLoadingModel(fullLoadingStyler).addTo(this)
        }
        //首次失败
        pagingData.isRefresh && pagingData.emptyPage && pagingData.state is Fail<*> -> {
            // fullErrorTipStr by default maps the throwable and falls back to the generic status
            // error string, while fullErrorClick defaults to refresh because no items were loaded.
            createStaggeredFullErrorModel(
                (pagingData.state as Fail<*>).error,
                fullErrorClick,
                fullErrorTipStr,
                fullErrorStyler
            ).addTo(this)
        }
        //加载中
        !pagingData.isRefresh && !pagingData.emptyPage && pagingData.state is Loading<*> -> {
            // preloadData false keeps the default preload hook from attaching loadNextPage to this
            // row, so showing it while a page is already loading does not request another.
            RvItemStatusLoadingStaggeredModel_()
                .id("loading", "item")
                .setPreloadData(false)
                .addTo(this)
        }
        //可加载
        !pagingData.emptyPage
                && pagingData.state is Success<*>
                && pagingData.hasMore -> {
            // This branch has no isRefresh check, so a refresh that returned items and has more
            // pages also gets the row. preloadData true marks it for the preload hook, which calls
            // loadNextPage when the row is bound.
            RvItemStatusLoadingStaggeredModel_()
                .id("can load", "item")
                .setPreloadData(true)
                .addTo(this)
        }
        //错误
        !pagingData.isRefresh && !pagingData.emptyPage && pagingData.state is Fail<*> -> {
            // A failed next-page load keeps the items and shows an inline error row whose retry
            // calls loadNextPage rather than refresh.
            RvItemStatusErrorStaggeredModel_()
                .id("error", "item")
                .setTip(
                    ErrorMessageMapper.fromThrowable(
                        (pagingData.state as Fail<*>).error,
                        R.string.string_rv_status_error
                    ).failMsg
                )
                .setRetryClick(viewModel::loadNextPage)
                .addTo(this)
        }
        else -> {}
    }
    // Runs after the when so the hook also sees the model just added.
    preloadModelBlock.invoke(this)
}

/**
 * Same decision table as buildStaggeredPagingStatus with the normal models, plus asFullEmpty,
 * which defaults to emptyPage. Passing false keeps an empty page out of the full-screen branches
 * and lets it fall through to the rows. Example: isRefresh=true, emptyPage=true,
 * asFullEmpty=false, Success and hasMore=true fail the first three branches and add the 'can load'
 * row. Passing true on a non-empty page changes nothing, because every full-screen branch also
 * needs emptyPage. Returns the receiver for chaining.
 */
public fun <T : UniqueItem> MutableList<EpoxyModel<*>>.buildNormalPagingStatus(
    pagingData: PagingData<T>,
    viewModel: Retryable,
    asFullEmpty: Boolean = pagingData.emptyPage,
    emptyTipRes: () -> Int = {
        R.string.string_rv_status_empty
    },
    emptyClick: () -> Unit = {
        viewModel.refresh()
    },
    emptyStyler: (StatusFullEmptyStyleApplier.FullEmptyStyleBuilder.() -> Unit) = {},
    fullLoadingStyler: (FullLoadingStyleApplier.FullLoadingStyleBuilder.() -> Unit) = {},
    fullErrorTipStr: (Throwable) -> String = {
        ErrorMessageMapper.fromThrowable(it, R.string.string_rv_status_error).failMsg
    },
    fullErrorClick: () -> Unit = {
        viewModel.refresh()
    },
    fullErrorStyler: (FullErrorStatusBinder.FullErrorStatusBuilder.() -> Unit) = {},
    preloadModelBlock: (List<EpoxyModel<*>>.() -> Unit) = {
        filterIsInstance<RvItemStatusLoadingModel_>()
            .firstOrNull { it.preloadData }
            ?.setBoundListener { _, _, _ -> viewModel.loadNextPage() }
    }
): MutableList<EpoxyModel<*>> = apply {
    // Branches are tried in order and at most one model is added. A refresh on a non-empty page
    // that is Loading<*> or Failing adds nothing.
    when {
        //首次空
        pagingData.isRefresh && pagingData.emptyPage && asFullEmpty && pagingData.state is Success<*> -> {
            createNormalFullEmptyModel(
                emptyClick,
                emptyTipRes,
                emptyStyler
            ).addTo(this)
        }
        //首次加载中
        pagingData.isRefresh && pagingData.emptyPage && asFullEmpty && pagingData.state is Loading<*> -> {
            createNormalFullLoadingModel(fullLoadingStyler).addTo(this)
        }
        //首次失败
        pagingData.isRefresh && pagingData.emptyPage && asFullEmpty && pagingData.state is Fail<*> -> {
            createNormalFullErrorModel(
                (pagingData.state as Fail<*>).error,
                fullErrorClick,
                fullErrorTipStr,
                fullErrorStyler
            ).addTo(this)
        }
        //加载中
        !pagingData.isRefresh && (!pagingData.emptyPage || !asFullEmpty) && pagingData.state is Loading<*> -> {
            // (!emptyPage || !asFullEmpty) is the negation of the emptyPage && asFullEmpty test in
            // the full-screen branches, so rows are used exactly where that test fails.
            RvItemStatusLoadingModel_()
                .id("loading", "item")
                .setPreloadData(false)
                .addTo(this)
        }
        //可加载
        (!pagingData.emptyPage || !asFullEmpty)
                && pagingData.state is Success<*>
                && pagingData.hasMore -> {
            // preloadData true lets the default preload hook attach loadNextPage here, whereas the
            // 'loading' row above sets false.
            RvItemStatusLoadingModel_()
                .id("can load", "item")
                .setPreloadData(true)
                .addTo(this)
        }
        //错误
        !pagingData.isRefresh && (!pagingData.emptyPage || !asFullEmpty) && pagingData.state is Fail<*> -> {
            RvItemStatusErrorModel_()
                .id("error", "item")
                .setTip(
                    ErrorMessageMapper.fromThrowable(
                        (pagingData.state as Fail<*>).error,
                        R.string.string_rv_status_error
                    ).failMsg
                )
                .setRetryClick(viewModel::loadNextPage)
                .addTo(this)
        }
        else -> {}
    }
    // The default hook looks only for RvItemStatusLoadingModel_, so it matches the row built above
    // or normal rows the caller added, never staggered ones.
    preloadModelBlock.invoke(this)
}

/**
 * Adds the status models straight to the controller. Unlike the build...PagingStatus functions, it
 * takes no stylers or preload hook, and emptyClick defaults to doing nothing rather than
 * refreshing. foldingMod true selects the staggered models.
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
 * Builds zero or one status model. Each state is a pair of branches with the foldingMod one first,
 * and the second has the same test minus foldingMod, so swapping them would make the staggered
 * branch unreachable. Example: isRefresh=true, emptyPage=true, Fail and foldingMod=false skip the
 * Loading pair and the folding Fail branch, and RvItemStatusFullErrorModel_ is added. A refresh on
 * a non-empty page that is still loading matches nothing and returns an empty list.
 */
private fun <T : UniqueItem> buildStatusItemModels(
    pagingResult: PagingData<T>,
    viewModel: Retryable,
    emptyTipRes: () -> Int,
    emptyClickAction: () -> Unit,
    foldingMod: Boolean
): MutableList<EpoxyModel<*>> {
    val result = mutableListOf<EpoxyModel<*>>()
    val emptyPage = pagingResult.emptyPage
    val hasMore = pagingResult.hasMore
    val pagingState = pagingResult.state
    val isRefresh = pagingResult.isRefresh
    when {
        //首次加载中
        isRefresh && emptyPage
                && pagingState is Loading<*>
                && foldingMod -> {
            // Full-screen ids use 'full' as the second key part and rows use 'item', so a full
            // model and a row for the same state get different ids.
            result.add(
                RvItemStatusFullLoadingStaggeredModel_()
                    .id("loading", "full")
            )
        }
        //首次加载中
        isRefresh && emptyPage
                && pagingState is Loading<*> -> {
            result.add(
                RvItemStatusFullLoadingModel_()
                    .id("loading", "full")
            )
        }
        //首次失败
        isRefresh && emptyPage
                && pagingState is Fail<*>
                && foldingMod
        -> {
            // The smart cast of pagingState to Fail works because it was copied into a
            // local val. The branches in the two build...PagingStatus functions read
            // pagingData.state and so need an explicit cast.
            result.add(
                RvItemStatusFullErrorStaggeredModel_()
                    .id("error", "full")
                    .tip(
                        ErrorMessageMapper.fromThrowable(
                            pagingState.error,
                            R.string.string_rv_status_error
                        ).failMsg
                    )
                    .retryClick(viewModel::refresh)
            )
        }
        //首次失败
        isRefresh && emptyPage
                && pagingState is Fail<*> -> {
            // Retry on a full-screen error calls refresh, while the row errors further down retry
            // with loadNextPage.
            result.add(
                RvItemStatusFullErrorModel_()
                    .id("error", "full")
                    .tip(
                        ErrorMessageMapper.fromThrowable(
                            pagingState.error,
                            R.string.string_rv_status_error
                        ).failMsg
                    )
                    .setRetryListener(viewModel::refresh)
            )
        }
        //首次空
        isRefresh && emptyPage
                && pagingState is Success<*>
                && foldingMod -> {
            // The tip resource is read from emptyTipRes when the model is built, and the click is
            // the caller's emptyClickAction, which addPagingModels defaults to a no-op.
            result.add(
                RvItemStatusFullEmptyStaggeredModel_()
                    .id("empty", "full")
                    .setTipRes(emptyTipRes.invoke())
                    .setRetryClick(emptyClickAction)
            )
        }
        //首次空
        isRefresh && emptyPage
                && pagingState is Success<*> -> {
            result.add(
                RvItemStatusFullEmptyModel_()
                    .id("empty", "full")
                    .tip(emptyTipRes.invoke())
                    .retryListener(emptyClickAction)
            )
        }
        //加载中
        !isRefresh && !emptyPage
                && pagingState is Loading<*>
                && foldingMod -> {
            // This 'loading' row gets no bound listener, so binding it while a load is running
            // does not start another.
            result.add(
                RvItemStatusLoadingStaggeredModel_()
                    .id("loading", "item")
            )
        }
        //加载中
        !isRefresh && !emptyPage
                && pagingState is Loading<*> -> {
            result.add(
                RvItemStatusLoadingModel_()
                    .id("loading", "item")
            )
        }
        //可加载
        !emptyPage
                && pagingState is Success<*>
                && foldingMod
                && hasMore -> {
            // The bound listener is set directly here, with no preloadData flag, so binding this
            // row calls loadNextPage.
            result.add(
                RvItemStatusLoadingStaggeredModel_()
                    .id("can load", "item")
                    .setBoundListener { _, _, _ ->
                        viewModel.loadNextPage()
                    }
            )
        }
        //可加载
        !emptyPage
                && pagingState is Success<*>
                && hasMore -> {
            result.add(
                RvItemStatusLoadingModel_()
                    .id("can load", "item")
                    .setBoundListener { _, _, _ ->
                        viewModel.loadNextPage()
                    }
            )
        }
        //错误
        !isRefresh && !emptyPage
                && pagingState is Fail<*>
                && foldingMod -> {
            result.add(
                RvItemStatusErrorStaggeredModel_()
                    .id("error", "item")
                    .setTip(
                        ErrorMessageMapper.fromThrowable(
                            pagingState.error,
                            R.string.string_rv_status_error
                        ).failMsg
                    )
                    .setRetryClick(viewModel::loadNextPage)
            )
        }
        //错误
        !isRefresh && !emptyPage
                && pagingState is Fail<*> -> {
            // Only this branch uses fromThrowableWithDefault. It passes a lambda giving the
            // throwable's own message instead of the R.string.string_rv_status_error id that the
            // folding branch above passes.
            result.add(
                RvItemStatusErrorModel_()
                    .id("error", "item")
                    .setTip(
                        ErrorMessageMapper.fromThrowableWithDefault(
                            pagingState.error
                        ) {
                            pagingState.error.message ?: ""
                        }.failMsg
                    )
                    .setRetryClick(viewModel::loadNextPage)
            )
        }
    }
    return result
}

/**
 * Maps one async load to full-screen status: Loading gives the loading model, and Fail gives an
 * error model whose tip comes from errorTipStr. Any other state, such as Success, gives an empty
 * list, so the caller's content shows alone. Example: Fail(e) yields a list of one
 * RvItemStatusFullErrorModel_ with id 'full error' and errorClick as its retry.
 */
public fun <T> Async<T>.buildNormalFullStatusList(
    errorClick: () -> Unit,
    fullLoadingStyler: (FullLoadingStyleApplier.FullLoadingStyleBuilder.() -> Unit) = {},
    errorTipStr: (Throwable) -> String = {
        ErrorMessageMapper.fromThrowable(it, R.string.string_rv_status_error).failMsg
    },
    errorStyler: (FullErrorStatusBinder.FullErrorStatusBuilder.() -> Unit) = {},
): List<EpoxyModel<*>> = (when (this) {
    is Loading<*> -> createNormalFullLoadingModel(fullLoadingStyler)

    is Fail<*> -> createNormalFullErrorModel(
        error,
        errorClick,
        errorTipStr,
        errorStyler
    )

    else -> null
})?.let { listOf(it) } ?: emptyList()

/**
 * Builds the full-screen error model. errorTipStr runs immediately on the throwable, so the tip is
 * fixed when the model is built. The styleBuilder wrapper applies the caller's extension lambda to
 * the builder the generated model passes in. The fixed id is the same on every build, so Epoxy can
 * match the error model across rebuilds.
 */
public fun createNormalFullErrorModel(
    throwable: Throwable,
    errorClick: () -> Unit,
    errorTipStr: (Throwable) -> String = {
        ErrorMessageMapper.fromThrowable(it, R.string.string_rv_status_error).failMsg
    },
    styleBuilder: (FullErrorStatusBinder.FullErrorStatusBuilder.() -> Unit) = {}
): RvItemStatusFullErrorModel_ {
    return RvItemStatusFullErrorModel_()
        .id("full error")
        .tip(errorTipStr.invoke(throwable))
        .setRetryListener(errorClick)
        .styleBuilder { it.styleBuilder() }
}

/**
 * Uses the same fixed id and style wrapping as createNormalFullErrorModel, and is shared by
 * buildNormalPagingStatus and buildNormalFullStatusList.
 */
public fun createNormalFullLoadingModel(
    styleBuilder: (FullLoadingStyleApplier.FullLoadingStyleBuilder.() -> Unit) = {}
): RvItemStatusFullLoadingModel_ = RvItemStatusFullLoadingModel_()
    .id("full loading")
    .styleBuilder { it.styleBuilder() }


/**
 * Staggered counterpart of createNormalFullErrorModel, where the staggered model takes its click
 * through retryClick rather than setRetryListener.
 */
public fun createStaggeredFullErrorModel(
    throwable: Throwable,
    errorClick: () -> Unit,
    errorTipStr: (Throwable) -> String = {
        ErrorMessageMapper.fromThrowable(it, R.string.string_rv_status_error).failMsg
    },
    styleBuilder: (RvItemStatusFullErrorStaggeredStyleApplier.RvItemStatusFullErrorStaggeredStyleBuilder.() -> Unit) = {}
): RvItemStatusFullErrorStaggeredModel_ {
    return RvItemStatusFullErrorStaggeredModel_()
        .id("full error")
        .tip(errorTipStr.invoke(throwable))
        .retryClick(errorClick)
        .styleBuilder { it.styleBuilder() }
}

/**
 * Staggered counterpart of createNormalFullLoadingModel, with the same 'full loading' id.
 */
public fun createStaggeredFullLoadingModel(
    styleBuilder: (RvItemStatusFullLoadingStaggeredStyleApplier.RvItemStatusFullLoadingStaggeredStyleBuilder.() -> Unit) = {}
): RvItemStatusFullLoadingStaggeredModel_ = RvItemStatusFullLoadingStaggeredModel_()
    .id("full loading")
    .styleBuilder { it.styleBuilder() }

/**
 * Unlike createNormalFullEmptyModel, emptyTipRes and styleBuilder have no defaults here, so
 * buildStaggeredPagingStatus forwards its own.
 */
public fun createStaggeredFullEmptyModel(
    emptyClick: () -> Unit,
    emptyTipRes: () -> Int,
    styleBuilder: (FullEmptyStaggeredStyleApplier.FullEmptyStaggeredStyleBuilder.() -> Unit)
): RvItemStatusFullEmptyStaggeredModel_ {
    return RvItemStatusFullEmptyStaggeredModel_()
        .id("full empty")
        .setTipRes(emptyTipRes.invoke())
        .setRetryClick(emptyClick)
        .styleBuilder { it.styleBuilder() }
}

/**
 * emptyTipRes is called once, while the model is built, so a different resource id takes effect
 * only on the next build.
 */
public fun createNormalFullEmptyModel(
    emptyClick: () -> Unit,
    emptyTipRes: () -> Int = {
        R.string.string_rv_status_empty
    },
    styleBuilder: (StatusFullEmptyStyleApplier.FullEmptyStyleBuilder.() -> Unit) = {}
): RvItemStatusFullEmptyModel_ = RvItemStatusFullEmptyModel_()
    .id("full empty")
    .tip(emptyTipRes.invoke())
    .retryListener(emptyClick)
    .styleBuilder { it.styleBuilder() }
