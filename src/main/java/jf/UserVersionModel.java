package jf;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.j0_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.o0_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.u_2;

import game.hero.ui.element.traditional.page.chat.manage.user.RvItemManageUserVersion;

/**
* Epoxy model for a {@link RvItemManageUserVersion} row.
*/
public class UserVersionModel extends o_2<RvItemManageUserVersion> implements u_2<RvItemManageUserVersion> {
  private j0_2<UserVersionModel, RvItemManageUserVersion> onBindListener_epoxyGeneratedModel;
  private o0_2<UserVersionModel, RvItemManageUserVersion> onVisibilityListener_epoxyGeneratedModel;
  private n0_2<UserVersionModel, RvItemManageUserVersion> onUnbindListener_epoxyGeneratedModel;
  /**
   * Defaults to 0, so unlike UserInfoModel there is no required-field check in z0.
   */
  private long info = 0L;

  public UserVersionModel setInfo(long info) {
    U0();
    this.info = info;
    return this;
  }

  @Override
  public void z0(m_2 modelCollector) {
    super.z0(modelCollector);
    A0(modelCollector);
  }

  @Override
  public void B0(RvItemManageUserVersion object) {
    super.B0(object);
    object.setInfo(info);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserVersionModel)) return false;
    if (!super.equals(o)) return false;
    UserVersionModel that = (UserVersionModel) o;
    // Listeners count only by presence, so models differing just in listener instance are equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityListener_epoxyGeneratedModel == null) != (that.onVisibilityListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Compared by value, since info is a primitive long.
    if (info != that.info) {
      return false;
    }
    return true;
  }

  @Override
  public void C0(RvItemManageUserVersion object, o_2 otherModel) {
    // Any other model type gets a full bind.
    if (!(otherModel instanceof UserVersionModel)) {
      B0(object);
      return;
    }
    UserVersionModel that = (UserVersionModel) otherModel;
    // Against a previous UserVersionModel, setInfo is called only when info differs.
    super.B0(object);
    if (info != that.info) {
      object.setInfo(info);
    }
  }

  @Override
  public RvItemManageUserVersion E0(ViewGroup parent) {
    // The view is built in code, full width and wrapping its height, so F0 has no layout resource
    // to return.
    RvItemManageUserVersion view = new RvItemManageUserVersion(parent.getContext());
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
    // Same folding as Long.hashCode. For info = 0x100000001, the high 1 and the low 1 xor to 0.
    result = 31 * result + (int) (info ^ (info >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "RvItemManageUserVersionModel_{" +
        "info_Long=" + info +
        "}" + super.toString();
  }

  @Override
  public void p(RvItemManageUserVersion object, int position) {
    j0_2<UserVersionModel, RvItemManageUserVersion> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null)
      listener.a(this, object, position);
    d1("The model was changed during the bind call.", position);
  }

  @Override
  public void s0(EpoxyViewHolder holder, RvItemManageUserVersion object, int position) {
    d1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserVersionModel M0(long id) {
    super.M0(id);
    return this;
  }

  public UserVersionModel setStringId(@Nullable CharSequence kotlinNullabilityPlaceholder) {
    super.N0(kotlinNullabilityPlaceholder);
    return this;
  }

  @Override
  public void X0(float percentVisibleHeight, float percentVisibleWidth, int heightVisible,
      int widthVisible, RvItemManageUserVersion object) {
    super.X0(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, object);
  }

  @Override
  public void Y0(int visibilityState, RvItemManageUserVersion object) {
    o0_2<UserVersionModel, RvItemManageUserVersion> listener = onVisibilityListener_epoxyGeneratedModel;
    if (listener != null)
      listener.a(this, object, visibilityState);
    super.Y0(visibilityState, object);
  }

  @Override
  public void c1(RvItemManageUserVersion object) {
    // No view field is cleared here, since this row sets no listener on its view.
    super.c1(object);
    n0_2<UserVersionModel, RvItemManageUserVersion> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.a(this, object);
    }
  }
}
