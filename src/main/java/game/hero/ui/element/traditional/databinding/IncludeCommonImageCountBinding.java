/*
 * Binds the include_common_image_count layout, whose children (a Flow, two ImageViews and a
 * TextView) are placed directly into a container supplied by the caller. inflate adds them to
 * parent and binds parent as the root; bind can also be called on any view that already contains
 * these IDs. The lookups check each required child in turn and throw on the first absent one, so a
 * binding is either complete or never created.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class IncludeCommonImageCountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Flow is a ConstraintLayout helper, but it is still a View with an ID, so it is found and
   * required like the others.
   */
  @NonNull
  public final Flow flowImageCount;

  @NonNull
  public final ImageView ivImageCount;

  @NonNull
  public final ImageView ivImageCountSign;

  @NonNull
  public final TextView tvImageCount;

  private IncludeCommonImageCountBinding(@NonNull View rootView, @NonNull Flow flowImageCount,
      @NonNull ImageView ivImageCount, @NonNull ImageView ivImageCountSign,
      @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.flowImageCount = flowImageCount;
    this.ivImageCount = ivImageCount;
    this.ivImageCountSign = ivImageCountSign;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the container the children were added to, not a view inflated from this layout.
    return rootView;
  }

  @NonNull
  public static IncludeCommonImageCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so this check fails fast with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached to parent during inflation; binding then has to start from parent
    // to find them.
    inflater.inflate(R.layout.include_common_image_count, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeCommonImageCountBinding bind(@NonNull View rootView) {
    int id;
    // The order is Flow, icon, sign icon, text. If only tvImageCount is missing, the first three
    // lookups succeed and the error names tvImageCount.
    missingId: {
      id = R.id.flowImageCount;
      Flow flowImageCount = ViewBindings.findChildViewById(rootView, id);
      if (flowImageCount == null) {
        break missingId;
      }

      id = R.id.ivImageCount;
      ImageView ivImageCount = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCount == null) {
        break missingId;
      }

      id = R.id.ivImageCountSign;
      ImageView ivImageCountSign = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCountSign == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      // No cast is needed because the root stays typed as View.
      return new IncludeCommonImageCountBinding(rootView, flowImageCount, ivImageCount,
          ivImageCountSign, tvImageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
