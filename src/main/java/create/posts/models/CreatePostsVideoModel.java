/*
 * Holds the data for one video row of a post-creation list and pushes it into a programmatically
 * built RvItemCreatePostsVideo when the row is bound. The image is either a Uri or an
 * OssImageInfo, never both. It also carries an upload status and optional retry and delete click
 * handlers. Setters record required values in assignedFlags and call onMutation, and addTo refuses
 * the model unless an image and a status were set. The bind overload that takes a previous model
 * pushes only changed values, using the same comparison rules as equals and hashCode.
 */
package create.posts.models;

import android.net.Uri;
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

import game.hero.data.entity.media.OssImageInfo;
import game.hero.data.entity.uload.UloadStatus;
import game.hero.ui.element.traditional.page.create.posts.rv.RvItemCreatePostsVideo;

import java.util.BitSet;

public class CreatePostsVideoModel extends EpoxyModel<RvItemCreatePostsVideo>
    implements GeneratedModel<RvItemCreatePostsVideo> {
  private OnModelBoundListener<CreatePostsVideoModel, RvItemCreatePostsVideo> boundListener;

  private OnModelUnboundListener<CreatePostsVideoModel, RvItemCreatePostsVideo> unboundListener;

  private OnModelVisibilityStateChangedListener<CreatePostsVideoModel, RvItemCreatePostsVideo> visibilityListener;

  private Uri image_Uri;

  private OssImageInfo image_OssImageInfo;

  /**
   * Bits 0 and 1 record which setImage overload ran last and are kept mutually exclusive. Bit 2
   * records that setUloadStatus ran. No other bits are read or written here.
   */
  private final BitSet assignedFlags = new BitSet(5);

  private UloadStatus uloadStatus_UloadStatus;

  private View.OnClickListener retryClick_OnClickListener;

  private View.OnClickListener delClick_OnClickListener;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout id to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Fixed at 0 rather than taken from a layout, because getDefaultLayout throws.
    return 0;
  }

  @Override
  public void bind(RvItemCreatePostsVideo object) {
    super.bind(object);
    // Bit 0 selects the Uri overload. Otherwise the OssImageInfo overload receives the stored
    // info, which addTo has already required to be set.
    if (assignedFlags.get(0)) {
      object.setImage(image_Uri);
    } else {
      object.setImage(image_OssImageInfo);
    }
    object.setDelClick(delClick_OnClickListener);
    object.setUloadStatus(uloadStatus_UloadStatus);
    object.setRetryClick(retryClick_OnClickListener);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CreatePostsVideoModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CreatePostsVideoModel that = (CreatePostsVideoModel) o;
    // Listeners are compared by presence only, because each click setter wraps its argument in a
    // new object. Two models built from the same data therefore stay equal across rebuilds.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (image_Uri != null ? !image_Uri.equals(that.image_Uri) : that.image_Uri != null) {
      return false;
    }
    if (image_OssImageInfo != null ? !image_OssImageInfo.equals(that.image_OssImageInfo) : that.image_OssImageInfo != null) {
      return false;
    }
    if (uloadStatus_UloadStatus != null ? !uloadStatus_UloadStatus.equals(that.uloadStatus_UloadStatus) : that.uloadStatus_UloadStatus != null) {
      return false;
    }
    if ((retryClick_OnClickListener == null) != (that.retryClick_OnClickListener == null)) {
      return false;
    }
    if ((delClick_OnClickListener == null) != (that.delClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemCreatePostsVideo object, EpoxyModel previousModel) {
    // A null or differently typed previous model gives no baseline, so every property is pushed.
    if (!(previousModel instanceof CreatePostsVideoModel)) {
      bind(object);
      return;
    }
    CreatePostsVideoModel that = (CreatePostsVideoModel) previousModel;
    super.bind(object);
    // Example: if the previous model held an OssImageInfo and this one holds a Uri, bit 0 differs
    // and the Uri is set unconditionally. If both hold equal Uris, nothing is set.
    if (assignedFlags.get(0)) {
      if (that.assignedFlags.get(0)) {
        if ((image_Uri != null) ? !image_Uri.equals(that.image_Uri) : (that.image_Uri != null)) {
          object.setImage(image_Uri);
        }
      } else {
        object.setImage(image_Uri);
      }
    } else if (assignedFlags.get(1)) {
      if (that.assignedFlags.get(1)) {
        if ((image_OssImageInfo != null) ? !image_OssImageInfo.equals(that.image_OssImageInfo) : (that.image_OssImageInfo != null)) {
          object.setImage(image_OssImageInfo);
        }
      } else {
        object.setImage(image_OssImageInfo);
      }
    }
    // Only a change between set and unset reaches the view, matching how equals treats listeners.
    if ((delClick_OnClickListener == null) != (that.delClick_OnClickListener == null)) {
      object.setDelClick(delClick_OnClickListener);
    }
    if ((uloadStatus_UloadStatus != null) ? !uloadStatus_UloadStatus.equals(that.uloadStatus_UloadStatus) : (that.uloadStatus_UloadStatus != null)) {
      object.setUloadStatus(uloadStatus_UloadStatus);
    }
    if ((retryClick_OnClickListener == null) != (that.retryClick_OnClickListener == null)) {
      object.setRetryClick(retryClick_OnClickListener);
    }
  }

  @Override
  public RvItemCreatePostsVideo buildView(ViewGroup parent) {
    // Rows fill the parent's width and size their height to content.
    RvItemCreatePostsVideo view = new RvItemCreatePostsVideo(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * onMutation runs before the field changes so a change after the model was added is reported. A
   * null argument clears the handler instead of wrapping it.
   */
  public CreatePostsVideoModel setDelClick(
      OnModelClickListener<CreatePostsVideoModel, RvItemCreatePostsVideo> delClick) {
    onMutation();
    if (delClick == null) {
      this.delClick_OnClickListener = null;
    } else {
      this.delClick_OnClickListener = new WrappedEpoxyModelClickListener<>(delClick);
    }
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener contributes 1 or 0 by presence, so equal models always hash
    // alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // slot with no field behind it
    result = 31 * result;
    result = 31 * result + (image_Uri != null ? image_Uri.hashCode() : 0);
    result = 31 * result + (image_OssImageInfo != null ? image_OssImageInfo.hashCode() : 0);
    result = 31 * result + (uloadStatus_UloadStatus != null ? uloadStatus_UloadStatus.hashCode() : 0);
    result = 31 * result + (retryClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (delClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(RvItemCreatePostsVideo object, int position) {
    // The field is read once into a local before the null check and call.
    OnModelBoundListener<CreatePostsVideoModel, RvItemCreatePostsVideo> boundListener = this.boundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Validation runs after the bound listener, so a mutation made inside that listener is also
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemCreatePostsVideo object, int position) {
    // Catches setter calls made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CreatePostsVideoModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Derives the model id from a nullable character sequence instead of a long.
   */
  public CreatePostsVideoModel setKey(@Nullable CharSequence key) {
      super.id(key);
      return this;
  }

  /**
   * img
   *
   * <p class='note'>Required.
   */
  public CreatePostsVideoModel setImage(Uri img) {
    // Null is rejected here, so the image can only become missing by never calling either
    // overload.
    if (img == null) {
      throw new IllegalArgumentException("image cannot be null");
    }
    // Example: setImage(info) then setImage(uri) leaves bits {0}, a null OssImageInfo and the Uri
    // stored.
    assignedFlags.set(0);
    assignedFlags.clear(1);
    image_OssImageInfo = null;
    onMutation();
    this.image_Uri = img;
    return this;
  }

  public CreatePostsVideoModel setImage(OssImageInfo img) {
    if (img == null) {
      throw new IllegalArgumentException("image cannot be null");
    }
    assignedFlags.set(1);
    assignedFlags.clear(0);
    image_Uri = null;
    onMutation();
    this.image_OssImageInfo = img;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int carouselHorizontalScrollPositionOffset, int carouselVerticalScrollPositionOffset, RvItemCreatePostsVideo object) {
    // Adds nothing to the inherited behaviour.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, carouselHorizontalScrollPositionOffset, carouselVerticalScrollPositionOffset, object);
  }

  @Override
  public void onVisibilityStateChanged(int position, RvItemCreatePostsVideo object) {
    // The model's own listener is notified before the inherited handling runs.
    OnModelVisibilityStateChangedListener<CreatePostsVideoModel, RvItemCreatePostsVideo> visibilityListener = this.visibilityListener;
    if (visibilityListener != null) {
      visibilityListener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  public CreatePostsVideoModel setRetryClick(
      OnModelClickListener<CreatePostsVideoModel, RvItemCreatePostsVideo> retryClick) {
    // As with the delete handler, null clears the handler and a non-null one is wrapped anew on
    // each call.
    onMutation();
    if (retryClick == null) {
      this.retryClick_OnClickListener = null;
    } else {
      this.retryClick_OnClickListener = new WrappedEpoxyModelClickListener<>(retryClick);
    }
    return this;
  }

  /**
   * uloadStatus
   *
   * <p class='note'>Required.
   */
  public CreatePostsVideoModel setUloadStatus(UloadStatus uloadStatus) {
    // A null status is rejected before bit 2 is set, so the flag is set only when a status is
    // stored.
    if (uloadStatus == null) {
      throw new IllegalArgumentException("uloadStatus cannot be null");
    }
    assignedFlags.set(2);
    onMutation();
    this.uloadStatus_UloadStatus = uloadStatus;
    return this;
  }

  @Override
  public void unbind(RvItemCreatePostsVideo object) {
    super.unbind(object);
    OnModelUnboundListener<CreatePostsVideoModel, RvItemCreatePostsVideo> unboundListener = this.unboundListener;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Click handlers are detached so a recycled view stops invoking this model's callbacks. The
    // image and status stay on the view until the next bind replaces them.
    object.setRetryClick(null);
    object.setDelClick(null);
  }

  @Override
  public String toString() {
    // Shows the data fields and click handlers only. Flags and the bound, unbound and visibility
    // listeners are left out.
    return "RvItemCreatePostsVideoModel_{"
        + "image_Uri=" + image_Uri
        + ", image_OssImageInfo=" + image_OssImageInfo
        + ", uloadStatus_UloadStatus=" + uloadStatus_UloadStatus
        + ", retryClick_OnClickListener=" + retryClick_OnClickListener
        + ", delClick_OnClickListener=" + delClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    // Example: a model given only setUloadStatus fails here with the img message. One given only
    // an image fails on the status check below.
    if (!assignedFlags.get(0) && !assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for img");
    }
    if (!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for setUloadStatus");
    }
  }
}
