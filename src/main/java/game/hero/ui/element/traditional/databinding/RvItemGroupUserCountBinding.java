/*
 * Binds the one TextView of the rv_item_group_user_count layout. inflate attaches the layout to a
 * parent and binds that parent, while bind looks the text view up below whatever root it is given.
 * It throws when the view is absent.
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

public final class RvItemGroupUserCountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRvItemGroupUserCount;

  private RvItemGroupUserCountBinding(@NonNull View rootView,
      @NonNull TextView tvRvItemGroupUserCount) {
    this.rootView = rootView;
    this.tvRvItemGroupUserCount = tvRvItemGroupUserCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The inflated contents are attached to parent, and parent is what the binding keeps as its
   * root.
   */
  @NonNull
  public static RvItemGroupUserCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not block null at run time, so this gives an early error naming the
    // parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_group_user_count, parent);
    return RvItemGroupUserCountBinding.bind(parent);
  }

  @NonNull
  public static RvItemGroupUserCountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // The single lookup either returns a binding or breaks to the error path below.
    missingId: {
      id = R.id.tvRvItemGroupUserCount;
      TextView tvRvItemGroupUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemGroupUserCount == null) {
        break missingId;
      }

      return new RvItemGroupUserCountBinding(rootView, tvRvItemGroupUserCount);
    }
    // The numeric id is resolved to its package:id/name form so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
