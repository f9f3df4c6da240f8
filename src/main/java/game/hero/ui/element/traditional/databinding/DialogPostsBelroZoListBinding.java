/*
 * Binds the dialog_posts_secondary_reply_list layout to typed fields for its nine named child
 * views plus the root. inflate creates the tree and passes its root to bind, which resolves the
 * children by ID one after another and builds the binding only when all are present. Lookup stops
 * at the first ID with no matching descendant and reports that ID in a NullPointerException, so
 * every view listed here must exist in any layout that is bound. The root itself must be a
 * ConstraintLayout, because bind casts it.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class DialogPostsBelroZoListBinding implements ViewBinding {
  /**
   * The same view that bind received, exposed through getRoot; it is what a caller adds to a
   * window or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDialogPostsBelroZoList;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View dividerDialogPostsBelroZoList;

  /**
   * A ConstraintLayout helper; it is looked up by ID like the other children and must sit under
   * the root.
   */
  @NonNull
  public final Flow flowDialogPostsBelroZoListInfo;

  @NonNull
  public final ShapeableImageView ivDialogPostsBelroZoListAvatar;

  @NonNull
  public final EpoxyRecyclerView rvDialogPostsBelroZoList;

  @NonNull
  public final TextView tvDialogPostsBelroZoListContent;

  @NonNull
  public final TextView tvDialogPostsBelroZoListNick;

  @NonNull
  public final TextView tvDialogPostsBelroZoListTime;

  @NonNull
  public final TextView tvDialogPostsBelroZoListTip;

  private DialogPostsBelroZoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDialogPostsBelroZoList,
      @NonNull View dividerDialogPostsBelroZoList,
      @NonNull Flow flowDialogPostsBelroZoListInfo,
      @NonNull ShapeableImageView ivDialogPostsBelroZoListAvatar,
      @NonNull EpoxyRecyclerView rvDialogPostsBelroZoList,
      @NonNull TextView tvDialogPostsBelroZoListContent,
      @NonNull TextView tvDialogPostsBelroZoListNick,
      @NonNull TextView tvDialogPostsBelroZoListTime,
      @NonNull TextView tvDialogPostsBelroZoListTip) {
    this.rootView = rootView;
    this.btnDialogPostsBelroZoList = btnDialogPostsBelroZoList;
    this.dividerDialogPostsBelroZoList = dividerDialogPostsBelroZoList;
    this.flowDialogPostsBelroZoListInfo = flowDialogPostsBelroZoListInfo;
    this.ivDialogPostsBelroZoListAvatar = ivDialogPostsBelroZoListAvatar;
    this.rvDialogPostsBelroZoList = rvDialogPostsBelroZoList;
    this.tvDialogPostsBelroZoListContent = tvDialogPostsBelroZoListContent;
    this.tvDialogPostsBelroZoListNick = tvDialogPostsBelroZoListNick;
    this.tvDialogPostsBelroZoListTime = tvDialogPostsBelroZoListTime;
    this.tvDialogPostsBelroZoListTip = tvDialogPostsBelroZoListTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostsBelroZoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither gives the root layout params from a parent nor attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostsBelroZoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, since attaching there would return the parent
    // instead of the inflated root; the manual addView below does the attaching, and bind still
    // gets the root.
    View root = inflater.inflate(R.layout.dialog_posts_secondary_reply_list, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostsBelroZoListBinding bind(@NonNull View rootView) {
    // After a break, this still holds the ID that failed, which is why it is assigned before each
    // lookup.
    int id;
    missingId: {
      // Lookups follow the field order; for example, if both the divider and the avatar are
      // missing, the block breaks at the divider and only that ID appears in the message.
      id = R.id.btnDialogPostsBelroZoList;
      ImageView btnDialogPostsBelroZoList = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPostsBelroZoList == null) {
        break missingId;
      }

      id = R.id.dividerDialogPostsBelroZoList;
      View dividerDialogPostsBelroZoList = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogPostsBelroZoList == null) {
        break missingId;
      }

      id = R.id.flowDialogPostsBelroZoListInfo;
      Flow flowDialogPostsBelroZoListInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowDialogPostsBelroZoListInfo == null) {
        break missingId;
      }

      id = R.id.ivDialogPostsBelroZoListAvatar;
      ShapeableImageView ivDialogPostsBelroZoListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPostsBelroZoListAvatar == null) {
        break missingId;
      }

      id = R.id.rvDialogPostsBelroZoList;
      EpoxyRecyclerView rvDialogPostsBelroZoList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogPostsBelroZoList == null) {
        break missingId;
      }

      id = R.id.tvDialogPostsBelroZoListContent;
      TextView tvDialogPostsBelroZoListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPostsBelroZoListContent == null) {
        break missingId;
      }

      id = R.id.tvDialogPostsBelroZoListNick;
      TextView tvDialogPostsBelroZoListNick = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPostsBelroZoListNick == null) {
        break missingId;
      }

      id = R.id.tvDialogPostsBelroZoListTime;
      TextView tvDialogPostsBelroZoListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPostsBelroZoListTime == null) {
        break missingId;
      }

      id = R.id.tvDialogPostsBelroZoListTip;
      TextView tvDialogPostsBelroZoListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPostsBelroZoListTip == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, and throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new DialogPostsBelroZoListBinding((ConstraintLayout) rootView,
          btnDialogPostsBelroZoList, dividerDialogPostsBelroZoList,
          flowDialogPostsBelroZoListInfo, ivDialogPostsBelroZoListAvatar,
          rvDialogPostsBelroZoList, tvDialogPostsBelroZoListContent,
          tvDialogPostsBelroZoListNick, tvDialogPostsBelroZoListTime,
          tvDialogPostsBelroZoListTip);
    }
    // Converts the numeric ID into its full resource name so the message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
