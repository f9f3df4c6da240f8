/*
 * Wraps the rv_item_patch_uload_tip layout, which exposes no child views, so the binding keeps
 * only its root. inflate attaches the layout to parent and binds parent itself.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import game.hero.ui.element.traditional.R;

public final class RvItemPatchUloadTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RvItemPatchUloadTipBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPatchUloadTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_patch_uload_tip, parent);
    return RvItemPatchUloadTipBinding.bind(parent);
  }

  @NonNull
  public static RvItemPatchUloadTipBinding bind(@NonNull View rootView) {
    // No child lookups can fail here, so an explicit null test on the root is the only check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvItemPatchUloadTipBinding(rootView);
  }
}
