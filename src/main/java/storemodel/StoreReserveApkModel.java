/*
 * Describes one full-width store row that shows an app's icon, label, version, developer and
 * reserve state with two click handlers, and copies these values onto an RvItemStoreReserveApk
 * view. Callers chain the setters to fill the fields, and the required ones record their call in
 * assignedFlags. addTo refuses the model unless icon, version, apkUniqueId, label and developer
 * were all given. bind either writes every field to the view or, given the model bound before,
 * writes only the ones that differ. equals and hashCode read the same fields, which Epoxy uses
 * both to diff models and to spot changes made after a model was added.
 */
package storemodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import game.hero.data.entity.apk.ApkUniqueId;
import game.hero.ui.element.traditional.page.home.store.rv.RvItemStoreReserveApk;

import java.util.BitSet;

public class StoreReserveApkModel extends EpoxyModel<RvItemStoreReserveApk> implements GeneratedModel<RvItemStoreReserveApk> {
  /**
   * Records which required setters ran: bit 2 icon, 3 label, 4 version, 5 developer, 6
   * apkUniqueId, all read by addTo. hasReserved and the two click listeners set no bit, so they
   * are optional.
   */
  private final BitSet assignedFlags = new BitSet(8);

  /**
   * Counts in equals and hashCode only by whether it is set; handlePostBind calls it when
   * non-null.
   */
  private OnModelBoundListener<StoreReserveApkModel, RvItemStoreReserveApk> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind before the click handlers are cleared from the view.
   */
  private OnModelUnboundListener<StoreReserveApkModel, RvItemStoreReserveApk> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Notified in onVisibilityStateChanged ahead of the base class.
   */
  private OnModelVisibilityStateChangedListener<StoreReserveApkModel, RvItemStoreReserveApk> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Defaults to false, so a row that never calls setHasReserved binds as not reserved.
   */
  private boolean hasReserved_Boolean = false;

  /**
   * Holds the wrapped listener from setReserveClickListener, or null when none was given.
   */
  private View.OnClickListener reserveClick_OnClickListener = null;

  private String icon_String;

  private String label_String;

  private String version_String;

  private String developer_String;

  /**
   * Stays null until setApkUniqueId runs; addTo rejects the model while bit 6 is unset.
   */
  @NonNull
  private ApkUniqueId apkUniqueId_ApkUniqueId;

  private View.OnClickListener click_OnClickListener = null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so a request for a layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking the whole span count makes the row fill a full line in a grid, e.g. all 3 spans when
    // totalSpanCount is 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Supplies the view type directly since there is no layout resource to take one from.
    return 0;
  }

  /**
   * Gets the current value of this field, or null if it has not been set.
   */
  @NonNull
  public ApkUniqueId getApkUniqueId() {
    return apkUniqueId_ApkUniqueId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreReserveApkModel)) return false;
    // Base-class fields are compared before this class's own.
    if (!super.equals(o)) return false;
    StoreReserveApkModel that = (StoreReserveApkModel) o;
    // Listeners count only by presence, so replacing one non-null listener with another leaves two
    // models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (hasReserved_Boolean != that.hasReserved_Boolean) return false;
    if ((reserveClick_OnClickListener == null) != (that.reserveClick_OnClickListener == null)) return false;
    // Strings and apkUniqueId compare by value, with two nulls counted as equal.
    if (icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null) return false;
    if (label_String != null ? !label_String.equals(that.label_String) : that.label_String != null) return false;
    if (version_String != null ? !version_String.equals(that.version_String) : that.version_String != null) return false;
    if (developer_String != null ? !developer_String.equals(that.developer_String) : that.developer_String != null) return false;
    if (apkUniqueId_ApkUniqueId != null ? !apkUniqueId_ApkUniqueId.equals(that.apkUniqueId_ApkUniqueId) : that.apkUniqueId_ApkUniqueId != null) return false;
    return (click_OnClickListener == null) == (that.click_OnClickListener == null);
  }

  public StoreReserveApkModel setApkUniqueId(@NonNull ApkUniqueId apkUniqueId) {
    // The annotation alone does not stop a null at run time, so it is checked here.
    if (apkUniqueId == null) {
      throw new IllegalArgumentException("apkUniqueId cannot be null");
    }
    assignedFlags.set(6);
    // onMutation runs before the write so the base class can check the model is not being changed
    // after it was added to a controller.
    onMutation();
    this.apkUniqueId_ApkUniqueId = apkUniqueId;
    return this;
  }

  @Override
  public void bind(RvItemStoreReserveApk object) {
    // Every field is pushed, null listeners included, so a recycled view drops handlers left from
    // an earlier row.
    super.bind(object);
    object.setIcon(icon_String);
    object.setVersion(version_String);
    object.setClick(click_OnClickListener);
    // apkUniqueId is a plain field on the view and is written directly rather than through a
    // setter.
    object.apkUniqueId = apkUniqueId_ApkUniqueId;
    object.setLabel(label_String);
    object.setDeveloper(developer_String);
    object.setHasReserved(hasReserved_Boolean);
    object.setReserveClick(reserveClick_OnClickListener);
  }

  @Override
  public void bind(RvItemStoreReserveApk object, EpoxyModel lastModel) {
    // A previous model of another class has no matching fields, so everything is bound fresh.
    if (!(lastModel instanceof StoreReserveApkModel)) {
      bind(object);
      return;
    }
    StoreReserveApkModel that = (StoreReserveApkModel) lastModel;
    super.bind(object);
    // Each value is reapplied only when it differs from the last model's; e.g. if only version
    // went from 1.0 to 1.1, setVersion is the sole view call.
    if (icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null) {
      object.setIcon(icon_String);
    }
    if (version_String != null ? !version_String.equals(that.version_String) : that.version_String != null) {
      object.setVersion(version_String);
    }
    // Matching equals, the view is updated only when one side has a listener and the other has
    // none, not when one non-null listener replaces another.
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      object.setClick(click_OnClickListener);
    }
    if (apkUniqueId_ApkUniqueId != null ? !apkUniqueId_ApkUniqueId.equals(that.apkUniqueId_ApkUniqueId) : that.apkUniqueId_ApkUniqueId != null) {
      object.apkUniqueId = apkUniqueId_ApkUniqueId;
    }
    if (label_String != null ? !label_String.equals(that.label_String) : that.label_String != null) {
      object.setLabel(label_String);
    }
    if (developer_String != null ? !developer_String.equals(that.developer_String) : that.developer_String != null) {
      object.setDeveloper(developer_String);
    }
    if (hasReserved_Boolean != that.hasReserved_Boolean) {
      object.setHasReserved(hasReserved_Boolean);
    }
    if ((reserveClick_OnClickListener == null) != (that.reserveClick_OnClickListener == null)) {
      object.setReserveClick(reserveClick_OnClickListener);
    }
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals with the usual 31 multiplier, so equal models give equal
    // hashes; each listener adds just 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // fixed term, always 0
    result = 31 * result + 0;
    result = 31 * result + (hasReserved_Boolean ? 1 : 0);
    result = 31 * result + (reserveClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (icon_String != null ? icon_String.hashCode() : 0);
    result = 31 * result + (label_String != null ? label_String.hashCode() : 0);
    result = 31 * result + (version_String != null ? version_String.hashCode() : 0);
    result = 31 * result + (developer_String != null ? developer_String.hashCode() : 0);
    result = 31 * result + (apkUniqueId_ApkUniqueId != null ? apkUniqueId_ApkUniqueId.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public RvItemStoreReserveApk buildView(ViewGroup parent) {
    // The row is built in code and sized as wide as its parent and as tall as its content.
    RvItemStoreReserveApk v = new RvItemStoreReserveApk(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  public StoreReserveApkModel setClickListener(OnModelClickListener<StoreReserveApkModel, RvItemStoreReserveApk> clickListener) {
    // Null clears the handler; otherwise the model listener is wrapped so it can serve as a plain
    // View.OnClickListener. No flag is set, so the click is optional.
    onMutation();
    if (clickListener == null) {
      this.click_OnClickListener = null;
    } else {
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public StoreReserveApkModel setDeveloper(String developer) {
    // Null throws at once, so addTo only needs to know that the setter ran.
    if (developer == null) {
      throw new IllegalArgumentException("developer cannot be null");
    }
    assignedFlags.set(5);
    onMutation();
    this.developer_String = developer;
    return this;
  }

  @Override
  public void handlePostBind(RvItemStoreReserveApk object, int position) {
    // The bound listener runs first; the check after it catches any change to this model made
    // during the bind, including by that listener.
    OnModelBoundListener<StoreReserveApkModel, RvItemStoreReserveApk> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemStoreReserveApk object, int position) {
    // Before binding, confirms nothing changed the model after it was added; every field hashCode
    // covers takes part.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Sets no flag, since the false default is a valid value.
   */
  public StoreReserveApkModel setHasReserved(boolean hasReserved) {
    onMutation();
    this.hasReserved_Boolean = hasReserved;
    return this;
  }

  public StoreReserveApkModel setIcon(String icon) {
    if (icon == null) {
      throw new IllegalArgumentException("icon cannot be null");
    }
    assignedFlags.set(2);
    onMutation();
    this.icon_String = icon;
    return this;
  }

  @Override
  public StoreReserveApkModel id(long id) {
    // Overridden only to return this type so setter chains keep working.
    super.id(id);
    return this;
  }

  /**
   * The key only feeds the model id through super.id; no field keeps it.
   */
  public StoreReserveApkModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public StoreReserveApkModel setLabel(String label) {
    if (label == null) {
      throw new IllegalArgumentException("label cannot be null");
    }
    assignedFlags.set(3);
    onMutation();
    this.label_String = label;
    return this;
  }

  @Override
  public void onVisibilityChanged(float x, float y, int height, int width, RvItemStoreReserveApk object) {
    // Passes straight to the base class with no extra handling.
    super.onVisibilityChanged(x, y, height, width, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemStoreReserveApk object) {
    // The model listener hears the new state before the base class handles it.
    OnModelVisibilityStateChangedListener<StoreReserveApkModel, RvItemStoreReserveApk> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public String toString() {
    // Lists each field under its storage name, then appends the base class description.
    return "RvItemStoreReserveApkModel_{"
        + "hasReserved_Boolean=" + hasReserved_Boolean
        + ", reserveClick_OnClickListener=" + reserveClick_OnClickListener
        + ", icon_String=" + icon_String
        + ", label_String=" + label_String
        + ", version_String=" + version_String
        + ", developer_String=" + developer_String
        + ", apkUniqueId_ApkUniqueId=" + apkUniqueId_ApkUniqueId
        + ", click_OnClickListener=" + click_OnClickListener
        + "}"
        + super.toString();
  }

  public StoreReserveApkModel setReserveClickListener(OnModelClickListener<StoreReserveApkModel, RvItemStoreReserveApk> reserveClickListener) {
    // Wraps the listener the same way as setClickListener; optional, so no flag is set.
    onMutation();
    if (reserveClickListener == null) {
      this.reserveClick_OnClickListener = null;
    } else {
      this.reserveClick_OnClickListener = new WrappedEpoxyModelClickListener<>(reserveClickListener);
    }
    return this;
  }

  @Override
  public void unbind(RvItemStoreReserveApk object) {
    // Both click handlers are cleared so the view keeps none from this row once it is recycled.
    super.unbind(object);
    OnModelUnboundListener<StoreReserveApkModel, RvItemStoreReserveApk> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
    object.setReserveClick(null);
    object.setClick(null);
  }

  public StoreReserveApkModel setVersion(String version) {
    if (version == null) {
      throw new IllegalArgumentException("version cannot be null");
    }
    assignedFlags.set(4);
    onMutation();
    this.version_String = version;
    return this;
  }

  @Override
  public void addTo(EpoxyController holder) {
    // The base add and debug validation run before the required-field checks, so a missing value
    // throws only after the model was handed to the controller.
    super.addTo(holder);
    addWithDebugValidation(holder);
    // Checks run in the order icon, version, apkUniqueId, label, developer; e.g. a model lacking
    // both label and version reports setVersion.
    if (!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for setIcon");
    }
    if (!assignedFlags.get(4)) {
      throw new IllegalStateException("A value is required for setVersion");
    }
    if (!assignedFlags.get(6)) {
      throw new IllegalStateException("A value is required for apkUniqueId");
    }
    if (!assignedFlags.get(3)) {
      throw new IllegalStateException("A value is required for setLabel");
    }
    if (!assignedFlags.get(5)) {
      throw new IllegalStateException("A value is required for setDeveloper");
    }
  }
}
