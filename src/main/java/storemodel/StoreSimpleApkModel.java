/*
 * Describes one full-width store row that shows an app's icon, label, version and developer with a
 * single click handler, and copies those values onto an RvItemStoreSimpleApk view built in code.
 * Callers chain the setters, each required one rejecting null and recording its call in
 * assignedFlags. addTo then throws unless all five required values were given. bind either writes
 * every field or, handed the model of the same class bound before, writes only the changed ones.
 * equals and hashCode read the same fields, which Epoxy uses both to diff models and to detect
 * changes after a model was added.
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
import game.hero.ui.element.traditional.page.home.store.rv.RvItemStoreSimpleApk;

import java.util.BitSet;

public class StoreSimpleApkModel extends EpoxyModel<RvItemStoreSimpleApk> implements GeneratedModel<RvItemStoreSimpleApk> {
  /**
   * Tracks required setters: bit 0 icon, 1 label, 2 version, 3 developer, 4 apkUniqueId; addTo
   * reads each of these bits.
   */
  private final BitSet assignedFlags = new BitSet(6);

  /**
   * Compared only by presence; handlePostBind calls it when set.
   */
  private OnModelBoundListener<StoreSimpleApkModel, RvItemStoreSimpleApk> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind before the click handler is removed from the view.
   */
  private OnModelUnboundListener<StoreSimpleApkModel, RvItemStoreSimpleApk> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Notified in onVisibilityStateChanged before the base class.
   */
  private OnModelVisibilityStateChangedListener<StoreSimpleApkModel, RvItemStoreSimpleApk> onVisibilityChangedListener_epoxyGeneratedModel;

  private String icon_String;

  private String label_String;

  private String version_String;

  private String developer_String;

  /**
   * Null until setApkUniqueId runs; addTo rejects the model while bit 4 is clear.
   */
  @NonNull
  private ApkUniqueId apkUniqueId_ApkUniqueId;

  /**
   * Optional wrapped click handler; null means the row has none.
   */
  private View.OnClickListener click_OnClickListener = null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists because buildView creates the view, so this request is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Claims every span, so in a 2-span grid the row takes both.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed type in place of one taken from a layout.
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
    if (!(o instanceof StoreSimpleApkModel)) return false;
    // Base-class state is compared before this class's fields.
    if (!super.equals(o)) return false;
    StoreSimpleApkModel that = (StoreSimpleApkModel) o;
    // Listeners match on presence alone, so two models holding different non-null listeners still
    // count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Text fields and apkUniqueId use value equality, treating two nulls as equal.
    if (icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null) return false;
    if (label_String != null ? !label_String.equals(that.label_String) : that.label_String != null) return false;
    if (version_String != null ? !version_String.equals(that.version_String) : that.version_String != null) return false;
    if (developer_String != null ? !developer_String.equals(that.developer_String) : that.developer_String != null) return false;
    if (apkUniqueId_ApkUniqueId != null ? !apkUniqueId_ApkUniqueId.equals(that.apkUniqueId_ApkUniqueId) : that.apkUniqueId_ApkUniqueId != null) return false;
    return (click_OnClickListener == null) == (that.click_OnClickListener == null);
  }

  public StoreSimpleApkModel setApkUniqueId(@NonNull ApkUniqueId apkUniqueId) {
    // The non-null annotation is not enforced at run time, hence the explicit check.
    if (apkUniqueId == null) {
      throw new IllegalArgumentException("apkUniqueId cannot be null");
    }
    assignedFlags.set(4);
    // Lets the base class verify the model is not being altered after being added to a controller.
    onMutation();
    this.apkUniqueId_ApkUniqueId = apkUniqueId;
    return this;
  }

  @Override
  public void bind(RvItemStoreSimpleApk object) {
    // Writes all fields, including a null click handler, so a reused view keeps nothing from a
    // previous row.
    super.bind(object);
    object.setIcon(icon_String);
    object.setVersion(version_String);
    object.setClick(click_OnClickListener);
    // The view exposes apkUniqueId as a field, so it is assigned directly.
    object.apkUniqueId = apkUniqueId_ApkUniqueId;
    object.setLabel(label_String);
    object.setDeveloper(developer_String);
  }

  @Override
  public void bind(RvItemStoreSimpleApk object, EpoxyModel lastModel) {
    // With a last model of some other class there is nothing to diff, so a full bind runs.
    if (!(lastModel instanceof StoreSimpleApkModel)) {
      bind(object);
      return;
    }
    StoreSimpleApkModel that = (StoreSimpleApkModel) lastModel;
    super.bind(object);
    // Only fields that differ from the last model reach the view; e.g. a new icon string with all
    // else equal makes setIcon the only call.
    if (icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null) {
      object.setIcon(icon_String);
    }
    if (version_String != null ? !version_String.equals(that.version_String) : that.version_String != null) {
      object.setVersion(version_String);
    }
    // Follows equals: the handler is rewritten only when its presence differs, not when one
    // non-null listener takes another's place.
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
  }

  @Override
  public int hashCode() {
    // Combines the fields equals reads using the 31 multiplier; listeners add 1 when present and 0
    // otherwise.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // fixed term, always 0
    result = 31 * result + 0;
    result = 31 * result + (icon_String != null ? icon_String.hashCode() : 0);
    result = 31 * result + (label_String != null ? label_String.hashCode() : 0);
    result = 31 * result + (version_String != null ? version_String.hashCode() : 0);
    result = 31 * result + (developer_String != null ? developer_String.hashCode() : 0);
    result = 31 * result + (apkUniqueId_ApkUniqueId != null ? apkUniqueId_ApkUniqueId.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public RvItemStoreSimpleApk buildView(ViewGroup parent) {
    // Created in code and laid out to match the parent's width and wrap its content height.
    RvItemStoreSimpleApk v = new RvItemStoreSimpleApk(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  public StoreSimpleApkModel setClickListener(OnModelClickListener<StoreSimpleApkModel, RvItemStoreSimpleApk> clickListener) {
    // A null argument removes the handler; any other is wrapped so it works as a
    // View.OnClickListener. Sets no flag, as the click is optional.
    onMutation();
    if (clickListener == null) {
      this.click_OnClickListener = null;
    } else {
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public StoreSimpleApkModel setDeveloper(String developer) {
    // Rejecting null here means addTo can rely on the flag alone.
    if (developer == null) {
      throw new IllegalArgumentException("developer cannot be null");
    }
    assignedFlags.set(3);
    onMutation();
    this.developer_String = developer;
    return this;
  }

  @Override
  public void handlePostBind(RvItemStoreSimpleApk object, int position) {
    // The bound listener runs before validation, so any change it makes to the model is caught
    // right after.
    OnModelBoundListener<StoreSimpleApkModel, RvItemStoreSimpleApk> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemStoreSimpleApk object, int position) {
    // Checks before binding that the model's state matches what it was when added, judged by the
    // fields hashCode covers.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public StoreSimpleApkModel setIcon(String icon) {
    if (icon == null) {
      throw new IllegalArgumentException("icon cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.icon_String = icon;
    return this;
  }

  @Override
  public StoreSimpleApkModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The key is used only as the model id through super.id; no field keeps it.
   */
  public StoreSimpleApkModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public StoreSimpleApkModel setLabel(String label) {
    if (label == null) {
      throw new IllegalArgumentException("label cannot be null");
    }
    assignedFlags.set(1);
    onMutation();
    this.label_String = label;
    return this;
  }

  @Override
  public void onVisibilityChanged(float x, float y, int height, int width, RvItemStoreSimpleApk object) {
    // Delegates to the base class without extra work.
    super.onVisibilityChanged(x, y, height, width, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemStoreSimpleApk object) {
    // The model listener is told of the new state before the base class.
    OnModelVisibilityStateChangedListener<StoreSimpleApkModel, RvItemStoreSimpleApk> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(RvItemStoreSimpleApk object) {
    super.unbind(object);
    OnModelUnboundListener<StoreSimpleApkModel, RvItemStoreSimpleApk> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
    // Drops the click handler so a recycled view holds none from this row.
    object.setClick(null);
  }

  @Override
  public String toString() {
    // Prints each field by its storage name followed by the base class text.
    return "RvItemStoreSimpleApkModel_{"
        + "icon_String=" + icon_String
        + ", label_String=" + label_String
        + ", version_String=" + version_String
        + ", developer_String=" + developer_String
        + ", apkUniqueId_ApkUniqueId=" + apkUniqueId_ApkUniqueId
        + ", click_OnClickListener=" + click_OnClickListener
        + "}"
        + super.toString();
  }

  public StoreSimpleApkModel setVersion(String version) {
    if (version == null) {
      throw new IllegalArgumentException("version cannot be null");
    }
    assignedFlags.set(2);
    onMutation();
    this.version_String = version;
    return this;
  }

  @Override
  public void addTo(EpoxyController holder) {
    // The base add and debug validation happen before the required-value checks, so a missing
    // value throws after the model reached the controller.
    super.addTo(holder);
    addWithDebugValidation(holder);
    // The checks run icon, version, apkUniqueId, label, developer; a model lacking both icon and
    // developer reports setIcon.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setIcon");
    }
    if (!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for setVersion");
    }
    if (!assignedFlags.get(4)) {
      throw new IllegalStateException("A value is required for apkUniqueId");
    }
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setLabel");
    }
    if (!assignedFlags.get(3)) {
      throw new IllegalStateException("A value is required for setDeveloper");
    }
  }
}
