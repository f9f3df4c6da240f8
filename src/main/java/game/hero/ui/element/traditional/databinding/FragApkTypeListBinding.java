/*
 * Binds a layout inflated from frag_apk_type_list to typed references for its root
 * ConstraintLayout and seven child views. inflate builds the tree and passes it to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up each child by id in a fixed order
 * and builds the instance only when all seven are found. Otherwise it throws, naming the first
 * missing id. The fields are final and set once in the constructor, so a binding refers to the
 * views of one inflated tree.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import game.hero.ui.element.traditional.R;

public final class FragApkTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardApkTypeListTop;

  @NonNull
  public final Flow flowApkTypeListFilter;

  @NonNull
  public final Flow flowApkTypeListTop;

  /**
   * Typed as plain View, so only View members are reachable without a cast; the same id is also
   * bound by FragApkUploadListBinding, FragChatGroupFileListBinding and
   * FragChatGroupFilePlusListBinding.
   */
  @NonNull
  public final View holderSrlCommon;

  @NonNull
  public final ImageView ivApkTypeListFilter;

  @NonNull
  public final EpoxyRecyclerView rvApkTypeListFilter;

  @NonNull
  public final TextView tvApkTypeListFilter;

  private FragApkTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardApkTypeListTop, @NonNull Flow flowApkTypeListFilter,
      @NonNull Flow flowApkTypeListTop, @NonNull View holderSrlCommon,
      @NonNull ImageView ivApkTypeListFilter, @NonNull EpoxyRecyclerView rvApkTypeListFilter,
      @NonNull TextView tvApkTypeListFilter) {
    this.rootView = rootView;
    this.cardApkTypeListTop = cardApkTypeListTop;
    this.flowApkTypeListFilter = flowApkTypeListFilter;
    this.flowApkTypeListTop = flowApkTypeListTop;
    this.holderSrlCommon = holderSrlCommon;
    this.ivApkTypeListFilter = ivApkTypeListFilter;
    this.rvApkTypeListFilter = rvApkTypeListFilter;
    this.tvApkTypeListFilter = tvApkTypeListFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragApkTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragApkTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only supplies
    // layout params and the add happens in the next step; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.frag_apk_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragApkTypeListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is ever
    // reported; for example, if ivApkTypeListFilter is absent, id stays R.id.ivApkTypeListFilter
    // and tvApkTypeListFilter is never searched.
    missingId: {
      id = R.id.cardApkTypeListTop;
      CardView cardApkTypeListTop = ViewBindings.findChildViewById(rootView, id);
      if (cardApkTypeListTop == null) {
        break missingId;
      }

      id = R.id.flowApkTypeListFilter;
      Flow flowApkTypeListFilter = ViewBindings.findChildViewById(rootView, id);
      if (flowApkTypeListFilter == null) {
        break missingId;
      }

      id = R.id.flowApkTypeListTop;
      Flow flowApkTypeListTop = ViewBindings.findChildViewById(rootView, id);
      if (flowApkTypeListTop == null) {
        break missingId;
      }

      id = R.id.holderSrlCommon;
      View holderSrlCommon = ViewBindings.findChildViewById(rootView, id);
      if (holderSrlCommon == null) {
        break missingId;
      }

      id = R.id.ivApkTypeListFilter;
      ImageView ivApkTypeListFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivApkTypeListFilter == null) {
        break missingId;
      }

      id = R.id.rvApkTypeListFilter;
      EpoxyRecyclerView rvApkTypeListFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvApkTypeListFilter == null) {
        break missingId;
      }

      id = R.id.tvApkTypeListFilter;
      TextView tvApkTypeListFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvApkTypeListFilter == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the root passed to bind to
      // be a ConstraintLayout, else a ClassCastException is thrown.
      return new FragApkTypeListBinding((ConstraintLayout) rootView, cardApkTypeListTop,
          flowApkTypeListFilter, flowApkTypeListTop, holderSrlCommon, ivApkTypeListFilter,
          rvApkTypeListFilter, tvApkTypeListFilter);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
