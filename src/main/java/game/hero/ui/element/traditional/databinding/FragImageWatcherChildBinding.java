/*
 * Binds the frag_image_watcher_child layout, which holds a PhotoView and two BL-styled controls,
 * to a typed holder. inflate creates the view tree and hands it to bind. bind resolves the three
 * children in a fixed order and either builds the holder or throws, so every public field of a
 * returned binding is non-null. The root must be a ConstraintLayout because bind casts it.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

@SuppressWarnings({"RedundantSuppression", "MismatchedQueryAndUpdateOfCollection"})
public final class FragImageWatcherChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnImageWatcherRaw;

  @NonNull
  public final BLImageView btnImageWatcherSave;

  @NonNull
  public final PhotoView pvImageWatcher;

  private FragImageWatcherChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnImageWatcherRaw, @NonNull BLImageView btnImageWatcherSave,
      @NonNull PhotoView pvImageWatcher) {
    this.rootView = rootView;
    this.btnImageWatcherRaw = btnImageWatcherRaw;
    this.btnImageWatcherSave = btnImageWatcherSave;
    this.pvImageWatcher = pvImageWatcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragImageWatcherChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_* attributes on the root element have no parent to resolve
    // against, and the root stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragImageWatcherChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_image_watcher_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragImageWatcherChildBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The order of lookups decides which id is reported. If btnImageWatcherRaw is found but
    // btnImageWatcherSave is not, id still holds R.id.btnImageWatcherSave when the block is left,
    // so that name goes into the message and the PhotoView lookup never runs.
    missingId: {
      id = R.id.btnImageWatcherRaw;
      BLTextView btnImageWatcherRaw = ViewBindings.findChildViewById(rootView, id);
      if (btnImageWatcherRaw == null) {
        break missingId;
      }

      id = R.id.btnImageWatcherSave;
      BLImageView btnImageWatcherSave = ViewBindings.findChildViewById(rootView, id);
      if (btnImageWatcherSave == null) {
        break missingId;
      }

      id = R.id.pvImageWatcher;
      PhotoView pvImageWatcher = ViewBindings.findChildViewById(rootView, id);
      if (pvImageWatcher == null) {
        break missingId;
      }

      return new FragImageWatcherChildBinding((ConstraintLayout) rootView, btnImageWatcherRaw,
          btnImageWatcherSave, pvImageWatcher);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // view id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
