/*
 * Epoxy model that shows one SearchApkInfo in an RvItemPostsReplySelectApk row built in code, with
 * an optional button click. Callers configure it through chained setters, each of which calls
 * onMutation, and then add it to an EpoxyController. addTo refuses the model unless setInfo was
 * called. Epoxy later creates the view with buildView and binds it, either fully or, when a
 * previous model of this class was bound, by pushing only the values that differ; unbind clears
 * the click. equals and hashCode compare info by value but listeners only by whether they are set,
 * and the bind-time state checks rely on that hash.
 */
package game.hero.ui.element.traditional.page.detail.posts.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import game.hero.data.entity.apk.SearchApkInfo;

import java.util.BitSet;

public class ApkSearchItemModel extends EpoxyModel<RvItemPostsReplySelectApk> implements GeneratedModel<RvItemPostsReplySelectApk> {
    /**
     * Bit 0 records that setInfo ran, and addTo checks it so a model without info cannot be added.
     */
    private final BitSet assignedFlags = new BitSet(2);
    /**
     * Required item data, set only through setInfo, which rejects null.
     */
    private SearchApkInfo info;
    /**
     * Stays null until setBtnClick receives a listener; unbind removes it from the view.
     */
    private View.OnClickListener btnClick = null;
    private OnModelBoundListener<ApkSearchItemModel, RvItemPostsReplySelectApk> onBindListener;
    private OnModelUnboundListener<ApkSearchItemModel, RvItemPostsReplySelectApk> onUnbindListener;
    private OnModelVisibilityStateChangedListener<ApkSearchItemModel, RvItemPostsReplySelectApk> onVisibilityChangedListener;

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Views come only from buildView, so asking for a layout resource always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // The first argument is the total span count, so returning it makes the row fill the full
        // grid width, e.g. 3 of 3 spans.
        return i;
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout id, because this model has no layout resource.
        return 0;
    }

    @Override
    public void bind(@NonNull RvItemPostsReplySelectApk rvItemPostsReplySelectApk) {
        super.bind(rvItemPostsReplySelectApk);
        // A full bind passes both values unconditionally, including a null btnClick.
        rvItemPostsReplySelectApk.setInfo(this.info);
        rvItemPostsReplySelectApk.setBtnClick(this.btnClick);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApkSearchItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ApkSearchItemModel rvItemPostsReplySelectApkModel_ = (ApkSearchItemModel) obj;
        // Listeners count only by whether they are set. Two models that differ just in which
        // listener object they hold therefore compare equal, and Epoxy sees no change.
        if ((this.onBindListener == null) != (rvItemPostsReplySelectApkModel_.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (rvItemPostsReplySelectApkModel_.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (rvItemPostsReplySelectApkModel_.onVisibilityChangedListener == null)) {
            return false;
        }
        // info is compared by value with a null-safe check; setInfo forbids null, so the null
        // branch matters only before setInfo has run.
        SearchApkInfo searchApkInfo = this.info;
        if (searchApkInfo != null) {
            if (!searchApkInfo.equals(rvItemPostsReplySelectApkModel_.info)) {
                return false;
            }
        } else if (rvItemPostsReplySelectApkModel_.info != null) {
            return false;
        }
        return (this.btnClick == null) == (rvItemPostsReplySelectApkModel_.btnClick == null);
    }

    @Override
    public void bind(@NonNull RvItemPostsReplySelectApk rvItemPostsReplySelectApk, EpoxyModel previouslyBoundModel) {
        // A missing previous model, or one of another class, gives no baseline to diff against, so
        // every field is bound.
        if (!(previouslyBoundModel instanceof ApkSearchItemModel)) {
            bind(rvItemPostsReplySelectApk);
            return;
        }
        ApkSearchItemModel rvItemPostsReplySelectApkModel_ = (ApkSearchItemModel) previouslyBoundModel;
        super.bind(rvItemPostsReplySelectApk);
        SearchApkInfo searchApkInfo = this.info;
        // info is re-set on the view only when it differs from the previous model's info; equal
        // info skips the call.
        if (searchApkInfo != null) {
            if (!searchApkInfo.equals(rvItemPostsReplySelectApkModel_.info)) {
                rvItemPostsReplySelectApk.setInfo(this.info);
            }
        } else if (rvItemPostsReplySelectApkModel_.info != null) {
            rvItemPostsReplySelectApk.setInfo(this.info);
        }
        // The click is re-set only when its nullness changes. When both the old and new models
        // hold a non-null listener, the view keeps the one it already has.
        if ((this.btnClick == null) != (rvItemPostsReplySelectApkModel_.btnClick == null)) {
            rvItemPostsReplySelectApk.setBtnClick(this.btnClick);
        }
    }

    public ApkSearchItemModel setBtnClick(OnModelClickListener<ApkSearchItemModel, RvItemPostsReplySelectApk> clickListener) {
        // onMutation runs before the change so Epoxy can reject edits to a model that was already
        // added to a controller.
        onMutation();
        if (clickListener == null) {
            this.btnClick = null;
        } else {
            // The wrapper calls the listener with this model, the bound view and the click
            // position, rather than with only the clicked View.
            this.btnClick = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @NonNull
    @Override
    public RvItemPostsReplySelectApk buildView(@NonNull ViewGroup viewGroup) {
        RvItemPostsReplySelectApk rvItemPostsReplySelectApk = new RvItemPostsReplySelectApk(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full parent width and a height taken
        // from the content.
        rvItemPostsReplySelectApk.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return rvItemPostsReplySelectApk;
    }

    @Override
    public int hashCode() {
        // The hash is a 31-multiplier chain over the super hash, the listener presence flags, a
        // constant 0 slot, the info hash and btnClick presence. With super hash 0, info hash 2 and
        // btnClick set, it is (0+2)*31+1 = 63; int overflow wraps.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31) + 0) * 31;
        SearchApkInfo searchApkInfo = this.info;
        return ((hashCode + (searchApkInfo != null ? searchApkInfo.hashCode() : 0)) * 31) + (this.btnClick == null ? 0 : 1);
    }

    @Override
    public void handlePostBind(@NonNull RvItemPostsReplySelectApk rvItemPostsReplySelectApk, int i) {
        OnModelBoundListener<ApkSearchItemModel, RvItemPostsReplySelectApk> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, rvItemPostsReplySelectApk, i);
        }
        // The check runs after the bind listener, so a listener that mutates the model during
        // binding is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(@NonNull EpoxyViewHolder epoxyViewHolder, @NonNull RvItemPostsReplySelectApk rvItemPostsReplySelectApk, int i) {
        // Fails when the model was changed between addTo and binding, comparing against the state
        // recorded when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public ApkSearchItemModel id(long id) {
        super.id(id);
        return this;
    }

    @NonNull
    public ApkSearchItemModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public SearchApkInfo getInfo() {
        return this.info;
    }

    public ApkSearchItemModel setInfo(SearchApkInfo searchApkInfo) {
        if (searchApkInfo == null) {
            // Null is rejected before the flag is set, so a failed call leaves info unassigned and
            // addTo still throws.
            throw new IllegalArgumentException("info cannot be null");
        }
        this.assignedFlags.set(0);
        onMutation();
        this.info = searchApkInfo;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, @NonNull RvItemPostsReplySelectApk rvItemPostsReplySelectApk) {
        super.onVisibilityChanged(f, f2, i, i2, rvItemPostsReplySelectApk);
    }

    @Override
    public void onVisibilityStateChanged(int i, @NonNull RvItemPostsReplySelectApk rvItemPostsReplySelectApk) {
        OnModelVisibilityStateChangedListener<ApkSearchItemModel, RvItemPostsReplySelectApk> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, rvItemPostsReplySelectApk, i);
        }
        super.onVisibilityStateChanged(i, rvItemPostsReplySelectApk);
    }

    @Override
    public void unbind(@NonNull RvItemPostsReplySelectApk rvItemPostsReplySelectApk) {
        super.unbind(rvItemPostsReplySelectApk);
        OnModelUnboundListener<ApkSearchItemModel, RvItemPostsReplySelectApk> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, rvItemPostsReplySelectApk);
        }
        // Removing the click keeps a recycled view from calling back into this model.
        rvItemPostsReplySelectApk.setBtnClick(null);
    }

    @Override
    public String toString() {
        return "RvItemPostsReplySelectApkModel_{info_SearchApkInfo=" + this.info + ", btnClick_OnClickListener=" + this.btnClick + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state that the later pre-bind and post-bind checks compare against.
        addWithDebugValidation(controller);
        // The required-field check runs after the model was handed to the controller, so a model
        // missing info throws from addTo itself.
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
