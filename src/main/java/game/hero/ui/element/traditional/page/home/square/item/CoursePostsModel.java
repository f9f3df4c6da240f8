/*
 * Holds the attributes for one RvItemSquareCourse row in an Epoxy list and pushes them onto that
 * view when the list binds it. Setters store a value, call onMutation and return this for
 * chaining, and addTo refuses a model whose info was never set. Time, like count and verify status
 * share one display slot: setting any one of them clears the other two, and the BitSet records
 * which one is active so both bind methods call a single matching view setter. equals and hashCode
 * cover every attribute, and the pre-bind and post-bind checks rely on them to detect edits made
 * after the model was added.
 */
package game.hero.ui.element.traditional.page.home.square.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import game.hero.data.entity.square.SquareItem;
import app.duration.PeriodData;
import app.verify.posts.DorlaDorStatus;

import java.util.BitSet;

public class CoursePostsModel extends EpoxyModel<RvItemSquareCourse>
    implements GeneratedModel<RvItemSquareCourse>
{
  // Bit 0: info set; bits 1-3: time, likeCount and verifyStatus, of which only one is active.
  private final BitSet assignedFields = new BitSet(8);
  private OnModelBoundListener<CoursePostsModel, RvItemSquareCourse> bindListener;
  private OnModelUnboundListener<CoursePostsModel, RvItemSquareCourse> unbindListener;
  private OnModelVisibilityStateChangedListener<CoursePostsModel, RvItemSquareCourse> visibilityChangedListener;
  /**
   * Required attribute. It stays null until setInfo succeeds, and addTo throws if setInfo was
   * never called.
   */
  private SquareItem.Course info_Course;
  private PeriodData time_PeriodData;
  /**
   * Defaults to 0. bind(view) also sends this value when none of time, like count or verify status
   * was chosen.
   */
  private long likeCount_Long = 0;
  private DorlaDorStatus verifyStatus_DorlaDorStatus;
  /**
   * Not part of the slot. Every full bind pushes it, and bind(view, previousModel) pushes it only
   * when it differs from the previous model.
   */
  private boolean verifyBtnVisible_Boolean = false;
  /**
   * Each click field holds the caller's OnModelClickListener wrapped in a new
   * WrappedEpoxyModelClickListener, or null. equals and hashCode look only at whether it is null.
   */
  private View.OnClickListener passClick_OnClickListener = null;
  private View.OnClickListener refuseClick_OnClickListener = null;
  private View.OnClickListener click_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Missing info fails here, after super.addTo and addWithDebugValidation have already run.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }

  /**
   * The view is created in code by buildView, so no layout resource exists and any call here
   * throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }


  /**
   * Rejects null, so after a successful call info_Course is non-null. Bit 0 records the call for
   * the check in addTo.
   */
  public CoursePostsModel setInfo(SquareItem.Course info) {
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    assignedFields.set(0);
    // onMutation runs before the assignment, so if it throws, info_Course keeps its old value.
    onMutation();
    this.info_Course = info;
    return this;
  }

  public SquareItem.Course getInfo() {
    return info_Course;
  }

  public CoursePostsModel setTime(PeriodData time) {
    if (time == null) {
      throw new IllegalArgumentException("time cannot be null");
    }
    assignedFields.set(1);
    // Clearing the sibling bits keeps at most one of bits 1-3 set, and bind(view) and bind(view, previousModel) rely on that to
    // pick a single view setter. Resetting the sibling fields stops stale values from reaching
    // equals and hashCode.
    assignedFields.clear(2);
    likeCount_Long = 0;
    assignedFields.clear(3);
    verifyStatus_DorlaDorStatus = null;
    onMutation();
    this.time_PeriodData = time;
    return this;
  }

  /**
   * Takes any long, negatives and 0 included, so there is no null check. Example: setTime(t)
   * followed by setLikeCount(5) leaves bits 1 and 3 clear, time null and likeCount 5, and
   * bind(view) then calls setLikeCount(5).
   */
  public CoursePostsModel setLikeCount(long likeCount) {
    assignedFields.set(2);
    assignedFields.clear(1);
    time_PeriodData = null;
    assignedFields.clear(3);
    verifyStatus_DorlaDorStatus = null;
    onMutation();
    this.likeCount_Long = likeCount;
    return this;
  }

  /**
   * Zeroes likeCount and nulls time, so two models that end on the same verify status compare
   * equal whatever slot setters were called on them earlier.
   */
  public CoursePostsModel setVerifyStatus(DorlaDorStatus verifyStatus) {
    if (verifyStatus == null) {
      throw new IllegalArgumentException("verifyStatus cannot be null");
    }
    assignedFields.set(3);
    assignedFields.clear(1);
    time_PeriodData = null;
    assignedFields.clear(2);
    likeCount_Long = 0;
    onMutation();
    this.verifyStatus_DorlaDorStatus = verifyStatus;
    return this;
  }

  public CoursePostsModel setVerifyBtnVisible(boolean verifyBtnVisible) {
    onMutation();
    this.verifyBtnVisible_Boolean = verifyBtnVisible;
    return this;
  }

  /**
   * A null listener clears the field. Any other listener is wrapped in a new object on every call,
   * but equals still treats two such models as equal because it checks only nullness.
   */
  public CoursePostsModel setPassClick(
      OnModelClickListener<CoursePostsModel, RvItemSquareCourse> listener) {
    onMutation();
    if (listener == null) {
      this.passClick_OnClickListener = null;
    } else {
      this.passClick_OnClickListener = new WrappedEpoxyModelClickListener<CoursePostsModel, RvItemSquareCourse>(listener);
    }
    return this;
  }

  public CoursePostsModel setRefuseClick(
      OnModelClickListener<CoursePostsModel, RvItemSquareCourse> listener) {
    onMutation();
    if (listener == null) {
      this.refuseClick_OnClickListener = null;
    } else {
      this.refuseClick_OnClickListener =
          new WrappedEpoxyModelClickListener<CoursePostsModel, RvItemSquareCourse>(listener);
    }
    return this;
  }

  public CoursePostsModel setClick(
      OnModelClickListener<CoursePostsModel, RvItemSquareCourse> listener) {
    onMutation();
    if (listener == null) {
      this.click_OnClickListener = null;
    } else {
      this.click_OnClickListener = new WrappedEpoxyModelClickListener<CoursePostsModel, RvItemSquareCourse>(listener);
    }
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(RvItemSquareCourse info) {
    super.bind(info);
    info.setVerifyBtnVisible(verifyBtnVisible_Boolean);
    info.setRefuseClick(refuseClick_OnClickListener);
    info.setPassClick(passClick_OnClickListener);
    // The branch follows the slot bits. With no bit set, the else branch sends likeCount_Long, so
    // a model that never chose a slot shows setLikeCount(0).
    if (assignedFields.get(1)) {
      info.setTime(time_PeriodData);
    } else if (assignedFields.get(2)) {
      info.setLikeCount(likeCount_Long);
    } else if (assignedFields.get(3)) {
      info.setVerifyStatus(verifyStatus_DorlaDorStatus);
    } else {
      info.setLikeCount(likeCount_Long);
    }
    info.setClick(click_OnClickListener);
    info.setInfo(info_Course);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CoursePostsModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CoursePostsModel that = (CoursePostsModel)o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (info_Course != null ? !info_Course.equals(that.info_Course) : that.info_Course != null) {
      return false;
    }
    if (time_PeriodData != null
        ? !time_PeriodData.equals(that.time_PeriodData) : that.time_PeriodData != null) {
      return false;
    }
    if (likeCount_Long != that.likeCount_Long) {
      return false;
    }
    if (verifyStatus_DorlaDorStatus != null
        ? !verifyStatus_DorlaDorStatus.equals(that.verifyStatus_DorlaDorStatus)
        : that.verifyStatus_DorlaDorStatus != null) {
      return false;
    }
    if (verifyBtnVisible_Boolean != that.verifyBtnVisible_Boolean) {
      return false;
    }
    if ((passClick_OnClickListener == null) != (that.passClick_OnClickListener == null)) {
      return false;
    }
    if ((refuseClick_OnClickListener == null)
        != (that.refuseClick_OnClickListener == null)) {
      return false;
    }
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Binds only the attributes that differ from the previously bound model.
   */
  @Override
  public void bind(RvItemSquareCourse viewToBind, EpoxyModel previousEpoxyModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousEpoxyModel instanceof CoursePostsModel)) {
      bind(viewToBind);
      return;
    }
    CoursePostsModel that = (CoursePostsModel)previousEpoxyModel;
    // Calls super.bind and not this.bind, so the checks below decide which view setters actually
    // run.
    super.bind(viewToBind);
    if (verifyBtnVisible_Boolean != that.verifyBtnVisible_Boolean) {
      viewToBind.setVerifyBtnVisible(verifyBtnVisible_Boolean);
    }
    // Click listeners are sent again only when they move between null and non-null. A change from
    // one non-null listener to another does not reach the view here.
    if ((refuseClick_OnClickListener == null)
        != (that.refuseClick_OnClickListener == null)) {
      viewToBind.setRefuseClick(refuseClick_OnClickListener);
    }
    if ((passClick_OnClickListener == null) != (that.passClick_OnClickListener == null)) {
      viewToBind.setPassClick(passClick_OnClickListener);
    }
    // If this model and the previous one chose the same slot, the setter runs only when the value
    // differs. If the previous model chose another slot or none, the setter always runs. Example:
    // the previous model had likeCount 3 and this one has time t, so setTime(t) runs.
    if (assignedFields.get(1)) {
      if (that.assignedFields.get(1)) {
        if (time_PeriodData != null
            ? !time_PeriodData.equals(that.time_PeriodData)
            : that.time_PeriodData != null) {
          viewToBind.setTime(time_PeriodData);
        }
      } else {
        viewToBind.setTime(time_PeriodData);
      }
    } else if (assignedFields.get(2)) {
      if (!that.assignedFields.get(2) || likeCount_Long != that.likeCount_Long) {
        viewToBind.setLikeCount(likeCount_Long);
      }
    } else if (assignedFields.get(3)) {
      if (that.assignedFields.get(3)) {
        if (verifyStatus_DorlaDorStatus != null
            ? !verifyStatus_DorlaDorStatus.equals(
                that.verifyStatus_DorlaDorStatus)
            : that.verifyStatus_DorlaDorStatus != null) {
          viewToBind.setVerifyStatus(verifyStatus_DorlaDorStatus);
        }
      } else {
        viewToBind.setVerifyStatus(verifyStatus_DorlaDorStatus);
      }
    } else if (that.assignedFields.get(1) || that.assignedFields.get(2)
        || that.assignedFields.get(3)) {
      viewToBind.setLikeCount(likeCount_Long);
    }
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      viewToBind.setClick(click_OnClickListener);
    }
    // The info comparison is null-safe, and setInfo is called only when the two values differ by
    // equals.
    if (info_Course != null ? !info_Course.equals(that.info_Course) : that.info_Course != null) {
      viewToBind.setInfo(info_Course);
    }
  }

  /**
   * Builds the view in code, matching the parent's width and wrapping its content height.
   */
  @Override
  public RvItemSquareCourse buildView(ViewGroup viewGroup) {
    RvItemSquareCourse view = new RvItemSquareCourse(viewGroup.getContext());
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The bound listener runs first. The check then compares the model's current state with the
   * state recorded at addTo, so any setter call during binding makes it throw.
   */
  @Override
  public void handlePostBind(RvItemSquareCourse object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (info_Course != null ? info_Course.hashCode() : 0);
    result = 31 * result + (time_PeriodData != null ? time_PeriodData.hashCode() : 0);
    result = 31 * result + (int) (likeCount_Long ^ (likeCount_Long >>> 32));
    result =
        31 * result + (verifyStatus_DorlaDorStatus != null
            ? verifyStatus_DorlaDorStatus.hashCode() : 0);
    result = 31 * result + (verifyBtnVisible_Boolean ? 1 : 0);
    result = 31 * result + (passClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (refuseClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Applies the same state comparison to edits made between addTo and binding.
   */
  @Override
  public void handlePreBind(
      EpoxyViewHolder holder,
      RvItemSquareCourse object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CoursePostsModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Hands the key to the base class, which sets the model id from it, and returns this for
   * chaining.
   */
  public CoursePostsModel setIdentifier(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Always spans the full span count.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }
  @Override
  public void onVisibilityChanged(
      float width,
      float height,
      int oldWidth,
      int top,
      RvItemSquareCourse object) {
    super.onVisibilityChanged(width, height, oldWidth, top, object);
  }

  /**
   * The listener, if set, receives the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RvItemSquareCourse object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * After the unbind listener runs, the three click handlers are removed from the view, so a
   * recycled view keeps none of this model's listeners. Info and slot values stay on the view
   * until the next bind overwrites them.
   */
  @Override
  public void unbind(RvItemSquareCourse object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
    object.setPassClick(null);
    object.setRefuseClick(null);
    object.setClick(null);
  }

  @Override
  public String toString() {
    return "RvItemSquareCourseModel_{"
        + "info_Course="
        + info_Course
        + ", time_PeriodData="
        + time_PeriodData
        + ", likeCount_Long="
        + likeCount_Long
        + ", verifyStatus_DorlaDorStatus="
        + verifyStatus_DorlaDorStatus
        + ", verifyBtnVisible_Boolean="
        + verifyBtnVisible_Boolean
        + ", passClick_OnClickListener="
        + passClick_OnClickListener
        + ", refuseClick_OnClickListener="
        + refuseClick_OnClickListener
        + ", click_OnClickListener="
        + click_OnClickListener
        + "}"
        + super.toString();
  }
}
