/*
 * Holds typed references to the views of the fragment_create_album_child layout: its root
 * ConstraintLayout plus a Flow, an EpoxyRecyclerView, a BLView and three TextViews. Both inflate
 * overloads end in bind, and bind also accepts a tree that is already inflated. bind finds every
 * child by id before the private constructor runs, so an instance only exists when all six views
 * were found.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class FragmentCreateAlbumChildBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ConstraintLayout that bind cast the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowCreateAlbumTip;

  @NonNull
  public final EpoxyRecyclerView rvCreateAlbum;

  @NonNull
  public final BLView spaceHolderSearch;

  @NonNull
  public final TextView tvCreateAlbumCount;

  @NonNull
  public final TextView tvCreateAlbumTipPostfix;

  @NonNull
  public final TextView tvCreateAlbumTipPrefix;

  private FragmentCreateAlbumChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowCreateAlbumTip, @NonNull EpoxyRecyclerView rvCreateAlbum,
      @NonNull BLView spaceHolderSearch, @NonNull TextView tvCreateAlbumCount,
      @NonNull TextView tvCreateAlbumTipPostfix, @NonNull TextView tvCreateAlbumTipPrefix) {
    this.rootView = rootView;
    this.flowCreateAlbumTip = flowCreateAlbumTip;
    this.rvCreateAlbum = rvCreateAlbum;
    this.spaceHolderSearch = spaceHolderSearch;
    this.tvCreateAlbumCount = tvCreateAlbumCount;
    this.tvCreateAlbumTipPostfix = tvCreateAlbumTipPostfix;
    this.tvCreateAlbumTipPrefix = tvCreateAlbumTipPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAlbumChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no parent LayoutParams, and the
    // tree comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAlbumChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, when true, LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the root. Attaching is done by hand below. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_create_album_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAlbumChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, used in the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both rvCreateAlbum and
      // tvCreateAlbumCount are absent, only rvCreateAlbum is reported.
      id = R.id.flowCreateAlbumTip;
      Flow flowCreateAlbumTip = ViewBindings.findChildViewById(rootView, id);
      if (flowCreateAlbumTip == null) {
        break missingId;
      }

      id = R.id.rvCreateAlbum;
      EpoxyRecyclerView rvCreateAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvCreateAlbum == null) {
        break missingId;
      }

      id = R.id.spaceHolderSearch;
      BLView spaceHolderSearch = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolderSearch == null) {
        break missingId;
      }

      id = R.id.tvCreateAlbumCount;
      TextView tvCreateAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAlbumCount == null) {
        break missingId;
      }

      id = R.id.tvCreateAlbumTipPostfix;
      TextView tvCreateAlbumTipPostfix = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAlbumTipPostfix == null) {
        break missingId;
      }

      id = R.id.tvCreateAlbumTipPrefix;
      TextView tvCreateAlbumTipPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAlbumTipPrefix == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root throws
      // ClassCastException, but only after all six lookups have succeeded.
      return new FragmentCreateAlbumChildBinding((ConstraintLayout) rootView, flowCreateAlbumTip,
          rvCreateAlbum, spaceHolderSearch, tvCreateAlbumCount, tvCreateAlbumTipPostfix,
          tvCreateAlbumTipPrefix);
    }
    // Converts the numeric id of the first missing view back to a name of the form
    // package:id/entry. For example, a missing tvCreateAlbumTipPrefix gives a message ending in
    // id/tvCreateAlbumTipPrefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
