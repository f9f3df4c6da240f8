/*
 * Binds the three required child views of the dialog_comment_reply layout, a BLTextView, a
 * BLEditText and a TextView, to non-null fields beside the ConstraintLayout root. Both inflate
 * overloads build the view tree and pass its root to bind. bind checks each ID in turn and either
 * calls the private constructor or throws naming the first ID it could not find.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class DialogCommentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnDialogCommentReply;

  @NonNull
  public final BLEditText etDialogCommentReplyInput;

  @NonNull
  public final TextView tvDialogCommentReplyCount;

  /**
   * Private, so bind is the only way to create an instance and every field holds a view it has
   * already found.
   */
  private DialogCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnDialogCommentReply, @NonNull BLEditText etDialogCommentReplyInput,
      @NonNull TextView tvDialogCommentReplyCount) {
    this.rootView = rootView;
    this.btnDialogCommentReply = btnDialogCommentReply;
    this.etDialogCommentReplyInput = etDialogCommentReplyInput;
    this.tvDialogCommentReplyCount = tvDialogCommentReplyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root's XML layout params are dropped, as LayoutInflater has no
    // parent to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: false keeps the return value the layout root rather
    // than the parent, and the root is added by hand below; a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentReplyBinding bind(@NonNull View rootView) {
    // Keeps the ID last tried; if the button is found but the input is not, it still holds
    // R.id.etDialogCommentReplyInput when the block is left.
    int id;
    missingId: {
      id = R.id.btnDialogCommentReply;
      BLTextView btnDialogCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCommentReply == null) {
        break missingId;
      }

      id = R.id.etDialogCommentReplyInput;
      BLEditText etDialogCommentReplyInput = ViewBindings.findChildViewById(rootView, id);
      if (etDialogCommentReplyInput == null) {
        break missingId;
      }

      id = R.id.tvDialogCommentReplyCount;
      TextView tvDialogCommentReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCommentReplyCount == null) {
        break missingId;
      }

      return new DialogCommentReplyBinding((ConstraintLayout) rootView, btnDialogCommentReply,
          etDialogCommentReplyInput, tvDialogCommentReplyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
