/*
 * Binds the frag_index_album layout to a holder for its create card and its holderSrlCommon view.
 * inflate builds the tree and delegates to bind. bind finds both children under the root in order
 * and throws a NullPointerException naming the first one absent, so a binding is constructed only
 * once both are found.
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

import com.google.android.material.card.MaterialCardView;

import game.hero.ui.element.traditional.R;

@SuppressWarnings({"RedundantSuppression", "MismatchedQueryAndUpdateOfCollection"})
public final class FragIndexAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardIndexAlbumCreate;

  // Typed as plain View, so callers get no type-specific API from this field and must cast if they
  // need one.
  @NonNull
  public final View holderSrlCommon;

  private FragIndexAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardIndexAlbumCreate, @NonNull View holderSrlCommon) {
    this.rootView = rootView;
    this.cardIndexAlbumCreate = cardIndexAlbumCreate;
    this.holderSrlCommon = holderSrlCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIndexAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIndexAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that the value passed to bind is the
    // layout's own ConstraintLayout rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.frag_index_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIndexAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cardIndexAlbumCreate;
      MaterialCardView cardIndexAlbumCreate = ViewBindings.findChildViewById(rootView, id);
      if (cardIndexAlbumCreate == null) {
        break missingId;
      }

      id = R.id.holderSrlCommon;
      View holderSrlCommon = ViewBindings.findChildViewById(rootView, id);
      if (holderSrlCommon == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout, before any holder is built.
      return new FragIndexAlbumBinding((ConstraintLayout) rootView, cardIndexAlbumCreate,
          holderSrlCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
