/*
 * Binds a VerifyReportItem and an optional click listener onto an RvItemQualaNexReport view built
 * in code, for an Epoxy list. The setters call onMutation before storing, so Epoxy can catch
 * changes made after the model was added, and addTo rejects a model without info. On a rebind,
 * bind(object, previousModel) pushes to the view only what differs from the previous model, and
 * unbind takes the listener off again.
 */
package model;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import app.report.verify.VerifyReportItem;
import game.hero.ui.element.traditional.page.manager.verify.report.list.RvItemQualaNexReport;

/**
 * Model for the {@link RvItemQualaNexReport} view, in the style of Epoxy's generated models.
 * info is required; the click listener is optional.
 */
public class ReportItemModel extends EpoxyModel<RvItemQualaNexReport> implements GeneratedModel<RvItemQualaNexReport> {

  private VerifyReportItem info;
  private View.OnClickListener click = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // info has no default, so a model added without info(...) fails here, before any bind could
    // pass null to setInfo.
    if (info == null) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }

  @Override
  public void bind(RvItemQualaNexReport object) {
    super.bind(object);
    object.setClick(click);
    object.setInfo(info);
  }

  @Override
  public void bind(RvItemQualaNexReport object, EpoxyModel previousModel) {
    // A predecessor of any other model type gets a full bind.
    if (!(previousModel instanceof ReportItemModel)) {
      bind(object);
      return;
    }
    ReportItemModel that = (ReportItemModel) previousModel;
    super.bind(object);
    // Listeners are compared only by presence: setClick runs when one model has a listener and the
    // other has none, for example previous null and current set.
    if ((click == null) != (that.click == null)) {
      object.setClick(click);
    }
    // info is compared with equals, so an equal VerifyReportItem leaves the view untouched.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
  }

  @Override
  public void unbind(RvItemQualaNexReport object) {
    super.unbind(object);
    // The listener is cleared so a recycled view keeps no click handler from this model.
    object.setClick(null);
  }

  @Override
  public RvItemQualaNexReport buildView(ViewGroup parent) {
    RvItemQualaNexReport view = new RvItemQualaNexReport(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemQualaNexReport object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RvItemQualaNexReport object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ReportItemModel info(VerifyReportItem info) {
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    onMutation();
    this.info = info;
    return this;
  }

  public VerifyReportItem info() {
    return info;
  }

  public ReportItemModel click(OnModelClickListener<ReportItemModel, RvItemQualaNexReport> click) {
    onMutation();
    // The Epoxy listener is wrapped to serve as the view's View.OnClickListener; passing null
    // clears it.
    this.click = click == null ? null : new WrappedEpoxyModelClickListener<ReportItemModel, RvItemQualaNexReport>(click);
    return this;
  }

  @Override
  public ReportItemModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning totalSpanCount makes each row fill the grid's width, for example 2 of 2 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Epoxy's default view type comes from the layout resource, which this model does not have, so
    // a fixed type is returned instead.
    return 0;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReportItemModel)) return false;
    if (!super.equals(o)) return false;
    ReportItemModel that = (ReportItemModel) o;
    if (info != null ? !info.equals(that.info) : that.info != null) return false;
    // Listeners count as equal by presence only, which matches hashCode adding 1 for a listener
    // and 0 for none.
    return (click == null) == (that.click == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReportItemModel{info=" + info + ", click=" + click + "}" + super.toString();
  }
}
