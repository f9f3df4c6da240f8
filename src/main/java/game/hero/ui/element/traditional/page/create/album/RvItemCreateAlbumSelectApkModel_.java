/*
 * Describes one full-width row, built in code, that shows a CreateCyriRaInfo and carries delete
 * and top click handlers in an Epoxy list. A controller chains apkInfo, deleteClick and topClick,
 * then adds the model, and addTo refuses it unless apkInfo was given. Each setter calls onMutation
 * before writing, so Epoxy can catch a change made after adding. handlePreBind and handlePostBind
 * repeat that check around bind. bind pushes all three values to the view, and unbind clears only
 * the two listeners.
 */
package game.hero.ui.element.traditional.page.create.album;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;
import java.util.Objects;

import cyrira.CreateCyriRaInfo;

/**
 * Model for {@link RvItemCreateAlbumSelectApk}, in the form Epoxy generates: apkInfo (required),
 * deleteClick and topClick.
 */
public class RvItemCreateAlbumSelectApkModel_ extends EpoxyModel<RvItemCreateAlbumSelectApk>
    implements GeneratedModel<RvItemCreateAlbumSelectApk> {
  /**
   * Bit 0 records apkInfo, bit 1 deleteClick and bit 2 topClick; only bit 0 is read, in addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private CreateCyriRaInfo apkInfo_CreateCyriRaInfo;

  private View.OnClickListener deleteClick_OnClickListener = (View.OnClickListener) null;

  private View.OnClickListener topClick_OnClickListener = (View.OnClickListener) null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The row is made in buildView, so asking for a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a 3-span grid the row gets all 3 and sits alone on its line.
    return totalSpanCount;
  }

  @Override
  public RvItemCreateAlbumSelectApk buildView(ViewGroup parent) {
    RvItemCreateAlbumSelectApk v = new RvItemCreateAlbumSelectApk(parent.getContext());
    // Width matches the list and height wraps the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model without apkInfo makes the build throw IllegalStateException; deleteClick and
    // topClick may stay unset.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setApkInfo");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RvItemCreateAlbumSelectApk object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final RvItemCreateAlbumSelectApk object) {
    super.bind(object);
    object.setDeleteClick(deleteClick_OnClickListener);
    object.setTopClick(topClick_OnClickListener);
    object.setApkInfo(apkInfo_CreateCyriRaInfo);
  }

  @Override
  public void handlePostBind(final RvItemCreateAlbumSelectApk object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RvItemCreateAlbumSelectApk object) {
    super.unbind(object);
    // apkInfo stays on the view after unbind; only the listeners are dropped, so a recycled row
    // cannot call this model's handlers.
    object.setDeleteClick((View.OnClickListener) null);
    object.setTopClick((View.OnClickListener) null);
  }

  public RvItemCreateAlbumSelectApkModel_ apkInfo(CreateCyriRaInfo apkInfo) {
    if (apkInfo == null) {
      throw new IllegalArgumentException("apkInfo cannot be null");
    }
    // Null was rejected just above, so a missing-value failure in addTo can only come from never
    // calling this setter.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.apkInfo_CreateCyriRaInfo = apkInfo;
    return this;
  }

  public CreateCyriRaInfo apkInfo() {
    return apkInfo_CreateCyriRaInfo;
  }

  public RvItemCreateAlbumSelectApkModel_ deleteClick(
      @Nullable final OnModelClickListener<RvItemCreateAlbumSelectApkModel_, RvItemCreateAlbumSelectApk> deleteClick) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    // The listener is wrapped so the callback receives this model and its view; null leaves the
    // row with no handler.
    this.deleteClick_OnClickListener = deleteClick == null ? null : new WrappedEpoxyModelClickListener<>(deleteClick);
    return this;
  }

  public RvItemCreateAlbumSelectApkModel_ topClick(
      @Nullable final OnModelClickListener<RvItemCreateAlbumSelectApkModel_, RvItemCreateAlbumSelectApk> topClick) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.topClick_OnClickListener = topClick == null ? null : new WrappedEpoxyModelClickListener<>(topClick);
    return this;
  }

  @Override
  public RvItemCreateAlbumSelectApkModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RvItemCreateAlbumSelectApkModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RvItemCreateAlbumSelectApkModel_ that = (RvItemCreateAlbumSelectApkModel_) o;
    // Listeners count only by presence, so swapping one non-null handler for another leaves two
    // models equal and Epoxy sees nothing to rebind.
    return Objects.equals(apkInfo_CreateCyriRaInfo, that.apkInfo_CreateCyriRaInfo)
        && (deleteClick_OnClickListener == null) == (that.deleteClick_OnClickListener == null)
        && (topClick_OnClickListener == null) == (that.topClick_OnClickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + Objects.hashCode(apkInfo_CreateCyriRaInfo);
    // Mirrors equals: each listener adds 1 when present and 0 when absent.
    result = 31 * result + (deleteClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (topClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only apkInfo is printed; the listeners are left out.
    return "RvItemCreateAlbumSelectApkModel_{"
        + "apkInfo_CreateCyriRaInfo=" + apkInfo_CreateCyriRaInfo
        + "}" + super.toString();
  }
}
