/*
 * Describes one full-width list row that shows a store area and reacts to taps. The setters store
 * the area and an optional click handler, addTo checks that an area was given, and bind pushes
 * both values into an RvItemSearchHomeArea built in code. equals and hashCode feed Epoxy's
 * diffing, and the two-argument bind overload uses the previous model to update only what changed.
 * All setters must run before the model is added to a controller, because onMutation and the
 * pre-bind and post-bind checks reject later changes.
 */
package search.home;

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

import game.hero.data.repository.store.StoreAreaParam;
import game.hero.ui.element.traditional.page.search.rv.RvItemSearchHomeArea;

import java.util.BitSet;

public class SearchHomeAreaModel extends EpoxyModel<RvItemSearchHomeArea>
		implements GeneratedModel<RvItemSearchHomeArea> {

	/**
	 * Bit 0 records that setArea has run; addTo throws while it is still clear.
	 */
	private final BitSet assignedFlags = new BitSet(2);
	private OnModelBoundListener<SearchHomeAreaModel, RvItemSearchHomeArea> onBoundListener;
	private OnModelUnboundListener<SearchHomeAreaModel, RvItemSearchHomeArea> onUnboundListener;
	private OnModelVisibilityStateChangedListener<SearchHomeAreaModel, RvItemSearchHomeArea> onVisibilityChangedListener;
	private StoreAreaParam area;
	/**
	 * Holds the wrapped form of the listener passed to setClick, so the view only ever receives a
	 * plain View.OnClickListener.
	 */
	private View.OnClickListener click = null;

	@Override
	@LayoutRes
	protected int getDefaultLayout() {
		// No layout resource exists for this row; Epoxy gets the view from buildView instead.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// Returning the whole span count makes the row fill the full width of a grid.
		return totalSpanCount;
	}

	@Override
	protected int getViewType() {
		return 0;
	}

	/**
	 * Null is rejected before the flag is set, so a failed call leaves addTo still reporting the
	 * missing area.
	 */
	public SearchHomeAreaModel setArea(StoreAreaParam area) {
		if (area == null) {
			throw new IllegalArgumentException("area cannot be null");
		}
		assignedFlags.set(0);
		onMutation();
		this.area = area;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SearchHomeAreaModel)) return false;
		if (!super.equals(o)) return false;

		SearchHomeAreaModel that = (SearchHomeAreaModel) o;

		if ((onBoundListener == null) != (that.onBoundListener == null)) {
			return false;
		}
		if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
			return false;
		}
		if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
			return false;
		}
		// The area is compared by value, but the click and the listeners only by whether they are
		// set, so replacing one non-null handler with another still counts as equal.
		if (area != null ? !area.equals(that.area) : that.area != null) {
			return false;
		}
		return (click == null) == (that.click == null);
	}

	public StoreAreaParam getArea() {
		return area;
	}

	@Override
	public void bind(RvItemSearchHomeArea object) {
		super.bind(object);
		object.setArea(area);
		object.setClick(click);
	}

	@Override
	public void bind(RvItemSearchHomeArea object, EpoxyModel previousModel) {
		// A previous model of another class gives nothing to compare against, so every field is
		// bound from scratch.
		if (!(previousModel instanceof SearchHomeAreaModel)) {
			bind(object);
			return;
		}
		SearchHomeAreaModel that = (SearchHomeAreaModel) previousModel;
		super.bind(object);
		// Only fields that differ from the previous model reach the view; for click, that means a
		// switch between set and unset.
		if (area != null ? !area.equals(that.area) : that.area != null) {
			object.setArea(area);
		}
		if ((click == null) != (that.click == null)) {
			object.setClick(click);
		}
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (onBoundListener != null ? 1 : 0);
		result = 31 * result + (onUnboundListener != null ? 1 : 0);
		result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
		// slot that always contributes 0
		result = 31 * result + 0;
		// Worked example: with super.hashCode() equal to h, no listeners, no area and a click set,
		// each of the six steps multiplies by 31, giving h·31^6 + 1, which wraps on int overflow.
		result = 31 * result + (area != null ? area.hashCode() : 0);
		result = 31 * result + (click != null ? 1 : 0);
		return result;
	}

	@Override
	public RvItemSearchHomeArea buildView(ViewGroup parent) {
		RvItemSearchHomeArea view = new RvItemSearchHomeArea(parent.getContext());
		// The width wraps the content even though the row claims the full span.
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return view;
	}

	public SearchHomeAreaModel setClick(OnModelClickListener<SearchHomeAreaModel, RvItemSearchHomeArea> clickListener) {
		onMutation();
		if (clickListener == null) {
			this.click = null;
		} else {
			// The wrapper turns a model-aware listener into a View.OnClickListener that hands this
			// model and its view to the callback when tapped.
			this.click = new WrappedEpoxyModelClickListener<>(clickListener);
		}
		return this;
	}

	@Override
	public void handlePostBind(RvItemSearchHomeArea object, int position) {
		if (onBoundListener != null) {
			onBoundListener.onModelBound(this, object, position);
		}

		// The bound listener runs before the check, so a listener that changes the model makes
		// this call throw.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder holder, RvItemSearchHomeArea object, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public SearchHomeAreaModel id(long id) {
		super.id(id);
		return this;
	}

	public SearchHomeAreaModel id(@Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemSearchHomeArea object) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, RvItemSearchHomeArea object) {
		if (onVisibilityChangedListener != null) {
			onVisibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void unbind(RvItemSearchHomeArea object) {
		super.unbind(object);
		if (onUnboundListener != null) {
			onUnboundListener.onModelUnbound(this, object);
		}
		// Clearing the click on unbind keeps a recycled view from firing the handler of the item
		// it showed before.
		object.setClick(null);
	}

	@Override
	public String toString() {
		return "RvItemSearchHomeAreaModel_{" +
				"area_StoreAreaParam=" + area +
				", click_OnClickListener=" + click +
				"}" + super.toString();
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
		// This check runs after the model is already added, so a missing area is reported as an
		// exception from this call.
		if (!assignedFlags.get(0)) {
			throw new IllegalStateException("A value is required for setArea");
		}
	}

}
