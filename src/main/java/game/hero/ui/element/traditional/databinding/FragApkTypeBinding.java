/*
 * Gives typed access to the frag_apk_type layout, a ConstraintLayout root holding one required
 * ViewPager, with getRoot returning that root. The inflate overloads inflate the layout and call
 * bind. bind checks the single id and throws a NullPointerException naming it when the ViewPager
 * is absent.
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
import androidx.viewpager.widget.ViewPager;

import game.hero.ui.element.traditional.R;

public final class FragApkTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager vpApkType;

  private FragApkTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager vpApkType) {
    this.rootView = rootView;
    this.vpApkType = vpApkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragApkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragApkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and addView attaches. attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_apk_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragApkTypeBinding bind(@NonNull View rootView) {
    // With one lookup there is no earlier success to track, so bind throws in place instead of
    // using a labelled block. A root that is not a ConstraintLayout fails the cast below.
    int id = R.id.vpApkType;
    ViewPager vpApkType = ViewBindings.findChildViewById(rootView, id);
    if (vpApkType == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new FragApkTypeBinding((ConstraintLayout) rootView, vpApkType);
  }
}
