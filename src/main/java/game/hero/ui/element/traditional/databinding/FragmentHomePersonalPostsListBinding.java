/*
 * Binds the views of the fragment_home_personal_posts_list layout to typed fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id
 * and only then calls the private constructor, so every instance holds non-null views. A layout
 * lacking either id fails when it is bound rather than later.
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

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class FragmentHomePersonalPostsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View holderSrlCommon;

  @NonNull
  public final BLView spaceHolderSearch;

  private FragmentHomePersonalPostsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View holderSrlCommon, @NonNull BLView spaceHolderSearch) {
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
  public static FragmentHomePersonalPostsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePersonalPostsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent produce layout params for the root
    // without adding it; a true attachToParent with a null parent then fails on addView.
    View root = inflater.inflate(R.layout.fragment_home_personal_posts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePersonalPostsListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.holderSrlCommon;
      View holderSrlCommon = ViewBindings.findChildViewById(rootView, id);
      if (holderSrlCommon == null) {
        break missingId;
      }

      id = R.id.spaceHolderSearch;
      BLView spaceHolderSearch = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolderSearch == null) {
        break missingId;
      }

      return new FragmentHomePersonalPostsListBinding((ConstraintLayout) rootView, holderSrlCommon,
          spaceHolderSearch);
    }
    // The numeric id is turned into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
