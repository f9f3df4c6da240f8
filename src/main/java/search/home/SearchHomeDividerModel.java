/*
 * Describes a full-width divider row whose only bound value is the isHigh flag, pushed into an
 * RvItemSearchHomeDivider built in code. setIsHigh must run before the model is added to a
 * controller, because onMutation and the pre-bind and post-bind checks reject later changes.
 * equals and hashCode cover that flag and whether each listener is set, and Epoxy uses them to
 * decide whether the row must be rebound.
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

import game.hero.ui.element.traditional.page.search.rv.RvItemSearchHomeDivider;

public class SearchHomeDividerModel extends EpoxyModel<RvItemSearchHomeDivider>
		implements GeneratedModel<RvItemSearchHomeDivider> {

	private OnModelBoundListener<SearchHomeDividerModel, RvItemSearchHomeDivider> onBoundListener;
	private OnModelUnboundListener<SearchHomeDividerModel, RvItemSearchHomeDivider> onUnboundListener;
	private OnModelVisibilityStateChangedListener<SearchHomeDividerModel, RvItemSearchHomeDivider> onVisibilityChangedListener;
	/**
	 * Defaults to false, so a divider whose setter is never called binds as not high.
	 */
	private boolean isHigh = false;

	@Override
	@LayoutRes
	protected int getDefaultLayout() {
		// The view comes from buildView; no layout id exists to return.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// Taking every span stretches the divider across all grid columns.
		return totalSpanCount;
	}

	@Override
	protected int getViewType() {
		return 0;
	}

	@Override
	public void bind(RvItemSearchHomeDivider object) {
		super.bind(object);
		// The flag is pushed on every full bind, so a recycled view never keeps the previous
		// divider's value.
		object.setIsHigh(isHigh);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SearchHomeDividerModel)) return false;
		if (!super.equals(o)) return false;

		SearchHomeDividerModel that = (SearchHomeDividerModel) o;

		if ((onBoundListener == null) != (that.onBoundListener == null)) {
			return false;
		}
		if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
			return false;
		}
		if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
			return false;
		}
		// Two dividers with the same id and flag and the same set of listeners present compare
		// equal, which lets Epoxy skip rebinding them.
		return isHigh == that.isHigh;
	}

	@Override
	public void bind(RvItemSearchHomeDivider object, EpoxyModel previousModel) {
		if (!(previousModel instanceof SearchHomeDividerModel)) {
			bind(object);
			return;
		}
		SearchHomeDividerModel that = (SearchHomeDividerModel) previousModel;
		super.bind(object);
		// The view is touched only when the flag differs from the previous model's value.
		if (isHigh != that.isHigh) {
			object.setIsHigh(isHigh);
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
		// Worked example: with super.hashCode() equal to h, no listeners and isHigh true, five
		// steps give h·31^5 + 1; with isHigh false the result is h·31^5.
		result = 31 * result + (isHigh ? 1 : 0);
		return result;
	}

	@Override
	public RvItemSearchHomeDivider buildView(ViewGroup parent) {
		RvItemSearchHomeDivider view = new RvItemSearchHomeDivider(parent.getContext());
		// The width matches the parent so the line spans the row rather than shrinking to its
		// content.
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return view;
	}


	@Override
	public void handlePostBind(RvItemSearchHomeDivider object, int position) {
		if (onBoundListener != null) {
			onBoundListener.onModelBound(this, object, position);
		}

		// The bound listener runs first, so a listener that changes the model makes this check
		// throw.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder holder, RvItemSearchHomeDivider object, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public SearchHomeDividerModel id(long id) {
		super.id(id);
		return this;
	}

	public SearchHomeDividerModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
		// The id is derived from the given keys, so equal keys yield equal ids.
		super.id(key, otherKeys);
		return this;
	}

	public SearchHomeDividerModel setIsHigh(boolean isHigh) {
		// onMutation runs before the assignment, so once the model is in a controller the call
		// throws and isHigh keeps its old value.
		onMutation();
		this.isHigh = isHigh;
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemSearchHomeDivider object) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, RvItemSearchHomeDivider object) {
		if (onVisibilityChangedListener != null) {
			onVisibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void unbind(RvItemSearchHomeDivider object) {
		// There is no click to clear here; unbinding only notifies the unbound listener.
		super.unbind(object);
		if (onUnboundListener != null) {
			onUnboundListener.onModelUnbound(this, object);
		}
	}

	@Override
	public String toString() {
		return "RvItemSearchHomeDividerModel_{" +
				"isHigh_Boolean=" + isHigh +
				"}" + super.toString();
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// No value is required, so unlike the area and key models there is no check after adding.
		addWithDebugValidation(controller);
	}
}
