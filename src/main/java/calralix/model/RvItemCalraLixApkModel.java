/*
 * Describes one list item for an Epoxy-driven RecyclerView and applies it to a RvItemCalraLixApk
 * view built in code. Each setter records its attribute as a bit in assignedFields and calls
 * onMutation, so Epoxy rejects changes once the model has been added. addTo then checks that the
 * required bits are set. bind copies every value onto the view, while the two-argument bind
 * compares against the previously bound model and pushes only what differs. equals and hashCode
 * cover the data fields but only the nullness of listeners, and Epoxy's state validation compares
 * hash values to detect changes after adding.
 */
package calralix.model;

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

import game.hero.data.entity.common.KeyValue;
import game.hero.data.entity.media.OssImageInfo;
import game.hero.ui.element.traditional.page.home.store.recommend.RvItemCalraLixApk;

import java.util.BitSet;
import java.util.List;

public class RvItemCalraLixApkModel extends EpoxyModel<RvItemCalraLixApk>
        implements GeneratedModel<RvItemCalraLixApk> {
    // Bits record which attributes have been assigned (3 and 4 are the two tag variants)
    private final BitSet assignedFields = new BitSet(7);
    /**
     * Only whether this is null takes part in equals and hashCode; when present it runs after each
     * bind, in handlePostBind.
     */
    private OnModelBoundListener<RvItemCalraLixApkModel, RvItemCalraLixApk> bindListener;
    private OnModelUnboundListener<RvItemCalraLixApkModel, RvItemCalraLixApk> unbindListener;
    private OnModelVisibilityStateChangedListener<RvItemCalraLixApkModel, RvItemCalraLixApk> visibilityListener;
    private OssImageInfo cover;
    private String icon;
    private String label;
    /**
     * The tag has two alternative forms: bit 3 marks the CharSequence form and bit 4 marks the
     * list form.
     */
    private CharSequence tag;
    private List<KeyValue> tagList;
    @NonNull
    private String apkId;
    /**
     * Holds the caller's model listener wrapped as a plain View.OnClickListener the view can use;
     * null means no click handler.
     */
    private View.OnClickListener clickListener = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int arg0, int arg1, int arg2) {
        // Epoxy passes the total span count first, so returning it makes the item fill a whole
        // grid row.
        return arg0;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Required before addTo (bit 5). Null is rejected before anything is stored, so a set apkId is
     * never null.
     */
    public RvItemCalraLixApkModel setApkId(@NonNull String apkId) {
        if (apkId == null) {
            throw new IllegalArgumentException("apkId cannot be null");
        }
        assignedFields.set(5);
        onMutation();
        this.apkId = apkId;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RvItemCalraLixApkModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        RvItemCalraLixApkModel that = (RvItemCalraLixApkModel) other;
        // Listeners count only by nullness, so two models that differ only in listener instances
        // compare equal.
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (cover != null ? !cover.equals(that.cover) : that.cover != null) {
            return false;
        }
        if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
            return false;
        }
        if (label != null ? !label.equals(that.label) : that.label != null) {
            return false;
        }
        if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
            return false;
        }
        if (tagList != null ? !tagList.equals(that.tagList) : that.tagList != null) {
            return false;
        }
        if (apkId != null ? !apkId.equals(that.apkId) : that.apkId != null) {
            return false;
        }
        return (clickListener == null) == (that.clickListener == null);
    }

    @NonNull
    public String getApkId() {
        return apkId;
    }

    @Override
    public void bind(RvItemCalraLixApk object) {
        // Full bind, used when no previous model is available; every attribute is pushed to the
        // view.
        super.bind(object);
        object.setIcon(icon);
        object.setCover(cover);
        object.setClick(clickListener);
        object.setLabel(label);
        // Bit 3 selects the CharSequence tag; in every other case the list form is applied, even
        // when it is null.
        if (assignedFields.get(3)) {
            object.setTag(tag);
        } else {
            object.setTag(tagList);
        }
        // apkId is a public field on the view and is written directly, not through a setter.
        object.apkId = apkId;
    }

    @Override
    public void bind(RvItemCalraLixApk object, EpoxyModel otherModel) {
        // A previous model of another class gives nothing to compare against, so the full bind
        // runs instead.
        if (!(otherModel instanceof RvItemCalraLixApkModel)) {
            bind(object);
            return;
        }
        RvItemCalraLixApkModel that = (RvItemCalraLixApkModel) otherModel;
        super.bind(object);
        if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
            object.setIcon(icon);
        }
        if (cover != null ? !cover.equals(that.cover) : that.cover != null) {
            object.setCover(cover);
        }
        // Only a switch between null and non-null reaches the view, which matches how equals
        // treats listeners.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClick(clickListener);
        }
        if (label != null ? !label.equals(that.label) : that.label != null) {
            object.setLabel(label);
        }
        // If both models use the text tag, it is pushed only when the values differ; if the old
        // model used the list form, it is pushed unconditionally. The list branch mirrors this:
        // for example, old tagList [a] and new tagList [a, b] both have bit 4, the lists differ,
        // and setTag(tagList) runs. With neither bit set, nothing tag-related is pushed.
        if (assignedFields.get(3)) {
            if (that.assignedFields.get(3)) {
                if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
                    object.setTag(tag);
                }
            } else {
                object.setTag(tag);
            }
        } else if (assignedFields.get(4)) {
            if (that.assignedFields.get(4)) {
                if (tagList != null ? !tagList.equals(that.tagList) : that.tagList != null) {
                    object.setTag(tagList);
                }
            } else {
                object.setTag(tagList);
            }
        }
        if (apkId != null ? !apkId.equals(that.apkId) : that.apkId != null) {
            object.apkId = apkId;
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals term by term, so equal models hash equally; listeners add 1 or 0, so
        // swapping one non-null listener for another leaves the hash unchanged.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (0);
        result = 31 * result + (cover != null ? cover.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + (tagList != null ? tagList.hashCode() : 0);
        result = 31 * result + (apkId != null ? apkId.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public RvItemCalraLixApk buildView(ViewGroup parent) {
        RvItemCalraLixApk view = new RvItemCalraLixApk(parent.getContext());
        // WRAP_CONTENT in both directions, so the item sizes itself to its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Optional, and not checked in addTo. Null clears the handler; anything else is wrapped so the
     * callback receives this model and its view.
     */
    public RvItemCalraLixApkModel setClickListener(OnModelClickListener<RvItemCalraLixApkModel, RvItemCalraLixApk> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    public RvItemCalraLixApkModel setCover(OssImageInfo cover) {
        if (cover == null) {
            throw new IllegalArgumentException("cover cannot be null");
        }
        assignedFields.set(0);
        onMutation();
        this.cover = cover;
        return this;
    }

    @Override
    public void handlePostBind(RvItemCalraLixApk object, int position) {
        OnModelBoundListener<RvItemCalraLixApkModel, RvItemCalraLixApk> listener = bindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // Runs after the bound listener, so any change that listener makes to the model is caught
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemCalraLixApk object, int position) {
        // Catches changes made between addTo and the start of binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public RvItemCalraLixApkModel setIcon(String icon) {
        if (icon == null) {
            throw new IllegalArgumentException("icon cannot be null");
        }
        assignedFields.set(1);
        onMutation();
        this.icon = icon;
        return this;
    }

    @Override
    public RvItemCalraLixApkModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the Epoxy id from a char sequence; assignedFields is left untouched.
     */
    public RvItemCalraLixApkModel setModelKey(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public RvItemCalraLixApkModel setLabel(String label) {
        if (label == null) {
            throw new IllegalArgumentException("label cannot be null");
        }
        assignedFields.set(2);
        onMutation();
        this.label = label;
        return this;
    }

    @Override
    public void onVisibilityChanged(float v, float v1, int i, int i1, RvItemCalraLixApk object) {
        super.onVisibilityChanged(v, v1, i, i1, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemCalraLixApk object) {
        OnModelVisibilityStateChangedListener<RvItemCalraLixApkModel, RvItemCalraLixApk> listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Switches to the list form: it sets bit 4, clears bit 3 and nulls tag, so both bind paths
     * take the list branch and equals and hashCode see no leftover text tag.
     */
    public RvItemCalraLixApkModel setTagList(List<KeyValue> tag) {
        if (tag == null) {
            throw new IllegalArgumentException("tag cannot be null");
        }
        assignedFields.set(4);
        assignedFields.clear(3);
        this.tag = null;
        onMutation();
        this.tagList = tag;
        return this;
    }

    @Override
    public String toString() {
        return "RvItemCalraLixApkModel_{" +
                "cover_OssImageInfo=" + cover +
                ", icon_String=" + icon +
                ", label_String=" + label +
                ", tag_CharSequence=" + tag +
                ", tag_List=" + tagList +
                ", apkId_String=" + apkId +
                ", click_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public void unbind(RvItemCalraLixApk object) {
        super.unbind(object);
        OnModelUnboundListener<RvItemCalraLixApkModel, RvItemCalraLixApk> unb = unbindListener;
        if (unb != null) {
            unb.onModelUnbound(this, object);
        }
        // Removes the click handler from the view as it is recycled, so the view stops calling
        // back into this model.
        object.setClick(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setIcon");
        }
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setCover");
        }
        if (!assignedFields.get(2)) {
            throw new IllegalStateException("A value is required for setLabel");
        }
        if (!(assignedFields.get(3) || assignedFields.get(4))) {
            throw new IllegalStateException("A value is required for tag");
        }
        if (!assignedFields.get(5)) {
            throw new IllegalStateException("A value is required for apkId");
        }
    }
}
