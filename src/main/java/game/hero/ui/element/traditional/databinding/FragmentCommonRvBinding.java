/*
 * Binds R.layout.fragment_common_rv, a layout whose root is itself an EpoxyRecyclerView. inflate
 * passes that root to bind, which casts it once and stores the same object as both rootView and
 * rvCommon, with no child lookups.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import game.hero.ui.element.traditional.R;

public final class FragmentCommonRvBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  /**
   * Same reference as rootView, since the layout's list is its root.
   */
  @NonNull
  public final EpoxyRecyclerView rvCommon;

  private FragmentCommonRvBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView rvCommon) {
    this.rootView = rootView;
    this.rvCommon = rvCommon;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonRvBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-id path, so a null root is rejected here by name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an EpoxyRecyclerView.
    EpoxyRecyclerView rvCommon = (EpoxyRecyclerView) rootView;

    return new FragmentCommonRvBinding((EpoxyRecyclerView) rootView, rvCommon);
  }
}
