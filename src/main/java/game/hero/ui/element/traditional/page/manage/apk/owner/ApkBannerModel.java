/*
 * Describes one full-width banner row for an Epoxy RecyclerView list. It builds an
 * RvItemSolveRioBanner view in code and pushes a list of nested models and an optional preview
 * image into it. Setters record each change through onMutation, so Epoxy can detect changes made
 * after the model is added. setBannerModels also sets flag 1, and addTo checks that flag, so the
 * model cannot be added without the list. When a view is rebound from a previous ApkBannerModel,
 * only properties whose values differ are pushed again. equals and hashCode compare preview and
 * bannerModels by value but the listeners only by presence, and Epoxy's diffing relies on them.
 */
package game.hero.ui.element.traditional.page.manage.apk.owner;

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

import game.hero.data.entity.common.ImageWithSize;

import java.util.BitSet;
import java.util.List;

public class ApkBannerModel extends EpoxyModel<RvItemSolveRioBanner> implements GeneratedModel<RvItemSolveRioBanner>, ApkBannerModelBuilder {
  /**
   * Only bit 1 is used: it records that setBannerModels was called, and addTo throws without it.
   */
  private final BitSet assignedFlags = new BitSet(2);

  private OnModelBoundListener<ApkBannerModel, RvItemSolveRioBanner> boundListener;

  private OnModelUnboundListener<ApkBannerModel, RvItemSolveRioBanner> unboundListener;

  private OnModelVisibilityStateChangedListener<ApkBannerModel, RvItemSolveRioBanner> visibilityStateListener;

  /**
   * Optional; a null preview is passed to the view as is, and two null previews count as equal.
   */
  private ImageWithSize preview = null;

  /**
   * Never null once set, because setBannerModels rejects null; it stays null only when the setter
   * was never called, which addTo reports.
   */
  private List<? extends EpoxyModel<?>> bannerModels;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is constructed in buildView, so Epoxy never inflates a layout resource for this
    // model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(RvItemSolveRioBanner vvh) {
    super.bind(vvh);
    // The banner list is set before the preview; the diffed bind below keeps the same order.
    vvh.setBannerModels(bannerModels);
    vvh.setPreview(preview);
  }

  @Override
  public void bind(RvItemSolveRioBanner vvh, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every property is set
    // in full.
    if (!(previousModel instanceof ApkBannerModel)) {
      bind(vvh);
      return;
    }
    ApkBannerModel that = (ApkBannerModel) previousModel;
    super.bind(vvh);
    // Null-safe inequality: if both lists are null or equal, no call is made, so an unchanged
    // banner is not reset during a rebind.
    if ((bannerModels != null ? !bannerModels.equals(that.bannerModels) : that.bannerModels != null)) {
      vvh.setBannerModels(bannerModels);
    }
    if ((preview != null ? !preview.equals(that.preview) : that.preview != null)) {
      vvh.setPreview(preview);
    }
  }

  @Override
  public RvItemSolveRioBanner buildView(ViewGroup parent) {
    RvItemSolveRioBanner view = new RvItemSolveRioBanner(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ApkBannerModel)) return false;
    if (!super.equals(o)) return false;
    ApkBannerModel that = (ApkBannerModel) o;
    // Listeners count only by whether they are set, so replacing one non-null listener with
    // another does not make two models unequal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if (preview != null ? !preview.equals(that.preview) : that.preview != null) {
      return false;
    }
    return !(bannerModels != null ? !bannerModels.equals(that.bannerModels) : that.bannerModels != null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, so equal models produce equal hashes.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (preview != null ? preview.hashCode() : 0);
    result = 31 * result + (bannerModels != null ? bannerModels.hashCode() : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(RvItemSolveRioBanner object, int position) {
    OnModelBoundListener<ApkBannerModel, RvItemSolveRioBanner> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that changes the model during bind is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemSolveRioBanner object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ApkBannerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ApkBannerModel setKey(@Nullable CharSequence key) {
    // The CharSequence key is handed to id, so the model's id is derived from the key.
    super.id(key);
    return this;
  }

  @Override
  public ApkBannerModel setPreview(ImageWithSize preview) {
    onMutation();
    this.preview = preview;
    return this;
  }

  @Override
  public ApkBannerModel setBannerModels(List<? extends EpoxyModel<?>> bannerModels) {
    // Rejecting null here reports the error at the call site instead of at bind.
    if (bannerModels == null) {
      throw new IllegalArgumentException("bannerModels cannot be null");
    }
    // addTo checks this bit; it stays set once any list has been assigned.
    assignedFlags.set(1);
    onMutation();
    this.bannerModels = bannerModels;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                 int visibleWidth, RvItemSolveRioBanner object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemSolveRioBanner object) {
    OnModelVisibilityStateChangedListener<ApkBannerModel, RvItemSolveRioBanner> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(RvItemSolveRioBanner object) {
    super.unbind(object);
    OnModelUnboundListener<ApkBannerModel, RvItemSolveRioBanner> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span makes the banner fill its own row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-list check comes after the model is registered with the controller, so a
    // missing list throws from addTo at that point.
    addWithDebugValidation(controller);
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setBannerModels");
    }
  }

  @Override
  public String toString() {
    return "RvItemSolveRioBannerModel_{"
        + "preview_ImageWithSize=" + preview
        + ", bannerModels_List=" + bannerModels
        + "}"
        + super.toString();
  }
}
