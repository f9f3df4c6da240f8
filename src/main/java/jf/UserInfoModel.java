package jf;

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

import game.hero.data.entity.user.simple.SimpleUserInfo;
import game.hero.ui.element.traditional.page.chat.manage.user.RvItemManageUserInfo;

import java.util.BitSet;

/**
* Epoxy model for a {@link RvItemManageUserInfo} row.
*/
public class UserInfoModel extends o_2<RvItemManageUserInfo> implements u_2<RvItemManageUserInfo> {
  private j0_2<UserInfoModel, RvItemManageUserInfo> onBindListener_epoxyGeneratedModel;
  private o0_2<UserInfoModel, RvItemManageUserInfo> onVisibilityListener_epoxyGeneratedModel;
  private n0_2<UserInfoModel, RvItemManageUserInfo> onUnbindListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that setInfo was called, and z0 checks it.
   */
  private final BitSet assignedFields = new BitSet(2);

  private SimpleUserInfo info;

  @Nullable
  private View.OnClickListener click_OnClickListener;

  /**
   * You must set the info before building the model.
   */
  public UserInfoModel setInfo(SimpleUserInfo info) {
    // Null is rejected here, so info is non-null whenever bit 0 is set.
    if (info == null)
      throw new IllegalArgumentException("info cannot be null");
    assignedFields.set(0);
    U0();
    this.info = info;
    return this;
  }

  public SimpleUserInfo getInfo() {
    return info;
  }

  /**
   * The listener is wrapped in u0_2. Passing null clears it.
   */
  public UserInfoModel click(l0_2<UserInfoModel, RvItemManageUserInfo> click) {
    U0();
    if (click == null) {
      click_OnClickListener = null;
    } else {
      click_OnClickListener = new u0_2<UserInfoModel, RvItemManageUserInfo>(click);
    }
    return this;
  }

  @Override
  public void z0(m_2 modelCollector) {
    super.z0(modelCollector);
    A0(modelCollector);
    // Building without setInfo fails here rather than binding a row with no user.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }

  @Override
  public void B0(RvItemManageUserInfo object) {
    // A full bind pushes both the click listener and info to the view.
    super.B0(object);
    object.setClick(click_OnClickListener);
    object.setInfo(info);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserInfoModel)) return false;
    if (!super.equals(o)) return false;
    UserInfoModel that = (UserInfoModel) o;
    // Listeners count only by presence. Two models that differ only in listener instance are
    // equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityListener_epoxyGeneratedModel == null) != (that.onVisibilityListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void C0(RvItemManageUserInfo object, o_2 otherModel) {
    // Any other model type gets a full bind.
    if (!(otherModel instanceof UserInfoModel)) {
      B0(object);
      return;
    }
    UserInfoModel that = (UserInfoModel) otherModel;
    // Against a previous UserInfoModel, only fields that differ are pushed to the view.
    super.B0(object);
    // Compared by presence only, as in equals, so one non-null listener replacing another is not
    // pushed.
    if ((this.click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      object.setClick(click_OnClickListener);
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
  }

  @Override
  public RvItemManageUserInfo E0(ViewGroup parent) {
    // The view is built in code, full width and wrapping its height, so F0 has no layout resource
    // to return.
    RvItemManageUserInfo view = new RvItemManageUserInfo(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @LayoutRes
  protected int F0() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int I0(int totalSpanCount, int position, int itemCount) {
    // Always returns the full totalSpanCount, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  protected int J0() {
    return 0;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with listeners counted as 1 or 0, so equal models hash
    // alike.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RvItemManageUserInfoModel_{" +
        "info_SimpleUserInfo=" + info +
        ", click_OnClickListener=" + click_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public void p(RvItemManageUserInfo object, int position) {
    j0_2<UserInfoModel, RvItemManageUserInfo> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null)
      listener.a(this, object, position);
    d1("The model was changed during the bind call.", position);
  }

  @Override
  public void s0(EpoxyViewHolder holder, RvItemManageUserInfo object, int position) {
    d1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserInfoModel M0(long id) {
    super.M0(id);
    return this;
  }

  public UserInfoModel setStringId(@Nullable CharSequence kotlinNullabilityPlaceholder) {
    super.N0(kotlinNullabilityPlaceholder);
    return this;
  }

  @Override
  public void X0(float percentVisibleHeight, float percentVisibleWidth, int heightVisible,
      int widthVisible, RvItemManageUserInfo object) {
    super.X0(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, object);
  }

  @Override
  public void Y0(int visibilityState, RvItemManageUserInfo object) {
    o0_2<UserInfoModel, RvItemManageUserInfo> listener = onVisibilityListener_epoxyGeneratedModel;
    if (listener != null)
      listener.a(this, object, visibilityState);
    super.Y0(visibilityState, object);
  }

  @Override
  public void c1(RvItemManageUserInfo object) {
    super.c1(object);
    n0_2<UserInfoModel, RvItemManageUserInfo> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.a(this, object);
    }
    // Clears the click so the unbound view keeps no reference to this model's listener.
    object.setClick(null);
  }
}
