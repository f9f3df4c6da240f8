/*
 * Gathers the divider, icon, label and two info text views of the simple store APK layout into one
 * holder with final public fields. bind checks for each of the five IDs in turn under the given
 * root and builds the holder only when all are present. inflate first adds the layout's views to a
 * parent and then binds that parent, which makes it the root. A missing ID is turned into its
 * resource name and thrown as a NullPointerException, so the caller never gets a partly filled
 * holder.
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

public final class IncludeStoreSimpleApkBinding implements ViewBinding {
  /**
   * With inflate this is the parent ViewGroup rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerRvItemStoreSimpleApk;

  @NonNull
  public final ShapeableImageView ivRvItemStoreSimpleApkIcon;

  @NonNull
  public final TextView tvRvItemStoreSimpleApkInfo2;

  @NonNull
  public final TextView tvRvItemStoreSimpleApkInfo3;

  @NonNull
  public final TextView tvRvItemStoreSimpleApkLabel;

  private IncludeStoreSimpleApkBinding(@NonNull View rootView,
      @NonNull View dividerRvItemStoreSimpleApk,
      @NonNull ShapeableImageView ivRvItemStoreSimpleApkIcon,
      @NonNull TextView tvRvItemStoreSimpleApkInfo2, @NonNull TextView tvRvItemStoreSimpleApkInfo3,
      @NonNull TextView tvRvItemStoreSimpleApkLabel) {
    this.rootView = rootView;
    this.dividerRvItemStoreSimpleApk = dividerRvItemStoreSimpleApk;
    this.ivRvItemStoreSimpleApkIcon = ivRvItemStoreSimpleApkIcon;
    this.tvRvItemStoreSimpleApkInfo2 = tvRvItemStoreSimpleApkInfo2;
    this.tvRvItemStoreSimpleApkInfo3 = tvRvItemStoreSimpleApkInfo3;
    this.tvRvItemStoreSimpleApkLabel = tvRvItemStoreSimpleApkLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStoreSimpleApkBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return; the id left by the last assignment tells the
    // code after the block which view was missing, for example the Info3 ID when the divider, icon
    // and Info2 were found but Info3 was not.
    missingId: {
      id = R.id.dividerRvItemStoreSimpleApk;
      View dividerRvItemStoreSimpleApk = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemStoreSimpleApk == null) {
        break missingId;
      }

      id = R.id.ivRvItemStoreSimpleApkIcon;
      ShapeableImageView ivRvItemStoreSimpleApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemStoreSimpleApkIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemStoreSimpleApkInfo2;
      TextView tvRvItemStoreSimpleApkInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemStoreSimpleApkInfo2 == null) {
        break missingId;
      }

      id = R.id.tvRvItemStoreSimpleApkInfo3;
      TextView tvRvItemStoreSimpleApkInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemStoreSimpleApkInfo3 == null) {
        break missingId;
      }

      id = R.id.tvRvItemStoreSimpleApkLabel;
      TextView tvRvItemStoreSimpleApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemStoreSimpleApkLabel == null) {
        break missingId;
      }

      return new IncludeStoreSimpleApkBinding(rootView, dividerRvItemStoreSimpleApk,
          ivRvItemStoreSimpleApkIcon, tvRvItemStoreSimpleApkInfo2, tvRvItemStoreSimpleApkInfo3,
          tvRvItemStoreSimpleApkLabel);
    }
    // Runs only after a break, because a successful search returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeStoreSimpleApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than later inside the inflater or
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_store_simple_apk, parent);
    return IncludeStoreSimpleApkBinding.bind(parent);
  }
}
