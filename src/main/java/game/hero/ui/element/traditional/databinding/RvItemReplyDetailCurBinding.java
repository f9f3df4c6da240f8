/*
 * Binds the current-reply detail list-item layout to typed fields for its avatar image and its
 * content, date and nick text views. inflate inflates the layout into a given parent and passes
 * that same parent to bind, so the binding's root is the parent. bind is also usable on its own
 * for an already-built tree. Lookups happen only once, at bind time, and the found views are kept
 * in final public fields for the caller to fill in.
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
 * The private constructor means bind is the only way to get an instance, and bind constructs one
 * only after all four lookups succeed.
 */
public final class RvItemReplyDetailCurBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivRvItemReplyDetailCurAvatar;

  @NonNull
  public final TextView tvRvItemReplyDetailCurContent;

  @NonNull
  public final TextView tvRvItemReplyDetailCurDate;

  @NonNull
  public final TextView tvRvItemReplyDetailCurNick;

  private RvItemReplyDetailCurBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivRvItemReplyDetailCurAvatar,
      @NonNull TextView tvRvItemReplyDetailCurContent, @NonNull TextView tvRvItemReplyDetailCurDate,
      @NonNull TextView tvRvItemReplyDetailCurNick) {
    this.rootView = rootView;
    this.ivRvItemReplyDetailCurAvatar = ivRvItemReplyDetailCurAvatar;
    this.tvRvItemReplyDetailCurContent = tvRvItemReplyDetailCurContent;
    this.tvRvItemReplyDetailCurDate = tvRvItemReplyDetailCurDate;
    this.tvRvItemReplyDetailCurNick = tvRvItemReplyDetailCurNick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemReplyDetailCurBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The four lookups run in field order; if, say, the date view is absent, id is left at
    // R.id.tvRvItemReplyDetailCurDate, the nick lookup never runs, and control jumps past the
    // return to the throw.
    missingId: {
      id = R.id.ivRvItemReplyDetailCurAvatar;
      ShapeableImageView ivRvItemReplyDetailCurAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemReplyDetailCurAvatar == null) {
        break missingId;
      }

      id = R.id.tvRvItemReplyDetailCurContent;
      TextView tvRvItemReplyDetailCurContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemReplyDetailCurContent == null) {
        break missingId;
      }

      id = R.id.tvRvItemReplyDetailCurDate;
      TextView tvRvItemReplyDetailCurDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemReplyDetailCurDate == null) {
        break missingId;
      }

      id = R.id.tvRvItemReplyDetailCurNick;
      TextView tvRvItemReplyDetailCurNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemReplyDetailCurNick == null) {
        break missingId;
      }

      return new RvItemReplyDetailCurBinding(rootView, ivRvItemReplyDetailCurAvatar,
          tvRvItemReplyDetailCurContent, tvRvItemReplyDetailCurDate, tvRvItemReplyDetailCurNick);
    }
    // The missing view is reported by resource name. Both the avatar and the text lookups end
    // here, so one message format covers all four views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemReplyDetailCurBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message parent, because the @NonNull
    // annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root with no attach flag attaches the new views to it, which is why bind
    // is handed parent rather than the return value.
    inflater.inflate(R.layout.rv_item_reply_detail_cur, parent);
    return RvItemReplyDetailCurBinding.bind(parent);
  }
}
