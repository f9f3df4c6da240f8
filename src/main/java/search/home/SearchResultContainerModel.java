/*
 * Backs one full-width search-result row for an Epoxy RecyclerView. The row is built in code as an
 * RvItemSearchResultContainer, and bind pushes four values into it: a sort click handler, an
 * official flag, a sort type and a nested model list. Each setter calls onMutation before storing
 * its value. setModels also sets a required bit that addTo checks, so the list must be set before
 * the model is added to an EpoxyController. On a rebind, bind(view, previousModel) pushes only
 * values that differ from the earlier model, and unbind resets the view's sort click to null.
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

import game.hero.ui.element.traditional.page.search.rv.RvItemSearchResultContainer;

import java.util.BitSet;
import java.util.List;

/**
 * Full-width row showing a nested model list, an official flag, a sort type and a sort click
 * handler. setModels must be called before addTo, otherwise addTo throws.
 */
public class SearchResultContainerModel
    extends EpoxyModel<RvItemSearchResultContainer>
    implements GeneratedModel<RvItemSearchResultContainer> {
  // Bit 2 records that the required models list has been set.
  private final BitSet requiredFlags = new BitSet(4);

  /**
   * Only whether this is set counts in equals and hashCode. When set, handlePostBind calls it with
   * this model, the view and the position.
   */
  private OnModelBoundListener<SearchResultContainerModel, RvItemSearchResultContainer> boundListener;

  private OnModelUnboundListener<SearchResultContainerModel, RvItemSearchResultContainer> unbindListener;

  private OnModelVisibilityStateChangedListener<SearchResultContainerModel, RvItemSearchResultContainer> visibilityListener;

  /**
   * Starts false, so the view gets false from bind(view) if setIsOfficial is never called.
   */
  private boolean isOfficial_Boolean = false;

  /**
   * Starts null and is passed to the view as null when setSortType is never called.
   */
  private PrefKey sortType_SearchApkSortParam = null;

  /**
   * Stays null until setModels, which never stores null. A model that has passed the addTo check
   * therefore always holds a list.
   */
  private List<? extends EpoxyModel<?>> models_List;

  /**
   * Holds the WrappedEpoxyModelClickListener built in setSortClick rather than the listener passed
   * in. Null means no handler.
   */
  private View.OnClickListener sortClick_OnClickListener = null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws on every call, because buildView builds the view in code and no layout resource backs
    // this row.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the whole span count makes the row fill every column of a grid. With 3 spans, for
    // example, it takes all 3.
    return spanCount;
  }

  @Override
  public void bind(RvItemSearchResultContainer object) {
    super.bind(object);
    // The click handler is pushed first, then the flag, the sort type and the list. A null handler
    // or sort type is passed on as null.
    object.setSortClick(sortClick_OnClickListener);
    object.setIsOfficial(isOfficial_Boolean);
    object.setSortType(sortType_SearchApkSortParam);
    object.setModels(models_List);
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0, whatever values it holds.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchResultContainerModel)) return false;
    // The base model state checked by super.equals must match before any field here is compared.
    if (!super.equals(o)) return false;
    SearchResultContainerModel that = (SearchResultContainerModel) o;
    // Listeners count only as set or unset, so two models holding different bound listeners still
    // compare equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (isOfficial_Boolean != that.isOfficial_Boolean) {
      return false;
    }
    // Null-safe: two null sort types are equal, and null against non-null is not.
    if (sortType_SearchApkSortParam != null ? !sortType_SearchApkSortParam.equals(that.sortType_SearchApkSortParam) : that.sortType_SearchApkSortParam != null) {
      return false;
    }
    // Lists compare with List.equals, element by element, so a new list holding equal models
    // counts as unchanged.
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    // Only set versus unset is compared here. Each setSortClick call builds a new wrapper, and the
    // handlers themselves are never compared.
    if ((sortClick_OnClickListener == null) != (that.sortClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * A different model type gets a full bind(view). Otherwise setSortClick runs only when the handler goes
   * from set to unset or back. A new non-null handler that replaces an old one is not pushed to a
   * reused view along this path. Sort type and models are compared null-safely with equals.
   */
  @Override
  public void bind(RvItemSearchResultContainer object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SearchResultContainerModel)) {
      bind(object);
      return;
    }
    SearchResultContainerModel that = (SearchResultContainerModel) previousModel;
    // This calls super.bind rather than bind(view), so values equal to the previous model's are
    // not reapplied to the view.
    super.bind(object);
    if ((sortClick_OnClickListener == null) != (that.sortClick_OnClickListener == null)) {
      object.setSortClick(sortClick_OnClickListener);
    }
    // Previous false and current true calls setIsOfficial(true). Both true skips the call.
    if (isOfficial_Boolean != that.isOfficial_Boolean) {
      object.setIsOfficial(isOfficial_Boolean);
    }
    if (sortType_SearchApkSortParam != null ? !sortType_SearchApkSortParam.equals(that.sortType_SearchApkSortParam) : that.sortType_SearchApkSortParam != null) {
      object.setSortType(sortType_SearchApkSortParam);
    }
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
  }

  @Override
  public RvItemSearchResultContainer buildView(ViewGroup parent) {
    // The layout params give full parent width and wrap-content height. MarginLayoutParams starts
    // with all margins at 0.
    RvItemSearchResultContainer view = new RvItemSearchResultContainer(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(RvItemSearchResultContainer object, int position) {
    // The bound listener, if set, runs before validateStateHasNotChangedSinceAdded checks the
    // model.
    OnModelBoundListener<SearchResultContainerModel, RvItemSearchResultContainer> listener = boundListener;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the click handler adds 1 when set and 0 when not, and the
    // step that adds 0 only multiplies by 31. Sort type and list add their own hashCode, or 0 when
    // null.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (isOfficial_Boolean ? 1 : 0);
    result = 31 * result + (sortType_SearchApkSortParam != null ? sortType_SearchApkSortParam.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    result = 31 * result + (sortClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemSearchResultContainer object, int position) {
    // Checks that the model is unchanged since addTo before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemSearchResultContainer object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemSearchResultContainer object) {
    // The visibility listener, if set, is told before super.onVisibilityStateChanged runs.
    OnModelVisibilityStateChangedListener<SearchResultContainerModel, RvItemSearchResultContainer> listener = visibilityListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SearchResultContainerModel setIsOfficial(boolean isOfficial) {
    // onMutation runs before the field changes, and the method returns this so calls can be
    // chained.
    onMutation();

    this.isOfficial_Boolean = isOfficial;
    return this;
  }

  public PrefKey getSortType() {
    // Returns whatever setSortType stored, null included.
    return sortType_SearchApkSortParam;
  }

  public SearchResultContainerModel setSortType(PrefKey sortType) {
    // Null is accepted and stored, which clears the sort type.
    onMutation();

    this.sortType_SearchApkSortParam = sortType;
    return this;
  }

  /**
   * Null is rejected before any state changes, while an empty list is accepted. The required bit
   * is set before onMutation runs and the list is stored.
   */
  public SearchResultContainerModel setModels(List<? extends EpoxyModel<?>> models) {
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    // Bit 2 marks the list as set even when it is empty, so an empty list passes the addTo check.
    requiredFlags.set(2);
    onMutation();
    this.models_List = models;
    return this;
  }

  /**
   * Null clears the handler. Any other value is wrapped in a new WrappedEpoxyModelClickListener on each call. Because
   * equality checks only whether a handler is set, swapping one handler for another leaves two
   * models equal.
   */
  public SearchResultContainerModel setSortClick(OnModelClickListener<SearchResultContainerModel, RvItemSearchResultContainer> sortClick) {
    // onMutation runs before either branch, so clearing the handler also counts as a change.
    onMutation();
    if (sortClick == null) {
      this.sortClick_OnClickListener = null;
    } else {
      this.sortClick_OnClickListener = new WrappedEpoxyModelClickListener<>(sortClick);
    }
    return this;
  }

  @Override
  public SearchResultContainerModel id(long id) {
    super.id(id);
    return this;
  }

  public SearchResultContainerModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * The required check runs after super.addTo and addWithDebugValidation. It fails if setModels was never called,
   * whatever list was later passed.
   */
  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    // Bit 2 is the only bit checked. The flag, the sort type and the click handler may all keep
    // their defaults.
    if (!requiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public void unbind(RvItemSearchResultContainer object) {
    super.unbind(object);
    OnModelUnboundListener<SearchResultContainerModel, RvItemSearchResultContainer> listener = unbindListener;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
    // After the unbind listener runs, the view's sort click is set to null. The flag, sort type
    // and list are left on the view.
    object.setSortClick(null);
  }

  @Override
  public String toString() {
    // The text begins with RvItemSearchResultContainerModel_ rather than this class's name, and
    // the base model's string is appended after the closing brace.
    return "RvItemSearchResultContainerModel_{"
        + "isOfficial_Boolean=" + isOfficial_Boolean
        + ", sortType_SearchApkSortParam=" + sortType_SearchApkSortParam
        + ", models_List=" + models_List
        + ", sortClick_OnClickListener=" + sortClick_OnClickListener
        + "}"
        + super.toString();
  }
}
