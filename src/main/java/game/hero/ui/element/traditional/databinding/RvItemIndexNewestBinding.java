/*
 * Binds the newest-items list row from rv_item_index_newest and exposes an image, a Flow for the
 * time row and six TextViews as final fields. inflate places the layout's views inside parent and
 * calls bind on that parent, so parent is the root. bind walks eight ids in a fixed order. A
 * missing one exits the labelled block and ends in a NullPointerException carrying that id's
 * resource name; only when all eight resolve is the constructor called.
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

public final class RvItemIndexNewestBinding implements ViewBinding {
  /**
   * Held for getRoot; for bindings made by inflate it is the parent passed in, not a view created
   * for this row.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemIndexNewestTime;

  @NonNull
  public final ShapeableImageView ivRvItemIndexNewest;

  @NonNull
  public final TextView tvRvItemIndexNewestDesc;

  @NonNull
  public final TextView tvRvItemIndexNewestInfo;

  @NonNull
  public final TextView tvRvItemIndexNewestLabel;

  @NonNull
  public final TextView tvRvItemIndexNewestTime;

  @NonNull
  public final TextView tvRvItemIndexNewestTimeDot;

  @NonNull
  public final TextView tvRvItemIndexNewestTimeTip;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private RvItemIndexNewestBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemIndexNewestTime, @NonNull ShapeableImageView ivRvItemIndexNewest,
      @NonNull TextView tvRvItemIndexNewestDesc, @NonNull TextView tvRvItemIndexNewestInfo,
      @NonNull TextView tvRvItemIndexNewestLabel, @NonNull TextView tvRvItemIndexNewestTime,
      @NonNull TextView tvRvItemIndexNewestTimeDot, @NonNull TextView tvRvItemIndexNewestTimeTip) {
    this.rootView = rootView;
    this.flowRvItemIndexNewestTime = flowRvItemIndexNewestTime;
    this.ivRvItemIndexNewest = ivRvItemIndexNewest;
    this.tvRvItemIndexNewestDesc = tvRvItemIndexNewestDesc;
    this.tvRvItemIndexNewestInfo = tvRvItemIndexNewestInfo;
    this.tvRvItemIndexNewestLabel = tvRvItemIndexNewestLabel;
    this.tvRvItemIndexNewestTime = tvRvItemIndexNewestTime;
    this.tvRvItemIndexNewestTimeDot = tvRvItemIndexNewestTimeDot;
    this.tvRvItemIndexNewestTimeTip = tvRvItemIndexNewestTimeTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemIndexNewestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the annotation is not enforced; without it a null parent would reach
    // inflate and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent through the two-argument inflate; the returned view is unused because
    // bind starts from parent.
    inflater.inflate(R.layout.rv_item_index_newest, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemIndexNewestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every branch that finds null breaks out here, skipping the return and leaving id set to the
    // failed lookup.
    missingId: {
      id = R.id.flowRvItemIndexNewestTime;
      // The found view is cast to Flow at this assignment, so an id on an unrelated view class
      // throws ClassCastException instead of the missing-view error.
      Flow flowRvItemIndexNewestTime = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemIndexNewestTime == null) {
        break missingId;
      }

      id = R.id.ivRvItemIndexNewest;
      ShapeableImageView ivRvItemIndexNewest = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemIndexNewest == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexNewestDesc;
      TextView tvRvItemIndexNewestDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexNewestDesc == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexNewestInfo;
      TextView tvRvItemIndexNewestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexNewestInfo == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexNewestLabel;
      TextView tvRvItemIndexNewestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexNewestLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexNewestTime;
      TextView tvRvItemIndexNewestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexNewestTime == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexNewestTimeDot;
      TextView tvRvItemIndexNewestTimeDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexNewestTimeDot == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexNewestTimeTip;
      TextView tvRvItemIndexNewestTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexNewestTimeTip == null) {
        break missingId;
      }

      return new RvItemIndexNewestBinding(rootView, flowRvItemIndexNewestTime, ivRvItemIndexNewest,
          tvRvItemIndexNewestDesc, tvRvItemIndexNewestInfo, tvRvItemIndexNewestLabel,
          tvRvItemIndexNewestTime, tvRvItemIndexNewestTimeDot, tvRvItemIndexNewestTimeTip);
    }
    // For example, if only tvRvItemIndexNewestTimeTip is absent, the first seven lookups succeed
    // and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
