/*
 * Binds the reply-detail child list-item layout's avatar image and its content and date text views
 * to typed fields, so callers can reach them without repeating id lookups. inflate builds the
 * layout straight into a caller-supplied parent and then hands that parent to bind. bind can also
 * be called directly on an existing view tree. Each lookup result is stored once in a final field,
 * and getRoot returns whatever view was bound, which after inflate is the parent itself.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

/**
 * Instances come only from bind, because the constructor is private and every field is set before
 * the object exists, so a live binding never holds a missing view.
 */
public final class RvItemReplyDetailChildBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivRvItemReplyDetailChildAvatar;

  @NonNull
  public final TextView tvRvItemReplyDetailChildContent;

  @NonNull
  public final TextView tvRvItemReplyDetailChildDate;

  private RvItemReplyDetailChildBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivRvItemReplyDetailChildAvatar,
      @NonNull TextView tvRvItemReplyDetailChildContent,
      @NonNull TextView tvRvItemReplyDetailChildDate) {
    this.rootView = rootView;
    this.ivRvItemReplyDetailChildAvatar = ivRvItemReplyDetailChildAvatar;
    this.tvRvItemReplyDetailChildContent = tvRvItemReplyDetailChildContent;
    this.tvRvItemReplyDetailChildDate = tvRvItemReplyDetailChildDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemReplyDetailChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, with id still
    // holding the id that failed; reaching the return means all three views were found.
    missingId: {
      id = R.id.ivRvItemReplyDetailChildAvatar;
      ShapeableImageView ivRvItemReplyDetailChildAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemReplyDetailChildAvatar == null) {
        break missingId;
      }

      id = R.id.tvRvItemReplyDetailChildContent;
      TextView tvRvItemReplyDetailChildContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemReplyDetailChildContent == null) {
        break missingId;
      }

      id = R.id.tvRvItemReplyDetailChildDate;
      TextView tvRvItemReplyDetailChildDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemReplyDetailChildDate == null) {
        break missingId;
      }

      return new RvItemReplyDetailChildBinding(rootView, ivRvItemReplyDetailChildAvatar,
          tvRvItemReplyDetailChildContent, tvRvItemReplyDetailChildDate);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemReplyDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument call attaches the inflated views to parent, so
    // bind searches parent instead of a separate root.
    inflater.inflate(R.layout.rv_item_reply_detail_child, parent);
    return RvItemReplyDetailChildBinding.bind(parent);
  }
}
