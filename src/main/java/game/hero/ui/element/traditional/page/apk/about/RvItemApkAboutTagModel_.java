/*
 * Epoxy model for one tag on the apk about page. The view is built in code and wraps its content
 * on both axes. Its single attribute, a KeyValue, must be set through info() before addTo, which
 * checks the BitSet and throws otherwise. On rebind against a previous model of this class,
 * setInfo runs only when the KeyValue differs by equals, the same comparison equals and hashCode
 * use for diffing.
 */
package game.hero.ui.element.traditional.page.apk.about;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import game.hero.data.entity.common.KeyValue;

import java.util.BitSet;

/**
 * Tag model for RvItemApkAboutTag, in the form Epoxy generates for a view built in code: info is
 * required; the view wraps its content.
 */
public class RvItemApkAboutTagModel_ extends EpoxyModel<RvItemApkAboutTag>
        implements GeneratedModel<RvItemApkAboutTag> {

  /**
   * A single bit, for info.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private KeyValue info_KeyValue;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource because buildView creates the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type.
    return 0;
  }

  @Override
  public RvItemApkAboutTag buildView(ViewGroup parent) {
    RvItemApkAboutTag v = new RvItemApkAboutTag(parent.getContext());
    // Wraps width as well as height, unlike the full-width info rows. getSpanSize is not
    // overridden, so Epoxy's default span applies.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(RvItemApkAboutTag object) {
    super.bind(object);
    object.setInfo(info_KeyValue);
  }

  @Override
  public void bind(RvItemApkAboutTag object, EpoxyModel previousModel) {
    // With no previous model of this class, the value is set unconditionally.
    if (!(previousModel instanceof RvItemApkAboutTagModel_)) {
      bind(object);
      return;
    }
    RvItemApkAboutTagModel_ that = (RvItemApkAboutTagModel_) previousModel;
    super.bind(object);
    // KeyValue.equals decides; a value equal to the previous one skips setInfo.
    if (info_KeyValue != null ? !info_KeyValue.equals(that.info_KeyValue) : that.info_KeyValue != null) {
      object.setInfo(info_KeyValue);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemApkAboutTag object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RvItemApkAboutTag object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public RvItemApkAboutTagModel_ info(KeyValue info) {
    // Null is refused at once rather than waiting for addTo.
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.info_KeyValue = info;
    return this;
  }

  /**
   * The id overloads only narrow the return type for chaining.
   */
  @Override
  public RvItemApkAboutTagModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RvItemApkAboutTagModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RvItemApkAboutTagModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The only required attribute; a model added without info() throws here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for info");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RvItemApkAboutTagModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RvItemApkAboutTagModel_ that = (RvItemApkAboutTagModel_) o;
    // Same comparison as the diffing bind, so equal models are never rebound.
    return info_KeyValue != null ? info_KeyValue.equals(that.info_KeyValue) : that.info_KeyValue == null;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Hashes info alone on top of the base model's hash.
    _result = 31 * _result + (info_KeyValue != null ? info_KeyValue.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists info, then the base model's text.
    return "RvItemApkAboutTagModel_{"
        + "info_KeyValue=" + info_KeyValue
        + "}" + super.toString();
  }
}
