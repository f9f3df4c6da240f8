/*
 * Binds the dialog_loading layout's Lottie animation view and its text view to fields. inflate
 * creates the tree, and bind checks that both children exist before building the binding. If
 * either one is missing, bind throws with that child's resource name.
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

import com.airbnb.lottie.LottieAnimationView;

import game.hero.ui.element.traditional.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavDialogLoading;

  @NonNull
  public final TextView tvDialogLoading;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavDialogLoading, @NonNull TextView tvDialogLoading) {
    this.rootView = rootView;
    this.lavDialogLoading = lavDialogLoading;
    this.tvDialogLoading = tvDialogLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to the parent afterwards only when asked, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The animation view is looked up first. If it is absent, the text view is never searched, and
    // the error names the animation id.
    missingId: {
      id = R.id.lavDialogLoading;
      LottieAnimationView lavDialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavDialogLoading == null) {
        break missingId;
      }

      id = R.id.tvDialogLoading;
      TextView tvDialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLoading == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogLoadingBinding((ConstraintLayout) rootView, lavDialogLoading,
          tvDialogLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
