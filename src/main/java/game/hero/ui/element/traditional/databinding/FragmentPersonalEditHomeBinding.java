/*
 * Holds typed references to the twelve child views of the fragment_personal_edit_home layout: four
 * dividers, an avatar image, a switch, and six text views. Callers get an instance through
 * inflate, which inflates the layout and then calls bind, or by calling bind directly on a root
 * they already have. bind resolves the views one id at a time in a fixed order. It stops at the
 * first one that is absent and throws, so a returned holder always has every field set.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.kyleduo.switchbutton.SwitchButton;

import game.hero.ui.element.traditional.R;

public final class FragmentPersonalEditHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerPersonalHomeAvatar;

  @NonNull
  public final View dividerPersonalHomeHidePlay;

  @NonNull
  public final View dividerPersonalHomeNick;

  @NonNull
  public final View dividerPersonalHomeSignature;

  @NonNull
  public final ShapeableImageView ivPersonalHomeAvatar;

  @NonNull
  public final SwitchButton sbPersonalHomeHidePlay;

  @NonNull
  public final TextView tvPersonalHomeNick;

  @NonNull
  public final TextView tvPersonalHomeSignature;

  @NonNull
  public final TextView tvPersonalHomeTipAvatar;

  @NonNull
  public final TextView tvPersonalHomeTipHidePlay;

  @NonNull
  public final TextView tvPersonalHomeTipNick;

  @NonNull
  public final TextView tvPersonalHomeTipSignature;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches it only after all
   * twelve lookups have returned non-null views.
   */
  private FragmentPersonalEditHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerPersonalHomeAvatar, @NonNull View dividerPersonalHomeHidePlay,
      @NonNull View dividerPersonalHomeNick, @NonNull View dividerPersonalHomeSignature,
      @NonNull ShapeableImageView ivPersonalHomeAvatar,
      @NonNull SwitchButton sbPersonalHomeHidePlay, @NonNull TextView tvPersonalHomeNick,
      @NonNull TextView tvPersonalHomeSignature, @NonNull TextView tvPersonalHomeTipAvatar,
      @NonNull TextView tvPersonalHomeTipHidePlay, @NonNull TextView tvPersonalHomeTipNick,
      @NonNull TextView tvPersonalHomeTipSignature) {
    this.rootView = rootView;
    this.dividerPersonalHomeAvatar = dividerPersonalHomeAvatar;
    this.dividerPersonalHomeHidePlay = dividerPersonalHomeHidePlay;
    this.dividerPersonalHomeNick = dividerPersonalHomeNick;
    this.dividerPersonalHomeSignature = dividerPersonalHomeSignature;
    this.ivPersonalHomeAvatar = ivPersonalHomeAvatar;
    this.sbPersonalHomeHidePlay = sbPersonalHomeHidePlay;
    this.tvPersonalHomeNick = tvPersonalHomeNick;
    this.tvPersonalHomeSignature = tvPersonalHomeSignature;
    this.tvPersonalHomeTipAvatar = tvPersonalHomeTipAvatar;
    this.tvPersonalHomeTipHidePlay = tvPersonalHomeTipHidePlay;
    this.tvPersonalHomeTipNick = tvPersonalHomeTipNick;
    this.tvPersonalHomeTipSignature = tvPersonalHomeTipSignature;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, typed as ConstraintLayout instead of
   * plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no parent layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentPersonalEditHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalEditHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true; the manual addView below does
    // the attaching, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_personal_edit_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view exception leaves the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalEditHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each absent view breaks out of this block to the throw below; only the return at its end
    // leaves the method normally.
    missingId: {
      // id is updated before every lookup, so at the break it holds the id that failed; when
      // several views are absent, the message names the first in this order,
      // dividerPersonalHomeAvatar first.
      id = R.id.dividerPersonalHomeAvatar;
      View dividerPersonalHomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dividerPersonalHomeAvatar == null) {
        break missingId;
      }

      id = R.id.dividerPersonalHomeHidePlay;
      View dividerPersonalHomeHidePlay = ViewBindings.findChildViewById(rootView, id);
      if (dividerPersonalHomeHidePlay == null) {
        break missingId;
      }

      id = R.id.dividerPersonalHomeNick;
      View dividerPersonalHomeNick = ViewBindings.findChildViewById(rootView, id);
      if (dividerPersonalHomeNick == null) {
        break missingId;
      }

      id = R.id.dividerPersonalHomeSignature;
      View dividerPersonalHomeSignature = ViewBindings.findChildViewById(rootView, id);
      if (dividerPersonalHomeSignature == null) {
        break missingId;
      }

      id = R.id.ivPersonalHomeAvatar;
      // The lookup's result type is inferred from this assignment, so a view under this id that is
      // not a ShapeableImageView throws ClassCastException here rather than breaking out.
      ShapeableImageView ivPersonalHomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalHomeAvatar == null) {
        break missingId;
      }

      id = R.id.sbPersonalHomeHidePlay;
      // The same type rule holds for the SwitchButton: a wrong widget type under this id is a
      // ClassCastException, not a missing-view error.
      SwitchButton sbPersonalHomeHidePlay = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonalHomeHidePlay == null) {
        break missingId;
      }

      id = R.id.tvPersonalHomeNick;
      TextView tvPersonalHomeNick = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalHomeNick == null) {
        break missingId;
      }

      id = R.id.tvPersonalHomeSignature;
      TextView tvPersonalHomeSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalHomeSignature == null) {
        break missingId;
      }

      id = R.id.tvPersonalHomeTipAvatar;
      TextView tvPersonalHomeTipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalHomeTipAvatar == null) {
        break missingId;
      }

      id = R.id.tvPersonalHomeTipHidePlay;
      TextView tvPersonalHomeTipHidePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalHomeTipHidePlay == null) {
        break missingId;
      }

      id = R.id.tvPersonalHomeTipNick;
      TextView tvPersonalHomeTipNick = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalHomeTipNick == null) {
        break missingId;
      }

      id = R.id.tvPersonalHomeTipSignature;
      TextView tvPersonalHomeTipSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalHomeTipSignature == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; any other root type
      // throws here after all the lookups have succeeded.
      return new FragmentPersonalEditHomeBinding((ConstraintLayout) rootView,
          dividerPersonalHomeAvatar, dividerPersonalHomeHidePlay, dividerPersonalHomeNick,
          dividerPersonalHomeSignature, ivPersonalHomeAvatar, sbPersonalHomeHidePlay,
          tvPersonalHomeNick, tvPersonalHomeSignature, tvPersonalHomeTipAvatar,
          tvPersonalHomeTipHidePlay, tvPersonalHomeTipNick, tvPersonalHomeTipSignature);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
