/*
 * Binds the views of the rv_item_chat_group_file_plus_album layout: a time Flow, four
 * Placeholders, a ProgressBtnView, a BLTextView and three TextViews, each held in a final public
 * field. inflate adds the layout's views to a caller's parent and passes that parent to bind. bind
 * looks up all ten children by id in a fixed order and builds an instance only when every one is
 * found. The first absent id ends the search and is reported by resource name in a
 * NullPointerException, so no partly filled binding is ever returned.
 */
package game.hero.ui.element.traditional.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemChatGroupFilePlusAlbumBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy and the only value getRoot returns; when the instance comes from
     * inflate this is the parent ViewGroup the caller supplied, not a view created here.
     */
    @androidx.annotation.NonNull
    private final android.view.View rootView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.helper.widget.Flow flowRvItemChatGroupFilePlusAlbumTime;

    /**
     * Each of the four Placeholder slots is required by bind, so a layout without any one of them
     * makes every bind call throw.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Placeholder holderAlbumIconLarge;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Placeholder holderAlbumIconSmall;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Placeholder holderAlbumIconSmallHorizontal;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Placeholder holderAlbumIconSmallVertical;

    @androidx.annotation.NonNull
    public final game.hero.ui.element.traditional.weight.ProgressBtnView pbvRvItemChatGroupFilePlusAlbum;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView tvAlbumIconApkCount;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRvItemChatGroupFilePlusAlbumTimePeriod;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRvItemChatGroupFilePlusAlbumTimeType;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRvItemChatGroupFilePlusAlbumTitle;

    /**
     * Private so instances come only from bind, which passes a non-null view found under rootView
     * for every argument.
     */
    private RvItemChatGroupFilePlusAlbumBinding(
            @androidx.annotation.NonNull android.view.View rootView,
            @androidx.annotation.NonNull androidx.constraintlayout.helper.widget.Flow flowRvItemChatGroupFilePlusAlbumTime,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Placeholder holderAlbumIconLarge,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Placeholder holderAlbumIconSmall,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Placeholder holderAlbumIconSmallHorizontal,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Placeholder holderAlbumIconSmallVertical,
            @androidx.annotation.NonNull game.hero.ui.element.traditional.weight.ProgressBtnView pbvRvItemChatGroupFilePlusAlbum,
            @androidx.annotation.NonNull com.noober.background.view.BLTextView tvAlbumIconApkCount,
            @androidx.annotation.NonNull android.widget.TextView tvRvItemChatGroupFilePlusAlbumTimePeriod,
            @androidx.annotation.NonNull android.widget.TextView tvRvItemChatGroupFilePlusAlbumTimeType,
            @androidx.annotation.NonNull android.widget.TextView tvRvItemChatGroupFilePlusAlbumTitle) {
        this.rootView = rootView;
        this.flowRvItemChatGroupFilePlusAlbumTime = flowRvItemChatGroupFilePlusAlbumTime;
        this.holderAlbumIconLarge = holderAlbumIconLarge;
        this.holderAlbumIconSmall = holderAlbumIconSmall;
        this.holderAlbumIconSmallHorizontal = holderAlbumIconSmallHorizontal;
        this.holderAlbumIconSmallVertical = holderAlbumIconSmallVertical;
        this.pbvRvItemChatGroupFilePlusAlbum = pbvRvItemChatGroupFilePlusAlbum;
        this.tvAlbumIconApkCount = tvAlbumIconApkCount;
        this.tvRvItemChatGroupFilePlusAlbumTimePeriod = tvRvItemChatGroupFilePlusAlbumTimePeriod;
        this.tvRvItemChatGroupFilePlusAlbumTimeType = tvRvItemChatGroupFilePlusAlbumTimeType;
        this.tvRvItemChatGroupFilePlusAlbumTitle = tvRvItemChatGroupFilePlusAlbumTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * The parent must not be null because the two-argument LayoutInflater.inflate attaches the
     * inflated views to it, and bind then searches that same parent; getRoot on the result is
     * therefore parent itself. Calling this again on the same parent attaches a second copy of the
     * views with the same ids.
     */
    @androidx.annotation.NonNull
    public static RvItemChatGroupFilePlusAlbumBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup parent) {
        // Explicit check so a null parent fails here with the message "parent" rather than later
        // inside bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, inflate adds the views to parent and returns parent, so the return
        // value is not needed; bind works from parent directly.
        inflater.inflate(R.layout.rv_item_chat_group_file_plus_album, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static RvItemChatGroupFilePlusAlbumBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the id of the lookup in progress; when a lookup fails the block is left with id
        // still naming the view that was not found.
        int id;
        // Labelled block: each break jumps past the return to the error path below, so only a full
        // set of views reaches the constructor.
        missingId: {
            id = R.id.flowRvItemChatGroupFilePlusAlbumTime;
            // findChildViewById returns null when no view with this id exists under rootView; the
            // result is cast to the declared type on assignment, so a view of another class with
            // this id throws ClassCastException here rather than giving null.
            androidx.constraintlayout.helper.widget.Flow flowRvItemChatGroupFilePlusAlbumTime = ViewBindings.findChildViewById(rootView, id);
            if (flowRvItemChatGroupFilePlusAlbumTime == null) {
                break missingId;
            }

            id = R.id.holderAlbumIconLarge;
            androidx.constraintlayout.widget.Placeholder holderAlbumIconLarge = ViewBindings.findChildViewById(rootView, id);
            if (holderAlbumIconLarge == null) {
                break missingId;
            }

            // Example: if the layout lacks holderAlbumIconSmall, the Flow and large-icon lookups
            // succeed, this one returns null, id stays R.id.holderAlbumIconSmall, and the
            // exception names that resource; the seven later ids are never checked.
            id = R.id.holderAlbumIconSmall;
            androidx.constraintlayout.widget.Placeholder holderAlbumIconSmall = ViewBindings.findChildViewById(rootView, id);
            if (holderAlbumIconSmall == null) {
                break missingId;
            }

            id = R.id.holderAlbumIconSmallHorizontal;
            androidx.constraintlayout.widget.Placeholder holderAlbumIconSmallHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (holderAlbumIconSmallHorizontal == null) {
                break missingId;
            }

            id = R.id.holderAlbumIconSmallVertical;
            androidx.constraintlayout.widget.Placeholder holderAlbumIconSmallVertical = ViewBindings.findChildViewById(rootView, id);
            if (holderAlbumIconSmallVertical == null) {
                break missingId;
            }

            id = R.id.pbvRvItemChatGroupFilePlusAlbum;
            game.hero.ui.element.traditional.weight.ProgressBtnView pbvRvItemChatGroupFilePlusAlbum = ViewBindings.findChildViewById(rootView, id);
            if (pbvRvItemChatGroupFilePlusAlbum == null) {
                break missingId;
            }

            id = R.id.tvAlbumIconApkCount;
            com.noober.background.view.BLTextView tvAlbumIconApkCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumIconApkCount == null) {
                break missingId;
            }

            id = R.id.tvRvItemChatGroupFilePlusAlbumTimePeriod;
            android.widget.TextView tvRvItemChatGroupFilePlusAlbumTimePeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemChatGroupFilePlusAlbumTimePeriod == null) {
                break missingId;
            }

            id = R.id.tvRvItemChatGroupFilePlusAlbumTimeType;
            android.widget.TextView tvRvItemChatGroupFilePlusAlbumTimeType = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemChatGroupFilePlusAlbumTimeType == null) {
                break missingId;
            }

            id = R.id.tvRvItemChatGroupFilePlusAlbumTitle;
            android.widget.TextView tvRvItemChatGroupFilePlusAlbumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemChatGroupFilePlusAlbumTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null views. Several arguments share
            // a type (four Placeholders, three TextViews), so their order must match the
            // constructor's parameters; a swap would compile but bind the wrong views.
            return new RvItemChatGroupFilePlusAlbumBinding(rootView, flowRvItemChatGroupFilePlusAlbumTime,
                    holderAlbumIconLarge, holderAlbumIconSmall, holderAlbumIconSmallHorizontal,
                    holderAlbumIconSmallVertical, pbvRvItemChatGroupFilePlusAlbum, tvAlbumIconApkCount,
                    tvRvItemChatGroupFilePlusAlbumTimePeriod, tvRvItemChatGroupFilePlusAlbumTimeType,
                    tvRvItemChatGroupFilePlusAlbumTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // the local may reuse the label's name because Java keeps labels and variables in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at bind time keeps the @NonNull fields from ever holding null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
