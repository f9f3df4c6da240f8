/*
 * Paris style support for the rule row view, built the same way as the record applier:
 * Builder.applyDefaults starts a style from the rule view's default config, and applying a style
 * also runs it through the view-group applier.
 */
package game.hero.ui.element.traditional.page.verify.apk.detail.rv;

import androidx.annotation.UiThread;

import android.view.ViewGroupStyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.StyleApplier;

/**
 * Applies a Style to the rule view. applyParent passes the same style to ViewGroupStyleApplier for
 * the group-level attributes.
 */
@UiThread
public final class RuleStyleApplier extends StyleApplier<RvItemVerifyIxreRixRule, RvItemVerifyIxreRixRule> {

  public RuleStyleApplier(RvItemVerifyIxreRixRule view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    ViewGroupStyleApplier applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  /**
   * Empty generic base whose self type B lets chained builder calls keep returning the concrete
   * Builder instead of a base type.
   */
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

  }

  @UiThread
  public static final class Builder extends BaseStyleBuilder<Builder, RuleStyleApplier> {

    public Builder applyDefaults() {
      // Seeds the builder with the rule view's default config before any caller changes.
      add(RvItemVerifyIxreRixRule.Companion.getDefaultConfig());
      return this;
    }
  }
}
