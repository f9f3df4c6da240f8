/*
 * Describes one full-width row of a verification list for Epoxy, holding an ApkInfoWithSize, a
 * VerifyApkStatus, a tip string and an optional click listener, and pushes them onto a
 * RvItemQualaNexApk built in code. The three data setters reject null and record assignment in a
 * bitset, which addTo checks before the model is accepted by a controller. When rebinding against
 * a previous model of the same class, only values that differ are pushed to the view. equals and
 * hashCode compare the data values by equality but the listeners only by whether they are present.
 */
package game.verify.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import game.hero.ui.element.traditional.page.manager.verify.apk.RvItemQualaNexApk;

import java.util.BitSet;

import app.verify.VerifyApkStatus;

import apk.info.ApkInfoWithSize;

/**
 * Model for the {@link RvItemQualaNexApk} view. All its properties must be assigned.
 */
public class VerifyApkModel extends EpoxyModel<RvItemQualaNexApk>
    implements GeneratedModel<RvItemQualaNexApk> {

  /**
   * Bit 0 marks info, bit 1 status and bit 2 tip; the setters set them and nothing here clears
   * them.
   */
  private final BitSet assignedFlags_ = new BitSet(4);
  private ApkInfoWithSize info;
  private VerifyApkStatus status;
  private String tip;
  /**
   * Holds the wrapped model listener, or null when no click is wanted.
   */
  private View.OnClickListener clickListener = null;
  /**
   * These three listeners are invoked only when non-null and count in equals and hashCode only by
   * presence.
   */
  private OnModelBoundListener<VerifyApkModel, RvItemQualaNexApk> onBindListener;
  private OnModelUnboundListener<VerifyApkModel, RvItemQualaNexApk> onUnbindListener;
  private OnModelVisibilityStateChangedListener<VerifyApkModel, RvItemQualaNexApk> onVisibilityListener;

  /**
   * Runs the base registration and debug validation first, then fails with IllegalStateException
   * naming the first missing setter, checked in the order info, tip, status.
   */
  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    if (!assignedFlags_.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
    if (!assignedFlags_.get(2)) {
      throw new IllegalStateException("A value is required for setTip");
    }
    if (!assignedFlags_.get(1)) {
      throw new IllegalStateException("A value is required for setStatus");
    }
  }

  /**
   * A full bind always sets all four view properties, including a null click that clears any old
   * one.
   */
  @Override
  public void bind(RvItemQualaNexApk object) {
    super.bind(object);
    object.setClick(clickListener);
    object.setInfo(info);
    object.setTip(tip);
    object.setStatus(status);
  }

  /**
   * A previous model of another class gives no basis for diffing, so it falls back to the full
   * bind.
   */
  @Override
  public void bind(RvItemQualaNexApk object, EpoxyModel previousModel) {
    if (!(previousModel instanceof VerifyApkModel)) {
      bind(object);
      return;
    }
    VerifyApkModel that = (VerifyApkModel) previousModel;
    super.bind(object);
    // A click listener is pushed only when its presence changes, which matches how equals compares
    // it.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClick(clickListener);
    }
    // This is a null-safe inequality test: both null skips the set, and one null with the other
    // set pushes the new value.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
    if (tip != null ? !tip.equals(that.tip) : that.tip != null) {
      object.setTip(tip);
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      object.setStatus(status);
    }
  }

  @Override
  public RvItemQualaNexApk buildView(ViewGroup parent) {
    RvItemQualaNexApk view = new RvItemQualaNexApk(parent.getContext());
    // The row spans the parent's width and wraps its content's height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * onMutation runs before the field changes so that Epoxy can reject edits made after the model
   * was added. A non-null listener is wrapped into a View.OnClickListener that forwards the click
   * to the model listener.
   */
  public VerifyApkModel setClickListener(OnModelClickListener<VerifyApkModel, RvItemQualaNexApk> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<VerifyApkModel, RvItemQualaNexApk>(clickListener);
    }
    return this;
  }

  /**
   * The row takes every span, for example 3 of 3 in a three-column grid, so it fills a whole row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Folds each field into the hash with the usual 31 multiplier. Listeners add only 1 or 0, so two
   * models that differ only in which listener they hold hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (tip != null ? tip.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VerifyApkModel)) return false;
    if (!super.equals(o)) return false;

    VerifyApkModel that = (VerifyApkModel) o;

    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityListener == null) != (that.onVisibilityListener == null)) return false;
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    if (tip != null ? !tip.equals(that.tip) : that.tip != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) return false;

    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The view comes from buildView, so no layout resource exists and asking for one throws.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The click is cleared on unbind so that a recycled view does not keep this model's listener.
   */
  @Override
  public void unbind(RvItemQualaNexApk object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setClick(null);
  }

  public ApkInfoWithSize getInfo() {
    return info;
  }

  public VerifyApkModel setInfo(ApkInfoWithSize info) {
    // The null check comes before the flag is set, so a rejected call leaves the field counted as
    // unassigned.
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    assignedFlags_.set(0);
    onMutation();
    this.info = info;
    return this;
  }

  public VerifyApkModel setTip(String tip) {
    if (tip == null) {
      throw new IllegalArgumentException("tip cannot be null");
    }
    assignedFlags_.set(2);
    onMutation();
    this.tip = tip;
    return this;
  }

  public VerifyApkModel setStatus(VerifyApkStatus status) {
    if (status == null) {
      throw new IllegalArgumentException("status cannot be null");
    }
    assignedFlags_.set(1);
    onMutation();
    this.status = status;
    return this;
  }

  @Override
  public void handlePostBind(RvItemQualaNexApk object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemQualaNexApk object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, RvItemQualaNexApk object) {
    if (onVisibilityListener != null) {
      onVisibilityListener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public VerifyApkModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The key is passed to the base id(CharSequence), so it stands in place of a numeric id.
   */
  public VerifyApkModel setKey(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public String toString() {
    return "RvItemQualaNexApkModel_{" +
        "info_SimpleApkInfo4=" + info +
        ", status_VerifyApkStatus=" + status +
        ", tip_String=" + tip +
        ", click_OnClickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float visibilityPercentage, float percentVisibleHeight, int visibilityState,
      int currentVisibleHeight, RvItemQualaNexApk object) {
    super.onVisibilityChanged(visibilityPercentage, percentVisibleHeight, visibilityState, currentVisibleHeight, object);
  }
}
