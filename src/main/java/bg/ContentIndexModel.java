/*
 * Epoxy model for a full-width RvItemIndexTypeContent row that takes a required IndexAlbumInfo, a
 * required list of nested Epoxy models and an optional click listener. Both binds push values in
 * the same order: model list, then click, then info. The diffing bind skips any value that matches
 * the previous model's. info and modelList compare by equals, while the click and the three
 * listeners compare only by whether they are set. addTo throws unless both setInfo and
 * setModelList have run. Setters call onMutation so Epoxy's pre- and post-bind validation can
 * reject late changes.
 */
package bg;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.GeneratedModel;

import game.hero.ui.element.traditional.page.home.index.type.rv.RvItemIndexTypeContent;

import java.util.BitSet;
import java.util.List;

import index.model.IndexAlbumInfo;

public class ContentIndexModel extends EpoxyModel<RvItemIndexTypeContent>
        implements GeneratedModel<RvItemIndexTypeContent> {

  /**
   * Bit 0 marks setInfo and bit 1 marks setModelList; addTo checks both.
   */
  private final BitSet flags = new BitSet(3);
  /**
   * Required album data, null until setInfo succeeds.
   */
  private IndexAlbumInfo info;
  /**
   * Nested models are handed to the view as given and compared with List.equals, so equality
   * depends on each element model's equals, in order.
   */
  private List<? extends EpoxyModel<?>> modelList;
  private View.OnClickListener click_epoxyGeneratedModelCallback = null;
  /**
   * These listeners count in equals and hashCode only by whether each is set.
   */
  private OnModelBoundListener<ContentIndexModel, RvItemIndexTypeContent> boundListener;
  private OnModelUnboundListener<ContentIndexModel, RvItemIndexTypeContent> unboundListener;
  private OnModelVisibilityStateChangedListener<ContentIndexModel, RvItemIndexTypeContent> visibleListener;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists, because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanSize, int position, int itemCount) {
    // Returning the whole span count makes this row fill a full grid row at any position; with 4
    // total spans it takes 4.
    return totalSpanSize;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(RvItemIndexTypeContent object) {
    super.bind(object);
    // The list goes in before click and info, the same order the diffing bind keeps.
    object.setModelList(modelList);
    object.setClick(click_epoxyGeneratedModelCallback);
    object.setInfo(info);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContentIndexModel)) return false;
    if (!super.equals(o)) return false;
    ContentIndexModel that = (ContentIndexModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibleListener == null) != (that.visibleListener == null)) return false;
    if (info != null ? !info.equals(that.info) : that.info != null) return false;
    // A different List instance holding equal models in the same order still counts as equal.
    if (modelList != null ? !modelList.equals(that.modelList) : that.modelList != null) return false;
    if ((click_epoxyGeneratedModelCallback == null) != (that.click_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemIndexTypeContent object, EpoxyModel otherModel) {
    // Any other previous model type gets a full bind.
    if (!(otherModel instanceof ContentIndexModel)) {
      bind(object);
      return;
    }
    ContentIndexModel that = (ContentIndexModel) otherModel;
    super.bind(object);
    // Example: if the new list holds one more model than the old one, equals fails and
    // setModelList sends the whole list again; an equal list is not sent.
    if (modelList != null ? !modelList.equals(that.modelList) : that.modelList != null) {
      object.setModelList(modelList);
    }
    // Only a change between set and unset reaches the view; replacing one listener with another
    // does not.
    if ((click_epoxyGeneratedModelCallback == null) != (that.click_epoxyGeneratedModelCallback == null)) {
      object.setClick(click_epoxyGeneratedModelCallback);
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
  }

  @Override
  public RvItemIndexTypeContent buildView(ViewGroup parent) {
    RvItemIndexTypeContent view = new RvItemIndexTypeContent(parent.getContext());
    // MATCH_PARENT width fills the row, while height follows the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  public ContentIndexModel setClick(
      OnModelClickListener<ContentIndexModel, RvItemIndexTypeContent> click) {
    onMutation();
    if (click == null) {
      this.click_epoxyGeneratedModelCallback = null;
    } else {
      // Wrapped in WrappedEpoxyModelClickListener; equality still tracks only whether a click is set.
      this.click_epoxyGeneratedModelCallback = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibleListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (info != null ? info.hashCode() : 0);
    // The hash uses List.hashCode, which matches the list equality used in equals.
    result = 31 * result + (modelList != null ? modelList.hashCode() : 0);
    result = 31 * result + (click_epoxyGeneratedModelCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(RvItemIndexTypeContent object, int position) {
    OnModelBoundListener<ContentIndexModel, RvItemIndexTypeContent> newListener = boundListener;
    if (newListener != null) {
      // The bound listener runs before validation, so a listener that edits this model makes the
      // check below throw.
      newListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemIndexTypeContent object,
      int position) {
    // Rejects setter calls made after the model was added to the controller but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ContentIndexModel id(long id) {
    super.id(id);
    return this;
  }

  public ContentIndexModel setId(@Nullable CharSequence s) {
    super.id(s);
    return this;
  }

  public ContentIndexModel setInfo(IndexAlbumInfo info) {
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    // The flag is set only after the null check, so a rejected info leaves addTo failing.
    this.flags.set(0);
    onMutation();
    this.info = info;
    return this;
  }

  public IndexAlbumInfo getInfo() {
    return info;
  }

  public ContentIndexModel setModelList(List<? extends EpoxyModel<?>> modelList) {
    // Null is rejected before the flag is set, so a failed call keeps addTo failing.
    if (modelList == null) {
      throw new IllegalArgumentException("modelList cannot be null");
    }
    this.flags.set(1);
    onMutation();
    this.modelList = modelList;
    return this;
  }

  @Override
  public void onVisibilityChanged(float v, float v1, int i, int i1,
      RvItemIndexTypeContent object) {
    super.onVisibilityChanged(v, v1, i, i1, object);
  }

  @Override
  public void onVisibilityStateChanged(int position, RvItemIndexTypeContent object) {
    OnModelVisibilityStateChangedListener<ContentIndexModel, RvItemIndexTypeContent> listener = visibleListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public void unbind(RvItemIndexTypeContent object) {
    super.unbind(object);
    OnModelUnboundListener<ContentIndexModel, RvItemIndexTypeContent> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Clearing the click keeps a recycled view from holding this model's listener.
    object.setClick(null);
  }

  @Override
  public String toString() {
    return "RvItemIndexTypeContentModel_{"
        + "info_IndexAlbumInfo=" + info
        + ", modelList_List=" + modelList
        + ", click_OnClickListener=" + click_epoxyGeneratedModelCallback
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    // setModelList is checked first, so a model missing both values reports the list, and each
    // message names the one setter still uncalled.
    if (!flags.get(1)) {
      throw new IllegalStateException("A value is required for setModelList");
    }
    if (!flags.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }
}
