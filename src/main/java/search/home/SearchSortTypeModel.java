package search.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.download.PrefKey;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.j0_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.o0_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.u_2;

import game.hero.ui.element.traditional.page.search.rv.RvItemSearchSortType;

/**
 * Full-width row built in code for a sort type and its click handler. No field is required, and
 * both default to null.
 */
public class SearchSortTypeModel
    extends o_2<RvItemSearchSortType>
    implements u_2<RvItemSearchSortType> {
  private j0_2<SearchSortTypeModel, RvItemSearchSortType> boundListener;

  private n0_2<SearchSortTypeModel, RvItemSearchSortType> unbindListener;

  private o0_2<SearchSortTypeModel, RvItemSearchSortType> visibilityListener;

  private PrefKey sortType_SearchApkSortParam = null;

  private View.OnClickListener sortClick_OnClickListener = null;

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
   * The click handler is applied before the sort type.
   */
  @Override
  public void B0(RvItemSearchSortType object) {
    super.B0(object);
    object.setSortClick(sortClick_OnClickListener);
    object.setSortType(sortType_SearchApkSortParam);
  }

  @Override
  protected int J0() {
    return 0;
  }

  /**
   * The sort type is compared null-safely with equals. The click handler and the listeners count
   * only by whether they are set, so two different non-null handlers compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchSortTypeModel)) return false;
    if (!super.equals(o)) return false;
    SearchSortTypeModel that = (SearchSortTypeModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (sortType_SearchApkSortParam != null ? !sortType_SearchApkSortParam.equals(that.sortType_SearchApkSortParam) : that.sortType_SearchApkSortParam != null) {
      return false;
    }
    if ((sortClick_OnClickListener == null) != (that.sortClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * A different model type gets a full B0. Otherwise setSortClick runs only when the handler goes
   * from set to unset or back. Replacing a non-null handler with another non-null one does not
   * reach a reused view this way.
   */
  @Override
  public void C0(RvItemSearchSortType object, o_2 previousModel) {
    if (!(previousModel instanceof SearchSortTypeModel)) {
      B0(object);
      return;
    }
    SearchSortTypeModel that = (SearchSortTypeModel) previousModel;
    super.B0(object);
    if ((sortClick_OnClickListener == null) != (that.sortClick_OnClickListener == null)) {
      object.setSortClick(sortClick_OnClickListener);
    }
    if (sortType_SearchApkSortParam != null ? !sortType_SearchApkSortParam.equals(that.sortType_SearchApkSortParam) : that.sortType_SearchApkSortParam != null) {
      object.setSortType(sortType_SearchApkSortParam);
    }
  }

  /**
   * The view is sized to the full parent width and the height of its content.
   */
  @Override
  public RvItemSearchSortType E0(ViewGroup parent) {
    RvItemSearchSortType view = new RvItemSearchSortType(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The bound listener, if set, runs before d1.
   */
  @Override
  public void p(RvItemSearchSortType object, int position) {
    j0_2<SearchSortTypeModel, RvItemSearchSortType> listener = boundListener;
    if (listener != null)  {
      listener.a(this, object, position);
    }
    d1("The model was changed during the bind call.", position);
  }

  /**
   * The sort type adds its hashCode, or 0 when null, and the click handler adds 1 or 0, matching
   * equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (sortType_SearchApkSortParam != null ? sortType_SearchApkSortParam.hashCode() : 0);
    result = 31 * result + (sortClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void s0(EpoxyViewHolder holder, RvItemSearchSortType object, int position) {
    d1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void X0(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemSearchSortType object) {
    super.X0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void Y0(int visibilityState, RvItemSearchSortType object) {
    o0_2<SearchSortTypeModel, RvItemSearchSortType> listener = visibilityListener;
    if (listener != null) {
      listener.a(this, object, visibilityState);
    }
    super.Y0(visibilityState, object);
  }

  /**
   * May return null when setSortType was never called or was passed null.
   */
  public PrefKey getSortType() {
    return sortType_SearchApkSortParam;
  }

  public SearchSortTypeModel setSortType(PrefKey sortType) {
    U0();

    this.sortType_SearchApkSortParam = sortType;
    return this;
  }

  /**
   * Null clears the handler. Any other value is wrapped in a new u0_2 on each call, after U0.
   */
  public SearchSortTypeModel setSortClick(l0_2<SearchSortTypeModel, RvItemSearchSortType> sortClick) {
    U0();
    if (sortClick == null) {
      this.sortClick_OnClickListener = null;
    } else {
      this.sortClick_OnClickListener = new u0_2<>(sortClick);
    }
    return this;
  }

  @Override
  public SearchSortTypeModel M0(long id) {
    super.M0(id);
    return this;
  }

  /**
   * Unlike the list models here, the id comes from a single nullable text through N0.
   */
  public SearchSortTypeModel id(@Nullable CharSequence text) {
    super.N0(text);
    return this;
  }

  @Override
  public void z0(m_2 holder) {
    super.z0(holder);
    A0(holder);
  }

  /**
   * The click handler is cleared after the unbind listener runs, so the recycled view keeps no
   * handler from this model.
   */
  @Override
  public void c1(RvItemSearchSortType object) {
    super.c1(object);
    n0_2<SearchSortTypeModel, RvItemSearchSortType> listener = unbindListener;
    if (listener != null)  {
      listener.a(this, object);
    }
    object.setSortClick(null);
  }

  @Override
  public String toString() {
    return "RvItemSearchSortTypeModel_{"
        + "sortType_SearchApkSortParam=" + sortType_SearchApkSortParam
        + ", sortClick_OnClickListener=" + sortClick_OnClickListener
        + "}"
        + super.toString();
  }
}
