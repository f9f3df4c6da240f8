/*
 * Collects the fifteen child views of the dialog_square_publish_more layout, which has a
 * ConstraintLayout root, into final typed fields. inflate builds the layout without letting the
 * inflater attach it, optionally adds it to a parent, and then calls bind; bind can also be called
 * on a root inflated elsewhere. bind looks up each id in a fixed sequence: the close view, four
 * Flow helpers, the divider, five images and four texts. It stops with a NullPointerException
 * naming the first id it cannot find. Only when every lookup succeeds does it call the private
 * constructor, so no field of a constructed instance is null.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;

import game.hero.ui.element.traditional.R;

public final class DialogSquarePublishMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods such as setOnClickListener are available without a
   * cast; the lookup accepts any view class under this id.
   */
  @NonNull
  public final View btnDialogSquarePubMoreClose;

  /**
   * A Flow is a ConstraintLayout helper that lays out the views it references; it is itself a
   * View, separate from the image and text fields below.
   */
  @NonNull
  public final Flow btnDialogSquarePubMoreLong;

  @NonNull
  public final Flow btnDialogSquarePubMorePatch;

  @NonNull
  public final Flow btnDialogSquarePubMoreShort;

  @NonNull
  public final Flow btnDialogSquarePubMoreUload;

  /**
   * Also plain View; the lookup only requires that some view under the root carries this id.
   */
  @NonNull
  public final View dividerDialogSquarePubMore;

  @NonNull
  public final ImageView ivDialogSquarePubMoreClose;

  /**
   * The four BLImageView fields share their suffixes with the Flow and TextView fields, and bind
   * treats all of them as equally required.
   */
  @NonNull
  public final BLImageView ivDialogSquarePubMoreLong;

  @NonNull
  public final BLImageView ivDialogSquarePubMorePatch;

  @NonNull
  public final BLImageView ivDialogSquarePubMoreShort;

  @NonNull
  public final BLImageView ivDialogSquarePubMoreUload;

  @NonNull
  public final TextView tvDialogSquarePubMoreLong;

  @NonNull
  public final TextView tvDialogSquarePubMorePatch;

  @NonNull
  public final TextView tvDialogSquarePubMoreShort;

  @NonNull
  public final TextView tvDialogSquarePubMoreUload;

  /**
   * Private and reached only from bind, which has already found each of the fifteen views; the
   * argument order must match the call in bind, because several parameters share a type and a swap
   * would still compile.
   */
  private DialogSquarePublishMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnDialogSquarePubMoreClose, @NonNull Flow btnDialogSquarePubMoreLong,
      @NonNull Flow btnDialogSquarePubMorePatch, @NonNull Flow btnDialogSquarePubMoreShort,
      @NonNull Flow btnDialogSquarePubMoreUload, @NonNull View dividerDialogSquarePubMore,
      @NonNull ImageView ivDialogSquarePubMoreClose, @NonNull BLImageView ivDialogSquarePubMoreLong,
      @NonNull BLImageView ivDialogSquarePubMorePatch,
      @NonNull BLImageView ivDialogSquarePubMoreShort,
      @NonNull BLImageView ivDialogSquarePubMoreUload, @NonNull TextView tvDialogSquarePubMoreLong,
      @NonNull TextView tvDialogSquarePubMorePatch, @NonNull TextView tvDialogSquarePubMoreShort,
      @NonNull TextView tvDialogSquarePubMoreUload) {
    this.rootView = rootView;
    this.btnDialogSquarePubMoreClose = btnDialogSquarePubMoreClose;
    this.btnDialogSquarePubMoreLong = btnDialogSquarePubMoreLong;
    this.btnDialogSquarePubMorePatch = btnDialogSquarePubMorePatch;
    this.btnDialogSquarePubMoreShort = btnDialogSquarePubMoreShort;
    this.btnDialogSquarePubMoreUload = btnDialogSquarePubMoreUload;
    this.dividerDialogSquarePubMore = dividerDialogSquarePubMore;
    this.ivDialogSquarePubMoreClose = ivDialogSquarePubMoreClose;
    this.ivDialogSquarePubMoreLong = ivDialogSquarePubMoreLong;
    this.ivDialogSquarePubMorePatch = ivDialogSquarePubMorePatch;
    this.ivDialogSquarePubMoreShort = ivDialogSquarePubMoreShort;
    this.ivDialogSquarePubMoreUload = ivDialogSquarePubMoreUload;
    this.tvDialogSquarePubMoreLong = tvDialogSquarePubMoreLong;
    this.tvDialogSquarePubMorePatch = tvDialogSquarePubMorePatch;
    this.tvDialogSquarePubMoreShort = tvDialogSquarePubMoreShort;
    this.tvDialogSquarePubMoreUload = tvDialogSquarePubMoreUload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSquarePublishMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSquarePublishMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout's root, which bind needs; when a
    // parent is given, the inflater still uses it to create the root's layout params.
    View root = inflater.inflate(R.layout.dialog_square_publish_more, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSquarePublishMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both dividerDialogSquarePubMore and tvDialogSquarePubMoreLong are absent, only
      // the divider's name appears, because its check comes sixth and the text's comes twelfth.
      id = R.id.btnDialogSquarePubMoreClose;
      // findChildViewById returns null rather than throwing when nothing matches, which lets each
      // step break out to the shared error path.
      View btnDialogSquarePubMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSquarePubMoreClose == null) {
        break missingId;
      }

      id = R.id.btnDialogSquarePubMoreLong;
      // No cast is written because findChildViewById is generic in its return type; a view of the
      // wrong class under this id would still fail with a ClassCastException at this assignment.
      Flow btnDialogSquarePubMoreLong = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSquarePubMoreLong == null) {
        break missingId;
      }

      id = R.id.btnDialogSquarePubMorePatch;
      Flow btnDialogSquarePubMorePatch = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSquarePubMorePatch == null) {
        break missingId;
      }

      id = R.id.btnDialogSquarePubMoreShort;
      Flow btnDialogSquarePubMoreShort = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSquarePubMoreShort == null) {
        break missingId;
      }

      id = R.id.btnDialogSquarePubMoreUload;
      Flow btnDialogSquarePubMoreUload = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSquarePubMoreUload == null) {
        break missingId;
      }

      id = R.id.dividerDialogSquarePubMore;
      View dividerDialogSquarePubMore = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogSquarePubMore == null) {
        break missingId;
      }

      id = R.id.ivDialogSquarePubMoreClose;
      ImageView ivDialogSquarePubMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSquarePubMoreClose == null) {
        break missingId;
      }

      id = R.id.ivDialogSquarePubMoreLong;
      BLImageView ivDialogSquarePubMoreLong = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSquarePubMoreLong == null) {
        break missingId;
      }

      id = R.id.ivDialogSquarePubMorePatch;
      BLImageView ivDialogSquarePubMorePatch = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSquarePubMorePatch == null) {
        break missingId;
      }

      id = R.id.ivDialogSquarePubMoreShort;
      BLImageView ivDialogSquarePubMoreShort = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSquarePubMoreShort == null) {
        break missingId;
      }

      id = R.id.ivDialogSquarePubMoreUload;
      BLImageView ivDialogSquarePubMoreUload = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSquarePubMoreUload == null) {
        break missingId;
      }

      id = R.id.tvDialogSquarePubMoreLong;
      TextView tvDialogSquarePubMoreLong = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSquarePubMoreLong == null) {
        break missingId;
      }

      id = R.id.tvDialogSquarePubMorePatch;
      TextView tvDialogSquarePubMorePatch = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSquarePubMorePatch == null) {
        break missingId;
      }

      id = R.id.tvDialogSquarePubMoreShort;
      TextView tvDialogSquarePubMoreShort = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSquarePubMoreShort == null) {
        break missingId;
      }

      id = R.id.tvDialogSquarePubMoreUload;
      TextView tvDialogSquarePubMoreUload = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSquarePubMoreUload == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, matching the type getRoot
      // returns.
      return new DialogSquarePublishMoreBinding((ConstraintLayout) rootView,
          btnDialogSquarePubMoreClose, btnDialogSquarePubMoreLong, btnDialogSquarePubMorePatch,
          btnDialogSquarePubMoreShort, btnDialogSquarePubMoreUload, dividerDialogSquarePubMore,
          ivDialogSquarePubMoreClose, ivDialogSquarePubMoreLong, ivDialogSquarePubMorePatch,
          ivDialogSquarePubMoreShort, ivDialogSquarePubMoreUload, tvDialogSquarePubMoreLong,
          tvDialogSquarePubMorePatch, tvDialogSquarePubMoreShort, tvDialogSquarePubMoreUload);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
