/*
 * Carries one int for an RvItemSquareApksCount row and passes it to the view's setInfo when the
 * list binds it. setInfo stores the count after onMutation and returns this for chaining. The
 * count, together with whether each model listener is set, makes up equals and hashCode, which the
 * pre-bind and post-bind checks use to catch edits made after the model was added.
 */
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
 * Model for RvItemSquareApksCount. The count defaults to 0 and is not required, so addTo adds no
 * check beyond the super call and addWithDebugValidation.
 */
public class SquareApksCountModel extends EpoxyModel<RvItemSquareApksCount>
    implements GeneratedModel<RvItemSquareApksCount>, SquareApksCountModelBuilder
{

  private OnModelBoundListener<SquareApksCountModel, RvItemSquareApksCount> bindListener;
  private OnModelUnboundListener<SquareApksCountModel, RvItemSquareApksCount> unbindListener;
  private OnModelVisibilityStateChangedListener<SquareApksCountModel, RvItemSquareApksCount> visibilityChangedListener;
  /**
   * Accepts any int, negatives included. bind(view) sends it every time, even when it equals what
   * the view already shows.
   */
  private int count_Int = 0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource and any call here throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(RvItemSquareApksCount info) {
    super.bind(info);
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
  public void bind(RvItemSquareApksCount viewToBind, EpoxyModel previousEpoxyModel) {
    // A previous model of another type gives nothing to compare against, so bind(view) pushes the count
    // unconditionally.
    if (!(previousEpoxyModel instanceof SquareApksCountModel)) {
      bind(viewToBind);
      return;
    }
    SquareApksCountModel that = (SquareApksCountModel)previousEpoxyModel;
    // This calls super.bind(view) and not this.bind(view), so setInfo runs only when the count changed.
    super.bind(viewToBind);
    if (count_Int != that.count_Int) {
      viewToBind.setInfo(count_Int);
    }
  }

  @Override
  public RvItemSquareApksCount buildView(ViewGroup viewGroup) {
    RvItemSquareApksCount view = new RvItemSquareApksCount(viewGroup.getContext());
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(RvItemSquareApksCount object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + count_Int;
    return result;
  }

  @Override
  public void handlePreBind(
      EpoxyViewHolder holder,
      RvItemSquareApksCount object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SquareApksCountModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SquareApksCountModel setIdentifier(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SquareApksCountModel setInfo(int value) {
    onMutation();
    count_Int = value;
    return this;
  }

  @Override
  public void onVisibilityChanged(
      float width,
      float height,
      int oldWidth,
      int top,
      RvItemSquareApksCount object) {
    super.onVisibilityChanged(width, height, oldWidth, top, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemSquareApksCount object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(RvItemSquareApksCount object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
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
