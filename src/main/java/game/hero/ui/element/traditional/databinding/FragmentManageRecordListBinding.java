/*
 * Binds the fragment_manage_record_list layout, whose root is a MotionLayout, to fields for an
 * edit background, two edit TextViews, a divider and an Epoxy list. inflate builds the tree and
 * passes the root to bind. bind finds five children by id in order and fails with a
 * NullPointerException naming the first id missing. The MotionLayout itself is not looked up; it
 * is the root, so the binding exposes it twice, through getRoot and through mlManageRecordList.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import game.hero.ui.element.traditional.R;

public final class FragmentManageRecordListBinding implements ViewBinding {
  /**
   * getRoot returns this as a MotionLayout, so callers need no cast to reach its motion methods.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View bgManageRecordListEdit;

  @NonNull
  public final TextView btnManageRecordListEditAll;

  @NonNull
  public final TextView btnManageRecordListEditDelete;

  @NonNull
  public final View dividerManageRecordListEdit;

  /**
   * The same object as rootView, taken from the root in bind rather than found among its children.
   */
  @NonNull
  public final MotionLayout mlManageRecordList;

  @NonNull
  public final EpoxyRecyclerView rvManageRecordList;

  private FragmentManageRecordListBinding(@NonNull MotionLayout rootView,
      @NonNull View bgManageRecordListEdit, @NonNull TextView btnManageRecordListEditAll,
      @NonNull TextView btnManageRecordListEditDelete, @NonNull View dividerManageRecordListEdit,
      @NonNull MotionLayout mlManageRecordList, @NonNull EpoxyRecyclerView rvManageRecordList) {
    this.rootView = rootView;
    this.bgManageRecordListEdit = bgManageRecordListEdit;
    this.btnManageRecordListEditAll = btnManageRecordListEditAll;
    this.btnManageRecordListEditDelete = btnManageRecordListEditDelete;
    this.dividerManageRecordListEdit = dividerManageRecordListEdit;
    this.mlManageRecordList = mlManageRecordList;
    this.rvManageRecordList = rvManageRecordList;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so the parent only supplies layout params. addView below
    // attaches the root when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_manage_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageRecordListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bgManageRecordListEdit;
      View bgManageRecordListEdit = ViewBindings.findChildViewById(rootView, id);
      if (bgManageRecordListEdit == null) {
        break missingId;
      }

      id = R.id.btnManageRecordListEditAll;
      TextView btnManageRecordListEditAll = ViewBindings.findChildViewById(rootView, id);
      if (btnManageRecordListEditAll == null) {
        break missingId;
      }

      id = R.id.btnManageRecordListEditDelete;
      TextView btnManageRecordListEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnManageRecordListEditDelete == null) {
        break missingId;
      }

      id = R.id.dividerManageRecordListEdit;
      View dividerManageRecordListEdit = ViewBindings.findChildViewById(rootView, id);
      if (dividerManageRecordListEdit == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a MotionLayout throws ClassCastException
      // here, before the list is searched.
      MotionLayout mlManageRecordList = (MotionLayout) rootView;

      id = R.id.rvManageRecordList;
      EpoxyRecyclerView rvManageRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvManageRecordList == null) {
        break missingId;
      }

      return new FragmentManageRecordListBinding((MotionLayout) rootView,
          bgManageRecordListEdit, btnManageRecordListEditAll, btnManageRecordListEditDelete,
          dividerManageRecordListEdit, mlManageRecordList, rvManageRecordList);
    }
    // If both edit buttons are missing, the message names btnManageRecordListEditAll, the one
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
