/*
 * Binds the frag_manager_verify_report layout to typed fields: two BLTextView buttons, a Flow
 * helper and a ViewPager under a ConstraintLayout root. The inflate overloads pass the inflated
 * root to bind. bind checks the four children in order and throws on the first one absent, so each
 * field of a returned instance is non-null.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class FragQualaNexReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnQualaNexReportRecord;

  @NonNull
  public final BLTextView btnQualaNexReportWait;

  @NonNull
  public final Flow flowQualaNexReportTab;

  @NonNull
  public final ViewPager vpQualaNexReport;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked.
   */
  private FragQualaNexReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnQualaNexReportRecord,
      @NonNull BLTextView btnQualaNexReportWait, @NonNull Flow flowQualaNexReportTab,
      @NonNull ViewPager vpQualaNexReport) {
    this.rootView = rootView;
    this.btnQualaNexReportRecord = btnQualaNexReportRecord;
    this.btnQualaNexReportWait = btnQualaNexReportWait;
    this.flowQualaNexReportTab = flowQualaNexReportTab;
    this.vpQualaNexReport = vpQualaNexReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragQualaNexReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQualaNexReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here is frag_manager_verify_report. Attach false makes inflate return
    // that layout's root instead of the parent, which still lends its layout params. Attaching is
    // done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_manager_verify_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQualaNexReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A miss breaks out with id at that view. A root with both buttons but no Flow reports
    // flowQualaNexReportTab, and vpQualaNexReport is never searched.
    missingId: {
      id = R.id.btnQualaNexReportRecord;
      BLTextView btnQualaNexReportRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnQualaNexReportRecord == null) {
        break missingId;
      }

      id = R.id.btnQualaNexReportWait;
      BLTextView btnQualaNexReportWait = ViewBindings.findChildViewById(rootView, id);
      if (btnQualaNexReportWait == null) {
        break missingId;
      }

      id = R.id.flowQualaNexReportTab;
      // Flow is a ConstraintLayout helper with its own view id, so it is found like any child. A
      // view of another type under this id throws ClassCastException.
      Flow flowQualaNexReportTab = ViewBindings.findChildViewById(rootView, id);
      if (flowQualaNexReportTab == null) {
        break missingId;
      }

      id = R.id.vpQualaNexReport;
      ViewPager vpQualaNexReport = ViewBindings.findChildViewById(rootView, id);
      if (vpQualaNexReport == null) {
        break missingId;
      }
      return new FragQualaNexReportBinding((ConstraintLayout) rootView,
          btnQualaNexReportRecord, btnQualaNexReportWait, flowQualaNexReportTab,
          vpQualaNexReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
