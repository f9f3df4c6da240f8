/*
 * Describes one full-width Epoxy list item that shows a picture through RvItemCreatePostsImg. The
 * picture comes either from a local Uri or from an OssImageInfo, and the item also carries an
 * upload status and optional retry and delete clicks. The two picture setters exclude each other:
 * each sets its own bit in assignedFlags, clears the other bit and nulls the other field, and bind
 * reads bit 0 to choose which picture to show. addTo insists on one picture and a status. The
 * diffing bind compares against the previously bound model field by field, and unbind clears both
 * click listeners from the recycled view.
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
import game.hero.ui.element.traditional.page.create.posts.rv.RvItemCreatePostsImg;

import java.util.BitSet;

public class CreatePostsImgModel extends EpoxyModel<RvItemCreatePostsImg> implements GeneratedModel<RvItemCreatePostsImg> {
	/**
	 * Set by setImage; null whenever setOssImage was the last picture setter called.
	 */
	private Uri image ;
	/**
	 * Set by setOssImage; null whenever setImage was the last picture setter called.
	 */
	private OssImageInfo ossImage ;
	/**
	 * Required, and enforced through bit 2 of assignedFlags.
	 */
	private UloadStatus uloadStatus;
	/**
	 * Stored already wrapped by setRetryClick; null means no retry click reaches the view.
	 */
	private View.OnClickListener retryClick = null;
	private View.OnClickListener delClick = null;
	
	@Override
	public void bind (
		RvItemCreatePostsImg img) {
		super.bind(img);
		// flag 0 marks a Uri image, otherwise the OSS image is used
		if (assignedFlags_epoxyGeneratedModel.get(0)) {
			img.setImage(image);
		}
		else {
			img.setImage(ossImage);
		}
		img.setDelClick(delClick);
		img.setUloadStatus(uloadStatus);
		img.setRetryClick(retryClick);
	}
	
	@Override
	public boolean equals (
		Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof CreatePostsImgModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		
		CreatePostsImgModel that = (CreatePostsImgModel) o;
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		// Both picture fields are compared. Switching from a Uri to an OSS image makes the models
		// unequal even if every other field matches, because the unused field is null on one side.
		if (image != null ? !image.equals(that.image) : that.image != null) {
			return false;
		}
		if (ossImage != null ? !ossImage.equals(that.ossImage) : that.ossImage != null) {
			return false;
		}
		if (uloadStatus != null ? !uloadStatus.equals(that.uloadStatus) : that.uloadStatus != null) {
			return false;
		}
		// Click listeners count only by presence, so rebuilding the model with fresh listener
		// objects does not count as a change.
		if ((retryClick == null) != (that.retryClick == null)) {
			return false;
		}
		return (delClick == null) == (that.delClick == null);
	}
	
	@Override
	public void bind (
		RvItemCreatePostsImg object,
		EpoxyModel previousModel) {
		// A previous model of another class gives nothing to compare, so everything is pushed.
		if (!(previousModel instanceof CreatePostsImgModel)) {
			bind(object);
			return;
		}
		
		CreatePostsImgModel that = (CreatePostsImgModel) previousModel;
		super.bind(object);
		// Suppose this model holds a Uri. If the previous model held an OSS image, the inner test
		// fails and the Uri is pushed without any comparison; if both held Uris, it is pushed only
		// when the two differ.
		if (assignedFlags_epoxyGeneratedModel.get(0)) {
			if (that.assignedFlags_epoxyGeneratedModel.get(0)) {
				if ((image != null) ? !image.equals(that.image) : (that.image != null)) {
					object.setImage(image);
				}
			}
			else {
				object.setImage(image);
			}
		}
		else if (assignedFlags_epoxyGeneratedModel.get(1)) {
			if (that.assignedFlags_epoxyGeneratedModel.get(1)) {
				if ((ossImage != null) ? !ossImage.equals(that.ossImage) : (that.ossImage != null)) {
					object.setImage(ossImage);
				}
			}
			else {
				object.setImage(ossImage);
			}
		}
		
		// As in equals, each listener is pushed only when it switches between set and unset.
		if ((delClick == null) != (that.delClick == null)) {
			object.setDelClick(delClick);
		}
		
		if (uloadStatus != null ? !uloadStatus.equals(that.uloadStatus) : that.uloadStatus != null) {
			object.setUloadStatus(uloadStatus);
		}
		if ((retryClick == null) != (that.retryClick == null)) {
			object.setRetryClick(retryClick);
		}
	}
	
	@Override
	@LayoutRes
	protected int getDefaultLayout ( ) {
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}
	
	@Override
	protected int getViewType ( ) {
		return 0;
	}
	
	@Override
	public RvItemCreatePostsImg buildView (
		ViewGroup parent) {
		var object = new RvItemCreatePostsImg(parent.getContext());
		object.setLayoutParams(new ViewGroup.MarginLayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT));
		return object;
	}
	
	@Override
	public int hashCode ( ) {
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + 0;
		result = 31 * result + (image != null ? image.hashCode() : 0);
		result = 31 * result + (ossImage != null ? ossImage.hashCode() : 0);
		result = 31 * result + (uloadStatus != null ? uloadStatus.hashCode() : 0);
		result = 31 * result + (retryClick != null ? 1 : 0);
		result = 31 * result + (delClick != null ? 1 : 0);
		return result;
	}
	
	@Override
	public void handlePostBind (
		RvItemCreatePostsImg object,
		int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		
		// Compares the current hashCode with the one recorded when the model was added, so a
		// setter called from the bound listener above is reported with this position.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}
	
	@Override
	public void handlePreBind (
		EpoxyViewHolder holder,
		RvItemCreatePostsImg object,
		int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}
	
	@Override
	public CreatePostsImgModel id (
		long id) {
		super.id(id);
		return this;
	}
	
	public CreatePostsImgModel id (
		@Nullable
		CharSequence key) {
		super.id(key);
		return this;
	}
	
	@Override
	public void onVisibilityChanged (
		float percentVisibleHeight,
		float percentVisibleWidth,
		int visibleTop,
		int visibleBottom,
		RvItemCreatePostsImg object) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
	}
	
	@Override
	public void onVisibilityStateChanged (
		int visibilityState,
		RvItemCreatePostsImg object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		
		super.onVisibilityStateChanged(visibilityState, object);
	}
	
	@Override
	public void unbind (
		RvItemCreatePostsImg object) {
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
		// Both listeners are removed so the recycled view cannot call into the model it used to
		// show.
		object.setRetryClick(null);
		object.setDelClick(null);
	}
	
	@Override
	public String toString ( ) {
		return "RvItemCreatePostsImgModel_" +
			"{" +
			"image_Uri=" + image +
			", image_OssImageInfo=" + ossImage +
			", uloadStatus_UloadStatus=" + uloadStatus +
			", retryClick_OnClickListener=" + retryClick +
			", delClick_OnClickListener=" + delClick +
			"}" + super.toString();
	}
	
	/**
	 * Bits 1 and 2 record setOssImage and setUloadStatus alongside the Uri bit 0; the picture
	 * setters never leave bits 0 and 1 set together.
	 */
	private final BitSet assignedFlags_epoxyGeneratedModel = new BitSet(5);
	
	private OnModelBoundListener<CreatePostsImgModel, RvItemCreatePostsImg> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<CreatePostsImgModel, RvItemCreatePostsImg> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<CreatePostsImgModel, RvItemCreatePostsImg> onModelVisibilityChangedListener_epoxyGeneratedModel;
	
	@Override
	public void addTo (
		EpoxyController holder) {
		super.addTo(holder);
		addWithDebugValidation(holder);
		// Either picture source meets the requirement; with neither, the model is refused.
		if (!assignedFlags_epoxyGeneratedModel.get(0) && !assignedFlags_epoxyGeneratedModel.get(1)) {
			throw new IllegalStateException("A value is required for img");
		}
		// The upload status has no default and must be set before adding.
		if (!assignedFlags_epoxyGeneratedModel.get(2)) {
			throw new IllegalStateException("A value is required for setUloadStatus");
		}
	}
	
	public CreatePostsImgModel setDelClick (
		OnModelClickListener<CreatePostsImgModel, RvItemCreatePostsImg> onClickListener) {
		onMutation();
		// A null listener clears delClick; otherwise the model-aware listener is wrapped into a
		// plain View.OnClickListener the view can hold.
		if (onClickListener == null) {
			this.delClick = null;
		}
		else {
			this.delClick = new WrappedEpoxyModelClickListener<>(onClickListener);
		}
		return this;
	}
	
	public CreatePostsImgModel setImage (
		Uri img) {
		if (img == null) {
			throw new IllegalArgumentException("image cannot be null");
		}
		// Setting bit 0 while clearing bit 1 and ossImage makes this Uri the only picture, so
		// bind, equals and getOssImage no longer see an earlier OSS image.
		assignedFlags_epoxyGeneratedModel.set(0);
		assignedFlags_epoxyGeneratedModel.clear(1);
		this.ossImage = null;
		onMutation();
		this.image = img;
		return this;
	}
	
	public CreatePostsImgModel setOssImage (
		OssImageInfo img) {
		if (img == null) {
			throw new IllegalArgumentException("image cannot be null");
		}
		// Mirrors setImage: the OSS image becomes the only picture and any earlier Uri is dropped.
		assignedFlags_epoxyGeneratedModel.set(1);
		assignedFlags_epoxyGeneratedModel.clear(0);
		image = null;
		onMutation();
		this.ossImage = img;
		return this;
	}
	
	/**
	 * Returns null unless setOssImage was the last picture setter called.
	 */
	public OssImageInfo getOssImage ( ) {
		{
			return ossImage;
		}
	}
	
	/**
	 * Returns null unless setImage was the last picture setter called.
	 */
	public Uri getImage ( ) {
		{
			return image;
		}
	}
	
	public CreatePostsImgModel setUloadStatus (
		UloadStatus status) {
		if (status == null) {
			throw new IllegalArgumentException("uloadStatus cannot be null");
		}
		assignedFlags_epoxyGeneratedModel.set(2);
		onMutation();
		this.uloadStatus = status;
		return this;
	}
	
	public CreatePostsImgModel setRetryClick (
		OnModelClickListener<CreatePostsImgModel, RvItemCreatePostsImg> onClickListener) {
		// Uses the same wrapping and null handling as setDelClick.
		onMutation();
		if (onClickListener == null) {
			this.retryClick = null;
		}
		else {
			this.retryClick = new WrappedEpoxyModelClickListener<>(onClickListener);
		}
		return this;
	}
}
