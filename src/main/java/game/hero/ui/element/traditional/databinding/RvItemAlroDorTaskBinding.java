/*
 * Binds the views of the rv_item_grade_home_task layout to typed fields, so callers avoid repeated
 * id lookups. inflate adds that layout's contents to a caller-supplied parent and then passes the
 * parent to bind, so the parent itself becomes the root that getRoot returns. bind looks up eight
 * required children in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first missing id. All fields are final and set once by the
 * private constructor, so a binding never changes which views it points to.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.ProgressView;

public final class RvItemAlroDorTaskBinding implements ViewBinding {
  /**
   * The view the lookups searched under; for a binding made by inflate, this is the parent passed
   * in, not a freshly created child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemAlroDorTask;

  @NonNull
  public final Flow flowRvItemAlroDorTaskInfo;

  @NonNull
  public final ProgressView pvRvItemAlroDorTask;

  @NonNull
  public final Space spaceRvItemAlroDorTask1;

  @NonNull
  public final Space spaceRvItemAlroDorTask2;

  @NonNull
  public final TextView tvRvItemAlroDorTaskInfo;

  @NonNull
  public final TextView tvRvItemAlroDorTaskTime;

  @NonNull
  public final TextView tvRvItemAlroDorTaskTitle;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private RvItemAlroDorTaskBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemAlroDorTask, @NonNull Flow flowRvItemAlroDorTaskInfo,
      @NonNull ProgressView pvRvItemAlroDorTask, @NonNull Space spaceRvItemAlroDorTask1,
      @NonNull Space spaceRvItemAlroDorTask2, @NonNull TextView tvRvItemAlroDorTaskInfo,
      @NonNull TextView tvRvItemAlroDorTaskTime, @NonNull TextView tvRvItemAlroDorTaskTitle) {
    this.rootView = rootView;
    this.flowRvItemAlroDorTask = flowRvItemAlroDorTask;
    this.flowRvItemAlroDorTaskInfo = flowRvItemAlroDorTaskInfo;
    this.pvRvItemAlroDorTask = pvRvItemAlroDorTask;
    this.spaceRvItemAlroDorTask1 = spaceRvItemAlroDorTask1;
    this.spaceRvItemAlroDorTask2 = spaceRvItemAlroDorTask2;
    this.tvRvItemAlroDorTaskInfo = tvRvItemAlroDorTaskInfo;
    this.tvRvItemAlroDorTaskTime = tvRvItemAlroDorTaskTime;
    this.tvRvItemAlroDorTaskTitle = tvRvItemAlroDorTaskTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new content to a non-null parent. The
   * parent is therefore changed even if bind later throws.
   */
  @NonNull
  public static RvItemAlroDorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check fails fast with the
    // message "parent" before anything is added to the view tree.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_grade_home_task, parent);
    // Binding against parent works because the layout's children were just attached under it.
    return bind(parent);
  }

  @NonNull
  public static RvItemAlroDorTaskBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flowRvItemAlroDorTask;
      Flow flowRvItemAlroDorTask = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemAlroDorTask == null) {
        break missingId;
      }

      id = R.id.flowRvItemAlroDorTaskInfo;
      Flow flowRvItemAlroDorTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemAlroDorTaskInfo == null) {
        break missingId;
      }

      id = R.id.pvRvItemAlroDorTask;
      // The generic lookup is cast to ProgressView at this assignment. A view with this id but
      // another class fails here with ClassCastException, not with the missing-view message.
      ProgressView pvRvItemAlroDorTask = ViewBindings.findChildViewById(rootView, id);
      if (pvRvItemAlroDorTask == null) {
        break missingId;
      }

      id = R.id.spaceRvItemAlroDorTask1;
      Space spaceRvItemAlroDorTask1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRvItemAlroDorTask1 == null) {
        break missingId;
      }

      id = R.id.spaceRvItemAlroDorTask2;
      Space spaceRvItemAlroDorTask2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRvItemAlroDorTask2 == null) {
        break missingId;
      }

      id = R.id.tvRvItemAlroDorTaskInfo;
      TextView tvRvItemAlroDorTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemAlroDorTaskInfo == null) {
        break missingId;
      }

      id = R.id.tvRvItemAlroDorTaskTime;
      TextView tvRvItemAlroDorTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemAlroDorTaskTime == null) {
        break missingId;
      }

      id = R.id.tvRvItemAlroDorTaskTitle;
      TextView tvRvItemAlroDorTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemAlroDorTaskTitle == null) {
        break missingId;
      }

      return new RvItemAlroDorTaskBinding(rootView, flowRvItemAlroDorTask,
          flowRvItemAlroDorTaskInfo, pvRvItemAlroDorTask, spaceRvItemAlroDorTask1,
          spaceRvItemAlroDorTask2, tvRvItemAlroDorTaskInfo, tvRvItemAlroDorTaskTime,
          tvRvItemAlroDorTaskTitle);
    }
    // Reached only through a break, so id holds the first unresolved id. For example, if both Flow
    // views are absent, the message names flowRvItemAlroDorTask because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
