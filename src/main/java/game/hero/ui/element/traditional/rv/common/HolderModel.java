/*
 * Describes to Epoxy a full-width row holding an RvItemHolder built in code, whose only data is a
 * Paris style. style and styleBuilder call onMutation before changing it, and equals and hashCode
 * compare it by value. Both bind methods apply the style only when it differs from what the view
 * already has. bind stores the applied style in the view's epoxy_saved_view_style tag, and
 * handlePreBind reads that tag to decide whether to run the background check against
 * DEFAULT_STYLE. addTo registers the model for the debug checks in handlePreBind and
 * handlePostBind.
 */
package game.hero.ui.element.traditional.rv.common;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

public class HolderModel extends EpoxyModel<RvItemHolder> implements GeneratedModel<RvItemHolder> {

    /**
     * Built once from RvItemHolder.Companion.getParams() through withDefaults. New models
     * start with it, and the background check compares against it.
     */
    static private final Style DEFAULT_STYLE = new HolderStyleBuilder.HolderStyleDefaults()
            .withDefaults()
            .build();

    /**
     * Each listener counts in equals and hashCode only by whether it is null.
     */
    private OnModelBoundListener<HolderModel, RvItemHolder> onModelBoundListener;
    private OnModelUnboundListener<HolderModel, RvItemHolder> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<HolderModel, RvItemHolder> onModelVisibilityStateChangedListener;

    /**
     * Starts as the shared default instance. A new model therefore matches a view whose tag
     * already holds DEFAULT_STYLE, and that view skips restyling.
     */
    private Style style = DEFAULT_STYLE;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // buildView makes the view in code, so there is no layout resource and this call always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Taking all spans gives the row a whole line in a grid, e.g. 2 of 2.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns 0 instead of a layout-based type, as there is no layout.
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof HolderModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        HolderModel that = (HolderModel) object;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        // Style is compared by value, and two null styles are equal.
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(RvItemHolder view) {
        // The applied style is remembered in the view's tag so it is only applied again when it changes
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            new HolderStyleBuilder(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
    }

    @Override
    public void bind(RvItemHolder view, EpoxyModel<?> previouslyBoundModel) {
        // With a previous model of another class, the view-tag check in bind decides whether to
        // restyle.
        if (!(previouslyBoundModel instanceof HolderModel)) {
            bind(view);
            return;
        }
        HolderModel that = (HolderModel) previouslyBoundModel;
        // Here the previous model's style decides, not the tag. The tag is still updated so that
        // later plain binds and handlePreBind see the style now on the view.
        if (!Objects.equals(style, that.style)) {
            new HolderStyleBuilder(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(view);
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 or 0. With a super hash of 0 and no listeners the product is 0, so
        // the result is just the style's hash.
        int result = ((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
                + (onModelUnboundListener != null ? 1 : 0)) * 31
                + (onModelVisibilityStateChangedListener == null ? 0 : 1)) * 31 + 0) * 31;
        return result + (style != null ? style.hashCode() : 0);
    }

    @Override
    public RvItemHolder buildView(ViewGroup parent) {
        RvItemHolder view = new RvItemHolder(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row takes the full width and its
        // height from its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void handlePostBind(RvItemHolder view, int position) {
        // The field is read once into a local, and the change check runs after the listener, so
        // edits the listener makes are caught.
        OnModelBoundListener<HolderModel, RvItemHolder> listener = onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final RvItemHolder view, final int position) {
        // Called before bind, so the tag still holds the style from this view's last bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Checks in the background that the new style sets the same attributes as the default one
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            // The runnable reads the style field when it runs on the pool thread. A failed check
            // throws IllegalStateException there rather than from handlePreBind.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        StyleApplierUtils.Companion.assertSameAttributes(new HolderStyleBuilder(view), style, DEFAULT_STYLE);
                    } catch (AssertionError e) {
                        throw new IllegalStateException("RvItemHolderModel_ model at position " + position
                                + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public HolderModel id(long id) {
        // The narrowed return type keeps chains on HolderModel.
        super.id(id);
        return this;
    }

    @Override
    public HolderModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, RvItemHolder view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemHolder view) {
        // The listener is told before the base class handles the new state.
        OnModelVisibilityStateChangedListener<HolderModel, RvItemHolder> listener = onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public HolderModel style(Style style) {
        // onMutation runs before the write, so if it throws, the old style stays.
        onMutation();
        this.style = style;
        return this;
    }

    public HolderModel styleBuilder(StyleBuilderCallback<HolderStyleBuilder.HolderStyleDefaults> builderCallback) {
        // The builder is seeded with RvItemHolder's params and the callback layers its own
        // attributes on top. The result then passes through style and its mutation check.
        HolderStyleBuilder.HolderStyleDefaults builder = new HolderStyleBuilder.HolderStyleDefaults();
        builderCallback.buildStyle(builder.withDefaults());
        return style(builder.build());
    }

    @Override
    public void unbind(RvItemHolder view) {
        // The base unbind runs before the listener is told.
        super.unbind(view);
        OnModelUnboundListener<HolderModel, RvItemHolder> listener = onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
    }

    @Override
    public String toString() {
        // Only the style is printed, and the listeners are left out.
        return "RvItemHolderModel_{style=" + style + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Registers the model so that the debug checks in handlePreBind and handlePostBind can
        // detect later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
