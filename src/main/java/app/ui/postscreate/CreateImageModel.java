/*
 * Holds an optional image Uri, a button click listener and a Kotlin no-argument callback for one
 * RvItemPostsCreateImage row that Epoxy builds in code. The setters chain and call onMutation
 * before writing. addTo requires no value, so every field may stay null and is passed to the view
 * as null. Epoxy runs handlePreBind, bind and handlePostBind, and unbind when the view is
 * released. The diffing bind overload pushes only values that differ from the previous model.
 * equals and hashCode compare the Uri by value and every listener and callback by presence alone.
 */
package app.ui.postscreate;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import game.hero.ui.element.traditional.page.posts.create.RvItemPostsCreateImage;

/**
 * Epoxy model that binds an image {@link Uri}, a button click listener and a click callback
 * to a {@link RvItemPostsCreateImage}.
 */
public class CreateImageModel
    extends EpoxyModel<RvItemPostsCreateImage>
    implements GeneratedModel<RvItemPostsCreateImage> {
  /**
   * Optional hooks for bind, unbind and visibility-state events. Each is null-checked before use
   * and counts only by presence in equals and hashCode.
   */
  private OnModelBoundListener<CreateImageModel, RvItemPostsCreateImage> onBindListener_Epoxy;
  private OnModelUnboundListener<CreateImageModel, RvItemPostsCreateImage> onUnbindListener_Epoxy;
  private OnModelVisibilityStateChangedListener<CreateImageModel, RvItemPostsCreateImage> onVisibilityStateChangedListener_Epoxy;


  /**
   * All three values start null, and bind forwards null to the view as is.
   */
  @Nullable
  private Uri uri = null;

  @Nullable
  private View.OnClickListener btnClick = null;

  @Nullable
  private Function0<Unit> click = null;


  /**
   * Reads the uri field; setInfo writes that same field.
   */
  public Uri getInfo() {
    return uri;
  }

  /**
   * Null is accepted, which clears the image Uri for the next bind.
   */
  public CreateImageModel setInfo( Uri info) {
    onMutation();
    this.uri = info;
    return this;
  }


  /**
   * A null listener clears btnClick. Otherwise it is wrapped so the view gets a plain
   * View.OnClickListener that forwards the click with this model and its view.
   */
  public CreateImageModel setBtnClick(OnModelClickListener<CreateImageModel, RvItemPostsCreateImage> listener) {
    onMutation();
    if (listener == null) {
      this.btnClick = null;
    } else {
      this.btnClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * The callback is stored in the click field, and bind passes it to the view's setClick.
   */
  public CreateImageModel setClick( Function0<Unit> click){
    onMutation();
    this.click = click;
    return this;
  }

  /**
   * The bound hook runs first. The state check then throws with this message if the hook or bind
   * changed the model since it was added.
   */
  @Override
  public void handlePostBind( RvItemPostsCreateImage object, int position) {
    if ( this.onBindListener_Epoxy != null ) {
        this.onBindListener_Epoxy.onModelBound(this, object, position);
      }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemPostsCreateImage object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, RvItemPostsCreateImage view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
  }

  @Override
  public void onVisibilityStateChanged( int previouslyVisibleItems,  RvItemPostsCreateImage object) {
    if ( this.onVisibilityStateChangedListener_Epoxy != null ) {
      this.onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, object, previouslyVisibleItems);
    }

    super.onVisibilityStateChanged(previouslyVisibleItems, object);
  }

  @Override public CreateImageModel id(long id ){
    super.id( id );
    return this;
  }

  public CreateImageModel id( @Nullable java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Pushes the callback, the Uri and the button listener, in that order, on every call.
   */
  @Override
  public void bind(RvItemPostsCreateImage object) {
    super.bind(object);
    object.setClick( click);

    object.setInfo( uri);

    object.setBtnClick( btnClick);

  }

  /**
   * A previous model of another type falls back to the full bind. The Uri is pushed only when
   * unequal, and each listener only when its presence differs. For example, an equal Uri with both
   * listeners set on both models pushes nothing.
   */
  @Override
  public void bind( RvItemPostsCreateImage object,  EpoxyModel previousModel ) {
    if ( !(previousModel instanceof CreateImageModel) ){
      bind(object);
      return;
    }
    CreateImageModel that = (CreateImageModel) previousModel;

    super.bind(object);


    if ( (this.click == null) != (that.click == null) ) {
      object.setClick( this.click);
    }

    if ( this.uri != null ? !this.uri.equals(that.uri) : that.uri != null ) {
      object.setInfo( this.uri);
    }

    if ( (this.btnClick == null) != (that.btnClick == null) ) {
      object.setBtnClick( this.btnClick);
    }
  }

  /**
   * Every instance reports view type 0.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Views come only from buildView, so asking for a layout resource throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The view fills the parent's width and wraps its content in height.
   */
  @Override
  public RvItemPostsCreateImage buildView(ViewGroup parent) {
    RvItemPostsCreateImage view = new RvItemPostsCreateImage(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The superclass check runs before any field is compared. Only the uri is compared by value;
   * everything after it is compared by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CreateImageModel)) return false;
    if (!super.equals(o)) return false;

    CreateImageModel that = (CreateImageModel) o;

    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy == null) != (that.onVisibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if (uri != null ? !uri.equals(that.uri) : that.uri != null) {
      return false;
    }
    if ((btnClick == null) != (that.btnClick == null)) {
      return false;
    }
    // The click callback counts only by presence in both equals and hashCode, the same as the
    // other listeners.
    return (click == null) == (that.click == null);
  }

  /**
   * Mirrors equals: each hook, btnClick and click add 1 or 0 by presence and the uri adds its own
   * hash, so models equal under equals hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (uri != null ? uri.hashCode() : 0);
    result = 31 * result + (btnClick != null ? 1 : 0);
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  /**
   * The click callback is not included in this string.
   */
  @Override
  public String toString() {
    return "RvItemPostsCreateImageModel_{" +
"info_Uri=" + uri +
", btnClick_OnClickListener=" + btnClick +
    "}" + super.toString();
  }

  /**
   * No value is required, so this only registers the model and records its state for the later
   * change checks.
   */
  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  /**
   * After the unbound hook, both click handlers are cleared on the view; the Uri stays set until
   * the next bind.
   */
  @Override
  public void unbind(RvItemPostsCreateImage object) {
    super.unbind(object);
    if ( this.onUnbindListener_Epoxy != null ) {
      this.onUnbindListener_Epoxy.onModelUnbound(this, object);
    }


    object.setBtnClick(null);


    object.setClick(null);
  }

}
