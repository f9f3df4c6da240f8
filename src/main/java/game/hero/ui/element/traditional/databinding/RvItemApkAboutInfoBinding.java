/*
 * Gives typed access to the two text views of the rv_item_apk_about_info layout. inflate adds that
 * layout's views to the supplied parent and passes the parent to bind, so the parent becomes the
 * root. bind looks up each required child by ID under the root, then either builds the binding or
 * throws a NullPointerException naming the first ID it could not find. Instances come only from
 * bind, since the constructor is private.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemApkAboutInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRvItemApkAboutInfoInfo;

  @NonNull
  public final TextView tvRvItemApkAboutInfoTitle;

  private RvItemApkAboutInfoBinding(@NonNull View rootView,
      @NonNull TextView tvRvItemApkAboutInfoInfo, @NonNull TextView tvRvItemApkAboutInfoTitle) {
    this.rootView = rootView;
    this.tvRvItemApkAboutInfoInfo = tvRvItemApkAboutInfoInfo;
    this.tvRvItemApkAboutInfoTitle = tvRvItemApkAboutInfoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemApkAboutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_apk_about_info, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemApkAboutInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tvRvItemApkAboutInfoInfo;
      TextView tvRvItemApkAboutInfoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemApkAboutInfoInfo == null) {
        break missingId;
      }

      id = R.id.tvRvItemApkAboutInfoTitle;
      TextView tvRvItemApkAboutInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemApkAboutInfoTitle == null) {
        break missingId;
      }

      return new RvItemApkAboutInfoBinding(rootView, tvRvItemApkAboutInfoInfo,
          tvRvItemApkAboutInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
