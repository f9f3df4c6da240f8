/*
 * Backs a full-width Epoxy row that shows a sort type and carries a sort click handler, built in
 * code as an RvItemSearchSortType. Both values are optional: addTo adds the model with no required
 * check, and bind(view) pushes whatever is stored, nulls included. On a rebind against a previous
 * model of this class, only changed values are pushed. As in equals and hashCode, the click
 * handler is compared only by whether it is set. The model is checked to be unchanged since addTo
 * both before and after binding, and unbind resets the view's sort click to null.
 */
package search.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.download.PrefKey;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.GeneratedModel;

import game.hero.ui.element.traditional.page.search.rv.RvItemSearchSortType;

/**
 * Keeps two display values and three optional listeners. Unlike the list rows, it has no required
 * field and so no BitSet.
 */
public class SearchSortTypeModel
    extends EpoxyModel<RvItemSearchSortType>
    implements GeneratedModel<RvItemSearchSortType> {
  /**
   * Only whether this is set affects equals and hashCode. When set, handlePostBind calls it with
   * this model, the view and the position.
   */
  private OnModelBoundListener<SearchSortTypeModel, RvItemSearchSortType> boundListener;

  private OnModelUnboundListener<SearchSortTypeModel, RvItemSearchSortType> unbindListener;

  private OnModelVisibilityStateChangedListener<SearchSortTypeModel, RvItemSearchSortType> visibilityListener;

  /**
   * Null by default, and passed to the view as null when setSortType is never called.
   */
  private PrefKey sortType_SearchApkSortParam = null;

  /**
   * Holds the wrapper built in setSortClick rather than the caller's listener. Null means no
   * handler.
   */
  private View.OnClickListener sortClick_OnClickListener = null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Always throws, because buildView creates the view in code and no layout resource backs it.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Full span: with a span count of 4, the row takes all 4.
    return spanCount;
  }

  @Override
  public void bind(RvItemSearchSortType object) {
    super.bind(object);
    // The click handler reaches the view before the sort type.
    object.setSortClick(sortClick_OnClickListener);
    object.setSortType(sortType_SearchApkSortParam);
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchSortTypeModel)) return false;
    // super.equals must pass before any field here is compared.
    if (!super.equals(o)) return false;
    SearchSortTypeModel that = (SearchSortTypeModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Null-safe: equal when both are null or when PrefKey.equals holds.
    if (sortType_SearchApkSortParam != null ? !sortType_SearchApkSortParam.equals(that.sortType_SearchApkSortParam) : that.sortType_SearchApkSortParam != null) {
      return false;
    }
    // The handler counts only as set or unset, so two models holding different handlers compare
    // equal.
    if ((sortClick_OnClickListener == null) != (that.sortClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * A different model type gets a full bind(view). Otherwise setSortClick runs only when the handler goes
   * from set to unset or back. Replacing a non-null handler with another non-null one does not
   * reach a reused view this way.
   */
  @Override
  public void bind(RvItemSearchSortType object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SearchSortTypeModel)) {
      bind(object);
      return;
    }
    SearchSortTypeModel that = (SearchSortTypeModel) previousModel;
    // This calls super.bind here, not bind(view), so unchanged values are not reapplied to the
    // view.
    super.bind(object);
    if ((sortClick_OnClickListener == null) != (that.sortClick_OnClickListener == null)) {
      object.setSortClick(sortClick_OnClickListener);
    }
    // Previous sort type null and current non-null calls setSortType. Both null, or both equal,
    // skips the call.
    if (sortType_SearchApkSortParam != null ? !sortType_SearchApkSortParam.equals(that.sortType_SearchApkSortParam) : that.sortType_SearchApkSortParam != null) {
      object.setSortType(sortType_SearchApkSortParam);
    }
  }

  @Override
  public RvItemSearchSortType buildView(ViewGroup parent) {
    // Full parent width, with height wrapped to the content.
    RvItemSearchSortType view = new RvItemSearchSortType(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The bound listener, if set, runs before validateStateHasNotChangedSinceAdded.
   */
  @Override
  public void handlePostBind(RvItemSearchSortType object, int position) {
    OnModelBoundListener<SearchSortTypeModel, RvItemSearchSortType> listener = boundListener;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the handler adds 1 when set, and the sort type adds its
    // hashCode, or 0 when null.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (sortType_SearchApkSortParam != null ? sortType_SearchApkSortParam.hashCode() : 0);
    result = 31 * result + (sortClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemSearchSortType object, int position) {
    // Checks that the model is unchanged since addTo before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemSearchSortType object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemSearchSortType object) {
    // The visibility listener, if set, is told first, then the base class handles the change.
    OnModelVisibilityStateChangedListener<SearchSortTypeModel, RvItemSearchSortType> listener = visibilityListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public PrefKey getSortType() {
    // Returns the stored sort type, or null if it was never set.
    return sortType_SearchApkSortParam;
  }

  public SearchSortTypeModel setSortType(PrefKey sortType) {
    // onMutation runs before the field changes. Null is stored as given, and this is returned for
    // chaining.
    onMutation();

    this.sortType_SearchApkSortParam = sortType;
    return this;
  }

  /**
   * Null clears the handler. Any other value is wrapped in a new WrappedEpoxyModelClickListener on each call, after onMutation.
   */
  public SearchSortTypeModel setSortClick(OnModelClickListener<SearchSortTypeModel, RvItemSearchSortType> sortClick) {
    onMutation();
    if (sortClick == null) {
      this.sortClick_OnClickListener = null;
    } else {
      this.sortClick_OnClickListener = new WrappedEpoxyModelClickListener<>(sortClick);
    }
    return this;
  }

  @Override
  public SearchSortTypeModel id(long id) {
    // Returns this typed as SearchSortTypeModel so calls can be chained.
    super.id(id);
    return this;
  }

  /**
   * Unlike the list models here, the id comes from a single nullable text through id(CharSequence).
   */
  public SearchSortTypeModel id(@Nullable CharSequence text) {
    super.id(text);
    return this;
  }

  @Override
  public void addTo(EpoxyController holder) {
    // With no required field, nothing is checked after adding, unlike the two list models.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public void unbind(RvItemSearchSortType object) {
    // The unbind listener, if set, runs after super.unbind and before the view's handler is
    // cleared.
    super.unbind(object);
    OnModelUnboundListener<SearchSortTypeModel, RvItemSearchSortType> listener = unbindListener;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
    // Only the sort click is reset to null. The sort type stays on the view.
    object.setSortClick(null);
  }

  @Override
  public String toString() {
    // The text begins with RvItemSearchSortTypeModel_, followed by the base model's string.
    return "RvItemSearchSortTypeModel_{"
        + "sortType_SearchApkSortParam=" + sortType_SearchApkSortParam
        + ", sortClick_OnClickListener=" + sortClick_OnClickListener
        + "}"
        + super.toString();
  }
}
