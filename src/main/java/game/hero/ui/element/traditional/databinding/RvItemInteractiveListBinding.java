/*
 * Gives typed access to the six views of an interactive list item: two shaped images and four text
 * views. inflate attaches the layout's views directly to the supplied parent and passes that
 * parent to bind, so the parent becomes the binding's root. bind resolves each id in a fixed
 * order. It either returns a holder of all six views or throws, naming the first one that is
 * absent.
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
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * views found when bind ran. getRoot returns the view bind was given, not a newly inflated child.
 */
public final class RvItemInteractiveListBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivRvItemInteractiveApkIcon;

  @NonNull
  public final ShapeableImageView ivRvItemInteractiveAvatar;

  /**
   * This is declared as TextView, and the generic lookup in bind casts to this type. The layout's
   * view with this id must therefore be a TextView or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivRvItemInteractiveContent;

  @NonNull
  public final TextView ivRvItemInteractiveMore;

  @NonNull
  public final TextView tvRvItemInteractiveApkLabel;

  @NonNull
  public final TextView tvRvItemInteractiveNick;

  private RvItemInteractiveListBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivRvItemInteractiveApkIcon,
      @NonNull ShapeableImageView ivRvItemInteractiveAvatar,
      @NonNull TextView ivRvItemInteractiveContent, @NonNull TextView ivRvItemInteractiveMore,
      @NonNull TextView tvRvItemInteractiveApkLabel, @NonNull TextView tvRvItemInteractiveNick) {
    this.rootView = rootView;
    this.ivRvItemInteractiveApkIcon = ivRvItemInteractiveApkIcon;
    this.ivRvItemInteractiveAvatar = ivRvItemInteractiveAvatar;
    this.ivRvItemInteractiveContent = ivRvItemInteractiveContent;
    this.ivRvItemInteractiveMore = ivRvItemInteractiveMore;
    this.tvRvItemInteractiveApkLabel = tvRvItemInteractiveApkLabel;
    this.tvRvItemInteractiveNick = tvRvItemInteractiveNick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemInteractiveListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    // That is why bind is given parent rather than the result of inflate.
    inflater.inflate(R.layout.rv_item_interactive_list, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemInteractiveListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break the error built below
    // names exactly the view that was missing. For example, if the avatar is absent, the apk icon
    // lookup has already succeeded and id is R.id.ivRvItemInteractiveAvatar.
    missingId:
    {
      id = R.id.ivRvItemInteractiveApkIcon;
      ShapeableImageView ivRvItemInteractiveApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemInteractiveApkIcon == null) {
        break missingId;
      }

      id = R.id.ivRvItemInteractiveAvatar;
      ShapeableImageView ivRvItemInteractiveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemInteractiveAvatar == null) {
        break missingId;
      }

      id = R.id.ivRvItemInteractiveContent;
      TextView ivRvItemInteractiveContent = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemInteractiveContent == null) {
        break missingId;
      }

      id = R.id.ivRvItemInteractiveMore;
      TextView ivRvItemInteractiveMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemInteractiveMore == null) {
        break missingId;
      }

      id = R.id.tvRvItemInteractiveApkLabel;
      TextView tvRvItemInteractiveApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemInteractiveApkLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemInteractiveNick;
      TextView tvRvItemInteractiveNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemInteractiveNick == null) {
        break missingId;
      }

      return new RvItemInteractiveListBinding(rootView, ivRvItemInteractiveApkIcon,
          ivRvItemInteractiveAvatar, ivRvItemInteractiveContent, ivRvItemInteractiveMore,
          tvRvItemInteractiveApkLabel, tvRvItemInteractiveNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
