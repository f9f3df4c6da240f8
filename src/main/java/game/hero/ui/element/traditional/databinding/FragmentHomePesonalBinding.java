/*
 * Binds the fragment_home_pesonal layout to five typed child views under a ConstraintLayout root.
 * inflate creates the view tree and delegates to bind. bind resolves the five ids in a fixed order
 * and constructs the binding only once all are present. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class FragmentHomePesonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnHomePersonalEdit;

  @NonNull
  public final ImageView btnHomePersonalSetting;

  @NonNull
  public final ImageView btnHomePersonalToDownload;

  @NonNull
  public final Space spacePersonalCountEnd;

  @NonNull
  public final DslTabLayout tlPersonal;

  /**
   * Private, so an instance exists only after bind has found all five views.
   */
  private FragmentHomePesonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnHomePersonalEdit, @NonNull ImageView btnHomePersonalSetting,
      @NonNull ImageView btnHomePersonalToDownload, @NonNull Space spacePersonalCountEnd,
      @NonNull DslTabLayout tlPersonal) {
    this.rootView = rootView;
    this.btnHomePersonalEdit = btnHomePersonalEdit;
    this.btnHomePersonalSetting = btnHomePersonalSetting;
    this.btnHomePersonalToDownload = btnHomePersonalToDownload;
    this.spacePersonalCountEnd = spacePersonalCountEnd;
    this.tlPersonal = tlPersonal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePesonalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePesonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_home_pesonal, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePesonalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run top to bottom and the first failure ends the block. If btnHomePersonalSetting
    // and tlPersonal are both missing, id stops at btnHomePersonalSetting and that name is
    // reported.
    missingId: {
      id = R.id.btnHomePersonalEdit;
      BLTextView btnHomePersonalEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePersonalEdit == null) {
        break missingId;
      }

      id = R.id.btnHomePersonalSetting;
      // The generic lookup is cast on assignment, so a view of another type under this id throws
      // ClassCastException rather than reaching the missing-id branch.
      ImageView btnHomePersonalSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePersonalSetting == null) {
        break missingId;
      }

      id = R.id.btnHomePersonalToDownload;
      ImageView btnHomePersonalToDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePersonalToDownload == null) {
        break missingId;
      }

      id = R.id.spacePersonalCountEnd;
      Space spacePersonalCountEnd = ViewBindings.findChildViewById(rootView, id);
      if (spacePersonalCountEnd == null) {
        break missingId;
      }

      id = R.id.tlPersonal;
      DslTabLayout tlPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tlPersonal == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout.
      return new FragmentHomePesonalBinding((ConstraintLayout) rootView, btnHomePersonalEdit,
          btnHomePersonalSetting, btnHomePersonalToDownload, spacePersonalCountEnd, tlPersonal);
    }
    // The resource name, not the bare integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
