/*
 * Epoxy model that builds an RvItemSolleRo view in code and pushes its four attributes into it on
 * every bind. A BitSet records which setters have run, so addTo can refuse a model whose info was
 * never set. Each setter calls onMutation before changing a field; together with the pre- and
 * post-bind checks, this makes Epoxy fail if the model is changed after being added. equals and
 * hashCode compare info and hasInsert by value but the listeners only by whether they are set, so
 * new data causes a rebind while a fresh lambda replacing an old one does not.
 */
package game.hero.ui.element.traditional.page.album.insert;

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

import java.util.BitSet;
import java.util.Objects;

import model.AlbumApkInfo;

/**
 * Model for {@link RvItemSolleRo}, in the form Epoxy generates: info (required), hasInsert,
 * btnClick and click.
 */
public class RvItemSolleRoModel_ extends EpoxyModel<RvItemSolleRo>
    implements GeneratedModel<RvItemSolleRo> {
  /**
   * Bit 0 is info, bit 1 btnClick and bit 2 click; addTo checks only bit 0.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Has no default; it stays null until info() is called, which addTo enforces.
   */
  private AlbumApkInfo info_AlbumApkInfo;

  private boolean hasInsert_Boolean = false;

  /**
   * Holds the wrapped listener, not the OnModelClickListener passed to btnClick().
   */
  private View.OnClickListener btnClick_OnClickListener = (View.OnClickListener) null;

  private View.OnClickListener click_OnClickListener = (View.OnClickListener) null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource. Because Epoxy's default view
    // type is taken from the layout, getViewType below is overridden instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Fills the whole row in a grid: with 4 spans it returns 4.
    return totalSpanCount;
  }

  @Override
  public RvItemSolleRo buildView(ViewGroup parent) {
    RvItemSolleRo v = new RvItemSolleRo(parent.getContext());
    // Full width, with height taken from the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy record the model's state as it is added, which handlePreBind and handlePostBind
    // later compare against.
    addWithDebugValidation(controller);
    // Only info is required; hasInsert and the listeners may keep their defaults.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RvItemSolleRo object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final RvItemSolleRo object) {
    super.bind(object);
    // Every attribute is pushed on every bind, changed or not, since there is no bind(object,
    // previousModel) here.
    object.setBtnClick(btnClick_OnClickListener);
    object.setClick(click_OnClickListener);
    object.setHasInsert(hasInsert_Boolean);
    object.setInfo(info_AlbumApkInfo);
  }

  @Override
  public void handlePostBind(final RvItemSolleRo object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RvItemSolleRo object) {
    super.unbind(object);
    // Only the listeners are cleared, so a recycled view holds no callbacks of this model; info
    // and hasInsert are overwritten by the next bind anyway.
    object.setBtnClick((View.OnClickListener) null);
    object.setClick((View.OnClickListener) null);
  }

  public RvItemSolleRoModel_ info(AlbumApkInfo info) {
    // Null is refused at once rather than waiting for addTo.
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Runs before the field changes, so Epoxy can throw for a model that has already been added.
    onMutation();
    this.info_AlbumApkInfo = info;
    return this;
  }

  public RvItemSolleRoModel_ hasInsert(boolean hasInsert) {
    onMutation();
    this.hasInsert_Boolean = hasInsert;
    return this;
  }

  public boolean hasInsert() {
    return hasInsert_Boolean;
  }

  public AlbumApkInfo info() {
    return info_AlbumApkInfo;
  }

  public RvItemSolleRoModel_ btnClick(
      @Nullable final OnModelClickListener<RvItemSolleRoModel_, RvItemSolleRo> btnClick) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    // Wrapping adapts the model-aware listener to a plain View.OnClickListener. Null stays null,
    // but bit 1 is set either way.
    this.btnClick_OnClickListener = btnClick == null ? null : new WrappedEpoxyModelClickListener<>(btnClick);
    return this;
  }

  public RvItemSolleRoModel_ click(
      @Nullable final OnModelClickListener<RvItemSolleRoModel_, RvItemSolleRo> click) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    // Same as btnClick: a null argument clears the listener but still marks bit 2.
    this.click_OnClickListener = click == null ? null : new WrappedEpoxyModelClickListener<>(click);
    return this;
  }

  @Override
  public RvItemSolleRoModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RvItemSolleRoModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RvItemSolleRoModel_ that = (RvItemSolleRoModel_) o;
    // Listeners count only by presence: two models with the same info and hasInsert but different
    // non-null lambdas are equal.
    return Objects.equals(info_AlbumApkInfo, that.info_AlbumApkInfo)
        && hasInsert_Boolean == that.hasInsert_Boolean
        && (btnClick_OnClickListener == null) == (that.btnClick_OnClickListener == null)
        && (click_OnClickListener == null) == (that.click_OnClickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, never its own hash.
    result = 31 * result + Objects.hashCode(info_AlbumApkInfo);
    result = 31 * result + (hasInsert_Boolean ? 1 : 0);
    result = 31 * result + (btnClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only info is printed; hasInsert and the listeners are left out.
    return "RvItemSolleRoModel_{"
        + "info_AlbumApkInfo=" + info_AlbumApkInfo
        + "}" + super.toString();
  }
}
