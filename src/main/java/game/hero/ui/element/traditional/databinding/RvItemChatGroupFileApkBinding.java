/*
 * Holds typed references to the four views of the rv_item_chat_group_file_apk layout: a BLView
 * background, two plain View holders and a ShapeableImageView. inflate attaches the layout's views
 * to the given parent and binds that parent. bind checks the ids in order and throws a
 * NullPointerException naming the first missing one, so every field of a returned binding is
 * non-null.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemChatGroupFileApkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemChatGroupFileApk;

  /**
   * Uses the same id as the album row binding's field of this name, so both row layouts define a
   * view with this id.
   */
  @NonNull
  public final View holderRvItemChatGroupFileBottom;

  @NonNull
  public final View holderRvItemChatGroupFileDelete;

  @NonNull
  public final ShapeableImageView ivRvItemChatGroupFileApk;

  private RvItemChatGroupFileApkBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemChatGroupFileApk,
      @NonNull View holderRvItemChatGroupFileBottom,
      @NonNull View holderRvItemChatGroupFileDelete,
      @NonNull ShapeableImageView ivRvItemChatGroupFileApk) {
    this.rootView = rootView;
    this.bgRvItemChatGroupFileApk = bgRvItemChatGroupFileApk;
    this.holderRvItemChatGroupFileBottom = holderRvItemChatGroupFileBottom;
    this.holderRvItemChatGroupFileDelete = holderRvItemChatGroupFileDelete;
    this.ivRvItemChatGroupFileApk = ivRvItemChatGroupFileApk;
  }

  /**
   * Returns the exact view given to bind, which after inflate is the caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemChatGroupFileApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent, so the inflate result is not kept and parent is searched
    // instead.
    inflater.inflate(R.layout.rv_item_chat_group_file_apk, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemChatGroupFileApkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path can name the view that was missing.
      id = R.id.bgRvItemChatGroupFileApk;
      BLView bgRvItemChatGroupFileApk = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemChatGroupFileApk == null) {
        break missingId;
      }

      id = R.id.holderRvItemChatGroupFileBottom;
      View holderRvItemChatGroupFileBottom = ViewBindings.findChildViewById(rootView, id);
      if (holderRvItemChatGroupFileBottom == null) {
        break missingId;
      }

      id = R.id.holderRvItemChatGroupFileDelete;
      View holderRvItemChatGroupFileDelete = ViewBindings.findChildViewById(rootView, id);
      if (holderRvItemChatGroupFileDelete == null) {
        break missingId;
      }

      id = R.id.ivRvItemChatGroupFileApk;
      ShapeableImageView ivRvItemChatGroupFileApk = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemChatGroupFileApk == null) {
        break missingId;
      }

      return new RvItemChatGroupFileApkBinding(rootView, bgRvItemChatGroupFileApk,
          holderRvItemChatGroupFileBottom, holderRvItemChatGroupFileDelete, ivRvItemChatGroupFileApk
          );
    }
    // Runs only after a break; the name lookup turns the failing id into text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
