/*
 * Binds the apk report-reason list-item layout to two BLView fields and one TextView, so the
 * caller can set the reason text and the status view. inflate places the layout inside a given
 * parent and then runs bind on that parent. Callers holding an inflated tree can call bind
 * directly. Views are found once, and the binding keeps them in final fields, with getRoot
 * returning the bound root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

/**
 * The three views are only ever non-null here, because bind throws before construction if any
 * lookup fails.
 */
public final class RvItemReportApkReasonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemReportApkReason;

  @NonNull
  public final BLView ivRvItemReportApkReasonStatus;

  @NonNull
  public final TextView tvRvItemReportApkReason;

  private RvItemReportApkReasonBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemReportApkReason, @NonNull BLView ivRvItemReportApkReasonStatus,
      @NonNull TextView tvRvItemReportApkReason) {
    this.rootView = rootView;
    this.bgRvItemReportApkReason = bgRvItemReportApkReason;
    this.ivRvItemReportApkReasonStatus = ivRvItemReportApkReasonStatus;
    this.tvRvItemReportApkReason = tvRvItemReportApkReason;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemReportApkReasonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // findChildViewById is generic, so each result is cast to its declared field type on
    // assignment. A view with the right id but a different type would fail with a cast error
    // rather than the missing-id message.
    missingId: {
      id = R.id.bgRvItemReportApkReason;
      BLView bgRvItemReportApkReason = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemReportApkReason == null) {
        break missingId;
      }

      id = R.id.ivRvItemReportApkReasonStatus;
      BLView ivRvItemReportApkReasonStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemReportApkReasonStatus == null) {
        break missingId;
      }

      id = R.id.tvRvItemReportApkReason;
      TextView tvRvItemReportApkReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemReportApkReason == null) {
        break missingId;
      }

      return new RvItemReportApkReasonBinding(rootView, bgRvItemReportApkReason,
          ivRvItemReportApkReasonStatus, tvRvItemReportApkReason);
    }
    // Reached only by a break, with id holding the first id that was not found among the root's
    // descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemReportApkReasonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached into parent, so the binding's root is the caller's parent and not a
    // view owned by this class.
    inflater.inflate(R.layout.rv_item_report_apk_reason, parent);
    return RvItemReportApkReasonBinding.bind(parent);
  }
}
