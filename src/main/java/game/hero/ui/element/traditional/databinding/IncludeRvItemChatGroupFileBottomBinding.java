/*
 * Holds typed references to the nine views of a chat group file row's bottom part: two Flow
 * helpers, three Space gaps, a user image and three text views. inflate attaches the layout's
 * views straight into the caller's parent and passes that same parent to bind, so the binding's
 * root is the parent rather than a new view. bind fetches each required view by id in a fixed
 * order and stops at the first one that is absent. Only when all nine are found does it create the
 * holder through the private constructor.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class IncludeRvItemChatGroupFileBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is whatever view bind was given, and all the fields below are
   * descendants of it.
   */
  @NonNull
  private final View rootView;

  /**
   * Both Flow fields are ConstraintLayout helpers that position the views they reference instead
   * of drawing content of their own.
   */
  @NonNull
  public final Flow flowRvItemChatGroupFileBottom;

  @NonNull
  public final Flow flowRvItemChatGroupFileUser;

  @NonNull
  public final ShapeableImageView ivRvItemChatGroupFileUser;

  /**
   * Space views draw nothing and only take up room, yet bind still requires all three, so removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Space spaceRvItemChatGroupFile1;

  @NonNull
  public final Space spaceRvItemChatGroupFile2;

  @NonNull
  public final Space spaceRvItemChatGroupFile3;

  @NonNull
  public final TextView tvRvItemChatGroupFileTime;

  @NonNull
  public final TextView tvRvItemChatGroupFileTitle;

  @NonNull
  public final TextView tvRvItemChatGroupFileUser;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private IncludeRvItemChatGroupFileBottomBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemChatGroupFileBottom, @NonNull Flow flowRvItemChatGroupFileUser,
      @NonNull ShapeableImageView ivRvItemChatGroupFileUser,
      @NonNull Space spaceRvItemChatGroupFile1, @NonNull Space spaceRvItemChatGroupFile2,
      @NonNull Space spaceRvItemChatGroupFile3, @NonNull TextView tvRvItemChatGroupFileTime,
      @NonNull TextView tvRvItemChatGroupFileTitle, @NonNull TextView tvRvItemChatGroupFileUser) {
    this.rootView = rootView;
    this.flowRvItemChatGroupFileBottom = flowRvItemChatGroupFileBottom;
    this.flowRvItemChatGroupFileUser = flowRvItemChatGroupFileUser;
    this.ivRvItemChatGroupFileUser = ivRvItemChatGroupFileUser;
    this.spaceRvItemChatGroupFile1 = spaceRvItemChatGroupFile1;
    this.spaceRvItemChatGroupFile2 = spaceRvItemChatGroupFile2;
    this.spaceRvItemChatGroupFile3 = spaceRvItemChatGroupFile3;
    this.tvRvItemChatGroupFileTime = tvRvItemChatGroupFileTime;
    this.tvRvItemChatGroupFileTitle = tvRvItemChatGroupFileTitle;
    this.tvRvItemChatGroupFileUser = tvRvItemChatGroupFileUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemChatGroupFileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflater.inflate with a non-null root attaches the new views to it, so this check has to
    // come first; a null parent would leave bind with nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_rv_item_chat_group_file_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemChatGroupFileBottomBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the layout lacks the time text view, the first six lookups succeed, id
    // becomes R.id.tvRvItemChatGroupFileTime, its lookup returns null, and the break skips the
    // remaining lookups and the constructor and goes straight to building the error message.
    missingId: {
      id = R.id.flowRvItemChatGroupFileBottom;
      // findChildViewById returns a generic type, so a view with this id but a different class
      // would fail with ClassCastException at this assignment instead of being reported as
      // missing.
      Flow flowRvItemChatGroupFileBottom = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemChatGroupFileBottom == null) {
        break missingId;
      }

      id = R.id.flowRvItemChatGroupFileUser;
      Flow flowRvItemChatGroupFileUser = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemChatGroupFileUser == null) {
        break missingId;
      }

      id = R.id.ivRvItemChatGroupFileUser;
      ShapeableImageView ivRvItemChatGroupFileUser = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemChatGroupFileUser == null) {
        break missingId;
      }

      id = R.id.spaceRvItemChatGroupFile1;
      Space spaceRvItemChatGroupFile1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRvItemChatGroupFile1 == null) {
        break missingId;
      }

      id = R.id.spaceRvItemChatGroupFile2;
      Space spaceRvItemChatGroupFile2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRvItemChatGroupFile2 == null) {
        break missingId;
      }

      id = R.id.spaceRvItemChatGroupFile3;
      Space spaceRvItemChatGroupFile3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRvItemChatGroupFile3 == null) {
        break missingId;
      }

      id = R.id.tvRvItemChatGroupFileTime;
      TextView tvRvItemChatGroupFileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemChatGroupFileTime == null) {
        break missingId;
      }

      id = R.id.tvRvItemChatGroupFileTitle;
      TextView tvRvItemChatGroupFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemChatGroupFileTitle == null) {
        break missingId;
      }

      id = R.id.tvRvItemChatGroupFileUser;
      TextView tvRvItemChatGroupFileUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemChatGroupFileUser == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new IncludeRvItemChatGroupFileBottomBinding(rootView, flowRvItemChatGroupFileBottom,
          flowRvItemChatGroupFileUser, ivRvItemChatGroupFileUser, spaceRvItemChatGroupFile1,
          spaceRvItemChatGroupFile2, spaceRvItemChatGroupFile3, tvRvItemChatGroupFileTime,
          tvRvItemChatGroupFileTitle, tvRvItemChatGroupFileUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
