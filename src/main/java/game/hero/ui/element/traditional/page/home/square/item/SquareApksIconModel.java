/*
 * Carries one required String for an RvItemSquareApksIcon row and passes it to the view's setInfo
 * when the list binds it. setInfo rejects null, stores the value and sets the BitSet flag that
 * addTo checks, so adding a model without it throws. equals and hashCode cover the string and
 * whether each model listener is set, and the pre-bind and post-bind checks compare them with the
 * state at add time. The class implements SquareApksIconModelBuilder and overrides its setters to
 * return this type for chaining.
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

import java.util.BitSet;

/**
 * Model for RvItemSquareApksIcon. info must be set to a non-null string before addTo finishes.
 */
public class SquareApksIconModel extends EpoxyModel<RvItemSquareApksIcon>
    implements GeneratedModel<RvItemSquareApksIcon>, SquareApksIconModelBuilder
{
  // Bit 0 marks that the required info attribute was set.
  private final BitSet assignedFields = new BitSet(1);
  private OnModelBoundListener<SquareApksIconModel, RvItemSquareApksIcon> bindListener;
  private OnModelUnboundListener<SquareApksIconModel, RvItemSquareApksIcon> unbindListener;
  private OnModelVisibilityStateChangedListener<SquareApksIconModel, RvItemSquareApksIcon> visibilityChangedListener;
  /**
   * The single bound value. It is null only before setInfo has succeeded.
   */
  private String info_String;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after super.addTo and addWithDebugValidation. If setInfo was never called, it throws
    // IllegalStateException.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }


  @Override
  public SquareApksIconModel setInfo(String info) {
    // Null is rejected here, so info_String is null only while setInfo has not been called. The
    // null-safe compares in equals, bind(view, previousModel) and hashCode cover that unset state.
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    assignedFields.set(0);
    onMutation();
    this.info_String = info;
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(RvItemSquareApksIcon info) {
    super.bind(info);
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
    if (info_String != null ? !info_String.equals(that.info_String) : that.info_String != null) {
      return false;
    }
    return true;
  }

  /**
   * Binds only the attributes that differ from the previously bound model.
   */
  @Override
  public void bind(RvItemSquareApksIcon viewToBind, EpoxyModel previousEpoxyModel) {
    if (!(previousEpoxyModel instanceof SquareApksIconModel)) {
      bind(viewToBind);
      return;
    }
    SquareApksIconModel that = (SquareApksIconModel) previousEpoxyModel;
    super.bind(viewToBind);
    if (info_String != null ? !info_String.equals(that.info_String) : that.info_String != null) {
      viewToBind.setInfo(info_String);
    }
  }

  @Override
  public RvItemSquareApksIcon buildView(ViewGroup viewGroup) {
    RvItemSquareApksIcon view = new RvItemSquareApksIcon(viewGroup.getContext());
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(RvItemSquareApksIcon object, int position) {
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
    result = 31 * result + (info_String != null ? info_String.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(
      EpoxyViewHolder holder,
      RvItemSquareApksIcon object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SquareApksIconModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SquareApksIconModel setIdentifier(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(
      float width,
      float height,
      int oldWidth,
      int top,
      RvItemSquareApksIcon object) {
    super.onVisibilityChanged(width, height, oldWidth, top, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemSquareApksIcon object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(RvItemSquareApksIcon object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "RvItemSquareApksIconModel_{info_String=" + info_String + "}" + super.toString();
  }
}
