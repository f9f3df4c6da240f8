/*
 * Gives typed access to the single delete button of a chat group file row's manage layout. inflate
 * places the layout's views into the given parent and binds against that parent. bind finds the
 * button beneath the root view and wraps it, or throws an exception carrying the button's resource
 * name when it is not there.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;

import game.hero.ui.element.traditional.R;

public final class IncludeRvItemChatGroupFileManageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLImageView btnRvItemChatGroupFileDelete;

  private IncludeRvItemChatGroupFileManageBinding(@NonNull View rootView,
      @NonNull BLImageView btnRvItemChatGroupFileDelete) {
    this.rootView = rootView;
    this.btnRvItemChatGroupFileDelete = btnRvItemChatGroupFileDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemChatGroupFileManageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a root is passed, the inflated views are added to parent, so the button is looked up
    // under parent and not under a separately returned view.
    inflater.inflate(R.layout.include_rv_item_chat_group_file_manage, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemChatGroupFileManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRvItemChatGroupFileDelete;
      BLImageView btnRvItemChatGroupFileDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemChatGroupFileDelete == null) {
        break missingId;
      }

      return new IncludeRvItemChatGroupFileManageBinding(rootView, btnRvItemChatGroupFileDelete);
    }
    // With a single lookup in the block, id here is always R.id.btnRvItemChatGroupFileDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
