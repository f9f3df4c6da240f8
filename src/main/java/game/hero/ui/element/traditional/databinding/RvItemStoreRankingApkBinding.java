/*
 * Binds an icon ImageView, a TextView and two Space views from one layout. bind resolves them by
 * id under a root in field order and builds the binding only when all four are found. inflate adds
 * R.layout.rv_item_store_ranking_apk to a parent and binds that parent. A missing view ends bind
 * with a NullPointerException that names its resource.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

/**
 * This class is a ViewBinding implementation and is used to access views and their corresponding resources.
 */
public final class RvItemStoreRankingApkBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivRvItemStoreRankingApkIcon;

    /**
     * Declared as Space despite its iv prefix, so it cannot be used as an image view; bind also
     * requests it as a Space.
     */
    @NonNull
    public final Space ivRvItemStoreSimpleApkIconStart;

    @NonNull
    public final TextView tvRvItemStoreRankingApk;

    /**
     * Declared as Space despite its tv prefix; it holds no text, and bind looks it up as a Space.
     */
    @NonNull
    public final Space tvRvItemStoreSimpleApkLabelEnd;

    private RvItemStoreRankingApkBinding(@NonNull View rootView,
                                         @NonNull ImageView ivRvItemStoreRankingApkIcon,
                                         @NonNull Space ivRvItemStoreSimpleApkIconStart,
                                         @NonNull TextView tvRvItemStoreRankingApk,
                                         @NonNull Space tvRvItemStoreSimpleApkLabelEnd) {
        this.rootView = rootView;
        this.ivRvItemStoreRankingApkIcon = ivRvItemStoreRankingApkIcon;
        this.ivRvItemStoreSimpleApkIconStart = ivRvItemStoreSimpleApkIconStart;
        this.tvRvItemStoreRankingApk = tvRvItemStoreRankingApk;
        this.tvRvItemStoreSimpleApkLabelEnd = tvRvItemStoreSimpleApkLabelEnd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemStoreRankingApkBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Runtime null check, because @NonNull does not stop a null parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated children to parent, so bind searches parent and the binding's root
        // is parent.
        inflater.inflate(R.layout.rv_item_store_ranking_apk, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemStoreRankingApkBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Lookup order is icon, start space, label, end space. Example: if the start space is
        // missing, id is R.id.ivRvItemStoreSimpleApkIconStart at the break, and the label and end
        // space are not searched.
        missingId: {
            id = R.id.ivRvItemStoreRankingApkIcon;
            ImageView ivRvItemStoreRankingApkIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemStoreRankingApkIcon == null) {
                break missingId;
            }

            id = R.id.ivRvItemStoreSimpleApkIconStart;
            Space ivRvItemStoreSimpleApkIconStart = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemStoreSimpleApkIconStart == null) {
                break missingId;
            }

            id = R.id.tvRvItemStoreRankingApk;
            TextView tvRvItemStoreRankingApk = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemStoreRankingApk == null) {
                break missingId;
            }

            id = R.id.tvRvItemStoreSimpleApkLabelEnd;
            Space tvRvItemStoreSimpleApkLabelEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemStoreSimpleApkLabelEnd == null) {
                break missingId;
            }

            return new RvItemStoreRankingApkBinding(rootView, ivRvItemStoreRankingApkIcon,
                    ivRvItemStoreSimpleApkIconStart, tvRvItemStoreRankingApk, tvRvItemStoreSimpleApkLabelEnd);
        }
        // Resolves the failing id to its resource name so the exception says which required view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
