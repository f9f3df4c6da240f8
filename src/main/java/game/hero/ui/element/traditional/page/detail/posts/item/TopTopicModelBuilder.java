/*
 * Lists the chained setters for a TopicOptionItem row: string id, model click listener, the
 * KeyValue info that must be set before adding, and the top flag.
 */
package game.hero.ui.element.traditional.page.detail.posts.item;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelClickListener;

import game.hero.data.entity.common.KeyValue;

public interface TopTopicModelBuilder {
  TopTopicModelBuilder id(@Nullable CharSequence key);

  TopTopicModelBuilder setClickListener(OnModelClickListener<TopicOptionItem, RvItemPostsDetailTopTopic> clickListener);

  TopTopicModelBuilder setInfo(KeyValue info);

  TopTopicModelBuilder setIsTop(boolean isTop);
}
