/*
 * Holds the data for one list row and pushes it into an RvItemIndexNewest view that Epoxy builds
 * in code. Callers chain setInfo, setClick and id, then add the model to an EpoxyController. addTo
 * throws unless setInfo was called. Epoxy then runs handlePreBind, bind and handlePostBind, and
 * unbind when the view is released. The diffing bind overload pushes only the values that differ
 * from the previously bound model. equals and hashCode let Epoxy tell models apart and detect
 * changes made after the model was added.
 */
package app.ui.indexnewest;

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

import game.hero.ui.element.traditional.page.home.index.newest.RvItemIndexNewest;

import index.model.IndexItemApk;

import java.util.BitSet;

/**
 * Epoxy model that binds an {@link IndexItemApk} and a click listener to a {@link RvItemIndexNewest}.
 */
public class IndexNewestModel
    extends EpoxyModel<RvItemIndexNewest>
    implements GeneratedModel<RvItemIndexNewest> {
  /**
   * Optional hooks called after bind, on unbind and on visibility-state changes. Each is
   * null-checked before use and counts only by presence in equals and hashCode.
   */
  private OnModelBoundListener<IndexNewestModel, RvItemIndexNewest> onBindListener_Epoxy;
  private OnModelUnboundListener<IndexNewestModel, RvItemIndexNewest> onUnbindListener_Epoxy;
  private OnModelVisibilityStateChangedListener<IndexNewestModel, RvItemIndexNewest> onVisibilityStateChangedListener_Epoxy;
  /**
   * Bit 0 records that setInfo was called, and addTo reads it to require a value for info.
   */
  private final BitSet assignedFlags_Epoxy = new BitSet(2);

  @Nullable
  private IndexItemApk info;

  @Nullable
  private View.OnClickListener click;

  /**
   * Null is rejected before any state changes, so a failed call leaves the flag unset and the
   * model as it was. onMutation runs before the write so Epoxy can check that the model may still
   * be changed.
   */
  public IndexNewestModel setInfo( IndexItemApk info ) {
    if ( info == null ) {
      throw new IllegalArgumentException( "info cannot be null" );
    }
    assignedFlags_Epoxy.set( 0 );
    onMutation();
    this.info = info;
    return this;
  }

  public IndexItemApk getInfo() {
    return info;
  }

  /**
   * A null listener clears the click. Otherwise the listener is wrapped, so the view gets a plain
   * View.OnClickListener that forwards to the model listener together with this model and its
   * view.
   */
  public IndexNewestModel setClick(OnModelClickListener<IndexNewestModel, RvItemIndexNewest> listener) {
    onMutation();
    if (listener == null) {
      this.click = null;
    } else {
      this.click = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * The bound hook runs first. The state check then compares the model with the state recorded
   * when it was added, so a change made by the hook or by bind throws with this message.
   */
  @Override
  public void handlePostBind( RvItemIndexNewest object, int position) {
    if ( this.onBindListener_Epoxy != null ) {
        this.onBindListener_Epoxy.onModelBound(this, object, position);
      }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemIndexNewest object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, RvItemIndexNewest view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
  }

  /**
   * The registered hook is told of the change before the superclass handling runs.
   */
  @Override
  public void onVisibilityStateChanged( int previouslyVisibleItems,  RvItemIndexNewest object) {
    if ( this.onVisibilityStateChangedListener_Epoxy != null ) {
      this.onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, object, previouslyVisibleItems);
    }

    super.onVisibilityStateChanged(previouslyVisibleItems, object);
  }

  @Override public IndexNewestModel id(long id ){
    super.id( id );
    return this;
  }

  /**
   * No key is stored. The key only sets the model id, so two models with equal keys get the
   * same id.
   */
  public IndexNewestModel id( @Nullable java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Full bind, used when there is no comparable earlier model: click and then info are pushed on
   * every call.
   */
  @Override
  public void bind(RvItemIndexNewest object) {
    super.bind(object);
    object.setClick( click);
    object.setInfo( info);

  }

  /**
   * A previous model of another type falls back to the full bind. Info is pushed only when
   * unequal, so an old and a new item that are equal leave the view as it is. Click is pushed only
   * when one side has a listener and the other does not, the same rule equals uses.
   */
  @Override
  public void bind( RvItemIndexNewest object,  EpoxyModel previousModel ) {
    if ( !(previousModel instanceof IndexNewestModel) ){
      bind(object);
      return;
    }
    IndexNewestModel that = (IndexNewestModel) previousModel;

    super.bind(object);
    if ( (this.click == null) != (that.click == null) ) {
      object.setClick( this.click);
    }
    if ( this.info != null ? !this.info.equals(that.info) : that.info != null ) {
      object.setInfo( this.info);
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Takes the whole row: with totalSpanCount 3 the result is 3, so a grid shows one such item per
   * row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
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
  public RvItemIndexNewest buildView(ViewGroup parent) {
    RvItemIndexNewest view = new RvItemIndexNewest(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Listeners are compared by presence only and info by its own equals, so two models that differ
   * only in listener instances are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof IndexNewestModel)) return false;
    if (!super.equals(o)) return false;

    IndexNewestModel that = (IndexNewestModel) o;

    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy == null) != (that.onVisibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    return (click == null) == (that.click == null);
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 by presence and info adds its own hash, so models
   * equal under equals get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RvItemIndexNewestModel_{" +
"info_IndexItemApk=" + info +
", click_OnClickListener=" + click +
    "}" + super.toString();
  }

  /**
   * super.addTo registers the model, and addWithDebugValidation records its state for the later
   * change checks. The flag check then throws if info was never assigned.
   */
  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    if (!assignedFlags_Epoxy.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }

  /**
   * Only the click is cleared on the view after the unbound hook; info stays until the next bind
   * replaces it.
   */
  @Override
  public void unbind(RvItemIndexNewest object) {
    super.unbind(object);
    if ( this.onUnbindListener_Epoxy != null ) {
      this.onUnbindListener_Epoxy.onModelUnbound(this, object);
    }

    object.setClick(null);

  }

}
