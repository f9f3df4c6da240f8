/*
 * Describes a full-width row that shows an RvItemSquareZallaVia built in code. It is fed required
 * album and posts info, a verify-button flag and three optional click handlers. It also carries
 * one of three alternatives: time, like count or verify status. Each alternative's setter marks
 * its own bit and clears the other two along with their values, so at most one is marked, and bind
 * pushes only that one. If none is marked, bind pushes the like count, which defaults to 0. addTo
 * demands that album and posts info were set. When a view is rebound from an older model, only
 * changed values are pushed, and equals and hashCode fold the same fields for Epoxy's diffing.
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

import game.hero.data.entity.square.SquareItem;

import java.util.BitSet;

/**
 * Model for RvItemSquareZallaVia.
 */
public class ZallaViaModel extends EpoxyModel<RvItemSquareZallaVia> implements GeneratedModel<RvItemSquareZallaVia> {
    /**
     * Bits 0 and 1 mark albumInfo and postsInfo. Bits 2, 3 and 4 mark time, likeCount and
     * verifyStatus, at most one at a time.
     */
    private final BitSet assignedFields = new BitSet(9);
    private SquareItem.Posts.AlbumInfo albumInfo;
    private SquareItem.Posts.PostsInfo postsInfo;
    private PeriodData time;
    /**
     * When no alternative is marked, bind still pushes this value, which is 0 unless setLikeCount
     * changed it.
     */
    private long likeCount = 0;
    private DorlaDorStatus verifyStatus;

    /**
     * whether verify button visible
     */
    private boolean verifyBtnVisible = false;
    /**
     * passClick, refuseClick and click are compared only as null or non-null.
     */
    private View.OnClickListener passClick = null;
    private View.OnClickListener refuseClick = null;
    private View.OnClickListener click = null;
    private OnModelBoundListener<ZallaViaModel, RvItemSquareZallaVia> onBindListener;
    private OnModelUnboundListener<ZallaViaModel, RvItemSquareZallaVia> onUnbindListener;
    private OnModelVisibilityStateChangedListener<ZallaViaModel, RvItemSquareZallaVia> onVisibilityChangedListener;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always full width, e.g. 4 of 4 spans in a four-column grid.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    public ZallaViaModel setAlbumInfo(SquareItem.Posts.AlbumInfo albumInfo) {
        if (albumInfo == null) {
            // Null is refused, so albumInfo is non-null whenever bit 0 is set.
            throw new IllegalArgumentException("albumInfo cannot be null");
        }
        this.assignedFields.set(0);
        this.onMutation();
        this.albumInfo = albumInfo;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ZallaViaModel)) return false;
        if (!super.equals(o)) return false;
        ZallaViaModel that = (ZallaViaModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        if (albumInfo != null ? !albumInfo.equals(that.albumInfo) : that.albumInfo != null) return false;
        if (postsInfo != null ? !postsInfo.equals(that.postsInfo) : that.postsInfo != null) return false;
        if (time != null ? !time.equals(that.time) : that.time != null) return false;
        // The like count and the button flag compare by value; the three listeners further down
        // compare only by presence.
        if (likeCount != that.likeCount) return false;
        if (verifyStatus != null ? !verifyStatus.equals(that.verifyStatus) : that.verifyStatus != null) return false;
        if (verifyBtnVisible != that.verifyBtnVisible) return false;
        if ((passClick == null) != (that.passClick == null)) return false;
        if ((refuseClick == null) != (that.refuseClick == null)) return false;
        if ((click == null) != (that.click == null)) return false;
        return true;
    }

    @Override
    public void bind(RvItemSquareZallaVia object) {
        super.bind (object);
        // The visibility flag has no assigned bit, so its default of false is pushed when it was
        // never set.
        object.setVerifyBtnVisible(verifyBtnVisible);
        object.setAlbumInfo(albumInfo);
        object.setRefuseClick(refuseClick);
        object.setPostsInfo(postsInfo);
        object.setPassClick(passClick);
        // Because each alternative's setter clears the others, this chain picks whichever was set
        // last. For example, setTime(t) followed by setLikeCount(5) leaves only bit 3 set, so the
        // view gets setLikeCount(5) and never setTime.
        if (assignedFields.get(2)) {
            object.setTime(time);
        } else if (assignedFields.get(3)) {
            object.setLikeCount(likeCount);
        } else if (assignedFields.get(4)) {
            object.setVerifyStatus(verifyStatus);
        } else {
            // With no alternative marked, the count is pushed anyway, so the view shows 0 unless a
            // count was set.
            object.setLikeCount(likeCount);
        }
        object.setClick(click);
    }

    @Override
    public void bind(RvItemSquareZallaVia object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff, so every value is pushed.
        if (!(previousModel instanceof ZallaViaModel)) {
            bind(object);
            return;
        }
        ZallaViaModel that = (ZallaViaModel) previousModel;
        super.bind (object);
        // Pushed only when the flag actually flips.
        if (verifyBtnVisible != that.verifyBtnVisible) {
            object.setVerifyBtnVisible(verifyBtnVisible);
        }
        if (albumInfo != null ? !albumInfo.equals(that.albumInfo) : that.albumInfo != null) {
            object.setAlbumInfo(albumInfo);
        }
        // The click setters run only when the listener changes between null and non-null.
        if ((refuseClick == null) != (that.refuseClick == null)) {
            object.setRefuseClick(refuseClick);
        }
        if (postsInfo != null ? !postsInfo.equals(that.postsInfo) : that.postsInfo != null) {
            object.setPostsInfo(postsInfo);
        }
        if ((passClick == null) != (that.passClick == null)) {
            object.setPassClick(passClick);
        }
        // When the previous model had the same alternative marked, the value is pushed only if it
        // differs. When it had a different one or none, the value is always pushed so the view
        // drops the old alternative.
        if (assignedFields.get(2)) {
            if (that.assignedFields.get(2)) {
                if (time != null ? !time.equals(that.time) : that.time != null) {
                    object.setTime(time);
                }
            } else {
                object.setTime(time);
            }
        } else if (assignedFields.get(3)) {
            // If the previous model did not have bit 3 set, the count is always pushed. Otherwise
            // it is pushed only when the numbers differ.
            if (that.assignedFields.get(3)) {
                if (likeCount != that.likeCount) {
                    object.setLikeCount(likeCount);
                }
            } else {
                object.setLikeCount(likeCount);
            }
        } else if (assignedFields.get(4)) {
            if (that.assignedFields.get(4)) {
                if (verifyStatus != null ? !verifyStatus.equals(that.verifyStatus) : that.verifyStatus != null) {
                    object.setVerifyStatus(verifyStatus);
                }
            } else {
                object.setVerifyStatus(verifyStatus);
            }
        } else {
            // If neither model marked an alternative, both views already show the default count.
            // If the old one did, the count is pushed to replace its value.
            if (that.assignedFields.get(2) || that.assignedFields.get(3) || that.assignedFields.get(4)) {
                object.setLikeCount(likeCount);
            }
        }
        if ((click == null) != (that.click == null)) {
            object.setClick(click);
        }
    }

    @Override
    public RvItemSquareZallaVia buildView(ViewGroup parent) {
        final RvItemSquareZallaVia view =  new RvItemSquareZallaVia(parent.getContext());
        // Full width, content height; margin params let the parent add margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + 0;
        // Nullable fields add their own hash or 0, and listeners add 1 or 0 for presence, matching
        // equals.
        result = 31 * result + (albumInfo != null ? albumInfo.hashCode() : 0);
        result = 31 * result + (postsInfo != null ? postsInfo.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        // Folds the 64-bit count into an int by XOR of its halves. For example, 1L << 32 gives
        // (2^32 ^ 1), which truncates to 1.
        result = 31 * result + (int) (likeCount ^ (likeCount >>> 32));
        result = 31 * result + (verifyStatus != null ? verifyStatus.hashCode() : 0);
        result = 31 * result + (verifyBtnVisible ? 1 : 0);
        result = 31 * result + (passClick != null ? 1 : 0);
        result = 31 * result + (refuseClick != null ? 1 : 0);
        result = 31 * result + (click != null ? 1 : 0);
        return result;
    }

    public ZallaViaModel setClick(OnModelClickListener<ZallaViaModel, RvItemSquareZallaVia> clickListener) {
        // onMutation runs first so changes after addTo are reported.
        this.onMutation();
        if (clickListener == null) {
            this.click = null;
        } else {
            this.click = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public void handlePostBind(RvItemSquareZallaVia object, int position) {
        OnModelBoundListener<ZallaViaModel, RvItemSquareZallaVia> onBindListener = this.onBindListener;
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        // Runs after the bound listener, so a listener that mutates the model during bind is
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RvItemSquareZallaVia object, int position) {
        // Confirms the model is unchanged since it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ZallaViaModel id(long id) {
        // Narrows the return type for chaining.
        super.id (id);
        return this;
    }

    public ZallaViaModel setKey(@Nullable CharSequence key) {
        // The key becomes the long id through EpoxyModel's CharSequence id.
        super.id(key);
        return this;
    }

    public ZallaViaModel setLikeCount(long setLikeCount) {
        // Selects the like-count alternative and wipes the time and verify status, so equals and
        // hashCode no longer see them.
        this.assignedFields.set(3);
        this.assignedFields.clear(2);
        this.time = null;
        this.assignedFields.clear(4);
        this.verifyStatus = null;
        this.onMutation();
        this.likeCount = setLikeCount;
        return this;
    }

    @Override
    public void onVisibilityChanged(float visibilityPercentage, float percentX, int top, int bottom, RvItemSquareZallaVia object) {
        // Forwards to the base class unchanged.
        super.onVisibilityChanged(visibilityPercentage, percentX, top, bottom, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemSquareZallaVia object) {
        // The listener sees the state before the base class handles it.
        OnModelVisibilityStateChangedListener<ZallaViaModel, RvItemSquareZallaVia> onVisibilityChangedListener = this.onVisibilityChangedListener;
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public ZallaViaModel setPassClick(OnModelClickListener<ZallaViaModel, RvItemSquareZallaVia> passClickListener) {
        this.onMutation();
        if (passClickListener == null) {
            this.passClick = null;
        } else {
            // The wrapper routes a View click for the pass action to the model-level listener.
            this.passClick = new WrappedEpoxyModelClickListener<>(passClickListener);
        }
        return this;
    }

    public SquareItem.Posts.PostsInfo getPostsInfo() {
        return postsInfo;
    }

    public ZallaViaModel setPostsInfo(SquareItem.Posts.PostsInfo setPostsInfo) {
        // Null is refused, so postsInfo is non-null whenever bit 1 is set.
        if (setPostsInfo == null) {
            throw new IllegalArgumentException("postsInfo cannot be null");
        }
        this.assignedFields.set(1);
        this.onMutation();
        this.postsInfo = setPostsInfo;
        return this;
    }

    public ZallaViaModel setRefuseClick(OnModelClickListener<ZallaViaModel, RvItemSquareZallaVia> refuseClickListener) {
        this.onMutation();
        if (refuseClickListener == null) {
            this.refuseClick = null;
        } else {
            // The wrapper routes a View click for the refuse action to the model-level listener.
            this.refuseClick = new WrappedEpoxyModelClickListener<>(refuseClickListener);
        }
        return this;
    }

    @Override
    public String toString() {
        return "RvItemSquareZallaViaModel_{" +
                "albumInfo_AlbumInfo=" + albumInfo +
                ", postsInfo_PostsInfo=" + postsInfo +
                ", time_PeriodData=" + time +
                ", likeCount_Long=" + likeCount +
                ", verifyStatus_DorlaDorStatus=" + verifyStatus +
                ", verifyBtnVisible_Boolean=" + verifyBtnVisible +
                ", passClick_OnClickListener=" + passClick +
                ", refuseClick_OnClickListener=" + refuseClick +
                ", click_OnClickListener=" + click +
                "}" + super.toString();
    }

    public ZallaViaModel setTime(PeriodData setTime) {
        if (setTime == null) {
            // Null is refused, so bit 2 always comes with a non-null time. The count resets to 0
            // and the status to null.
            throw new IllegalArgumentException("time cannot be null");
        }
        this.assignedFields.set(2);
        this.assignedFields.clear(3);
        this.likeCount = 0L;
        this.assignedFields.clear(4);
        this.verifyStatus = null;
        this.onMutation();
        this.time = setTime;
        return this;
    }

    @Override
    public void unbind(RvItemSquareZallaVia object) {
        super.unbind(object);
        OnModelUnboundListener<ZallaViaModel, RvItemSquareZallaVia> onUnbindListener = this.onUnbindListener;
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        // All three handlers are cleared so a recycled view cannot call back into this model.
        object.setPassClick(null);
        object.setRefuseClick(null);
        object.setClick(null);
    }

    public ZallaViaModel setVerifyBtnVisible(boolean setVerifyBtnVisible) {
        // The flag has no bit of its own and always takes part in binding.
        this.onMutation();
        this.verifyBtnVisible = setVerifyBtnVisible;
        return this;
    }

    public ZallaViaModel setVerifyStatus(DorlaDorStatus setVerifyStatus) {
        if (setVerifyStatus == null) {
            // Null is refused. Choosing verify status clears the time and resets the count to 0.
            throw new IllegalArgumentException("verifyStatus cannot be null");
        }
        this.assignedFields.set(4);
        this.assignedFields.clear(2);
        this.time = null;
        this.assignedFields.clear(3);
        this.likeCount = 0L;
        this.onMutation();
        this.verifyStatus = setVerifyStatus;
        return this;
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        // Album info is checked before posts info, so when both are missing the message names
        // setAlbumInfo. The check runs after the model has been handed to the controller.
        if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setAlbumInfo");
        } else if (!this.assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setPostsInfo");
        }
    }
}
