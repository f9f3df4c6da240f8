/*
 * Binds the report layout, whose root is a MotionLayout, to typed fields. inflate inflates the
 * layout and passes its root to bind. bind looks up the five required children in order and stops
 * with a NullPointerException naming the first one that is absent. Only a complete lookup reaches
 * the private constructor, so no field is ever null.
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
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final BLTextView btnReportApkSubmit;

  @NonNull
  public final BLEditText etReportInput;

  /**
   * Same object as rootView: bind fills it by casting the root, not through a child lookup.
   */
  @NonNull
  public final MotionLayout mlReport;

  @NonNull
  public final EpoxyRecyclerView rvReportReason;

  @NonNull
  public final TextView tvReportExtTip;

  @NonNull
  public final TextView tvReportPrimaryTip;

  private FragmentReportBinding(@NonNull MotionLayout rootView,
      @NonNull BLTextView btnReportApkSubmit, @NonNull BLEditText etReportInput,
      @NonNull MotionLayout mlReport, @NonNull EpoxyRecyclerView rvReportReason,
      @NonNull TextView tvReportExtTip, @NonNull TextView tvReportPrimaryTip) {
    this.rootView = rootView;
    this.btnReportApkSubmit = btnReportApkSubmit;
    this.etReportInput = etReportInput;
    this.mlReport = mlReport;
    this.rvReportReason = rvReportReason;
    this.tvReportExtTip = tvReportExtTip;
    this.tvReportPrimaryTip = tvReportPrimaryTip;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root. Attaching,
    // when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block with id holding that view's id, and only then is the
    // error below reached.
    missingId: {
      id = R.id.btnReportApkSubmit;
      BLTextView btnReportApkSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnReportApkSubmit == null) {
        break missingId;
      }

      id = R.id.etReportInput;
      BLEditText etReportInput = ViewBindings.findChildViewById(rootView, id);
      if (etReportInput == null) {
        break missingId;
      }

      // This cast runs after the first two lookups, so a root that is not a MotionLayout throws
      // ClassCastException only when btnReportApkSubmit and etReportInput were both found.
      MotionLayout mlReport = (MotionLayout) rootView;

      id = R.id.rvReportReason;
      EpoxyRecyclerView rvReportReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReportReason == null) {
        break missingId;
      }

      id = R.id.tvReportExtTip;
      TextView tvReportExtTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReportExtTip == null) {
        break missingId;
      }

      id = R.id.tvReportPrimaryTip;
      TextView tvReportPrimaryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReportPrimaryTip == null) {
        break missingId;
      }

      return new FragmentReportBinding((MotionLayout) rootView, btnReportApkSubmit, etReportInput,
          mlReport, rvReportReason, tvReportExtTip, tvReportPrimaryTip);
    }
    // getResourceName yields a name such as package:id/tvReportExtTip for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
