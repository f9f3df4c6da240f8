/*
 * Binds a layout inflated from frag_chat_group_file_plus_list to its root ConstraintLayout and two
 * plain Views, holderSrlCommon and spaceHolderSearch. These are the same two ids that
 * FragChatGroupFileListBinding binds. inflate builds the tree and hands it to bind. bind finds
 * both ids in order and either returns the binding or throws, naming the first missing id.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class FragChatGroupFilePlusListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields are typed as View, so no widget-specific methods are exposed without a cast.
   */
  @NonNull
  public final View holderSrlCommon;

  @NonNull
  public final View spaceHolderSearch;

  private FragChatGroupFilePlusListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View holderSrlCommon, @NonNull View spaceHolderSearch) {
    this.rootView = rootView;
    this.holderSrlCommon = holderSrlCommon;
    this.spaceHolderSearch = spaceHolderSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChatGroupFilePlusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatGroupFilePlusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done by hand below, so bind receives the same root whether or
    // not it was attached.
    View root = inflater.inflate(R.layout.frag_chat_group_file_plus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChatGroupFilePlusListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.holderSrlCommon;
      View holderSrlCommon = ViewBindings.findChildViewById(rootView, id);
      if (holderSrlCommon == null) {
        break missingId;
      }

      // Reached only if holderSrlCommon was found; if this lookup fails, id is
      // R.id.spaceHolderSearch and the message names it.
      id = R.id.spaceHolderSearch;
      View spaceHolderSearch = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolderSearch == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragChatGroupFilePlusListBinding((ConstraintLayout) rootView, holderSrlCommon,
          spaceHolderSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
