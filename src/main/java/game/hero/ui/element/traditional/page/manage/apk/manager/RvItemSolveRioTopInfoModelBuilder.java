package game.hero.ui.element.traditional.page.manage.apk.manager;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelClickListener;

/**
 * Chained setters for RvItemSolveRioTopInfoModel. The model requires non-null setIconUrl,
 * setLabel, setPkgName and setSignSha256 before it is added.
 */
public interface RvItemSolveRioTopInfoModelBuilder {
    RvItemSolveRioTopInfoModelBuilder setLabel(String label);

    RvItemSolveRioTopInfoModelBuilder setShowEdit(boolean showEdit);

    RvItemSolveRioTopInfoModelBuilder setIconUrl(String iconUrl);

    RvItemSolveRioTopInfoModelBuilder setLabelEditClick(OnModelClickListener<RvItemSolveRioTopInfoModel, RvItemSolveRioTopInfo> onModelClickListener);

    RvItemSolveRioTopInfoModelBuilder id(@Nullable CharSequence key);

    RvItemSolveRioTopInfoModelBuilder setPkgName(String pkgName);

    RvItemSolveRioTopInfoModelBuilder setSignSha256(String signSha256);

}
