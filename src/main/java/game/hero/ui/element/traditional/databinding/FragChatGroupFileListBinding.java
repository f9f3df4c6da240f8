/*
 * Binds a layout inflated from frag_chat_group_file_list to its root ConstraintLayout, two
 * ImageViews and two plain Views. inflate creates the tree with the given parent for layout
 * params, adds it to the parent if asked, then calls bind. bind finds the four children by id in
 * declaration order. If any is absent, it throws with the resource name of the first one missing,
 * so a returned binding never holds a null field.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class FragChatGroupFileListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChatGroupFileListPlus;

  @NonNull
  public final ImageView btnChatGroupFileListSelect;

  @NonNull
  public final View holderSrlCommon;

  /**
   * Plain View; the same id is also bound by FragChatGroupFilePlusListBinding.
   */
  @NonNull
  public final View spaceHolderSearch;

  private FragChatGroupFileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChatGroupFileListPlus, @NonNull ImageView btnChatGroupFileListSelect,
      @NonNull View holderSrlCommon, @NonNull View spaceHolderSearch) {
    this.rootView = rootView;
    this.btnChatGroupFileListPlus = btnChatGroupFileListPlus;
    this.btnChatGroupFileListSelect = btnChatGroupFileListSelect;
    this.holderSrlCommon = holderSrlCommon;
    this.spaceHolderSearch = spaceHolderSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChatGroupFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatGroupFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_chat_group_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChatGroupFileListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the message: with both ImageViews missing, only
      // btnChatGroupFileListPlus is named.
      id = R.id.btnChatGroupFileListPlus;
      ImageView btnChatGroupFileListPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnChatGroupFileListPlus == null) {
        break missingId;
      }

      id = R.id.btnChatGroupFileListSelect;
      ImageView btnChatGroupFileListSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnChatGroupFileListSelect == null) {
        break missingId;
      }

      id = R.id.holderSrlCommon;
      View holderSrlCommon = ViewBindings.findChildViewById(rootView, id);
      if (holderSrlCommon == null) {
        break missingId;
      }

      id = R.id.spaceHolderSearch;
      View spaceHolderSearch = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolderSearch == null) {
        break missingId;
      }

      // All four lookups passed; the cast fails with ClassCastException if bind got a root that is
      // not a ConstraintLayout.
      return new FragChatGroupFileListBinding((ConstraintLayout) rootView,
          btnChatGroupFileListPlus, btnChatGroupFileListSelect, holderSrlCommon, spaceHolderSearch);
    }
    // getResourceName gives the package-qualified entry name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
