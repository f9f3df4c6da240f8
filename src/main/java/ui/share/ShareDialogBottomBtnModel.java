/*
 * Describes one button in the bottom area of a share dialog as an Epoxy model whose view, an
 * RvItemShareDialogBottomBtn, is built in code. Setters fill an icon drawable, an optional tint
 * color, a button label given as a string resource and a Kotlin click callback. Bind resolves the
 * label through the view's Context and pushes all four values. Setters call onMutation, so they
 * belong before the model is added to a controller. The two-argument bind compares with the
 * previous model and sets only what differs, while unbind clears the click callback.
 */
package ui.share;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import kotlin.jvm.functions.Function0;

import game.hero.ui.element.traditional.page.dialog.share.RvItemShareDialogBottomBtn;

public class ShareDialogBottomBtnModel extends EpoxyModel<RvItemShareDialogBottomBtn> implements GeneratedModel<RvItemShareDialogBottomBtn> {
    private OnModelBoundListener<ShareDialogBottomBtnModel, RvItemShareDialogBottomBtn> bindListener;
    private OnModelUnboundListener<ShareDialogBottomBtnModel, RvItemShareDialogBottomBtn> unbindListener;
    private OnModelVisibilityStateChangedListener<ShareDialogBottomBtnModel, RvItemShareDialogBottomBtn> visibilityListener;
    @DrawableRes
    private int iconRes = 0;
    @ColorRes
    private Integer iconTintRes = null;
    /**
     * Holds the label as resource data and turns it into text only at bind time, when a Context is
     * at hand.
     */
    private StringAttributeData btnTxt = new StringAttributeData(null);
    /**
     * Compared by null-ness only in equals and hashCode.
     */
    private Function0<Unit> click = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView, so asking for a layout resource fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Stops the default view type lookup from reaching the throwing getDefaultLayout.
        return 0;
    }

    @Override
    public void bind(RvItemShareDialogBottomBtn object) {
        super.bind(object);
        object.setIconTintRes(iconTintRes);
        object.setClick(click);
        object.setIconRes(iconRes);
        // The label is resolved with the view's own Context, so resource text follows that
        // Context's configuration.
        object.setBtnTxt(btnTxt.toString(object.getContext()));
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShareDialogBottomBtnModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ShareDialogBottomBtnModel that = (ShareDialogBottomBtnModel) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (iconRes != that.iconRes) {
            return false;
        }
        if (iconTintRes != null ? !iconTintRes.equals(that.iconTintRes) : that.iconTintRes != null) {
            return false;
        }
        if (btnTxt != null ? !btnTxt.equals(that.btnTxt) : that.btnTxt != null) {
            return false;
        }
        // Two different non-null click callbacks compare equal; only presence matters.
        if ((click == null) != (that.click == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(RvItemShareDialogBottomBtn object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ShareDialogBottomBtnModel)) {
            bind(object);
            return;
        }
        ShareDialogBottomBtnModel that = (ShareDialogBottomBtnModel) previousModel;
        super.bind(object);
        if (iconTintRes != null ? !iconTintRes.equals(that.iconTintRes) : that.iconTintRes != null) {
            object.setIconTintRes(iconTintRes);
        }
        // Only a change between null and non-null reaches setClick, so a new non-null callback in
        // place of another leaves the view's callback as it was.
        if ((click == null) != (that.click == null)) {
            object.setClick(click);
        }
        if (iconRes != that.iconRes) {
            object.setIconRes(iconRes);
        }
        // Comparing the StringAttributeData objects decides whether the label text is resolved
        // again and set.
        if (btnTxt != null ? !btnTxt.equals(that.btnTxt) : that.btnTxt != null) {
            object.setBtnTxt(btnTxt.toString(object.getContext()));
        }
    }

    /**
     * Updates the btnTxt object in place instead of replacing it; onMutation runs first so a
     * change after adding can be reported.
     */
    public ShareDialogBottomBtnModel setBtnTxtRes(@StringRes int resId) {
        onMutation();
        btnTxt.setValue(resId);
        return this;
    }

    @Override
    public RvItemShareDialogBottomBtn buildView(ViewGroup parent) {
        RvItemShareDialogBottomBtn view = new RvItemShareDialogBottomBtn(parent.getContext());
        // Full parent width, height wrapped to content; no span override exists here, so the grid
        // span size is the base model's.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + 0;
        // The int resource id is added directly, without a presence flag like the listeners get.
        result = 31 * result + iconRes;
        result = 31 * result + (iconTintRes != null ? iconTintRes.hashCode() : 0);
        result = 31 * result + (btnTxt != null ? btnTxt.hashCode() : 0);
        result = 31 * result + (click != null ? 1 : 0);
        return result;
    }

    /**
     * Null is accepted and removes the callback at the next bind.
     */
    public ShareDialogBottomBtnModel setClick(Function0<Unit> click) {
        onMutation();
        this.click = click;
        return this;
    }

    @Override
    public void handlePostBind(RvItemShareDialogBottomBtn object, int position) {
        OnModelBoundListener<ShareDialogBottomBtnModel, RvItemShareDialogBottomBtn> listener = bindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // Runs after the bind listener, so edits that listener makes to this model are reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemShareDialogBottomBtn object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public ShareDialogBottomBtnModel setIconRes(@DrawableRes int iconRes) {
        onMutation();
        this.iconRes = iconRes;
        return this;
    }

    /**
     * Null is allowed and is pushed to the view as-is.
     */
    public ShareDialogBottomBtnModel setIconTintRes(@ColorRes Integer iconTintRes) {
        onMutation();
        this.iconTintRes = iconTintRes;
        return this;
    }

    @Override
    public ShareDialogBottomBtnModel id(long id) {
        super.id(id);
        return this;
    }

    public ShareDialogBottomBtnModel setIds(@Nullable Number... idNumbers) {
        // All the numbers together form one id, so the same sequence yields the same id; the
        // varargs may be null.
        super.id(idNumbers);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemShareDialogBottomBtn object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemShareDialogBottomBtn object) {
        OnModelVisibilityStateChangedListener<ShareDialogBottomBtnModel, RvItemShareDialogBottomBtn> listener = visibilityListener;
        // The listener sees the new state before the base class handles it.
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(RvItemShareDialogBottomBtn object) {
        super.unbind(object);
        OnModelUnboundListener<ShareDialogBottomBtnModel, RvItemShareDialogBottomBtn> listener = unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        // Drops the click callback so a recycled view cannot call this model's callback.
        object.setClick(null);
    }

    @Override
    public String toString() {
        // Click is left out of the text; only icon, tint and label appear before the base
        // description.
        return "RvItemShareDialogBottomBtnModel_{" +
                "iconRes_Int=" + iconRes +
                ", iconTintRes_Integer=" + iconTintRes +
                ", btnTxt_StringAttributeData=" + btnTxt +
                "}" +
                super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        // Records the state at add time for the bind checks; unlike the upload row, no setter is
        // required here.
        addWithDebugValidation(holder);
    }
}
