/*
 * Binds the frag_manager_verify_apk_record layout to a holder for a plain holderSrlCommon view and
 * a BLView named spaceHolderSearch. inflate creates the tree and delegates to bind. bind checks
 * for both children in that order and throws a NullPointerException naming the first absent id.
 * Only a root that is a ConstraintLayout can be bound.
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

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

@SuppressWarnings({"RedundantSuppression", "MismatchedQueryAndUpdateOfCollection"})
public final class FragQualaNexApkRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // Held as a plain View. The same id is also bound by FragIndexAlbumBinding, and each binding
  // looks it up only under its own root.
  @NonNull
  public final View holderSrlCommon;

  @NonNull
  public final BLView spaceHolderSearch;

  private FragQualaNexApkRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View holderSrlCommon, @NonNull BLView spaceHolderSearch) {
    this.rootView = rootView;
    this.holderSrlCommon = holderSrlCommon;
    this.spaceHolderSearch = spaceHolderSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragQualaNexApkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQualaNexApkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent afterwards when requested, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.frag_manager_verify_apk_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQualaNexApkRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.holderSrlCommon;
      View holderSrlCommon = ViewBindings.findChildViewById(rootView, id);
      if (holderSrlCommon == null) {
        break missingId;
      }

      id = R.id.spaceHolderSearch;
      BLView spaceHolderSearch = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolderSearch == null) {
        break missingId;
      }

      return new FragQualaNexApkRecordBinding((ConstraintLayout) rootView, holderSrlCommon,
          spaceHolderSearch);
    }
    // The lookups stop at the first null, so id holds exactly one missing id even if both children
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
