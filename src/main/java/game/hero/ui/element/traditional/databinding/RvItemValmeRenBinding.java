/*
 * Collects the 25 child views of one list item into typed, non-null fields: two plain divider
 * views, eight ConstraintLayout Flow helpers, four image views and eleven text views. inflate
 * attaches the rv_item_index_stock layout straight into the caller's parent and passes that parent
 * to bind, so the parent serves as the root. bind resolves the ids one after another in field
 * order and returns a binding only when every one of the 25 is found; otherwise it throws for the
 * first absent id. Callers then read the public final fields directly, and the binding holds no
 * other state.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemValmeRenBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Both dividers are typed as plain View, so whatever kind of view carries these ids is
     * accepted.
     */
    @NonNull
    public final View dividerRvItemValmeRenNumber1;

    @NonNull
    public final View dividerRvItemValmeRenNumber2;

    /**
     * The eight Flow fields are ConstraintLayout helpers that arrange other views; they are
     * exposed so callers can change their visibility or their list of referenced views.
     */
    @NonNull
    public final Flow flowRvItemValmeRenApk;

    @NonNull
    public final Flow flowRvItemValmeRenDload;

    @NonNull
    public final Flow flowRvItemValmeRenNumber;

    @NonNull
    public final Flow flowRvItemValmeRenScore;

    @NonNull
    public final Flow flowRvItemValmeRenScoreNumber;

    @NonNull
    public final Flow flowRvItemValmeRenSize;

    @NonNull
    public final Flow flowRvItemValmeRenSource;

    @NonNull
    public final Flow flowRvItemIndexStockerUser;

    /**
     * Two image fields are ShapeableImageView and two are plain ImageView, and bind casts each
     * lookup to exactly the declared type.
     */
    @NonNull
    public final ShapeableImageView ivRvItemValmeRenAvatar;

    @NonNull
    public final ShapeableImageView ivRvItemValmeRenIcon;

    @NonNull
    public final ImageView ivRvItemValmeRenScore;

    @NonNull
    public final ImageView ivRvItemValmeRenSource;

    /**
     * Eleven TextView fields follow; they are paired by name into number and tip views for the
     * download, score and size blocks, plus standalone label, nick, time and source texts.
     */
    @NonNull
    public final TextView tvRvItemValmeRenDloadNumber;

    @NonNull
    public final TextView tvRvItemValmeRenDloadTip;

    @NonNull
    public final TextView tvRvItemValmeRenLabel;

    @NonNull
    public final TextView tvRvItemValmeRenNick;

    @NonNull
    public final TextView tvRvItemValmeRenPubTime;

    @NonNull
    public final TextView tvRvItemValmeRenScoreNumber;

    @NonNull
    public final TextView tvRvItemValmeRenScoreTip;

    @NonNull
    public final TextView tvRvItemValmeRenSizeNumber;

    @NonNull
    public final TextView tvRvItemValmeRenSizeTip;

    @NonNull
    public final TextView tvRvItemValmeRenSource;

    @NonNull
    public final TextView tvRvItemValmeRenStockTime;

    /**
     * Eleven parameters share the type TextView and eight share Flow, so the compiler cannot catch
     * two swapped arguments; the call at the end of bind must keep this exact order.
     */
    private RvItemValmeRenBinding(@NonNull View rootView,
            @NonNull View dividerRvItemValmeRenNumber1,
            @NonNull View dividerRvItemValmeRenNumber2, @NonNull Flow flowRvItemValmeRenApk,
            @NonNull Flow flowRvItemValmeRenDload, @NonNull Flow flowRvItemValmeRenNumber,
            @NonNull Flow flowRvItemValmeRenScore, @NonNull Flow flowRvItemValmeRenScoreNumber,
            @NonNull Flow flowRvItemValmeRenSize, @NonNull Flow flowRvItemValmeRenSource,
            @NonNull Flow flowRvItemIndexStockerUser,
            @NonNull ShapeableImageView ivRvItemValmeRenAvatar,
            @NonNull ShapeableImageView ivRvItemValmeRenIcon,
            @NonNull ImageView ivRvItemValmeRenScore, @NonNull ImageView ivRvItemValmeRenSource,
            @NonNull TextView tvRvItemValmeRenDloadNumber,
            @NonNull TextView tvRvItemValmeRenDloadTip,
            @NonNull TextView tvRvItemValmeRenLabel, @NonNull TextView tvRvItemValmeRenNick,
            @NonNull TextView tvRvItemValmeRenPubTime,
            @NonNull TextView tvRvItemValmeRenScoreNumber,
            @NonNull TextView tvRvItemValmeRenScoreTip,
            @NonNull TextView tvRvItemValmeRenSizeNumber,
            @NonNull TextView tvRvItemValmeRenSizeTip, @NonNull TextView tvRvItemValmeRenSource,
            @NonNull TextView tvRvItemValmeRenStockTime) {
        // Each field is assigned once here and never changes, so the binding stays tied to the
        // views found when it was built.
        this.rootView = rootView;
        this.dividerRvItemValmeRenNumber1 = dividerRvItemValmeRenNumber1;
        this.dividerRvItemValmeRenNumber2 = dividerRvItemValmeRenNumber2;
        this.flowRvItemValmeRenApk = flowRvItemValmeRenApk;
        this.flowRvItemValmeRenDload = flowRvItemValmeRenDload;
        this.flowRvItemValmeRenNumber = flowRvItemValmeRenNumber;
        this.flowRvItemValmeRenScore = flowRvItemValmeRenScore;
        this.flowRvItemValmeRenScoreNumber = flowRvItemValmeRenScoreNumber;
        this.flowRvItemValmeRenSize = flowRvItemValmeRenSize;
        this.flowRvItemValmeRenSource = flowRvItemValmeRenSource;
        this.flowRvItemIndexStockerUser = flowRvItemIndexStockerUser;
        this.ivRvItemValmeRenAvatar = ivRvItemValmeRenAvatar;
        this.ivRvItemValmeRenIcon = ivRvItemValmeRenIcon;
        this.ivRvItemValmeRenScore = ivRvItemValmeRenScore;
        this.ivRvItemValmeRenSource = ivRvItemValmeRenSource;
        this.tvRvItemValmeRenDloadNumber = tvRvItemValmeRenDloadNumber;
        this.tvRvItemValmeRenDloadTip = tvRvItemValmeRenDloadTip;
        this.tvRvItemValmeRenLabel = tvRvItemValmeRenLabel;
        this.tvRvItemValmeRenNick = tvRvItemValmeRenNick;
        this.tvRvItemValmeRenPubTime = tvRvItemValmeRenPubTime;
        this.tvRvItemValmeRenScoreNumber = tvRvItemValmeRenScoreNumber;
        this.tvRvItemValmeRenScoreTip = tvRvItemValmeRenScoreTip;
        this.tvRvItemValmeRenSizeNumber = tvRvItemValmeRenSizeNumber;
        this.tvRvItemValmeRenSizeTip = tvRvItemValmeRenSizeTip;
        this.tvRvItemValmeRenSource = tvRvItemValmeRenSource;
        this.tvRvItemValmeRenStockTime = tvRvItemValmeRenStockTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        // For a binding made by inflate this is the parent passed in, since the layout's views
        // were attached into it rather than wrapped in a new root.
        return rootView;
    }

    @NonNull
    public static RvItemValmeRenBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so this runtime check turns a null parent into a
        // NullPointerException with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout inflated here is rv_item_index_stock; bind then requires every id looked up
        // below to exist among the views just attached to parent.
        inflater.inflate(R.layout.rv_item_index_stock, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemValmeRenBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A break from any failed lookup jumps past the return to the code after this block, which
        // reports the failing id.
        missingId: {
            // Lookups run in field order, so when several views are absent the earliest one is
            // reported; for example, if dividerRvItemValmeRenNumber2 and tvRvItemValmeRenNick are
            // both missing, the message names the divider because it is checked second.
            id = R.id.dividerRvItemValmeRenNumber1;
            // Because the target type is plain View, this assignment cannot fail on a cast; the
            // only failure here is a null result.
            View dividerRvItemValmeRenNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (dividerRvItemValmeRenNumber1 == null) {
                break missingId;
            }

            id = R.id.dividerRvItemValmeRenNumber2;
            View dividerRvItemValmeRenNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (dividerRvItemValmeRenNumber2 == null) {
                break missingId;
            }

            id = R.id.flowRvItemValmeRenApk;
            // findChildViewById is generic, so the result is cast to Flow on assignment; a
            // non-Flow view with this id throws ClassCastException instead of reaching the
            // missing-id message.
            Flow flowRvItemValmeRenApk = ViewBindings.findChildViewById(rootView, id);
            if (flowRvItemValmeRenApk == null) {
                break missingId;
            }

            id = R.id.flowRvItemValmeRenDload;
            Flow flowRvItemValmeRenDload = ViewBindings.findChildViewById(rootView, id);
            if (flowRvItemValmeRenDload == null) {
                break missingId;
            }

            id = R.id.flowRvItemValmeRenNumber;
            Flow flowRvItemValmeRenNumber = ViewBindings.findChildViewById(rootView, id);
            if (flowRvItemValmeRenNumber == null) {
                break missingId;
            }

            id = R.id.flowRvItemValmeRenScore;
            Flow flowRvItemValmeRenScore = ViewBindings.findChildViewById(rootView, id);
            if (flowRvItemValmeRenScore == null) {
                break missingId;
            }

            id = R.id.flowRvItemValmeRenScoreNumber;
            Flow flowRvItemValmeRenScoreNumber = ViewBindings.findChildViewById(rootView, id);
            if (flowRvItemValmeRenScoreNumber == null) {
                break missingId;
            }

            id = R.id.flowRvItemValmeRenSize;
            Flow flowRvItemValmeRenSize = ViewBindings.findChildViewById(rootView, id);
            if (flowRvItemValmeRenSize == null) {
                break missingId;
            }

            id = R.id.flowRvItemValmeRenSource;
            Flow flowRvItemValmeRenSource = ViewBindings.findChildViewById(rootView, id);
            if (flowRvItemValmeRenSource == null) {
                break missingId;
            }

            id = R.id.flowRvItemIndexStockerUser;
            // This Flow is looked up under R.id.flowRvItemIndexStockerUser, and both the local
            // name and the field name match that id.
            Flow flowRvItemIndexStockerUser = ViewBindings.findChildViewById(rootView, id);
            if (flowRvItemIndexStockerUser == null) {
                break missingId;
            }

            id = R.id.ivRvItemValmeRenAvatar;
            // ShapeableImageView extends ImageView, so a plain ImageView under this id would fail
            // the cast, while the later ImageView lookups also accept a ShapeableImageView.
            ShapeableImageView ivRvItemValmeRenAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemValmeRenAvatar == null) {
                break missingId;
            }

            id = R.id.ivRvItemValmeRenIcon;
            ShapeableImageView ivRvItemValmeRenIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemValmeRenIcon == null) {
                break missingId;
            }

            id = R.id.ivRvItemValmeRenScore;
            ImageView ivRvItemValmeRenScore = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemValmeRenScore == null) {
                break missingId;
            }

            id = R.id.ivRvItemValmeRenSource;
            ImageView ivRvItemValmeRenSource = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemValmeRenSource == null) {
                break missingId;
            }

            id = R.id.tvRvItemValmeRenDloadNumber;
            // Subclasses of TextView such as Button also satisfy this cast, so only a non-TextView
            // or an absent view stops the binding here.
            TextView tvRvItemValmeRenDloadNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemValmeRenDloadNumber == null) {
                break missingId;
            }

            id = R.id.tvRvItemValmeRenDloadTip;
            TextView tvRvItemValmeRenDloadTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemValmeRenDloadTip == null) {
                break missingId;
            }

            id = R.id.tvRvItemValmeRenLabel;
            TextView tvRvItemValmeRenLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemValmeRenLabel == null) {
                break missingId;
            }

            id = R.id.tvRvItemValmeRenNick;
            TextView tvRvItemValmeRenNick = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemValmeRenNick == null) {
                break missingId;
            }

            id = R.id.tvRvItemValmeRenPubTime;
            TextView tvRvItemValmeRenPubTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemValmeRenPubTime == null) {
                break missingId;
            }

            id = R.id.tvRvItemValmeRenScoreNumber;
            TextView tvRvItemValmeRenScoreNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemValmeRenScoreNumber == null) {
                break missingId;
            }

            id = R.id.tvRvItemValmeRenScoreTip;
            TextView tvRvItemValmeRenScoreTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemValmeRenScoreTip == null) {
                break missingId;
            }

            id = R.id.tvRvItemValmeRenSizeNumber;
            TextView tvRvItemValmeRenSizeNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemValmeRenSizeNumber == null) {
                break missingId;
            }

            id = R.id.tvRvItemValmeRenSizeTip;
            TextView tvRvItemValmeRenSizeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemValmeRenSizeTip == null) {
                break missingId;
            }

            id = R.id.tvRvItemValmeRenSource;
            TextView tvRvItemValmeRenSource = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemValmeRenSource == null) {
                break missingId;
            }

            id = R.id.tvRvItemValmeRenStockTime;
            TextView tvRvItemValmeRenStockTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemValmeRenStockTime == null) {
                break missingId;
            }

            // This is reached only after all 25 lookups returned views, so every @NonNull field of
            // the new binding is set.
            return new RvItemValmeRenBinding(rootView, dividerRvItemValmeRenNumber1, dividerRvItemValmeRenNumber2, flowRvItemValmeRenApk, flowRvItemValmeRenDload, flowRvItemValmeRenNumber, flowRvItemValmeRenScore, flowRvItemValmeRenScoreNumber, flowRvItemValmeRenSize, flowRvItemValmeRenSource, flowRvItemIndexStockerUser, ivRvItemValmeRenAvatar, ivRvItemValmeRenIcon, ivRvItemValmeRenScore, ivRvItemValmeRenSource, tvRvItemValmeRenDloadNumber, tvRvItemValmeRenDloadTip, tvRvItemValmeRenLabel, tvRvItemValmeRenNick, tvRvItemValmeRenPubTime, tvRvItemValmeRenScoreNumber, tvRvItemValmeRenScoreTip, tvRvItemValmeRenSizeNumber, tvRvItemValmeRenSizeTip, tvRvItemValmeRenSource, tvRvItemValmeRenStockTime);
        }
        // id still holds the value assigned just before the failed lookup; getResourceName turns
        // it into a full resource name and throws Resources.NotFoundException if these resources
        // do not know it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
