/*
 * Binds the single TextView of the rv_item_posts_detail_content layout; inflate adds the layout's
 * views to a required parent and binds that parent, while bind looks the view up by id and throws
 * naming the id if it is absent.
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

public final class RvItemPostsDetailContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRvItemPostsDetailContent;

  /**
   * Private so instances come only from bind after the lookup has succeeded.
   */
  private RvItemPostsDetailContentBinding(@NonNull View rootView,
      @NonNull TextView tvRvItemPostsDetailContent) {
    this.rootView = rootView;
    this.tvRvItemPostsDetailContent = tvRvItemPostsDetailContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPostsDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the name "parent", since @NonNull is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views must be attached to parent, because bind(parent) searches only parent's children.
    inflater.inflate(R.layout.rv_item_posts_detail_content, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemPostsDetailContentBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // With one lookup, a break here always leaves id as R.id.tvRvItemPostsDetailContent.
    missingId: {
      id = R.id.tvRvItemPostsDetailContent;
      TextView tvRvItemPostsDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailContent == null) {
        break missingId;
      }

      return new RvItemPostsDetailContentBinding(rootView, tvRvItemPostsDetailContent);
    }
    // Reached only after the break; the message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
