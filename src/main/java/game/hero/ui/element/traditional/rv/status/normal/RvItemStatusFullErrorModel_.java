/*
 * Describes one full-screen error row for an Epoxy list. It holds a tip text, a retry callback and
 * a Paris style, builds its own view in code, and pushes these values into that view when bound.
 * Setters call onMutation before writing, so the validation in handlePreBind and handlePostBind
 * can report a change made after addTo. A full bind applies the style only when the view's saved
 * style tag differs, while the bind with a previous model compares against that model instead and
 * resets only the parts that changed. unbind clears the retry callback so a recycled view keeps
 * none.
 */
package game.hero.ui.element.traditional.rv.status.normal;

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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.viewmodeladapter.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;

/**
 * 错误状态，充满整屏
 */
public class RvItemStatusFullErrorModel_ extends RvItemStatusBase<RvItemStatusFullError>
		implements GeneratedModel<RvItemStatusFullError>, StatusTipAndRetrySetter {

	/**
	 * equals and hashCode count this only by whether it is set. When present, handlePostBind calls
	 * it with the bind position.
	 */
	private OnModelBoundListener<RvItemStatusFullErrorModel_, RvItemStatusFullError> onModelBoundListener;

	/**
	 * Called from unbind after the base unbind and before the retry callback is cleared.
	 */
	private OnModelUnboundListener<RvItemStatusFullErrorModel_, RvItemStatusFullError> onModelUnboundListener;

	/**
	 * Called first in onVisibilityStateChanged, before the base handling.
	 */
	private OnModelVisibilityStateChangedListener<RvItemStatusFullErrorModel_, RvItemStatusFullError> onModelVisibilityStateChangedListener;

	/**
	 * Starts with no value and is replaced through tip. equals and hashCode use its value, and
	 * bind resolves it with the view's context.
	 */
	private StringAttributeData tip = new StringAttributeData(null);

	/**
	 * Null means the view gets no retry callback.
	 */
	private Function0<Unit> retryListener = null;

	/**
	 * DEFAULT_STYLE is a static field set when the class is initialized, before any instance
	 * exists, so this default is never null even though it is declared later.
	 */
	private Style style = DEFAULT_STYLE;

	/**
	 * Built once from the builder's defaults, and used both as the starting style and as the
	 * baseline for the handlePreBind check.
	 */
	private static final Style DEFAULT_STYLE =
			new FullErrorStatusBinder.FullErrorStatusBuilder().applyDefaults().build();

	@Override
	@LayoutRes
	protected int getDefaultLayout() {
		// The view is created in buildView, so asking for a layout resource throws.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	protected int getViewType() {
		return 0;
	}

	/**
	 * Identity and type are checked first, then the base fields, then listener presence, then tip
	 * and style.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof RvItemStatusFullErrorModel_)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		RvItemStatusFullErrorModel_ that = (RvItemStatusFullErrorModel_) o;
		if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
			return false;
		}
		if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
			return false;
		}
		if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
			return false;
		}
		// Tip compares by value, but the retry listener compares only by presence, just below.
		if (tip != null ? !tip.equals(that.tip) : that.tip != null) {
			return false;
		}
		if ((retryListener == null) != (that.retryListener == null)) {
			return false;
		}
		// A null style equals only another null style. Otherwise Style.equals decides.
		if (style != null ? !style.equals(that.style) : that.style != null) {
			return false;
		}
		return true;
	}

	/**
	 * Full bind, used for a fresh or recycled view and when the previous model is of another type.
	 */
	@Override
	public void bind(RvItemStatusFullError view) {
		// On a fresh view the tag is absent, so the style is applied once and then saved. A null
		// style matches the absent tag, so nothing is applied in that case.
		if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
			new FullErrorStatusBinder(view).apply(style);
			view.setTag(R.id.epoxy_saved_view_style, style);
		}
		super.bind(view);
		// The retry click and tip are set after the style and base bind so they come last on a
		// fresh view.
		view.setRetryClick(retryListener);
		// The tip is resolved with the view's context on every full bind, even when it has not
		// changed.
		view.setTip(tip.toString(view.getContext()));
	}

	/**
	 * Partial bind during a diff. It compares against the model previously shown in this view and
	 * touches only what changed.
	 */
	@Override
	public void bind(final RvItemStatusFullError view, EpoxyModel<?> previousModel) {
		if (!(previousModel instanceof RvItemStatusFullErrorModel_)) {
			bind(view);
			return;
		}
		RvItemStatusFullErrorModel_ that = (RvItemStatusFullErrorModel_) previousModel;
		// The style is compared with the previous model's style, not with the view's tag. The tag
		// is still updated so that a later full bind sees the current style.
		if (!Objects.equals(style, that.style)) {
			new FullErrorStatusBinder(view).apply(style);
			view.setTag(R.id.epoxy_saved_view_style, style);
		}
		super.bind(view);
		// The retry click is reassigned only when presence differs between the two models. Two
		// different non-null listeners count as equal here.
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
		// Same ordering as equals: three listener flags, a 0 slot, tip, retry flag, then style.
		int result = ((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
				+ (onModelUnboundListener != null ? 1 : 0)) * 31
				+ (onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31 + 0) * 31;
		// Adding the tip to the already multiplied result and then multiplying by 31 gives the
		// same value as the usual step-by-step form. For each term in turn that form is result =
		// 31 * result + term.
		result = (result + (tip != null ? tip.hashCode() : 0)) * 31 + (retryListener == null ? 0 : 1);
		return result * 31 + (style != null ? style.hashCode() : 0);
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// Spans every column so the error state takes the whole row.
		return totalSpanCount;
	}


	@Override
	public RvItemStatusFullError buildView(ViewGroup parent) {
		RvItemStatusFullError view = new RvItemStatusFullError(parent.getContext());
		// Matches the parent in both directions so the error state can fill the screen.
		view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	/**
	 * Runs after bind. The bound listener receives this model, the view and the adapter position.
	 */
	@Override
	public void handlePostBind(RvItemStatusFullError view, int position) {
		OnModelBoundListener<RvItemStatusFullErrorModel_, RvItemStatusFullError> listener = onModelBoundListener;
		if (listener != null) {
			listener.onModelBound(this, view, position);
		}
		// Runs after the bound listener, so a mutation inside the listener is caught.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	/**
	 * If a setter ran after addTo, the validation throws here, before the view is touched.
	 */
	@Override public void handlePreBind(EpoxyViewHolder holder, RvItemStatusFullError itemHolder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
		// The check runs only when the view's saved style differs. It runs on the AsyncTask pool,
		// so a failure is thrown on that worker thread, not to the binding code.
		if (!Objects.equals(style, itemHolder.getTag(R.id.epoxy_saved_view_style))) {
			AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
				@Override public void run() {
					try {
						// Paris checks the model's style, read through styleOf, against the
						// default from defaultStyle, using a binder for this view. An
						// AssertionError is rethrown as an IllegalStateException that carries the
						// position.
						StyleApplierUtils.Companion.assertSameAttributes(
								new FullErrorStatusBinder(itemHolder), styleOf(RvItemStatusFullErrorModel_.this),
								defaultStyle());
					} catch (AssertionError e) {
						throw new IllegalStateException(
								"RvItemRvItemStatusFullErrorModel__ model at position " + position
								+ " has an invalid style:\n\n" + e.getMessage());
					}
				}
			});
		}
	}

	/**
	 * Each id overload forwards to the base class and returns this type so calls can be chained.
	 */
	@Override
	public RvItemStatusFullErrorModel_ id(long id) {
		super.id(id);
		return this;
	}

	/**
	 * Implements StatusTipAndRetrySetter by delegating to tip, so onMutation also runs. The
	 * parameter named id is the tip text.
	 */
	@Override
	public RvItemStatusFullErrorModel_ setTip(@Nullable CharSequence id) {
		return tip(id);
	}

	@Override
	public RvItemStatusFullErrorModel_ id(@Nullable CharSequence id) {
		super.id(id);
		return this;
	}

	@Override
	public RvItemStatusFullErrorModel_ id(@Nullable CharSequence id, long numberId) {
		super.id(id, numberId);
		return this;
	}

	@Override
	public RvItemStatusFullErrorModel_ id(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
		super.id(id, otherIds);
		return this;
	}

	/**
	 * Only forwards to the base class. No listener is called for this event.
	 */
	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
			int visibleWidth, RvItemStatusFullError view) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
	}

	/**
	 * The optional listener runs before the base handling.
	 */
	@Override
	public void onVisibilityStateChanged(int visibilityState, RvItemStatusFullError view) {
		OnModelVisibilityStateChangedListener<RvItemStatusFullErrorModel_, RvItemStatusFullError> listener =
				onModelVisibilityStateChangedListener;
		if (listener != null) {
			listener.onVisibilityStateChanged(this, view, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, view);
	}

	@Override
	public RvItemStatusFullErrorModel_ setRetryListener(Function0<Unit> listener) {
		// onMutation before the write lets a change after adding to a controller be detected.
		onMutation();
		this.retryListener = listener;
		return this;
	}

	/**
	 * Marks the model changed, then replaces the style that the next bind applies.
	 */
	public RvItemStatusFullErrorModel_ style(Style style) {
		onMutation();
		this.style = style;
		return this;
	}

	/**
	 * The built style is stored through style, so onMutation runs there.
	 */
	public RvItemStatusFullErrorModel_ styleBuilder(StyleBuilderCallback<FullErrorStatusBinder.FullErrorStatusBuilder> callback) {
		FullErrorStatusBinder.FullErrorStatusBuilder builder = new FullErrorStatusBinder.FullErrorStatusBuilder();
		// The callback receives a builder already loaded with the defaults.
		callback.buildStyle(builder.applyDefaults());
		return style(builder.build());
	}

	@Override
	public String toString() {
		return "RvItemRvItemStatusFullErrorModel__{tip_StringAttributeData=" + tip + ", style=" + style + "}" + super.toString();
	}

	/**
	 * The text may be null, and it is stored as given until bind turns it into a string with the
	 * view's context.
	 */
	public RvItemStatusFullErrorModel_ tip(@Nullable CharSequence tipText) {
		// onMutation must run before the write because tip changes the shared StringAttributeData
		// in place rather than replacing it.
		onMutation();
		tip.setValue(tipText);
		return this;
	}

	@Override
	public void unbind(RvItemStatusFullError view) {
		super.unbind(view);
		OnModelUnboundListener<RvItemStatusFullErrorModel_, RvItemStatusFullError> listener = onModelUnboundListener;
		if (listener != null) {
			listener.onModelUnbound(this, view);
		}
		// Clears the retry callback after the unbound listener runs, so a recycled view does not
		// invoke this model's action.
		view.setRetryClick(null);
	}

	/**
	 * super.addTo adds the model, then addWithDebugValidation registers it for Epoxy's check that
	 * it is not changed after being added.
	 */
	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	/**
	 * 拿到外部传入的 style，内部类与组类具有访问权限
	 *
	 * @param model the model
	 *
	 * @return Style
	 */
	static Style styleOf(RvItemStatusFullErrorModel_ model) {
		// Static accessor read by the Runnable in handlePreBind.
		return model.style;
	}

	/**
	 * Returns the shared default. The background check in handlePreBind reads it here.
	 */
	static Style defaultStyle() {
		return DEFAULT_STYLE;
	}
}
