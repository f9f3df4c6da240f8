/*
 * Epoxy model for one rule row: it holds a rule text, a warning flag and a Paris style, and pushes
 * them onto an RvItemVerifyIxreRixRule view it builds in code. Setters call onMutation before
 * writing, and addTo requires that the rule was set, while isWarning keeps its default of false
 * unless changed. The single-argument bind sets every field, while bind with a previous model of
 * this class only re-sets the rule or flag that differs. A style is reapplied only when it differs
 * from the one tagged on the view or held by the previous model, and handlePreBind checks it
 * against the default style on a background thread.
 */
package game.hero.ui.element.traditional.page.verify.apk.detail.rv;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.viewmodeladapter.R;

import java.util.BitSet;
import java.util.Objects;

import com.airbnb.paris.styles.Style;
import com.airbnb.paris.StyleApplierUtils;

public class RvItemVerifyIxreRixRuleItem extends EpoxyModel<RvItemVerifyIxreRixRule> implements GeneratedModel<RvItemVerifyIxreRixRule> {

  /**
   * Only bit 0 is used, marking that the rule was set; addTo throws if it is clear.
   */
  private final BitSet assignedFlags = new BitSet(3);
  private String rule;
  /**
   * Optional, with no flag bit; a model that never calls setIsWarning binds false.
   */
  private boolean isWarning = false;

  public RvItemVerifyIxreRixRuleItem setRule(String rule) {
    if (rule == null) {
      throw new IllegalArgumentException("rule cannot be null");
    }
    assignedFlags.set(0);
    // onMutation runs before the write, so a change to a model already added to a controller is
    // caught before any field changes.
    onMutation();
    this.rule = rule;
    return this;
  }

  public RvItemVerifyIxreRixRuleItem setIsWarning(boolean isWarning) {
        onMutation();
    this.isWarning = isWarning;
        return this;
      }

  /**
   * Replaces the whole style, defaults included; applyStyle keeps the defaults and changes only
   * what its callback adds.
   */
  public RvItemVerifyIxreRixRuleItem setStyle(Style style) {
        onMutation();
    this.style = style;
        return this;
      }

  /** Builds the style from the defaults plus the changes made by the callback. */
    public RvItemVerifyIxreRixRuleItem applyStyle(
        StyleBuilderCallback<RuleStyleApplier.Builder> styleBuilder) {
    RuleStyleApplier.Builder builder = new RuleStyleApplier.Builder();
    // The callback receives a builder that already holds the defaults, so it only needs to add the
    // attributes it changes.
    styleBuilder.buildStyle(builder.applyDefaults());
    return setStyle(builder.build());
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemVerifyIxreRixRule object, int position) {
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
                StyleApplierUtils.Companion.assertSameAttributes(new RuleStyleApplier(object),
                    getStyleOf(RvItemVerifyIxreRixRuleItem.this), getDefaultStyle());
        } catch (AssertionError e) {
                // Thrown on the pool thread rather than from handlePreBind; the message carries
                // the row position and the assertion text.
                throw new IllegalStateException(
                    new StringBuilder()
                        .append("RvItemVerifyIxreRixRuleModel_ model at position ")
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
  public void bind(RvItemVerifyIxreRixRule object) {
    final Style style = getStyleOf(this);
    // The style is tagged on the view, so a recycled view already holding an equal style skips
    // reapplying it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
        new RuleStyleApplier(object).apply(style);
        object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setRule(rule);
    object.setIsWarning(isWarning);
    }

  @Override
  public void bind(RvItemVerifyIxreRixRule object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every field is set.
    if (!(previousModel instanceof RvItemVerifyIxreRixRuleItem)) {
      bind(object);
      return;
      }
    final Style style = getStyleOf(this);
    RvItemVerifyIxreRixRuleItem that = (RvItemVerifyIxreRixRuleItem) previousModel;
    // Here the previous model's style is compared instead of the view tag; an equal style skips
    // reapplying.
    if (!Objects.equals(style, that.style)) {
        new RuleStyleApplier(object).apply(style);
        object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if ((rule != null ? !rule.equals(that.rule) : that.rule != null)) {
      object.setRule(rule);
    }
    // For example, a previous model with isWarning false and this one true calls
    // setIsWarning(true), while an equal flag leaves the view alone.
    if (isWarning != that.isWarning) {
      object.setIsWarning(isWarning);
    }
  }

  @Override
  public void handlePostBind(RvItemVerifyIxreRixRule object, int position) {
    OnModelBoundListener<RvItemVerifyIxreRixRuleItem, RvItemVerifyIxreRixRule> listener = this.boundListener;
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
  public RvItemVerifyIxreRixRuleItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RvItemVerifyIxreRixRuleItem id(@Nullable CharSequence text) {
    super.id(text);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemVerifyIxreRixRule object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemVerifyIxreRixRule object) {
    OnModelVisibilityStateChangedListener<RvItemVerifyIxreRixRuleItem, RvItemVerifyIxreRixRule> listener = this.visibilityListener;
    if (listener != null) {
      // The visibility listener is told before the base class handles the state change.
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(RvItemVerifyIxreRixRule object) {
    // Nothing is cleared on the view here, since this row holds no click listener.
    super.unbind(object);
    OnModelUnboundListener<RvItemVerifyIxreRixRuleItem, RvItemVerifyIxreRixRule> listener = this.unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "RvItemVerifyIxreRixRuleModel_{" +
        "rule_String=" + rule +
        ", isWarning_Boolean=" + isWarning +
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
    if (!(o instanceof RvItemVerifyIxreRixRuleItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RvItemVerifyIxreRixRuleItem that = (RvItemVerifyIxreRixRuleItem) o;
    // Listeners count by presence only, while rule, isWarning and style are compared by value.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (rule != null ? !rule.equals(that.rule) : that.rule != null) {
      return false;
    }
    if (isWarning != that.isWarning) {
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
    _result = 31 * _result + (rule != null ? rule.hashCode() : 0);
    _result = 31 * _result + (isWarning ? 1 : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  @Override
  public RvItemVerifyIxreRixRule buildView(ViewGroup parent) {
    RvItemVerifyIxreRixRule view = new RvItemVerifyIxreRixRule(parent.getContext());
    // Each row spans the parent's width and takes its height from its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // The required-field check runs after the model is already added, so a missing rule throws at
    // that point.
    addWithDebugValidation(holder);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setRule");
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
  private static final Style defaultStyle = new RuleStyleApplier.Builder().applyDefaults().build();

  private static Style getStyleOf(RvItemVerifyIxreRixRuleItem model) {
    return model.style;
  }

  private static Style getDefaultStyle() {
    return defaultStyle;
  }

  private OnModelBoundListener<RvItemVerifyIxreRixRuleItem, RvItemVerifyIxreRixRule> boundListener;

  private OnModelUnboundListener<RvItemVerifyIxreRixRuleItem, RvItemVerifyIxreRixRule> unboundListener;

  private OnModelVisibilityStateChangedListener<RvItemVerifyIxreRixRuleItem, RvItemVerifyIxreRixRule> visibilityListener;

}
