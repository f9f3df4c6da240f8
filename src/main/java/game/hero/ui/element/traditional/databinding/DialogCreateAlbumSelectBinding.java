/*
 * Binds the close button, divider, tab layout, title and ViewPager2 of the
 * dialog_create_album_select layout to non-null fields beside the ConstraintLayout root. The
 * inflate overloads build the tree and call bind, which checks the five IDs in field order and
 * throws naming the first absent one. The binding only finds these views; linking the DslTabLayout
 * to the pager and giving the pager pages is left to the code that uses it.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import game.hero.ui.element.traditional.R;

public final class DialogCreateAlbumSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDialogCreateAlbumSelectClose;

  @NonNull
  public final View dividerDialogCreateAlbumSelect;

  @NonNull
  public final DslTabLayout tlDialogCreateAlbumSelect;

  @NonNull
  public final TextView tvDialogCreateAlbumSelectTitle;

  /**
   * ViewPager2 shows nothing until an adapter is set on it, and nothing in this class sets one.
   */
  @NonNull
  public final ViewPager2 vp2DialogCreateAlbumSelect;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private DialogCreateAlbumSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDialogCreateAlbumSelectClose,
      @NonNull View dividerDialogCreateAlbumSelect, @NonNull DslTabLayout tlDialogCreateAlbumSelect,
      @NonNull TextView tvDialogCreateAlbumSelectTitle,
      @NonNull ViewPager2 vp2DialogCreateAlbumSelect) {
    this.rootView = rootView;
    this.btnDialogCreateAlbumSelectClose = btnDialogCreateAlbumSelectClose;
    this.dividerDialogCreateAlbumSelect = dividerDialogCreateAlbumSelect;
    this.tlDialogCreateAlbumSelect = tlDialogCreateAlbumSelect;
    this.tvDialogCreateAlbumSelectTitle = tvDialogCreateAlbumSelectTitle;
    this.vp2DialogCreateAlbumSelect = vp2DialogCreateAlbumSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateAlbumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from XML are not
    // kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below instead of by inflate, so the returned view is the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_create_album_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateAlbumSelectBinding bind(@NonNull View rootView) {
    // Tracks the ID under test; if the tab layout is the first one missing, id is
    // R.id.tlDialogCreateAlbumSelect at the break even when the pager is missing as well.
    int id;
    missingId: {
      id = R.id.btnDialogCreateAlbumSelectClose;
      ImageView btnDialogCreateAlbumSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCreateAlbumSelectClose == null) {
        break missingId;
      }

      id = R.id.dividerDialogCreateAlbumSelect;
      View dividerDialogCreateAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogCreateAlbumSelect == null) {
        break missingId;
      }

      id = R.id.tlDialogCreateAlbumSelect;
      DslTabLayout tlDialogCreateAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (tlDialogCreateAlbumSelect == null) {
        break missingId;
      }

      id = R.id.tvDialogCreateAlbumSelectTitle;
      TextView tvDialogCreateAlbumSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCreateAlbumSelectTitle == null) {
        break missingId;
      }

      id = R.id.vp2DialogCreateAlbumSelect;
      ViewPager2 vp2DialogCreateAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (vp2DialogCreateAlbumSelect == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all five lookups succeed.
      return new DialogCreateAlbumSelectBinding((ConstraintLayout) rootView,
          btnDialogCreateAlbumSelectClose, dividerDialogCreateAlbumSelect, tlDialogCreateAlbumSelect, tvDialogCreateAlbumSelectTitle, vp2DialogCreateAlbumSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
