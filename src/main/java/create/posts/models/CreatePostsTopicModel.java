/*
 * Describes one Epoxy item that shows a KeyValue through RvItemCreatePostsTopic, sized to its
 * content in both directions, with an optional click listener. It extends FlexboxEpoxyModel and
 * implements CreatePostsTopicModelBuilder, overriding that interface's setters with a return type
 * of this class so chained calls keep the concrete model. addTo requires setInfo to have run.
 * equals and hashCode cover info and whether each listener is present, and the diffing bind pushes
 * only the parts that changed against the previous model.
 */
package create.posts.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import app.epoxy.layout.FlexboxEpoxyModel;

import game.hero.data.entity.common.KeyValue;
import game.hero.ui.element.traditional.page.create.posts.rv.RvItemCreatePostsTopic;

import java.util.BitSet;

public class CreatePostsTopicModel extends FlexboxEpoxyModel< RvItemCreatePostsTopic > implements GeneratedModel< RvItemCreatePostsTopic >, CreatePostsTopicModelBuilder {
	
	/**
	 * Stored already wrapped by setClick; null means the view gets no click action.
	 */
	private View.OnClickListener click = null ;
	/**
	 * Required, and not null once set; bit 0 of assignedFlags records that setInfo ran.
	 */
	private KeyValue info ;
	
	@Override
	@LayoutRes
	protected int getDefaultLayout ( ) {
		// Views come from buildView, so asking for a layout id fails.
		throw new UnsupportedOperationException( "Layout resources are unsupported for views created programmatically." ) ;
	}
	
	@Override
	public int getSpanSize ( int spanCount,
	                int position,
	                int itemCount )
	{
		// Returns the full span count, so in a grid this item claims a whole row; for example, 4
		// of 4 spans.
		return spanCount;
	}
	
	@Override
	protected int getViewType ( )
	{
		return 0;
	}
	
	@Override
	public boolean equals ( Object o )
	{
		if ( o == this ) return true;
		if ( !(o instanceof CreatePostsTopicModel) ) return false;
		if ( !super.equals( o ) ) return false;
		
		CreatePostsTopicModel _that = (CreatePostsTopicModel)o;
		
		if( (this.onModelBoundListener_epoxyGeneratedModel==null) != (_that.onModelBoundListener_epoxyGeneratedModel==null) ) return false;
		if( (this.onModelUnboundListener_epoxyGeneratedModel==null) != (_that.onModelUnboundListener_epoxyGeneratedModel==null) ) return false;
		if( (this.onModelVisibilityChangedListener_epoxyGeneratedModel==null) != (_that.onModelVisibilityChangedListener_epoxyGeneratedModel==null) ) return false;
		// info is compared with equals, while the click counts only by presence, so a fresh
		// listener object alone does not make two models differ.
		if( this.info !=null ? !this.info.equals( _that.info ) : _that.info !=null ) return false;
		return (this.click==null) == (_that.click==null);
	}
	
	@Override
	public void bind ( RvItemCreatePostsTopic object )
	{
		super.bind( object );
		object.setClick( this.click );
		object.setInfo( this.info );
	}
	
	@Override
	public RvItemCreatePostsTopic buildView( ViewGroup parent )
	{
		RvItemCreatePostsTopic obj = new RvItemCreatePostsTopic( parent.getContext() );

		// Both dimensions wrap the content, unlike the full-width apk and image items.
		obj.setLayoutParams( new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			) );

		return obj;
	}
	
	@Override
	public void bind( RvItemCreatePostsTopic object, EpoxyModel that )
	{
		// A previous model of another class cannot be diffed, so the full bind runs.
		if ( !(that instanceof CreatePostsTopicModel) )
		{
			this.bind( object );
			return;
		}

		super.bind( object );
		CreatePostsTopicModel _that = (CreatePostsTopicModel)that;
		
		// The listener is pushed only when it switches between set and unset, and info only when
		// equals reports a difference.
		if( (this.click==null) != (_that.click==null) ) object.setClick( this.click );
		if( this.info !=null ? !this.info.equals( _that.info ) : _that.info !=null ) object.setInfo( this.info );
	}
	
	@Override
	public int hashCode ( )
	{
		int result = super.hashCode() ;
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel !=null ? 1 : 0) ;
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel !=null ? 1 : 0) ;
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel !=null ? 1 : 0) ;
		result = 31 * result + 0 ;
		result = 31 * result + (info != null ? info.hashCode() : 0);
		result = 31 * result + (click !=null ? 1 : 0) ;
		
		return result;
	}
	
	@Override
	public void handlePostBind( RvItemCreatePostsTopic object, int position )
	{
		if( this.onModelBoundListener_epoxyGeneratedModel !=null )
		{
			this.onModelBoundListener_epoxyGeneratedModel.onModelBound( this,object,position ) ;
		}

		// Compares the current hashCode with the value stored by addWithDebugValidation in addTo,
		// so a change made from the bound listener is reported.
		validateStateHasNotChangedSinceAdded( "The model was changed during the bind call.", position ) ;
	}
	
	@Override
	public void handlePreBind( EpoxyViewHolder holder, RvItemCreatePostsTopic object, int position )
	{ validateStateHasNotChangedSinceAdded( "The model was changed between being added to the controller and being bound.", position ) ; }
	
	@Override
	public CreatePostsTopicModel id (
			long id
	)
	{
		super.id( id );
		return this;
	}
	
	@Override
	public CreatePostsTopicModel id (
			@Nullable
					CharSequence key
	)
	{
		super.id( key );
		return this;
	}
	
	@Override
	public void onVisibilityChanged (
			float percentVisibleHeight,
			float percentVisibleWidth,
			int visibleTop,
			int visibleBottom,
			RvItemCreatePostsTopic object
	)
	{ super.onVisibilityChanged( percentVisibleHeight,percentVisibleWidth,visibleTop,visibleBottom,object ); }
	
	@Override
	public void onVisibilityStateChanged( int visibilityState, RvItemCreatePostsTopic object )
	{
		if( this.onModelVisibilityChangedListener_epoxyGeneratedModel !=null ) this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		super.onVisibilityStateChanged( visibilityState, object );
	}
	
	@Override
	public void unbind (
			RvItemCreatePostsTopic object
	)
	{
		super.unbind( object );
		if( null != this.onModelUnboundListener_epoxyGeneratedModel ) this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound( this,object );

		// Removes the listener so the recycled view does not keep calling into this model.
		object.setClick( null );
	}
	
	@Override
	public String toString ( )
	{
		return "RvItemCreatePostsTopicModel_"
			+ "{"
			+ "info_KeyValue=" + info
			+ ", click_OnClickListener=" + click
			+ "}"
			+ super.toString() ;
	}
	
	/**
	 * Only bit 0 is read or written, and it stands for info.
	 */
	private final BitSet assignedFlags_epoxyGeneratedModel = new BitSet( 2 );
	
	private OnModelBoundListener<CreatePostsTopicModel,RvItemCreatePostsTopic> onModelBoundListener_epoxyGeneratedModel ;
	private OnModelUnboundListener<CreatePostsTopicModel,RvItemCreatePostsTopic> onModelUnboundListener_epoxyGeneratedModel ;
	private OnModelVisibilityStateChangedListener<CreatePostsTopicModel,RvItemCreatePostsTopic> onModelVisibilityChangedListener_epoxyGeneratedModel ;
	
	@Override
	public CreatePostsTopicModel setClick (
			OnModelClickListener<CreatePostsTopicModel,RvItemCreatePostsTopic> onClickListener
	)
	{
		onMutation();
		// A null listener clears click; otherwise the model-aware listener is wrapped into a plain
		// View.OnClickListener.
		if( onClickListener==null ) this.click = null ;
		else this.click = new WrappedEpoxyModelClickListener<>(onClickListener);

		return this;
	}
		
	@Override
	public void addTo(EpoxyController holder)
	{
		super.addTo( holder );
		addWithDebugValidation( holder );
		
		// A model without info is refused with IllegalStateException.
		if ( !this.assignedFlags_epoxyGeneratedModel.get( 0 ) )
			throw new IllegalStateException( "A value is required for setInfo" );
	}
	
	@Override
	public CreatePostsTopicModel setInfo( KeyValue info )
	{
		// Rejects null before touching the flag, so a failed call leaves the model unmarked.
		if(null==info) throw new IllegalArgumentException( "info cannot be null" ) ;

		this.assignedFlags_epoxyGeneratedModel.set( 0 );
		onMutation();
		this.info = info;
		return this;
	}
	
	/**
	 * Returns null until setInfo has been called.
	 */
	public KeyValue getInfo()
	{ return this.info; }
	
}
