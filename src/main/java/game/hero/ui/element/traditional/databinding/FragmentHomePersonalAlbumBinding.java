/*
 * Holds typed references to the fragment_home_personal_album layout: a root ConstraintLayout with
 * two BLTextViews, a Flow, a plain View, an ImageView, a TextView and a ViewPager. Callers get an
 * instance from either inflate overload, which inflates the layout and calls bind, or from bind on
 * a tree already inflated. bind resolves the seven children in field order before calling the
 * private constructor. An instance therefore never holds a null view, and its fields never change.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class FragmentHomePersonalAlbumBinding implements ViewBinding {
  /**
   * Returned from getRoot. It is the same object that bind cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnHomePersonalAlbumCollect;

  @NonNull
  public final Flow btnHomePersonalAlbumCreate;

  @NonNull
  public final BLTextView btnHomePersonalAlbumMine;

  @NonNull
  public final View dividerHomePersonalAlbum;

  @NonNull
  public final ImageView ivHomePersonalAlbumCreate;

  @NonNull
  public final TextView tvHomePersonalAlbumCreate;

  @NonNull
  public final ViewPager vpHomePersonalAlbum;

  private FragmentHomePersonalAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnHomePersonalAlbumCollect, @NonNull Flow btnHomePersonalAlbumCreate,
      @NonNull BLTextView btnHomePersonalAlbumMine, @NonNull View dividerHomePersonalAlbum,
      @NonNull ImageView ivHomePersonalAlbumCreate, @NonNull TextView tvHomePersonalAlbumCreate,
      @NonNull ViewPager vpHomePersonalAlbum) {
    this.rootView = rootView;
    this.btnHomePersonalAlbumCollect = btnHomePersonalAlbumCollect;
    this.btnHomePersonalAlbumCreate = btnHomePersonalAlbumCreate;
    this.btnHomePersonalAlbumMine = btnHomePersonalAlbumMine;
    this.dividerHomePersonalAlbum = dividerHomePersonalAlbum;
    this.ivHomePersonalAlbumCreate = ivHomePersonalAlbumCreate;
    this.tvHomePersonalAlbumCreate = tvHomePersonalAlbumCreate;
    this.vpHomePersonalAlbum = vpHomePersonalAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePersonalAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and its layout_ attributes produce no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePersonalAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root that bind needs. The optional
    // parent only supplies LayoutParams. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_personal_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePersonalAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, used in the error message.
    int id;
    missingId: {
      id = R.id.btnHomePersonalAlbumCollect;
      BLTextView btnHomePersonalAlbumCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePersonalAlbumCollect == null) {
        break missingId;
      }

      // Declared as a Flow, so the view found under this id must be a Flow. Any other class throws
      // ClassCastException on assignment.
      id = R.id.btnHomePersonalAlbumCreate;
      Flow btnHomePersonalAlbumCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePersonalAlbumCreate == null) {
        break missingId;
      }

      id = R.id.btnHomePersonalAlbumMine;
      BLTextView btnHomePersonalAlbumMine = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePersonalAlbumMine == null) {
        break missingId;
      }

      // Declared as plain View, which accepts any view class with this id.
      id = R.id.dividerHomePersonalAlbum;
      View dividerHomePersonalAlbum = ViewBindings.findChildViewById(rootView, id);
      if (dividerHomePersonalAlbum == null) {
        break missingId;
      }

      id = R.id.ivHomePersonalAlbumCreate;
      ImageView ivHomePersonalAlbumCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePersonalAlbumCreate == null) {
        break missingId;
      }

      id = R.id.tvHomePersonalAlbumCreate;
      TextView tvHomePersonalAlbumCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePersonalAlbumCreate == null) {
        break missingId;
      }

      // This is the last of seven lookups. Only after it does construction happen.
      id = R.id.vpHomePersonalAlbum;
      ViewPager vpHomePersonalAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePersonalAlbum == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentHomePersonalAlbumBinding((ConstraintLayout) rootView,
          btnHomePersonalAlbumCollect, btnHomePersonalAlbumCreate, btnHomePersonalAlbumMine,
          dividerHomePersonalAlbum, ivHomePersonalAlbumCreate, tvHomePersonalAlbumCreate,
          vpHomePersonalAlbum);
    }
    // id holds the first id that failed. For example, if ivHomePersonalAlbumCreate and
    // vpHomePersonalAlbum are both missing, the message ends with id/ivHomePersonalAlbumCreate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
