/*
 * Binds one ranked list item from rv_item_index_rank and exposes seven child views as final
 * fields. inflate adds the layout's views to the caller's parent and then hands that parent to
 * bind, so the binding's root is the parent itself, not a newly created view. bind looks up each
 * child id in a fixed order. It builds the binding only when all seven are found; otherwise it
 * throws, naming the first id it could not find.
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
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

/**
 * Typed handles to the views of the rv_item_index_rank layout. dividerRvItemGarviVexApk is bound
 * as a plain View, so any view type with that id satisfies it.
 */
public final class RvItemGarviVexBinding implements ViewBinding {
  /**
   * The view bind received and getRoot returns; for bindings made by inflate this is the parent
   * group that received the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemGarviVexApkRank;

  @NonNull
  public final View dividerRvItemGarviVexApk;

  @NonNull
  public final Flow flowRvItemGarviVexApk;

  @NonNull
  public final ShapeableImageView ivRvItemGarviVexApkIcon;

  @NonNull
  public final TextView tvRvItemGarviVexApkInfo;

  @NonNull
  public final TextView tvRvItemGarviVexApkLabel;

  @NonNull
  public final TextView tvRvItemGarviVexApkRank;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
   */
  private RvItemGarviVexBinding(@NonNull View rootView, @NonNull BLView bgRvItemGarviVexApkRank,
      @NonNull View dividerRvItemGarviVexApk, @NonNull Flow flowRvItemGarviVexApk,
      @NonNull ShapeableImageView ivRvItemGarviVexApkIcon,
      @NonNull TextView tvRvItemGarviVexApkInfo, @NonNull TextView tvRvItemGarviVexApkLabel,
      @NonNull TextView tvRvItemGarviVexApkRank) {
    this.rootView = rootView;
    this.bgRvItemGarviVexApkRank = bgRvItemGarviVexApkRank;
    this.dividerRvItemGarviVexApk = dividerRvItemGarviVexApk;
    this.flowRvItemGarviVexApk = flowRvItemGarviVexApk;
    this.ivRvItemGarviVexApkIcon = ivRvItemGarviVexApkIcon;
    this.tvRvItemGarviVexApkInfo = tvRvItemGarviVexApkInfo;
    this.tvRvItemGarviVexApkLabel = tvRvItemGarviVexApkLabel;
    this.tvRvItemGarviVexApkRank = tvRvItemGarviVexApkRank;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemGarviVexBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is ignored
    // because bind searches from parent.
    inflater.inflate(R.layout.rv_item_index_rank, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemGarviVexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the error path, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.bgRvItemGarviVexApkRank;
      // The result is cast to the declared type at this assignment, so a view with this id but an
      // unrelated class fails with ClassCastException rather than reaching the missing-id path.
      BLView bgRvItemGarviVexApkRank = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemGarviVexApkRank == null) {
        break missingId;
      }

      id = R.id.dividerRvItemGarviVexApk;
      View dividerRvItemGarviVexApk = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemGarviVexApk == null) {
        break missingId;
      }

      id = R.id.flowRvItemGarviVexApk;
      Flow flowRvItemGarviVexApk = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemGarviVexApk == null) {
        break missingId;
      }

      id = R.id.ivRvItemGarviVexApkIcon;
      ShapeableImageView ivRvItemGarviVexApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemGarviVexApkIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemGarviVexApkInfo;
      TextView tvRvItemGarviVexApkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemGarviVexApkInfo == null) {
        break missingId;
      }

      id = R.id.tvRvItemGarviVexApkLabel;
      TextView tvRvItemGarviVexApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemGarviVexApkLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemGarviVexApkRank;
      TextView tvRvItemGarviVexApkRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemGarviVexApkRank == null) {
        break missingId;
      }

      return new RvItemGarviVexBinding(rootView, bgRvItemGarviVexApkRank,
          dividerRvItemGarviVexApk, flowRvItemGarviVexApk, ivRvItemGarviVexApkIcon,
          tvRvItemGarviVexApkInfo, tvRvItemGarviVexApkLabel, tvRvItemGarviVexApkRank);
    }
    // getResourceName turns the int id into its full resource name, in the package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
