/*
 * Gives typed access to eight views of the rv_item_patch_uload layout so callers can use each
 * child without looking it up again. inflate attaches the layout's children directly to the given
 * parent and then passes that parent to bind, so the parent itself becomes the root. bind finds
 * every required child in a fixed order and either returns a fully filled instance or throws. As a
 * result, a constructed binding never holds a missing view, and its fields never change after the
 * private constructor sets them.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.ProgressView;

public final class RvItemPatchUloadBinding implements ViewBinding {
  /**
   * Returned by getRoot; when the binding comes from inflate this is the caller's parent, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnRvItemPatchUloadDelete;

  @NonNull
  public final View dividerRvItemPatchUloadZip;

  @NonNull
  public final ProgressView pvRvItemPatchUloadZip;

  @NonNull
  public final TextView tvRvItemPatchUloadZip;

  @NonNull
  public final TextView tvRvItemPatchUloadZipCurSize;

  @NonNull
  public final TextView tvRvItemPatchUloadZipSplitSize;

  @NonNull
  public final TextView tvRvItemPatchUloadZipStatus;

  @NonNull
  public final TextView tvRvItemPatchUloadZipTotalSize;

  /**
   * Only bind calls this, and only after each argument has been found, so no field is ever null.
   */
  private RvItemPatchUloadBinding(@NonNull View rootView, @NonNull ImageView btnRvItemPatchUloadDelete,
      @NonNull View dividerRvItemPatchUloadZip, @NonNull ProgressView pvRvItemPatchUloadZip,
      @NonNull TextView tvRvItemPatchUloadZip, @NonNull TextView tvRvItemPatchUloadZipCurSize,
      @NonNull TextView tvRvItemPatchUloadZipSplitSize, @NonNull TextView tvRvItemPatchUloadZipStatus,
      @NonNull TextView tvRvItemPatchUloadZipTotalSize) {
    this.rootView = rootView;
    this.btnRvItemPatchUloadDelete = btnRvItemPatchUloadDelete;
    this.dividerRvItemPatchUloadZip = dividerRvItemPatchUloadZip;
    this.pvRvItemPatchUloadZip = pvRvItemPatchUloadZip;
    this.tvRvItemPatchUloadZip = tvRvItemPatchUloadZip;
    this.tvRvItemPatchUloadZipCurSize = tvRvItemPatchUloadZipCurSize;
    this.tvRvItemPatchUloadZipSplitSize = tvRvItemPatchUloadZipSplitSize;
    this.tvRvItemPatchUloadZipStatus = tvRvItemPatchUloadZipStatus;
    this.tvRvItemPatchUloadZipTotalSize = tvRvItemPatchUloadZipTotalSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPatchUloadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at runtime, so this explicit test fails early
    // and names the parameter instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new children to parent, so its return value is not
    // needed; bind then searches parent's children.
    inflater.inflate(R.layout.rv_item_patch_uload, parent);
    return RvItemPatchUloadBinding.bind(parent);
  }

  @NonNull
  public static RvItemPatchUloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and the first null result breaks out with id
    // still holding that ID for the error after the block. For example, if the divider is absent,
    // id is R.id.dividerRvItemPatchUloadZip and the later six lookups never run.
    missingId: {
      id = R.id.btnRvItemPatchUloadDelete;
      ImageView btnRvItemPatchUloadDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPatchUloadDelete == null) {
        break missingId;
      }

      id = R.id.dividerRvItemPatchUloadZip;
      View dividerRvItemPatchUloadZip = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemPatchUloadZip == null) {
        break missingId;
      }

      id = R.id.pvRvItemPatchUloadZip;
      // The generic lookup result is cast to ProgressView on assignment, so a view with this ID
      // but another type fails with a cast error rather than returning null.
      ProgressView pvRvItemPatchUloadZip = ViewBindings.findChildViewById(rootView, id);
      if (pvRvItemPatchUloadZip == null) {
        break missingId;
      }

      id = R.id.tvRvItemPatchUloadZip;
      TextView tvRvItemPatchUloadZip = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPatchUloadZip == null) {
        break missingId;
      }

      id = R.id.tvRvItemPatchUloadZipCurSize;
      TextView tvRvItemPatchUloadZipCurSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPatchUloadZipCurSize == null) {
        break missingId;
      }

      id = R.id.tvRvItemPatchUloadZipSplitSize;
      TextView tvRvItemPatchUloadZipSplitSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPatchUloadZipSplitSize == null) {
        break missingId;
      }

      id = R.id.tvRvItemPatchUloadZipStatus;
      TextView tvRvItemPatchUloadZipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPatchUloadZipStatus == null) {
        break missingId;
      }

      id = R.id.tvRvItemPatchUloadZipTotalSize;
      TextView tvRvItemPatchUloadZipTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPatchUloadZipTotalSize == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new RvItemPatchUloadBinding(rootView, btnRvItemPatchUloadDelete,
          dividerRvItemPatchUloadZip, pvRvItemPatchUloadZip, tvRvItemPatchUloadZip,
          tvRvItemPatchUloadZipCurSize, tvRvItemPatchUloadZipSplitSize, tvRvItemPatchUloadZipStatus,
          tvRvItemPatchUloadZipTotalSize);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
