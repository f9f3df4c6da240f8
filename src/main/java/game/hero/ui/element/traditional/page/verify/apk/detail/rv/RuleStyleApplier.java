package game.hero.ui.element.traditional.page.verify.apk.detail.rv;

import androidx.annotation.UiThread;

import groupstyle.GroupStyleApplier;
import style.ViewStyle;
import styling.StyleBuilder;

/**
 * Applies a ViewStyle to the rule view. applyParent passes the same style to GroupStyleApplier for
 * the group-level attributes.
 */
@UiThread
public final class RuleStyleApplier extends StyleBuilder<RvItemVerifyIxreRixRule, RvItemVerifyIxreRixRule> {

  public RuleStyleApplier(RvItemVerifyIxreRixRule view) {
    super(view);
  }

  @Override
  protected void applyParent(ViewStyle style) {
    GroupStyleApplier applier = new GroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleBuilder<?, ?>> extends GroupStyleApplier.BaseBuilder<B, A> {

  }

  @UiThread
  public static final class Builder extends BaseStyleBuilder<Builder, RuleStyleApplier> {

    /**
     * Adds the view's companion default style first, so changes a caller adds afterwards are
     * layered over it.
     */
    public Builder applyDefaults() {
      add(RvItemVerifyIxreRixRule.Companion.getDefaultStyle());
      return this;
    }
  }
}
