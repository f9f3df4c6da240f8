/*
 * Lists the chainable setters a caller uses to configure an ApkBannerModel; each returns the
 * builder, so calls can follow one another.
 */
package game.hero.ui.element.traditional.page.manage.apk.owner;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import game.hero.data.entity.common.ImageWithSize;

import java.util.List;

public interface ApkBannerModelBuilder {
  ApkBannerModelBuilder setPreview(ImageWithSize preview);

  ApkBannerModelBuilder setKey(@Nullable CharSequence key);

  ApkBannerModelBuilder setBannerModels(List<? extends EpoxyModel<?>> bannerModels);
}
