/*
 * Binds the image and text views of the rv_item_verify_apk_detail_record layout. inflate attaches
 * that layout to the given parent and passes the parent to bind, so getRoot returns the parent.
 * bind requires both views under the root, checking the image first, and only then builds the
 * binding. A missing view ends in a NullPointerException carrying the id's resource name.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemVerifyIxreRixRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds whatever root bind was given, which after inflate is the caller's
     * parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ShapeableImageView ivRvItemVerifyIxreRixRecord;

    @NonNull
    public final TextView tvRvItemVerifyIxreRixRecord;

    private RvItemVerifyIxreRixRecordBinding(@NonNull View rootView,
            @NonNull ShapeableImageView ivRvItemVerifyIxreRixRecord,
            @NonNull TextView tvRvItemVerifyIxreRixRecord) {
        this.rootView = rootView;
        this.ivRvItemVerifyIxreRixRecord = ivRvItemVerifyIxreRixRecord;
        this.tvRvItemVerifyIxreRixRecord = tvRvItemVerifyIxreRixRecord;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemVerifyIxreRixRecordBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws before any inflation, so a null parent never reaches the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.rv_item_verify_apk_detail_record, parent);
        return RvItemVerifyIxreRixRecordBinding.bind(parent);
    }

    @NonNull
    public static RvItemVerifyIxreRixRecordBinding bind(@NonNull View rootView) {
        // On a failed lookup, id still holds the missing view's id for the error message.
        int id;
        missingId: {
            id = R.id.ivRvItemVerifyIxreRixRecord;
            // The lookup's generic result is cast to ShapeableImageView on assignment, so a view
            // of another type with this id would fail with a ClassCastException rather than a
            // null.
            ShapeableImageView ivRvItemVerifyIxreRixRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemVerifyIxreRixRecord == null) {
                break missingId;
            }

            id = R.id.tvRvItemVerifyIxreRixRecord;
            TextView tvRvItemVerifyIxreRixRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemVerifyIxreRixRecord == null) {
                break missingId;
            }

            return new RvItemVerifyIxreRixRecordBinding(rootView,
                    ivRvItemVerifyIxreRixRecord, tvRvItemVerifyIxreRixRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
