/*
 * Binds a layout inflated from frag_apk_uload_prepare to typed references for its root and eight
 * views: a BLTextView, a BLEditText, an EpoxyRecyclerView, four TextViews, and clUloadPrepare.
 * inflate builds the tree and hands it to bind, which can also be called on a tree inflated
 * elsewhere. bind checks seven child ids in order and throws on the first one absent. As a result,
 * an instance exists only when every field holds a view.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class FragApkUloadPrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnUloadPrepareContinue;

  /**
   * Holds the same object as rootView, so getRoot() and this field are interchangeable; it needs
   * no id lookup and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clUloadPrepare;

  @NonNull
  public final BLEditText etUloadPrepareTip;

  @NonNull
  public final EpoxyRecyclerView rvUloadPrepareImg;

  @NonNull
  public final TextView tvUloadPrepareImg;

  @NonNull
  public final TextView tvUloadPrepareReason;

  @NonNull
  public final TextView tvUloadPrepareRule;

  @NonNull
  public final TextView tvUloadPrepareRuleTip;

  private FragApkUloadPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnUloadPrepareContinue, @NonNull ConstraintLayout clUloadPrepare,
      @NonNull BLEditText etUloadPrepareTip, @NonNull EpoxyRecyclerView rvUloadPrepareImg,
      @NonNull TextView tvUloadPrepareImg, @NonNull TextView tvUloadPrepareReason,
      @NonNull TextView tvUloadPrepareRule, @NonNull TextView tvUloadPrepareRuleTip) {
    this.rootView = rootView;
    this.btnUloadPrepareContinue = btnUloadPrepareContinue;
    this.clUloadPrepare = clUloadPrepare;
    this.etUloadPrepareTip = etUloadPrepareTip;
    this.rvUloadPrepareImg = rvUloadPrepareImg;
    this.tvUloadPrepareImg = tvUloadPrepareImg;
    this.tvUloadPrepareReason = tvUloadPrepareReason;
    this.tvUloadPrepareRule = tvUloadPrepareRule;
    this.tvUloadPrepareRuleTip = tvUloadPrepareRuleTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragApkUloadPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragApkUloadPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the add can be done by hand below; a null parent is
    // only usable when attachToParent is false.
    View root = inflater.inflate(R.layout.frag_apk_uload_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragApkUloadPrepareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first failing lookup decides the message: if btnUloadPrepareContinue is absent, id is
      // still R.id.btnUloadPrepareContinue at the break, and the root cast below never runs.
      id = R.id.btnUloadPrepareContinue;
      BLTextView btnUloadPrepareContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnUloadPrepareContinue == null) {
        break missingId;
      }

      // The root layout itself is clUloadPrepare.
      ConstraintLayout clUloadPrepare = (ConstraintLayout) rootView;

      // When the button is found, the root cast above runs before this lookup, so a root that is
      // not a ConstraintLayout fails with ClassCastException before any later view is checked.
      id = R.id.etUloadPrepareTip;
      BLEditText etUloadPrepareTip = ViewBindings.findChildViewById(rootView, id);
      if (etUloadPrepareTip == null) {
        break missingId;
      }

      id = R.id.rvUloadPrepareImg;
      EpoxyRecyclerView rvUloadPrepareImg = ViewBindings.findChildViewById(rootView, id);
      if (rvUloadPrepareImg == null) {
        break missingId;
      }

      id = R.id.tvUloadPrepareImg;
      TextView tvUloadPrepareImg = ViewBindings.findChildViewById(rootView, id);
      if (tvUloadPrepareImg == null) {
        break missingId;
      }

      id = R.id.tvUloadPrepareReason;
      TextView tvUloadPrepareReason = ViewBindings.findChildViewById(rootView, id);
      if (tvUloadPrepareReason == null) {
        break missingId;
      }

      id = R.id.tvUloadPrepareRule;
      TextView tvUloadPrepareRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUloadPrepareRule == null) {
        break missingId;
      }

      id = R.id.tvUloadPrepareRuleTip;
      TextView tvUloadPrepareRuleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUloadPrepareRuleTip == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public clUloadPrepare
      // field.
      return new FragApkUloadPrepareBinding((ConstraintLayout) rootView, btnUloadPrepareContinue,
          clUloadPrepare, etUloadPrepareTip, rvUloadPrepareImg, tvUloadPrepareImg,
          tvUloadPrepareReason, tvUloadPrepareRule, tvUloadPrepareRuleTip);
    }
    // id holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
