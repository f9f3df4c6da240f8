/*
 * Binds dialog_search_select_apk: a ConstraintLayout root holding a background View, a top Space,
 * a start ImageView, a BLEditText and an EpoxyRecyclerView. Callers either use inflate, which
 * hands the new root to bind, or call bind on a tree they already have. bind resolves the five ids
 * in declaration order and builds the binding only when none is missing.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLEditText;

import game.hero.ui.element.traditional.R;

public final class DialogSearchSelectApkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View bgDialogSearchSelectApk;

  /**
   * A Space draws nothing, but it is bound like the others, so the layout must still contain it or
   * bind throws.
   */
  @NonNull
  public final Space bgDialogSearchSelectApkTop;

  @NonNull
  public final ImageView btnDialogSearchSelectApkStart;

  @NonNull
  public final BLEditText etDialogSearchSelectApk;

  /**
   * Epoxy's RecyclerView subclass; this binding only stores the reference and sets no adapter or
   * models on it.
   */
  @NonNull
  public final EpoxyRecyclerView rvDialogSearchSelectApk;

  private DialogSearchSelectApkBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgDialogSearchSelectApk, @NonNull Space bgDialogSearchSelectApkTop,
      @NonNull ImageView btnDialogSearchSelectApkStart, @NonNull BLEditText etDialogSearchSelectApk,
      @NonNull EpoxyRecyclerView rvDialogSearchSelectApk) {
    this.rootView = rootView;
    this.bgDialogSearchSelectApk = bgDialogSearchSelectApk;
    this.bgDialogSearchSelectApkTop = bgDialogSearchSelectApkTop;
    this.btnDialogSearchSelectApkStart = btnDialogSearchSelectApkStart;
    this.etDialogSearchSelectApk = etDialogSearchSelectApk;
    this.rvDialogSearchSelectApk = rvDialogSearchSelectApk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout params on the XML root are
   * not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static DialogSearchSelectApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchSelectApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot stays false so the returned view is
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_search_select_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchSelectApkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.bgDialogSearchSelectApk;
      // No cast: this lookup can fail only when the id is absent, never because of the view's
      // class.
      View bgDialogSearchSelectApk = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogSearchSelectApk == null) {
        break missingId;
      }

      id = R.id.bgDialogSearchSelectApkTop;
      Space bgDialogSearchSelectApkTop = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bgDialogSearchSelectApkTop == null) {
        break missingId;
      }

      id = R.id.btnDialogSearchSelectApkStart;
      ImageView btnDialogSearchSelectApkStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSearchSelectApkStart == null) {
        break missingId;
      }

      id = R.id.etDialogSearchSelectApk;
      BLEditText etDialogSearchSelectApk = (BLEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDialogSearchSelectApk == null) {
        break missingId;
      }

      id = R.id.rvDialogSearchSelectApk;
      // The cast needs an EpoxyRecyclerView or a subclass; a plain RecyclerView under this id
      // throws ClassCastException.
      EpoxyRecyclerView rvDialogSearchSelectApk = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDialogSearchSelectApk == null) {
        break missingId;
      }

      return new DialogSearchSelectApkBinding((ConstraintLayout) rootView, bgDialogSearchSelectApk,
          bgDialogSearchSelectApkTop, btnDialogSearchSelectApkStart, etDialogSearchSelectApk,
          rvDialogSearchSelectApk);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
