/*
 * Collects five views from a group layout: two flow helpers, an icon image, and count and title
 * text views, each found by id under one root. inflate adds the layout to a parent and then binds
 * that parent, so the parent becomes the root. bind can also be called directly on an existing
 * view tree. Because the constructor is private, instances come only from bind, which returns one
 * only after all five lookups succeed.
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

public final class IncludeRvItemSquareGroupBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a separate view created for the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemSquareGroup;

  @NonNull
  public final Flow flowRvItemSquareGroupInfo;

  @NonNull
  public final ShapeableImageView ivRvItemSquareGroupIcon;

  @NonNull
  public final TextView tvRvItemSquareGroupCount;

  @NonNull
  public final TextView tvRvItemSquareGroupTitle;

  private IncludeRvItemSquareGroupBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemSquareGroup, @NonNull Flow flowRvItemSquareGroupInfo,
      @NonNull ShapeableImageView ivRvItemSquareGroupIcon,
      @NonNull TextView tvRvItemSquareGroupCount, @NonNull TextView tvRvItemSquareGroupTitle) {
    this.rootView = rootView;
    this.flowRvItemSquareGroup = flowRvItemSquareGroup;
    this.flowRvItemSquareGroupInfo = flowRvItemSquareGroupInfo;
    this.ivRvItemSquareGroupIcon = ivRvItemSquareGroupIcon;
    this.tvRvItemSquareGroupCount = tvRvItemSquareGroupCount;
    this.tvRvItemSquareGroupTitle = tvRvItemSquareGroupTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemSquareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the argument name, since the annotation is not enforced at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, so the next step looks them up under parent.
    inflater.inflate(R.layout.include_rv_item_square_group, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemSquareGroupBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break it names the missing view.
    int id;
    // The order of lookups fixes which view is reported: if the title and count are both absent,
    // the count, which is looked up first, is named.
    missingId: {
      id = R.id.flowRvItemSquareGroup;
      Flow flowRvItemSquareGroup = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareGroup == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareGroupInfo;
      Flow flowRvItemSquareGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareGroupInfo == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareGroupIcon;
      ShapeableImageView ivRvItemSquareGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareGroupIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareGroupCount;
      TextView tvRvItemSquareGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareGroupCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareGroupTitle;
      TextView tvRvItemSquareGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareGroupTitle == null) {
        break missingId;
      }

      return new IncludeRvItemSquareGroupBinding(rootView, flowRvItemSquareGroup,
          flowRvItemSquareGroupInfo, ivRvItemSquareGroupIcon, tvRvItemSquareGroupCount,
          tvRvItemSquareGroupTitle);
    }
    // The numeric id is converted to its resource name, in package:type/entry form, for the
    // failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
