package game.hero.ui.element.traditional.page.chat.manage.user.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.j0_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.o0_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.u_2;

/**
 * Item model whose view is created in code (see E0), not inflated from a layout, holding a click
 * listener, a checked flag and an int info value.
 */
public class UserSelectModel extends o_2<RvItemDialogManageUserSelect> implements u_2<RvItemDialogManageUserSelect>, UserSelectModelBuilder {
  private j0_2<UserSelectModel, RvItemDialogManageUserSelect> onBindListener_epoxyGeneratedModel;

  private n0_2<UserSelectModel, RvItemDialogManageUserSelect> onUnbindListener_epoxyGeneratedModel;

  private o0_2<UserSelectModel, RvItemDialogManageUserSelect> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private int info_Int = 0;

  private boolean checked_Boolean = false;

  private View.OnClickListener clickListener_OnClickListener = null;


  @Override
  @LayoutRes
  protected int F0() {
    // Always throws, because E0 builds the view directly and no layout resource exists for it.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int I0(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count unchanged, e.g. 4 for a 4-span grid, so the item fills the whole
    // row.
    return totalSpanCount;
  }

  @Override
  protected int J0() {
    return 0;
  }

  @Override
  public void B0(RvItemDialogManageUserSelect object) {
    // The superclass binds first, then every field is pushed, so a freshly created view gets all
    // three values.
    super.B0(object);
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
    // Listeners count only by whether they are set; two models with different non-null listeners
    // are still equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Info and checked are compared by value; these are the fields whose change makes the item
    // differ.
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
  public void C0(RvItemDialogManageUserSelect object, o_2 previousModel) {
    // When the previous model is another type, nothing can be diffed, so all fields are bound.
    if (!(previousModel instanceof UserSelectModel)) {
      B0(object);
      return;
    }
    UserSelectModel that = (UserSelectModel) previousModel;
    super.B0(object);
    // Click is pushed only when it goes between set and unset, matching equals; a new non-null
    // listener replacing an old one is not pushed here.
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
  public RvItemDialogManageUserSelect E0(ViewGroup parent) {
    // The view fills the parent's width and wraps its content in height.
    RvItemDialogManageUserSelect v = new RvItemDialogManageUserSelect(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public UserSelectModel setChecked(boolean checked) {
    // U0 runs before the field is written; every mutating setter keeps this order.
    U0();
    this.checked_Boolean = checked;
    return this;
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields equals compares, with listeners as 0 or 1, so equal models hash the
    // same.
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
  public UserSelectModel setClickListener(l0_2<UserSelectModel, RvItemDialogManageUserSelect> clickListener) {
    U0();
    // Null clears the listener; otherwise the given listener is wrapped so the view receives a
    // View.OnClickListener.
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new u0_2<UserSelectModel, RvItemDialogManageUserSelect>(clickListener);
    }
    return this;
  }

  @Override
  public void p(RvItemDialogManageUserSelect object, int position) {
    // The bind listener runs before d1, whose message concerns the model changing during bind.
    j0_2<UserSelectModel, RvItemDialogManageUserSelect> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.a(this, object, position);
    }
    d1("The model was changed during the bind call.", position);
  }

  @Override
  public void s0(EpoxyViewHolder epoxyViewHolder, RvItemDialogManageUserSelect object,
      int position) {
    d1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserSelectModel M0(long id) {
    super.M0(id);
    return this;
  }

  @Override
  public UserSelectModel setIds(@Nullable Number... ids) {
    super.Q0(ids);
    return this;
  }


  public int getInfo() {
      return info_Int;
  }

  @Override
  public UserSelectModel setInfo(int info) {
    U0();
    this.info_Int = info;
    return this;
  }

  @Override
  public void X0(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemDialogManageUserSelect object) {
    super.X0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void Y0(int visibilityState, RvItemDialogManageUserSelect object) {
    o0_2<UserSelectModel, RvItemDialogManageUserSelect> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.a(this, object, visibilityState);
    }
    super.Y0(visibilityState, object);
  }

  @Override
  public void c1(RvItemDialogManageUserSelect object) {
    // The click is cleared after the unbind listener so a recycled view keeps no listener from
    // this model.
    super.c1(object);
    n0_2<UserSelectModel, RvItemDialogManageUserSelect> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.a(this, object);
    }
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
  public void z0(m_2 controller) {
    // The superclass runs first, then A0 with the same controller.
    super.z0(controller);
    A0(controller);
  }
}
