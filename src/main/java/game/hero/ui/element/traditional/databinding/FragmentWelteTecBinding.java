/*
 * Binds the views of the fragment_personal_others layout to typed, final fields on a
 * ConstraintLayout root. The fields cover a back button, a more button, chat and follow controls
 * with their icons and labels, a Group, a Flow, a Space and a DslTabLayout. Callers use either
 * inflate overload, which inflates the layout without attaching, optionally adds it to a parent,
 * then hands the root to bind. bind looks up the eleven ids one by one in declaration order. It
 * returns a fully populated holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class FragmentWelteTecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnWelteTecBack;

  @NonNull
  public final BLView btnWelteTecChat;

  @NonNull
  public final Flow btnWelteTecFollow;

  @NonNull
  public final ImageView btnWelteTecMore;

  @NonNull
  public final Group groupWelteTecChat;

  @NonNull
  public final ImageView ivWelteTecChat;

  @NonNull
  public final ImageView ivWelteTecFollow;

  @NonNull
  public final Space spacePersonalCountEnd;

  @NonNull
  public final DslTabLayout tlPersonal;

  @NonNull
  public final TextView tvWelteTecChat;

  @NonNull
  public final TextView tvWelteTecFollow;

  /**
   * Private; bind is the only caller and passes views it has already checked against null, so each
   * public field is non-null once construction ends.
   */
  private FragmentWelteTecBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnWelteTecBack, @NonNull BLView btnWelteTecChat,
      @NonNull Flow btnWelteTecFollow, @NonNull ImageView btnWelteTecMore,
      @NonNull Group groupWelteTecChat, @NonNull ImageView ivWelteTecChat,
      @NonNull ImageView ivWelteTecFollow, @NonNull Space spacePersonalCountEnd,
      @NonNull DslTabLayout tlPersonal, @NonNull TextView tvWelteTecChat,
      @NonNull TextView tvWelteTecFollow) {
    this.rootView = rootView;
    this.btnWelteTecBack = btnWelteTecBack;
    this.btnWelteTecChat = btnWelteTecChat;
    this.btnWelteTecFollow = btnWelteTecFollow;
    this.btnWelteTecMore = btnWelteTecMore;
    this.groupWelteTecChat = groupWelteTecChat;
    this.ivWelteTecChat = ivWelteTecChat;
    this.ivWelteTecFollow = ivWelteTecFollow;
    this.spacePersonalCountEnd = spacePersonalCountEnd;
    this.tlPersonal = tlPersonal;
    this.tvWelteTecChat = tvWelteTecChat;
    this.tvWelteTecFollow = tvWelteTecFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelteTecBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelteTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root, not parent; bind
    // needs that root to find the child ids and to cast it.
    View root = inflater.inflate(R.layout.fragment_personal_others, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a true flag with a null parent fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelteTecBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still held in "id".
    int id;
    missingId: {
      // Lookups run in the same order as the fields. When several views are absent, only the
      // earliest in this sequence is reported.
      id = R.id.btnWelteTecBack;
      ImageView btnWelteTecBack = ViewBindings.findChildViewById(rootView, id);
      if (btnWelteTecBack == null) {
        break missingId;
      }

      id = R.id.btnWelteTecChat;
      BLView btnWelteTecChat = ViewBindings.findChildViewById(rootView, id);
      if (btnWelteTecChat == null) {
        break missingId;
      }

      id = R.id.btnWelteTecFollow;
      Flow btnWelteTecFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnWelteTecFollow == null) {
        break missingId;
      }

      id = R.id.btnWelteTecMore;
      ImageView btnWelteTecMore = ViewBindings.findChildViewById(rootView, id);
      if (btnWelteTecMore == null) {
        break missingId;
      }

      // A ConstraintLayout Group is a helper view that lists other views by id; finding it here
      // only proves the helper exists, not the views it references.
      id = R.id.groupWelteTecChat;
      Group groupWelteTecChat = ViewBindings.findChildViewById(rootView, id);
      if (groupWelteTecChat == null) {
        break missingId;
      }

      id = R.id.ivWelteTecChat;
      ImageView ivWelteTecChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWelteTecChat == null) {
        break missingId;
      }

      id = R.id.ivWelteTecFollow;
      ImageView ivWelteTecFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivWelteTecFollow == null) {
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

      id = R.id.tvWelteTecChat;
      TextView tvWelteTecChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWelteTecChat == null) {
        break missingId;
      }

      id = R.id.tvWelteTecFollow;
      TextView tvWelteTecFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvWelteTecFollow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentWelteTecBinding((ConstraintLayout) rootView,
          btnWelteTecBack, btnWelteTecChat, btnWelteTecFollow,
          btnWelteTecMore, groupWelteTecChat, ivWelteTecChat,
          ivWelteTecFollow, spacePersonalCountEnd, tlPersonal, tvWelteTecChat,
          tvWelteTecFollow);
    }
    // Example: if the first nine views resolve and tvWelteTecChat does not, id still holds
    // R.id.tvWelteTecChat. The exception text then ends in its package:id/entry resource name,
    // which points straight at the view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
