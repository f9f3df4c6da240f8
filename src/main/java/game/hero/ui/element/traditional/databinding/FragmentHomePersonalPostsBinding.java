/*
 * Holds typed references to the fragment_home_personal_posts layout: a root ConstraintLayout with
 * three BLTextViews, a Flow and a ViewPager. The inflate overloads inflate the layout and delegate
 * to bind. bind looks up the five children in field order, and constructs the object only if every
 * lookup returns a view. Otherwise it throws a NullPointerException naming the first missing id.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class FragmentHomePersonalPostsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnHomePersonalPostsTabCollect;

  @NonNull
  public final BLTextView btnHomePersonalPostsTabPosts;

  @NonNull
  public final BLTextView btnHomePersonalPostsTabReply;

  @NonNull
  public final Flow flowHomePersonalPostsTab;

  @NonNull
  public final ViewPager vpHomePersonalPosts;

  private FragmentHomePersonalPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnHomePersonalPostsTabCollect,
      @NonNull BLTextView btnHomePersonalPostsTabPosts,
      @NonNull BLTextView btnHomePersonalPostsTabReply, @NonNull Flow flowHomePersonalPostsTab,
      @NonNull ViewPager vpHomePersonalPosts) {
    this.rootView = rootView;
    this.btnHomePersonalPostsTabCollect = btnHomePersonalPostsTabCollect;
    this.btnHomePersonalPostsTabPosts = btnHomePersonalPostsTabPosts;
    this.btnHomePersonalPostsTabReply = btnHomePersonalPostsTabReply;
    this.flowHomePersonalPostsTab = flowHomePersonalPostsTab;
    this.vpHomePersonalPosts = vpHomePersonalPosts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePersonalPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePersonalPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than the parent.
    // Attachment below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_personal_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePersonalPostsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, used in the error message.
    int id;
    missingId: {
      id = R.id.btnHomePersonalPostsTabCollect;
      // Each lookup result is cast to its declared type on assignment. A view with this id but a
      // different class throws ClassCastException.
      BLTextView btnHomePersonalPostsTabCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePersonalPostsTabCollect == null) {
        break missingId;
      }

      id = R.id.btnHomePersonalPostsTabPosts;
      BLTextView btnHomePersonalPostsTabPosts = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePersonalPostsTabPosts == null) {
        break missingId;
      }

      id = R.id.btnHomePersonalPostsTabReply;
      BLTextView btnHomePersonalPostsTabReply = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePersonalPostsTabReply == null) {
        break missingId;
      }

      id = R.id.flowHomePersonalPostsTab;
      // Typed as Flow. The view under this id must be that class for the assignment to succeed.
      Flow flowHomePersonalPostsTab = ViewBindings.findChildViewById(rootView, id);
      if (flowHomePersonalPostsTab == null) {
        break missingId;
      }

      id = R.id.vpHomePersonalPosts;
      ViewPager vpHomePersonalPosts = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePersonalPosts == null) {
        break missingId;
      }

      // All five views were found. The root must still be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentHomePersonalPostsBinding((ConstraintLayout) rootView,
          btnHomePersonalPostsTabCollect, btnHomePersonalPostsTabPosts,
          btnHomePersonalPostsTabReply, flowHomePersonalPostsTab, vpHomePersonalPosts);
    }
    // For example, a tree missing btnHomePersonalPostsTabReply produces a message ending in
    // id/btnHomePersonalPostsTabReply, because the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
