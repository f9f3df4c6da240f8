/*
 * An Epoxy model for an empty state that fills the list area, built in code, with a tip text, an
 * optional retry action and a Paris style. Every setter, styleBuilder included, calls onMutation
 * before writing. bind applies the style only when it differs from the one saved in the view's
 * tag, then sets retry and tip; the diffing bind compares against the previous model and pushes
 * only what changed. handlePreBind also checks on a worker thread that the chosen style sets the
 * same attributes as the default style.
 */
package game.hero.ui.element.traditional.rv.status.normal;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.viewmodeladapter.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;

/**
 * setTip is its StatusTipSetter method and forwards to tip, so a caller holding that type sets the
 * same field.
 */
public class RvItemStatusFullEmptyModel_ extends RvItemStatusBase<RvItemStatusFullEmpty>
		implements GeneratedModel<RvItemStatusFullEmpty>, StatusTipSetter {

	/**
	 * None of the listeners is assigned here; only whether each is set counts in equals and
	 * hashCode.
	 */
	private OnModelBoundListener<RvItemStatusFullEmptyModel_, RvItemStatusFullEmpty> onModelBoundListener;

	private OnModelUnboundListener<RvItemStatusFullEmptyModel_, RvItemStatusFullEmpty> onModelUnboundListener;

	private OnModelVisibilityStateChangedListener<RvItemStatusFullEmptyModel_, RvItemStatusFullEmpty> onModelVisibilityStateChangedListener;

	/**
	 * Starts with a null default. tip(int) later stores a string resource, which is resolved with
	 * the view's context at bind time.
	 */
	private StringAttributeData tip = new StringAttributeData(null);

	/**
	 * Null means no retry action. Equality and hashing look only at whether it is set.
	 */
	private Function0<Unit> retryListener = null;

	/**
	 * Every instance starts with the shared default style until style or styleBuilder replaces it.
	 */
	private Style style = DEFAULT_STYLE;

	/**
	 * Built once from the builder defaults. Being static, it is set when the class loads, before
	 * any instance reads it, and handlePreBind checks styles against it.
	 */
	private static final Style DEFAULT_STYLE =
			new StatusFullEmptyStyleApplier.FullEmptyStyleBuilder().applyDefaults().build();

	@Override
	@LayoutRes
	protected int getDefaultLayout() {
		// The view comes from buildView instead, so this layout path always throws.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// Spans every column, so the empty state fills the full row.
		return totalSpanCount;
	}

	@Override
	protected int getViewType() {
		// Returns 0 as the view type.
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof RvItemStatusFullEmptyModel_)) {
			return false;
		}
		// The base equals compares what the parent holds, such as the id, before the fields below
		// are checked.
		if (!super.equals(o)) {
			return false;
		}
		RvItemStatusFullEmptyModel_ that = (RvItemStatusFullEmptyModel_) o;
		if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
			return false;
		}
		if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
			return false;
		}
		if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
			return false;
		}
		if (tip != null ? !tip.equals(that.tip) : that.tip != null) {
			return false;
		}
		if ((retryListener == null) != (that.retryListener == null)) {
			return false;
		}
		// The style is compared by value, so a rebuilt style equal to the old one does not count
		// as a change.
		if (style != null ? !style.equals(that.style) : that.style != null) {
			return false;
		}
		return true;
	}

	@Override
	public void bind(RvItemStatusFullEmpty view) {
		// The view's tag keeps the last style applied to it, so a recycled view that already
		// carries this style is not styled again.
		if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
			new StatusFullEmptyStyleApplier(view).apply(style);
			view.setTag(R.id.epoxy_saved_view_style, style);
		}
		super.bind(view);
		// Order is style, then base bind, then retry and tip, so the view's content is set after
		// its style is applied.
		view.setRetryClick(retryListener);
		view.setTip(tip.toString(view.getContext()));
	}

	@Override
	public void bind(final RvItemStatusFullEmpty view, EpoxyModel<?> previousModel) {
		if (!(previousModel instanceof RvItemStatusFullEmptyModel_)) {
			bind(view);
			return;
		}
		RvItemStatusFullEmptyModel_ that = (RvItemStatusFullEmptyModel_) previousModel;
		// Here the check is against the previous model's style rather than the view's tag, but the
		// tag is still updated so a later full bind sees it.
		if (!Objects.equals(style, that.style)) {
			new StatusFullEmptyStyleApplier(view).apply(style);
			view.setTag(R.id.epoxy_saved_view_style, style);
		}
		super.bind(view);
		// The retry click is reassigned only when one model has a listener and the other does not.
		// Two different non-null listeners count as equal here.
		if (retryListener == null != (that.retryListener == null)){
			view.setRetryClick(retryListener);
		}
		//文字改变了才重新赋值
		if (tip != null ? !tip.equals(that.tip) : that.tip != null) {
			view.setTip(tip.toString(view.getContext()));
        }
	}

	@Override
	public int hashCode() {
		// Listener flags, the 0 slot, tip, retry flag and style are mixed in that order. With all
		// flags 0, null tip and null style, the result is super hash * 31^7.
		int result = ((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
				+ (onModelUnboundListener != null ? 1 : 0)) * 31
				+ (onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31 + 0) * 31;
		result = (result + (tip != null ? tip.hashCode() : 0)) * 31 + (retryListener == null ? 0 : 1);
		// The style is mixed in last, in the same order in which equals compares it.
		return result * 31 + (style != null ? style.hashCode() : 0);
	}

	@Override
	public RvItemStatusFullEmpty buildView(ViewGroup parent) {
		RvItemStatusFullEmpty view = new RvItemStatusFullEmpty(parent.getContext());
		// Matches the parent in both directions so the empty state can fill the list area.
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	@Override
	public void handlePostBind(RvItemStatusFullEmpty view, int position) {
		// Read into a local before the null check and the call.
		OnModelBoundListener<RvItemStatusFullEmptyModel_, RvItemStatusFullEmpty> listener = onModelBoundListener;
		if (listener != null) {
			listener.onModelBound(this, view, position);
		}
		// Runs after the bound listener, so a listener that changes this model fails this check.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override public void handlePreBind(EpoxyViewHolder holder, RvItemStatusFullEmpty itemHolder, int position) {
		// Catches a change made after addTo but before the view is bound.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
		// Validation always runs first. The style attribute check runs only when the view's saved
		// style differs, and it runs on the AsyncTask pool, so its exception is thrown on that
		// worker thread.
		if (!Objects.equals(style, itemHolder.getTag(R.id.epoxy_saved_view_style))) {
			AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
				@Override public void run() {
					try {
						// Compares the attributes of this model's style, read through the static
						// styleOf, with those of the shared default.
						StyleApplierUtils.Companion.assertSameAttributes(
								new StatusFullEmptyStyleApplier(itemHolder), styleOf(RvItemStatusFullEmptyModel_.this),
								defaultStyle());
					} catch (AssertionError e) {
						// The AssertionError becomes an IllegalStateException that names the list
						// position and keeps the assertion's message.
						throw new IllegalStateException(
								"RvItemRvItemStatusFullEmptyModel__ model at position " + position
								+ " has an invalid style:\n\n" + e.getMessage());
					}
				}
			});
		}
	}

	@Override
	public RvItemStatusFullEmptyModel_ id(long id) {
		// This and the other id overloads only narrow the return type, so id can stay in a setter
		// chain.
		super.id(id);
		return this;
	}

	@Override
	public RvItemStatusFullEmptyModel_ setTip(@Nullable CharSequence id) {
		// Forwards to tip(CharSequence), so this path also calls onMutation.
		tip(id);
		return this;
	}

	@Override
	public RvItemStatusFullEmptyModel_ id(@Nullable CharSequence id) {
		super.id(id);
		return this;
	}

	@Override
	public RvItemStatusFullEmptyModel_ id(@Nullable CharSequence id, long numberId) {
		super.id(id, numberId);
		return this;
	}

	@Override
	public RvItemStatusFullEmptyModel_ id(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
		super.id(id, otherIds);
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
			int visibleWidth, RvItemStatusFullEmpty view) {
		// Passes straight to the base class; no listener is told about this callback.
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, RvItemStatusFullEmpty view) {
		OnModelVisibilityStateChangedListener<RvItemStatusFullEmptyModel_, RvItemStatusFullEmpty> listener =
				onModelVisibilityStateChangedListener;
		if (listener != null) {
			// The listener is told before the base class handles the new state.
			listener.onVisibilityStateChanged(this, view, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, view);
	}

	/**
	 * onMutation before the write lets a change after adding to a controller be detected.
	 */
	public RvItemStatusFullEmptyModel_ retryListener(Function0<Unit> retryListener) {
		onMutation();
		this.retryListener = retryListener;
		return this;
	}

	/**
	 * Goes through onMutation like the other setters; bind applies the new style only when it
	 * differs from the one already on the view.
	 */
	public RvItemStatusFullEmptyModel_ style(Style style) {
		onMutation();
		this.style = style;
		return this;
	}

	public RvItemStatusFullEmptyModel_ styleBuilder(StyleBuilderCallback<StatusFullEmptyStyleApplier.FullEmptyStyleBuilder> callback) {
		StatusFullEmptyStyleApplier.FullEmptyStyleBuilder builder = new StatusFullEmptyStyleApplier.FullEmptyStyleBuilder();
		// The callback gets a builder already loaded with the defaults.
		callback.buildStyle(builder.applyDefaults());
		// Finishes through style, so the built style is stored with the same mutation check.
		return style(builder.build());
	}

	@Override
	public String toString() {
		// Only the tip and style are listed; the retry action and listeners are left out.
		return "RvItemRvItemStatusFullEmptyModel__{tip_StringAttributeData=" + tip + ", style=" + style + "}" + super.toString();
	}

	public RvItemStatusFullEmptyModel_ tip(@Nullable CharSequence tipText) {
		// onMutation comes first, so a change to the text after the model is added is caught.
		onMutation();
		tip.setValue(tipText);
		return this;
	}

	/**
	 * Stores the resource id only; the text is resolved when the model is bound.
	 */
	public RvItemStatusFullEmptyModel_ tip(@StringRes int tipRes) {
		onMutation();
		tip.setValue(tipRes);
		return this;
	}

	@Override
	public void unbind(RvItemStatusFullEmpty view) {
		// The base unbind runs before the unbound listener.
		super.unbind(view);
		OnModelUnboundListener<RvItemStatusFullEmptyModel_, RvItemStatusFullEmpty> listener = onModelUnboundListener;
		if (listener != null) {
			listener.onModelUnbound(this, view);
		}
		// Cleared after the unbound listener runs, so a recycled view does not keep this model's
		// retry callback.
		view.setRetryClick(null);
	}

	@Override
	public void addTo(EpoxyController controller) {
		// The base addTo runs first.
		super.addTo(controller);
		// Debug validation runs after the base addTo.
		addWithDebugValidation(controller);
	}

	/**
	 * 拿到外部传入的 style，内部类与组类具有访问权限
	 *
	 * @param model the model
	 *
	 * @return Style
	 */
	static Style styleOf(RvItemStatusFullEmptyModel_ model) {
		// Static accessor read by the Runnable in handlePreBind.
		return model.style;
	}

	/**
	 * The shared default style that handlePreBind checks the model's style against.
	 */
	static Style defaultStyle() {
		return DEFAULT_STYLE;
	}
}
