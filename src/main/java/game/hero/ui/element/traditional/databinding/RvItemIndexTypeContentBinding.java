/*
 * Gives typed access to the five views of the rv_item_index_type_content layout: a BLTextView
 * background, a ConstraintLayout Flow, a BLImageView, an EpoxyRecyclerView and a title TextView.
 * inflate attaches the layout's contents to the caller's parent and then runs bind on that parent,
 * so the binding wraps the parent rather than a new view. bind checks the five ids in declaration
 * order and fails fast with a NullPointerException that names the first id not found. A binding
 * exists only when all five views were found, so callers can use each public field without a null
 * check.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemIndexTypeContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLTextView bgRvItemIndexTypeContent;

    @NonNull
    public final Flow flowRvItemIndexTypeContent;

    @NonNull
    public final BLImageView ivRvItemIndexTypeContentMore;

    /**
     * The list nested in this item; it is exposed as-is, so its adapter or models are set up by
     * whoever holds the binding.
     */
    @NonNull
    public final EpoxyRecyclerView rvRvItemIndexTypeContent;

    @NonNull
    public final TextView tvRvItemIndexTypeContentTitle;

    private RvItemIndexTypeContentBinding(@NonNull View rootView,
            @NonNull BLTextView bgRvItemIndexTypeContent,
            @NonNull Flow flowRvItemIndexTypeContent,
            @NonNull BLImageView ivRvItemIndexTypeContentMore,
            @NonNull EpoxyRecyclerView rvRvItemIndexTypeContent,
            @NonNull TextView tvRvItemIndexTypeContentTitle) {
        // The constructor is private, so the only ways to get an instance are inflate and bind,
        // and both check every view first.
        this.rootView = rootView;
        this.bgRvItemIndexTypeContent = bgRvItemIndexTypeContent;
        this.flowRvItemIndexTypeContent = flowRvItemIndexTypeContent;
        this.ivRvItemIndexTypeContentMore = ivRvItemIndexTypeContentMore;
        this.rvRvItemIndexTypeContent = rvRvItemIndexTypeContent;
        this.tvRvItemIndexTypeContentTitle = tvRvItemIndexTypeContentTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A binding made by inflate returns the parent it was given, so adding this root to
        // another container would move that parent.
        return rootView;
    }

    @NonNull
    public static RvItemIndexTypeContentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This explicit check makes a null parent fail with the message "parent" before any
        // inflation work starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With no attachToRoot argument and a non-null parent, inflate attaches the views to
        // parent, and that is why bind(parent) can find them.
        inflater.inflate(R.layout.rv_item_index_type_content, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemIndexTypeContentBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below while the
        // happy path returns from inside it.
        missingId: {
            id = R.id.bgRvItemIndexTypeContent;
            BLTextView bgRvItemIndexTypeContent = ViewBindings.findChildViewById(rootView, id);
            if (bgRvItemIndexTypeContent == null) {
                break missingId;
            }

            id = R.id.flowRvItemIndexTypeContent;
            // Flow is a ConstraintLayout helper that is itself a View, so it is found by id like
            // any other child even though it only positions other views.
            Flow flowRvItemIndexTypeContent = ViewBindings.findChildViewById(rootView, id);
            if (flowRvItemIndexTypeContent == null) {
                break missingId;
            }

            id = R.id.ivRvItemIndexTypeContentMore;
            BLImageView ivRvItemIndexTypeContentMore = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemIndexTypeContentMore == null) {
                break missingId;
            }

            id = R.id.rvRvItemIndexTypeContent;
            // The result is cast to EpoxyRecyclerView, so a plain RecyclerView under this id would
            // throw ClassCastException here instead of reaching the missing-id message.
            EpoxyRecyclerView rvRvItemIndexTypeContent = ViewBindings.findChildViewById(rootView, id);
            if (rvRvItemIndexTypeContent == null) {
                break missingId;
            }

            id = R.id.tvRvItemIndexTypeContentTitle;
            TextView tvRvItemIndexTypeContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemIndexTypeContentTitle == null) {
                break missingId;
            }

            // This is reached only when all five lookups returned views, which is what makes the
            // @NonNull fields hold.
            return new RvItemIndexTypeContentBinding(rootView, bgRvItemIndexTypeContent, flowRvItemIndexTypeContent, ivRvItemIndexTypeContentMore, rvRvItemIndexTypeContent, tvRvItemIndexTypeContentTitle);
        }
        // If several ids are absent, only the first one in lookup order appears in the message;
        // for example, a missing flow and title report the flow id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
