/*
 * Epoxy model for an about-page row, built in code from a string-resource title and an info
 * string. Both setters mark a BitSet bit and addTo throws if either was skipped, so every row
 * reaches bind with both set. Besides the plain bind, a diffing bind gets the previous model bound
 * to the same view and calls only the setters whose values changed. equals and hashCode cover the
 * same two fields, which is how Epoxy decides whether a rebind is needed at all.
 */
package game.hero.ui.element.traditional.page.apk.about;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

/**
 * Row model for RvItemApkAboutInfo, in the form Epoxy generates for a view built in code: title
 * and info are both required.
 */
public class RvItemApkAboutInfoModel_ extends EpoxyModel<RvItemApkAboutInfo>
        implements GeneratedModel<RvItemApkAboutInfo> {

  /**
   * Bit 0 is title and bit 1 is info.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  @StringRes
  private int title_Int = 0;

  private String info_String;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource because buildView creates the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Fills the whole row in a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public RvItemApkAboutInfo buildView(ViewGroup parent) {
    RvItemApkAboutInfo v = new RvItemApkAboutInfo(parent.getContext());
    // Full width, with height taken from the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(RvItemApkAboutInfo object) {
    super.bind(object);
    object.setTitle(title_Int);
    object.setInfo(info_String);
  }

  @Override
  public void bind(RvItemApkAboutInfo object, EpoxyModel previousModel) {
    // With no previous model of this class to compare against, every attribute is set.
    if (!(previousModel instanceof RvItemApkAboutInfoModel_)) {
      bind(object);
      return;
    }
    RvItemApkAboutInfoModel_ that = (RvItemApkAboutInfoModel_) previousModel;
    super.bind(object);
    // Example: going from title A with info "x" to title A with info "y" runs only setInfo.
    if (title_Int != that.title_Int) {
      object.setTitle(title_Int);
    }
    // Null-safe string comparison; a change to or from null also counts.
    if (info_String != null ? !info_String.equals(that.info_String) : that.info_String != null) {
      object.setInfo(info_String);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemApkAboutInfo object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RvItemApkAboutInfo object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public RvItemApkAboutInfoModel_ title(@StringRes int title) {
    // Any int is accepted; nothing here checks that it names a string resource.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.title_Int = title;
    return this;
  }

  public RvItemApkAboutInfoModel_ info(String info) {
    // Null is refused at once, so info_String is only ever null before info() has been called.
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.info_String = info;
    return this;
  }

  @Override
  public RvItemApkAboutInfoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RvItemApkAboutInfoModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RvItemApkAboutInfoModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Title is checked before info, so with both missing the title message is the one thrown.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for title");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for info");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RvItemApkAboutInfoModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RvItemApkAboutInfoModel_ that = (RvItemApkAboutInfoModel_) o;
    // Same fields as the diffing bind: a different title id makes the models unequal.
    if (title_Int != that.title_Int) {
      return false;
    }
    return info_String != null ? info_String.equals(that.info_String) : that.info_String == null;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // The title id itself goes into the hash: result = 31 * super + title.
    _result = 31 * _result + title_Int;
    _result = 31 * _result + (info_String != null ? info_String.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists both fields, then the base model's text.
    return "RvItemApkAboutInfoModel_{"
        + "title_Int=" + title_Int
        + ", info_String=" + info_String
        + "}" + super.toString();
  }
}
