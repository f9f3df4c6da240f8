/*
 * Declares the chainable setters that RvItemSolveRioBottomInfoModel implements, each returning the
 * builder so calls can follow one another. Text attributes take strings, and the image attribute
 * takes a Uri, an OssImageInfo or a flag. Handlers come in three shapes: OnModelClickListener,
 * Function0, and a Function1 that is given a PubAreaParam.
 */
package game.hero.ui.element.traditional.page.manage.apk.manager;

import android.net.Uri;

import androidx.annotation.Nullable;

import kotlin.Unit;

import com.airbnb.epoxy.OnModelClickListener;

import game.hero.data.entity.PubAreaParam;
import game.hero.data.entity.media.OssImageInfo;

import kotlin.jvm.functions.Function0;

/**
 * Builder interface.
 */
public interface RvItemSolveRioBottomInfoModelBuilder {
  /**
   * The model throws IllegalArgumentException on null here and in googleUrl and homeUrl, and addTo
   * fails if any of the three was never set.
   */
  RvItemSolveRioBottomInfoModelBuilder appleUrl(String appleUrl);

  /**
   * imageUri, imageInfo and defaultImage replace one another, so the last one called decides the
   * image.
   */
  RvItemSolveRioBottomInfoModelBuilder imageUri(Uri imageUri);

  RvItemSolveRioBottomInfoModelBuilder googleUrlClick(

      OnModelClickListener<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> googleUrlClick);

  RvItemSolveRioBottomInfoModelBuilder googleUrl(String googleUrl);

  RvItemSolveRioBottomInfoModelBuilder imageClick(

      Function0<Unit> imageClick);

  RvItemSolveRioBottomInfoModelBuilder pubArea(PubAreaParam pubArea);

  RvItemSolveRioBottomInfoModelBuilder homeUrlClick(

      OnModelClickListener<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> homeUrlClick);

  RvItemSolveRioBottomInfoModelBuilder defaultImage(boolean defaultImage);

  RvItemSolveRioBottomInfoModelBuilder updateTimeClick(

      Function0<Unit> updateTimeClick);

  /**
   * key sets the model's identity from a CharSequence.
   */
  RvItemSolveRioBottomInfoModelBuilder key(@Nullable CharSequence key);

  RvItemSolveRioBottomInfoModelBuilder pubTimeClick(

      Function0<Unit> pubTimeClick);

  RvItemSolveRioBottomInfoModelBuilder homeUrl(String homeUrl);

  RvItemSolveRioBottomInfoModelBuilder homeApkClick(

      Function0<Unit> homeApkClick);

  RvItemSolveRioBottomInfoModelBuilder pubTime(String pubTime);

  RvItemSolveRioBottomInfoModelBuilder imageInfo(OssImageInfo imageInfo);

  RvItemSolveRioBottomInfoModelBuilder appleUrlClick(

      OnModelClickListener<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> appleUrlClick);

  RvItemSolveRioBottomInfoModelBuilder recommendReason(String recommendReason);

  RvItemSolveRioBottomInfoModelBuilder homeApk(boolean homeApk);

  RvItemSolveRioBottomInfoModelBuilder recommendReasonClick(

      OnModelClickListener<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> recommendReasonClick);

  RvItemSolveRioBottomInfoModelBuilder pubAreaClick(

      kotlin.jvm.functions.Function1<? super PubAreaParam, Unit> pubAreaClick);

  RvItemSolveRioBottomInfoModelBuilder updateTime(String updateTime);
}
