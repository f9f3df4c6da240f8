/*
 * Epoxy model for an RvItemPostsBelroZo row that carries a PostsReplySecondaryItem, its content
 * text, an optional parent text, and optional click and long-click handlers. Values are set
 * through chained setters that call onMutation, and addTo throws unless both setContent and
 * setInfo ran. Epoxy builds the view in buildView and binds it either fully or, when the previous
 * model was of this class, by re-setting only the fields that differ. info and both texts compare
 * by value in equals, hashCode and the diff bind, while the two listeners compare only by whether
 * they are set. unbind removes both listeners from the view.
 */
package game.hero.ui.element.traditional.page.detail.posts.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.post.reply.PostsReplySecondaryItem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class PostsBelroZoModel extends EpoxyModel<RvItemPostsBelroZo> implements GeneratedModel<RvItemPostsBelroZo> {
    /**
     * Bit 0 marks setInfo and bit 1 marks setContent; addTo requires both.
     */
    private final BitSet assignedFlags = new BitSet(5);
    private PostsReplySecondaryItem info;
    /**
     * Required text; setContent rejects null.
     */
    private CharSequence content;
    /**
     * Optional text that may stay null; setParentContent accepts null.
     */
    private CharSequence parentContent = null;
    /**
     * Wrapped model click listener, or null when none was set.
     */
    private View.OnClickListener contentClick = null;
    /**
     * Wrapped long-click listener, or null when none was set.
     */
    private View.OnLongClickListener longClick = null;
    private OnModelBoundListener<PostsBelroZoModel, RvItemPostsBelroZo> onBindListener;
    private OnModelUnboundListener<PostsBelroZoModel, RvItemPostsBelroZo> onUnbindListener;
    private OnModelVisibilityStateChangedListener<PostsBelroZoModel, RvItemPostsBelroZo> onVisibilityChangedListener;

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Views come only from buildView, so a layout resource request always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returning the total span count makes the row span the whole grid width.
        return i;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(@NonNull RvItemPostsBelroZo rvItemPostsBelroZo) {
        // A full bind sets content, contentClick, parentContent, info and longClick in that order,
        // passing nulls as they are.
        super.bind(rvItemPostsBelroZo);
        rvItemPostsBelroZo.setContent(this.content);
        rvItemPostsBelroZo.setContentClick(this.contentClick);
        rvItemPostsBelroZo.setParentContent(this.parentContent);
        rvItemPostsBelroZo.setInfo(this.info);
        rvItemPostsBelroZo.setLongClick(this.longClick);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PostsBelroZoModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PostsBelroZoModel rvItemPostsBelroZoModel_ = (PostsBelroZoModel) obj;
        // The three lifecycle listeners count only by presence, so swapping one listener object
        // for another does not make models unequal.
        if ((this.onBindListener == null) != (rvItemPostsBelroZoModel_.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (rvItemPostsBelroZoModel_.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (rvItemPostsBelroZoModel_.onVisibilityChangedListener == null)) {
            return false;
        }
        // info, content and parentContent each compare by value with a null-safe check; two models
        // whose parentContent are both null match on that field.
        PostsReplySecondaryItem postsReplySecondaryItem = this.info;
        if (postsReplySecondaryItem != null) {
            if (!postsReplySecondaryItem.equals(rvItemPostsBelroZoModel_.info)) {
                return false;
            }
        } else if (rvItemPostsBelroZoModel_.info != null) {
            return false;
        }
        CharSequence charSequence = this.content;
        if (charSequence != null) {
            if (!charSequence.equals(rvItemPostsBelroZoModel_.content)) {
                return false;
            }
        } else if (rvItemPostsBelroZoModel_.content != null) {
            return false;
        }
        CharSequence charSequence2 = this.parentContent;
        if (charSequence2 != null) {
            if (!charSequence2.equals(rvItemPostsBelroZoModel_.parentContent)) {
                return false;
            }
        } else if (rvItemPostsBelroZoModel_.parentContent != null) {
            return false;
        }
        // Click handlers count as equal whenever both are set or both are null, regardless of
        // which handler objects they are.
        if ((this.contentClick == null) != (rvItemPostsBelroZoModel_.contentClick == null)) {
            return false;
        }
        return (this.longClick == null) == (rvItemPostsBelroZoModel_.longClick == null);
    }

    @Override
    public void bind(@NonNull RvItemPostsBelroZo rvItemPostsBelroZo, EpoxyModel previouslyBoundModel) {
        // Without a previous model of this class there is nothing to diff against, so every field
        // is bound.
        if (!(previouslyBoundModel instanceof PostsBelroZoModel)) {
            bind(rvItemPostsBelroZo);
            return;
        }
        PostsBelroZoModel rvItemPostsBelroZoModel_ = (PostsBelroZoModel) previouslyBoundModel;
        super.bind(rvItemPostsBelroZo);

        // Each text, and info, is re-set only when it differs from the previous model's value. For
        // example, a null parentContent following a non-null one calls setParentContent(null).
        CharSequence charSequence = this.content;
        if (charSequence != null) {
            if (!charSequence.equals(rvItemPostsBelroZoModel_.content)) {
                rvItemPostsBelroZo.setContent(this.content);
            }
        } else if (rvItemPostsBelroZoModel_.content != null) {
            rvItemPostsBelroZo.setContent(this.content);
        }
        // Listeners are re-set only when their nullness changes, so a different non-null listener
        // is not passed to the view here.
        if ((this.contentClick == null) != (rvItemPostsBelroZoModel_.contentClick == null)) {
            rvItemPostsBelroZo.setContentClick(this.contentClick);
        }
        CharSequence charSequence2 = this.parentContent;
        if (charSequence2 != null) {
            if (!charSequence2.equals(rvItemPostsBelroZoModel_.parentContent)) {
                rvItemPostsBelroZo.setParentContent(this.parentContent);
            }
        } else if (rvItemPostsBelroZoModel_.parentContent != null) {
            rvItemPostsBelroZo.setParentContent(this.parentContent);
        }
        PostsReplySecondaryItem postsReplySecondaryItem = this.info;
        if (postsReplySecondaryItem != null) {
            if (!postsReplySecondaryItem.equals(rvItemPostsBelroZoModel_.info)) {
                rvItemPostsBelroZo.setInfo(this.info);
            }
        } else if (rvItemPostsBelroZoModel_.info != null) {
            rvItemPostsBelroZo.setInfo(this.info);
        }
        if ((this.longClick == null) != (rvItemPostsBelroZoModel_.longClick == null)) {
            rvItemPostsBelroZo.setLongClick(this.longClick);
        }
    }

    @NonNull
    @Override
    public RvItemPostsBelroZo buildView(@NonNull ViewGroup viewGroup) {
        RvItemPostsBelroZo rvItemPostsBelroZo = new RvItemPostsBelroZo(viewGroup.getContext());
        // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
        rvItemPostsBelroZo.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return rvItemPostsBelroZo;
    }

    public PostsBelroZoModel setContent(CharSequence charSequence) {
        // Null is refused before bit 1 is set, so a failed call leaves content unassigned and
        // addTo still throws.
        if (charSequence == null) {
            throw new IllegalArgumentException("content cannot be null");
        }
        this.assignedFlags.set(1);
        onMutation();
        this.content = charSequence;
        return this;
    }

    @Override
    public int hashCode() {
        // The 31-multiplier chain follows the field order of equals: listener presence, a constant
        // 0, the value hashes of info, content and parentContent (0 when null), then the presence
        // of contentClick and longClick. This keeps the hash consistent with equals; int overflow
        // wraps.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31) + 0) * 31;
        PostsReplySecondaryItem postsReplySecondaryItem = this.info;
        int hashCode2 = (((hashCode + (postsReplySecondaryItem != null ? postsReplySecondaryItem.hashCode() : 0)) * 31) + (this.content != null ? this.content.hashCode() : 0)) * 31;
        CharSequence charSequence = this.parentContent;
        return ((((hashCode2 + (charSequence != null ? charSequence.hashCode() : 0)) * 31) + (this.contentClick != null ? 1 : 0)) * 31) + (this.longClick == null ? 0 : 1);
    }

    public PostsBelroZoModel setContentClick(OnModelClickListener<PostsBelroZoModel, RvItemPostsBelroZo> clickListener) {
        // onMutation comes first so Epoxy can refuse changes after the model was added.
        onMutation();
        if (clickListener == null) {
            this.contentClick = null;
        } else {
            // The wrapper passes this model, the bound view and the position to the listener.
            this.contentClick = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public void handlePostBind(@NonNull RvItemPostsBelroZo rvItemPostsBelroZo, int i) {
        OnModelBoundListener<PostsBelroZoModel, RvItemPostsBelroZo> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, rvItemPostsBelroZo, i);
        }
        // The check runs after the bind listener, so a listener that mutates the model is
        // reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(@NonNull EpoxyViewHolder epoxyViewHolder, @NonNull RvItemPostsBelroZo rvItemPostsBelroZo, int i) {
        // Fails when the model changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public PostsBelroZoModel id(long id) {
        super.id(id);
        return this;
    }

    @NonNull
    public PostsBelroZoModel setSequenceId(@Nullable CharSequence sequenceId) {
        super.id(sequenceId);
        return this;
    }


    public PostsReplySecondaryItem getInfo() {
        return this.info;
    }

    public PostsBelroZoModel setInfo(PostsReplySecondaryItem postsReplySecondaryItem) {
        // Null is rejected before bit 0 is set, so a failed call leaves info unassigned.
        if (postsReplySecondaryItem == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        this.assignedFlags.set(0);
        onMutation();
        this.info = postsReplySecondaryItem;
        return this;
    }

    public PostsBelroZoModel setLongClick(OnModelLongClickListener<PostsBelroZoModel, RvItemPostsBelroZo> longClickListener) {
        onMutation();
        if (longClickListener == null) {
            this.longClick = null;
        } else {
            // The same wrapper class adapts the long-click listener, passing model, view and
            // position.
            this.longClick = new WrappedEpoxyModelClickListener<>(longClickListener);
        }
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, @NonNull RvItemPostsBelroZo rvItemPostsBelroZo) {
        super.onVisibilityChanged(f, f2, i, i2, rvItemPostsBelroZo);
    }

    @Override
    public void onVisibilityStateChanged(int i, @NonNull RvItemPostsBelroZo rvItemPostsBelroZo) {
        OnModelVisibilityStateChangedListener<PostsBelroZoModel, RvItemPostsBelroZo> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, rvItemPostsBelroZo, i);
        }
        super.onVisibilityStateChanged(i, rvItemPostsBelroZo);
    }


    public PostsBelroZoModel setParentContent(CharSequence charSequence) {
        // Unlike setContent, this setter accepts null and sets no assigned flag, because the text
        // is optional.
        onMutation();
        this.parentContent = charSequence;
        return this;
    }

    @Override
    public void unbind(@NonNull RvItemPostsBelroZo rvItemPostsBelroZo) {
        super.unbind(rvItemPostsBelroZo);
        OnModelUnboundListener<PostsBelroZoModel, RvItemPostsBelroZo> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, rvItemPostsBelroZo);
        }
        // Both listeners are cleared so a recycled view cannot call back into this model.
        rvItemPostsBelroZo.setContentClick(null);
        rvItemPostsBelroZo.setLongClick(null);
    }

    @Override
    public String toString() {
        return "RvItemPostsBelroZoModel_{info_PostsReplySecondaryItem=" + this.info + ", content_CharSequence=" + this.content + ", parentContent_CharSequence=" + this.parentContent + ", contentClick_OnClickListener=" + this.contentClick + ", longClick_OnLongClickListener=" + this.longClick + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // content is checked before info, so a model missing both reports setContent.
        if (!this.assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setContent");
        } else if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
