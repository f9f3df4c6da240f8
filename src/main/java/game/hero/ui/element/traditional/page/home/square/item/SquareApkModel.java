/*
 * Describes one Epoxy list item that builds an RvItemSquareLinearApk view in code and pushes a
 * single required string, info, into it. A controller makes the model, calls setInfo, then addTo,
 * and addTo rejects a model whose info was never set. On binding, bind either sets info outright
 * or, given the previous model at that position, calls setInfo only when the string differs.
 * equals and hashCode let Epoxy's diffing treat models with equal info and the same listener
 * presence as unchanged. The pre- and post-bind hooks check that the model was not altered after
 * being added.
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

public class SquareApkModel extends EpoxyModel<RvItemSquareLinearApk> implements GeneratedModel<RvItemSquareLinearApk> {
    // Marks which required attributes have been assigned
    private final BitSet setFlags = new BitSet(1);
    /**
     * The three listeners count in equals and hashCode only by being null or not, so two models
     * holding different non-null listeners still compare equal.
     */
    private OnModelBoundListener<SquareApkModel, RvItemSquareLinearApk> bindListener;
    private OnModelUnboundListener<SquareApkModel, RvItemSquareLinearApk> unbindListener;
    private OnModelVisibilityStateChangedListener<SquareApkModel, RvItemSquareLinearApk> visibilityChangedListener;
    private String info;

    public SquareApkModel() {
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come only from buildView, so a request for a layout resource fails with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Returns 0 instead of a layout id, since there is no layout, and Epoxy then tells view
        // types apart by model class.
        return 0;
    }

    @Override
    public void bind(RvItemSquareLinearApk rvItemSquareLinearApk) {
        super.bind(rvItemSquareLinearApk);
        rvItemSquareLinearApk.setInfo(info);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SquareApkModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SquareApkModel that = (SquareApkModel) o;

        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Null-safe comparison: two null values match, and a null against a non-null does not.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }

        return true;
    }

    @Override
    public void bind(RvItemSquareLinearApk rvItemSquareLinearApk, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so a full bind runs.
        if (!(previousModel instanceof SquareApkModel)) {
            bind(rvItemSquareLinearApk);
            return;
        }

        SquareApkModel that = (SquareApkModel) previousModel;

        super.bind(rvItemSquareLinearApk);
        // Only a changed string reaches the view: "a" followed by "a" skips setInfo, while "a"
        // followed by "b" calls it.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            rvItemSquareLinearApk.setInfo(info);
        }
    }

    @Override
    public RvItemSquareLinearApk buildView(ViewGroup parent) {
        RvItemSquareLinearApk view = new RvItemSquareLinearApk(parent.getContext());
        // Fills the parent's width and sizes the height to the content, with margin-aware params
        // so the parent can apply margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(RvItemSquareLinearApk rvItemSquareLinearApk, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, rvItemSquareLinearApk, position);
        }

        // Runs after the bound listener, so a listener that changes the model during binding is
        // caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With every listener null and a base hash h, the steps give 28629151·h + info.hashCode(),
        // wrapping on int overflow. The fixed 0 slot only multiplies by another 31.
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RvItemSquareLinearApk rvItemSquareLinearApk, int position) {
        // Catches edits made to the model between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SquareApkModel id(long id) {
        // Returns this class rather than EpoxyModel so an id call can chain straight into setInfo.
        super.id(id);
        return this;
    }

    @Override
    public SquareApkModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public SquareApkModel setInfo(String info) {
        // A null is rejected before bit 0 is set, so a later addTo still reports info as missing.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        setFlags.set(0);
        // onMutation runs before the field changes, so Epoxy's check against editing an already
        // added model fires while info still holds its old value.
        onMutation();
        this.info = info;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemSquareLinearApk rvItemSquareLinearApk) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, rvItemSquareLinearApk);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemSquareLinearApk rvItemSquareLinearApk) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, rvItemSquareLinearApk, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, rvItemSquareLinearApk);
    }

    @Override
    public void unbind(RvItemSquareLinearApk rvItemSquareLinearApk) {
        super.unbind(rvItemSquareLinearApk);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, rvItemSquareLinearApk);
        }
    }

    @Override
    public String toString() {
        return "RvItemSquareLinearApkModel_{" +
            "info_String=" + info +
            "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The required-value check runs after the model is handed to the controller, so a missing
        // info surfaces as an IllegalStateException thrown from addTo itself.
        addWithDebugValidation(controller);
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
