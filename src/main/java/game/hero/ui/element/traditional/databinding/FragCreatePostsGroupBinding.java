/*
 * Binds the two required children of the frag_create_posts_group layout, an EpoxyRecyclerView and
 * a hint TextView under a ConstraintLayout root, to public fields. inflate inflates the layout and
 * passes the root to bind, which looks up both by ID and throws a NullPointerException naming the
 * first one not found.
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

import game.hero.ui.element.traditional.R;

/**
 * Only bind creates instances, through the private constructor, so every binding holds both views.
 */
public final class FragCreatePostsGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvCreatePostsGroup;

  @NonNull
  public final TextView tvCreatePostsGroupHint;

  private FragCreatePostsGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rvCreatePostsGroup, @NonNull TextView tvCreatePostsGroupHint) {
    this.rootView = rootView;
    this.rvCreatePostsGroup = rvCreatePostsGroup;
    this.tvCreatePostsGroupHint = tvCreatePostsGroupHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreatePostsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since the root is inflated
   * unattached and then added with addView.
   */
  @NonNull
  public static FragCreatePostsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_create_posts_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * once both lookups succeed.
   */
  @NonNull
  public static FragCreatePostsGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.rvCreatePostsGroup;
      EpoxyRecyclerView rvCreatePostsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvCreatePostsGroup == null) {
        break missingId;
      }

      id = R.id.tvCreatePostsGroupHint;
      TextView tvCreatePostsGroupHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePostsGroupHint == null) {
        break missingId;
      }

      return new FragCreatePostsGroupBinding((ConstraintLayout) rootView, rvCreatePostsGroup,
          tvCreatePostsGroupHint);
    }
    // id holds the last ID tried, e.g. R.id.tvCreatePostsGroupHint when only the hint is absent,
    // and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
