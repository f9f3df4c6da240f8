package search.home;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.j0_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.o0_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.u_2;

import game.hero.ui.element.traditional.page.search.rv.RvItemSearchResultStore;

import java.util.BitSet;
import java.util.List;

/**
 * Full-width row built in code that shows a nested model list. setModels is required before z0.
 */
public class SearchResultStoreModel
    extends o_2<RvItemSearchResultStore>
    implements u_2<RvItemSearchResultStore> {
  // Bit 0 records that the required models list has been set.
  private final BitSet requiredFlags = new BitSet(1);

  private j0_2<SearchResultStoreModel, RvItemSearchResultStore> boundListener;

  private n0_2<SearchResultStoreModel, RvItemSearchResultStore> unbindListener;

  private o0_2<SearchResultStoreModel, RvItemSearchResultStore> visibilityListener;

  private List<? extends o_2<?>> models_List;

  @Override
  @LayoutRes
  protected int F0() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int I0(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * The list is passed as is, with no copy made here.
   */
  @Override
  public void B0(RvItemSearchResultStore object) {
    super.B0(object);
    object.setModels(models_List);
  }

  @Override
  protected int J0() {
    return 0;
  }

  /**
   * Models use List.equals, so a new list [a, b] equals an earlier [a, b]. The listeners count
   * only by whether they are set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchResultStoreModel)) return false;
    if (!super.equals(o)) return false;
    SearchResultStoreModel that = (SearchResultStoreModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    return true;
  }

  /**
   * A different model type gets a full B0. Otherwise setModels runs only when the lists differ by
   * equals. A previous [a, b] and a current new [a, b] skip it.
   */
  @Override
  public void C0(RvItemSearchResultStore object, o_2 previousModel) {
    if (!(previousModel instanceof SearchResultStoreModel)) {
      B0(object);
      return;
    }
    SearchResultStoreModel that = (SearchResultStoreModel) previousModel;
    super.B0(object);
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
  }

  /**
   * The view is sized to the full parent width and the height of its content.
   */
  @Override
  public RvItemSearchResultStore E0(ViewGroup parent) {
    RvItemSearchResultStore view = new RvItemSearchResultStore(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void p(RvItemSearchResultStore object, int position) {
    j0_2<SearchResultStoreModel, RvItemSearchResultStore> listener = boundListener;
    if (listener != null)  {
      listener.a(this, object, position);
    }
    d1("The model was changed during the bind call.", position);
  }

  /**
   * The list adds its own hashCode, or 0 when null, and each listener adds 1 or 0. Keep this in
   * step with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public void s0(EpoxyViewHolder holder, RvItemSearchResultStore object, int position) {
    d1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void X0(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemSearchResultStore object) {
    super.X0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void Y0(int visibilityState, RvItemSearchResultStore object) {
    o0_2<SearchResultStoreModel, RvItemSearchResultStore> listener = visibilityListener;
    if (listener != null) {
      listener.a(this, object, visibilityState);
    }
    super.Y0(visibilityState, object);
  }

  /**
   * Null throws before the bit or the field changes, while an empty list is accepted. Bit 0 is set
   * before U0 runs.
   */
  public SearchResultStoreModel setModels(List<? extends o_2<?>> models) {
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    requiredFlags.set(0);
    U0();
    this.models_List = models;
    return this;
  }

  @Override
  public SearchResultStoreModel M0(long id) {
    super.M0(id);
    return this;
  }

  public SearchResultStoreModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.P0(key, otherKeys);
    return this;
  }

  /**
   * This fails after super.z0 and A0 if setModels was never called.
   */
  @Override
  public void z0(m_2 holder) {
    super.z0(holder);
    A0(holder);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  /**
   * The unbind listener runs after super.c1.
   */
  @Override
  public void c1(RvItemSearchResultStore object) {
    super.c1(object);
    n0_2<SearchResultStoreModel, RvItemSearchResultStore> listener = unbindListener;
    if (listener != null)  {
      listener.a(this, object);
    }
  }

  @Override
  public String toString() {
    return "RvItemSearchResultStoreModel_{"
        + "models_List=" + models_List
        + "}"
        + super.toString();
  }
}
