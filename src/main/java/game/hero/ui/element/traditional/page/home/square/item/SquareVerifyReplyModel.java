/*
 * Holds the data for one verify-reply row in an Epoxy list and binds it onto an
 * RvItemSquareVerifyReply view built by buildView. Callers set info, which addTo requires through
 * bit 0 of setFlags, plus optional verify-button visibility and click handlers, then add the model
 * to an EpoxyController. Bits 1, 2 and 3 select which of time, likeCount and verifyStatus bind
 * shows, falling back to likeCount when none is set. The two-argument bind compares against the
 * previously bound model and pushes only differences. equals, hashCode and that bind see listeners
 * only as present or absent.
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
import app.square3.SquareVerifyReplyInfo;
import app.verify.posts.DorlaDorStatus;

import java.util.BitSet;

public class SquareVerifyReplyModel extends EpoxyModel<RvItemSquareVerifyReply> implements GeneratedModel<RvItemSquareVerifyReply> {
    // Set attributes; time, likeCount and verifyStatus exclude each other.
    private final BitSet setFlags = new BitSet(8);
    /**
     * Required: setInfo sets bit 0, which addTo checks.
     */
    private SquareVerifyReplyInfo info;

    /**
     * Returns the total span count that Epoxy passes first, so each row takes a full grid row;
     * with 2 spans this returns 2.
     */
    @Override
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    /**
     * time, likeCount and verifyStatus are marked by bits 1, 2 and 3. bind tests them in that
     * order and shows the first one set; with none set it shows likeCount, which defaults to 0.
     */
    private PeriodData time;
    private long likeCount = 0L;
    private DorlaDorStatus verifyStatus;
    /**
     * Not tracked by setFlags; it defaults to false and is pushed on every full bind.
     */
    private boolean verifyBtnVisible = false;

    /**
     * These hold wrapped click adapters and are compared everywhere by nullness only.
     */
    private View.OnClickListener onPassClick = null;
    private View.OnClickListener onRefuseClick = null;
    private View.OnClickListener clickListener = null;

    public SquareVerifyReplyModel() {
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout resource for this item; the view comes from buildView, so this always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Pushes every attribute. For example, a model with only info set has bit 0 alone, so the view
     * gets setLikeCount(0) for the one-of group.
     */
    @Override
    public void bind(RvItemSquareVerifyReply view) {
        super.bind(view);
        view.setVerifyBtnVisible(this.verifyBtnVisible);
        view.setRefuseClick(this.onRefuseClick);
        view.setPassClick(this.onPassClick);
        if (setFlags.get(1)) {
            view.setTime(this.time);
        } else if (setFlags.get(2)) {
            view.setLikeCount(this.likeCount);
        } else if (setFlags.get(3)) {
            view.setVerifyStatus(verifyStatus);
        } else {
            view.setLikeCount(this.likeCount);
        }

        view.setClick(clickListener);
        view.setInfo(this.info);
    }

    /**
     * Checks the base state through super.equals, then listener presence, then info and the
     * display fields. These are the same fields that hashCode uses.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SquareVerifyReplyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SquareVerifyReplyModel that = (SquareVerifyReplyModel)obj;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (this.info != null ? !this.info.equals(that.info) : that.info != null) {
            return false;
        }
        if (this.time != null ? !this.time.equals(that.time) : that.time != null) {
            return false;
        }
        if (likeCount != that.likeCount) {
            return false;
        }
        if (verifyStatus != null ? !this.verifyStatus.equals(that.verifyStatus) : that.verifyStatus != null) {
            return false;
        }
        if (verifyBtnVisible != that.verifyBtnVisible) {
            return false;
        }
        if ((this.onPassClick == null) != (that.onPassClick == null)) {
            return false;
        }
        if ((this.onRefuseClick == null) != (that.onRefuseClick == null)) {
            return false;
        }
        return !((this.clickListener == null) != (that.clickListener == null));
    }

    /**
     * Epoxy passes the model last bound to this view. A model of another class falls back to a
     * full bind.
     */
    @Override
    public void bind(RvItemSquareVerifyReply view, EpoxyModel< ? > epoxyModel) {
        if (!(epoxyModel instanceof SquareVerifyReplyModel)) {
            this.bind(view);
            return;
        }
        SquareVerifyReplyModel that = (SquareVerifyReplyModel)epoxyModel;
        super.bind(view);
        if (this.verifyBtnVisible != that.verifyBtnVisible) {
            view.setVerifyBtnVisible(this.verifyBtnVisible);
        }
        // Listeners are pushed only when they change between null and non-null; a non-null handler
        // replacing another non-null one does not reach the view.
        if ((this.onRefuseClick == null) != (that.onRefuseClick == null)) {
            view.setRefuseClick(this.onRefuseClick);
        }
        if ((this.onPassClick == null) != (that.onPassClick == null)) {
            view.setPassClick(this.onPassClick);
        }
        // time and verifyStatus are pushed when the previous model chose something else, or held
        // an unequal value. likeCount is pushed when the counts differ or the previous model chose
        // time or verifyStatus.
        if (setFlags.get(1)) {
            if (that.setFlags.get(1)) {
                if (this.time != null ? !this.time.equals(that.time) : that.time != null) {
                    view.setTime(this.time);
                }
            } else {
                view.setTime(this.time);
            }
        } else if (setFlags.get(2)) {
            // For example, with bit 2 on both sides and count 4 on both, nothing is pushed; if the
            // previous model showed time, 4 is pushed. A previous model with no bits is skipped
            // when the counts match, because its full bind already showed likeCount.
            if (this.likeCount != that.likeCount || that.setFlags.get(1) || that.setFlags.get(3)) {
                view.setLikeCount(this.likeCount);
            }
        } else if (setFlags.get(3)) {
            if (that.setFlags.get(3)) {
                if (this.verifyStatus != null ? !this.verifyStatus.equals(that.verifyStatus) : that.verifyStatus != null) {
                    view.setVerifyStatus(this.verifyStatus);
                }
            } else {
                view.setVerifyStatus(this.verifyStatus);
            }
        } else if (that.setFlags.get(1) || that.setFlags.get(2) || that.setFlags.get(3)) {
            view.setLikeCount(this.likeCount);
        }
        if ((this.clickListener == null) != ((that.clickListener == null) )) {
            view.setClick(clickListener);
        }
        // Two nulls count as equal; otherwise SquareVerifyReplyInfo.equals decides.
        if (this.info != null ? !this.info.equals(that.info) : that.info != null) {
            view.setInfo(this.info);
        }
    }

    /**
     * The values -1 and -2 give a parent-wide row whose height wraps its content.
     */
    @Override
    public RvItemSquareVerifyReply buildView(ViewGroup parent) {
        RvItemSquareVerifyReply v = new RvItemSquareVerifyReply(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * Uses the same 31-based scheme over the fields that equals compares. Listeners add 1 when
     * present, and likeCount mixes its high and low 32 bits.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + ((onBindListener != null) ? 1 : 0);
        hashCode = 31 * hashCode + ((onUnbindListener != null) ? 1 : 0);
        hashCode = 31 * hashCode + ((onVisibilityChangedListener != null) ? 1 : 0);
        hashCode = 31 * hashCode + 0;
        hashCode = 31 * hashCode + (this.info != null ? this.info.hashCode() : 0);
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
     * Null removes the row click handler; any other listener is wrapped so the callback receives
     * this model and its view.
     */
    public SquareVerifyReplyModel setClick(OnModelClickListener<SquareVerifyReplyModel, RvItemSquareVerifyReply> epoxyModelClickListener) {
        onMutation();
        if (epoxyModelClickListener == null) {
            clickListener = null;
        } else {
            clickListener = new WrappedEpoxyModelClickListener<>(epoxyModelClickListener);
        }
        return this;
    }

    /**
     * The listener runs before validation, so mutations made inside the listener are caught for
     * this position.
     */
    @Override
    public void handlePostBind(RvItemSquareVerifyReply view, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Before bind runs, checks that the model is unchanged since it was added to the controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemSquareVerifyReply object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    /**
     * Only whether these are null matters to equals and hashCode.
     */
    private OnModelBoundListener<SquareVerifyReplyModel, RvItemSquareVerifyReply> onBindListener;
    private OnModelUnboundListener<SquareVerifyReplyModel, RvItemSquareVerifyReply> onUnbindListener;
    private OnModelVisibilityStateChangedListener<SquareVerifyReplyModel, RvItemSquareVerifyReply> onVisibilityChangedListener;


    /**
     * Overridden only so chained calls keep this type.
     */
    @Override
    public SquareVerifyReplyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The id is derived from the text through super.id(CharSequence).
     */
    public SquareVerifyReplyModel setIdentifier(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Null is refused before any change is made. Replacing info later keeps bit 0 set.
     */
    public SquareVerifyReplyModel setInfo(SquareVerifyReplyInfo info) {
        // info is required, so null is rejected here and an unset value at addTo.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        this.setFlags.set(0);
        onMutation();
        this.info = info;
        return this;
    }

    public SquareVerifyReplyInfo getInfo() {
        return info;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, RvItemSquareVerifyReply item) {
        super.onVisibilityChanged(f, f2, i, i2, item);
    }

    /**
     * The listener is told about the new state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int i, RvItemSquareVerifyReply view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this,view,i);
        }
        super.onVisibilityStateChanged(i,view);
    }

    /**
     * Null clears the pass handler; otherwise it is wrapped like the listener in setClick.
     */
    public SquareVerifyReplyModel setPassClick(OnModelClickListener<SquareVerifyReplyModel, RvItemSquareVerifyReply> epoxyModelClickListener) {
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

    /**
     * Null clears the refuse handler; otherwise it is wrapped the same way.
     */
    public SquareVerifyReplyModel setRefuseClick(OnModelClickListener<SquareVerifyReplyModel, RvItemSquareVerifyReply> epoxyModelClickListener) {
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
        return "RvItemSquareVerifyReplyModel_{" + "info_SquareVerifyReplyInfo=" + info + ", time_PeriodData=" + this.time + ", likeCount_Long=" + likeCount + ", verifyStatus_DorlaDorStatus=" + verifyStatus + ", verifyBtnVisible_Boolean=" + verifyBtnVisible + ", passClick_OnClickListener=" + onPassClick + ", refuseClick_OnClickListener=" + onRefuseClick + ", click_OnClickListener=" + clickListener + "}" + super.toString();
    }


    /**
     * The unbind listener runs while the handlers are still attached. The handlers are then
     * cleared so a recycled view does not reach this model.
     */
    @Override
    public void unbind(RvItemSquareVerifyReply view) {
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
    public SquareVerifyReplyModel setVerifyBtnVisible(boolean verifyBtnVisible) {
        onMutation();
        this.verifyBtnVisible = verifyBtnVisible;
        return this;
    }

    /**
     * Only info is enforced; with none of bits 1 to 3 set, bind shows likeCount 0.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Rejects a model added without info. The check runs after super.addTo and addWithDebugValidation.
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
