/*
 * Binds the frag_manager_verify_square layout: three BLTextView buttons, a Flow helper and a
 * ViewPager beneath a ConstraintLayout root. The inflate overloads build the layout and pass its
 * root to bind, which also accepts a view inflated elsewhere. bind resolves all five children
 * before constructing, so any returned instance has every field non-null.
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

public final class FragQualaNexSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnQualaNexSquareDonePosts;

  @NonNull
  public final BLTextView btnQualaNexSquareReply;

  @NonNull
  public final BLTextView btnQualaNexSquareWaitPosts;

  @NonNull
  public final Flow flowQualaNexSquareTab;

  @NonNull
  public final ViewPager vpQualaNexSquare;

  /**
   * Stores the checked references. It is private, so bind is the only way to obtain an instance.
   */
  private FragQualaNexSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnQualaNexSquareDonePosts,
      @NonNull BLTextView btnQualaNexSquareReply,
      @NonNull BLTextView btnQualaNexSquareWaitPosts,
      @NonNull Flow flowQualaNexSquareTab, @NonNull ViewPager vpQualaNexSquare) {
    this.rootView = rootView;
    this.btnQualaNexSquareDonePosts = btnQualaNexSquareDonePosts;
    this.btnQualaNexSquareReply = btnQualaNexSquareReply;
    this.btnQualaNexSquareWaitPosts = btnQualaNexSquareWaitPosts;
    this.flowQualaNexSquareTab = flowQualaNexSquareTab;
    this.vpQualaNexSquare = vpQualaNexSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragQualaNexSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQualaNexSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout root, which bind needs, while a non-null
    // parent supplies layout params. addView then attaches the root, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_manager_verify_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQualaNexSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, leaving id on that view. For example,
    // a root missing btnQualaNexSquareReply reports it after one successful lookup, and the
    // remaining three children are not searched.
    missingId: {
      id = R.id.btnQualaNexSquareDonePosts;
      // The generic lookup casts to BLTextView on assignment, so a view of another type under this
      // id throws ClassCastException rather than the missing-view error.
      BLTextView btnQualaNexSquareDonePosts = ViewBindings.findChildViewById(rootView, id);
      if (btnQualaNexSquareDonePosts == null) {
        break missingId;
      }

      id = R.id.btnQualaNexSquareReply;
      BLTextView btnQualaNexSquareReply = ViewBindings.findChildViewById(rootView, id);
      if (btnQualaNexSquareReply == null) {
        break missingId;
      }

      id = R.id.btnQualaNexSquareWaitPosts;
      BLTextView btnQualaNexSquareWaitPosts = ViewBindings.findChildViewById(rootView, id);
      if (btnQualaNexSquareWaitPosts == null) {
        break missingId;
      }

      id = R.id.flowQualaNexSquareTab;
      Flow flowQualaNexSquareTab = ViewBindings.findChildViewById(rootView, id);
      if (flowQualaNexSquareTab == null) {
        break missingId;
      }

      id = R.id.vpQualaNexSquare;
      ViewPager vpQualaNexSquare = ViewBindings.findChildViewById(rootView, id);
      if (vpQualaNexSquare == null) {
        break missingId;
      }

      return new FragQualaNexSquareBinding((ConstraintLayout) rootView,
          btnQualaNexSquareDonePosts, btnQualaNexSquareReply,
          btnQualaNexSquareWaitPosts, flowQualaNexSquareTab, vpQualaNexSquare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
