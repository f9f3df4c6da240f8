/*
 * Epoxy model whose only attribute is a click listener, for an RvItemImageSelectPlus view built in
 * code at wrap-content size. Nothing is required, so addTo only adds the model with debug
 * validation. The click is wrapped when set, attached on bind and cleared on unbind. Equality
 * looks only at whether a click is set, so replacing one listener with another does not trigger a
 * rebind.
 */
package game.hero.ui.element.traditional.page.common.select;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Model for the {@link RvItemImageSelectPlus} view, in the style of Epoxy's generated models.
 */
public class RvItemImageSelectPlusModel_ extends EpoxyModel<RvItemImageSelectPlus> implements GeneratedModel<RvItemImageSelectPlus> {

  /**
   * The wrapped form of the listener given to click(); null means no click.
   */
  private View.OnClickListener click = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // There is no BitSet check here because no attribute is required.
    addWithDebugValidation(controller);
  }

  @Override
  public void bind(RvItemImageSelectPlus object) {
    super.bind(object);
    // Set even when null, replacing any listener left on the view.
    object.setClick(click);
  }

  @Override
  public void unbind(RvItemImageSelectPlus object) {
    super.unbind(object);
    // Cleared so a recycled view holds no reference to this model's listener.
    object.setClick(null);
  }

  @Override
  public RvItemImageSelectPlus buildView(ViewGroup parent) {
    RvItemImageSelectPlus view = new RvItemImageSelectPlus(parent.getContext());
    // Wraps its content on both axes.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemImageSelectPlus object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RvItemImageSelectPlus object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public RvItemImageSelectPlusModel_ click(OnModelClickListener<RvItemImageSelectPlusModel_, RvItemImageSelectPlus> click) {
    // Runs before the field changes, so Epoxy can throw for a model that has already been added.
    onMutation();
    this.click = click == null ? null : new WrappedEpoxyModelClickListener<RvItemImageSelectPlusModel_, RvItemImageSelectPlus>(click);
    return this;
  }

  @Override
  public RvItemImageSelectPlusModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type.
    return 0;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // There is no layout resource because buildView creates the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RvItemImageSelectPlusModel_)) return false;
    if (!super.equals(o)) return false;
    RvItemImageSelectPlusModel_ that = (RvItemImageSelectPlusModel_) o;
    // Presence only: two different non-null listeners compare equal.
    if ((click == null) != (that.click == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 for the listener.
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }
}
