/*
 * Describes one full-width row of a staggered RecyclerView list for an Epoxy controller. It builds
 * the row view in code and reports a span equal to the total span count. It also carries a Paris
 * Style that is applied to the holder during bind. The style applier reruns only when the style
 * differs from the one tagged on the view or held by the previous model. Bound, unbound and
 * visibility-state listeners run around the base-class calls.
 */
package game.hero.ui.element.traditional.rv.common;

import android.os.AsyncTask;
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
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.viewmodeladapter.R;

import java.util.Objects;

import app.epoxy.layout.FullSpanEpoxyModel;

import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;

/**
 * 瀑布流占满整行
 *
 */
public class RvItemStaggeredModel extends FullSpanEpoxyModel<RvItemStaggeredHolder>
		implements GeneratedModel<RvItemStaggeredHolder> {

	/**
	 * Only whether each listener is null counts in equals and hashCode, so replacing one non-null
	 * listener with another is not seen as a model change.
	 */
	private OnModelBoundListener<RvItemStaggeredModel, RvItemStaggeredHolder> onModelBoundListener;

	private OnModelUnboundListener<RvItemStaggeredModel, RvItemStaggeredHolder> onModelUnboundListener;

	private OnModelVisibilityStateChangedListener<RvItemStaggeredModel, RvItemStaggeredHolder> onModelVisibilityStateChangedListener;

	/**
	 * Starts as the shared default built from the holder's params; style() can replace it with any
	 * value, including null, which equals and hashCode handle.
	 */
	private Style style = DEFAULT_STYLE;

	private static final Style DEFAULT_STYLE =
			new StaggeredStyleApplier.StaggeredStyleBuilder().applyDefaults().build();

	@Override
	@LayoutRes
	protected int getDefaultLayout() {
		// Views are created in buildView instead, so any request for a layout resource fails.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// Returning the full count makes the row cover every column, for example 2 of 2 spans in a
		// two-column grid.
		return totalSpanCount;
	}

	@Override
	protected int getViewType() {
		// All instances of this model share view type 0.
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof RvItemStaggeredModel)) {
			return false;
		}
		// Base-class state must match before the fields of this class are compared.
		if (!super.equals(o)) {
			return false;
		}
		RvItemStaggeredModel that = (RvItemStaggeredModel) o;
		if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
			return false;
		}
		if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
			return false;
		}
		if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
			return false;
		}
		// Styles are compared by value, and two null styles count as equal.
		if (style != null ? !style.equals(that.style) : that.style != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Each listener adds only a presence bit of 0 or 1, which keeps hashCode consistent with
		// equals; the constant 0 term still goes through the 31 multiplier chain.
		int result = ((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
				+ (onModelUnboundListener != null ? 1 : 0)) * 31
				+ (onModelVisibilityStateChangedListener == null ? 0 : 1)) * 31 + 0) * 31;
		return result + (style != null ? style.hashCode() : 0);
	}

	@Override public void bind(final RvItemStaggeredHolder viewHolder) {
		// The last applied style is kept as a view tag, so a recycled view that already carries an
		// equal style skips the applier.
		if (!Objects.equals(style, viewHolder.getTag(R.id.epoxy_saved_view_style))) {
			new StaggeredStyleApplier(viewHolder).apply(style);
			viewHolder.setTag(R.id.epoxy_saved_view_style, style);
		}
		super.bind(viewHolder);
	}

	@Override public void bind(final RvItemStaggeredHolder viewHolder,
								  EpoxyModel<?> previousModel) {
		// Without a previous model of this type there is nothing to diff against, so it falls back
		// to the tag check of the single-argument bind.
		if (!(previousModel instanceof RvItemStaggeredModel)) {
			bind(viewHolder);
			return;
		}
		RvItemStaggeredModel that = (RvItemStaggeredModel) previousModel;
		// Diffs against the previous model's style instead of the view tag, then refreshes the tag
		// so a later plain bind sees the current style.
		if (!Objects.equals(style, that.style)) {
			new StaggeredStyleApplier(viewHolder).apply(style);
			viewHolder.setTag(R.id.epoxy_saved_view_style, style);
		}
		super.bind(viewHolder);
	}

	@Override
	public RvItemStaggeredHolder buildView(ViewGroup parent) {
		// The holder fills the parent's width and sizes its height to its content.
		RvItemStaggeredHolder holder = new RvItemStaggeredHolder(parent.getContext());
		holder.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return holder;
	}

	@Override
	public void handlePostBind(RvItemStaggeredHolder holder, int position) {
		// The listener is read into a local before the null check and the call.
		OnModelBoundListener<RvItemStaggeredModel, RvItemStaggeredHolder> listener = onModelBoundListener;
		if (listener != null) {
			listener.onModelBound(this, holder, position);
		}
		// Runs after the listener, so a listener that mutates the model is also caught.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder holder, RvItemStaggeredHolder itemHolder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
		// Only when the style is about to be applied, a background task checks this model's style
		// against the default style through StyleApplierUtils. A mismatch is rethrown as an
		// IllegalStateException that names the position.
		if (!Objects.equals(style, itemHolder.getTag(R.id.epoxy_saved_view_style))) {
			AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
				@Override public void run() {
					try {
						StyleApplierUtils.Companion.assertSameAttributes(
								new StaggeredStyleApplier(itemHolder), styleOf(RvItemStaggeredModel.this),
								defaultStyle());
					} catch (AssertionError e) {
						throw new IllegalStateException(
								"RvItemStaggeredHolderModel_ model at position " + position
								+ " has an invalid style:\n\n" + e.getMessage());
					}
				}
			});
		}
	}

	@Override
	public RvItemStaggeredModel id(long id) {
		// Overridden so that id calls return this type and can chain with style().
		super.id(id);
		return this;
	}

	public RvItemStaggeredModel id(@Nullable CharSequence id) {
		super.id(id);
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
			int visibleWidth, RvItemStaggeredHolder holder) {
		// Passes the visibility measurements to the base class unchanged.
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, RvItemStaggeredHolder holder) {
		OnModelVisibilityStateChangedListener<RvItemStaggeredModel, RvItemStaggeredHolder> listener =
				onModelVisibilityStateChangedListener;
		if (listener != null) {
			// The listener runs before the base class handles the new state.
			listener.onVisibilityStateChanged(this, holder, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, holder);
	}

	public RvItemStaggeredModel style(Style style) {
		// onMutation lets Epoxy detect a change made after the model was added to a controller,
		// which the validate calls in the bind hooks then report.
		onMutation();
		this.style = style;
		return this;
	}

	public RvItemStaggeredModel styleBuilder(StyleBuilderCallback<StaggeredStyleApplier.StaggeredStyleBuilder> callback) {
		StaggeredStyleApplier.StaggeredStyleBuilder builder = new StaggeredStyleApplier.StaggeredStyleBuilder();
		// The callback receives a builder already filled with defaults, so it only has to set the
		// attributes it changes.
		callback.buildStyle(builder.applyDefaults());
		return style(builder.build());
	}

	@Override
	public void unbind(RvItemStaggeredHolder holder) {
		// The base unbind runs first, and the listener runs afterwards.
		super.unbind(holder);
		OnModelUnboundListener<RvItemStaggeredModel, RvItemStaggeredHolder> listener = onModelUnboundListener;
		if (listener != null) {
			listener.onModelUnbound(this, holder);
		}
	}

	@Override
	public String toString() {
		return "RvItemStaggeredHolderModel_{style=" + style + "}" + super.toString();
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Adds debug validation after registration, so later changes to this model can be detected
		// when it is bound.
		addWithDebugValidation(controller);
	}

	/**
	 * 拿到外部传入的 style，内部类与组类具有访问权限
	 *
	 * @param model the model
	 *
	 * @return Style
	 */
	static Style styleOf(RvItemStaggeredModel model) {
		return model.style;
	}

	/**
	 * Serves as the reference style for the attribute check in handlePreBind.
	 */
	static Style defaultStyle() {
		return DEFAULT_STYLE;
	}
}
