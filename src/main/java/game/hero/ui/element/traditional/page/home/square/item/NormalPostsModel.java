/*
 * Holds the data for one post row in an Epoxy list and binds it onto an RvItemSquareNormalPosts
 * view that buildView creates. Callers chain setters, then add the model to an EpoxyController.
 * Epoxy later calls bind, or the two-argument bind with the previously bound model so that only
 * changes are pushed. A BitSet records set attributes: bit 1 (postsInfo) must be set before addTo,
 * and bits 2, 3 and 4 mark a one-of group of time, likeCount and verifyStatus whose setters clear
 * each other. equals, hashCode and the partial bind track listeners only by whether they are null.
 */
package game.hero.ui.element.traditional.page.home.square.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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

import app.duration.PeriodData;
import app.verify.posts.DorlaDorStatus;
import game.hero.data.entity.apk.simple.SimpleApkInfo10;
import game.hero.data.entity.square.SquareItem;

import java.util.BitSet;

public class NormalPostsModel extends EpoxyModel<RvItemSquareNormalPosts> implements GeneratedModel<RvItemSquareNormalPosts> {
    // Set attributes; time, likeCount and verifyStatus exclude each other.
    private final BitSet setFlags = new BitSet(9);
    /**
     * Optional and not tracked by setFlags: it stays null unless setApkInfo is called, and bind
     * then pushes null to the view.
     */
    private SimpleApkInfo10 apkInfo = null;
    /**
     * Required: setPostsInfo sets bit 1, and addTo throws if that bit is still clear.
     */
    private SquareItem.Posts.PostsInfo postsInfo;

    /**
     * Epoxy passes the total span count as the first argument, so returning it makes the row fill
     * a whole grid row; with 3 spans this returns 3.
     */
    @Override
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    /**
     * Accepts null, which clears the app info; no flag is set, so the value is optional.
     */
    public NormalPostsModel setApkInfo(SimpleApkInfo10 info) {
        onMutation();
        this.apkInfo = info;
        return this;
    }

    /**
     * Together with likeCount and verifyStatus this forms the one-of group marked by bits 2, 3 and
     * 4. Each of their setters resets the other two to null or 0, so setTime(t) followed by
     * setVerifyStatus(s) leaves time null and only bit 4 set.
     */
    private PeriodData time;
    private long likeCount = 0L;
    private DorlaDorStatus verifyStatus;
    /**
     * Not tracked by setFlags; it defaults to false and is pushed on every full bind.
     */
    private boolean verifyBtnVisible = false;

    /**
     * These hold WrappedEpoxyModelClickListener adapters; equals, hashCode and the partial bind
     * compare them only by nullness, so swapping one non-null listener for another is not seen as
     * a change.
     */
    private View.OnClickListener onPassClick = null;
    private View.OnClickListener onRefuseClick = null;
    private View.OnClickListener clickListener = null;

    public NormalPostsModel() {
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout resource for this item; the view comes from buildView, so this always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Pushes every attribute. For the one-of group the bits are tested in the order 2, 3, 4, with
     * likeCount as the fallback: a model given only postsInfo has none of them set and shows
     * setLikeCount(0).
     */
    @Override
    public void bind(RvItemSquareNormalPosts view) {
        super.bind(view);
        view.setVerifyBtnVisible(this.verifyBtnVisible);
        view.setRefuseClick(this.onRefuseClick);
        view.setPostsInfo(postsInfo);
        view.setPassClick(this.onPassClick);
        if (setFlags.get(2)) {
            view.setTime(this.time);
        } else if (setFlags.get(3)) {
            view.setLikeCount(this.likeCount);
        } else if (setFlags.get(4)) {
            view.setVerifyStatus(verifyStatus);
        } else {
            view.setLikeCount(this.likeCount);
        }

        view.setClick(clickListener);
        view.setApkInfo(this.apkInfo);
    }

    /**
     * Epoxy passes the model previously bound to this view. A model of another class gets a full
     * bind; otherwise each attribute is pushed only when it differs from the previous one.
     */
    @Override
    public void bind(RvItemSquareNormalPosts view, EpoxyModel< ? > epoxyModel) {
        if (!(epoxyModel instanceof NormalPostsModel)) {
            this.bind(view);
            return;
        }
        NormalPostsModel that = (NormalPostsModel)epoxyModel;
        super.bind(view);
        if (this.verifyBtnVisible != that.verifyBtnVisible) {
            view.setVerifyBtnVisible(this.verifyBtnVisible);
        }
        // Only a change between null and non-null is pushed; if both models have a listener, the
        // view keeps the one set by the earlier bind.
        if ((this.onRefuseClick == null) != (that.onRefuseClick == null)) {
            view.setRefuseClick(this.onRefuseClick);
        }
        if (this.postsInfo != null ? !this.postsInfo.equals(that.postsInfo) : that.postsInfo != null) {
            view.setPostsInfo(postsInfo);
        }
        if ((this.onPassClick == null) != (that.onPassClick == null)) {
            view.setPassClick(this.onPassClick);
        }
        // time and verifyStatus are pushed when the previous model chose something else, or held
        // an unequal value. likeCount is pushed when the counts differ or the previous model chose
        // something else.
        if (setFlags.get(2)) {
            if (that.setFlags.get(2)) {
                if (this.time != null ? !this.time.equals(that.time) : that.time != null) {
                    view.setTime(this.time);
                }
            } else {
                view.setTime(this.time);
            }
        } else if (setFlags.get(3)) {
            // With bit 3 set on both sides and likeCount 7 on both, nothing is pushed; if the
            // previous model lacked bit 3, the count is pushed even when the values are equal.
            if (!that.setFlags.get(3) || this.likeCount != that.likeCount) {
                view.setLikeCount(this.likeCount);
            }
        } else if (setFlags.get(4)) {
            if (that.setFlags.get(4)) {
                if (this.verifyStatus != null ? !this.verifyStatus.equals(that.verifyStatus) : that.verifyStatus != null) {
                    view.setVerifyStatus(this.verifyStatus);
                }
            } else {
                view.setVerifyStatus(this.verifyStatus);
            }
        } else if (that.setFlags.get(2) || that.setFlags.get(3) || that.setFlags.get(4)) {
            view.setLikeCount(this.likeCount);
        }
        if ((this.clickListener == null) != ((that.clickListener == null) )) {
            view.setClick(clickListener);
        }
        // Two nulls count as equal; otherwise SimpleApkInfo10.equals decides.
        if (this.apkInfo != null ? !this.apkInfo.equals(that.apkInfo) : that.apkInfo != null) {
            view.setApkInfo(this.apkInfo);
        }
    }

    /**
     * The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the parent's width
     * and its height fits its content.
     */
    @Override
    public RvItemSquareNormalPosts buildView(ViewGroup parent) {
        RvItemSquareNormalPosts v = new RvItemSquareNormalPosts(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * Mirrors equals: data fields add their own hashes, and listeners add 1 or 0 for presence.
     * likeCount is folded by xoring its two 32-bit halves, so 1L << 32 contributes 1.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + ((onBindListener != null) ? 1 : 0);
        hashCode = 31 * hashCode + ((onUnbindListener != null) ? 1 : 0);
        hashCode = 31 * hashCode + ((onVisibilityChangedListener != null) ? 1 : 0);
        hashCode = 31 * hashCode + 0;
        hashCode = 31 * hashCode + (this.apkInfo != null ? this.apkInfo.hashCode() : 0);
        hashCode = 31 * hashCode + (this.postsInfo != null ? this.postsInfo.hashCode() : 0);
        hashCode = 31 * hashCode + (this.time != null ? this.time.hashCode() : 0);
        hashCode = 31 * hashCode + (int) (likeCount ^ (likeCount >>> 32));
        hashCode = 31 * hashCode + (verifyStatus != null ? this.verifyStatus.hashCode() : 0);
        hashCode = 31 * hashCode + (verifyBtnVisible ? 1 : 0);
        hashCode = 31 * hashCode + (onPassClick != null ? 1 : 0);
        hashCode = 31 * hashCode + (onRefuseClick != null ? 1 : 0);
        hashCode = 31 * hashCode + (clickListener != null ? 1 : 0);
        return hashCode;
    }

    /**
     * Null removes the click handler; any other listener is adapted into a View.OnClickListener
     * that passes this model and its view to the callback.
     */
    public NormalPostsModel setClick(OnModelClickListener<NormalPostsModel, RvItemSquareNormalPosts> epoxyModelClickListener) {
        onMutation();
        if (epoxyModelClickListener == null) {
            clickListener = null;
        } else {
            clickListener = new WrappedEpoxyModelClickListener<>(epoxyModelClickListener);
        }
        return this;
    }

    /**
     * The bound listener runs before validation, so a setter called inside it is reported for this
     * position.
     */
    @Override
    public void handlePostBind(RvItemSquareNormalPosts view, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before bind and checks that the model still matches the state recorded when it was
     * added to the controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemSquareNormalPosts object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    /**
     * Only their presence enters equals and hashCode; the lifecycle hooks call them when they are
     * non-null.
     */
    private OnModelBoundListener<NormalPostsModel, RvItemSquareNormalPosts> onBindListener;
    private OnModelUnboundListener<NormalPostsModel, RvItemSquareNormalPosts> onUnbindListener;
    private OnModelVisibilityStateChangedListener<NormalPostsModel, RvItemSquareNormalPosts> onVisibilityChangedListener;

    /**
     * Overridden only to return this type, which keeps setter chains typed.
     */
    @Override
    public NormalPostsModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The model id is derived from the text by super.id(CharSequence) rather than given as a
     * number.
     */
    public NormalPostsModel setIdentifier(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Selects likeCount: bit 3 is set, and time and verifyStatus are cleared along with their
     * bits, so setTime(t).setLikeCount(5) ends with only bit 3 set and shows 5.
     */
    public NormalPostsModel setLikeCount(long likeCount) {
        this.setFlags.set(3);

        this.setFlags.clear(2);
        this.time = null;
        this.setFlags.clear(4);
        this.verifyStatus = null;
        onMutation();
        this.likeCount = likeCount;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, RvItemSquareNormalPosts item) {
        super.onVisibilityChanged(f, f2, i, i2, item);
    }

    /**
     * The listener sees the new state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int i, RvItemSquareNormalPosts view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this,view,i);
        }
        super.onVisibilityStateChanged(i,view);
    }

    /**
     * Null clears the pass handler; otherwise it is wrapped like the listener in setClick.
     */
    public NormalPostsModel setPassClick(OnModelClickListener<NormalPostsModel, RvItemSquareNormalPosts> epoxyModelClickListener) {
        onMutation();
        if (epoxyModelClickListener == null) {
            onPassClick = null;
        } else {
            onPassClick = new WrappedEpoxyModelClickListener<>(epoxyModelClickListener);
        }
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    public SquareItem.Posts.PostsInfo getPostsInfo() {
        return postsInfo;
    }

    /**
     * Calling it again replaces the value; bit 1 stays set.
     */
    public NormalPostsModel setPostsInfo(SquareItem.Posts.PostsInfo postsInfo) {
        // postsInfo is required, so null is rejected here as well as an unset value at addTo.
        if (postsInfo == null) {
            throw new IllegalArgumentException("postsInfo cannot be null");
        }
        this.setFlags.set(1);
        onMutation();
        this.postsInfo = postsInfo;
        return this;
    }

    public NormalPostsModel setRefuseClick(OnModelClickListener<NormalPostsModel, RvItemSquareNormalPosts> epoxyModelClickListener) {
        onMutation();
        if (epoxyModelClickListener == null) {
            onRefuseClick = null;
        } else {
            onRefuseClick = new WrappedEpoxyModelClickListener<>(epoxyModelClickListener);
        }
        return this;
    }

    @Override
    public String toString() {
        return "RvItemSquareNormalPostsModel_{" + "apkInfo_SimpleApkInfo10=" + apkInfo + ", postsInfo_PostsInfo=" + postsInfo + ", time_PeriodData=" + this.time + ", likeCount_Long=" + likeCount + ", verifyStatus_DorlaDorStatus=" + verifyStatus + ", verifyBtnVisible_Boolean=" + verifyBtnVisible + ", passClick_OnClickListener=" + onPassClick + ", refuseClick_OnClickListener=" + onRefuseClick + ", click_OnClickListener=" + clickListener + "}" + super.toString();
    }

    /**
     * The null check comes before any change, so a rejected call leaves the model as it was.
     * Otherwise bit 2 is set, likeCount drops to 0 and verifyStatus becomes null.
     */
    public NormalPostsModel setTime(PeriodData time) {
        if (time == null) {
            throw new IllegalArgumentException("time cannot be null");
        }
        this.setFlags.set(2);
        this.setFlags.clear(3);
        this.likeCount = 0L;
        this.setFlags.clear(4);
        this.verifyStatus = null;
        onMutation();
        this.time = time;
        return this;
    }

    /**
     * The unbind listener runs first, while the view still holds this model's click handlers. They
     * are then removed so a recycled view does not call back into this model.
     */
    @Override
    public void unbind(RvItemSquareNormalPosts view) {
        super.unbind(view);
        if (this.onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
        view.setPassClick(null);
        view.setRefuseClick(null);
        view.setClick(null);
    }

    /**
     * No flag is kept for this value; false is the default.
     */
    public NormalPostsModel setVerifyBtnVisible(boolean verifyBtnVisible) {
        onMutation();
        this.verifyBtnVisible = verifyBtnVisible;
        return this;
    }

    /**
     * Like setTime, it validates first, then sets bit 4 and resets time to null and likeCount to
     * 0.
     */
    public NormalPostsModel setVerifyStatus(DorlaDorStatus dorlaDorStatus) {
        if (dorlaDorStatus == null) {
            throw new IllegalArgumentException("verifyStatus cannot be null");
        }
        this.setFlags.set(4);
        this.setFlags.clear(2);
        this.time = null;
        this.setFlags.clear(3);
        this.likeCount = 0L;
        onMutation();
        this.verifyStatus = dorlaDorStatus;
        return this;
    }

    /**
     * Only postsInfo is enforced. The time, likeCount and verifyStatus group may stay empty, in
     * which case bind shows likeCount 0.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Rejects a model added without postsInfo. The check runs after super.addTo and addWithDebugValidation.
        if (!setFlags.get(1)) {
            throw new IllegalStateException("A value is required for setPostsInfo");
        }
    }

    /**
     * Uses super.equals for the base model state, then listener presence, then every data field.
     * It checks the same fields as hashCode, so equal models hash equally.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NormalPostsModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NormalPostsModel normalPostsModel = (NormalPostsModel)obj;
        if ((this.onBindListener == null) != (normalPostsModel.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (normalPostsModel.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (normalPostsModel.onVisibilityChangedListener == null)) {
            return false;
        }
        if (this.apkInfo != null ? !this.apkInfo.equals(normalPostsModel.apkInfo) : normalPostsModel.apkInfo != null) {
            return false;
        }
        if (this.postsInfo != null ? !this.postsInfo.equals(normalPostsModel.postsInfo) : normalPostsModel.postsInfo != null) {
            return false;
        }
        if (this.time != null ? !this.time.equals(normalPostsModel.time) : normalPostsModel.time != null) {
            return false;
        }
        if (likeCount != normalPostsModel.likeCount) {
            return false;
        }
        if (verifyStatus != null ? !this.verifyStatus.equals(normalPostsModel.verifyStatus) : normalPostsModel.verifyStatus != null) {
            return false;
        }
        if (verifyBtnVisible != normalPostsModel.verifyBtnVisible) {
            return false;
        }
        if ((this.onPassClick == null) != (normalPostsModel.onPassClick == null)) {
            return false;
        }
        if ((this.onRefuseClick == null) != (normalPostsModel.onRefuseClick == null)) {
            return false;
        }
        return !((this.clickListener == null) != (normalPostsModel.clickListener == null));
    }
}
