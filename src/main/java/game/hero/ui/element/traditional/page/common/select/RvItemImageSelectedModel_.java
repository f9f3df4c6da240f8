/*
 * Epoxy model for one selected image, showing either a local Uri or a stored OssImageInfo, with a
 * click and a delete listener. The two image setters clear each other, so at most one source is
 * set, and bind passes that one to the view's matching setImage overload. Listeners are wrapped
 * when set, attached on bind and removed on unbind. equals and hashCode compare both image fields
 * by value and the listeners only by presence.
 */
package game.hero.ui.element.traditional.page.common.select;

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

import android.net.Uri;

import game.hero.data.entity.media.OssImageInfo;

/**
 * Model for the {@link RvItemImageSelected} view, in the style of Epoxy's generated models.
 */
public class RvItemImageSelectedModel_ extends EpoxyModel<RvItemImageSelected> implements GeneratedModel<RvItemImageSelected> {

  /**
   * Both start null; after any image() call, at most one of imageUri and imageOss is non-null.
   */
  private Uri imageUri = null;
  private OssImageInfo imageOss = null;
  private View.OnClickListener click = null;
  private View.OnClickListener deleteClick = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void bind(RvItemImageSelected object) {
    super.bind(object);
    // The setters make at most one of these checks true; with neither set, setImage is not called
    // at all.
    if (imageUri != null) object.setImage(imageUri);
    if (imageOss != null) object.setImage(imageOss);
    // Both listeners are set even when null, replacing any left on the view.
    object.setClick(click);
    object.setDeleteClick(deleteClick);
  }

  @Override
  public void unbind(RvItemImageSelected object) {
    super.unbind(object);
    object.setClick(null);
    // Both cleared so a recycled view holds no reference to this model's callbacks.
    object.setDeleteClick(null);
  }

  @Override
  public RvItemImageSelected buildView(ViewGroup parent) {
    RvItemImageSelected view = new RvItemImageSelected(parent.getContext());
    // Wraps its content on both axes.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemImageSelected object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RvItemImageSelected object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /** A picked image that is not uploaded yet; clears the stored one. */
  public RvItemImageSelectedModel_ image(Uri imageUri) {
    onMutation();
    this.imageUri = imageUri;
    // Example: calling image(uri) after image(oss) leaves only the Uri, so bind shows the picked
    // file.
    this.imageOss = null;
    return this;
  }

  /** A stored image; clears the picked one. */
  public RvItemImageSelectedModel_ image(OssImageInfo imageOss) {
    onMutation();
    this.imageOss = imageOss;
    this.imageUri = null;
    return this;
  }

  public RvItemImageSelectedModel_ click(OnModelClickListener<RvItemImageSelectedModel_, RvItemImageSelected> click) {
    onMutation();
    // Null is accepted and clears the listener; anything else is wrapped into a plain
    // View.OnClickListener.
    this.click = click == null ? null : new WrappedEpoxyModelClickListener<RvItemImageSelectedModel_, RvItemImageSelected>(click);
    return this;
  }

  public RvItemImageSelectedModel_ deleteClick(OnModelClickListener<RvItemImageSelectedModel_, RvItemImageSelected> deleteClick) {
    onMutation();
    // Same wrapping as click, kept as a separate field so the delete action has its own listener.
    this.deleteClick = deleteClick == null ? null : new WrappedEpoxyModelClickListener<RvItemImageSelectedModel_, RvItemImageSelected>(deleteClick);
    return this;
  }

  @Override
  public RvItemImageSelectedModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type.
    return 0;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // There is no layout resource because buildView creates the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RvItemImageSelectedModel_)) return false;
    if (!super.equals(o)) return false;
    RvItemImageSelectedModel_ that = (RvItemImageSelectedModel_) o;
    // Both image fields are compared null-safely by equals, so a change of source or of value
    // makes the models unequal.
    if (imageUri != null ? !imageUri.equals(that.imageUri) : that.imageUri != null) return false;
    if (imageOss != null ? !imageOss.equals(that.imageOss) : that.imageOss != null) return false;
    if ((click == null) != (that.click == null)) return false;
    if ((deleteClick == null) != (that.deleteClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (imageUri != null ? imageUri.hashCode() : 0);
    result = 31 * result + (imageOss != null ? imageOss.hashCode() : 0);
    // The listeners add only 1 or 0, matching the presence-only comparison in equals.
    result = 31 * result + (click != null ? 1 : 0);
    result = 31 * result + (deleteClick != null ? 1 : 0);
    return result;
  }
}
