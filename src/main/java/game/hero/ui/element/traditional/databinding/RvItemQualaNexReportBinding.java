/*
 * Binds an item layout for one report entry, an image and five text views, to typed final fields.
 * bind resolves the ids under the root in the order image, info, label, pkg, status, tip. It
 * builds the binding only when every lookup finds a view; at the first miss it throws a
 * NullPointerException carrying that view's resource name. inflate uses the layout
 * rv_item_manager_verify_report, whose name does not match the class name, attaches it to the
 * parent and binds the parent. The parent then serves as the root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemQualaNexReportBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivRvItemQualaNexReport;

  @NonNull
  public final TextView tvRvItemQualaNexReportInfo;

  @NonNull
  public final TextView tvRvItemQualaNexReportLabel;

  @NonNull
  public final TextView tvRvItemQualaNexReportPkg;

  @NonNull
  public final TextView tvRvItemQualaNexReportStatus;

  @NonNull
  public final TextView tvRvItemQualaNexReportTip;

  /**
   * Private, so callers obtain instances only through bind or inflate, and every argument here
   * comes from a lookup that did not return null.
   */
  private RvItemQualaNexReportBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivRvItemQualaNexReport,
      @NonNull TextView tvRvItemQualaNexReportInfo,
      @NonNull TextView tvRvItemQualaNexReportLabel,
      @NonNull TextView tvRvItemQualaNexReportPkg,
      @NonNull TextView tvRvItemQualaNexReportStatus,
      @NonNull TextView tvRvItemQualaNexReportTip) {
    this.rootView = rootView;
    this.ivRvItemQualaNexReport = ivRvItemQualaNexReport;
    this.tvRvItemQualaNexReportInfo = tvRvItemQualaNexReportInfo;
    this.tvRvItemQualaNexReportLabel = tvRvItemQualaNexReportLabel;
    this.tvRvItemQualaNexReportPkg = tvRvItemQualaNexReportPkg;
    this.tvRvItemQualaNexReportStatus = tvRvItemQualaNexReportStatus;
    this.tvRvItemQualaNexReportTip = tvRvItemQualaNexReportTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemQualaNexReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example trace: on a root holding the image, info and label but no pkg view, id is
    // R.id.tvRvItemQualaNexReportPkg when the break happens. The status and tip views are then
    // never searched.
    missingId: {
      id = R.id.ivRvItemQualaNexReport;
      ShapeableImageView ivRvItemQualaNexReport = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemQualaNexReport == null) {
        break missingId;
      }

      id = R.id.tvRvItemQualaNexReportInfo;
      TextView tvRvItemQualaNexReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQualaNexReportInfo == null) {
        break missingId;
      }

      id = R.id.tvRvItemQualaNexReportLabel;
      TextView tvRvItemQualaNexReportLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQualaNexReportLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemQualaNexReportPkg;
      TextView tvRvItemQualaNexReportPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQualaNexReportPkg == null) {
        break missingId;
      }

      id = R.id.tvRvItemQualaNexReportStatus;
      TextView tvRvItemQualaNexReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQualaNexReportStatus == null) {
        break missingId;
      }

      id = R.id.tvRvItemQualaNexReportTip;
      TextView tvRvItemQualaNexReportTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQualaNexReportTip == null) {
        break missingId;
      }

      return new RvItemQualaNexReportBinding(rootView, ivRvItemQualaNexReport,
          tvRvItemQualaNexReportInfo, tvRvItemQualaNexReportLabel,
          tvRvItemQualaNexReportPkg, tvRvItemQualaNexReportStatus,
          tvRvItemQualaNexReportTip);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with the missing view's id name, such as id/tvRvItemQualaNexReportPkg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemQualaNexReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull gives no run-time guarantee; a null parent fails here
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_manager_verify_report, parent);
    // Binds parent rather than a view returned by the inflater, so getRoot gives back the caller's
    // parent and the lookups cover every view under it.
    return bind(parent);
  }
}
