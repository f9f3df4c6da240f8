/*
 * Describes a full-width row that shows a list of key strings and calls back with a string, both
 * pushed into an RvItemSearchHomePrepareKey built in code. setInfo is required: it rejects null
 * and sets a flag that addTo checks, while setClick is optional. Both setters must run before the
 * model is added to a controller, because onMutation and the bind-time checks reject later
 * changes. equals and hashCode compare the list by value but the callback only by whether it is
 * set, and the two-argument bind uses the same comparisons to update only what changed.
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

import game.hero.ui.element.traditional.page.search.rv.RvItemSearchHomePrepareKey;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SearchHomePrepareKeyModel extends EpoxyModel<RvItemSearchHomePrepareKey>
		implements GeneratedModel<RvItemSearchHomePrepareKey> {

	/**
	 * Bit 0 records that setInfo has run; addTo throws while it is clear.
	 */
	private final BitSet assignedFlags = new BitSet(2);
	private OnModelBoundListener<SearchHomePrepareKeyModel, RvItemSearchHomePrepareKey> onBoundListener;
	private OnModelUnboundListener<SearchHomePrepareKeyModel, RvItemSearchHomePrepareKey> onUnboundListener;
	private OnModelVisibilityStateChangedListener<SearchHomePrepareKeyModel, RvItemSearchHomePrepareKey> onVisibilityChangedListener;
	/**
	 * A one-argument Kotlin callback that takes a string; it is stored and bound as is, and null
	 * means no tap action.
	 */
	private Function1<? super String, Unit> click = null;
	/**
	 * Holds the list exactly as passed; equality and hashing depend on its current contents.
	 */
	private List<String> info;

	@Override
	@LayoutRes
	protected int getDefaultLayout() {
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		return totalSpanCount;
	}

	@Override
	protected int getViewType() {
		return 0;
	}

	@Override
	public void bind(RvItemSearchHomePrepareKey object) {
		super.bind(object);
		// On a full bind the click is set before the info, and both are pushed every time.
		object.setClick(click);
		object.setInfo(info);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SearchHomePrepareKeyModel)) return false;
		if (!super.equals(o)) return false;

		SearchHomePrepareKeyModel that = (SearchHomePrepareKeyModel) o;

		if ((onBoundListener == null) != (that.onBoundListener == null)) {
			return false;
		}
		if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
			return false;
		}
		if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
			return false;
		}
		// Lists compare element by element in order, so ["a","b"] and ["b","a"] differ and force a
		// rebind of the info.
		if (info != null ? !info.equals(that.info) : that.info != null) {
			return false;
		}
		return (click == null) == (that.click == null);
	}

	@Override
	public void bind(RvItemSearchHomePrepareKey object, EpoxyModel previousModel) {
		if (!(previousModel instanceof SearchHomePrepareKeyModel)) {
			bind(object);
			return;
		}
		SearchHomePrepareKeyModel that = (SearchHomePrepareKeyModel) previousModel;
		super.bind(object);
		if ((click == null) != (that.click == null)) {
			object.setClick(click);
		}
		// The list is pushed again only when it differs by value from the previous model's list.
		if (info != null ? !info.equals(that.info) : that.info != null) {
			object.setInfo(info);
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
		// Worked example: with super.hashCode() equal to h, no listeners, an empty info list
		// (whose List hash is 1) and no click, the steps give h·31^6 + 31.
		result = 31 * result + (info != null ? info.hashCode() : 0);
		result = 31 * result + (click != null ? 1 : 0);
		return result;
	}

	@Override
	public RvItemSearchHomePrepareKey buildView(ViewGroup parent) {
		RvItemSearchHomePrepareKey view = new RvItemSearchHomePrepareKey(parent.getContext());
		// Width matches the parent, so the keys area spans the whole row.
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return view;
	}


	@Override
	public void handlePostBind(RvItemSearchHomePrepareKey object, int position) {
		if (onBoundListener != null) {
			onBoundListener.onModelBound(this, object, position);
		}

		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder holder, RvItemSearchHomePrepareKey object, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public SearchHomePrepareKeyModel id(long id) {
		super.id(id);
		return this;
	}

	public SearchHomePrepareKeyModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}

	public SearchHomePrepareKeyModel setInfo(List<String> info) {
		if (info == null) {
			// Null is rejected before the flag is set, so addTo still reports the missing info
			// after a failed call.
			throw new IllegalArgumentException("info cannot be null");
		}
		assignedFlags.set(0);
		onMutation();
		this.info = info;
		return this;
	}

	public SearchHomePrepareKeyModel setClick(Function1<? super String, Unit> click) {
		// onMutation runs first, so once the model is in a controller the call throws and the old
		// callback stays.
		onMutation();
		this.click = click;
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemSearchHomePrepareKey object) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, RvItemSearchHomePrepareKey object) {
		if (onVisibilityChangedListener != null) {
			onVisibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void unbind(RvItemSearchHomePrepareKey object) {
		super.unbind(object);
		if (onUnboundListener != null) {
			onUnboundListener.onModelUnbound(this, object);
		}
		// The info is left on the view; only the callback is cleared so a recycled view cannot
		// call the previous item's handler.
		object.setClick(null);
	}

	@Override
	public String toString() {
		// Only the list is printed; the callback is not.
		return "RvItemSearchHomePrepareKeyModel_{" +
				"info_List=" + info +
				"}" + super.toString();
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
		// This check runs after the model is already added, so missing info surfaces as an
		// exception from this call.
		if (!assignedFlags.get(0)) {
			throw new IllegalStateException("A value is required for setInfo");
		}
	}

}
