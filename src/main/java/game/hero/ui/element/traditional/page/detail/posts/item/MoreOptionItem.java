/*
 * Describes one full-width option row on the post detail screen for an Epoxy controller. The row
 * has an icon with a tint, a text color, a no-argument click callback, and text given either as a
 * string resource or as a CharSequence. The BitSet records which text form was set last:
 * setTextRes and setText each set their own bit, clear the other bit and reset the other field, so
 * only one form is live. bind applies every value to the RvItemPostsDetailMore made in buildView,
 * while the two-argument bind reads the bits of both models to push only what changed. Setters
 * call onMutation, and the pre- and post-bind hooks compare state against the state at addTo.
 */
package game.hero.ui.element.traditional.page.detail.posts.item;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

public class MoreOptionItem extends EpoxyModel<RvItemPostsDetailMore> implements GeneratedModel<RvItemPostsDetailMore>, PostsMoreModelBuilder {
  private OnModelBoundListener<MoreOptionItem, RvItemPostsDetailMore> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MoreOptionItem, RvItemPostsDetailMore> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MoreOptionItem, RvItemPostsDetailMore> onVisibilityStateChangedListener_epoxyGeneratedModel;

  // Bit 2: text set as a string resource; bit 3: text set as a CharSequence.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  private int icon_Int = 0;

  private int iconTint_Int = 0;

  private int textRes_Int = 0;

  private int textColor_Int = 0;

  /**
   * Kotlin no-argument callback handed to the view unwrapped; null means no click action.
   */
  private kotlin.jvm.functions.Function0<Unit> clickListener_Function0 = null;

  /**
   * Null until setText is called, and set back to null by setTextRes.
   */
  private CharSequence text_CharSequence;


  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView rather than a layout, so a layout id is never available.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Fills every span, so the row takes a whole line in a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Zero lets Epoxy derive the view type from the model class.
    return 0;
  }

  @Override
  public void bind(RvItemPostsDetailMore object) {
    super.bind(object);
    object.setIcon(icon_Int);
    object.setIconTint(iconTint_Int);
    object.setClick(clickListener_Function0);
    object.setTextColor(textColor_Int);
    // The resource is used when bit 2 is set and the CharSequence when bit 3 is set. When neither
    // was set, resource 0 is passed, which is the field's default.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setText(textRes_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setText(text_CharSequence);
    } else {
      object.setText(textRes_Int);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MoreOptionItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MoreOptionItem that = (MoreOptionItem) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (icon_Int != that.icon_Int) {
      return false;
    }
    if (iconTint_Int != that.iconTint_Int) {
      return false;
    }
    if (textRes_Int != that.textRes_Int) {
      return false;
    }
    // Text is compared by content with equals, while the click callback counts only as present or
    // absent.
    if (text_CharSequence != null ? !text_CharSequence.equals(that.text_CharSequence) : that.text_CharSequence != null) {
      return false;
    }
    if (textColor_Int != that.textColor_Int) {
      return false;
    }
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemPostsDetailMore object, EpoxyModel previousModel) {
    // A previous model that is missing or of another class leaves nothing to diff, so the full
    // bind applies every value.
    if (!(previousModel instanceof MoreOptionItem)) {
      bind(object);
      return;
    }
    MoreOptionItem that = (MoreOptionItem) previousModel;
    super.bind(object);
    if (icon_Int != that.icon_Int) {
      object.setIcon(icon_Int);
    }
    if (iconTint_Int != that.iconTint_Int) {
      object.setIconTint(iconTint_Int);
    }
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      object.setClick(clickListener_Function0);
    }
    if (textColor_Int != that.textColor_Int) {
      object.setTextColor(textColor_Int);
    }
    // A resource is pushed only if its id changed, and a CharSequence is pushed if the previous
    // model had none or had different text. For example, an earlier setText("Share") leaves
    // textRes at 0; a later setTextRes(5) sets bit 2, and because 5 != 0 resource 5 is sent.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (textRes_Int != that.textRes_Int) {
        object.setText(textRes_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (text_CharSequence != null ? !text_CharSequence.equals(that.text_CharSequence) : that.text_CharSequence != null) {
          object.setText(text_CharSequence);
        }
      } else {
        object.setText(text_CharSequence);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setText(textRes_Int);
    }
  }

  @Override
  public RvItemPostsDetailMore buildView(ViewGroup parent) {
    RvItemPostsDetailMore v = new RvItemPostsDetailMore(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public MoreOptionItem setClickListener(kotlin.jvm.functions.Function0<Unit> click) {
    onMutation();
    // Stored as given; only whether it is null affects equals, hashCode and the partial bind.
    this.clickListener_Function0 = click;
    return this;
  }

  @Override
  public int hashCode() {
    // Uses the text's content hash, or 0 when it is null. For example, a textColor change of 1
    // moves the hash by 31, since only the click term follows it.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + ((0));
    result = 31 * result + icon_Int;
    result = 31 * result + iconTint_Int;
    result = 31 * result + textRes_Int;
    result = 31 * result + (text_CharSequence != null ? text_CharSequence.hashCode() : 0);
    result = 31 * result + textColor_Int;
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(RvItemPostsDetailMore object, int position) {
    OnModelBoundListener<MoreOptionItem, RvItemPostsDetailMore> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RvItemPostsDetailMore object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MoreOptionItem setIcon(int icon) {
    onMutation();
    this.icon_Int = icon;
    return this;
  }

  @Override
  public MoreOptionItem setIconTint(@ColorRes int icon) {
    onMutation();
    this.iconTint_Int = icon;
    return this;
  }

  @Override
  public MoreOptionItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoreOptionItem setContentDescription(@Nullable CharSequence contentDescription) {
    // The argument goes to id(CharSequence), so it sets the model's id used for diffing; nothing
    // here passes it to the view.
    super.id(contentDescription);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemPostsDetailMore object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemPostsDetailMore object) {
    OnModelVisibilityStateChangedListener<MoreOptionItem, RvItemPostsDetailMore> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MoreOptionItem setTextRes(@StringRes int textRes) {
    // Selecting the resource form clears bit 3 and the stored CharSequence, so bind and equals see
    // only the resource.
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    this.assignedAttributes_epoxyGeneratedModel.clear(3);
    text_CharSequence = null;
    onMutation();
    this.textRes_Int = textRes;
    return this;
  }

  @Override
  public MoreOptionItem setText(CharSequence text) {
    // Null is refused, so bit 3 is only ever set together with a non-null CharSequence.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    this.assignedAttributes_epoxyGeneratedModel.clear(2);
    // Zeroing the resource makes text-based models compare and hash alike whatever resource was
    // set on them before.
    textRes_Int = 0;
    onMutation();
    this.text_CharSequence = text;
    return this;
  }


  @Override
  public MoreOptionItem setTextColor(@ColorRes int textColor) {
    onMutation();
    this.textColor_Int = textColor;
    return this;
  }

  @Override
  public void unbind(RvItemPostsDetailMore object) {
    super.unbind(object);
    OnModelUnboundListener<MoreOptionItem, RvItemPostsDetailMore> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Clearing the callback after unbinding keeps a recycled view from invoking this row's action.
    object.setClick(null);
  }

  @Override
  public String toString() {
    return "RvItemPostsDetailMoreModel_{"
        + "icon_Int=" + icon_Int
        + ", iconTint_Int=" + iconTint_Int
        + ", text_Int=" + textRes_Int
        + ", text_CharSequence=" + text_CharSequence
        + ", textColor_Int=" + textColor_Int
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at this point, which handlePreBind and handlePostBind later check
    // against.
    addWithDebugValidation(controller);
  }
}
