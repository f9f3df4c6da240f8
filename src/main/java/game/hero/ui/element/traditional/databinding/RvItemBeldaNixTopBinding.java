/*
 * Wraps a view tree that has one required TextView and keeps the root and that child in final
 * fields, so callers reach the text without repeated lookups. inflate adds the
 * rv_item_personal_user_list_top layout to the given parent and passes that parent to bind. bind
 * finds the child by id or throws an error that names the missing id.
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

public final class RvItemBeldaNixTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRvItemBeldaNixCount;

  private RvItemBeldaNixTopBinding(@NonNull View rootView,
      @NonNull TextView tvRvItemBeldaNixCount) {
    this.rootView = rootView;
    this.tvRvItemBeldaNixCount = tvRvItemBeldaNixCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemBeldaNixTopBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for a failed lookup. id already holds the id that was
    // searched, so the message after the block names exactly that view.
    missingId: {
      id = R.id.tvRvItemBeldaNixCount;
      TextView tvRvItemBeldaNixCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemBeldaNixCount == null) {
        break missingId;
      }

      return new RvItemBeldaNixTopBinding(rootView, tvRvItemBeldaNixCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemBeldaNixTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_personal_user_list_top, parent);
    return bind(parent);
  }
}
