/*
 * Epoxy model that configures an RvItemPostsReplyMoreBtn row with three optional actions (pass,
 * refuse and great). Each action has a show flag and a Function0 callback, and the model
 * implements PostsActionBuilder so callers set them through that interface's chained setters. Each
 * setter calls onMutation before storing its value. Epoxy builds the view in buildView, binds all
 * six values on a full bind or only the changed ones when the previous model was also a
 * VerifyOptionItem, and unbind clears all three callbacks. No field is required, so addTo adds the
 * model without a field check; show flags default to false and callbacks to null.
 */
package game.hero.ui.element.traditional.page.detail.posts.item;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;

public class VerifyOptionItem extends EpoxyModel<RvItemPostsReplyMoreBtn> implements GeneratedModel<RvItemPostsReplyMoreBtn>,PostsActionBuilder {
    /**
     * Callbacks are stored as given, without a wrapper; null means the action has no handler.
     */
    private Function0<Unit> passClick = null;
    private Function0<Unit> refuseClick = null;
    private Function0<Unit> greatClick = null;
    private OnModelBoundListener<VerifyOptionItem, RvItemPostsReplyMoreBtn> onBindListener;
    private OnModelUnboundListener<VerifyOptionItem, RvItemPostsReplyMoreBtn> onUnbindListener;
    private OnModelVisibilityStateChangedListener<VerifyOptionItem, RvItemPostsReplyMoreBtn> onVisibilityChangedListener;
    /**
     * Show flags for the three actions, all false until their setters run.
     */
    private boolean showPass_Boolean = false;
    private boolean showRefuse_Boolean = false;
    private boolean showGreat_Boolean = false;
    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Views come only from buildView, so a layout resource request always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returning the total span count makes the row span the full grid width.
        return i;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(@NonNull RvItemPostsReplyMoreBtn rvItemPostsReplyMoreBtn) {
        super.bind(rvItemPostsReplyMoreBtn);
        // A full bind pushes every callback and flag in this fixed order, nulls and false values
        // included.
        rvItemPostsReplyMoreBtn.setRefuseClick(refuseClick);
        rvItemPostsReplyMoreBtn.setShowGreat(showGreat_Boolean);
        rvItemPostsReplyMoreBtn.setPassClick(passClick);
        rvItemPostsReplyMoreBtn.setShowRefuse(showRefuse_Boolean);
        rvItemPostsReplyMoreBtn.setShowPass(showPass_Boolean);
        rvItemPostsReplyMoreBtn.setGreatClick(greatClick);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VerifyOptionItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        VerifyOptionItem rvItemPostsReplyMoreBtnModel_ = (VerifyOptionItem) obj;
        if ((this.onBindListener == null) != (rvItemPostsReplyMoreBtnModel_.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (rvItemPostsReplyMoreBtnModel_.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (rvItemPostsReplyMoreBtnModel_.onVisibilityChangedListener == null)) {
            return false;
        }
        // Flags compare by value, while callbacks (checked next) compare only by whether they are
        // set.
        if (this.showPass_Boolean != rvItemPostsReplyMoreBtnModel_.showPass_Boolean) {
            return false;
        }
        if (this.showRefuse_Boolean != rvItemPostsReplyMoreBtnModel_.showRefuse_Boolean) {
            return false;
        }
        if (this.showGreat_Boolean != rvItemPostsReplyMoreBtnModel_.showGreat_Boolean) {
            return false;
        }
        if ((this.passClick == null) != (rvItemPostsReplyMoreBtnModel_.passClick == null)) {
            return false;
        }
        if ((this.refuseClick == null) != (rvItemPostsReplyMoreBtnModel_.refuseClick == null)) {
            return false;
        }
        return (this.greatClick == null) == (rvItemPostsReplyMoreBtnModel_.greatClick == null);
    }

    @Override
    public void bind(@NonNull RvItemPostsReplyMoreBtn rvItemPostsReplyMoreBtn, EpoxyModel previouslyBoundModel) {
        // Without a previous model of this class there is no baseline, so all six values are
        // bound.
        if (!(previouslyBoundModel instanceof VerifyOptionItem)) {
            bind(rvItemPostsReplyMoreBtn);
            return;
        }
        VerifyOptionItem rvItemPostsReplyMoreBtnModel_ = (VerifyOptionItem) previouslyBoundModel;
        super.bind(rvItemPostsReplyMoreBtn);
        // Callbacks are re-set only when one model's value is null and the other's is not, and
        // flags whenever their values differ. For example, showPass going from false to true
        // triggers setShowPass(true).
        if ((this.refuseClick == null) != (rvItemPostsReplyMoreBtnModel_.refuseClick == null)) {
            rvItemPostsReplyMoreBtn.setRefuseClick(this.refuseClick);
        }
        if (this.showGreat_Boolean != rvItemPostsReplyMoreBtnModel_.showGreat_Boolean) {
            rvItemPostsReplyMoreBtn.setShowGreat(this.showGreat_Boolean);
        }
        if ((this.passClick == null) != (rvItemPostsReplyMoreBtnModel_.passClick == null)) {
            rvItemPostsReplyMoreBtn.setPassClick(this.passClick);
        }
        if (this.showRefuse_Boolean != rvItemPostsReplyMoreBtnModel_.showRefuse_Boolean) {
            rvItemPostsReplyMoreBtn.setShowRefuse(this.showRefuse_Boolean);
        }
        if (this.showPass_Boolean != rvItemPostsReplyMoreBtnModel_.showPass_Boolean) {
            rvItemPostsReplyMoreBtn.setShowPass(this.showPass_Boolean);
        }
        if ((this.greatClick == null) != (rvItemPostsReplyMoreBtnModel_.greatClick == null)) {
            rvItemPostsReplyMoreBtn.setGreatClick(this.greatClick);
        }
    }

    @NonNull
    @Override
    public RvItemPostsReplyMoreBtn buildView(@NonNull ViewGroup viewGroup) {
        RvItemPostsReplyMoreBtn rvItemPostsReplyMoreBtn = new RvItemPostsReplyMoreBtn(viewGroup.getContext());
        // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
        rvItemPostsReplyMoreBtn.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return rvItemPostsReplyMoreBtn;
    }

    @Override
    public VerifyOptionItem setGreatClick(Function0<Unit> greatClick) {
        // The lambda is stored directly, so it receives no model, view or position when called.
        onMutation();
        this.greatClick = greatClick;
        return this;
    }

    @Override
    public int hashCode() {
        // The 31-multiplier chain follows the fields of equals: listener presence, a constant 0,
        // the three flags as 1 or 0, then callback presence. With super hash 0 and only showGreat
        // true, the result is 1*31*31*31 = 29791.
        return (((((((((((((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31) + 0) * 31) + (this.showPass_Boolean ? 1 : 0)) * 31) + (this.showRefuse_Boolean ? 1 : 0)) * 31) + (this.showGreat_Boolean ? 1 : 0)) * 31) + (this.passClick != null ? 1 : 0)) * 31) + (this.refuseClick != null ? 1 : 0)) * 31) + (this.greatClick == null ? 0 : 1);
    }

    @Override
    public void handlePostBind(@NonNull RvItemPostsReplyMoreBtn rvItemPostsReplyMoreBtn, int i) {
        OnModelBoundListener<VerifyOptionItem, RvItemPostsReplyMoreBtn> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, rvItemPostsReplyMoreBtn, i);
        }
        // Runs after the bind listener, so a mutation made inside that listener is reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }
    @Override
    public void handlePreBind(@NonNull EpoxyViewHolder epoxyViewHolder, @NonNull RvItemPostsReplyMoreBtn rvItemPostsReplyMoreBtn, int i) {
        // Fails when a setter was called after the model was added but before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }
    @Override
    public VerifyOptionItem id(long id) {
        super.id(id);
        return this;
    }

    @NonNull
    @Override
    public VerifyOptionItem id(@Nullable CharSequence key) {
        // The key is hashed by Epoxy into the model's long id.
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, @NonNull RvItemPostsReplyMoreBtn rvItemPostsReplyMoreBtn) {
        super.onVisibilityChanged(f, f2, i, i2, rvItemPostsReplyMoreBtn);
    }

    @Override
    public void onVisibilityStateChanged(int i, @NonNull RvItemPostsReplyMoreBtn rvItemPostsReplyMoreBtn) {
        OnModelVisibilityStateChangedListener<VerifyOptionItem, RvItemPostsReplyMoreBtn> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, rvItemPostsReplyMoreBtn, i);
        }
        super.onVisibilityStateChanged(i, rvItemPostsReplyMoreBtn);
    }
    @Override
    public VerifyOptionItem setPassClick(Function0<Unit> passClick) {
        onMutation();
        this.passClick = passClick;
        return this;
    }

    @Override
    public VerifyOptionItem setRefuseClick(Function0<Unit> refuseClick) {
        onMutation();
        this.refuseClick = refuseClick;
        return this;
    }

    @Override
    public VerifyOptionItem setShowGreat(boolean show) {
        // Like every setter here, this calls onMutation before writing, so Epoxy can reject
        // changes made after the model was added.
        onMutation();
        this.showGreat_Boolean = show;
        return this;
    }


    @Override
    public VerifyOptionItem setShowPass(boolean show) {
        onMutation();
        this.showPass_Boolean = show;
        return this;
    }

    @Override
    public VerifyOptionItem setShowRefuse(boolean show) {
        onMutation();
        this.showRefuse_Boolean = show;
        return this;
    }

    @Override
    public void unbind(@NonNull RvItemPostsReplyMoreBtn rvItemPostsReplyMoreBtn) {
        super.unbind(rvItemPostsReplyMoreBtn);
        OnModelUnboundListener<VerifyOptionItem, RvItemPostsReplyMoreBtn> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, rvItemPostsReplyMoreBtn);
        }
        // All three callbacks are cleared so a recycled view cannot invoke this model's actions.
        rvItemPostsReplyMoreBtn.setPassClick(null);
        rvItemPostsReplyMoreBtn.setRefuseClick(null);
        rvItemPostsReplyMoreBtn.setGreatClick(null);
    }

    @Override
    public String toString() {
        return "RvItemPostsReplyMoreBtnModel_{showPass_Boolean=" + this.showPass_Boolean + ", showRefuse_Boolean=" + this.showRefuse_Boolean + ", showGreat_Boolean=" + this.showGreat_Boolean + "}" + super.toString();
    }
    @Override
    public void addTo(EpoxyController controller) {
        // Every value has a default, so adding only records the state that the later bind checks
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
