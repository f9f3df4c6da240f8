/*
 * Epoxy model for an RvItemSquareGroupPosts row. It holds group and post info (both required),
 * three mutually exclusive display values (time, like count and verify status), a verify-button
 * flag and three optional click listeners, and pushes them into a view built in code. Callers
 * chain the setters, then add the model to an EpoxyController, where addTo demands postsInfo and
 * groupInfo. assignedFlags records which exclusive value was chosen, and both bind methods use it
 * to pick the one setter for that group that reaches the view. bind(view, previousModel) diffs
 * against the earlier model so only changed values are applied again, and unbind detaches all
 * three click listeners.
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

import game.hero.data.entity.square.SquareItem;
import app.duration.PeriodData;
import app.verify.posts.DorlaDorStatus;

import java.util.BitSet;

public class GroupPostsModel extends EpoxyModel<RvItemSquareGroupPosts> implements GeneratedModel<RvItemSquareGroupPosts> {
    /**
     * The bit indexes in use are 0 for groupInfo, 1 for postsInfo, 2 for time, 3 for likeCount and
     * 4 for verifyStatus. The setters keep at most one of bits 2 to 4 set.
     */
    private final BitSet assignedFlags = new BitSet(9);
    private SquareItem.Posts.GroupInfo groupInfo;
    private SquareItem.Posts.PostsInfo postsInfo;
    private PeriodData time;
    /**
     * Starts at 0 and is reset to 0 whenever time or verify status is chosen. Bind shows this
     * value when none of the three exclusive values was chosen.
     */
    private long likeCount = 0L;
    private DorlaDorStatus verifyStatus;
    private boolean verifyBtnVisible = false;
    private View.OnClickListener passClickListener = null;
    private View.OnClickListener refuseClickListener = null;
    private View.OnClickListener clickListener = null;

    @Override
    public String toString() {
        return "RvItemSquareGroupPostsModel_{"
                + "groupInfo_GroupInfo=" + groupInfo
                + ", postsInfo_PostsInfo=" + postsInfo
                + ", time_PeriodData=" + time
                + ", likeCount_Long=" + likeCount
                + ", verifyStatus_DorlaDorStatus=" + verifyStatus
                + ", verifyBtnVisible_Boolean=" + verifyBtnVisible
                + ", passClick_OnClickListener=" + passClickListener
                + ", refuseClick_OnClickListener=" + refuseClickListener
                + ", click_OnClickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public void bind(RvItemSquareGroupPosts rvItemSquareGroupPosts) {
        super.bind(rvItemSquareGroupPosts);
        rvItemSquareGroupPosts.setVerifyBtnVisible(verifyBtnVisible);
        rvItemSquareGroupPosts.setRefuseClick(refuseClickListener);
        rvItemSquareGroupPosts.setPostsInfo(postsInfo);
        rvItemSquareGroupPosts.setPassClick(passClickListener);
        // Only one exclusive value reaches the view, checked in the order time, like count, verify
        // status. When none was chosen, likeCount, which is then 0, is shown.
        if (assignedFlags.get(2)) {
            rvItemSquareGroupPosts.setTime(time);
        } else if (assignedFlags.get(3)) {
            rvItemSquareGroupPosts.setLikeCount(likeCount);
        } else if (assignedFlags.get(4)) {
            rvItemSquareGroupPosts.setVerifyStatus(verifyStatus);
        } else {
            rvItemSquareGroupPosts.setLikeCount(likeCount);
        }
        rvItemSquareGroupPosts.setClick(clickListener);
        rvItemSquareGroupPosts.setGroupInfo(groupInfo);
    }

    @Override
    public void bind(RvItemSquareGroupPosts rvItemSquareGroupPosts, EpoxyModel previousModel) {
        if (!(previousModel instanceof GroupPostsModel)) {
            bind(rvItemSquareGroupPosts);
            return;
        }

        GroupPostsModel that = (GroupPostsModel) previousModel;

        super.bind(rvItemSquareGroupPosts);
        if (verifyBtnVisible != that.verifyBtnVisible) {
            rvItemSquareGroupPosts.setVerifyBtnVisible(verifyBtnVisible);
        }
        // Click listeners are compared only by presence, so swapping one non-null listener for
        // another leaves the view's listener as it was.
        if ((refuseClickListener == null) != (that.refuseClickListener == null)) {
            rvItemSquareGroupPosts.setRefuseClick(refuseClickListener);
        }
        if (postsInfo != null ? !postsInfo.equals(that.postsInfo) : that.postsInfo != null) {
            rvItemSquareGroupPosts.setPostsInfo(postsInfo);
        }
        if ((passClickListener == null) != (that.passClickListener == null)) {
            rvItemSquareGroupPosts.setPassClick(passClickListener);
        }
        // If the same kind was chosen before, its setter runs only when the value changed, and if
        // the kind changed, the setter always runs. For example, previous likeCount 3 and current
        // likeCount 3 gives no call, while previous time and current likeCount 3 calls
        // setLikeCount(3).
        if (assignedFlags.get(2)) {
            if (that.assignedFlags.get(2)) {
                if (time != null ? !time.equals(that.time) : that.time != null) {
                    rvItemSquareGroupPosts.setTime(time);
                }
            } else {
                rvItemSquareGroupPosts.setTime(time);
            }
        } else if (assignedFlags.get(3)) {
            if (!that.assignedFlags.get(3) || likeCount != that.likeCount) {
                rvItemSquareGroupPosts.setLikeCount(likeCount);
            }
        } else if (assignedFlags.get(4)) {
            if (that.assignedFlags.get(4)) {
                if (verifyStatus != null ? !verifyStatus.equals(that.verifyStatus) : that.verifyStatus != null) {
                    rvItemSquareGroupPosts.setVerifyStatus(verifyStatus);
                }
            } else {
                rvItemSquareGroupPosts.setVerifyStatus(verifyStatus);
            }
        } else if (that.assignedFlags.get(2) || that.assignedFlags.get(3) || that.assignedFlags.get(4)) {
            rvItemSquareGroupPosts.setLikeCount(likeCount);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            rvItemSquareGroupPosts.setClick(clickListener);
        }
        // groupInfo is applied last in both bind paths, and here only when it differs by value
        // from the previous model's.
        if (groupInfo != null ? !groupInfo.equals(that.groupInfo) : that.groupInfo != null) {
            rvItemSquareGroupPosts.setGroupInfo(groupInfo);
        }
    }

    @Override
    public RvItemSquareGroupPosts buildView(ViewGroup parent) {
        RvItemSquareGroupPosts view = new RvItemSquareGroupPosts(parent.getContext());
        // The view fills the parent's width and wraps its content in height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Wraps the callback as a View.OnClickListener that reports this model, the view and the
     * position. Passing null clears it, and onMutation runs first.
     */
    public GroupPostsModel setClickListener(OnModelClickListener<GroupPostsModel, RvItemSquareGroupPosts> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupPostsModel)) return false;
        if (!super.equals(o)) return false;

        GroupPostsModel that = (GroupPostsModel) o;

        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        // Each exclusive field is compared by value. The setters zero out whichever values were
        // not chosen, so a value left over from an earlier choice cannot make two models differ.
        if (groupInfo != null ? !groupInfo.equals(that.groupInfo) : that.groupInfo != null) return false;
        if (postsInfo != null ? !postsInfo.equals(that.postsInfo) : that.postsInfo != null) return false;
        if (time != null ? !time.equals(that.time) : that.time != null) return false;
        if (likeCount != that.likeCount) return false;
        if (verifyStatus != null ? !verifyStatus.equals(that.verifyStatus) : that.verifyStatus != null) return false;
        if (verifyBtnVisible != that.verifyBtnVisible) return false;
        if ((passClickListener == null) != (that.passClickListener == null)) return false;
        if ((refuseClickListener == null) != (that.refuseClickListener == null)) return false;
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (groupInfo != null ? groupInfo.hashCode() : 0);
        result = 31 * result + (postsInfo != null ? postsInfo.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        // Folds the long into an int by XOR-ing its high and low halves. For example, 4294967297
        // (2^32 + 1) contributes 0, the same as 0, and equals still tells the two apart.
        result = 31 * result + (int) (likeCount ^ (likeCount >>> 32));
        result = 31 * result + (verifyStatus != null ? verifyStatus.hashCode() : 0);
        result = 31 * result + (verifyBtnVisible ? 1 : 0);
        result = 31 * result + (passClickListener != null ? 1 : 0);
        result = 31 * result + (refuseClickListener != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int width, int margin, int spanCount) {
        // Returns the first argument unchanged, so the row takes whatever span count the caller
        // passes in that position.
        return width;
    }

    @Override
    public void handlePostBind(RvItemSquareGroupPosts boundObject, int position) {
        // The bound listener runs before the hash check, so changes it makes to the model are
        // reported with this message.
        if (boundListener != null) {
            boundListener.onModelBound(this, boundObject, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, RvItemSquareGroupPosts boundObject, int position) {
        // Catches setters called after the model was added to the controller, by comparing the
        // current hash with the recorded one.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public GroupPostsModel id(long id) {
        super.id(id);
        return this;
    }

    public GroupPostsModel setIdentifier(@Nullable CharSequence key) {
        // The key is turned into the numeric id, so the later of this and id(long) wins.
        super.id(key);
        return this;
    }

    public GroupPostsModel setGroupInfo(SquareItem.Posts.GroupInfo groupInfo) {
        // Null is rejected. Bit 0 is what addTo checks for the setGroupInfo requirement.
        if (groupInfo == null) {
            throw new IllegalArgumentException("groupInfo cannot be null");
        }
        this.assignedFlags.set(0);
        onMutation();
        this.groupInfo = groupInfo;
        return this;
    }

    public SquareItem.Posts.PostsInfo getPostsInfo() {
        return postsInfo;
    }

    public GroupPostsModel setPostsInfo(SquareItem.Posts.PostsInfo postsInfo) {
        // Null is rejected. Bit 1 backs the first of the two checks in addTo.
        if (postsInfo == null) {
            throw new IllegalArgumentException("postsInfo cannot be null");
        }
        this.assignedFlags.set(1);
        onMutation();
        this.postsInfo = postsInfo;
        return this;
    }

    /**
     * 设置时间（与点赞个数、审核状态互斥）
     */
    public GroupPostsModel setTime(PeriodData time) {
        // Null is rejected before any flag changes. Clearing bits 3 and 4 together with their
        // values means, for example, that setLikeCount(5) followed by setTime(t) leaves likeCount
        // at 0 and only bit 2 set.
        if (time == null) {
            throw new IllegalArgumentException("time cannot be null");
        }
        this.assignedFlags.set(2);
        this.assignedFlags.clear(3);
        this.likeCount = 0;
        this.assignedFlags.clear(4);
        this.verifyStatus = null;
        onMutation();
        this.time = time;
        return this;
    }

    /**
     * 设置点赞个数（与时间、审核状态互斥）
     */
    public GroupPostsModel setLikeCount(long likeCount) {
        // Any long is accepted, including 0 and negative values. setLikeCount(0) leaves the model
        // equal to one with no exclusive value chosen, and bind shows 0 in both cases.
        this.assignedFlags.set(3);
        this.assignedFlags.clear(2);
        this.time = null;
        this.assignedFlags.clear(4);
        this.verifyStatus = null;
        onMutation();
        this.likeCount = likeCount;
        return this;
    }

    /**
     * 设置审核状态（与时间、点赞个数互斥）
     */
    public GroupPostsModel setVerifyStatus(DorlaDorStatus verifyStatus) {
        // Null is rejected, so a set bit 4 always comes with a non-null verifyStatus. The time and
        // likeCount values are reset in the same way as in setTime.
        if (verifyStatus == null) {
            throw new IllegalArgumentException("verifyStatus cannot be null");
        }
        this.assignedFlags.set(4);
        this.assignedFlags.clear(2);
        this.time = null;
        this.assignedFlags.clear(3);
        this.likeCount = 0;
        onMutation();
        this.verifyStatus = verifyStatus;
        return this;
    }

    /**
     * 设置审核按钮显示与否
     */
    public GroupPostsModel setVerifyBtnVisible(boolean verifyBtnVisible) {
        // No flag is tracked because the field is optional. It defaults to false and is pushed on
        // every full bind.
        onMutation();
        this.verifyBtnVisible = verifyBtnVisible;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come only from buildView, so this model has no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float coordinatorToTransitionGroupFloat, float rightBottomGroupValueFloat, int rightBottomGroupValue, int currentValue, RvItemSquareGroupPosts view) {
        super.onVisibilityChanged(coordinatorToTransitionGroupFloat, rightBottomGroupValueFloat, rightBottomGroupValue, currentValue, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemSquareGroupPosts view) {
        // The visibility listener is notified before the superclass handles the state.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void unbind(RvItemSquareGroupPosts view) {
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
        // All three listeners are detached so a recycled row cannot call back into this model.
        view.setPassClick(null);
        view.setRefuseClick(null);
        view.setClick(null);
    }

    private OnModelBoundListener<GroupPostsModel, RvItemSquareGroupPosts> boundListener;

    private OnModelUnboundListener<GroupPostsModel, RvItemSquareGroupPosts> unboundListener;

    private OnModelVisibilityStateChangedListener<GroupPostsModel, RvItemSquareGroupPosts> visibilityStateListener;

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        // postsInfo is checked first, so when both values are missing the message names
        // setPostsInfo. Both checks run after the model was handed to the controller.
        if (!assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setPostsInfo");
        }
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setGroupInfo");
        }
    }

    /**
     * Handles the pass listener in the same way as setClickListener: null clears it, and equals
     * and bind see only whether it is present.
     */
    public GroupPostsModel setPassClickListener(OnModelClickListener<GroupPostsModel, RvItemSquareGroupPosts> passClickListener) {
        onMutation();
        if (passClickListener == null) {
            this.passClickListener = null;
        } else {
            this.passClickListener = new WrappedEpoxyModelClickListener<>(passClickListener);
        }
        return this;
    }

    /**
     * Handles the refuse listener in the same way, and unbind clears it on the view.
     */
    public GroupPostsModel setRefuseClickListener(OnModelClickListener<GroupPostsModel, RvItemSquareGroupPosts> refuseClickListener) {
        onMutation();
        if (refuseClickListener == null) {
            this.refuseClickListener = null;
        } else {
            this.refuseClickListener = new WrappedEpoxyModelClickListener<>(refuseClickListener);
        }
        return this;
    }
}
