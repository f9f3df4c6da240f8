package bg;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cm.Unit;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.j0_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.o0_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.u_2;

import game.hero.ui.element.traditional.page.home.index.type.rv.RvItemIndexTypeMore;

import functions.Function0;

/**
 * Row with only an optional click and no required fields, so z0 adds no checks of its own.
 */
public class MoreIndexModel extends o_2<RvItemIndexTypeMore>
        implements u_2<RvItemIndexTypeMore> {

  /**
   * Stored as given, not wrapped like the other rows' clicks.
   */
  private Function0<Unit> click = null;
  private j0_2<MoreIndexModel, RvItemIndexTypeMore> boundListener;
  private n0_2<MoreIndexModel, RvItemIndexTypeMore> unboundListener;
  private o0_2<MoreIndexModel, RvItemIndexTypeMore> visibleListener;

  @Override
  @LayoutRes
  protected int F0() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int J0() {
    return 0;
  }

  @Override
  public void B0(RvItemIndexTypeMore object) {
    super.B0(object);
    object.setClick(click);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MoreIndexModel)) return false;
    if (!super.equals(o)) return false;
    MoreIndexModel that = (MoreIndexModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibleListener == null) != (that.visibleListener == null)) return false;
    // The function is compared by presence only, so any two non-null clicks are equal.
    if ((click == null) != (that.click == null)) return false;
    return true;
  }

  @Override
  public void C0(RvItemIndexTypeMore object, o_2 otherModel) {
    // A predecessor of another type gets a full bind.
    if (!(otherModel instanceof MoreIndexModel)) {
      B0(object);
      return;
    }
    MoreIndexModel that = (MoreIndexModel) otherModel;
    super.B0(object);
    // Only a null/non-null change is pushed; replacing one function with another is not.
    if ((click == null) != (that.click == null)) {
      object.setClick(click);
    }
  }

  @Override
  public RvItemIndexTypeMore E0(ViewGroup parent) {
    RvItemIndexTypeMore view = new RvItemIndexTypeMore(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  public MoreIndexModel setClick(Function0<Unit> click) {
    U0();
    this.click = click;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibleListener != null ? 1 : 0);
    result = 31 * result + 0;
    // Presence bit only, matching equals; the function's own hash is ignored.
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  @Override
  public void p(RvItemIndexTypeMore object, int position) {
    j0_2<MoreIndexModel, RvItemIndexTypeMore> newListener = boundListener;
    if (newListener != null) {
      newListener.a(this, object, position);
    }
    d1("The model was changed during the bind call.", position);
  }

  @Override
  public void s0(EpoxyViewHolder holder, RvItemIndexTypeMore object,
      int position) {
    d1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MoreIndexModel M0(long id) {
    super.M0(id);
    return this;
  }

  public MoreIndexModel setId(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
    // Accepts a primary id plus optional extra ids, unlike the single-id setters on the other
    // rows.
    super.P0(id, otherIds);
    return this;
  }

  @Override
  public void X0(float v, float v1, int i, int i1,
      RvItemIndexTypeMore object) {
    super.X0(v, v1, i, i1, object);
  }

  @Override
  public void Y0(int position, RvItemIndexTypeMore object) {
    o0_2<MoreIndexModel, RvItemIndexTypeMore> listener = visibleListener;
    if (listener != null) {
      listener.a(this, object, position);
    }
    super.Y0(position, object);
  }

  @Override
  public void c1(RvItemIndexTypeMore object) {
    super.c1(object);
    n0_2<MoreIndexModel, RvItemIndexTypeMore> listener = unboundListener;
    if (listener != null) {
      listener.a(this, object);
    }
    // Clears the click once unbound so a reused row drops this handler.
    object.setClick(null);
  }

  @Override
  public String toString() {
    // Prints no fields, so the click never appears in the text.
    return "RvItemIndexTypeMoreModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void z0(m_2 holder) {
    super.z0(holder);
    A0(holder);
  }
}
