package bg;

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

import game.hero.ui.element.traditional.page.home.index.type.rv.RvItemIndexType;

import java.util.BitSet;

import index.model.IndexTypeInfo;

/**
 * Full-width type row; info is required, click is optional.
 */
public class TypeIndexModel extends o_2<RvItemIndexType>
        implements u_2<RvItemIndexType> {

  /**
   * Bit 0 is set by setInfo and checked in z0.
   */
  private final BitSet flags = new BitSet(2);
  private IndexTypeInfo info;
  private View.OnClickListener click_epoxyGeneratedModelCallback = null;
  private j0_2<TypeIndexModel, RvItemIndexType> boundListener;
  private n0_2<TypeIndexModel, RvItemIndexType> unboundListener;
  private o0_2<TypeIndexModel, RvItemIndexType> visibleListener;

  @Override
  @LayoutRes
  protected int F0() {
    // The view is created in E0, so no layout resource exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int J0() {
    return 0;
  }

  @Override
  public void B0(RvItemIndexType object) {
    super.B0(object);
    object.setClick(click_epoxyGeneratedModelCallback);
    object.setInfo(info);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TypeIndexModel)) return false;
    if (!super.equals(o)) return false;
    TypeIndexModel that = (TypeIndexModel) o;
    // Callbacks compare by presence only; info is compared by value.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibleListener == null) != (that.visibleListener == null)) return false;
    if (info != null ? !info.equals(that.info) : that.info != null) return false;
    if ((click_epoxyGeneratedModelCallback == null) != (that.click_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void C0(RvItemIndexType object, o_2 otherModel) {
    // A predecessor of another model type triggers a full bind.
    if (!(otherModel instanceof TypeIndexModel)) {
      B0(object);
      return;
    }
    TypeIndexModel that = (TypeIndexModel) otherModel;
    super.B0(object);
    // Only a null/non-null flip of click is pushed; one non-null handler replacing another is not.
    if ((click_epoxyGeneratedModelCallback == null) != (that.click_epoxyGeneratedModelCallback == null)) {
      object.setClick(click_epoxyGeneratedModelCallback);
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
  }

  @Override
  public RvItemIndexType E0(ViewGroup parent) {
    RvItemIndexType view = new RvItemIndexType(parent.getContext());
    // Matches parent width, unlike the wrap-content APK row.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  public TypeIndexModel setClick(
      l0_2<TypeIndexModel, RvItemIndexType> click) {
    U0();
    if (click == null) {
      this.click_epoxyGeneratedModelCallback = null;
    } else {
      // Wrapped in u0_2; equals and hashCode see only that it is set.
      this.click_epoxyGeneratedModelCallback = new u0_2<>(click);
    }
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Kept in step with equals: callbacks add 1 or 0 by presence.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibleListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (click_epoxyGeneratedModelCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public void p(RvItemIndexType object, int position) {
    j0_2<TypeIndexModel, RvItemIndexType> newListener = boundListener;
    if (newListener != null) {
      newListener.a(this, object, position);
    }
    d1("The model was changed during the bind call.", position);
  }

  @Override
  public void s0(EpoxyViewHolder holder, RvItemIndexType object,
      int position) {
    d1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TypeIndexModel M0(long id) {
    super.M0(id);
    return this;
  }

  public TypeIndexModel setId(@Nullable CharSequence s) {
    super.N0(s);
    return this;
  }

  public TypeIndexModel setInfo(IndexTypeInfo info) {
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    // The flag is set only after the null check, so a rejected call leaves z0 failing.
    this.flags.set(0);
    U0();
    this.info = info;
    return this;
  }

  public IndexTypeInfo getInfo() {
    return info;
  }

  @Override
  public void X0(float v, float v1, int i, int i1,
      RvItemIndexType object) {
    super.X0(v, v1, i, i1, object);
  }

  @Override
  public void Y0(int position, RvItemIndexType object) {
    o0_2<TypeIndexModel, RvItemIndexType> listener = visibleListener;
    if (listener != null) {
      listener.a(this, object, position);
    }
    super.Y0(position, object);
  }

  @Override
  public void c1(RvItemIndexType object) {
    super.c1(object);
    n0_2<TypeIndexModel, RvItemIndexType> listener = unboundListener;
    if (listener != null) {
      listener.a(this, object);
    }
    // Clears the click once unbound so a reused view drops this model's handler.
    object.setClick(null);
  }

  @Override
  public String toString() {
    return "RvItemIndexTypeModel_{"
        + "info_IndexTypeInfo=" + info
        + ", click_OnClickListener=" + click_epoxyGeneratedModelCallback
        + "}"
        + super.toString();
  }

  @Override
  public void z0(m_2 holder) {
    super.z0(holder);
    A0(holder);
    // A model never given info fails here.
    if (!flags.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }
}
