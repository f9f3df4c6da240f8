package game.hero.ui.element.traditional.page.home.square.item;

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

import java.util.BitSet;

/**
 * Model for RvItemSquareApksIcon. info must be set to a non-null string before z0 finishes.
 */
public class SquareApksIconModel extends EpoxyModel<RvItemSquareApksIcon>
    implements GeneratedModel<RvItemSquareApksIcon>, SquareApksIconModelBuilder
{
  // Bit 0 marks that the required info attribute was set.
  private final BitSet assignedFields = new BitSet(1);
  private OnModelBoundListener<SquareApksIconModel, RvItemSquareApksIcon> bindListener;
  private OnModelUnboundListener<SquareApksIconModel, RvItemSquareApksIcon> unbindListener;
  private OnModelVisibilityStateChangedListener<SquareApksIconModel, RvItemSquareApksIcon> visibilityChangedListener;
  private String info_String;

  @Override
  public void z0(EpoxyController controller) {
    super.z0(controller);
    A0(controller);
    // This check runs after super.z0 and A0. If setInfo was never called, it throws
    // IllegalStateException.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }

  @Override
  @LayoutRes
  protected int F0() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }


  @Override
  public SquareApksIconModel setInfo(String info) {
    // Null is rejected here, so info_String is null only while setInfo has not been called. The
    // null-safe compares in equals, C0 and hashCode cover that unset state.
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    // The bit records that a value was set, not which one. Setting the same string twice leaves it
    // set once.
    assignedFields.set(0);
    U0();
    this.info_String = info;
    return this;
  }

  @Override
  protected int J0() {
    return 0;
  }

  @Override
  public void B0(RvItemSquareApksIcon info) {
    super.B0(info);
    info.setInfo(info_String);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SquareApksIconModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SquareApksIconModel that = (SquareApksIconModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Strings are compared by value, so two models with equal text but different instances are
    // equal.
    if (info_String != null ? !info_String.equals(that.info_String) : that.info_String != null) {
      return false;
    }
    return true;
  }

  /**
   * Binds only the attributes that differ from the previously bound model.
   */
  @Override
  public void C0(RvItemSquareApksIcon viewToBind, EpoxyModel previousEpoxyModel) {
    if (!(previousEpoxyModel instanceof SquareApksIconModel)) {
      B0(viewToBind);
      return;
    }
    SquareApksIconModel that = (SquareApksIconModel) previousEpoxyModel;
    super.B0(viewToBind);
    // The view gets the text only when it differs by equals from the previous model's text. Equal
    // text in a new instance is not pushed.
    if (info_String != null ? !info_String.equals(that.info_String) : that.info_String != null) {
      viewToBind.setInfo(info_String);
    }
  }

  @Override
  public RvItemSquareApksIcon E0(ViewGroup viewGroup) {
    RvItemSquareApksIcon view = new RvItemSquareApksIcon(viewGroup.getContext());
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void p(RvItemSquareApksIcon object, int position) {
    if (bindListener != null) {
      bindListener.a(this, object, position);
    }
    d1("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + 0;
    // This uses String.hashCode so that models equal by equals hash the same.
    result = 31 * result + (info_String != null ? info_String.hashCode() : 0);
    return result;
  }

  @Override
  public void s0(
      EpoxyViewHolder holder,
      RvItemSquareApksIcon object,
      int position) {
    d1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SquareApksIconModel M0(long id) {
    super.M0(id);
    return this;
  }

  @Override
  public SquareApksIconModel setIdentifier(@Nullable CharSequence key) {
    super.N0(key);
    return this;
  }

  @Override
  public void X0(
      float width,
      float height,
      int oldWidth,
      int top,
      RvItemSquareApksIcon object) {
    super.X0(width, height, oldWidth, top, object);
  }

  @Override
  public void Y0(int visibilityState, RvItemSquareApksIcon object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, object, visibilityState);
    }
    super.Y0(visibilityState, object);
  }

  @Override
  public void c1(RvItemSquareApksIcon object) {
    super.c1(object);
    if (unbindListener != null) {
      unbindListener.a(this, object);
    }
  }

  @Override
  public String toString() {
    return "RvItemSquareApksIconModel_{info_String=" + info_String + "}" + super.toString();
  }
}
