/*
 * Binds a layout inflated from frag_chat_group_file_plus to its root ConstraintLayout, a
 * DslTabLayout and a ViewPager. inflate builds the tree and calls bind, which looks up the tab
 * layout and then the pager by id. If either is missing, it throws, naming the first one absent.
 * The tab layout and the pager are only held here, and no link between them is made.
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
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;

import game.hero.ui.element.traditional.R;

public final class FragChatGroupFilePlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout tlChatGroupFilePlus;

  @NonNull
  public final ViewPager vpChatGroupFilePlus;

  private FragChatGroupFilePlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout tlChatGroupFilePlus, @NonNull ViewPager vpChatGroupFilePlus) {
    this.rootView = rootView;
    this.tlChatGroupFilePlus = tlChatGroupFilePlus;
    this.vpChatGroupFilePlus = vpChatGroupFilePlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChatGroupFilePlusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatGroupFilePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView below is called on it.
    View root = inflater.inflate(R.layout.frag_chat_group_file_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChatGroupFilePlusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the tab layout is absent, the pager is not looked up and the message names
      // tlChatGroupFilePlus.
      id = R.id.tlChatGroupFilePlus;
      DslTabLayout tlChatGroupFilePlus = ViewBindings.findChildViewById(rootView, id);
      if (tlChatGroupFilePlus == null) {
        break missingId;
      }

      id = R.id.vpChatGroupFilePlus;
      ViewPager vpChatGroupFilePlus = ViewBindings.findChildViewById(rootView, id);
      if (vpChatGroupFilePlus == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout for this cast.
      return new FragChatGroupFilePlusBinding((ConstraintLayout) rootView, tlChatGroupFilePlus,
          vpChatGroupFilePlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
