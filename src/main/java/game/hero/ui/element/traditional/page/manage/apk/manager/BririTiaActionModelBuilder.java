package game.hero.ui.element.traditional.page.manage.apk.manager;

import androidx.annotation.Nullable;

import cm.a0_2;

import functions.a_2;

/**
 * Builder interface.
 */
public interface BririTiaActionModelBuilder {
  /**
   * Every setter returns this builder type, so calls chain. The click handlers are a_2 values with
   * an a0_2 result.
   */
  BririTiaActionModelBuilder onCancelClick(

      a_2<a0_2> onCancelClick);

  BririTiaActionModelBuilder loading(boolean loading);

  BririTiaActionModelBuilder enabled(boolean enabled);

  BririTiaActionModelBuilder key(@Nullable CharSequence key);

  BririTiaActionModelBuilder onRetryClick(

      a_2<a0_2> onRetryClick);

  BririTiaActionModelBuilder selected(boolean selected);

  BririTiaActionModelBuilder onDismissClick(

      a_2<a0_2> onDismissClick);

  BririTiaActionModelBuilder onConfirmClick(

      a_2<a0_2> onConfirmClick);

  BririTiaActionModelBuilder checked(boolean checked);
}
