/*
 * Holds typed references to the five views of the rv_item_chat_apk_select layout: a BLTextView, a
 * plain divider View, a ShapeableImageView and two TextViews. inflate adds the layout's views into
 * the supplied parent and binds against that parent, while bind can also be called on an already
 * inflated row. bind resolves the ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find, so no binding exists with a null field.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemChatApkSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView btnRvItemMessageApkSelect;

  @NonNull
  public final View dividerRvItemMessageApkSelect;

  @NonNull
  public final ShapeableImageView ivRvItemMessageApkSelectIcon;

  @NonNull
  public final TextView tvRvItemMessageApkSelectLabel;

  @NonNull
  public final TextView tvRvItemMessageApkSelectVersion;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   */
  private RvItemChatApkSelectBinding(@NonNull View rootView,
      @NonNull BLTextView btnRvItemMessageApkSelect, @NonNull View dividerRvItemMessageApkSelect,
      @NonNull ShapeableImageView ivRvItemMessageApkSelectIcon,
      @NonNull TextView tvRvItemMessageApkSelectLabel,
      @NonNull TextView tvRvItemMessageApkSelectVersion) {
    this.rootView = rootView;
    this.btnRvItemMessageApkSelect = btnRvItemMessageApkSelect;
    this.dividerRvItemMessageApkSelect = dividerRvItemMessageApkSelect;
    this.ivRvItemMessageApkSelectIcon = ivRvItemMessageApkSelectIcon;
    this.tvRvItemMessageApkSelectLabel = tvRvItemMessageApkSelectLabel;
    this.tvRvItemMessageApkSelectVersion = tvRvItemMessageApkSelectVersion;
  }

  /**
   * Returns the view passed to bind; for inflate that is the parent, not a separate row root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemChatApkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent because the two-argument inflate call is used, leaving parent
    // as the view to search.
    inflater.inflate(R.layout.rv_item_chat_apk_select, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemChatApkSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the error path below can report exactly which view was
      // missing.
      id = R.id.btnRvItemMessageApkSelect;
      BLTextView btnRvItemMessageApkSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemMessageApkSelect == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      id = R.id.dividerRvItemMessageApkSelect;
      View dividerRvItemMessageApkSelect = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemMessageApkSelect == null) {
        break missingId;
      }

      id = R.id.ivRvItemMessageApkSelectIcon;
      ShapeableImageView ivRvItemMessageApkSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemMessageApkSelectIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemMessageApkSelectLabel;
      TextView tvRvItemMessageApkSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemMessageApkSelectLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemMessageApkSelectVersion;
      TextView tvRvItemMessageApkSelectVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemMessageApkSelectVersion == null) {
        break missingId;
      }

      return new RvItemChatApkSelectBinding(rootView, btnRvItemMessageApkSelect,
          dividerRvItemMessageApkSelect, ivRvItemMessageApkSelectIcon, tvRvItemMessageApkSelectLabel,
          tvRvItemMessageApkSelectVersion);
    }
    // Reached only via break; converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
