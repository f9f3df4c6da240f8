package game.hero.ui.element.traditional.page.dialog.topic.select.rv;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelClickListener;

import game.hero.data.entity.common.KeyValue;

/**
 * A builder interface for creating {@link RvItemDialogCreatePostsTopicSelectModel}.
 */
public interface RvItemDialogCreatePostsTopicSelectModelBuilder {

    /**
     * {@link KeyValue}
     *
     * @param info parameter for the {@link game.hero.data.entity.common.KeyValue}
     */
    RvItemDialogCreatePostsTopicSelectModelBuilder setInfo(KeyValue info);

    /**
     * {@link Boolean}
     *
     * @param showDelete parameter for the {@link Boolean}
     */
    RvItemDialogCreatePostsTopicSelectModelBuilder setShowDelete(boolean showDelete);

    /**
     * {@link android.view.View.OnClickListener}
     *
     * @param clickListener a new OnModelClickListener for the item.
     */
    RvItemDialogCreatePostsTopicSelectModelBuilder setClickListener(OnModelClickListener<RvItemDialogCreatePostsTopicSelectModel, RvItemDialogCreatePostsTopicSelect> clickListener);

    /**
     * Set an id for this model.
     * @param key model id
     *
     */
    RvItemDialogCreatePostsTopicSelectModelBuilder withId(@Nullable CharSequence key);
}
