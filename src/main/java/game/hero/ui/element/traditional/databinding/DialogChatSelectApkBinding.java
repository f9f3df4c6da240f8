/*
 * Gives typed access to the seven child views of the dialog_chat_select_apk layout, whose root
 * must be a BLConstraintLayout. inflate builds the view tree and passes it to bind; bind can also
 * be called alone on an existing tree. bind resolves each ID in turn and builds the binding
 * through the private constructor once all are found; otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class DialogChatSelectApkBinding implements ViewBinding {
  /**
   * getRoot returns this with its BLConstraintLayout type rather than as a plain View.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Typed as TextView, unlike the BLTextView fields, so any TextView or subclass under this ID is
   * accepted.
   */
  @NonNull
  public final TextView btnDialogChatSelectApkClose;

  @NonNull
  public final BLTextView btnDialogChatSelectApkLocal;

  @NonNull
  public final BLTextView btnDialogChatSelectApkRemote;

  @NonNull
  public final Flow flowDialogChatSelectApkBtn;

  @NonNull
  public final EpoxyRecyclerView rvDialogChatSelectApk;

  /**
   * Typed as plain View, so a widget of any class under this ID satisfies bind.
   */
  @NonNull
  public final View spaceHolderSearch;

  @NonNull
  public final TextView tvDialogChatSelectApkTitle;

  private DialogChatSelectApkBinding(@NonNull BLConstraintLayout rootView,
      @NonNull TextView btnDialogChatSelectApkClose,
      @NonNull BLTextView btnDialogChatSelectApkLocal,
      @NonNull BLTextView btnDialogChatSelectApkRemote, @NonNull Flow flowDialogChatSelectApkBtn,
      @NonNull EpoxyRecyclerView rvDialogChatSelectApk, @NonNull View spaceHolderSearch,
      @NonNull TextView tvDialogChatSelectApkTitle) {
    this.rootView = rootView;
    this.btnDialogChatSelectApkClose = btnDialogChatSelectApkClose;
    this.btnDialogChatSelectApkLocal = btnDialogChatSelectApkLocal;
    this.btnDialogChatSelectApkRemote = btnDialogChatSelectApkRemote;
    this.flowDialogChatSelectApkBtn = flowDialogChatSelectApkBtn;
    this.rvDialogChatSelectApk = rvDialogChatSelectApk;
    this.spaceHolderSearch = spaceHolderSearch;
    this.tvDialogChatSelectApkTitle = tvDialogChatSelectApkTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatSelectApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSelectApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root; until addView attaches
    // it, parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_chat_select_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSelectApkBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return, so control falls through to
    // the exception.
    missingId: {
      id = R.id.btnDialogChatSelectApkClose;
      TextView btnDialogChatSelectApkClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogChatSelectApkClose == null) {
        break missingId;
      }

      id = R.id.btnDialogChatSelectApkLocal;
      BLTextView btnDialogChatSelectApkLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogChatSelectApkLocal == null) {
        break missingId;
      }

      id = R.id.btnDialogChatSelectApkRemote;
      BLTextView btnDialogChatSelectApkRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogChatSelectApkRemote == null) {
        break missingId;
      }

      id = R.id.flowDialogChatSelectApkBtn;
      Flow flowDialogChatSelectApkBtn = ViewBindings.findChildViewById(rootView, id);
      if (flowDialogChatSelectApkBtn == null) {
        break missingId;
      }

      id = R.id.rvDialogChatSelectApk;
      EpoxyRecyclerView rvDialogChatSelectApk = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogChatSelectApk == null) {
        break missingId;
      }

      id = R.id.spaceHolderSearch;
      View spaceHolderSearch = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolderSearch == null) {
        break missingId;
      }

      id = R.id.tvDialogChatSelectApkTitle;
      TextView tvDialogChatSelectApkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogChatSelectApkTitle == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, which throws ClassCastException if the root
      // is some other layout class.
      return new DialogChatSelectApkBinding((BLConstraintLayout) rootView,
          btnDialogChatSelectApkClose, btnDialogChatSelectApkLocal, btnDialogChatSelectApkRemote,
          flowDialogChatSelectApkBtn, rvDialogChatSelectApk, spaceHolderSearch,
          tvDialogChatSelectApkTitle);
    }
    // Example: if spaceHolderSearch is missing, the lookups stop there with id equal to
    // R.id.spaceHolderSearch. tvDialogChatSelectApkTitle is never looked up, and the message ends
    // with id/spaceHolderSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
