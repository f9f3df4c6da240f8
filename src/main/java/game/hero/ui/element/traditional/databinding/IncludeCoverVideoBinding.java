/*
 * Holds the views a cover-video layout needs: a FrameLayout surface container, a RelativeLayout
 * thumbnail wrapper and an ImageView for the thumbnail. inflate drops the layout into the caller's
 * parent and binds that parent. bind looks up the three ids in order and either returns a holder
 * or throws naming the first id not found.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class IncludeCoverVideoBinding implements ViewBinding {
  /**
   * Points at the container passed to inflate or bind, so getRoot returns a view this class did
   * not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  private IncludeCoverVideoBinding(@NonNull View rootView,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCoverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because both inflating into it and binding it need a real
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_cover_video, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeCoverVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Lookup order is surface container, thumb, then thumb image; if thumb and thumbImage are
      // both absent, the error names thumb.
      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // Built only after all three lookups succeed, so every public field is non-null.
      return new IncludeCoverVideoBinding(rootView, surfaceContainer, thumb, thumbImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
