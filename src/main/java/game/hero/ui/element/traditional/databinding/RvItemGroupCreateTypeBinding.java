/*
 * Binds the five views of the rv_item_group_create_type layout to typed public fields: a
 * background view, two image views and two text views. inflate adds the layout's contents to a
 * given parent and passes that parent to bind, so the parent becomes the root. bind can also be
 * called directly on any view that already holds those children. bind looks the ids up in a fixed
 * order and either builds an instance holding all of them or throws, naming the first id it could
 * not find.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemGroupCreateTypeBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the parent ViewGroup, not a separate item
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemGroupCreateType;

  @NonNull
  public final ImageView ivRvItemGroupCreateType;

  @NonNull
  public final ImageView ivRvItemGroupCreateTypeMore;

  @NonNull
  public final TextView tvRvItemGroupCreateType;

  @NonNull
  public final TextView tvRvItemGroupCreateTypeTip;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private RvItemGroupCreateTypeBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemGroupCreateType, @NonNull ImageView ivRvItemGroupCreateType,
      @NonNull ImageView ivRvItemGroupCreateTypeMore, @NonNull TextView tvRvItemGroupCreateType,
      @NonNull TextView tvRvItemGroupCreateTypeTip) {
    this.rootView = rootView;
    this.bgRvItemGroupCreateType = bgRvItemGroupCreateType;
    this.ivRvItemGroupCreateType = ivRvItemGroupCreateType;
    this.ivRvItemGroupCreateTypeMore = ivRvItemGroupCreateTypeMore;
    this.tvRvItemGroupCreateType = tvRvItemGroupCreateType;
    this.tvRvItemGroupCreateTypeTip = tvRvItemGroupCreateTypeTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is always attached to parent here, with no detached option, so each call adds
   * another set of these views to parent.
   */
  @NonNull
  public static RvItemGroupCreateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check fails early with a
    // message naming the argument instead of failing later inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_group_create_type, parent);
    // Binding the parent rather than the inflate result makes the parent the view that getRoot
    // returns.
    return RvItemGroupCreateTypeBinding.bind(parent);
  }

  @NonNull
  public static RvItemGroupCreateTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the error path
    // with id still set to the view that was missing.
    missingId: {
      id = R.id.bgRvItemGroupCreateType;
      BLView bgRvItemGroupCreateType = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemGroupCreateType == null) {
        break missingId;
      }

      id = R.id.ivRvItemGroupCreateType;
      ImageView ivRvItemGroupCreateType = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemGroupCreateType == null) {
        break missingId;
      }

      id = R.id.ivRvItemGroupCreateTypeMore;
      ImageView ivRvItemGroupCreateTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemGroupCreateTypeMore == null) {
        break missingId;
      }

      id = R.id.tvRvItemGroupCreateType;
      TextView tvRvItemGroupCreateType = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemGroupCreateType == null) {
        break missingId;
      }

      id = R.id.tvRvItemGroupCreateTypeTip;
      TextView tvRvItemGroupCreateTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemGroupCreateTypeTip == null) {
        break missingId;
      }

      return new RvItemGroupCreateTypeBinding(rootView, bgRvItemGroupCreateType,
          ivRvItemGroupCreateType, ivRvItemGroupCreateTypeMore, tvRvItemGroupCreateType,
          tvRvItemGroupCreateTypeTip);
    }
    // Example: if every view but tvRvItemGroupCreateTypeTip is present, the first four lookups
    // pass and id is left at the tip id. The message then ends with that id's full resource name,
    // in package:id/name form. Only the first missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
