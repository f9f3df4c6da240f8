/*
 * Binds the tree of R.layout.frag_square_find, keeping its ConstraintLayout root private and seven
 * child views of differing widget classes as public final fields. inflate creates the tree and
 * passes it to bind. bind looks up each child in turn and either builds the binding with all seven
 * or throws, naming the first one it could not find. The references are set once in the private
 * constructor, and the class changes nothing on the views.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.angcyo.tablayout.DslTabLayout;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.StatusHolderView;

public final class FragSquareFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgHomeSquare;

  @NonNull
  public final EpoxyRecyclerView rvHomeSquareModule;

  @NonNull
  public final BLView spaceHolderSearch;

  @NonNull
  public final Space spaceHomeSquareSearchBottom;

  @NonNull
  public final StatusHolderView statusHomeSquare;

  @NonNull
  public final DslTabLayout tlHomeSquareFind;

  @NonNull
  public final ViewPager vpHomeSquareFind;

  /**
   * Private, so new instances come from bind, which has already confirmed every argument is
   * non-null.
   */
  private FragSquareFindBinding(@NonNull ConstraintLayout rootView, @NonNull View bgHomeSquare,
      @NonNull EpoxyRecyclerView rvHomeSquareModule, @NonNull BLView spaceHolderSearch,
      @NonNull Space spaceHomeSquareSearchBottom, @NonNull StatusHolderView statusHomeSquare,
      @NonNull DslTabLayout tlHomeSquareFind, @NonNull ViewPager vpHomeSquareFind) {
    this.rootView = rootView;
    this.bgHomeSquare = bgHomeSquare;
    this.rvHomeSquareModule = rvHomeSquareModule;
    this.spaceHolderSearch = spaceHolderSearch;
    this.spaceHomeSquareSearchBottom = spaceHomeSquareSearchBottom;
    this.statusHomeSquare = statusHomeSquare;
    this.tlHomeSquareFind = tlHomeSquareFind;
    this.vpHomeSquareFind = vpHomeSquareFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSquareFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSquareFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_square_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSquareFindBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id of the last
    // lookup tried.
    int id;
    missingId: {
      id = R.id.bgHomeSquare;
      View bgHomeSquare = ViewBindings.findChildViewById(rootView, id);
      if (bgHomeSquare == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if both rvHomeSquareModule and vpHomeSquareFind were
      // absent, the break here leaves id at rvHomeSquareModule and the later lookups never run.
      id = R.id.rvHomeSquareModule;
      // The found view is cast to the local's declared type, so a view with this id but of another
      // class fails with ClassCastException rather than taking the missing-view path.
      EpoxyRecyclerView rvHomeSquareModule = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSquareModule == null) {
        break missingId;
      }

      id = R.id.spaceHolderSearch;
      BLView spaceHolderSearch = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolderSearch == null) {
        break missingId;
      }

      id = R.id.spaceHomeSquareSearchBottom;
      Space spaceHomeSquareSearchBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceHomeSquareSearchBottom == null) {
        break missingId;
      }

      id = R.id.statusHomeSquare;
      StatusHolderView statusHomeSquare = ViewBindings.findChildViewById(rootView, id);
      if (statusHomeSquare == null) {
        break missingId;
      }

      id = R.id.tlHomeSquareFind;
      DslTabLayout tlHomeSquareFind = ViewBindings.findChildViewById(rootView, id);
      if (tlHomeSquareFind == null) {
        break missingId;
      }

      id = R.id.vpHomeSquareFind;
      ViewPager vpHomeSquareFind = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeSquareFind == null) {
        break missingId;
      }

      return new FragSquareFindBinding((ConstraintLayout) rootView, bgHomeSquare, rvHomeSquareModule,
          spaceHolderSearch, spaceHomeSquareSearchBottom, statusHomeSquare, tlHomeSquareFind,
          vpHomeSquareFind);
    }
    // The message ends with the full resource name, in package:id/entry form, of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
