/*
 * Binds the search-result apk list-item layout to typed fields for a background BLView, an image
 * view and three text views. inflate inflates the layout into a parent and then calls bind on that
 * parent. bind may be used alone on a tree that already contains these ids. Each view is looked up
 * once, in the order the fields are declared, and stored in a final field. getRoot returns the
 * view that bind was given.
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
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

/**
 * Construction is private and happens only in bind, after all five lookups return non-null, so
 * every public field can be read without a null check.
 */
public final class RvItemSearchApkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemSearchApk;

  @NonNull
  public final ShapeableImageView ivRvItemSearchApk;

  @NonNull
  public final TextView tvRvItemSearchHomePrepareLabel;

  @NonNull
  public final TextView tvRvItemSearchHomePrepareSize;

  @NonNull
  public final TextView tvRvItemSearchHomePrepareVersion;

  private RvItemSearchApkBinding(@NonNull View rootView, @NonNull BLView bgRvItemSearchApk,
      @NonNull ShapeableImageView ivRvItemSearchApk,
      @NonNull TextView tvRvItemSearchHomePrepareLabel,
      @NonNull TextView tvRvItemSearchHomePrepareSize,
      @NonNull TextView tvRvItemSearchHomePrepareVersion) {
    this.rootView = rootView;
    this.bgRvItemSearchApk = bgRvItemSearchApk;
    this.ivRvItemSearchApk = ivRvItemSearchApk;
    this.tvRvItemSearchHomePrepareLabel = tvRvItemSearchHomePrepareLabel;
    this.tvRvItemSearchHomePrepareSize = tvRvItemSearchHomePrepareSize;
    this.tvRvItemSearchHomePrepareVersion = tvRvItemSearchHomePrepareVersion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSearchApkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookups stop at the first failure. For example, if the label view is absent, id is left
    // at R.id.tvRvItemSearchHomePrepareLabel, the size and version lookups are skipped, and the
    // throw below names the label id.
    missingId: {
      id = R.id.bgRvItemSearchApk;
      BLView bgRvItemSearchApk = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemSearchApk == null) {
        break missingId;
      }

      id = R.id.ivRvItemSearchApk;
      ShapeableImageView ivRvItemSearchApk = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSearchApk == null) {
        break missingId;
      }

      id = R.id.tvRvItemSearchHomePrepareLabel;
      TextView tvRvItemSearchHomePrepareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSearchHomePrepareLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemSearchHomePrepareSize;
      TextView tvRvItemSearchHomePrepareSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSearchHomePrepareSize == null) {
        break missingId;
      }

      id = R.id.tvRvItemSearchHomePrepareVersion;
      TextView tvRvItemSearchHomePrepareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSearchHomePrepareVersion == null) {
        break missingId;
      }

      return new RvItemSearchApkBinding(rootView, bgRvItemSearchApk, ivRvItemSearchApk,
          tvRvItemSearchHomePrepareLabel, tvRvItemSearchHomePrepareSize,
          tvRvItemSearchHomePrepareVersion);
    }
    // The id left by the failed step is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemSearchApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check fails fast with the message parent, since @NonNull alone does not stop a null at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Supplying parent as the root attaches the inflated views under it, so bind has to search
    // parent to find them.
    inflater.inflate(R.layout.rv_item_search_apk, parent);
    return RvItemSearchApkBinding.bind(parent);
  }
}
