/*
 * Backs a full-width Epoxy row whose only value is a list of nested models, built in code as an
 * RvItemSearchResultStore. setModels stores the list and sets bit 0 of requiredFlags. addTo checks
 * that bit after adding the model to the controller, so a model added without a list throws there.
 * bind(view) always pushes the list, while bind(view, previousModel) pushes it only when it
 * differs by equals from the previous model of this class. handlePreBind and handlePostBind both
 * check that the model has not changed since it was added.
 */
package search.home;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import game.hero.ui.element.traditional.page.search.rv.RvItemSearchResultStore;

import java.util.BitSet;
import java.util.List;

/**
 * Full-width row built in code that shows a nested model list. setModels is required before addTo.
 */
public class SearchResultStoreModel
    extends EpoxyModel<RvItemSearchResultStore>
    implements GeneratedModel<RvItemSearchResultStore> {
  // Bit 0 records that the required models list has been set.
  private final BitSet requiredFlags = new BitSet(1);

  /**
   * Only its presence counts in equals and hashCode. When set, handlePostBind calls it with this
   * model, the view and the position.
   */
  private OnModelBoundListener<SearchResultStoreModel, RvItemSearchResultStore> boundListener;

  private OnModelUnboundListener<SearchResultStoreModel, RvItemSearchResultStore> unbindListener;

  private OnModelVisibilityStateChangedListener<SearchResultStoreModel, RvItemSearchResultStore> visibilityListener;

  /**
   * Null until setModels stores a non-null list. bind(view) hands it to the view as it is.
   */
  private List<? extends EpoxyModel<?>> models_List;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws on any call, since the view comes from buildView and not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Taking the full span count keeps the row alone on its grid line. A span count of 2, for
    // example, returns 2.
    return spanCount;
  }

  @Override
  public void bind(RvItemSearchResultStore object) {
    super.bind(object);
    // The list is pushed on every full bind, even when the view already shows an equal one.
    object.setModels(models_List);
  }

  @Override
  protected int getViewType() {
    // Fixed at 0 for every instance.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchResultStoreModel)) return false;
    // The base model state from super.equals must match before the listeners and the list are
    // compared.
    if (!super.equals(o)) return false;
    SearchResultStoreModel that = (SearchResultStoreModel) o;
    // Listeners count only as set or unset, so different listener objects do not make two models
    // unequal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Null-safe list comparison: two nulls are equal, and a non-null list uses List.equals element
    // by element.
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    return true;
  }

  /**
   * A different model type gets a full bind(view). Otherwise setModels runs only when the lists differ by
   * equals. A previous [a, b] and a current new [a, b] skip it.
   */
  @Override
  public void bind(RvItemSearchResultStore object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SearchResultStoreModel)) {
      bind(object);
      return;
    }
    SearchResultStoreModel that = (SearchResultStoreModel) previousModel;
    // This calls super.bind rather than bind(view), so an equal list is not pushed to the view
    // again.
    super.bind(object);
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
  }

  @Override
  public RvItemSearchResultStore buildView(ViewGroup parent) {
    // Width matches the parent and height wraps the content.
    RvItemSearchResultStore view = new RvItemSearchResultStore(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(RvItemSearchResultStore object, int position) {
    // The bound listener, if set, runs before validateStateHasNotChangedSinceAdded checks the
    // model.
    OnModelBoundListener<SearchResultStoreModel, RvItemSearchResultStore> listener = boundListener;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    // Follows equals: each set listener adds 1, and the list adds its own hashCode, or 0 when
    // null. Two models with equal lists and the same listeners set hash alike.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemSearchResultStore object, int position) {
    // Checks that the model is unchanged since addTo before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemSearchResultStore object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemSearchResultStore object) {
    // The visibility listener, if set, hears of the change before the base class handles it.
    OnModelVisibilityStateChangedListener<SearchResultStoreModel, RvItemSearchResultStore> listener = visibilityListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Null throws before the bit or the field changes, while an empty list is accepted. Bit 0 is set
   * before onMutation runs.
   */
  public SearchResultStoreModel setModels(List<? extends EpoxyModel<?>> models) {
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    requiredFlags.set(0);
    onMutation();
    this.models_List = models;
    return this;
  }

  @Override
  public SearchResultStoreModel id(long id) {
    super.id(id);
    return this;
  }

  public SearchResultStoreModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * This fails after super.addTo and addWithDebugValidation if setModels was never called.
   */
  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  /**
   * The unbind listener runs after super.unbind.
   */
  @Override
  public void unbind(RvItemSearchResultStore object) {
    super.unbind(object);
    OnModelUnboundListener<SearchResultStoreModel, RvItemSearchResultStore> listener = unbindListener;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // The text begins with RvItemSearchResultStoreModel_ and ends with the base model's string.
    return "RvItemSearchResultStoreModel_{"
        + "models_List=" + models_List
        + "}"
        + super.toString();
  }
}
