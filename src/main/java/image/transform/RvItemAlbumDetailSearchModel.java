package image.transform;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cm.a0_2;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.j0_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.o0_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.u_2;

import game.hero.ui.element.traditional.page.detail.album.RvItemAlbumDetailSearch;

import functions.l_2;

/**
 * Model for one RvItemAlbumDetailSearch row whose view is built in code. Neither value is
 * required: z0 performs no checks, and both setters accept null.
 */
public class RvItemAlbumDetailSearchModel extends o_2<RvItemAlbumDetailSearch> implements u_2<RvItemAlbumDetailSearch> {
    private String info_String;
    private l_2<? super String, a0_2> searchBlock_Function1;
    private j0_2<RvItemAlbumDetailSearchModel, RvItemAlbumDetailSearch> onBindListener_Epoxy;
    private n0_2<RvItemAlbumDetailSearchModel, RvItemAlbumDetailSearch> onUnbindListener_Epoxy;
    private o0_2<RvItemAlbumDetailSearchModel, RvItemAlbumDetailSearch> onVisibilityChangedListener_Epoxy;

    public RvItemAlbumDetailSearchModel() {
        this.info_String = null;
        this.searchBlock_Function1 = null;
    }

    /**
     * The view comes from E0, so there is no layout resource to return.
     */
    @Override
    @LayoutRes
    protected int F0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Every position gets the whole span count, so the row always takes a full line.
     */
    @Override
    public int I0(final int totalSpanCount, final int position, final int itemCount) {
        return totalSpanCount;
    }

    @Override
    public RvItemAlbumDetailSearchModel M0(final long id) {
        super.M0(id);
        return this;
    }

    /**
     * Unlike the apk model, this takes extra varargs parts and passes them to P0.
     */
    public RvItemAlbumDetailSearchModel idString(@Nullable final CharSequence charSequence, @Nullable final CharSequence... array) {
        super.P0(charSequence, array);
        return this;
    }

    @Override
    protected int J0() {
        return 0;
    }

    public RvItemAlbumDetailSearchModel setInfo(final String info_String) {
        this.U0();
        this.info_String = info_String;
        return this;
    }

    @Override
    public void X0(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final RvItemAlbumDetailSearch rvItemAlbumDetailSearch) {
        super.X0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, rvItemAlbumDetailSearch);
    }

    @Override
    public void Y0(final int visibilityState, final RvItemAlbumDetailSearch rvItemAlbumDetailSearch) {
        if (this.onVisibilityChangedListener_Epoxy != null) {
            this.onVisibilityChangedListener_Epoxy.a(this, rvItemAlbumDetailSearch, visibilityState);
        }
        super.Y0(visibilityState, rvItemAlbumDetailSearch);
    }

    /**
     * The block is stored as given. The view receives it on bind and gets null on unbind.
     */
    public RvItemAlbumDetailSearchModel setSearchBlock(final l_2<? super String, a0_2> searchBlock_Function1) {
        this.U0();
        this.searchBlock_Function1 = searchBlock_Function1;
        return this;
    }

    /**
     * The width of -1 is MATCH_PARENT and the height of -2 is WRAP_CONTENT.
     */
    @Override
    public RvItemAlbumDetailSearch E0(final ViewGroup viewGroup) {
        final RvItemAlbumDetailSearch rvItemAlbumDetailSearch = new RvItemAlbumDetailSearch(viewGroup.getContext());
        rvItemAlbumDetailSearch.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return rvItemAlbumDetailSearch;
    }

    /**
     * The unbind listener sees the view before its search block is cleared, so a recycled view
     * keeps no block from this model.
     */
    @Override
    public void c1(final RvItemAlbumDetailSearch rvItemAlbumDetailSearch) {
        super.c1(rvItemAlbumDetailSearch);
        if (this.onUnbindListener_Epoxy != null) {
            this.onUnbindListener_Epoxy.a(this, rvItemAlbumDetailSearch);
        }
        rvItemAlbumDetailSearch.setSearchBlock(null);
    }

    /**
     * Full bind sets the search block before the info text.
     */
    @Override
    public void B0(final RvItemAlbumDetailSearch rvItemAlbumDetailSearch) {
        super.B0(rvItemAlbumDetailSearch);
        rvItemAlbumDetailSearch.setSearchBlock(this.searchBlock_Function1);
        rvItemAlbumDetailSearch.setInfo(this.info_String);
    }

    /**
     * When the previous model is another type, this falls back to the full bind. Otherwise a value
     * is pushed only when it changes between null and non-null.
     */
    @Override
    public void C0(final RvItemAlbumDetailSearch rvItemAlbumDetailSearch, final o_2 previousModel) {
        if (!(previousModel instanceof RvItemAlbumDetailSearchModel)) {
            this.B0(rvItemAlbumDetailSearch);
            return;
        }
        final RvItemAlbumDetailSearchModel rvItemAlbumDetailSearchModel = (RvItemAlbumDetailSearchModel) previousModel;
        super.B0(rvItemAlbumDetailSearch);
        if ((this.searchBlock_Function1 == null) != (rvItemAlbumDetailSearchModel.searchBlock_Function1 == null)) {
            rvItemAlbumDetailSearch.setSearchBlock(this.searchBlock_Function1);
        }
        if ((this.info_String == null) != (rvItemAlbumDetailSearchModel.info_String == null)) {
            rvItemAlbumDetailSearch.setInfo(this.info_String);
        }
    }

    /**
     * Every field is compared only by whether it is null. hashCode below adds 1 or 0 per field to
     * match.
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
        if ((this.info_String == null) != (rvItemAlbumDetailSearchModel.info_String == null)) {
            return false;
        }
        return (this.searchBlock_Function1 == null) == (rvItemAlbumDetailSearchModel.searchBlock_Function1 == null);
    }

    @Override
    public void p(final RvItemAlbumDetailSearch rvItemAlbumDetailSearch, final int position) {
        if (this.onBindListener_Epoxy != null) {
            this.onBindListener_Epoxy.a(this, rvItemAlbumDetailSearch, position);
        }
        this.d1("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        return (((((super.hashCode() * 31 + (this.onBindListener_Epoxy != null ? 1 : 0))
                * 31 + (this.onUnbindListener_Epoxy != null ? 1 : 0))
                * 31 + (this.onVisibilityChangedListener_Epoxy != null ? 1 : 0))
                * 31 + 0)
                * 31 + (this.info_String != null ? 1 : 0))
                * 31 + (this.searchBlock_Function1 == null ? 0 : 1);
    }

    /**
     * The search block is left out of the string.
     */
    @Override
    public String toString() {
        return "RvItemAlbumDetailSearchModel_{info_String=" + this.info_String + "}" + super.toString();
    }

    @Override
    public void s0(final EpoxyViewHolder epoxyViewHolder, final RvItemAlbumDetailSearch rvItemAlbumDetailSearch, final int position) {
        this.d1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void z0(final m_2 controller) {
        super.z0(controller);
        this.A0(controller);
    }
}
