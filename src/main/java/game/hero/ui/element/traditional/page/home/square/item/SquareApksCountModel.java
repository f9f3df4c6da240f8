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

/**
 * Model for RvItemSquareApksCount. The count defaults to 0 and is not required, so z0 adds no
 * check beyond the super call and A0.
 */
public class SquareApksCountModel extends EpoxyModel<RvItemSquareApksCount>
    implements GeneratedModel<RvItemSquareApksCount>, SquareModelBuilder
{

  private OnModelBoundListener<SquareApksCountModel, RvItemSquareApksCount> bindListener;
  private OnModelUnboundListener<SquareApksCountModel, RvItemSquareApksCount> unbindListener;
  private OnModelVisibilityStateChangedListener<SquareApksCountModel, RvItemSquareApksCount> visibilityChangedListener;
  private int count_Int = 0;

  @Override
  public void z0(EpoxyController controller) {
    super.z0(controller);
    A0(controller);
  }

  @Override
  @LayoutRes
  protected int F0() {
    // The view is built in code by E0, so there is no layout resource and any call here throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int J0() {
    return 0;
  }

  @Override
  public void B0(RvItemSquareApksCount info) {
    super.B0(info);
    info.setInfo(count_Int);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SquareApksCountModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SquareApksCountModel that = (SquareApksCountModel)o;
    // Listeners are compared only by being null or not, so two models holding different listener
    // instances still count as equal. hashCode uses the same rule.
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    return count_Int == that.count_Int;
  }

  /**
   * Binds only the attributes that differ from the previously bound model.
   */
  @Override
  public void C0(RvItemSquareApksCount viewToBind, EpoxyModel previousEpoxyModel) {
    // A previous model of another type gives nothing to compare against, so B0 pushes the count
    // unconditionally.
    if (!(previousEpoxyModel instanceof SquareApksCountModel)) {
      B0(viewToBind);
      return;
    }
    SquareApksCountModel that = (SquareApksCountModel)previousEpoxyModel;
    // This calls super.B0 and not this.B0, so setInfo runs only when the count changed.
    super.B0(viewToBind);
    if (count_Int != that.count_Int) {
      viewToBind.setInfo(count_Int);
    }
  }

  @Override
  public RvItemSquareApksCount E0(ViewGroup viewGroup) {
    RvItemSquareApksCount view = new RvItemSquareApksCount(viewGroup.getContext());
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void p(RvItemSquareApksCount object, int position) {
    if (bindListener != null) {
      bindListener.a(this, object, position);
    }
    d1("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    // With no listeners and a count of 5, the result is h·31^5 + 5, where h is super.hashCode().
    // Products wrap on int overflow.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + count_Int;
    return result;
  }

  @Override
  public void s0(
      EpoxyViewHolder holder,
      RvItemSquareApksCount object,
      int position) {
    d1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SquareApksCountModel M0(long id) {
    super.M0(id);
    return this;
  }

  @Override
  public SquareApksCountModel setIdentifier(@Nullable CharSequence key) {
    super.N0(key);
    return this;
  }

  @Override
  public SquareApksCountModel setInfo(int value) {
    U0();
    count_Int = value;
    return this;
  }

  @Override
  public void X0(
      float width,
      float height,
      int oldWidth,
      int top,
      RvItemSquareApksCount object) {
    super.X0(width, height, oldWidth, top, object);
  }

  @Override
  public void Y0(int visibilityState, RvItemSquareApksCount object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, object, visibilityState);
    }
    super.Y0(visibilityState, object);
  }

  @Override
  public void c1(RvItemSquareApksCount object) {
    super.c1(object);
    if (unbindListener != null) {
      unbindListener.a(this, object);
    }
  }

  @Override
  public String toString() {
    return "RvItemSquareApksCountModel_{"
        + "info_Int="
        + count_Int
        + "}"
        + super.toString();
  }
}
