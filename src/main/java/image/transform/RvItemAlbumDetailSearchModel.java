/*
 * Holds an optional info string and an optional Kotlin callback that takes a String, for one
 * full-width RvItemAlbumDetailSearch row built in code. Setters call onMutation before storing.
 * The plain bind hands both values to the view, and the bind that receives the previous model
 * pushes only the values that changed. addTo requires neither value, so both may stay null. equals
 * compares info by content and every listener or callback by null-ness only.
 */
package image.transform;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import game.hero.ui.element.traditional.page.detail.album.RvItemAlbumDetailSearch;

import kotlin.jvm.functions.Function1;

public class RvItemAlbumDetailSearchModel extends EpoxyModel<RvItemAlbumDetailSearch> implements GeneratedModel<RvItemAlbumDetailSearch> {
    /**
     * Null until setInfo is called. bind passes it to the view's setInfo as it is, null included.
     */
    private String info_String;
    /**
     * Passed to the view's setSearchBlock on bind and replaced with null on unbind.
     */
    private Function1<? super String, Unit> searchBlock_Function1;
    private OnModelBoundListener<RvItemAlbumDetailSearchModel, RvItemAlbumDetailSearch> onBindListener_Epoxy;
    private OnModelUnboundListener<RvItemAlbumDetailSearchModel, RvItemAlbumDetailSearch> onUnbindListener_Epoxy;
    private OnModelVisibilityStateChangedListener<RvItemAlbumDetailSearchModel, RvItemAlbumDetailSearch> onVisibilityChangedListener_Epoxy;

    /**
     * Both values start null and no setter rejects null, so the model can be added with neither
     * one set.
     */
    public RvItemAlbumDetailSearchModel() {
        this.info_String = null;
        this.searchBlock_Function1 = null;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource and any call here fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
        // The row always spans the full grid line. With totalSpanCount 4 it takes all 4 at any
        // position.
        return totalSpanCount;
    }

    @Override
    public RvItemAlbumDetailSearchModel id(final long id) {
        super.id(id);
        return this;
    }

    public RvItemAlbumDetailSearchModel idString(@Nullable final CharSequence charSequence, @Nullable final CharSequence... array) {
        // Delegates to the base id taking a CharSequence and varargs, which derives the long id
        // from all the parts together.
        super.id(charSequence, array);
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    public RvItemAlbumDetailSearchModel setInfo(final String info_String) {
        // onMutation runs before the write, so if it throws, the stored text is unchanged.
        this.onMutation();
        this.info_String = info_String;
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final RvItemAlbumDetailSearch rvItemAlbumDetailSearch) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, rvItemAlbumDetailSearch);
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState, final RvItemAlbumDetailSearch rvItemAlbumDetailSearch) {
        if (this.onVisibilityChangedListener_Epoxy != null) {
            this.onVisibilityChangedListener_Epoxy.onVisibilityStateChanged(this, rvItemAlbumDetailSearch, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, rvItemAlbumDetailSearch);
    }

    /**
     * Unlike a click listener, the function is stored exactly as given, with no wrapper.
     */
    public RvItemAlbumDetailSearchModel setSearchBlock(final Function1<? super String, Unit> searchBlock_Function1) {
        this.onMutation();
        this.searchBlock_Function1 = searchBlock_Function1;
        return this;
    }

    @Override
    public RvItemAlbumDetailSearch buildView(final ViewGroup viewGroup) {
        final RvItemAlbumDetailSearch rvItemAlbumDetailSearch = new RvItemAlbumDetailSearch(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row is full width and as tall as its
        // content.
        rvItemAlbumDetailSearch.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return rvItemAlbumDetailSearch;
    }

    @Override
    public void unbind(final RvItemAlbumDetailSearch rvItemAlbumDetailSearch) {
        super.unbind(rvItemAlbumDetailSearch);
        // The unbind listener sees the view while it still holds the search block.
        if (this.onUnbindListener_Epoxy != null) {
            this.onUnbindListener_Epoxy.onModelUnbound(this, rvItemAlbumDetailSearch);
        }
        // Only the callback is cleared, so the view keeps its info text until the next bind
        // overwrites it.
        rvItemAlbumDetailSearch.setSearchBlock(null);
    }

    @Override
    public void bind(final RvItemAlbumDetailSearch rvItemAlbumDetailSearch) {
        super.bind(rvItemAlbumDetailSearch);
        // Pushes both values unconditionally. The callback is set before the info text.
        rvItemAlbumDetailSearch.setSearchBlock(this.searchBlock_Function1);
        rvItemAlbumDetailSearch.setInfo(this.info_String);
    }

    /**
     * When the previous model is another type, this falls back to the full bind. Otherwise the search
     * block is pushed only when it changes between null and non-null, and the info text when it differs.
     */
    @Override
    public void bind(final RvItemAlbumDetailSearch rvItemAlbumDetailSearch, final EpoxyModel previousModel) {
        if (!(previousModel instanceof RvItemAlbumDetailSearchModel)) {
            this.bind(rvItemAlbumDetailSearch);
            return;
        }
        final RvItemAlbumDetailSearchModel rvItemAlbumDetailSearchModel = (RvItemAlbumDetailSearchModel) previousModel;
        super.bind(rvItemAlbumDetailSearch);
        // A new non-null callback replacing an old non-null one is not pushed, so the view keeps
        // the earlier callback.
        if ((this.searchBlock_Function1 == null) != (rvItemAlbumDetailSearchModel.searchBlock_Function1 == null)) {
            rvItemAlbumDetailSearch.setSearchBlock(this.searchBlock_Function1);
        }
        // Pushed when the texts differ by equals or when exactly one of them is null. For example,
        // "a" after "a" pushes nothing.
        if (this.info_String != null ? !this.info_String.equals(rvItemAlbumDetailSearchModel.info_String) : rvItemAlbumDetailSearchModel.info_String != null) {
            rvItemAlbumDetailSearch.setInfo(this.info_String);
        }
    }

    /**
     * Every field except the info text is compared only by whether it is null. hashCode below adds
     * 1 or 0 per field, which stays consistent.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RvItemAlbumDetailSearchModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final RvItemAlbumDetailSearchModel rvItemAlbumDetailSearchModel = (RvItemAlbumDetailSearchModel) o;
        if ((this.onBindListener_Epoxy == null) != (rvItemAlbumDetailSearchModel.onBindListener_Epoxy == null)) {
            return false;
        }
        if ((this.onUnbindListener_Epoxy == null) != (rvItemAlbumDetailSearchModel.onUnbindListener_Epoxy == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener_Epoxy == null) != (rvItemAlbumDetailSearchModel.onVisibilityChangedListener_Epoxy == null)) {
            return false;
        }
        if (this.info_String != null ? !this.info_String.equals(rvItemAlbumDetailSearchModel.info_String) : rvItemAlbumDetailSearchModel.info_String != null) {
            return false;
        }
        return (this.searchBlock_Function1 == null) == (rvItemAlbumDetailSearchModel.searchBlock_Function1 == null);
    }

    @Override
    public void handlePostBind(final RvItemAlbumDetailSearch rvItemAlbumDetailSearch, final int position) {
        if (this.onBindListener_Epoxy != null) {
            // The bound listener runs first, so any change it makes to this model is caught by the
            // check that follows.
            this.onBindListener_Epoxy.onModelBound(this, rvItemAlbumDetailSearch, position);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // Info adds only 1 or 0 by null-ness while equals compares its text, so models holding "a"
        // and "b" are unequal yet hash alike.
        return (((((super.hashCode() * 31 + (this.onBindListener_Epoxy != null ? 1 : 0))
                * 31 + (this.onUnbindListener_Epoxy != null ? 1 : 0))
                * 31 + (this.onVisibilityChangedListener_Epoxy != null ? 1 : 0))
                * 31 + 0)
                * 31 + (this.info_String != null ? 1 : 0))
                * 31 + (this.searchBlock_Function1 == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // Shows only the info text, then appends the base model's description.
        return "RvItemAlbumDetailSearchModel_{info_String=" + this.info_String + "}" + super.toString();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final RvItemAlbumDetailSearch rvItemAlbumDetailSearch, final int position) {
        // Runs before the view is touched, reporting a change made between addTo and binding at
        // this position.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(final EpoxyController controller) {
        // Unlike a model with required values, no field check follows the registration.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }
}
