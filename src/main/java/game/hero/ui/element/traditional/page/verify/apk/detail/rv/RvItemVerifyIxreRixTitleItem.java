/*
 * Describes one full-width title row to Epoxy: it creates an RvItemVerifyIxreRixTitle in code,
 * applies a Paris style to it and sets its title. equals and hashCode compare the title and style
 * so Epoxy's diff can spot changes, and the two bind methods use the same fields to apply only
 * what changed. The last applied style is kept in the view's epoxy_saved_view_style tag. bind
 * writes that tag, and handlePreBind reads it to decide whether the background style check runs.
 * addTo registers the model for the debug checks that handlePreBind and handlePostBind perform.
 */
package game.hero.ui.element.traditional.page.verify.apk.detail.rv;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.viewmodeladapter.R;

import java.util.Objects;

import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;

/**
 * Epoxy model for an RvItemVerifyIxreRixTitle built in code. It carries a title string resource
 * and a style, and its setters must not run once it has been added to a controller.
 */
public class RvItemVerifyIxreRixTitleItem extends EpoxyModel<RvItemVerifyIxreRixTitle>
        implements GeneratedModel<RvItemVerifyIxreRixTitle> {

    /**
     * Built once when the class loads, from the view's default config through withDefaults. Every
     * new model starts with this same instance, and the background check in handlePreBind measures
     * other styles against it.
     */
    private static final Style DEFAULT_STYLE = new VerifyIxreRixTitleStyleBuilder.VerifyIxreRixTitleStyleDefaults()
            .withDefaults()
            .build();

    /**
     * Listeners count in equals and hashCode only by whether they are null, so two different
     * listener instances compare as equal.
     */
    private OnModelBoundListener<RvItemVerifyIxreRixTitleItem, RvItemVerifyIxreRixTitle> onModelBoundListener;
    private OnModelUnboundListener<RvItemVerifyIxreRixTitleItem, RvItemVerifyIxreRixTitle> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<RvItemVerifyIxreRixTitleItem, RvItemVerifyIxreRixTitle> onModelVisibilityStateChangedListener;

    /**
     * Stays 0 until title is called, and bind passes it to setTitle unchanged.
     */
    @StringRes
    private int titleRes = 0;

    private Style style = DEFAULT_STYLE;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // buildView makes the view in code, so there is no layout resource to return and this call
        // always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Taking every span makes the row fill a whole line in a grid, e.g. 3 of 3 spans.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns 0 instead of a layout-based type, because this model has no layout resource.
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RvItemVerifyIxreRixTitleItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        RvItemVerifyIxreRixTitleItem that = (RvItemVerifyIxreRixTitleItem) object;
        // Each listener is compared only by presence, never by identity.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if (titleRes != that.titleRes) {
            return false;
        }
        // Style is compared by value, and two null styles count as equal.
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(RvItemVerifyIxreRixTitle view) {
        // The applied style is remembered in the view's tag so it is only applied again when it changes
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            new VerifyIxreRixTitleStyleBuilder(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);

        // On a full bind the title is set every time, even when the style step was skipped.
        view.setTitle(titleRes);
    }

    @Override
    public void bind(RvItemVerifyIxreRixTitle view, EpoxyModel<?> previouslyBoundModel) {
        // A previous model of another class says nothing about the view's state, so everything is
        // bound through the tag-based path.
        if (!(previouslyBoundModel instanceof RvItemVerifyIxreRixTitleItem)) {
            bind(view);
            return;
        }
        RvItemVerifyIxreRixTitleItem that = (RvItemVerifyIxreRixTitleItem) previouslyBoundModel;
        // Here the previous model's style decides, not the view tag. The tag is still refreshed so
        // that later plain binds and handlePreBind see the style now on the view.
        if (!Objects.equals(style, that.style)) {
            new VerifyIxreRixTitleStyleBuilder(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
        // The title is pushed only when it differs, so an unchanged title resource skips setTitle
        // entirely.
        if (titleRes != that.titleRes) {
            view.setTitle(titleRes);
        }
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 or 0. With a super hash of 0, no listeners and titleRes 7, the
        // product is 7 * 31 = 217, and the style's hash is added to that.
        int result = (((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
                + (onModelUnboundListener != null ? 1 : 0)) * 31
                + (onModelVisibilityStateChangedListener == null ? 0 : 1)) * 31 + 0) * 31 + titleRes) * 31;
        return result + (style != null ? style.hashCode() : 0);
    }

    @Override
    public RvItemVerifyIxreRixTitle buildView(ViewGroup parent) {
        RvItemVerifyIxreRixTitle view = new RvItemVerifyIxreRixTitle(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row takes the parent's full width
        // and takes its height from its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void handlePostBind(RvItemVerifyIxreRixTitle view, int position) {
        // The field is read once into a local. The change check then runs after the listener, so
        // edits the listener makes during the bind are caught too.
        OnModelBoundListener<RvItemVerifyIxreRixTitleItem, RvItemVerifyIxreRixTitle> listener = onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final RvItemVerifyIxreRixTitle view, final int position) {
        // This runs before bind, so the view tag still holds the style from this view's last bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Checks in the background that the new style sets the same attributes as the default one
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            // The runnable builds its own applier on the pool thread and reads the style field
            // when it runs. A failed check raises IllegalStateException on that thread, not from
            // handlePreBind.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new VerifyIxreRixTitleStyleBuilder(view), style, DEFAULT_STYLE);
                    } catch (AssertionError e) {
                        throw new IllegalStateException("RvItemVerifyIxreRixTitleModel_ model at position " + position
                                + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public RvItemVerifyIxreRixTitleItem id(long id) {
        // The narrowed return type lets calls keep chaining this model's setters.
        super.id(id);
        return this;
    }

    public RvItemVerifyIxreRixTitleItem withId(@Nullable CharSequence key) {
        // Delegates to the CharSequence form of id, passing a null key on as is.
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, RvItemVerifyIxreRixTitle view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemVerifyIxreRixTitle view) {
        // The listener is told before the base class handles the new state.
        OnModelVisibilityStateChangedListener<RvItemVerifyIxreRixTitleItem, RvItemVerifyIxreRixTitle> listener =
                onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public RvItemVerifyIxreRixTitleItem style(Style style) {
        // onMutation runs before the field is written, so if it throws, the old style stays.
        onMutation();
        this.style = style;
        return this;
    }

    public RvItemVerifyIxreRixTitleItem styleBuilder(
            StyleBuilderCallback<VerifyIxreRixTitleStyleBuilder.VerifyIxreRixTitleStyleDefaults> builderCallback) {
        // The builder starts from the view's default config and the callback layers its own
        // attributes on top. The result then goes through style, so the same mutation check
        // applies.
        VerifyIxreRixTitleStyleBuilder.VerifyIxreRixTitleStyleDefaults builder =
                new VerifyIxreRixTitleStyleBuilder.VerifyIxreRixTitleStyleDefaults();
        builderCallback.buildStyle(builder.withDefaults());
        return style(builder.build());
    }

    public RvItemVerifyIxreRixTitleItem title(@StringRes int titleRes) {
        // Any int is accepted here, and nothing checks that it names a real string resource.
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public void unbind(RvItemVerifyIxreRixTitle view) {
        // The base unbind runs before the listener is told.
        super.unbind(view);
        OnModelUnboundListener<RvItemVerifyIxreRixTitleItem, RvItemVerifyIxreRixTitle> listener = onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
    }

    @Override
    public String toString() {
        // Only the title and the style are printed, and the listeners are left out.
        return "RvItemVerifyIxreRixTitleModel_{title_Int=" + titleRes + ", style=" + style + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // After the normal add, the model is registered for the debug checks that handlePreBind
        // and handlePostBind rely on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
