/*
 * Binds a layout that pairs a DslTabLayout with a ViewPager under a ConstraintLayout root. inflate
 * builds the view tree and passes its root to bind, which looks up the tab layout first and the
 * pager second. It then either returns an instance holding both or throws naming the first absent
 * id, and the private constructor only stores what bind found.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;

import game.hero.ui.element.traditional.R;

public final class FragGroupApplyVerifyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout tlGroupApplyVerifyRecord;

  @NonNull
  public final ViewPager vpGroupApplyVerifyRecord;

  /**
   * Private: bind is the only caller, and it calls only after both lookups succeed.
   */
  private FragGroupApplyVerifyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout tlGroupApplyVerifyRecord, @NonNull ViewPager vpGroupApplyVerifyRecord) {
    this.rootView = rootView;
    this.tlGroupApplyVerifyRecord = tlGroupApplyVerifyRecord;
    this.vpGroupApplyVerifyRecord = vpGroupApplyVerifyRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGroupApplyVerifyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGroupApplyVerifyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is attached by addView afterwards,
    // and bind then runs on the attached root.
    View root = inflater.inflate(R.layout.frag_group_apply_verify_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGroupApplyVerifyRecordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view, for example
    // R.id.vpGroupApplyVerifyRecord when only the pager is absent.
    int id;
    missingId: {
      id = R.id.tlGroupApplyVerifyRecord;
      DslTabLayout tlGroupApplyVerifyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tlGroupApplyVerifyRecord == null) {
        break missingId;
      }

      id = R.id.vpGroupApplyVerifyRecord;
      ViewPager vpGroupApplyVerifyRecord = ViewBindings.findChildViewById(rootView, id);
      if (vpGroupApplyVerifyRecord == null) {
        break missingId;
      }

      return new FragGroupApplyVerifyRecordBinding((ConstraintLayout) rootView,
          tlGroupApplyVerifyRecord, vpGroupApplyVerifyRecord);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
