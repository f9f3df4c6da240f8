package storearea;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelClickListener;

import game.hero.data.repository.store.StoreAreaParam;
import game.hero.ui.element.traditional.page.home.store.RvItemStoreAreaSelect;

/**
 * Chainable setters. setParam must be called with a non-null value; StoreAreaSelectModel checks
 * for it in addTo.
 */
public interface StoreAreaModelBuilder {
    StoreAreaModelBuilder id(@Nullable CharSequence key);

    StoreAreaModelBuilder setParam(StoreAreaParam param);

    StoreAreaModelBuilder setClickListener(
        OnModelClickListener<StoreAreaSelectModel, RvItemStoreAreaSelect> clickListener);

    StoreAreaModelBuilder setIsCur(boolean isCur);
}
