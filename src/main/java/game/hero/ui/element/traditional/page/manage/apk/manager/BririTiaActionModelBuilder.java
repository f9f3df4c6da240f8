package game.hero.ui.element.traditional.page.manage.apk.manager;

import androidx.annotation.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Builder interface.
 */
public interface BririTiaActionModelBuilder {
  /**
   * Every setter returns this builder type, so calls chain. The click handlers are a_2 values with
   * an Unit result.
   */
  BririTiaActionModelBuilder onCancelClick(

      Function0<Unit> onCancelClick);

  BririTiaActionModelBuilder loading(boolean loading);

  BririTiaActionModelBuilder enabled(boolean enabled);

  BririTiaActionModelBuilder key(@Nullable CharSequence key);

  BririTiaActionModelBuilder onRetryClick(

      Function0<Unit> onRetryClick);

  BririTiaActionModelBuilder selected(boolean selected);

  BririTiaActionModelBuilder onDismissClick(

      Function0<Unit> onDismissClick);

  BririTiaActionModelBuilder onConfirmClick(

      Function0<Unit> onConfirmClick);

  BririTiaActionModelBuilder checked(boolean checked);
}
