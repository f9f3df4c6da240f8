/*
 * Describes one full-width Epoxy list item that shows an apk entry through an RvItemCreatePostsApk
 * view, which the model builds in code rather than from a layout. Chained setters fill apkInfo,
 * canDelete and an optional delete callback, and addTo refuses the model unless apkInfo was set.
 * Epoxy calls the two-argument bind with the previous model so only changed values reach the view.
 * handlePreBind and handlePostBind check that the model did not change after it was added, and
 * unbind drops the callback from the recycled view. equals and hashCode serve both the diffing and
 * that change check.
 */
package create.posts.models;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;

import game.hero.data.entity.apk.simple.SimpleApkInfo10;
import game.hero.ui.element.traditional.page.create.posts.rv.RvItemCreatePostsApk;

import java.util.BitSet;

public class CreatePostsApkModel extends EpoxyModel<RvItemCreatePostsApk> implements GeneratedModel<RvItemCreatePostsApk> {
	public CreatePostsApkModel( ) {
		
	}
	
	/**
	 * Required; stays null until setApkInfo, which rejects null and sets bit 0 of the assigned
	 * flags.
	 */
	private SimpleApkInfo10 apkInfo ;
	private boolean canDelete = false ;
	/**
	 * Kotlin no-argument callback handed to the view's setDelClick; it may stay null.
	 */
	private Function0<Unit> delClick = null ;
	
	@Override
	@LayoutRes
	protected int getDefaultLayout ( ) {
		// Views come from buildView, so there is no layout id to give and asking for one fails.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}
	
	@Override
	protected int getViewType ( ) {
		// Returns a constant instead of a layout id, so the view type is not looked up through
		// getDefaultLayout, which throws.
		return 0;
	}
	
	@Override
	public boolean equals (
		Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof CreatePostsApkModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		
		CreatePostsApkModel that = (CreatePostsApkModel) o;
		// Listeners and the callback count only by whether they are set. A model rebuilt with a
		// new lambda but otherwise equal fields therefore still equals the old one and causes no
		// rebind, and swapping one non-null callback for another is not seen as a change.
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if (apkInfo != null ? !apkInfo.equals(that.apkInfo) : that.apkInfo != null) {
			return false;
		}
		if (canDelete != that.canDelete) {
			return false;
		}
		return (delClick == null) == (that.delClick == null);
	}
	
	@Override
	public void bind (
		RvItemCreatePostsApk object) {
		super.bind(object);
		object.setDelClick(delClick);
		object.setApkInfo(apkInfo);
		object.setCanDelete(canDelete);
	}
	
	@Override
	public void bind (
		RvItemCreatePostsApk object,
		EpoxyModel previousModel) {
		// Epoxy passes the model that was bound to this view before; if it belongs to another
		// class there is nothing to compare, so every field is pushed.
		if (!(previousModel instanceof CreatePostsApkModel)) {
			bind(object);
			return;
		}
		
		CreatePostsApkModel that = (CreatePostsApkModel) previousModel;
		super.bind(object);
		// Only a switch between set and unset is pushed; when both callbacks are non-null, the
		// view keeps the one it already holds.
		if ((delClick == null) != (that.delClick == null)) {
			object.setDelClick(delClick);
		}
		
		// apkInfo is pushed whenever equals reports a difference, for example a different entry
		// from the previous model.
		if (apkInfo != null ? !apkInfo.equals(that.apkInfo) : that.apkInfo != null) {
			object.setApkInfo(apkInfo);
		}
		
		if (canDelete != that.canDelete) {
			object.setCanDelete(canDelete);
		}
	}
	
	@Override
	public RvItemCreatePostsApk buildView (
		ViewGroup parent) {
		// The width fills the parent and the height follows the content, which fits the whole-row
		// span from getSpanSize.
		var object = new RvItemCreatePostsApk(parent.getContext());
		object.setLayoutParams(new ViewGroup.MarginLayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT));
		return object;
	}
	
	@Override
	public int hashCode ( ) {
		int result = super.hashCode();
		// Each listener adds 1 or 0 depending on presence, mirroring equals. For example, with
		// canDelete true and delClick set, each of the last two steps adds 1 after multiplying by
		// 31.
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + 0;
		result = 31 * result + (apkInfo != null ? apkInfo.hashCode() : 0);
		result = 31 * result + (canDelete ? 1 : 0);
		result = 31 * result + (delClick != null ? 1 : 0);
		return result;
	}
	
	@Override
	public void handlePostBind (
		RvItemCreatePostsApk object,
		int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		
		// Compares the current hashCode with the one stored when the model was added, so a setter
		// called from the bound listener above is reported with this position.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}
	
	@Override
	public void handlePreBind (
		EpoxyViewHolder holder,
		RvItemCreatePostsApk object,
		int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}
	
	@Override
	public CreatePostsApkModel id (
		long id) {
		super.id(id);
		return this;
	}
	
	@Override
	public int getSpanSize (
		int spanCount,
		int position,
		int itemCount) {
		// Takes every span, so in a grid this item fills a whole row; for example, spanCount 3
		// returns 3.
		return spanCount;
	}
	
	public CreatePostsApkModel id (
		@Nullable
		CharSequence key) {
		// The key becomes the model id, so keys must be unique among models in the controller.
		super.id(key);
		return this;
	}
	
	@Override
	public void onVisibilityChanged (
		float percentVisibleHeight,
		float percentVisibleWidth,
		int visibleTop,
		int visibleBottom,
		RvItemCreatePostsApk object) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
	}
	
	@Override
	public void onVisibilityStateChanged (
		int visibilityState,
		RvItemCreatePostsApk object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		
		super.onVisibilityStateChanged(visibilityState, object);
	}
	
	@Override
	public void unbind (
		RvItemCreatePostsApk object) {
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
		
		// Drops the callback so the recycled view cannot call back into a model it no longer
		// shows.
		object.setDelClick(null);
	}
	
	@Override
	public String toString ( ) {
		return "RvItemCreatePostsApkModel_" +
			"{" +
			"apkInfo_SimpleApkInfo10=" + apkInfo +
			", canDelete_Boolean=" + canDelete +
			"}" + super.toString();
	}
	
	/**
	 * Bit 0 records that setApkInfo ran; addTo reads it to enforce the required value.
	 */
	private final BitSet assignedFlags_epoxyGeneratedModel = new BitSet(3);
	private OnModelBoundListener<CreatePostsApkModel, RvItemCreatePostsApk> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<CreatePostsApkModel, RvItemCreatePostsApk> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<CreatePostsApkModel, RvItemCreatePostsApk> onModelVisibilityChangedListener_epoxyGeneratedModel;
	
	@Override
	public void addTo (
		EpoxyController holder) {
		super.addTo(holder);
		// Stores the hashCode that handlePreBind and handlePostBind later compare against.
		addWithDebugValidation(holder);
		if (!assignedFlags_epoxyGeneratedModel.get(0)) {
			throw new IllegalStateException("A value is required for setApkInfo");
		}
	}
	
	public CreatePostsApkModel setApkInfo (
		SimpleApkInfo10 apkInfo) {
		if (apkInfo == null) {
			throw new IllegalArgumentException("apkInfo cannot be null");
		}
		assignedFlags_epoxyGeneratedModel.set(0);
		// onMutation lets Epoxy's validation report a change made after the model was added to a
		// controller.
		onMutation();
		this.apkInfo = apkInfo;
		return this;
	}
	
	public CreatePostsApkModel setCanDelete (
		boolean canDelete) {
		// canDelete has no required flag and keeps its default of false if never set.
		onMutation();
		this.canDelete = canDelete;
		return this;
	}
	
	public CreatePostsApkModel setDelClick (
		Function0<Unit> delclick) {
		// null is accepted here and clears the callback.
		onMutation();
		this.delClick = delclick;
		return this;
	}
}
