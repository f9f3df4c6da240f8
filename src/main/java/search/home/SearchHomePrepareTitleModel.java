package search.home;

import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.j0_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.o0_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.u_2;

import game.hero.ui.element.traditional.page.search.rv.RvItemSearchHomePrepareTitle;

/**
 * Full-width row built in code that shows a drawable resource id and a string resource id. Both
 * ids start at 0, and B0 passes them to the view even if the setters were never called.
 */
public class SearchHomePrepareTitleModel
    extends o_2<RvItemSearchHomePrepareTitle>
    implements u_2<RvItemSearchHomePrepareTitle> {
  private j0_2<SearchHomePrepareTitleModel, RvItemSearchHomePrepareTitle> boundListener;

  private n0_2<SearchHomePrepareTitleModel, RvItemSearchHomePrepareTitle> unbindListener;

  private o0_2<SearchHomePrepareTitleModel, RvItemSearchHomePrepareTitle> visibilityListener;

  @DrawableRes
  private int icon_Int = 0;

  @StringRes
  private int info_Int = 0;

  /**
   * No layout resource backs this row, since E0 builds the view in code, so asking for a layout id
   * always throws.
   */
  @Override
  @LayoutRes
  protected int F0() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Ignores the position and item count and always returns the whole span count, so the row takes
   * every column.
   */
  @Override
  public int I0(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  public void B0(RvItemSearchHomePrepareTitle object) {
    super.B0(object);
    object.setIcon(icon_Int);
    object.setInfo(info_Int);
  }

  @Override
  protected int J0() {
    return 0;
  }

  /**
   * Listeners are compared only by whether they are set, not by identity. Replacing one non-null
   * listener with another leaves the models equal. hashCode mirrors this with 1 or 0 per listener.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchHomePrepareTitleModel)) return false;
    if (!super.equals(o)) return false;
    SearchHomePrepareTitleModel that = (SearchHomePrepareTitleModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (icon_Int != that.icon_Int) {
      return false;
    }
    if (info_Int != that.info_Int) {
      return false;
    }
    return true;
  }

  /**
   * Binds against the model that was on this view before. A previous model of another type gets a
   * full B0. Otherwise only ids that differ are pushed: previous icon 5, info 7 and current icon
   * 5, info 8 calls only setInfo.
   */
  @Override
  public void C0(RvItemSearchHomePrepareTitle object, o_2 previousModel) {
    if (!(previousModel instanceof SearchHomePrepareTitleModel)) {
      B0(object);
      return;
    }
    SearchHomePrepareTitleModel that = (SearchHomePrepareTitleModel) previousModel;
    // This calls super.B0 rather than B0, so unchanged ids are not reapplied to the view.
    super.B0(object);
    if (icon_Int != that.icon_Int) {
      object.setIcon(icon_Int);
    }
    if (info_Int != that.info_Int) {
      object.setInfo(info_Int);
    }
  }

  @Override
  public RvItemSearchHomePrepareTitle E0(ViewGroup parent) {
    // The view is sized to the full parent width and the height of its content.
    RvItemSearchHomePrepareTitle view = new RvItemSearchHomePrepareTitle(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The bound listener, if set, runs before d1.
   */
  @Override
  public void p(RvItemSearchHomePrepareTitle object, int position) {
    j0_2<SearchHomePrepareTitleModel, RvItemSearchHomePrepareTitle> listener = boundListener;
    if (listener != null)  {
      listener.a(this, object, position);
    }
    d1("The model was changed during the bind call.", position);
  }

  /**
   * This must cover the same fields as equals. Icon and info are added raw, so with a prior value
   * r the last two steps give 31 * (31 * r + icon) + info.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + icon_Int;
    result = 31 * result + info_Int;
    return result;
  }

  @Override
  public void s0(EpoxyViewHolder holder, RvItemSearchHomePrepareTitle object, int position) {
    d1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void X0(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemSearchHomePrepareTitle object) {
    super.X0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The visibility listener, if set, is told before super.Y0 runs.
   */
  @Override
  public void Y0(int visibilityState, RvItemSearchHomePrepareTitle object) {
    o0_2<SearchHomePrepareTitleModel, RvItemSearchHomePrepareTitle> listener = visibilityListener;
    if (listener != null) {
      listener.a(this, object, visibilityState);
    }
    super.Y0(visibilityState, object);
  }

  /**
   * U0 runs before the field changes. The method returns this so calls can be chained.
   */
  public SearchHomePrepareTitleModel setIcon(@DrawableRes int icon) {
    U0();

    this.icon_Int = icon;
    return this;
  }

  public SearchHomePrepareTitleModel setInfo(@StringRes int info) {
    U0();

    this.info_Int = info;
    return this;
  }

  @Override
  public SearchHomePrepareTitleModel M0(long id) {
    super.M0(id);
    return this;
  }

  public SearchHomePrepareTitleModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.P0(key, otherKeys);
    return this;
  }

  @Override
  public void z0(m_2 holder) {
    super.z0(holder);
    A0(holder);
  }

  /**
   * The unbind listener runs after super.c1.
   */
  @Override
  public void c1(RvItemSearchHomePrepareTitle object) {
    super.c1(object);
    n0_2<SearchHomePrepareTitleModel, RvItemSearchHomePrepareTitle> listener = unbindListener;
    if (listener != null)  {
      listener.a(this, object);
    }
  }

  @Override
  public String toString() {
    return "RvItemSearchHomePrepareTitleModel_{"
        + "icon_Int=" + icon_Int
        + ", info_Int=" + info_Int
        + "}"
        + super.toString();
  }
}
