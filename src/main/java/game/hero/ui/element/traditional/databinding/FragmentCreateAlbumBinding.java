/*
 * Binds R.layout.fragment_create_album, a form of image, text and edit views plus one
 * EpoxyRecyclerView under a ConstraintLayout root. inflate builds the tree and passes the root to
 * bind, which looks up all 18 child views by id in alphabetical id order and stops at the first
 * one absent. Only when every lookup succeeds is the constructor called with the views in that
 * same order. The binding holds nothing but these final references; reading or changing the
 * widgets is left to the caller.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class FragmentCreateAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BLImageView and BLTextView come from the com.noober.background library. bind expects these
   * exact classes at their ids, or the returned reference will not match the declared type.
   */
  @NonNull
  public final BLImageView btnCreateAlbumCoverMinus;

  @NonNull
  public final BLTextView btnCreateAlbumSave;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references and draws nothing of
   * its own.
   */
  @NonNull
  public final Flow btnCreateAlbumSelect;

  /**
   * The three dividers are typed as plain View, so any view class at these ids satisfies bind.
   */
  @NonNull
  public final View dividerCreateAlbumCover;

  @NonNull
  public final View dividerCreateAlbumDesc;

  @NonNull
  public final View dividerCreateAlbumTitle;

  @NonNull
  public final EditText etCreateAlbumDesc;

  @NonNull
  public final EditText etCreateAlbumTitle;

  @NonNull
  public final ImageView ivCreateAlbumCover;

  @NonNull
  public final ImageView ivCreateAlbumSelect;

  @NonNull
  public final EpoxyRecyclerView rvCreateCyriRa;

  @NonNull
  public final TextView tvCreateAlbumCountDesc;

  @NonNull
  public final TextView tvCreateAlbumCountTitle;

  @NonNull
  public final BLTextView tvCreateAlbumSelect;

  @NonNull
  public final TextView tvCreateAlbumTipCover;

  @NonNull
  public final TextView tvCreateAlbumTipDesc;

  @NonNull
  public final TextView tvCreateAlbumTipTitle;

  @NonNull
  public final TextView tvCreateAlbumUload;

  /**
   * Parameters follow the alphabetical id order used in bind. Several share a type (six TextView,
   * three View, two EditText, two ImageView), so two swapped arguments of the same type still
   * compile and silently bind the wrong widgets.
   */
  private FragmentCreateAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView btnCreateAlbumCoverMinus, @NonNull BLTextView btnCreateAlbumSave,
      @NonNull Flow btnCreateAlbumSelect, @NonNull View dividerCreateAlbumCover,
      @NonNull View dividerCreateAlbumDesc, @NonNull View dividerCreateAlbumTitle,
      @NonNull EditText etCreateAlbumDesc, @NonNull EditText etCreateAlbumTitle,
      @NonNull ImageView ivCreateAlbumCover, @NonNull ImageView ivCreateAlbumSelect,
      @NonNull EpoxyRecyclerView rvCreateCyriRa, @NonNull TextView tvCreateAlbumCountDesc,
      @NonNull TextView tvCreateAlbumCountTitle, @NonNull BLTextView tvCreateAlbumSelect,
      @NonNull TextView tvCreateAlbumTipCover, @NonNull TextView tvCreateAlbumTipDesc,
      @NonNull TextView tvCreateAlbumTipTitle, @NonNull TextView tvCreateAlbumUload) {
    this.rootView = rootView;
    this.btnCreateAlbumCoverMinus = btnCreateAlbumCoverMinus;
    this.btnCreateAlbumSave = btnCreateAlbumSave;
    this.btnCreateAlbumSelect = btnCreateAlbumSelect;
    this.dividerCreateAlbumCover = dividerCreateAlbumCover;
    this.dividerCreateAlbumDesc = dividerCreateAlbumDesc;
    this.dividerCreateAlbumTitle = dividerCreateAlbumTitle;
    this.etCreateAlbumDesc = etCreateAlbumDesc;
    this.etCreateAlbumTitle = etCreateAlbumTitle;
    this.ivCreateAlbumCover = ivCreateAlbumCover;
    this.ivCreateAlbumSelect = ivCreateAlbumSelect;
    this.rvCreateCyriRa = rvCreateCyriRa;
    this.tvCreateAlbumCountDesc = tvCreateAlbumCountDesc;
    this.tvCreateAlbumCountTitle = tvCreateAlbumCountTitle;
    this.tvCreateAlbumSelect = tvCreateAlbumSelect;
    this.tvCreateAlbumTipCover = tvCreateAlbumTipCover;
    this.tvCreateAlbumTipDesc = tvCreateAlbumTipDesc;
    this.tvCreateAlbumTipTitle = tvCreateAlbumTipTitle;
    this.tvCreateAlbumUload = tvCreateAlbumUload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so bind receives the inflated root rather than the
    // parent. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_create_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the 18 lookups, so a break leaves the failing one in it. For
    // example, if only tvCreateAlbumUload is absent, the 17 earlier lookups succeed, the last one
    // breaks, and the message names that id.
    missingId: {
      id = R.id.btnCreateAlbumCoverMinus;
      BLImageView btnCreateAlbumCoverMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAlbumCoverMinus == null) {
        break missingId;
      }

      id = R.id.btnCreateAlbumSave;
      BLTextView btnCreateAlbumSave = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAlbumSave == null) {
        break missingId;
      }

      id = R.id.btnCreateAlbumSelect;
      Flow btnCreateAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAlbumSelect == null) {
        break missingId;
      }

      id = R.id.dividerCreateAlbumCover;
      View dividerCreateAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (dividerCreateAlbumCover == null) {
        break missingId;
      }

      id = R.id.dividerCreateAlbumDesc;
      View dividerCreateAlbumDesc = ViewBindings.findChildViewById(rootView, id);
      if (dividerCreateAlbumDesc == null) {
        break missingId;
      }

      id = R.id.dividerCreateAlbumTitle;
      View dividerCreateAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerCreateAlbumTitle == null) {
        break missingId;
      }

      id = R.id.etCreateAlbumDesc;
      EditText etCreateAlbumDesc = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAlbumDesc == null) {
        break missingId;
      }

      id = R.id.etCreateAlbumTitle;
      EditText etCreateAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAlbumTitle == null) {
        break missingId;
      }

      id = R.id.ivCreateAlbumCover;
      ImageView ivCreateAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateAlbumCover == null) {
        break missingId;
      }

      id = R.id.ivCreateAlbumSelect;
      ImageView ivCreateAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateAlbumSelect == null) {
        break missingId;
      }

      id = R.id.rvCreateCyriRa;
      EpoxyRecyclerView rvCreateCyriRa = ViewBindings.findChildViewById(rootView, id);
      if (rvCreateCyriRa == null) {
        break missingId;
      }

      id = R.id.tvCreateAlbumCountDesc;
      TextView tvCreateAlbumCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAlbumCountDesc == null) {
        break missingId;
      }

      id = R.id.tvCreateAlbumCountTitle;
      TextView tvCreateAlbumCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAlbumCountTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateAlbumSelect;
      BLTextView tvCreateAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAlbumSelect == null) {
        break missingId;
      }

      id = R.id.tvCreateAlbumTipCover;
      TextView tvCreateAlbumTipCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAlbumTipCover == null) {
        break missingId;
      }

      id = R.id.tvCreateAlbumTipDesc;
      TextView tvCreateAlbumTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAlbumTipDesc == null) {
        break missingId;
      }

      id = R.id.tvCreateAlbumTipTitle;
      TextView tvCreateAlbumTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAlbumTipTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateAlbumUload;
      TextView tvCreateAlbumUload = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAlbumUload == null) {
        break missingId;
      }

      // Reached only after all 18 lookups return non-null. The cast then requires the root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new FragmentCreateAlbumBinding((ConstraintLayout) rootView, btnCreateAlbumCoverMinus,
          btnCreateAlbumSave, btnCreateAlbumSelect, dividerCreateAlbumCover, dividerCreateAlbumDesc,
          dividerCreateAlbumTitle, etCreateAlbumDesc, etCreateAlbumTitle, ivCreateAlbumCover,
          ivCreateAlbumSelect, rvCreateCyriRa, tvCreateAlbumCountDesc, tvCreateAlbumCountTitle,
          tvCreateAlbumSelect, tvCreateAlbumTipCover, tvCreateAlbumTipDesc, tvCreateAlbumTipTitle,
          tvCreateAlbumUload);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message
    // identifies which widget the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
