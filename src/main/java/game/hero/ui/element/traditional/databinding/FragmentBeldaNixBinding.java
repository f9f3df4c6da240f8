/*
 * Binds the views of the fragment_personal_user_list layout to typed, final fields. The root is a
 * ConstraintLayout holding a back button, a divider, a StatusHolderView, a DslTabLayout and a
 * ViewPager. Both inflate overloads end in bind. bind looks up each id in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. A caller gets an instance
 * only through these factories, so every field is set once and is non-null.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.StatusHolderView;

public final class FragmentBeldaNixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCommonTopBarBack;

  @NonNull
  public final View dividerCommonTopBar;

  @NonNull
  public final StatusHolderView statusCommonTopBar;

  @NonNull
  public final DslTabLayout tlBeldaNix;

  @NonNull
  public final ViewPager vpBeldaNix;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentBeldaNixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCommonTopBarBack, @NonNull View dividerCommonTopBar,
      @NonNull StatusHolderView statusCommonTopBar, @NonNull DslTabLayout tlBeldaNix,
      @NonNull ViewPager vpBeldaNix) {
    this.rootView = rootView;
    this.btnCommonTopBarBack = btnCommonTopBarBack;
    this.dividerCommonTopBar = dividerCommonTopBar;
    this.statusCommonTopBar = statusCommonTopBar;
    this.tlBeldaNix = tlBeldaNix;
    this.vpBeldaNix = vpBeldaNix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeldaNixBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldaNixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // by hand below lets bind receive the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_personal_user_list, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here, so
      // true must come with a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeldaNixBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.btnCommonTopBarBack;
      ImageView btnCommonTopBarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonTopBarBack == null) {
        break missingId;
      }

      id = R.id.dividerCommonTopBar;
      View dividerCommonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerCommonTopBar == null) {
        break missingId;
      }

      id = R.id.statusCommonTopBar;
      StatusHolderView statusCommonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (statusCommonTopBar == null) {
        break missingId;
      }

      id = R.id.tlBeldaNix;
      DslTabLayout tlBeldaNix = ViewBindings.findChildViewById(rootView, id);
      if (tlBeldaNix == null) {
        break missingId;
      }

      id = R.id.vpBeldaNix;
      ViewPager vpBeldaNix = ViewBindings.findChildViewById(rootView, id);
      if (vpBeldaNix == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of returning a binding.
      return new FragmentBeldaNixBinding((ConstraintLayout) rootView, btnCommonTopBarBack,
          dividerCommonTopBar, statusCommonTopBar, tlBeldaNix, vpBeldaNix);
    }
    // Example: if btnCommonTopBarBack and dividerCommonTopBar are found but statusCommonTopBar is
    // not, id still holds R.id.statusCommonTopBar. getResourceName turns it into the
    // package:id/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
