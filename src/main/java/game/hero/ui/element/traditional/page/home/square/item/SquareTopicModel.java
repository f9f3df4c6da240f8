/*
 * Describes one Epoxy list item that builds an RvItemSquareLinearTopic view in code and hands it
 * one required string, info. setInfo must be called before addTo, which throws if bit 0 of
 * setFlags is still clear. bind sets info on the view. Given the previous model of the same class,
 * it skips setInfo when the string is unchanged. The item spans the whole grid row, and equals and
 * hashCode let Epoxy decide when a rebind is needed. The pre- and post-bind hooks verify that the
 * model was not edited after being added.
 */
package game.hero.ui.element.traditional.page.home.square.item;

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

import java.util.BitSet;

public class SquareTopicModel extends EpoxyModel<RvItemSquareLinearTopic> implements GeneratedModel<RvItemSquareLinearTopic> {
    // Marks which required attributes have been assigned
    private final BitSet setFlags = new BitSet(1);
    /**
     * These listeners matter to equals and hashCode only through being null or not.
     */
    private OnModelBoundListener<SquareTopicModel, RvItemSquareLinearTopic> bindListener;
    private OnModelUnboundListener<SquareTopicModel, RvItemSquareLinearTopic> unbindListener;
    private OnModelVisibilityStateChangedListener<SquareTopicModel, RvItemSquareLinearTopic> visibilityChangedListener;
    private String info;

    public SquareTopicModel() {
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views are created only in buildView, so a layout resource is never available and this
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Occupies the full row: with 3 spans per row this returns 3.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns 0 because there is no layout id, leaving Epoxy to derive the view type from the
        // model class.
        return 0;
    }

    @Override
    public void bind(RvItemSquareLinearTopic rvItemSquareLinearTopic) {
        super.bind(rvItemSquareLinearTopic);
        rvItemSquareLinearTopic.setInfo(info);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SquareTopicModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SquareTopicModel that = (SquareTopicModel) o;

        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Compares the strings null-safely, so two null infos are equal.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }

        return true;
    }

    @Override
    public void bind(RvItemSquareLinearTopic rvItemSquareLinearTopic, EpoxyModel previousModel) {
        // Without a previous model of this class nothing can be diffed, so every property is bound
        // afresh.
        if (!(previousModel instanceof SquareTopicModel)) {
            bind(rvItemSquareLinearTopic);
            return;
        }

        SquareTopicModel that = (SquareTopicModel) previousModel;

        super.bind(rvItemSquareLinearTopic);
        // "x" followed by "x" leaves the view alone, while "x" followed by "y" calls setInfo.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            rvItemSquareLinearTopic.setInfo(info);
        }
    }

    @Override
    public RvItemSquareLinearTopic buildView(ViewGroup parent) {
        RvItemSquareLinearTopic view = new RvItemSquareLinearTopic(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void handlePostBind(RvItemSquareLinearTopic rvItemSquareLinearTopic, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, rvItemSquareLinearTopic, position);
        }

        // Runs after the bound listener so that edits made in that callback are detected.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        // This constant slot adds nothing beyond another multiplication by 31. With all listeners
        // null and base hash h, the result is 28629151·h + info.hashCode(), with int overflow
        // wrapping.
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RvItemSquareLinearTopic rvItemSquareLinearTopic, int position) {
        // Detects changes made between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SquareTopicModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SquareTopicModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public SquareTopicModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences) {
        // Passes several char sequences on so the base class can build one id from them, and
        // returns this class for chaining.
        super.id(charSequence, charSequences);
        return this;
    }

    public SquareTopicModel setInfo(String info) {
        // Rejecting null here keeps bit 0 clear, so addTo still fails for a model without info.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        setFlags.set(0);
        // onMutation comes before the assignment, so editing a model that was already added is
        // reported while the old value is still in place.
        onMutation();
        this.info = info;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemSquareLinearTopic rvItemSquareLinearTopic) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, rvItemSquareLinearTopic);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemSquareLinearTopic rvItemSquareLinearTopic) {
        if (visibilityChangedListener != null) {
            // The listener, when present, hears the new state before the base class processes it.
            visibilityChangedListener.onVisibilityStateChanged(this, rvItemSquareLinearTopic, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, rvItemSquareLinearTopic);
    }

    @Override
    public void unbind(RvItemSquareLinearTopic rvItemSquareLinearTopic) {
        super.unbind(rvItemSquareLinearTopic);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, rvItemSquareLinearTopic);
        }
    }

    @Override
    public String toString() {
        // Prints info and then appends the base model's own description.
        return "RvItemSquareLinearTopicModel_{" +
            "info_String=" + info +
            "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The presence check follows super.addTo and debug validation, so the
        // IllegalStateException comes out of addTo after those have run.
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
