/*
 * Gives typed access to the dialog_album_posts_create layout through the class name
 * DialogZallaViaCreateBinding. The layout has a ConstraintLayout root with three required
 * children: a BLTextView button, an EditText and an EpoxyRecyclerView. inflate builds the tree and
 * bind checks the three ids in order. The holder is created only if all three are present, and it
 * keeps them in final fields without changing their state.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

/**
 * ViewBinding For {@link game.hero.ui.element.traditional.R.layout#dialog_album_posts_create}
 **/
public final class DialogZallaViaCreateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final BLTextView btnZallaViaCreate;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final EditText etDialogZallaViaCreate;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final EpoxyRecyclerView rvDialogZallaViaCreateImage;

    /**
     * The order is the button, then the text field, then the list, and it must match the argument
     * list in bind.
     */
    private DialogZallaViaCreateBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull BLTextView btnZallaViaCreate,
                                          @NonNull EditText etDialogZallaViaCreate,
                                          @NonNull EpoxyRecyclerView rvDialogZallaViaCreateImage) {
        this.rootView = rootView;
        this.btnZallaViaCreate = btnZallaViaCreate;
        this.etDialogZallaViaCreate = etDialogZallaViaCreate;
        this.rvDialogZallaViaCreateImage = rvDialogZallaViaCreateImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogZallaViaCreateBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // This is shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZallaViaCreateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against parent without attaching gives layout params from parent while still
        // returning the root for bind.
        View view = inflater.inflate(R.layout.dialog_album_posts_create, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogZallaViaCreateBinding bind(@NonNull View rootView) {
        int id;
        // For example, if the EditText id is absent, the block breaks after the button lookup with
        // id set to R.id.etDialogZallaViaCreate. The EpoxyRecyclerView is then never searched for.
        missingId:
        {
            id = R.id.btnZallaViaCreate;
            BLTextView btnZallaViaCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnZallaViaCreate == null) {
                break missingId;
            }

            id = R.id.etDialogZallaViaCreate;
            EditText etDialogZallaViaCreate = ViewBindings.findChildViewById(rootView, id);
            if (etDialogZallaViaCreate == null) {
                break missingId;
            }

            id = R.id.rvDialogZallaViaCreateImage;
            // The requested type is EpoxyRecyclerView, so a plain RecyclerView under this id would
            // fail the cast rather than return null.
            EpoxyRecyclerView rvDialogZallaViaCreateImage = ViewBindings.findChildViewById(rootView, id);
            if (rvDialogZallaViaCreateImage == null) {
                break missingId;
            }

            // The root cast runs last, so a tree with the right children but a
            // non-ConstraintLayout root still fails here.
            return new DialogZallaViaCreateBinding((ConstraintLayout) rootView, btnZallaViaCreate, etDialogZallaViaCreate, rvDialogZallaViaCreateImage);
        }
        // This turns the numeric id left by the break into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
