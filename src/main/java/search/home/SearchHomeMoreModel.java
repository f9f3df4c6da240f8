/*
 * Describes a full-width "more" row whose only bound value is an optional no-argument Kotlin
 * callback, passed as is into an RvItemSearchHomeMore built in code. setClick must run before the
 * model is added to a controller, because onMutation and the pre-bind and post-bind checks reject
 * later changes. equals and hashCode look only at whether the callback and each listener are set,
 * and Epoxy uses them to decide whether the row needs rebinding.
 */
package search.home;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import game.hero.ui.element.traditional.page.search.rv.RvItemSearchHomeMore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SearchHomeMoreModel extends EpoxyModel<RvItemSearchHomeMore>
		implements GeneratedModel<RvItemSearchHomeMore> {

	private OnModelBoundListener<SearchHomeMoreModel, RvItemSearchHomeMore> onBoundListener;
	private OnModelUnboundListener<SearchHomeMoreModel, RvItemSearchHomeMore> onUnboundListener;
	private OnModelVisibilityStateChangedListener<SearchHomeMoreModel, RvItemSearchHomeMore> onVisibilityChangedListener;
	/**
	 * The callback is stored and bound unchanged; null means the row has no tap action.
	 */
	private Function0<Unit> click = null;

	@Override
	@LayoutRes
	protected int getDefaultLayout() {
		// The view comes from buildView; there is no layout id to return.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// Using every span makes the row fill the grid width.
		return totalSpanCount;
	}

	@Override
	protected int getViewType() {
		return 0;
	}

	@Override
	public void bind(RvItemSearchHomeMore object) {
		super.bind(object);
		// The callback is pushed on every full bind, null included, so a reused view gets the
		// current action.
		object.setClick(click);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SearchHomeMoreModel)) return false;
		if (!super.equals(o)) return false;

		SearchHomeMoreModel that = (SearchHomeMoreModel) o;

		if ((onBoundListener == null) != (that.onBoundListener == null)) {
			return false;
		}
		if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
			return false;
		}
		if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
			return false;
		}
		// A different non-null callback still compares equal, because only whether it is set is
		// checked.
		return (click == null) == (that.click == null);
	}

	@Override
	public void bind(RvItemSearchHomeMore object, EpoxyModel previousModel) {
		if (!(previousModel instanceof SearchHomeMoreModel)) {
			bind(object);
			return;
		}
		SearchHomeMoreModel that = (SearchHomeMoreModel) previousModel;
		super.bind(object);
		// The view's callback changes here only when it flips between set and unset.
		if ((click == null) != (that.click == null)) {
			object.setClick(click);
		}
	}

	@Override
	public RvItemSearchHomeMore buildView(ViewGroup parent) {
		RvItemSearchHomeMore view = new RvItemSearchHomeMore(parent.getContext());
		// Both dimensions wrap the content, so the row is only as wide as its view even though it
		// takes the full span.
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return view;
	}

	/**
	 * Unlike the area model, the callback is kept as the raw function without a wrapper, and null
	 * is allowed.
	 */
	public SearchHomeMoreModel setClick(Function0<Unit> click) {
		onMutation();
		this.click = click;
		return this;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (onBoundListener != null ? 1 : 0);
		result = 31 * result + (onUnboundListener != null ? 1 : 0);
		result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
		// slot that always contributes 0
		result = 31 * result + 0;
		// Worked example: with super.hashCode() equal to h, no listeners and a callback set, five
		// steps give h·31^5 + 1.
		result = 31 * result + (click != null ? 1 : 0);
		return result;
	}

	@Override
	public void handlePostBind(RvItemSearchHomeMore object, int position) {
		if (onBoundListener != null) {
			onBoundListener.onModelBound(this, object, position);
		}

		// Because the bound listener runs first, any model change it makes causes this check to
		// throw.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder holder, RvItemSearchHomeMore object, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public SearchHomeMoreModel id(long id) {
		super.id(id);
		return this;
	}

	public SearchHomeMoreModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemSearchHomeMore object) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, RvItemSearchHomeMore object) {
		if (onVisibilityChangedListener != null) {
			onVisibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void unbind(RvItemSearchHomeMore object) {
		super.unbind(object);
		if (onUnboundListener != null) {
			onUnboundListener.onModelUnbound(this, object);
		}
		// Clearing the callback on unbind stops a recycled view from running the previous item's
		// action.
		object.setClick(null);
	}

	@Override
	public String toString() {
		// The callback is left out, so the text shows no fields of this model.
		return "RvItemSearchHomeMoreModel_{" +
				"}" + super.toString();
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// No value is required, so nothing is checked after adding.
		addWithDebugValidation(controller);
	}
}
