/*
 * Binds the title, the two buttons and the two dividers of the dialog_create_album_exit layout to
 * non-null fields beside the ConstraintLayout root. The inflate overloads build the tree and call
 * bind, which resolves the five IDs in order and either constructs the binding or throws naming
 * the first one it could not find. The buttons are plain TextViews and no listeners are set here,
 * so click handling belongs to the caller.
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

import game.hero.ui.element.traditional.R;

public final class DialogCreateAlbumExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCreateAlbumExitCancel;

  @NonNull
  public final TextView btnCreateAlbumExitContinue;

  /**
   * Both dividers are typed as plain View, so only generic View methods such as visibility are
   * available through them.
   */
  @NonNull
  public final View dividerCreateAlbumExitHorizontal;

  @NonNull
  public final View dividerCreateAlbumExitVertical;

  @NonNull
  public final TextView tvCreateAlbumExitTitle;

  private DialogCreateAlbumExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCreateAlbumExitCancel, @NonNull TextView btnCreateAlbumExitContinue,
      @NonNull View dividerCreateAlbumExitHorizontal,
      @NonNull View dividerCreateAlbumExitVertical, @NonNull TextView tvCreateAlbumExitTitle) {
    this.rootView = rootView;
    this.btnCreateAlbumExitCancel = btnCreateAlbumExitCancel;
    this.btnCreateAlbumExitContinue = btnCreateAlbumExitContinue;
    this.dividerCreateAlbumExitHorizontal = dividerCreateAlbumExitHorizontal;
    this.dividerCreateAlbumExitVertical = dividerCreateAlbumExitVertical;
    this.tvCreateAlbumExitTitle = tvCreateAlbumExitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateAlbumExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached and must be added to a
    // window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateAlbumExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent build the root's layout params while the method
    // still returns the root.
    View root = inflater.inflate(R.layout.dialog_create_album_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateAlbumExitBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the view that failed: with
    // both buttons found and the horizontal divider missing, it ends as
    // R.id.dividerCreateAlbumExitHorizontal.
    int id;
    missingId: {
      id = R.id.btnCreateAlbumExitCancel;
      TextView btnCreateAlbumExitCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAlbumExitCancel == null) {
        break missingId;
      }

      id = R.id.btnCreateAlbumExitContinue;
      TextView btnCreateAlbumExitContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAlbumExitContinue == null) {
        break missingId;
      }

      id = R.id.dividerCreateAlbumExitHorizontal;
      View dividerCreateAlbumExitHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerCreateAlbumExitHorizontal == null) {
        break missingId;
      }

      id = R.id.dividerCreateAlbumExitVertical;
      View dividerCreateAlbumExitVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerCreateAlbumExitVertical == null) {
        break missingId;
      }

      id = R.id.tvCreateAlbumExitTitle;
      TextView tvCreateAlbumExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAlbumExitTitle == null) {
        break missingId;
      }

      return new DialogCreateAlbumExitBinding((ConstraintLayout) rootView,
          btnCreateAlbumExitCancel, btnCreateAlbumExitContinue, dividerCreateAlbumExitHorizontal, dividerCreateAlbumExitVertical, tvCreateAlbumExitTitle);
    }
    // Only reached through a break; the message carries the full resource name of the ID held in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
