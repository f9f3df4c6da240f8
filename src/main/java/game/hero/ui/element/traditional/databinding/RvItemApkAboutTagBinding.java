/*
 * Gives typed access to the Flow helper, image view and text view of the rv_item_apk_about_tag
 * layout. inflate attaches that layout's views to the given parent and binds the parent itself,
 * while bind can also be called on a view that is already inflated. bind requires all three
 * children, and the first one not found under the root ends the lookups and has its resource name
 * put into a NullPointerException.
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

public final class RvItemApkAboutTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemApkAboutTag;

  @NonNull
  public final ImageView ivRvItemApkAboutTag;

  @NonNull
  public final TextView tvRvItemApkAboutTag;

  private RvItemApkAboutTagBinding(@NonNull View rootView, @NonNull Flow flowRvItemApkAboutTag,
      @NonNull ImageView ivRvItemApkAboutTag, @NonNull TextView tvRvItemApkAboutTag) {
    this.rootView = rootView;
    this.flowRvItemApkAboutTag = flowRvItemApkAboutTag;
    this.ivRvItemApkAboutTag = ivRvItemApkAboutTag;
    this.tvRvItemApkAboutTag = tvRvItemApkAboutTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemApkAboutTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new views to parent, which is
    // why parent, not a fresh view, is what getRoot later returns.
    inflater.inflate(R.layout.rv_item_apk_about_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemApkAboutTagBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups stop at the first null, so if the Flow and the text view are both absent, only the
    // Flow's ID is reported.
    missingId: {
      id = R.id.flowRvItemApkAboutTag;
      Flow flowRvItemApkAboutTag = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemApkAboutTag == null) {
        break missingId;
      }

      id = R.id.ivRvItemApkAboutTag;
      ImageView ivRvItemApkAboutTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemApkAboutTag == null) {
        break missingId;
      }

      id = R.id.tvRvItemApkAboutTag;
      TextView tvRvItemApkAboutTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemApkAboutTag == null) {
        break missingId;
      }

      return new RvItemApkAboutTagBinding(rootView, flowRvItemApkAboutTag, ivRvItemApkAboutTag,
          tvRvItemApkAboutTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
