/*
 * Binds the fragment_home_store layout to five typed child views under a ConstraintLayout root.
 * inflate builds the tree and passes the root to bind. bind finds each id in order and constructs
 * the binding only when none is missing, so all fields are non-null. A missing id raises a
 * NullPointerException naming it.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;

import game.hero.ui.element.traditional.R;

public final class FragmentHomeStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under this id must be a Space, or the assignment cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Space bgStoreSearchEnd;

  @NonNull
  public final ImageView btnHomeStoreRecord;

  /**
   * Plain View type, so any view kind under this id is accepted.
   */
  @NonNull
  public final View dividerHomeStoreTop;

  @NonNull
  public final DslTabLayout tlHomeStore;

  @NonNull
  public final ViewPager vpHomeStore;

  private FragmentHomeStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bgStoreSearchEnd, @NonNull ImageView btnHomeStoreRecord,
      @NonNull View dividerHomeStoreTop, @NonNull DslTabLayout tlHomeStore,
      @NonNull ViewPager vpHomeStore) {
    this.rootView = rootView;
    this.bgStoreSearchEnd = bgStoreSearchEnd;
    this.btnHomeStoreRecord = btnHomeStoreRecord;
    this.dividerHomeStoreTop = dividerHomeStoreTop;
    this.tlHomeStore = tlHomeStore;
    this.vpHomeStore = vpHomeStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, the view bind expects.
    View root = inflater.inflate(R.layout.fragment_home_store, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // If several ids are missing, the earliest in this order is reported; with btnHomeStoreRecord
    // and vpHomeStore both absent, the message names btnHomeStoreRecord.
    missingId: {
      id = R.id.bgStoreSearchEnd;
      Space bgStoreSearchEnd = ViewBindings.findChildViewById(rootView, id);
      if (bgStoreSearchEnd == null) {
        break missingId;
      }

      id = R.id.btnHomeStoreRecord;
      ImageView btnHomeStoreRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeStoreRecord == null) {
        break missingId;
      }

      id = R.id.dividerHomeStoreTop;
      View dividerHomeStoreTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerHomeStoreTop == null) {
        break missingId;
      }

      id = R.id.tlHomeStore;
      DslTabLayout tlHomeStore = ViewBindings.findChildViewById(rootView, id);
      if (tlHomeStore == null) {
        break missingId;
      }

      id = R.id.vpHomeStore;
      ViewPager vpHomeStore = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeStore == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentHomeStoreBinding((ConstraintLayout) rootView, bgStoreSearchEnd,
          btnHomeStoreRecord, dividerHomeStoreTop, tlHomeStore, vpHomeStore);
    }
    // getResourceName maps the failed id to its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
