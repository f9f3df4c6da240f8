/*
 * Binds the two text views of the rv_item_personal_info layout. inflate attaches the layout to the
 * parent and binds that parent, and bind looks up the bottom view first and then the top, throwing
 * an error that names the first ID it cannot find.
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

public final class RvItemPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRvItemPersonalInfoBottom;

  @NonNull
  public final TextView tvRvItemPersonalInfoTop;

  private RvItemPersonalInfoBinding(@NonNull View rootView,
      @NonNull TextView tvRvItemPersonalInfoBottom, @NonNull TextView tvRvItemPersonalInfoTop) {
    this.rootView = rootView;
    this.tvRvItemPersonalInfoBottom = tvRvItemPersonalInfoBottom;
    this.tvRvItemPersonalInfoTop = tvRvItemPersonalInfoTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit runtime test, since the annotation alone does not reject null; it fails before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_personal_info, parent);
    return RvItemPersonalInfoBinding.bind(parent);
  }

  @NonNull
  public static RvItemPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error after the block can name it. For example, if only
    // the top view is missing, the bottom lookup succeeds, id becomes
    // R.id.tvRvItemPersonalInfoTop, and the break skips the constructor.
    missingId: {
      id = R.id.tvRvItemPersonalInfoBottom;
      TextView tvRvItemPersonalInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalInfoBottom == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalInfoTop;
      TextView tvRvItemPersonalInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalInfoTop == null) {
        break missingId;
      }

      return new RvItemPersonalInfoBinding(rootView, tvRvItemPersonalInfoBottom,
          tvRvItemPersonalInfoTop);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
