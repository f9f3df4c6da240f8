/*
 * Binds the frag_manager_verify_apk layout to a holder with two BL text buttons, a Flow helper and
 * a ViewPager. inflate builds the tree from that layout and hands the root to bind. bind finds the
 * four children in order and throws a NullPointerException naming the first missing one. A
 * returned binding therefore holds all four views plus the ConstraintLayout root.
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

@SuppressWarnings({"RedundantSuppression", "MismatchedQueryAndUpdateOfCollection"})
public final class FragQualaNexApkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnQualaNexApkRecord;

  @NonNull
  public final BLTextView btnQualaNexApkWait;

  @NonNull
  public final Flow flowQualaNexApkTab;

  @NonNull
  public final ViewPager vpQualaNexApk;

  private FragQualaNexApkBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnQualaNexApkRecord, @NonNull BLTextView btnQualaNexApkWait,
      @NonNull Flow flowQualaNexApkTab, @NonNull ViewPager vpQualaNexApk) {
    this.rootView = rootView;
    this.btnQualaNexApkRecord = btnQualaNexApkRecord;
    this.btnQualaNexApkWait = btnQualaNexApkWait;
    this.flowQualaNexApkTab = flowQualaNexApkTab;
    this.vpQualaNexApk = vpQualaNexApk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragQualaNexApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attachToParent false, so addView is
    // never reached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQualaNexApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs this layout to declare btnQualaNexApkRecord, btnQualaNexApkWait,
    // flowQualaNexApkTab and vpQualaNexApk. The views carrying those ids in
    // frag_manager_verify_apk are what the fields end up holding.
    View root = inflater.inflate(R.layout.frag_manager_verify_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQualaNexApkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // With btnQualaNexApkWait absent, the message reports that id and the later lookups are
    // skipped.
    missingId: {
      id = R.id.btnQualaNexApkRecord;
      BLTextView btnQualaNexApkRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnQualaNexApkRecord == null) {
        break missingId;
      }

      id = R.id.btnQualaNexApkWait;
      BLTextView btnQualaNexApkWait = ViewBindings.findChildViewById(rootView, id);
      if (btnQualaNexApkWait == null) {
        break missingId;
      }

      id = R.id.flowQualaNexApkTab;
      Flow flowQualaNexApkTab = ViewBindings.findChildViewById(rootView, id);
      if (flowQualaNexApkTab == null) {
        break missingId;
      }

      id = R.id.vpQualaNexApk;
      ViewPager vpQualaNexApk = ViewBindings.findChildViewById(rootView, id);
      if (vpQualaNexApk == null) {
        break missingId;
      }

      return new FragQualaNexApkBinding((ConstraintLayout) rootView,
          btnQualaNexApkRecord, btnQualaNexApkWait, flowQualaNexApkTab,
          vpQualaNexApk);
    }
    // getResourceName turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
