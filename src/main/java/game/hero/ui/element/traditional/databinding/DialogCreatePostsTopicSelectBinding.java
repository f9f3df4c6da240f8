/*
 * Binds the views of the dialog_create_posts_topic_select layout to typed fields under the
 * androidx ViewBinding contract. Either inflate overload creates the view tree and passes its root
 * to bind. bind looks up each of the eight required children by id. When all are found it hands
 * them to the private constructor; otherwise it throws with the resource name of the first one
 * missing. Since only bind creates instances, every field of a returned binding refers to a real,
 * non-null view.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class DialogCreatePostsTopicSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDialogTopicSelectCancel;

  @NonNull
  public final BLTextView btnDialogTopicSelectSave;

  @NonNull
  public final View dividerDialogTopicSelect;

  @NonNull
  public final EpoxyRecyclerView rvDialogTopicSelectIn;

  @NonNull
  public final EpoxyRecyclerView rvDialogTopicSelectNot;

  @NonNull
  public final TextView tvDialogTopicSelectIn;

  @NonNull
  public final TextView tvDialogTopicSelectNot;

  @NonNull
  public final TextView tvDialogTopicSelectTitle;

  /**
   * Private so that bind is the only creator, which means no field can be stored before its lookup
   * has passed the null check.
   */
  private DialogCreatePostsTopicSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDialogTopicSelectCancel, @NonNull BLTextView btnDialogTopicSelectSave,
      @NonNull View dividerDialogTopicSelect, @NonNull EpoxyRecyclerView rvDialogTopicSelectIn,
      @NonNull EpoxyRecyclerView rvDialogTopicSelectNot, @NonNull TextView tvDialogTopicSelectIn,
      @NonNull TextView tvDialogTopicSelectNot, @NonNull TextView tvDialogTopicSelectTitle) {
    this.rootView = rootView;
    this.btnDialogTopicSelectCancel = btnDialogTopicSelectCancel;
    this.btnDialogTopicSelectSave = btnDialogTopicSelectSave;
    this.dividerDialogTopicSelect = dividerDialogTopicSelect;
    this.rvDialogTopicSelectIn = rvDialogTopicSelectIn;
    this.rvDialogTopicSelectNot = rvDialogTopicSelectNot;
    this.tvDialogTopicSelectIn = tvDialogTopicSelectIn;
    this.tvDialogTopicSelectNot = tvDialogTopicSelectNot;
    this.tvDialogTopicSelectTitle = tvDialogTopicSelectTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePostsTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, so the result carries no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePostsTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and attachToRoot is false so
    // inflate returns the layout root itself rather than the parent. Attaching happens separately
    // just below.
    View root = inflater.inflate(R.layout.dialog_create_posts_topic_select, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must also supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePostsTopicSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was not found. For example, if both buttons are found but dividerDialogTopicSelect
    // is not, the block is left with id equal to R.id.dividerDialogTopicSelect and later views are
    // never searched.
    missingId: {
      id = R.id.btnDialogTopicSelectCancel;
      // findChildViewById infers its return type from this variable, so a view with this id of an
      // incompatible class fails with ClassCastException instead of returning null.
      TextView btnDialogTopicSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTopicSelectCancel == null) {
        break missingId;
      }

      id = R.id.btnDialogTopicSelectSave;
      BLTextView btnDialogTopicSelectSave = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTopicSelectSave == null) {
        break missingId;
      }

      id = R.id.dividerDialogTopicSelect;
      View dividerDialogTopicSelect = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogTopicSelect == null) {
        break missingId;
      }

      id = R.id.rvDialogTopicSelectIn;
      EpoxyRecyclerView rvDialogTopicSelectIn = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogTopicSelectIn == null) {
        break missingId;
      }

      id = R.id.rvDialogTopicSelectNot;
      EpoxyRecyclerView rvDialogTopicSelectNot = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogTopicSelectNot == null) {
        break missingId;
      }

      id = R.id.tvDialogTopicSelectIn;
      TextView tvDialogTopicSelectIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTopicSelectIn == null) {
        break missingId;
      }

      id = R.id.tvDialogTopicSelectNot;
      TextView tvDialogTopicSelectNot = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTopicSelectNot == null) {
        break missingId;
      }

      id = R.id.tvDialogTopicSelectTitle;
      TextView tvDialogTopicSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTopicSelectTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; casting rootView throws ClassCastException
      // if the bound root is not a ConstraintLayout.
      return new DialogCreatePostsTopicSelectBinding((ConstraintLayout) rootView,
          btnDialogTopicSelectCancel, btnDialogTopicSelectSave, dividerDialogTopicSelect,
          rvDialogTopicSelectIn, rvDialogTopicSelectNot, tvDialogTopicSelectIn,
          tvDialogTopicSelectNot, tvDialogTopicSelectTitle);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so the message
    // reads, for example, "...id/dividerDialogTopicSelect" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
