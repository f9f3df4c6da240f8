/*
 * Holds typed references to a flow helper, an avatar image and a nickname text view, all found
 * under one root view, so callers avoid repeated id lookups. Callers get an instance in one of two
 * ways: inflate adds the layout to a parent and then binds that parent, while bind works on a view
 * that already contains the three children. The constructor is private, so both paths pass through
 * bind's checks.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class IncludeRvItemSquareAuthorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; after inflate it is the parent group itself, not a new child view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemSquareAuthor;

  @NonNull
  public final ShapeableImageView ivRvItemSquareAuthorAvatar;

  @NonNull
  public final TextView tvRvItemSquareAuthorNick;

  private IncludeRvItemSquareAuthorBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemSquareAuthor, @NonNull ShapeableImageView ivRvItemSquareAuthorAvatar,
      @NonNull TextView tvRvItemSquareAuthorNick) {
    this.rootView = rootView;
    this.flowRvItemSquareAuthor = flowRvItemSquareAuthor;
    this.ivRvItemSquareAuthorAvatar = ivRvItemSquareAuthorAvatar;
    this.tvRvItemSquareAuthorNick = tvRvItemSquareAuthorNick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemSquareAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here before
    // inflation, with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the layout's views to it, which is why binding
    // uses parent as the root.
    inflater.inflate(R.layout.include_rv_item_square_author, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemSquareAuthorBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the first missing
    // view.
    int id;
    // Lookups run in field order, and a missing view breaks out of the block, skipping the later
    // lookups and the constructor.
    missingId: {
      id = R.id.flowRvItemSquareAuthor;
      Flow flowRvItemSquareAuthor = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareAuthor == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareAuthorAvatar;
      ShapeableImageView ivRvItemSquareAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareAuthorNick;
      TextView tvRvItemSquareAuthorNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareAuthorNick == null) {
        break missingId;
      }

      return new IncludeRvItemSquareAuthorBinding(rootView, flowRvItemSquareAuthor,
          ivRvItemSquareAuthorAvatar, tvRvItemSquareAuthorNick);
    }
    // For example, if only the nickname view is absent, id is still R.id.tvRvItemSquareAuthorNick,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
