/*
 * Describes one data row for an Epoxy list: it holds a GradeInfo and an index, builds an
 * RvItemAlroDorGrow in code, and pushes both values into that view when bound. A full bind sets
 * both values, but when Epoxy rebinds over a previous model of the same type, only values that
 * differ are set again. Setters call onMutation before storing. setInfo also records in
 * assignedFlags that info was given, and addTo then requires this. Listeners for bind, unbind and
 * visibility are optional and count in equality only by being set.
 */
package alrodor;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import game.hero.ui.element.traditional.page.grade.home.item.RvItemAlroDorGrow;
import grade.AlroDorInfo;

import java.util.BitSet;

public class AlroDorGrowModel extends EpoxyModel<RvItemAlroDorGrow>  implements GeneratedModel<RvItemAlroDorGrow> {
  /**
   * Bit 0 is set by setInfo, and addTo throws if it is still clear.
   */
  private final BitSet assignedFlags = new BitSet(2);private OnModelBoundListener<
      AlroDorGrowModel, RvItemAlroDorGrow>
      boundListener;

  private OnModelUnboundListener<
      AlroDorGrowModel, RvItemAlroDorGrow>
      detachedListener;

  private OnModelVisibilityStateChangedListener<
          AlroDorGrowModel, RvItemAlroDorGrow>
      visibilityStateListener;

  /**
   * Never null once setInfo has run, since that setter rejects null.
   */
  private AlroDorInfo.GradeInfo info;

  /**
   * Optional; stays 0 unless setIndex is called.
   */
  private int index;



  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(RvItemAlroDorGrow object) {
    super.bind(object);
    object.setIndex(index);
    object.setInfo(info);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AlroDorGrowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AlroDorGrowModel that = (AlroDorGrowModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((detachedListener == null) != (that.detachedListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    // info and index are compared by value, so a new GradeInfo equal to the old one does not count
    // as a change.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemAlroDorGrow object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AlroDorGrowModel)) {
      bind(object);
      return;
    }
    AlroDorGrowModel that = (AlroDorGrowModel) previousModel;
    super.bind(object);
    // Example: the previous index is 2 and the info is equal; a new index of 3 gives only
    // setIndex(3), and setInfo is skipped.
    if (index != that.index) {
      object.setIndex(index);
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public RvItemAlroDorGrow buildView(ViewGroup parent) {
    RvItemAlroDorGrow view = new RvItemAlroDorGrow(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The bound listener runs first, so changes it makes to the model are caught by the check that
   * follows.
   */
  @Override
  public void handlePostBind(RvItemAlroDorGrow object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (detachedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + 0;
    // Hashes the same fields that equals compares, so equal models share a hash.
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + index;
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemAlroDorGrow object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans the whole row in a grid.
    return totalSpanCount;
  }

  @Override
  public AlroDorGrowModel id(long id) {
    super.id(id);
    return this;
  }

  public AlroDorGrowModel setIdNumbers(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public AlroDorGrowModel setIndex(int index) {
    // onMutation runs before the field changes, so changing a model already added to a controller
    // is caught before its state moves.
    onMutation();
    this.index = index;
    return this;
  }

  public AlroDorGrowModel setInfo(AlroDorInfo.GradeInfo info) {
    // A null info is refused here, so bind never passes null for a model that came through this
    // setter.
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.info = info;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemAlroDorGrow view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemAlroDorGrow view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void unbind(RvItemAlroDorGrow view) {
    super.unbind(view);
    if (detachedListener != null) {
      detachedListener.onModelUnbound(this, view);
    }
  }

  @Override
  public String toString() {
    return "RvItemAlroDorGrowModel_{"
        + "info_GradeInfo=" + info
        + ", index_Int=" + index
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked after the model is added, so a missing setInfo call surfaces as an
    // IllegalStateException from addTo.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }
}
