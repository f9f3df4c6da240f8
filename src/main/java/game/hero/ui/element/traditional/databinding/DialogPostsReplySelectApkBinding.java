/*
 * Binds the dialog_posts_reply_select_apk layout to four child views, a close image view, a
 * recycler view, a placeholder view and a title text view, together with the root. inflate creates
 * the tree and passes its root to bind, which resolves the IDs in field order and returns a
 * binding only when every lookup succeeds. The first missing ID ends the search and is reported by
 * resource name in a NullPointerException; a root that is not a ConstraintLayout fails the cast in
 * bind.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class DialogPostsReplySelectApkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDialogPostsReplySelectApkClose;

  @NonNull
  public final EpoxyRecyclerView rvDialogPostsReplySelectApkSearch;

  /**
   * A placeholder view that bind requires, so it must be present in the layout even though nothing
   * here reads it.
   */
  @NonNull
  public final BLView spaceHolderSearch;

  @NonNull
  public final TextView tvDialogPostsReplySelectApkTitle;

  private DialogPostsReplySelectApkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDialogPostsReplySelectApkClose,
      @NonNull EpoxyRecyclerView rvDialogPostsReplySelectApkSearch,
      @NonNull BLView spaceHolderSearch, @NonNull TextView tvDialogPostsReplySelectApkTitle) {
    this.rootView = rootView;
    this.btnDialogPostsReplySelectApkClose = btnDialogPostsReplySelectApkClose;
    this.rvDialogPostsReplySelectApkSearch = rvDialogPostsReplySelectApkSearch;
    this.spaceHolderSearch = spaceHolderSearch;
    this.tvDialogPostsReplySelectApkTitle = tvDialogPostsReplySelectApkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostsReplySelectApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attaching turned off, so the root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostsReplySelectApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater in every case, because attaching through it would return the
    // parent; the view is attached by hand below and bind receives the new root.
    View root = inflater.inflate(R.layout.dialog_posts_reply_select_apk, parent, false);
    // attachToParent set to true assumes a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostsReplySelectApkBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the labelled block is left early this is the first ID
    // with no matching view.
    int id;
    missingId: {
      id = R.id.btnDialogPostsReplySelectApkClose;
      ImageView btnDialogPostsReplySelectApkClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPostsReplySelectApkClose == null) {
        break missingId;
      }

      id = R.id.rvDialogPostsReplySelectApkSearch;
      EpoxyRecyclerView rvDialogPostsReplySelectApkSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogPostsReplySelectApkSearch == null) {
        break missingId;
      }

      // Checked third; if this and the title were both missing, only this ID would appear in the
      // message.
      id = R.id.spaceHolderSearch;
      BLView spaceHolderSearch = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolderSearch == null) {
        break missingId;
      }

      id = R.id.tvDialogPostsReplySelectApkTitle;
      TextView tvDialogPostsReplySelectApkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPostsReplySelectApkTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return views; the cast to ConstraintLayout throws if
      // the root is another type.
      return new DialogPostsReplySelectApkBinding((ConstraintLayout) rootView,
          btnDialogPostsReplySelectApkClose, rvDialogPostsReplySelectApkSearch, spaceHolderSearch,
          tvDialogPostsReplySelectApkTitle);
    }
    // Builds a readable name from the numeric ID so the exception shows which required view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
