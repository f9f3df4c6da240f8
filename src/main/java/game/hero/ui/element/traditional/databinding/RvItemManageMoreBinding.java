/*
 * Binds two views of the rv_item_manage_more layout, the background view bgRvItemManageMore and
 * the text view tvRvItemManageMore. An instance comes either from inflate, which attaches the
 * layout to a parent and binds against that parent, or from bind on an existing tree. The private
 * constructor is reached only after both lookups succeed, so neither public field is ever null.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemManageMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemManageMore;

  @NonNull
  public final TextView tvRvItemManageMore;

  private RvItemManageMoreBinding(@NonNull View rootView, @NonNull BLView bgRvItemManageMore,
      @NonNull TextView tvRvItemManageMore) {
    this.rootView = rootView;
    this.bgRvItemManageMore = bgRvItemManageMore;
    this.tvRvItemManageMore = tvRvItemManageMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemManageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before the inflater is
    // touched, whatever the annotation says.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_manage_more, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemManageMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bgRvItemManageMore;
      BLView bgRvItemManageMore = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemManageMore == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, on a break, it holds exactly the id that
      // failed; for example, a layout with the background but no text view reports
      // tvRvItemManageMore.
      id = R.id.tvRvItemManageMore;
      TextView tvRvItemManageMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemManageMore == null) {
        break missingId;
      }

      return new RvItemManageMoreBinding(rootView, bgRvItemManageMore, tvRvItemManageMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
