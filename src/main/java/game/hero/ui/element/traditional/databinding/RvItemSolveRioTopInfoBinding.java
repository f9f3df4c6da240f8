/*
 * Binds six views of the rv_item_manage_apk_top_info layout: the edit button btnSolveRioLabelEdit,
 * the Flow helper flowSolveRioLabel, the ShapeableImageView ivSolveRioIcon and three text views,
 * tvSolveRioLabel, tvSolveRioPkgName and tvSolveRioSignSha256. inflate attaches the layout's views
 * to a parent and binds from there. bind resolves each id under the root and returns an instance
 * whose fields are all set, or throws with the resource name of the missing view. The class holds
 * references only and sets no text or images itself.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemSolveRioTopInfoBinding implements ViewBinding {
  /**
   * This is the view bind was given; after inflate it is the parent, which getRoot returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView btnSolveRioLabelEdit;

  @NonNull
  public final Flow flowSolveRioLabel;

  @NonNull
  public final ShapeableImageView ivSolveRioIcon;

  @NonNull
  public final TextView tvSolveRioLabel;

  @NonNull
  public final TextView tvSolveRioPkgName;

  @NonNull
  public final TextView tvSolveRioSignSha256;

  private RvItemSolveRioTopInfoBinding(@NonNull View rootView,
      @NonNull BLTextView btnSolveRioLabelEdit, @NonNull Flow flowSolveRioLabel,
      @NonNull ShapeableImageView ivSolveRioIcon, @NonNull TextView tvSolveRioLabel,
      @NonNull TextView tvSolveRioPkgName, @NonNull TextView tvSolveRioSignSha256) {
    this.rootView = rootView;
    this.btnSolveRioLabelEdit = btnSolveRioLabelEdit;
    this.flowSolveRioLabel = flowSolveRioLabel;
    this.ivSolveRioIcon = ivSolveRioIcon;
    this.tvSolveRioLabel = tvSolveRioLabel;
    this.tvSolveRioPkgName = tvSolveRioPkgName;
    this.tvSolveRioSignSha256 = tvSolveRioSignSha256;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSolveRioTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs before inflating, so a null parent throws with the message "parent" and
    // nothing is added anywhere.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_manage_apk_top_info, parent);
    return bind(parent);
  }

  /**
   * Lookups run in field order, and the first absent id stops the search. A layout missing both
   * the edit button and the icon reports only btnSolveRioLabelEdit.
   */
  @NonNull
  public static RvItemSolveRioTopInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnSolveRioLabelEdit;
      BLTextView btnSolveRioLabelEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioLabelEdit == null) {
        break missingId;
      }

      id = R.id.flowSolveRioLabel;
      // Flow is a ConstraintLayout helper rather than an ordinary content view, yet it is required
      // like the others, and its absence stops binding.
      Flow flowSolveRioLabel = ViewBindings.findChildViewById(rootView, id);
      if (flowSolveRioLabel == null) {
        break missingId;
      }

      id = R.id.ivSolveRioIcon;
      ShapeableImageView ivSolveRioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSolveRioIcon == null) {
        break missingId;
      }

      id = R.id.tvSolveRioLabel;
      TextView tvSolveRioLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioLabel == null) {
        break missingId;
      }

      id = R.id.tvSolveRioPkgName;
      TextView tvSolveRioPkgName = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioPkgName == null) {
        break missingId;
      }

      // This is the last lookup: reaching it means the other five views were found, and a null
      // here reports tvSolveRioSignSha256.
      id = R.id.tvSolveRioSignSha256;
      TextView tvSolveRioSignSha256 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioSignSha256 == null) {
        break missingId;
      }

      return new RvItemSolveRioTopInfoBinding(rootView, btnSolveRioLabelEdit, flowSolveRioLabel,
          ivSolveRioIcon, tvSolveRioLabel, tvSolveRioPkgName, tvSolveRioSignSha256);
    }
    // This is the shared exit for every failed lookup; id still holds whichever id the break left
    // with, and getResourceName expands it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
