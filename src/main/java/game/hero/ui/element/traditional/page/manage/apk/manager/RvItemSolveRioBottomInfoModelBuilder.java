package game.hero.ui.element.traditional.page.manage.apk.manager;

import android.net.Uri;

import androidx.annotation.Nullable;

import cm.a0_2;

import com.airbnb.epoxy.l0_2;

import game.hero.data.entity.PubAreaParam;
import game.hero.data.entity.media.OssImageInfo;

import functions.a_2;

/**
 * Builder interface.
 */
public interface RvItemSolveRioBottomInfoModelBuilder {
  /**
   * Required. Null is rejected, and binding fails unless appleUrl, googleUrl and homeUrl were all
   * set.
   */
  RvItemSolveRioBottomInfoModelBuilder appleUrl(String appleUrl);

  /**
   * imageUri, imageInfo and defaultImage are alternatives. Setting one clears the other two, so
   * the last call wins.
   */
  RvItemSolveRioBottomInfoModelBuilder imageUri(Uri imageUri);

  RvItemSolveRioBottomInfoModelBuilder googleUrlClick(

      l0_2<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> googleUrlClick);

  RvItemSolveRioBottomInfoModelBuilder googleUrl(String googleUrl);

  RvItemSolveRioBottomInfoModelBuilder imageClick(

      a_2<a0_2> imageClick);

  RvItemSolveRioBottomInfoModelBuilder pubArea(PubAreaParam pubArea);

  RvItemSolveRioBottomInfoModelBuilder homeUrlClick(

      l0_2<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> homeUrlClick);

  RvItemSolveRioBottomInfoModelBuilder defaultImage(boolean defaultImage);

  RvItemSolveRioBottomInfoModelBuilder updateTimeClick(

      a_2<a0_2> updateTimeClick);

  RvItemSolveRioBottomInfoModelBuilder key(@Nullable CharSequence key);

  RvItemSolveRioBottomInfoModelBuilder pubTimeClick(

      a_2<a0_2> pubTimeClick);

  RvItemSolveRioBottomInfoModelBuilder homeUrl(String homeUrl);

  RvItemSolveRioBottomInfoModelBuilder homeApkClick(

      a_2<a0_2> homeApkClick);

  RvItemSolveRioBottomInfoModelBuilder pubTime(String pubTime);

  RvItemSolveRioBottomInfoModelBuilder imageInfo(OssImageInfo imageInfo);

  RvItemSolveRioBottomInfoModelBuilder appleUrlClick(

      l0_2<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> appleUrlClick);

  RvItemSolveRioBottomInfoModelBuilder recommendReason(String recommendReason);

  RvItemSolveRioBottomInfoModelBuilder homeApk(boolean homeApk);

  RvItemSolveRioBottomInfoModelBuilder recommendReasonClick(

      l0_2<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> recommendReasonClick);

  RvItemSolveRioBottomInfoModelBuilder pubAreaClick(

      mm.l_2<? super PubAreaParam, a0_2> pubAreaClick);

  RvItemSolveRioBottomInfoModelBuilder updateTime(String updateTime);
}
