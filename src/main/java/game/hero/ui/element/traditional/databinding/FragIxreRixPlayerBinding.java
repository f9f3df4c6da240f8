/*
 * Gives typed access to the frag_apk_detail_player layout, rooted at a ConstraintLayout, through
 * six fields: a BLView, a ShapeableImageView, a ProgressBtnView, two Space views and a TextView.
 * inflate loads that layout resource and passes the root to bind. bind resolves the six ids in
 * declaration order and constructs the object only when every lookup succeeds. Otherwise it throws
 * a NullPointerException naming the first missing id, so every field of a returned instance is
 * non-null.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.ProgressBtnView;

public final class FragIxreRixPlayerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It comes from a cast in bind, so the layout root must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView btnIxreRixPlayerReport;

  @NonNull
  public final ShapeableImageView ivIxreRixPlayerIcon;

  /**
   * A ProgressBtnView from this module's weight package. bind casts the view found at this id to
   * it, so a different view class there throws ClassCastException.
   */
  @NonNull
  public final ProgressBtnView pbvIxreRixPlayer;

  @NonNull
  public final Space spaceIxreRixPlayerIcon1;

  @NonNull
  public final Space spaceIxreRixPlayerIcon2;

  @NonNull
  public final TextView tvIxreRixPlayerLabel;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private FragIxreRixPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView btnIxreRixPlayerReport, @NonNull ShapeableImageView ivIxreRixPlayerIcon,
      @NonNull ProgressBtnView pbvIxreRixPlayer, @NonNull Space spaceIxreRixPlayerIcon1,
      @NonNull Space spaceIxreRixPlayerIcon2, @NonNull TextView tvIxreRixPlayerLabel) {
    this.rootView = rootView;
    this.btnIxreRixPlayerReport = btnIxreRixPlayerReport;
    this.ivIxreRixPlayerIcon = ivIxreRixPlayerIcon;
    this.pbvIxreRixPlayer = pbvIxreRixPlayer;
    this.spaceIxreRixPlayerIcon1 = spaceIxreRixPlayerIcon1;
    this.spaceIxreRixPlayerIcon2 = spaceIxreRixPlayerIcon2;
    this.tvIxreRixPlayerLabel = tvIxreRixPlayerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIxreRixPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIxreRixPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource loaded is frag_apk_detail_player. parent only supplies layout params, and
    // addView attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_apk_detail_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIxreRixPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw, and id holds the id that failed.
    // Example: with the report view and icon present but pbvIxreRixPlayer absent, id is
    // R.id.pbvIxreRixPlayer, that name is reported, and the two Space lookups and the label lookup
    // are skipped.
    missingId: {
      id = R.id.btnIxreRixPlayerReport;
      BLView btnIxreRixPlayerReport = ViewBindings.findChildViewById(rootView, id);
      if (btnIxreRixPlayerReport == null) {
        break missingId;
      }

      id = R.id.ivIxreRixPlayerIcon;
      ShapeableImageView ivIxreRixPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIxreRixPlayerIcon == null) {
        break missingId;
      }

      id = R.id.pbvIxreRixPlayer;
      ProgressBtnView pbvIxreRixPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pbvIxreRixPlayer == null) {
        break missingId;
      }

      // The two Spaces are separate required lookups, checked in numeric order, so the first
      // absent one is the one named.
      id = R.id.spaceIxreRixPlayerIcon1;
      Space spaceIxreRixPlayerIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceIxreRixPlayerIcon1 == null) {
        break missingId;
      }

      id = R.id.spaceIxreRixPlayerIcon2;
      Space spaceIxreRixPlayerIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceIxreRixPlayerIcon2 == null) {
        break missingId;
      }

      id = R.id.tvIxreRixPlayerLabel;
      TextView tvIxreRixPlayerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIxreRixPlayerLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new FragIxreRixPlayerBinding((ConstraintLayout) rootView,
          btnIxreRixPlayerReport, ivIxreRixPlayerIcon, pbvIxreRixPlayer,
          spaceIxreRixPlayerIcon1, spaceIxreRixPlayerIcon2, tvIxreRixPlayerLabel);
    }
    // Turns the failing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
