/*
 * Binds the frag_posts_detail_reply layout, whose root is a ScrollConstraintLayout with a single
 * required child, holderSrlCommon. The inflate overloads pass the inflated root to bind, which
 * checks that child and throws if it is absent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.ScrollConstraintLayout;

public final class FragPostsDetailReplyBinding implements ViewBinding {
  @NonNull
  private final ScrollConstraintLayout rootView;

  @NonNull
  public final View holderSrlCommon;

  private FragPostsDetailReplyBinding(@NonNull ScrollConstraintLayout rootView,
      @NonNull View holderSrlCommon) {
    this.rootView = rootView;
    this.holderSrlCommon = holderSrlCommon;
  }

  @Override
  @NonNull
  public ScrollConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPostsDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPostsDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, and
    // attachToParent true then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.frag_posts_detail_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPostsDetailReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, id at the throw is always holderSrlCommon.
    missingId: {
      id = R.id.holderSrlCommon;
      // holderSrlCommon is typed as plain View, so any view type under that id is accepted.
      View holderSrlCommon = ViewBindings.findChildViewById(rootView, id);
      if (holderSrlCommon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollConstraintLayout.
      return new FragPostsDetailReplyBinding((ScrollConstraintLayout) rootView, holderSrlCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
