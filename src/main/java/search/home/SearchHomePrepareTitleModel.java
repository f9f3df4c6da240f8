package search.home;

import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import game.hero.ui.element.traditional.page.search.rv.RvItemSearchHomePrepareTitle;

/**
 * Full-width row built in code that shows a drawable resource id and a string resource id. Both
 * ids start at 0, and bind(view) passes them to the view even if the setters were never called.
 */
public class SearchHomePrepareTitleModel
    extends EpoxyModel<RvItemSearchHomePrepareTitle>
    implements GeneratedModel<RvItemSearchHomePrepareTitle> {
  private OnModelBoundListener<SearchHomePrepareTitleModel, RvItemSearchHomePrepareTitle> boundListener;

  private OnModelUnboundListener<SearchHomePrepareTitleModel, RvItemSearchHomePrepareTitle> unbindListener;

  private OnModelVisibilityStateChangedListener<SearchHomePrepareTitleModel, RvItemSearchHomePrepareTitle> visibilityListener;

  @DrawableRes
  private int icon_Int = 0;

  @StringRes
  private int info_Int = 0;

  /**
   * No layout resource backs this row, since buildView builds the view in code, so asking for a layout id
   * always throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Ignores the position and item count and always returns the whole span count, so the row takes
   * every column.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  public void bind(RvItemSearchHomePrepareTitle object) {
    super.bind(object);
    object.setIcon(icon_Int);
    object.setInfo(info_Int);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Listeners are compared only by whether they are set, not by identity. Replacing one non-null
   * listener with another leaves the models equal. hashCode mirrors this with 1 or 0 per listener.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchHomePrepareTitleModel)) return false;
    if (!super.equals(o)) return false;
    SearchHomePrepareTitleModel that = (SearchHomePrepareTitleModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (icon_Int != that.icon_Int) {
      return false;
    }
    if (info_Int != that.info_Int) {
      return false;
    }
    return true;
  }

  /**
   * Binds against the model that was on this view before. A previous model of another type gets a
   * full bind(view). Otherwise only ids that differ are pushed: previous icon 5, info 7 and current icon
   * 5, info 8 calls only setInfo.
   */
  @Override
  public void bind(RvItemSearchHomePrepareTitle object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SearchHomePrepareTitleModel)) {
      bind(object);
      return;
    }
    SearchHomePrepareTitleModel that = (SearchHomePrepareTitleModel) previousModel;
    // This calls super.bind(view) rather than bind(view), so unchanged ids are not reapplied to the view.
    super.bind(object);
    if (icon_Int != that.icon_Int) {
      object.setIcon(icon_Int);
    }
    if (info_Int != that.info_Int) {
      object.setInfo(info_Int);
    }
  }

  @Override
  public RvItemSearchHomePrepareTitle buildView(ViewGroup parent) {
    // The view is sized to the full parent width and the height of its content.
    RvItemSearchHomePrepareTitle view = new RvItemSearchHomePrepareTitle(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The bound listener, if set, runs before validateStateHasNotChangedSinceAdded.
   */
  @Override
  public void handlePostBind(RvItemSearchHomePrepareTitle object, int position) {
    OnModelBoundListener<SearchHomePrepareTitleModel, RvItemSearchHomePrepareTitle> listener = boundListener;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * This must cover the same fields as equals. Icon and info are added raw, so with a prior value
   * r the last two steps give 31 * (31 * r + icon) + info.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + icon_Int;
    result = 31 * result + info_Int;
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemSearchHomePrepareTitle object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemSearchHomePrepareTitle object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The visibility listener, if set, is told before super.onVisibilityStateChanged runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemSearchHomePrepareTitle object) {
    OnModelVisibilityStateChangedListener<SearchHomePrepareTitleModel, RvItemSearchHomePrepareTitle> listener = visibilityListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * onMutation runs before the field changes. The method returns this so calls can be chained.
   */
  public SearchHomePrepareTitleModel setIcon(@DrawableRes int icon) {
    onMutation();

    this.icon_Int = icon;
    return this;
  }

  public SearchHomePrepareTitleModel setInfo(@StringRes int info) {
    onMutation();

    this.info_Int = info;
    return this;
  }

  @Override
  public SearchHomePrepareTitleModel id(long id) {
    super.id(id);
    return this;
  }

  public SearchHomePrepareTitleModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  /**
   * The unbind listener runs after super.unbind.
   */
  @Override
  public void unbind(RvItemSearchHomePrepareTitle object) {
    super.unbind(object);
    OnModelUnboundListener<SearchHomePrepareTitleModel, RvItemSearchHomePrepareTitle> listener = unbindListener;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "RvItemSearchHomePrepareTitleModel_{"
        + "icon_Int=" + icon_Int
        + ", info_Int=" + info_Int
        + "}"
        + super.toString();
  }
}
