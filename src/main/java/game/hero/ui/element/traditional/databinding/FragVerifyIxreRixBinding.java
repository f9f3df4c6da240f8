/*
 * Binds the tree of R.layout.frag_verify_apk_detail, exposing its ConstraintLayout root through
 * getRoot and twenty-two child views as public final fields: text-style buttons, dividers,
 * ConstraintLayout helpers, images, a custom progress button view, a recycler and text views.
 * inflate builds the tree and hands it to bind. bind finds every child, then calls the private
 * constructor once with all of them. The first id it cannot find stops the process with an
 * exception. The class only holds references and sets no text, listeners or visibility.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.ProgressBtnView;

public final class FragVerifyIxreRixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five BLTextView fields are bound under fixed ids only; what they show and what clicking
   * them does is set up by code that holds this binding.
   */
  @NonNull
  public final BLTextView btnVerifyIxreRixBan;

  @NonNull
  public final BLTextView btnVerifyIxreRixDown;

  @NonNull
  public final BLTextView btnVerifyIxreRixInvalid;

  @NonNull
  public final BLTextView btnVerifyIxreRixPass;

  @NonNull
  public final BLTextView btnVerifyIxreRixRefuse;

  /**
   * Typed as plain View, so any widget class in the layout satisfies the lookup for either divider
   * id.
   */
  @NonNull
  public final View dividerVerifyIxreRixReportUser1;

  @NonNull
  public final View dividerVerifyIxreRixReportUser2;

  /**
   * Flow is a ConstraintLayout helper: it is a view with its own id, found like any child, but it
   * lays out the views it references instead of drawing content.
   */
  @NonNull
  public final Flow flowVerifyIxreRixBtn;

  @NonNull
  public final Flow flowVerifyIxreRixReportUser;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field's visibility shows or hides those views together.
   */
  @NonNull
  public final Group groupVerifyIxreRixReport;

  /**
   * Both ShapeableImageView fields are found under their own ids; no shape or image is set on them
   * here.
   */
  @NonNull
  public final ShapeableImageView ivVerifyIxreRixIcon;

  @NonNull
  public final ShapeableImageView ivVerifyIxreRixReportUser;

  /**
   * ProgressBtnView comes from the weight package beside this one; the lookup accepts only a view
   * of that class or a subclass.
   */
  @NonNull
  public final ProgressBtnView pbvVerifyIxreRix;

  /**
   * Because this is typed as EpoxyRecyclerView, a plain RecyclerView at this id would fail the
   * lookup's cast.
   */
  @NonNull
  public final EpoxyRecyclerView rvVerifyIxreRix;

  @NonNull
  public final TextView tvVerifyIxreRixLabel;

  @NonNull
  public final TextView tvVerifyIxreRixPkgName;

  @NonNull
  public final TextView tvVerifyIxreRixReportReason;

  @NonNull
  public final TextView tvVerifyIxreRixReportUser;

  @NonNull
  public final TextView tvVerifyIxreRixReportUserTip;

  @NonNull
  public final TextView tvVerifyIxreRixSha256;

  @NonNull
  public final TextView tvVerifyIxreRixSize;

  @NonNull
  public final TextView tvVerifyIxreRixVersion;

  /**
   * Takes the root plus all twenty-two children in field order and stores them unchanged; bind is
   * its only caller.
   */
  private FragVerifyIxreRixBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnVerifyIxreRixBan, @NonNull BLTextView btnVerifyIxreRixDown,
      @NonNull BLTextView btnVerifyIxreRixInvalid, @NonNull BLTextView btnVerifyIxreRixPass,
      @NonNull BLTextView btnVerifyIxreRixRefuse,
      @NonNull View dividerVerifyIxreRixReportUser1,
      @NonNull View dividerVerifyIxreRixReportUser2, @NonNull Flow flowVerifyIxreRixBtn,
      @NonNull Flow flowVerifyIxreRixReportUser,
      @NonNull Group groupVerifyIxreRixReport, @NonNull ShapeableImageView ivVerifyIxreRixIcon,
      @NonNull ShapeableImageView ivVerifyIxreRixReportUser,
      @NonNull ProgressBtnView pbvVerifyIxreRix, @NonNull EpoxyRecyclerView rvVerifyIxreRix,
      @NonNull TextView tvVerifyIxreRixLabel, @NonNull TextView tvVerifyIxreRixPkgName,
      @NonNull TextView tvVerifyIxreRixReportReason,
      @NonNull TextView tvVerifyIxreRixReportUser,
      @NonNull TextView tvVerifyIxreRixReportUserTip,
      @NonNull TextView tvVerifyIxreRixSha256, @NonNull TextView tvVerifyIxreRixSize,
      @NonNull TextView tvVerifyIxreRixVersion) {
    // Each field is final and written once here, so a binding's references never change after bind
    // returns.
    this.rootView = rootView;
    this.btnVerifyIxreRixBan = btnVerifyIxreRixBan;
    this.btnVerifyIxreRixDown = btnVerifyIxreRixDown;
    this.btnVerifyIxreRixInvalid = btnVerifyIxreRixInvalid;
    this.btnVerifyIxreRixPass = btnVerifyIxreRixPass;
    this.btnVerifyIxreRixRefuse = btnVerifyIxreRixRefuse;
    this.dividerVerifyIxreRixReportUser1 = dividerVerifyIxreRixReportUser1;
    this.dividerVerifyIxreRixReportUser2 = dividerVerifyIxreRixReportUser2;
    this.flowVerifyIxreRixBtn = flowVerifyIxreRixBtn;
    this.flowVerifyIxreRixReportUser = flowVerifyIxreRixReportUser;
    this.groupVerifyIxreRixReport = groupVerifyIxreRixReport;
    this.ivVerifyIxreRixIcon = ivVerifyIxreRixIcon;
    this.ivVerifyIxreRixReportUser = ivVerifyIxreRixReportUser;
    this.pbvVerifyIxreRix = pbvVerifyIxreRix;
    this.rvVerifyIxreRix = rvVerifyIxreRix;
    this.tvVerifyIxreRixLabel = tvVerifyIxreRixLabel;
    this.tvVerifyIxreRixPkgName = tvVerifyIxreRixPkgName;
    this.tvVerifyIxreRixReportReason = tvVerifyIxreRixReportReason;
    this.tvVerifyIxreRixReportUser = tvVerifyIxreRixReportUser;
    this.tvVerifyIxreRixReportUserTip = tvVerifyIxreRixReportUserTip;
    this.tvVerifyIxreRixSha256 = tvVerifyIxreRixSha256;
    this.tvVerifyIxreRixSize = tvVerifyIxreRixSize;
    this.tvVerifyIxreRixVersion = tvVerifyIxreRixVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast, which is the tree every child
    // field was found in.
    return rootView;
  }

  @NonNull
  public static FragVerifyIxreRixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVerifyIxreRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent only supplies layout params to the inflater; the
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_verify_apk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVerifyIxreRixBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block can name it when a lookup
    // fails.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are missing the
      // exception names the alphabetically first. With both btnVerifyIxreRixPass and
      // tvVerifyIxreRixSize absent, the break at btnVerifyIxreRixPass ends the search there.
      id = R.id.btnVerifyIxreRixBan;
      // Each result is cast to its local's declared type; a view with the right id but another
      // class throws ClassCastException instead of reaching the missing-view message.
      BLTextView btnVerifyIxreRixBan = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyIxreRixBan == null) {
        break missingId;
      }

      id = R.id.btnVerifyIxreRixDown;
      BLTextView btnVerifyIxreRixDown = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyIxreRixDown == null) {
        break missingId;
      }

      id = R.id.btnVerifyIxreRixInvalid;
      BLTextView btnVerifyIxreRixInvalid = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyIxreRixInvalid == null) {
        break missingId;
      }

      id = R.id.btnVerifyIxreRixPass;
      BLTextView btnVerifyIxreRixPass = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyIxreRixPass == null) {
        break missingId;
      }

      id = R.id.btnVerifyIxreRixRefuse;
      BLTextView btnVerifyIxreRixRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyIxreRixRefuse == null) {
        break missingId;
      }

      id = R.id.dividerVerifyIxreRixReportUser1;
      View dividerVerifyIxreRixReportUser1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerifyIxreRixReportUser1 == null) {
        break missingId;
      }

      id = R.id.dividerVerifyIxreRixReportUser2;
      View dividerVerifyIxreRixReportUser2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerifyIxreRixReportUser2 == null) {
        break missingId;
      }

      id = R.id.flowVerifyIxreRixBtn;
      // Helpers such as Flow and Group sit in the view hierarchy with ids of their own, which is
      // why findChildViewById can return them like ordinary widgets.
      Flow flowVerifyIxreRixBtn = ViewBindings.findChildViewById(rootView, id);
      if (flowVerifyIxreRixBtn == null) {
        break missingId;
      }

      id = R.id.flowVerifyIxreRixReportUser;
      Flow flowVerifyIxreRixReportUser = ViewBindings.findChildViewById(rootView, id);
      if (flowVerifyIxreRixReportUser == null) {
        break missingId;
      }

      id = R.id.groupVerifyIxreRixReport;
      Group groupVerifyIxreRixReport = ViewBindings.findChildViewById(rootView, id);
      if (groupVerifyIxreRixReport == null) {
        break missingId;
      }

      id = R.id.ivVerifyIxreRixIcon;
      ShapeableImageView ivVerifyIxreRixIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyIxreRixIcon == null) {
        break missingId;
      }

      id = R.id.ivVerifyIxreRixReportUser;
      ShapeableImageView ivVerifyIxreRixReportUser = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyIxreRixReportUser == null) {
        break missingId;
      }

      id = R.id.pbvVerifyIxreRix;
      ProgressBtnView pbvVerifyIxreRix = ViewBindings.findChildViewById(rootView, id);
      if (pbvVerifyIxreRix == null) {
        break missingId;
      }

      id = R.id.rvVerifyIxreRix;
      EpoxyRecyclerView rvVerifyIxreRix = ViewBindings.findChildViewById(rootView, id);
      if (rvVerifyIxreRix == null) {
        break missingId;
      }

      id = R.id.tvVerifyIxreRixLabel;
      TextView tvVerifyIxreRixLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyIxreRixLabel == null) {
        break missingId;
      }

      id = R.id.tvVerifyIxreRixPkgName;
      TextView tvVerifyIxreRixPkgName = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyIxreRixPkgName == null) {
        break missingId;
      }

      id = R.id.tvVerifyIxreRixReportReason;
      TextView tvVerifyIxreRixReportReason = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyIxreRixReportReason == null) {
        break missingId;
      }

      id = R.id.tvVerifyIxreRixReportUser;
      TextView tvVerifyIxreRixReportUser = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyIxreRixReportUser == null) {
        break missingId;
      }

      id = R.id.tvVerifyIxreRixReportUserTip;
      TextView tvVerifyIxreRixReportUserTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyIxreRixReportUserTip == null) {
        break missingId;
      }

      id = R.id.tvVerifyIxreRixSha256;
      TextView tvVerifyIxreRixSha256 = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyIxreRixSha256 == null) {
        break missingId;
      }

      id = R.id.tvVerifyIxreRixSize;
      TextView tvVerifyIxreRixSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyIxreRixSize == null) {
        break missingId;
      }

      id = R.id.tvVerifyIxreRixVersion;
      // The final check: reaching the return means all twenty-two ids resolved.
      TextView tvVerifyIxreRixVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyIxreRixVersion == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragVerifyIxreRixBinding((ConstraintLayout) rootView, btnVerifyIxreRixBan,
          btnVerifyIxreRixDown, btnVerifyIxreRixInvalid, btnVerifyIxreRixPass,
          btnVerifyIxreRixRefuse, dividerVerifyIxreRixReportUser1,
          dividerVerifyIxreRixReportUser2, flowVerifyIxreRixBtn, flowVerifyIxreRixReportUser,
          groupVerifyIxreRixReport, ivVerifyIxreRixIcon, ivVerifyIxreRixReportUser,
          pbvVerifyIxreRix, rvVerifyIxreRix, tvVerifyIxreRixLabel, tvVerifyIxreRixPkgName,
          tvVerifyIxreRixReportReason, tvVerifyIxreRixReportUser, tvVerifyIxreRixReportUserTip,
          tvVerifyIxreRixSha256, tvVerifyIxreRixSize, tvVerifyIxreRixVersion);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // reads "Missing required view with ID: " followed by that name, for example ending in
    // id/tvVerifyIxreRixVersion if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
