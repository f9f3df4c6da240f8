/*
 * Collects five views from a cover layout: two flow helpers, two image views and one count text
 * view, each located by id under a shared root. inflate attaches the layout to the given parent
 * and then calls bind on that parent, so the root of the result is the parent. bind can also be
 * used directly on an existing view tree. The private constructor means every instance has passed
 * bind's checks, so all five fields are non-null once built.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class IncludeRvItemSquareCoverBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemSquareCoverCount;

  @NonNull
  public final Flow flowRvItemSquareCoverInfo;

  @NonNull
  public final ImageView ivRvItemSquareCover;

  @NonNull
  public final ImageView ivRvItemSquareCoverCount;

  @NonNull
  public final TextView tvRvItemSquareCoverCount;

  private IncludeRvItemSquareCoverBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemSquareCoverCount, @NonNull Flow flowRvItemSquareCoverInfo,
      @NonNull ImageView ivRvItemSquareCover, @NonNull ImageView ivRvItemSquareCoverCount,
      @NonNull TextView tvRvItemSquareCoverCount) {
    // The root is stored only for getRoot; the child fields are what callers update.
    this.rootView = rootView;
    this.flowRvItemSquareCoverCount = flowRvItemSquareCoverCount;
    this.flowRvItemSquareCoverInfo = flowRvItemSquareCoverInfo;
    this.ivRvItemSquareCover = ivRvItemSquareCover;
    this.ivRvItemSquareCoverCount = ivRvItemSquareCoverCount;
    this.tvRvItemSquareCoverCount = tvRvItemSquareCoverCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemSquareCoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at run time, because the annotation does not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent attaches the inflated views to it, which is why bind is called on
    // parent next.
    inflater.inflate(R.layout.include_rv_item_square_cover, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemSquareCoverBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always names the view being searched when a break happens.
    int id;
    // Lookups go in a fixed order and stop at the first missing view; for instance, if both image
    // views are absent, only ivRvItemSquareCover is reported.
    missingId: {
      id = R.id.flowRvItemSquareCoverCount;
      Flow flowRvItemSquareCoverCount = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareCoverCount == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareCoverInfo;
      Flow flowRvItemSquareCoverInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareCoverInfo == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareCover;
      ImageView ivRvItemSquareCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareCover == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareCoverCount;
      ImageView ivRvItemSquareCoverCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareCoverCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareCoverCount;
      TextView tvRvItemSquareCoverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareCoverCount == null) {
        break missingId;
      }

      return new IncludeRvItemSquareCoverBinding(rootView, flowRvItemSquareCoverCount,
          flowRvItemSquareCoverInfo, ivRvItemSquareCover, ivRvItemSquareCoverCount,
          tvRvItemSquareCoverCount);
    }
    // Only the first missing id reaches the message, so any other absent views stay unreported
    // until that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
