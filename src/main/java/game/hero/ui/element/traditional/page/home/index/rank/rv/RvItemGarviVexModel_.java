/*
 * Backs a full-width ranking row, built in code, that shows a SimpleApkInfo14, an index number and
 * an optional click. info must be set before addTo; index defaults to 0 and click to none. Besides
 * the full bind, a second bind compares against the previously bound model of the same class and
 * pushes only changed values, so a rebind after a list update calls fewer view setters. Setters
 * call onMutation, and the pre- and post-bind checks guard against changes after adding or during
 * bind.
 */
package game.hero.ui.element.traditional.page.home.index.rank.rv;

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

import game.hero.data.entity.apk.simple.SimpleApkInfo14;

import java.util.BitSet;

/**
 * Row model for RvItemGarviVex, in the form Epoxy generates for a view built in code: info is
 * required, the shown rank number and the click are optional.
 */
public class RvItemGarviVexModel_ extends EpoxyModel<RvItemGarviVex>
        implements GeneratedModel<RvItemGarviVex> {

  /**
   * Bit 0 is info, bit 1 index and bit 2 click; only bit 0 is checked, in addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private SimpleApkInfo14 info_SimpleApkInfo14;

  /**
   * The view receives 0 when index was never set.
   */
  private int index_Int = 0;

  private View.OnClickListener click_OnClickListener = null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is made in buildView, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row fills every span of its grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public RvItemGarviVex buildView(ViewGroup parent) {
    RvItemGarviVex v = new RvItemGarviVex(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(RvItemGarviVex object) {
    super.bind(object);
    object.setClick(click_OnClickListener);
    object.setInfo(info_SimpleApkInfo14);
    object.setIndex(index_Int);
  }

  @Override
  public void bind(RvItemGarviVex object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every value is set.
    if (!(previousModel instanceof RvItemGarviVexModel_)) {
      bind(object);
      return;
    }
    RvItemGarviVexModel_ that = (RvItemGarviVexModel_) previousModel;
    super.bind(object);
    // The click is resent only when it appears or disappears; a different non-null listener is not
    // pushed to a view that already has one.
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      object.setClick(click_OnClickListener);
    }
    // This is a null-safe comparison. Because the info setter rejects null, in practice equals on
    // the new value decides whether setInfo runs.
    if (info_SimpleApkInfo14 != null ? !info_SimpleApkInfo14.equals(that.info_SimpleApkInfo14) : that.info_SimpleApkInfo14 != null) {
      object.setInfo(info_SimpleApkInfo14);
    }
    // For example, with the previous index 3, a new index 4 and the same info and click presence,
    // only setIndex(4) runs.
    if (index_Int != that.index_Int) {
      object.setIndex(index_Int);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemGarviVex object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RvItemGarviVex object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RvItemGarviVex object) {
    super.unbind(object);
    // Only the listener is removed; info and index stay on the view.
    object.setClick(null);
  }

  public RvItemGarviVexModel_ info(SimpleApkInfo14 info) {
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    // Null was rejected above, so the field is non-null whenever bit 0 is set.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.info_SimpleApkInfo14 = info;
    return this;
  }

  public SimpleApkInfo14 info() {
    return info_SimpleApkInfo14;
  }

  public RvItemGarviVexModel_ index(int index) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.index_Int = index;
    return this;
  }

  public RvItemGarviVexModel_ click(@Nullable OnModelClickListener<RvItemGarviVexModel_, RvItemGarviVex> click) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    if (click == null) {
      this.click_OnClickListener = null;
    } else {
      // Wrapped so the callback receives this model and its view, not only the clicked View.
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public RvItemGarviVexModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RvItemGarviVexModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RvItemGarviVexModel_ id(@Nullable Number... ids) {
    // The base class combines the numbers into one id.
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Adding a model without info makes the build throw IllegalStateException; index and click can
    // stay unset.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for info");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RvItemGarviVexModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RvItemGarviVexModel_ that = (RvItemGarviVexModel_) o;
    // This is the same null-safe test as in the partial bind, so equals and the partial bind agree
    // on when info changed.
    if (info_SimpleApkInfo14 != null ? !info_SimpleApkInfo14.equals(that.info_SimpleApkInfo14) : that.info_SimpleApkInfo14 != null) {
      return false;
    }
    if (index_Int != that.index_Int) {
      return false;
    }
    // Listeners match by presence only.
    return (click_OnClickListener == null) == (that.click_OnClickListener == null);
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (info_SimpleApkInfo14 != null ? info_SimpleApkInfo14.hashCode() : 0);
    // index is added as is, and a present click adds 1, in line with how equals compares it.
    _result = 31 * _result + index_Int;
    _result = 31 * _result + (click_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Unlike equals, the printout shows the listener object itself.
    return "RvItemGarviVexModel_{"
        + "info_SimpleApkInfo14=" + info_SimpleApkInfo14
        + ", index_Int=" + index_Int
        + ", click_OnClickListener=" + click_OnClickListener
        + "}" + super.toString();
  }
}
