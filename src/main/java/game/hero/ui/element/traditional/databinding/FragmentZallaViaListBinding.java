/*
 * Binds the views of the inflated R.layout.fragment_album_posts_list tree into final fields. Both
 * inflate overloads inflate that layout and hand the root to bind, which looks up three children
 * by id and passes them, with the root, to the private constructor. A missing child ends binding
 * with a NullPointerException naming its id. The root is stored twice, as rootView and as
 * srlCommon.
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

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class FragmentZallaViaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgZallaViaListCreate;

  @NonNull
  public final BLTextView btnZallaViaListCreate;

  @NonNull
  public final View holderSrlCommon;

  /**
   * This is not a looked-up child: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout srlCommon;

  @NonNull
  public final BLTextView tvZallaViaListCreate;

  private FragmentZallaViaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgZallaViaListCreate, @NonNull BLTextView btnZallaViaListCreate,
      @NonNull View holderSrlCommon, @NonNull ConstraintLayout srlCommon,
      @NonNull BLTextView tvZallaViaListCreate) {
    this.rootView = rootView;
    this.bgZallaViaListCreate = bgZallaViaListCreate;
    this.btnZallaViaListCreate = btnZallaViaListCreate;
    this.holderSrlCommon = holderSrlCommon;
    this.srlCommon = srlCommon;
    this.tvZallaViaListCreate = tvZallaViaListCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZallaViaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZallaViaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back; parent, when non-null, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_album_posts_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZallaViaListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.bgZallaViaListCreate;
      View bgZallaViaListCreate = ViewBindings.findChildViewById(rootView, id);
      if (bgZallaViaListCreate == null) {
        break missingId;
      }

      id = R.id.btnZallaViaListCreate;
      BLTextView btnZallaViaListCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnZallaViaListCreate == null) {
        break missingId;
      }

      id = R.id.holderSrlCommon;
      View holderSrlCommon = ViewBindings.findChildViewById(rootView, id);
      if (holderSrlCommon == null) {
        break missingId;
      }

      // The root is reused here instead of being searched, because the lookup only searches below
      // rootView; this step cannot break out of the block and fails only with ClassCastException
      // when the root is not a ConstraintLayout.
      ConstraintLayout srlCommon = (ConstraintLayout) rootView;

      // This last lookup runs after the root assignment; the lookup order still decides which id
      // is reported when several are missing.
      id = R.id.tvZallaViaListCreate;
      BLTextView tvZallaViaListCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvZallaViaListCreate == null) {
        break missingId;
      }

      return new FragmentZallaViaListBinding((ConstraintLayout) rootView,
          bgZallaViaListCreate, btnZallaViaListCreate, holderSrlCommon, srlCommon,
          tvZallaViaListCreate);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
