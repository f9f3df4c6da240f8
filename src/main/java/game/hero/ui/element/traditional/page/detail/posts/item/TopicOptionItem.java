/*
 * Describes one topic row on the post detail screen for an Epoxy controller, showing a KeyValue
 * info value with a top flag and an optional click listener. Info is required: setInfo refuses
 * null and sets bit 0 of the BitSet, and addTo throws if that bit was never set. buildView creates
 * an RvItemPostsDetailTopTopic in code. bind pushes the top flag, the click listener and the info,
 * while the two-argument bind pushes only those that differ from the previous model. Setters call
 * onMutation, and the pre- and post-bind hooks check that state has not changed since addTo.
 */
package game.hero.ui.element.traditional.page.detail.posts.item;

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

import game.hero.data.entity.common.KeyValue;

import java.util.BitSet;

public class TopicOptionItem extends EpoxyModel<RvItemPostsDetailTopTopic> implements GeneratedModel<RvItemPostsDetailTopTopic>, TopTopicModelBuilder {

  private OnModelBoundListener<TopicOptionItem, RvItemPostsDetailTopTopic> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TopicOptionItem, RvItemPostsDetailTopTopic> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TopicOptionItem, RvItemPostsDetailTopTopic> onVisibilityStateChangedListener_epoxyGeneratedModel;

  // Bit 0 marks that the required info value was set.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private boolean isTop_Boolean = false;

  /**
   * Holds the Epoxy click listener wrapped as a View.OnClickListener, or null for no click
   * handling.
   */
  private View.OnClickListener clickListener_OnClickListener = null;

  /**
   * Null until setInfo is called, so getInfo returns null before then.
   */
  private KeyValue info_KeyValue;


  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView rather than a layout, so a layout id is never available.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Zero lets Epoxy derive the view type from the model class, so all topic rows share one view
    // pool.
    return 0;
  }

  @Override
  public void bind(RvItemPostsDetailTopTopic object) {
    // The base bind runs first, then the top flag, click listener and info are applied in that
    // order.
    super.bind(object);
    object.setIsTop(isTop_Boolean);
    object.setClick(clickListener_OnClickListener);
    object.setInfo(info_KeyValue);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TopicOptionItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopicOptionItem that = (TopicOptionItem) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Info is compared with KeyValue.equals, so distinct but equal values count as unchanged; the
    // click listener counts only by presence.
    if (info_KeyValue != null ? !info_KeyValue.equals(that.info_KeyValue) : that.info_KeyValue != null) {
      return false;
    }
    if (isTop_Boolean != that.isTop_Boolean) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemPostsDetailTopTopic object, EpoxyModel previousModel) {
    // A previous model that is missing or of another class gives nothing to compare, so every
    // value goes through the full bind.
    if (!(previousModel instanceof TopicOptionItem)) {
      bind(object);
      return;
    }
    TopicOptionItem that = (TopicOptionItem) previousModel;
    super.bind(object);
    if (isTop_Boolean != that.isTop_Boolean) {
      object.setIsTop(isTop_Boolean);
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClick(clickListener_OnClickListener);
    }
    // Info is resent only when it differs by equals from the previous model's value, with null
    // handled on both sides.
    if (info_KeyValue != null ? !info_KeyValue.equals(that.info_KeyValue) : that.info_KeyValue != null) {
      object.setInfo(info_KeyValue);
    }
  }

  @Override
  public RvItemPostsDetailTopTopic buildView(ViewGroup parent) {
    RvItemPostsDetailTopTopic v = new RvItemPostsDetailTopTopic(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public TopicOptionItem setClickListener(OnModelClickListener<TopicOptionItem, RvItemPostsDetailTopTopic> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      // Wrapping lets the callback receive this model and its view when the row is clicked.
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<TopicOptionItem, RvItemPostsDetailTopTopic>(clickListener);
    }
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes info with KeyValue.hashCode, or 0 when null, which stays consistent with equals as
    // long as KeyValue's own equals and hashCode agree. For example, flipping isTop from false to
    // true raises the hash by 31 before overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + ((0));
    result = 31 * result + (info_KeyValue != null ? info_KeyValue.hashCode() : 0);
    result = 31 * result + (isTop_Boolean ? 1 : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(RvItemPostsDetailTopTopic object, int position) {
    OnModelBoundListener<TopicOptionItem, RvItemPostsDetailTopTopic> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Runs after the optional listener, so a listener that alters this model during binding is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RvItemPostsDetailTopTopic object,
      int position) {
    // Compares current state with the state recorded at addTo, catching edits made between adding
    // and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TopicOptionItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicOptionItem id(@Nullable CharSequence key) {
    // The base class turns the CharSequence key into the model's id.
    super.id(key);
    return this;
  }


  public KeyValue getInfo() {
    return info_KeyValue;
  }

  /**
   * Mandatory
   */
  @Override
  public TopicOptionItem setInfo(KeyValue info) {
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    // Bit 0 is set before onMutation and nothing in this class clears it, so once info is set the
    // addTo check passes from then on.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.info_KeyValue = info;
    return this;
  }

  @Override
  public TopicOptionItem setIsTop(boolean isTop) {
    onMutation();
    this.isTop_Boolean = isTop;
    return this;
  }

  public boolean isTop() {
    return isTop_Boolean;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemPostsDetailTopTopic object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemPostsDetailTopTopic object) {
    OnModelVisibilityStateChangedListener<TopicOptionItem, RvItemPostsDetailTopTopic> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The optional listener hears about the new state before the base model handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(RvItemPostsDetailTopTopic object) {
    super.unbind(object);
    OnModelUnboundListener<TopicOptionItem, RvItemPostsDetailTopTopic> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Clearing the click listener after unbinding stops a recycled view from calling back into
    // this model.
    object.setClick(null);
  }

  @Override
  public String toString() {
    return "RvItemPostsDetailTopTopicModel_{"
        + "info_KeyValue=" + info_KeyValue
        + ", isTop_Boolean=" + isTop_Boolean
        + ", click_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-info check runs after super.addTo and the debug validation, so a model missing
    // info fails only once those steps have run.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }
}
