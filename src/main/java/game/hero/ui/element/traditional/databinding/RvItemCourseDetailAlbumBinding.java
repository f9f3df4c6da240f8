/*
 * Collects eight views under an existing view tree: a BLView background, four plain holder views,
 * two count texts and a title. The tree's root is kept alongside them. bind is the only way to
 * build an instance and fails fast on the first id it cannot resolve. inflate puts the album item
 * layout into a parent view group and then binds against that parent, so the parent doubles as the
 * root returned by getRoot.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

/**
 * The constructor is private and bind calls it only after every lookup succeeds, so every field of
 * an instance is non-null.
 */
public final class RvItemCourseDetailAlbumBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLView bgRvItemCourseDetailAlbum;

    /**
     * The four holder fields are typed as plain View, so lookups for them succeed for any view
     * kind carrying the id.
     */
    @NonNull
    public final View holderAlbumIconLarge;

    @NonNull
    public final View holderAlbumIconSmall;

    @NonNull
    public final View holderAlbumIconSmallHorizontal;

    @NonNull
    public final View holderAlbumIconSmallVertical;

    @NonNull
    public final TextView tvRvItemCourseDetailCyriRaCount;

    @NonNull
    public final BLTextView tvRvItemCourseDetailAlbumCount;

    @NonNull
    public final TextView tvRvItemCourseDetailAlbumTitle;

    private RvItemCourseDetailAlbumBinding(@NonNull View rootView,
            @NonNull BLView bgRvItemCourseDetailAlbum, @NonNull View holderAlbumIconLarge,
            @NonNull View holderAlbumIconSmall, @NonNull View holderAlbumIconSmallHorizontal,
            @NonNull View holderAlbumIconSmallVertical, @NonNull TextView tvRvItemCourseDetailCyriRaCount,
            @NonNull BLTextView tvRvItemCourseDetailAlbumCount,
            @NonNull TextView tvRvItemCourseDetailAlbumTitle) {
        this.rootView = rootView;
        this.bgRvItemCourseDetailAlbum = bgRvItemCourseDetailAlbum;
        this.holderAlbumIconLarge = holderAlbumIconLarge;
        this.holderAlbumIconSmall = holderAlbumIconSmall;
        this.holderAlbumIconSmallHorizontal = holderAlbumIconSmallHorizontal;
        this.holderAlbumIconSmallVertical = holderAlbumIconSmallVertical;
        this.tvRvItemCourseDetailCyriRaCount = tvRvItemCourseDetailCyriRaCount;
        this.tvRvItemCourseDetailAlbumCount = tvRvItemCourseDetailAlbumCount;
        this.tvRvItemCourseDetailAlbumTitle = tvRvItemCourseDetailAlbumTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCourseDetailAlbumBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the resource to report.
        int id;
        // Lookups run in declaration order, and only the first missing child is reported even if
        // several are absent.
        missingId: {
            id = R.id.bgRvItemCourseDetailAlbum;
            // findChildViewById is generic, so if a view with this id exists but is not a BLView,
            // the assignment throws ClassCastException instead of taking the missing-view path.
            BLView bgRvItemCourseDetailAlbum = ViewBindings.findChildViewById(rootView, id);
            if (bgRvItemCourseDetailAlbum == null) {
                break missingId;
            }

            id = R.id.holderAlbumIconLarge;
            View holderAlbumIconLarge = ViewBindings.findChildViewById(rootView, id);
            if (holderAlbumIconLarge == null) {
                break missingId;
            }

            id = R.id.holderAlbumIconSmall;
            View holderAlbumIconSmall = ViewBindings.findChildViewById(rootView, id);
            if (holderAlbumIconSmall == null) {
                break missingId;
            }

            id = R.id.holderAlbumIconSmallHorizontal;
            View holderAlbumIconSmallHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (holderAlbumIconSmallHorizontal == null) {
                break missingId;
            }

            id = R.id.holderAlbumIconSmallVertical;
            View holderAlbumIconSmallVertical = ViewBindings.findChildViewById(rootView, id);
            if (holderAlbumIconSmallVertical == null) {
                break missingId;
            }

            id = R.id.tvRvItemCourseDetailCyriRaCount;
            TextView tvRvItemCourseDetailCyriRaCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCourseDetailCyriRaCount == null) {
                break missingId;
            }

            id = R.id.tvRvItemCourseDetailAlbumCount;
            // Unlike tvRvItemCourseDetailCyriRaCount, which only needs to be a TextView, this
            // count must be a BLTextView.
            BLTextView tvRvItemCourseDetailAlbumCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCourseDetailAlbumCount == null) {
                break missingId;
            }

            id = R.id.tvRvItemCourseDetailAlbumTitle;
            TextView tvRvItemCourseDetailAlbumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCourseDetailAlbumTitle == null) {
                break missingId;
            }

            return new RvItemCourseDetailAlbumBinding(rootView, bgRvItemCourseDetailAlbum,
                holderAlbumIconLarge, holderAlbumIconSmall, holderAlbumIconSmallHorizontal,
                holderAlbumIconSmallVertical, tvRvItemCourseDetailCyriRaCount,
                tvRvItemCourseDetailAlbumCount, tvRvItemCourseDetailAlbumTitle);
        }
        // Example: if the first five lookups succeed and the sixth returns null, id is
        // R.id.tvRvItemCourseDetailCyriRaCount, and that resource's full name ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemCourseDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so this explicit check turns a null parent into an
        // exception named "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because a root is given, the inflater attaches the new views to parent and returns
        // parent. The return value is ignored because bind reads from parent directly.
        inflater.inflate(R.layout.rv_item_course_detail_album, parent);
        return RvItemCourseDetailAlbumBinding.bind(parent);
    }
}
