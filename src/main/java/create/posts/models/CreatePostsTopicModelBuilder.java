/*
 * Declares the chained setters of CreatePostsTopicModel, each returning the builder so the id,
 * click and info calls can follow one another in one expression.
 */
package create.posts.models;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelClickListener;

import game.hero.data.entity.common.KeyValue;
import game.hero.ui.element.traditional.page.create.posts.rv.RvItemCreatePostsTopic;

public interface CreatePostsTopicModelBuilder {
	CreatePostsTopicModelBuilder id( @Nullable CharSequence key ) ;
	
	CreatePostsTopicModelBuilder setClick( OnModelClickListener<CreatePostsTopicModel,RvItemCreatePostsTopic> onClickListener ) ;
	
	/**
	 * Required.
	 */
	CreatePostsTopicModelBuilder setInfo( KeyValue value ) ;
	
}
