/*
 * Binds the views of the fragment_index_rank layout to typed fields, so callers reach them without
 * repeated lookups. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up seven required children by id in a fixed order and builds the instance only when all
 * are found. The first missing child ends the search and becomes a NullPointerException naming
 * that id's resource. Every field is final and set once by the private constructor, so a binding
 * always holds the views of one inflated tree.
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

public final class FragmentGarviVexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardGarviVexTop;

  @NonNull
  public final Flow flowGarviVexFilter;

  @NonNull
  public final Flow flowGarviVexTop;

  @NonNull
  public final View holderSrlCommon;

  @NonNull
  public final ImageView ivGarviVexFilter;

  @NonNull
  public final EpoxyRecyclerView rvGarviVexSort;

  @NonNull
  public final TextView tvGarviVexFilter;

  /**
   * Only bind calls this, after every child has been found, so no field is null.
   */
  private FragmentGarviVexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardGarviVexTop, @NonNull Flow flowGarviVexFilter,
      @NonNull Flow flowGarviVexTop, @NonNull View holderSrlCommon,
      @NonNull ImageView ivGarviVexFilter, @NonNull EpoxyRecyclerView rvGarviVexSort,
      @NonNull TextView tvGarviVexFilter) {
    this.rootView = rootView;
    this.cardGarviVexTop = cardGarviVexTop;
    this.flowGarviVexFilter = flowGarviVexFilter;
    this.flowGarviVexTop = flowGarviVexTop;
    this.holderSrlCommon = holderSrlCommon;
    this.ivGarviVexFilter = ivGarviVexFilter;
    this.rvGarviVexSort = rvGarviVexSort;
    this.tvGarviVexFilter = tvGarviVexFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarviVexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarviVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false even when a parent is given: the parent still
    // supplies the layout params, and the addView below does the attaching. When attachToParent is
    // true, parent is dereferenced and must not be null.
    View root = inflater.inflate(R.layout.fragment_index_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarviVexBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cardGarviVexTop;
      // findChildViewById returns its result as the requested type, so a view of another class at
      // this id makes the assignment throw ClassCastException.
      CardView cardGarviVexTop = ViewBindings.findChildViewById(rootView, id);
      if (cardGarviVexTop == null) {
        break missingId;
      }

      id = R.id.flowGarviVexFilter;
      Flow flowGarviVexFilter = ViewBindings.findChildViewById(rootView, id);
      if (flowGarviVexFilter == null) {
        break missingId;
      }

      id = R.id.flowGarviVexTop;
      Flow flowGarviVexTop = ViewBindings.findChildViewById(rootView, id);
      if (flowGarviVexTop == null) {
        break missingId;
      }

      id = R.id.holderSrlCommon;
      View holderSrlCommon = ViewBindings.findChildViewById(rootView, id);
      if (holderSrlCommon == null) {
        break missingId;
      }

      id = R.id.ivGarviVexFilter;
      ImageView ivGarviVexFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivGarviVexFilter == null) {
        break missingId;
      }

      id = R.id.rvGarviVexSort;
      EpoxyRecyclerView rvGarviVexSort = ViewBindings.findChildViewById(rootView, id);
      if (rvGarviVexSort == null) {
        break missingId;
      }

      id = R.id.tvGarviVexFilter;
      TextView tvGarviVexFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvGarviVexFilter == null) {
        break missingId;
      }

      return new FragmentGarviVexBinding((ConstraintLayout) rootView, cardGarviVexTop,
          flowGarviVexFilter, flowGarviVexTop, holderSrlCommon, ivGarviVexFilter,
          rvGarviVexSort, tvGarviVexFilter);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
