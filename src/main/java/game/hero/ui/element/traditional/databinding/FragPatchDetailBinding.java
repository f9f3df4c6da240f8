/*
 * Gives typed access to the views of the frag_patch_detail layout: a ConstraintLayout root holding
 * one BLTextView and five TextViews. Either inflate overload builds the layout and hands its root
 * to bind, and a view inflated elsewhere can go to bind directly. bind finds each child by id and
 * throws when one is absent, so every public field of a returned instance is non-null.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class FragPatchDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnPatchDetailContinue;

  @NonNull
  public final TextView tvPatchDetailCount;

  @NonNull
  public final TextView tvPatchDetailDesc;

  @NonNull
  public final TextView tvPatchDetailSize;

  @NonNull
  public final TextView tvPatchDetailTime;

  @NonNull
  public final TextView tvPatchDetailTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind has already rejected every
   * null lookup before calling it.
   */
  private FragPatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnPatchDetailContinue, @NonNull TextView tvPatchDetailCount,
      @NonNull TextView tvPatchDetailDesc, @NonNull TextView tvPatchDetailSize,
      @NonNull TextView tvPatchDetailTime, @NonNull TextView tvPatchDetailTitle) {
    this.rootView = rootView;
    this.btnPatchDetailContinue = btnPatchDetailContinue;
    this.tvPatchDetailCount = tvPatchDetailCount;
    this.tvPatchDetailDesc = tvPatchDetailDesc;
    this.tvPatchDetailSize = tvPatchDetailSize;
    this.tvPatchDetailTime = tvPatchDetailTime;
    this.tvPatchDetailTitle = tvPatchDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than the
    // parent, while a non-null parent still supplies its layout params. The addView then attaches
    // it by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_patch_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPatchDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view, skipping the return and reaching
    // the throw. Lookups stop at the first miss, so a root lacking both tvPatchDetailCount and
    // tvPatchDetailTime is reported as missing tvPatchDetailCount only.
    missingId: {
      id = R.id.btnPatchDetailContinue;
      BLTextView btnPatchDetailContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnPatchDetailContinue == null) {
        break missingId;
      }

      id = R.id.tvPatchDetailCount;
      TextView tvPatchDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPatchDetailCount == null) {
        break missingId;
      }

      id = R.id.tvPatchDetailDesc;
      TextView tvPatchDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPatchDetailDesc == null) {
        break missingId;
      }

      id = R.id.tvPatchDetailSize;
      TextView tvPatchDetailSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPatchDetailSize == null) {
        break missingId;
      }

      id = R.id.tvPatchDetailTime;
      TextView tvPatchDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPatchDetailTime == null) {
        break missingId;
      }

      id = R.id.tvPatchDetailTitle;
      TextView tvPatchDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatchDetailTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all six
      // children were found.
      return new FragPatchDetailBinding((ConstraintLayout) rootView, btnPatchDetailContinue,
          tvPatchDetailCount, tvPatchDetailDesc, tvPatchDetailSize, tvPatchDetailTime,
          tvPatchDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
