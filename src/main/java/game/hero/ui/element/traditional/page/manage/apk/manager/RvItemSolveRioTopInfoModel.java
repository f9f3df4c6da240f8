/*
 * Carries the strings iconUrl, label, pkgName and signSha256, a showEdit flag and a label-edit
 * click into a RvItemSolveRioTopInfo that the model builds in code at full row width. Each
 * required setter rejects null and marks a bit in assignedFlags, and addTo reads those bits after
 * adding the model. Strings compare and hash by value, while the click listener counts only as
 * present or absent. Epoxy calls handlePreBind, bind and handlePostBind in turn, and unbind clears
 * the click from the recycled view.
 */
package game.hero.ui.element.traditional.page.manage.apk.manager;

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

import java.util.BitSet;

/**
 * Epoxy model for a full-width RvItemSolveRioTopInfo. iconUrl, label, pkgName and signSha256 must
 * be set before addTo. showEdit defaults to false and the edit click to null.
 */
public class RvItemSolveRioTopInfoModel
        extends EpoxyModel<RvItemSolveRioTopInfo>
        implements GeneratedModel<RvItemSolveRioTopInfo>,
        RvItemSolveRioTopInfoModelBuilder {
    // Bits 0-3 record whether iconUrl, label, pkgName and signSha256 have been set
    private final BitSet assignedFlags = new BitSet(6);
    /**
     * equals and hashCode look only at whether each listener is null, and every hook method below
     * skips a listener that is null.
     */
    private OnModelBoundListener<RvItemSolveRioTopInfoModel, RvItemSolveRioTopInfo>
            onBindListener;
    private OnModelUnboundListener<RvItemSolveRioTopInfoModel, RvItemSolveRioTopInfo>
            onUnbindListener;
    private OnModelVisibilityStateChangedListener<RvItemSolveRioTopInfoModel, RvItemSolveRioTopInfo>
            onVisibilityChangedListener;
    /**
     * These stay null only until their setters run, because each setter refuses null; a fresh
     * model therefore shows null in toString and getLabel.
     */
    private String iconUrl_String;
    private String label_String;
    private String pkgName_String;
    private String signSha256_String;
    /**
     * showEdit and the click have no flag bit, so they may stay at false and null.
     */
    private boolean showEdit_Boolean = false;
    private View.OnClickListener labelEditClick_OnClickListener = null;

    /**
     * Always throws, because buildView creates the view in code and the model has no layout
     * resource to give.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the whole span count, so the item fills every span of its grid row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returning 0 gives no layout-based view type, which fits a model that has no layout
        // resource.
        return 0;
    }

    /**
     * The full bind pushes every field, overwriting anything a recycled view kept from its earlier
     * use.
     */
    @Override
    public void bind(RvItemSolveRioTopInfo object) {
        super.bind(object);
        object.setShowEdit(showEdit_Boolean);
        object.setSignSha256(signSha256_String);
        object.setIconUrl(iconUrl_String);
        object.setLabel(label_String);
        object.setPkgName(pkgName_String);
        object.setLabelEditClick(labelEditClick_OnClickListener);
    }

    /**
     * Strings use String.equals, and a null string is equal only to another null. The click
     * compares only by null-ness, so two different non-null listeners count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RvItemSolveRioTopInfoModel)) return false;
        if (!super.equals(o)) return false;
        RvItemSolveRioTopInfoModel that = (RvItemSolveRioTopInfoModel) o;
        if ((onBindListener == null) != (that.onBindListener == null))
            return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (iconUrl_String != null ? !iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String != null) {
            return false;
        }
        if (label_String != null ? !label_String.equals(that.label_String) : that.label_String != null) {
            return false;
        }
        if (pkgName_String != null ? !pkgName_String.equals(that.pkgName_String) : that.pkgName_String != null) {
            return false;
        }
        if (signSha256_String != null ? !signSha256_String.equals(that.signSha256_String) : that.signSha256_String != null) {
            return false;
        }
        if (showEdit_Boolean != that.showEdit_Boolean) {
            return false;
        }
        if ((labelEditClick_OnClickListener == null) != (that.labelEditClick_OnClickListener == null))
            return false;
        return true;
    }

    /**
     * Epoxy uses this partial rebind when it passes the previously bound model. A model of another
     * class falls back to the full bind. Otherwise each field is pushed only when it differs:
     * label "A" followed by label "B" calls setLabel("B"), while the unchanged strings are not
     * touched.
     */
    @Override
    public void bind(RvItemSolveRioTopInfo object,
                     EpoxyModel previousModel) {
        if (!(previousModel instanceof RvItemSolveRioTopInfoModel)) {
            bind(object);
            return;
        }
        RvItemSolveRioTopInfoModel that = (RvItemSolveRioTopInfoModel) previousModel;
        super.bind(object);
        if (showEdit_Boolean != that.showEdit_Boolean) {
            object.setShowEdit(showEdit_Boolean);
        }
        if (signSha256_String != null ? !signSha256_String.equals(that.signSha256_String) : that.signSha256_String != null) {
            object.setSignSha256(signSha256_String);
        }
        if (iconUrl_String != null ? !iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String != null) {
            object.setIconUrl(iconUrl_String);
        }
        if (label_String != null ? !label_String.equals(that.label_String) : that.label_String != null) {
            object.setLabel(label_String);
        }
        if (pkgName_String != null ? !pkgName_String.equals(that.pkgName_String) : that.pkgName_String != null) {
            object.setPkgName(pkgName_String);
        }
        // The click is pushed again only when its null-ness differs, so a view bound with a
        // non-null click keeps that click when the new one is also non-null.
        if ((labelEditClick_OnClickListener == null) !=
                (that.labelEditClick_OnClickListener == null)) {
            object.setLabelEditClick(labelEditClick_OnClickListener);
        }
    }

    @Override
    public RvItemSolveRioTopInfo buildView(ViewGroup parent) {
        // The view is built with the parent's context and MATCH_PARENT by WRAP_CONTENT, so the row
        // spans the parent's width.
        RvItemSolveRioTopInfo view = new RvItemSolveRioTopInfo(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Calls the bound listener before the check, so a change made during bind or inside that
     * listener is reported with the position.
     */
    @Override
    public void handlePostBind(RvItemSolveRioTopInfo object,
                               int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Matches equals: each string adds its own hashCode, or 0 when null, so equal strings give
     * equal hashes. showEdit and a present click each add 1. Each step multiplies by 31 first, so
     * field order matters, and overflow wraps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result +
                (onUnbindListener != null ? 1 : 0);
        result = 31 * result +
                (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (iconUrl_String !=
                null ? iconUrl_String.hashCode() : 0);
        result = 31 * result + (label_String !=
                null ? label_String.hashCode() : 0);
        result = 31 * result + (pkgName_String !=
                null ? pkgName_String.hashCode() : 0);
        result = 31 * result + (signSha256_String !=
                null ? signSha256_String.hashCode() : 0);
        result = 31 * result + (showEdit_Boolean ? 1 : 0);
        result =
                31 * result +
                        (labelEditClick_OnClickListener != null ? 1 :
                                0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder,
                              RvItemSolveRioTopInfo object,
                              int position) {
        // Reports a model that changed between addTo and bind, which needs hashCode to cover every
        // field the setters change.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The null check comes first, so a rejected call leaves bit 0 clear and the field unchanged.
     * Otherwise the setter marks bit 0, calls onMutation and stores the value.
     */
    @Override
    public RvItemSolveRioTopInfoModel setIconUrl(String iconUrl) {
        if (iconUrl == null) {
            throw new IllegalArgumentException("iconUrl cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.iconUrl_String = iconUrl;
        return this;
    }

    /**
     * Both id overloads forward to EpoxyModel and return this model's type for chaining.
     */
    @Override
    public RvItemSolveRioTopInfoModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RvItemSolveRioTopInfoModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Follows the same order as setIconUrl, using bit 1.
     */
    @Override
    public RvItemSolveRioTopInfoModel setLabel(String label) {
        if (label == null) {
            throw new IllegalArgumentException("label cannot be null");
        }
        assignedFlags.set(1);
        onMutation();
        this.label_String = label;
        return this;
    }

    /**
     * Returns the stored label, or null if setLabel has not run.
     */
    public String getLabel() {
        return label_String;
    }

    /**
     * A null argument clears the click. Any other listener is wrapped by Epoxy as a
     * View.OnClickListener, which hands this model and the clicked view to it. No bit is set, so
     * the click stays optional.
     */
    @Override
    public RvItemSolveRioTopInfoModel setLabelEditClick(OnModelClickListener<RvItemSolveRioTopInfoModel, RvItemSolveRioTopInfo> onClickListener) {
        onMutation();
        if (onClickListener == null) {
            this.labelEditClick_OnClickListener = null;
        } else {
            this.labelEditClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
        }
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth, int totalViewHeight,
                                    int totalViewWidth,
                                    RvItemSolveRioTopInfo object) {
        // Only forwards to EpoxyModel, and no listener receives the visibility percentages.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         RvItemSolveRioTopInfo object) {
        // The visibility listener is notified before the base class handles the state.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Follows the same order as setIconUrl, using bit 2.
     */
    @Override
    public RvItemSolveRioTopInfoModel setPkgName(String pkgName) {
        if (pkgName == null) {
            throw new IllegalArgumentException("pkgName cannot be null");
        }
        assignedFlags.set(2);
        onMutation();
        this.pkgName_String = pkgName;
        return this;
    }

    /**
     * No bit is set here, so showEdit stays optional and keeps false when it is never called.
     */
    @Override
    public RvItemSolveRioTopInfoModel setShowEdit(boolean showEdit) {
        onMutation();
        this.showEdit_Boolean = showEdit;
        return this;
    }

    /**
     * Follows the same order as setIconUrl, using bit 3.
     */
    @Override
    public RvItemSolveRioTopInfoModel setSignSha256(String signSha256) {
        if (signSha256 == null) {
            throw new IllegalArgumentException("signSha256 cannot be null");
        }
        assignedFlags.set(3);
        onMutation();
        this.signSha256_String = signSha256;
        return this;
    }

    @Override
    public String toString() {
        // Unlike the flags-only text of other models, this output includes the click listener's
        // own toString, and null prints as "null".
        return "RvItemSolveRioTopInfoModel_{" +
                "iconUrl_String=" + iconUrl_String +
                ", label_String=" + label_String +
                ", pkgName_String=" + pkgName_String +
                ", signSha256_String=" + signSha256_String +
                ", showEdit_Boolean=" + showEdit_Boolean +
                ", labelEditClick_OnClickListener=" + labelEditClick_OnClickListener +
                "}" + super.toString();
    }

    /**
     * The unbind listener runs before the click is cleared, so it still sees the view with its
     * click attached.
     */
    @Override
    public void unbind(RvItemSolveRioTopInfo object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setLabelEditClick(null);
    }

    /**
     * The checks run only after super.addTo and addWithDebugValidation, so a missing value is
     * thrown after the model is already in the controller. signSha256 is checked first, so a model
     * with none of the four set reports setSignSha256.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for setSignSha256");
        }
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setIconUrl");
        }
        if (!assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setLabel");
        }
        if (!assignedFlags.get(2)) {
            throw new IllegalStateException("A value is required for setPkgName");
        }
    }
}
