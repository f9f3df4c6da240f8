/*
 * Binds the frag_image_watcher layout to a typed holder exposing its ViewPager2 child. Callers get
 * an instance from one of the inflate overloads, or from bind on a view that is already inflated.
 * Both inflate overloads go through bind, which looks up the pager under the root and throws a
 * NullPointerException naming the missing id if it is absent, so a returned binding holds non-null
 * views.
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
import androidx.viewpager2.widget.ViewPager2;

import game.hero.ui.element.traditional.R;

@SuppressWarnings({"RedundantSuppression", "MismatchedQueryAndUpdateOfCollection"})
public final class FragImageWatcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vp2ImageWatcher;

  private FragImageWatcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vp2ImageWatcher) {
    this.rootView = rootView;
    this.vp2ImageWatcher = vp2ImageWatcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragImageWatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragImageWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the new layout root itself. Passing parent
    // still lets the root's layout attributes resolve against it. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.frag_image_watcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragImageWatcherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.vp2ImageWatcher;
      ViewPager2 vp2ImageWatcher = ViewBindings.findChildViewById(rootView, id);
      if (vp2ImageWatcher == null) {
        break missingId;
      }

      return new FragImageWatcherBinding((ConstraintLayout) rootView, vp2ImageWatcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
