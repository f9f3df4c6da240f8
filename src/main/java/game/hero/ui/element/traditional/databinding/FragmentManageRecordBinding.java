/*
 * Binds the fragment_manage_record layout to fields: an edit TextView, three BLTextViews, a Flow
 * helper and a NoScrollVP, all under a ConstraintLayout root. inflate builds the view tree and
 * hands its root to bind. bind looks up the six children one at a time and returns a binding only
 * when all are present. A missing child stops the search at once and raises a NullPointerException
 * naming the id that was not found; children after it are not looked up.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.NoScrollVP;

public final class FragmentManageRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnManageRecordEdit;

  @NonNull
  public final BLTextView btnManageRecordTabDownload;

  @NonNull
  public final BLTextView btnManageRecordTabUpdate;

  @NonNull
  public final Flow flowManageRecordTab;

  @NonNull
  public final BLTextView tvManageRecordUpdateCount;

  @NonNull
  public final NoScrollVP vpManageRecord;

  /**
   * Private so that a binding exists only after bind has found every child, leaving no field null.
   */
  private FragmentManageRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnManageRecordEdit, @NonNull BLTextView btnManageRecordTabDownload,
      @NonNull BLTextView btnManageRecordTabUpdate, @NonNull Flow flowManageRecordTab,
      @NonNull BLTextView tvManageRecordUpdateCount, @NonNull NoScrollVP vpManageRecord) {
    this.rootView = rootView;
    this.btnManageRecordEdit = btnManageRecordEdit;
    this.btnManageRecordTabDownload = btnManageRecordTabDownload;
    this.btnManageRecordTabUpdate = btnManageRecordTabUpdate;
    this.flowManageRecordTab = flowManageRecordTab;
    this.tvManageRecordUpdateCount = tvManageRecordUpdateCount;
    this.vpManageRecord = vpManageRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while attachToParent stays false. The
    // explicit addView then attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageRecordBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnManageRecordEdit;
      // findChildViewById hands back the requested type, so if the view at this id has another
      // class, this assignment throws ClassCastException.
      TextView btnManageRecordEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnManageRecordEdit == null) {
        break missingId;
      }

      id = R.id.btnManageRecordTabDownload;
      BLTextView btnManageRecordTabDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnManageRecordTabDownload == null) {
        break missingId;
      }

      id = R.id.btnManageRecordTabUpdate;
      BLTextView btnManageRecordTabUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnManageRecordTabUpdate == null) {
        break missingId;
      }

      id = R.id.flowManageRecordTab;
      Flow flowManageRecordTab = ViewBindings.findChildViewById(rootView, id);
      if (flowManageRecordTab == null) {
        break missingId;
      }

      id = R.id.tvManageRecordUpdateCount;
      BLTextView tvManageRecordUpdateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvManageRecordUpdateCount == null) {
        break missingId;
      }

      id = R.id.vpManageRecord;
      // The pager is looked up last, so a missing pager is reported only when all five earlier
      // views were found.
      NoScrollVP vpManageRecord = ViewBindings.findChildViewById(rootView, id);
      if (vpManageRecord == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root has another
      // type.
      return new FragmentManageRecordBinding((ConstraintLayout) rootView, btnManageRecordEdit,
          btnManageRecordTabDownload, btnManageRecordTabUpdate, flowManageRecordTab,
          tvManageRecordUpdateCount, vpManageRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
