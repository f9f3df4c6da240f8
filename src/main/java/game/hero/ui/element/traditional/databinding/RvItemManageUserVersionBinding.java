/*
 * Binds the version row of the user item, a background view and a text view, to typed final
 * fields. bind looks up the background first and then the text. It throws a NullPointerException
 * naming whichever id is missing first, so a layout lacking both reports the background. inflate
 * attaches the layout to the parent and binds the parent as the root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemManageUserVersionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so the layout may use any View subclass for this id.
   */
  @NonNull
  public final View bgRvItemManageUserVersion;

  @NonNull
  public final TextView tvRvItemManageUserVersion;

  private RvItemManageUserVersionBinding(@NonNull View rootView,
      @NonNull View bgRvItemManageUserVersion, @NonNull TextView tvRvItemManageUserVersion) {
    this.rootView = rootView;
    this.bgRvItemManageUserVersion = bgRvItemManageUserVersion;
    this.tvRvItemManageUserVersion = tvRvItemManageUserVersion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemManageUserVersionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return, so control reaches the exception only
    // when a lookup fails.
    missingId: {
      id = R.id.bgRvItemManageUserVersion;
      View bgRvItemManageUserVersion = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemManageUserVersion == null) {
        break missingId;
      }

      id = R.id.tvRvItemManageUserVersion;
      TextView tvRvItemManageUserVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemManageUserVersion == null) {
        break missingId;
      }

      return new RvItemManageUserVersionBinding(rootView, bgRvItemManageUserVersion,
          tvRvItemManageUserVersion);
    }
    // The message is built from the resource name, not the raw integer, so it names the view as it
    // appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemManageUserVersionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent and then searches parent, so getRoot returns the parent group.
    inflater.inflate(R.layout.rv_item_manage_user_version, parent);
    return bind(parent);
  }
}
