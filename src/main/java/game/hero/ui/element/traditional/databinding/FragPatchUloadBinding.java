/*
 * Gives typed access to the views of the frag_patch_uload layout under a ConstraintLayout root:
 * two BLTextViews, three plain divider Views, three EditTexts, three TextViews and an
 * EpoxyRecyclerView. The inflate overloads build the layout and pass its root to bind, which can
 * also take a view inflated elsewhere. bind resolves all twelve children by id in a fixed order
 * before the private constructor runs, so an instance exists only when every field is non-null.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class FragPatchUloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnPatchUloadContinue;

  @NonNull
  public final BLTextView btnPatchUloadSelect;

  @NonNull
  public final View dividerPatchUloadDesc;

  @NonNull
  public final View dividerPatchUloadPkg;

  @NonNull
  public final View dividerPatchUloadTitle;

  @NonNull
  public final EditText etPatchUloadDesc;

  @NonNull
  public final EditText etPatchUloadPkg;

  @NonNull
  public final EditText etPatchUloadTitle;

  @NonNull
  public final EpoxyRecyclerView rvPatchUload;

  @NonNull
  public final TextView tvPatchUloadDesc;

  @NonNull
  public final TextView tvPatchUloadPkg;

  @NonNull
  public final TextView tvPatchUloadTitle;

  private FragPatchUloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnPatchUloadContinue, @NonNull BLTextView btnPatchUloadSelect,
      @NonNull View dividerPatchUloadDesc, @NonNull View dividerPatchUloadPkg,
      @NonNull View dividerPatchUloadTitle, @NonNull EditText etPatchUloadDesc,
      @NonNull EditText etPatchUloadPkg, @NonNull EditText etPatchUloadTitle,
      @NonNull EpoxyRecyclerView rvPatchUload, @NonNull TextView tvPatchUloadDesc,
      @NonNull TextView tvPatchUloadPkg, @NonNull TextView tvPatchUloadTitle) {
    this.rootView = rootView;
    this.btnPatchUloadContinue = btnPatchUloadContinue;
    this.btnPatchUloadSelect = btnPatchUloadSelect;
    this.dividerPatchUloadDesc = dividerPatchUloadDesc;
    this.dividerPatchUloadPkg = dividerPatchUloadPkg;
    this.dividerPatchUloadTitle = dividerPatchUloadTitle;
    this.etPatchUloadDesc = etPatchUloadDesc;
    this.etPatchUloadPkg = etPatchUloadPkg;
    this.etPatchUloadTitle = etPatchUloadTitle;
    this.rvPatchUload = rvPatchUload;
    this.tvPatchUloadDesc = tvPatchUloadDesc;
    this.tvPatchUloadPkg = tvPatchUloadPkg;
    this.tvPatchUloadTitle = tvPatchUloadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPatchUloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout root's own layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPatchUloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, which bind needs, instead of the parent.
    // The parent still supplies layout params, and addView attaches the root afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_patch_uload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPatchUloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twelve lookups run in declaration order, and the first miss breaks out with id naming
    // that view. For example, a layout lacking only etPatchUloadPkg fails after six successful
    // lookups and reports etPatchUloadPkg, and the later views are never searched.
    missingId: {
      id = R.id.btnPatchUloadContinue;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // type under this id throws ClassCastException instead of reaching the missing-view path.
      BLTextView btnPatchUloadContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnPatchUloadContinue == null) {
        break missingId;
      }

      id = R.id.btnPatchUloadSelect;
      BLTextView btnPatchUloadSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnPatchUloadSelect == null) {
        break missingId;
      }

      id = R.id.dividerPatchUloadDesc;
      // Typed as plain View, so any view under the divider ids passes; only absence fails.
      View dividerPatchUloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (dividerPatchUloadDesc == null) {
        break missingId;
      }

      id = R.id.dividerPatchUloadPkg;
      View dividerPatchUloadPkg = ViewBindings.findChildViewById(rootView, id);
      if (dividerPatchUloadPkg == null) {
        break missingId;
      }

      id = R.id.dividerPatchUloadTitle;
      View dividerPatchUloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerPatchUloadTitle == null) {
        break missingId;
      }

      id = R.id.etPatchUloadDesc;
      EditText etPatchUloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (etPatchUloadDesc == null) {
        break missingId;
      }

      id = R.id.etPatchUloadPkg;
      EditText etPatchUloadPkg = ViewBindings.findChildViewById(rootView, id);
      if (etPatchUloadPkg == null) {
        break missingId;
      }

      id = R.id.etPatchUloadTitle;
      EditText etPatchUloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPatchUloadTitle == null) {
        break missingId;
      }

      id = R.id.rvPatchUload;
      // An EpoxyRecyclerView is required here; a plain RecyclerView under this id fails the
      // implicit cast.
      EpoxyRecyclerView rvPatchUload = ViewBindings.findChildViewById(rootView, id);
      if (rvPatchUload == null) {
        break missingId;
      }

      id = R.id.tvPatchUloadDesc;
      TextView tvPatchUloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPatchUloadDesc == null) {
        break missingId;
      }

      id = R.id.tvPatchUloadPkg;
      TextView tvPatchUloadPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvPatchUloadPkg == null) {
        break missingId;
      }

      id = R.id.tvPatchUloadTitle;
      TextView tvPatchUloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatchUloadTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type throws ClassCastException only after
      // all twelve children were found.
      return new FragPatchUloadBinding((ConstraintLayout) rootView, btnPatchUloadContinue,
          btnPatchUloadSelect, dividerPatchUloadDesc, dividerPatchUloadPkg,
          dividerPatchUloadTitle, etPatchUloadDesc, etPatchUloadPkg, etPatchUloadTitle, rvPatchUload,
          tvPatchUloadDesc, tvPatchUloadPkg, tvPatchUloadTitle);
    }
    // getResourceName yields the package:type/entry form of id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
