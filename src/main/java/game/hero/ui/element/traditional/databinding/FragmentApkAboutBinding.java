/*
 * Binds the views of R.layout.fragment_apk_about to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds the Flow, the two EpoxyRecyclerView lists and the
 * description TextView by id and keeps them in final fields. Callers that already have an inflated
 * tree can call bind directly. The binding holds only these references, and getRoot returns the
 * ConstraintLayout at the top of the tree.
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

import com.airbnb.epoxy.EpoxyRecyclerView;

import game.hero.ui.element.traditional.R;

public final class FragmentApkAboutBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which narrows ViewBinding's View
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowApkAbout;

  @NonNull
  public final EpoxyRecyclerView rvApkAboutMore;

  @NonNull
  public final EpoxyRecyclerView rvApkAboutTag;

  @NonNull
  public final TextView tvApkAboutDesc;

  private FragmentApkAboutBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowApkAbout,
      @NonNull EpoxyRecyclerView rvApkAboutMore, @NonNull EpoxyRecyclerView rvApkAboutTag,
      @NonNull TextView tvApkAboutDesc) {
    this.rootView = rootView;
    this.flowApkAbout = flowApkAbout;
    this.rvApkAboutMore = rvApkAboutMore;
    this.rvApkAboutTag = rvApkAboutTag;
    this.tvApkAboutDesc = tvApkAboutDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApkAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent and attaches it nowhere; the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApkAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it returns the parent instead
    // of the inflated root that bind needs. A parent still supplies layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_apk_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApkAboutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. A break therefore leaves it naming the first view not
    // found, checked in the order flow, more list, tag list, description.
    missingId: {
      id = R.id.flowApkAbout;
      Flow flowApkAbout = ViewBindings.findChildViewById(rootView, id);
      if (flowApkAbout == null) {
        break missingId;
      }

      id = R.id.rvApkAboutMore;
      EpoxyRecyclerView rvApkAboutMore = ViewBindings.findChildViewById(rootView, id);
      if (rvApkAboutMore == null) {
        break missingId;
      }

      id = R.id.rvApkAboutTag;
      EpoxyRecyclerView rvApkAboutTag = ViewBindings.findChildViewById(rootView, id);
      if (rvApkAboutTag == null) {
        break missingId;
      }

      id = R.id.tvApkAboutDesc;
      TextView tvApkAboutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvApkAboutDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a ConstraintLayout.
      return new FragmentApkAboutBinding((ConstraintLayout) rootView, flowApkAbout, rvApkAboutMore,
          rvApkAboutTag, tvApkAboutDesc);
    }
    // getResourceName yields the full package:type/entry name, so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
