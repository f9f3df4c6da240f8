package game.hero.ui.element.traditional.page.manage.apk.manager;

import androidx.annotation.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Builder interface.
 */
public interface BririTiaActionModelBuilder {
  /**
   * Every setter returns this builder type, so calls chain. The click handlers are Function0 values
   * with an Unit result.
   */
  BririTiaActionModelBuilder isRecommendClick(

      Function0<Unit> isRecommendClick);

  BririTiaActionModelBuilder isAdvertise(boolean isAdvertise);

  BririTiaActionModelBuilder isRecommend(boolean isRecommend);

  BririTiaActionModelBuilder id(@Nullable CharSequence key);

  BririTiaActionModelBuilder hideDetailClick(

      Function0<Unit> hideDetailClick);

  BririTiaActionModelBuilder hideDetail(boolean hideDetail);

  BririTiaActionModelBuilder hideIndexClick(

      Function0<Unit> hideIndexClick);

  BririTiaActionModelBuilder isAdvertiseClick(

      Function0<Unit> isAdvertiseClick);

  BririTiaActionModelBuilder hideIndex(boolean hideIndex);
}
