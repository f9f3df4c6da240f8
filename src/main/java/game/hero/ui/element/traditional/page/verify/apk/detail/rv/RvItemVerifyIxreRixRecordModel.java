/*
 * Epoxy model for one record row: it holds a user, a tip text, an optional click listener and a
 * Paris style, and pushes them onto an RvItemVerifyIxreRixRecord view it builds in code. Every
 * setter calls onMutation before writing, and addTo then requires that userInfo and tip were both
 * set. The single-argument bind sets every field, while bind with a previous model of this class
 * only re-sets what differs. A style is reapplied only when it differs from the one tagged on the
 * view or held by the previous model, and handlePreBind checks it against the default style on a
 * background thread.
 */
package game.hero.ui.element.traditional.page.verify.apk.detail.rv;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.viewmodeladapter.R;

import game.hero.data.entity.user.simple.SimpleUserInfo;

import java.util.BitSet;
import java.util.Objects;

import com.airbnb.paris.styles.Style;
import com.airbnb.paris.StyleApplierUtils;

public class RvItemVerifyIxreRixRecordModel extends EpoxyModel<RvItemVerifyIxreRixRecord> implements GeneratedModel<RvItemVerifyIxreRixRecord> {

  /**
   * Bit 0 records that userInfo was set and bit 1 that tip was set; addTo reads only these two
   * bits.
   */
  private final BitSet assignedFlags = new BitSet(4);
  private SimpleUserInfo userInfo;
  private String tip;
  /**
   * Holds the wrapped listener or null; equals, hashCode and the diffing bind look only at whether
   * it is null, not at which listener it is.
   */
  private View.OnClickListener clickListener = null;

  public SimpleUserInfo getUserInfo() {
    return userInfo;
  }

  public RvItemVerifyIxreRixRecordModel setUserInfo(SimpleUserInfo userInfo) {
    if (userInfo == null) {
      throw new IllegalArgumentException("userInfo cannot be null");
    }
    assignedFlags.set(0);
    // onMutation runs before the write, so a change to a model already added to a controller is
    // caught before any field changes.
    onMutation();
    this.userInfo = userInfo;
    return this;
  }

  public RvItemVerifyIxreRixRecordModel setTip(String tip) {
    if (tip == null) {
      throw new IllegalArgumentException("tip cannot be null");
    }
    assignedFlags.set(1);
    onMutation();
    this.tip = tip;
    return this;
  }

  /**
   * Replaces the whole style, defaults included; applyStyle keeps the defaults and changes only
   * what its callback adds.
   */
  public RvItemVerifyIxreRixRecordModel setStyle(Style style) {
        onMutation();
    this.style = style;
        return this;
      }

  /** Builds the style from the defaults plus the changes made by the callback. */
    public RvItemVerifyIxreRixRecordModel applyStyle(
        StyleBuilderCallback<RecordStyleApplier.Builder> styleBuilder) {
    RecordStyleApplier.Builder builder = new RecordStyleApplier.Builder();
    // The callback receives a builder that already holds the defaults, so it only needs to add the
    // attributes it changes.
    styleBuilder.buildStyle(builder.applyDefaults());
    return setStyle(builder.build());
  }

  /**
   * Sets the listener for clicks on the bound view; null clears it.
   */
  public RvItemVerifyIxreRixRecordModel setClickListener(
      OnModelClickListener<RvItemVerifyIxreRixRecordModel, RvItemVerifyIxreRixRecord> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The wrapper adapts the model-aware listener to the plain View.OnClickListener the view
      // takes.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemVerifyIxreRixRecord object, int position) {
    // Compares the model's current state with the state it had when added, and throws if a setter
    // ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check is queued only when the view does not already carry an equal style, and it runs on
    // AsyncTask's pool so binding does not wait for it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(
          new Runnable() {
            @Override
            public void run() {
              try {
                StyleApplierUtils.Companion.assertSameAttributes(new RecordStyleApplier(object),
                    getStyleOf(RvItemVerifyIxreRixRecordModel.this), getDefaultStyle());
        } catch (AssertionError e) {
                // Thrown on the pool thread rather than from handlePreBind; the message carries
                // the row position and the assertion text.
                throw new IllegalStateException(
                    new StringBuilder()
                        .append("RvItemVerifyIxreRixRecordModel_ model at position ")
                        .append(position)
                        .append(" has an invalid style:\n\n")
                        .append(e.getMessage())
                        .toString());
        }
      }
    });
  }
  }

  @Override
  public void bind(RvItemVerifyIxreRixRecord object) {
    final Style style = getStyleOf(this);
    // The style is tagged on the view, so a recycled view already holding an equal style skips
    // reapplying it; for example, two default-styled rows bound in turn to one view apply the
    // style once.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
        new RecordStyleApplier(object).apply(style);
        object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setUserInfo(userInfo);
    object.setClick(clickListener);
    object.setTip(tip);
    }

  @Override
  public void bind(RvItemVerifyIxreRixRecord object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every field is set.
    if (!(previousModel instanceof RvItemVerifyIxreRixRecordModel)) {
      bind(object);
      return;
      }
    final Style style = getStyleOf(this);
    RvItemVerifyIxreRixRecordModel that = (RvItemVerifyIxreRixRecordModel) previousModel;
    // Here the previous model's style is compared instead of the view tag; an equal style skips
    // reapplying.
    if (!Objects.equals(style, that.style)) {
        new RecordStyleApplier(object).apply(style);
        object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if ((userInfo != null ? !userInfo.equals(that.userInfo) : that.userInfo != null)) {
      object.setUserInfo(userInfo);
    }
    // setClick runs only on a switch between null and non-null, so two different non-null
    // listeners count as unchanged here.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClick(clickListener);
    }
    if ((tip != null ? !tip.equals(that.tip) : that.tip != null)) {
      object.setTip(tip);
    }
  }

  @Override
  public void handlePostBind(RvItemVerifyIxreRixRecord object, int position) {
    OnModelBoundListener<RvItemVerifyIxreRixRecordModel, RvItemVerifyIxreRixRecord> listener = this.boundListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Checked after the bound listener runs, so a listener that changes the model is caught as a
    // change during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the first argument unchanged, which Epoxy passes as the grid's total span count, so
    // each row takes a whole line.
    return spanCount;
    }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so asking for a layout resource throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public RvItemVerifyIxreRixRecordModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RvItemVerifyIxreRixRecordModel id(@Nullable CharSequence text) {
    super.id(text);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemVerifyIxreRixRecord object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemVerifyIxreRixRecord object) {
    OnModelVisibilityStateChangedListener<RvItemVerifyIxreRixRecordModel, RvItemVerifyIxreRixRecord> listener = this.visibilityListener;
    if (listener != null) {
      // The visibility listener is told before the base class handles the state change.
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(RvItemVerifyIxreRixRecord object) {
    super.unbind(object);
    OnModelUnboundListener<RvItemVerifyIxreRixRecordModel, RvItemVerifyIxreRixRecord> listener = this.unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Clearing the click listener keeps a recycled view from holding on to this model's listener
    // after unbind.
    object.setClick(null);
  }

  @Override
  public String toString() {
    return "RvItemVerifyIxreRixRecordModel_{" +
        "userInfo_SimpleUserInfo=" + userInfo +
        ", tip_String=" + tip +
        ", click_OnClickListener=" + clickListener +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any subclass instance can compare equal, since the check is instanceof rather than an exact
    // class match.
    if (!(o instanceof RvItemVerifyIxreRixRecordModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RvItemVerifyIxreRixRecordModel that = (RvItemVerifyIxreRixRecordModel) o;
    // Listeners count by presence only, while userInfo, tip and style are compared by value.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (userInfo != null ? !userInfo.equals(that.userInfo) : that.userInfo != null) {
      return false;
    }
    if (tip != null ? !tip.equals(that.tip) : that.tip != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Listeners add 1 or 0 by presence, matching how equals treats them, so equal models get equal
    // hashes.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + 0; // fixed slot, always 0
    _result = 31 * _result + (userInfo != null ? userInfo.hashCode() : 0);
    _result = 31 * _result + (tip != null ? tip.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  @Override
  public RvItemVerifyIxreRixRecord buildView(ViewGroup parent) {
    RvItemVerifyIxreRixRecord view = new RvItemVerifyIxreRixRecord(parent.getContext());
    // Each row spans the parent's width and takes its height from its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // The required-field checks run after the model is already added, so a missing userInfo or tip
    // throws at that point.
    addWithDebugValidation(holder);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setUserInfo");
    }
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setTip");
    }
  }

  /**
   * Starts as the shared default style until setStyle or applyStyle replaces it.
   */
  private Style style = defaultStyle;

  /**
   * Built once and shared by every model of this class; handlePreBind also uses it as the
   * reference for the attribute check.
   */
  private static final Style defaultStyle = new RecordStyleApplier.Builder().applyDefaults().build();

  private static Style getStyleOf(RvItemVerifyIxreRixRecordModel model) {
    return model.style;
  }

  private static Style getDefaultStyle() {
    return defaultStyle;
  }

  private OnModelBoundListener<RvItemVerifyIxreRixRecordModel, RvItemVerifyIxreRixRecord> boundListener;

  private OnModelUnboundListener<RvItemVerifyIxreRixRecordModel, RvItemVerifyIxreRixRecord> unboundListener;

  private OnModelVisibilityStateChangedListener<RvItemVerifyIxreRixRecordModel, RvItemVerifyIxreRixRecord> visibilityListener;

}
