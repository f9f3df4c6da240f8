/*
 * Wraps a banner list item holding a preview image, an Epoxy recycler and a tip text. inflate adds
 * the rv_item_manage_apk_banner layout to the given parent and binds against that parent, so the
 * root of the returned holder is the parent. bind can also be called on its own to wrap a view
 * that is already inflated. Lookup stops at the first missing id and throws with that id's
 * resource name.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemSolveRioBannerBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivSolveRioBannerPreview;

  @NonNull
  public final EpoxyRecyclerView rvSolveRioBanner;

  @NonNull
  public final TextView tvSolveRioTipBanner;

  private RvItemSolveRioBannerBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivSolveRioBannerPreview,
      @NonNull EpoxyRecyclerView rvSolveRioBanner, @NonNull TextView tvSolveRioTipBanner) {
    this.rootView = rootView;
    this.ivSolveRioBannerPreview = ivSolveRioBannerPreview;
    this.rvSolveRioBanner = rvSolveRioBanner;
    this.tvSolveRioTipBanner = tvSolveRioTipBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSolveRioBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout inflated here is rv_item_manage_apk_banner. It must contain all three ids checked
    // in bind, anywhere beneath parent, or binding throws.
    inflater.inflate(R.layout.rv_item_manage_apk_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemSolveRioBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.ivSolveRioBannerPreview;
      ShapeableImageView ivSolveRioBannerPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivSolveRioBannerPreview == null) {
        break missingId;
      }

      id = R.id.rvSolveRioBanner;
      EpoxyRecyclerView rvSolveRioBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvSolveRioBanner == null) {
        break missingId;
      }

      id = R.id.tvSolveRioTipBanner;
      TextView tvSolveRioTipBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioTipBanner == null) {
        break missingId;
      }

      return new RvItemSolveRioBannerBinding(rootView, ivSolveRioBannerPreview, rvSolveRioBanner,
          tvSolveRioTipBanner);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
