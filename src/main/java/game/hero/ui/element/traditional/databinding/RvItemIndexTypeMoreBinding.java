/*
 * Binds the views of a list-item layout that is added straight into a parent. inflate puts the
 * layout's views into the given parent and then calls bind on that parent. bind looks up the two
 * required children by id and wraps them, with the root, in a holder whose fields never change.
 * Callers read the public fields after either factory returns.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemIndexTypeMoreBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView bgRvItemIndexTypeMore;

  @NonNull
  public final TextView tvRvItemIndexTypeMore;

  private RvItemIndexTypeMoreBinding(@NonNull View rootView,
      @NonNull BLTextView bgRvItemIndexTypeMore, @NonNull TextView tvRvItemIndexTypeMore) {
    this.rootView = rootView;
    this.bgRvItemIndexTypeMore = bgRvItemIndexTypeMore;
    this.tvRvItemIndexTypeMore = tvRvItemIndexTypeMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemIndexTypeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is checked at run time because the annotation alone does not stop a null caller. The
    // two-argument inflate attaches the views to parent, so parent itself becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_index_type_more, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemIndexTypeMoreBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of the block names the first view that
    // was not found.
    missingId:
    {
      id = R.id.bgRvItemIndexTypeMore;
      BLTextView bgRvItemIndexTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemIndexTypeMore == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexTypeMore;
      TextView tvRvItemIndexTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexTypeMore == null) {
        break missingId;
      }

      return new RvItemIndexTypeMoreBinding(
          rootView, bgRvItemIndexTypeMore, tvRvItemIndexTypeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
