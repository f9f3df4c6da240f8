/*
 * Gives typed, non-null access to the eight required child views of the
 * rv_item_posts_secondary_reply layout: the avatar, nickname, time, content, parent-content text,
 * a side view, a Flow and a Group. Only bind creates an instance. It looks up each child under a
 * given root in a fixed order and throws on the first one that is absent. inflate first attaches
 * the layout's views to a parent and then binds that parent. Every field is final, so a binding
 * always reflects the views found at bind time.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemPostsBelroZoBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate this is the parent ViewGroup itself, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemPostsBelroZoInfo;

  /**
   * The Group is treated like any other child, so the layout must declare it or bind fails.
   */
  @NonNull
  public final Group groupRvItemPostsBelroZoParentContent;

  @NonNull
  public final ShapeableImageView ivRvItemPostsBelroZoAvatar;

  @NonNull
  public final View sideRvItemPostsBelroZoParent;

  @NonNull
  public final TextView tvRvItemPostsBelroZoContent;

  @NonNull
  public final TextView tvRvItemPostsBelroZoNick;

  @NonNull
  public final TextView tvRvItemPostsBelroZoParentContent;

  @NonNull
  public final TextView tvRvItemPostsBelroZoTime;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * for null.
   */
  private RvItemPostsBelroZoBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemPostsBelroZoInfo,
      @NonNull Group groupRvItemPostsBelroZoParentContent,
      @NonNull ShapeableImageView ivRvItemPostsBelroZoAvatar,
      @NonNull View sideRvItemPostsBelroZoParent,
      @NonNull TextView tvRvItemPostsBelroZoContent,
      @NonNull TextView tvRvItemPostsBelroZoNick,
      @NonNull TextView tvRvItemPostsBelroZoParentContent,
      @NonNull TextView tvRvItemPostsBelroZoTime) {
    this.rootView = rootView;
    this.flowRvItemPostsBelroZoInfo = flowRvItemPostsBelroZoInfo;
    this.groupRvItemPostsBelroZoParentContent = groupRvItemPostsBelroZoParentContent;
    this.ivRvItemPostsBelroZoAvatar = ivRvItemPostsBelroZoAvatar;
    this.sideRvItemPostsBelroZoParent = sideRvItemPostsBelroZoParent;
    this.tvRvItemPostsBelroZoContent = tvRvItemPostsBelroZoContent;
    this.tvRvItemPostsBelroZoNick = tvRvItemPostsBelroZoNick;
    this.tvRvItemPostsBelroZoParentContent = tvRvItemPostsBelroZoParentContent;
    this.tvRvItemPostsBelroZoTime = tvRvItemPostsBelroZoTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup is typed by the variable it is assigned to. A child with the right id but an
   * unrelated view class fails with ClassCastException at that assignment, not with the
   * missing-view error below.
   */
  @NonNull
  public static RvItemPostsBelroZoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to one shared error path after the block. Reaching the return at
    // the block's end means all eight views were found.
    missingId: {
      // The lookups run in this order, so when several children are missing, only the first one in
      // this sequence is named in the error.
      id = R.id.flowRvItemPostsBelroZoInfo;
      Flow flowRvItemPostsBelroZoInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPostsBelroZoInfo == null) {
        break missingId;
      }

      id = R.id.groupRvItemPostsBelroZoParentContent;
      Group groupRvItemPostsBelroZoParentContent = ViewBindings.findChildViewById(rootView, id);
      if (groupRvItemPostsBelroZoParentContent == null) {
        break missingId;
      }

      id = R.id.ivRvItemPostsBelroZoAvatar;
      ShapeableImageView ivRvItemPostsBelroZoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPostsBelroZoAvatar == null) {
        break missingId;
      }

      id = R.id.sideRvItemPostsBelroZoParent;
      View sideRvItemPostsBelroZoParent = ViewBindings.findChildViewById(rootView, id);
      if (sideRvItemPostsBelroZoParent == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsBelroZoContent;
      TextView tvRvItemPostsBelroZoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsBelroZoContent == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsBelroZoNick;
      TextView tvRvItemPostsBelroZoNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsBelroZoNick == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsBelroZoParentContent;
      TextView tvRvItemPostsBelroZoParentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsBelroZoParentContent == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsBelroZoTime;
      TextView tvRvItemPostsBelroZoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsBelroZoTime == null) {
        break missingId;
      }

      // All arguments are non-null here, because each null result already left the block.
      return new RvItemPostsBelroZoBinding(rootView,
          flowRvItemPostsBelroZoInfo, groupRvItemPostsBelroZoParentContent,
          ivRvItemPostsBelroZoAvatar, sideRvItemPostsBelroZoParent,
          tvRvItemPostsBelroZoContent, tvRvItemPostsBelroZoNick,
          tvRvItemPostsBelroZoParentContent, tvRvItemPostsBelroZoTime);
    }
    // id still holds the identifier of the lookup that failed. For example, if the avatar is
    // missing, the flow and group lookups pass, and getResourceName yields a name of the form
    // package:id/ivRvItemPostsBelroZoAvatar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemPostsBelroZoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This guards callers that ignore the annotation, failing with the argument name before any
    // inflation work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the layout's views to parent, so
    // they become parent's children rather than a separate tree.
    inflater.inflate(R.layout.rv_item_posts_secondary_reply, parent);
    // Binding parent means the lookups search everything under parent, including any children it
    // had before, and getRoot returns parent.
    return RvItemPostsBelroZoBinding.bind(parent);
  }
}
