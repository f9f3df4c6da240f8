/*
 * Describes one full-width list row for an Epoxy-driven list. It holds a required
 * ZallaViaListItem, required content text and four optional click handlers, builds an
 * RvItemZallaViaList in code, and pushes the stored values into that view on bind. Each setter
 * reports the change through onMutation and returns the model for chaining. addTo refuses a model
 * that lacks info or content. The diffing bind overload re-sets only what differs from the
 * previous model, and unbind strips every click handler from the view before it is reused.
 */
package ralvavia;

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

import album.ZallaViaListItem;

import game.hero.ui.element.traditional.page.posts.album.list.RvItemZallaViaList;

import java.util.BitSet;

public class RvItemZallaViaListModel extends EpoxyModel<RvItemZallaViaList>
        implements GeneratedModel<RvItemZallaViaList> {
    // Bit 0 marks info as set, bit 1 marks content as set.
    private final BitSet assignedFlags = new BitSet(6);
    /**
     * Required value: assigned only by setInfo, which rejects null, and checked in addTo.
     */
    private ZallaViaListItem info;
    /**
     * Required value: assigned only by setContent, which rejects null, and checked in addTo.
     */
    private CharSequence content;
    /**
     * Each click field holds the caller's model-aware listener wrapped as a plain OnClickListener,
     * or null when none was given.
     */
    private View.OnClickListener userClick = null;
    private View.OnClickListener likeClick = null;
    private View.OnClickListener imageClick = null;
    private View.OnClickListener click = null;
    /**
     * These three callbacks count in equals and hashCode only by whether they are null, never by
     * identity.
     */
    private OnModelBoundListener<RvItemZallaViaListModel, RvItemZallaViaList> onBindListener;
    private OnModelUnboundListener<RvItemZallaViaListModel, RvItemZallaViaList> onUnbindListener;
    private OnModelVisibilityStateChangedListener<RvItemZallaViaListModel, RvItemZallaViaList> onVisibilityChangedListener;

    @Override
    public void handlePostBind(RvItemZallaViaList object, int position) {
        // Reading the field into a local keeps the null check and the call on the same reference.
        // The listener runs before the validation, so a mutation made inside the listener is also
        // caught.
        OnModelBoundListener<RvItemZallaViaListModel, RvItemZallaViaList> listener = onBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemZallaViaList object, int position) {
        // Catches a setter call made after addTo but before the view is bound, while debug
        // validation is on.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RvItemZallaViaListModel id(long id) {
        super.id(id);
        return this;
    }

    public RvItemZallaViaListModel setModelId(@Nullable CharSequence charSequence) {
        // Keys the model by text instead of a number; the library derives the long id from the
        // characters.
        super.id(charSequence);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No layout resource backs this row because buildView creates the view directly, so asking
        // for one is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public RvItemZallaViaList buildView(ViewGroup parent) {
        RvItemZallaViaList view = new RvItemZallaViaList(parent.getContext());
        // The row fills the parent's width and is only as tall as its content; MarginLayoutParams
        // gives the view margin-capable params.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, RvItemZallaViaList object) {
        super.onVisibilityChanged(xvel, yvel, totalWidth, totalHeight, object);
    }

    public RvItemZallaViaListModel setImageClick(OnModelClickListener<RvItemZallaViaListModel, RvItemZallaViaList> imageClick) {
        // Called before the field changes, so the library can report an edit to a model that a
        // controller already holds.
        onMutation();
        if (imageClick == null) {
            this.imageClick = null;
        } else {
            // The wrapper adapts the model-aware listener into a View.OnClickListener that the
            // view can take directly.
            this.imageClick = new WrappedEpoxyModelClickListener<RvItemZallaViaListModel, RvItemZallaViaList>(imageClick);
        }
        return this;
    }

    public ZallaViaListItem getInfo() {
        return info;
    }

    public RvItemZallaViaListModel setInfo(ZallaViaListItem info) {
        // The null check comes before the flag is set, so a rejected call leaves bit 0 clear and
        // addTo still fails.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.info = info;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int position, RvItemZallaViaList object) {
        OnModelVisibilityStateChangedListener<RvItemZallaViaListModel, RvItemZallaViaList> listener = onVisibilityChangedListener;
        if (listener != null) {
            // The user's visibility callback runs before the base handling.
            listener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    public RvItemZallaViaListModel setLikeClick(OnModelClickListener<RvItemZallaViaListModel, RvItemZallaViaList> likeClick) {
        onMutation();
        if (likeClick == null) {
            this.likeClick = null;
        } else {
            this.likeClick = new WrappedEpoxyModelClickListener<RvItemZallaViaListModel, RvItemZallaViaList>(likeClick);
        }
        return this;
    }

    public RvItemZallaViaListModel setClick(OnModelClickListener<RvItemZallaViaListModel, RvItemZallaViaList> click) {
        onMutation();
        if (click == null) {
            this.click = null;
        } else {
            this.click = new WrappedEpoxyModelClickListener<RvItemZallaViaListModel, RvItemZallaViaList>(click);
        }
        return this;
    }

    @Override
    public void unbind(RvItemZallaViaList object) {
        super.unbind(object);
        OnModelUnboundListener<RvItemZallaViaListModel, RvItemZallaViaList> listener = onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        // The click handlers are cleared after the unbind listener runs, so a recycled view cannot
        // fire handlers that belong to this model. Info and content stay on the view until the
        // next bind replaces them.
        object.setUserClick(null);
        object.setLikeClick(null);
        object.setImageClick(null);
        object.setClick(null);
    }

    public RvItemZallaViaListModel setUserClick(OnModelClickListener<RvItemZallaViaListModel, RvItemZallaViaList> userClick) {
        onMutation();
        if (userClick == null) {
            this.userClick = null;
        } else {
            this.userClick = new WrappedEpoxyModelClickListener<RvItemZallaViaListModel, RvItemZallaViaList>(userClick);
        }
        return this;
    }

    @Override
    protected int getViewType() {
        // Zero instead of a layout id, because this model has no layout.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every column, so the row spans the whole width in a grid; with totalSpanCount 3 it
        // returns 3.
        return totalSpanCount;
    }

    @Override
    public void addTo(EpoxyController holder) {
        // The required-value checks run after the model is already added. Bit 1 is tested first,
        // so a model with neither value set reports the missing content.
        super.addTo(holder);
        addWithDebugValidation(holder);
        if (!assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setContent");
        }
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }

    @Override
    public void bind(RvItemZallaViaList object) {
        super.bind(object);
        // A full bind copies every value with no comparison; it is used when there is no earlier
        // model of this class to diff against.
        object.setContent(content);
        object.setUserClick(userClick);
        object.setClick(click);
        object.setImageClick(imageClick);
        object.setInfo(info);
        object.setLikeClick(likeClick);
    }

    public RvItemZallaViaListModel setContent(CharSequence content) {
        if (content == null) {
            throw new IllegalArgumentException("content cannot be null");
        }
        assignedFlags.set(1);
        onMutation();
        this.content = content;
        return this;
    }

    @Override
    public void bind(RvItemZallaViaList object, EpoxyModel previousModel) {
        // A previous model of another class, or null, fails instanceof, so nothing can be compared
        // and a full bind runs.
        if (!(previousModel instanceof RvItemZallaViaListModel)) {
            bind(object);
            return;
        }
        RvItemZallaViaListModel that = (RvItemZallaViaListModel) previousModel;
        super.bind(object);
        // Data is compared with equals. For example, if the previous content was "abc" and the new
        // content is "abc", setContent is skipped and the view keeps its text.
        if (content != null ? !content.equals(that.content) : that.content != null) {
            object.setContent(content);
        }
        // Handlers are compared only by presence. A switch from null to non-null, or back, calls
        // the setter; replacing one non-null handler with another calls none.
        if ((userClick == null) != (that.userClick == null)) {
            object.setUserClick(userClick);
        }
        if ((click == null) != (that.click == null)) {
            object.setClick(click);
        }
        if ((imageClick == null) != (that.imageClick == null)) {
            object.setImageClick(imageClick);
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object.setInfo(info);
        }
        if ((likeClick == null) != (that.likeClick == null)) {
            object.setLikeClick(likeClick);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RvItemZallaViaListModel)) return false;
        // The base comparison covers the id and the library's own state before the fields here are
        // checked.
        if (!super.equals(o)) return false;
        RvItemZallaViaListModel that = (RvItemZallaViaListModel) o;
        // Listeners are compared by presence only, matching the 1 or 0 that hashCode mixes in, so
        // equal models hash alike.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            return false;
        }
        if ((userClick == null) != (that.userClick == null)) {
            return false;
        }
        if ((likeClick == null) != (that.likeClick == null)) {
            return false;
        }
        if ((imageClick == null) != (that.imageClick == null)) {
            return false;
        }
        return (click == null) == (that.click == null);
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, in a fixed order, multiplying by 31 at each step. Each
        // listener adds only 1 or 0, and info and content add their own hashes.
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + (info != null ? info.hashCode() : 0);
        _result = 31 * _result + (content != null ? content.hashCode() : 0);
        _result = 31 * _result + (userClick != null ? 1 : 0);
        _result = 31 * _result + (likeClick != null ? 1 : 0);
        _result = 31 * _result + (imageClick != null ? 1 : 0);
        _result = 31 * _result + (click != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Lists the data and listener fields, then appends the base model's text.
        return "RvItemZallaViaListModel_{" +
                "info_ZallaViaListItem=" + info +
                ", content_CharSequence=" + content +
                ", userClick_OnClickListener=" + userClick +
                ", likeClick_OnClickListener=" + likeClick +
                ", imageClick_OnClickListener=" + imageClick +
                ", click_OnClickListener=" + click +
                "}" +
                super.toString();
    }
}
