/*
 * Describes one full-width row of the user selection dialog list for an Epoxy controller, holding
 * an int info value, a checked flag and an optional click listener. The controller calls the
 * setters and then addTo. After that, onMutation and the state checks in handlePreBind and
 * handlePostBind report any later change to the model. On display, buildView creates an
 * RvItemDialogManageUserSelect in code. bind pushes all three values onto it, while the
 * two-argument bind pushes only the values that differ from the previous model. unbind clears the
 * view's click listener.
 */
package game.hero.ui.element.traditional.page.chat.manage.user.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.GeneratedModel;

public class UserSelectModel extends EpoxyModel<RvItemDialogManageUserSelect> implements GeneratedModel<RvItemDialogManageUserSelect>, UserSelectModelBuilder {
  /**
   * Called from handlePostBind once the view is bound; equals and hashCode look only at whether it
   * is null.
   */
  private OnModelBoundListener<UserSelectModel, RvItemDialogManageUserSelect> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserSelectModel, RvItemDialogManageUserSelect> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserSelectModel, RvItemDialogManageUserSelect> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Passed to the view's setInfo; stays 0 until setInfo is called.
   */
  private int info_Int = 0;

  private boolean checked_Boolean = false;

  /**
   * Holds the Epoxy click listener wrapped as a View.OnClickListener, or null for no click
   * handling.
   */
  private View.OnClickListener clickListener_OnClickListener = null;


  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView rather than from a layout, so asking for a layout id is treated as
    // an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span makes the row fill a whole line in a grid, for example 3 of 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Zero leaves Epoxy to pick the view type from the model class, so all UserSelectModel rows
    // share one view pool.
    return 0;
  }

  @Override
  public void bind(RvItemDialogManageUserSelect object) {
    // The base bind runs first, then the click listener, checked flag and info are applied in that
    // order.
    super.bind(object);
    object.setClick(clickListener_OnClickListener);
    object.setChecked(checked_Boolean);
    object.setInfo(info_Int);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserSelectModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserSelectModel that = (UserSelectModel) o;
    // Listeners are compared only as present or absent, so two models holding different non-null
    // listeners still count as equal; info and checked are compared by value.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (info_Int != that.info_Int) {
      return false;
    }
    if (checked_Boolean != that.checked_Boolean) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemDialogManageUserSelect object, EpoxyModel previousModel) {
    // A previous model that is missing or of another class gives nothing to compare, so every
    // value goes through the full bind.
    if (!(previousModel instanceof UserSelectModel)) {
      bind(object);
      return;
    }
    UserSelectModel that = (UserSelectModel) previousModel;
    super.bind(object);
    // The click listener is resent only when exactly one of the two models has one; checked and
    // info are resent only when their values changed.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClick(clickListener_OnClickListener);
    }
    if (checked_Boolean != that.checked_Boolean) {
      object.setChecked(checked_Boolean);
    }
    if (info_Int != that.info_Int) {
      object.setInfo(info_Int);
    }
  }

  @Override
  public RvItemDialogManageUserSelect buildView(ViewGroup parent) {
    // Match-parent width and wrap-content height make the row span the list and size itself to its
    // content.
    RvItemDialogManageUserSelect v = new RvItemDialogManageUserSelect(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public UserSelectModel setChecked(boolean checked) {
    // onMutation runs before the write, so a change to a model already added to the controller is
    // reported before its state moves.
    onMutation();
    this.checked_Boolean = checked;
    return this;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, using 1 or 0 for listener presence plus a fixed 0 term; each step multiplies
    // by 31 with silent int overflow. Two models that differ only in info by 1 therefore differ by
    // 31 * 31 = 961 before wrap-around.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + ((0));
    result = 31 * result + info_Int;
    result = 31 * result + (checked_Boolean ? 1 : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public UserSelectModel setClickListener(OnModelClickListener<UserSelectModel, RvItemDialogManageUserSelect> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      // Wrapping lets the callback receive this model and its view when the row is clicked.
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<UserSelectModel, RvItemDialogManageUserSelect>(clickListener);
    }
    return this;
  }

  @Override
  public void handlePostBind(RvItemDialogManageUserSelect object, int position) {
    OnModelBoundListener<UserSelectModel, RvItemDialogManageUserSelect> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Runs after the optional listener, so a listener that alters this model during binding is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RvItemDialogManageUserSelect object,
      int position) {
    // Compares current state with the state recorded at addTo, catching edits made between adding
    // and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserSelectModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserSelectModel setIds(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }


  public int getInfo() {
      return info_Int;
  }

  @Override
  public UserSelectModel setInfo(int info) {
    onMutation();
    this.info_Int = info;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemDialogManageUserSelect object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemDialogManageUserSelect object) {
    OnModelVisibilityStateChangedListener<UserSelectModel, RvItemDialogManageUserSelect> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The optional listener hears about the new state before the base model handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(RvItemDialogManageUserSelect object) {
    super.unbind(object);
    OnModelUnboundListener<UserSelectModel, RvItemDialogManageUserSelect> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Clearing the click listener after unbinding stops a recycled view from calling back into
    // this model.
    object.setClick(null);
  }

  @Override
  public String toString() {
    return "RvItemDialogManageUserSelectModel_{"
        + "info_Int=" + info_Int
        + ", checked_Boolean=" + checked_Boolean
        + ", click_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the state at this point is what the later pre- and post-bind
    // checks compare against.
    addWithDebugValidation(controller);
  }
}
