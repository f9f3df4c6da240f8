/*
 * Binds the fragment_personal_edit_nick layout, a ConstraintLayout root with a save BLTextView, a
 * divider, a BLEditText and a count TextView, into a holder of final fields. inflate inflates the
 * layout, optionally adds it to a parent, and hands the root to bind. bind finds each child by id
 * and either builds the holder or throws for the first one it cannot find.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class FragmentPersonalEditNickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnPersonalEditNickSave;

  @NonNull
  public final View dividerPersonalEditNick;

  @NonNull
  public final BLEditText etPersonalEditNick;

  @NonNull
  public final TextView tvPersonalEditNickCount;

  /**
   * Private, so only bind creates instances, and it does so after confirming all four views exist.
   */
  private FragmentPersonalEditNickBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnPersonalEditNickSave, @NonNull View dividerPersonalEditNick,
      @NonNull BLEditText etPersonalEditNick, @NonNull TextView tvPersonalEditNickCount) {
    this.rootView = rootView;
    this.btnPersonalEditNickSave = btnPersonalEditNickSave;
    this.dividerPersonalEditNick = dividerPersonalEditNick;
    this.etPersonalEditNick = etPersonalEditNick;
    this.tvPersonalEditNickCount = tvPersonalEditNickCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params until the caller attaches
   * it.
   */
  @NonNull
  public static FragmentPersonalEditNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent is passed only for layout params, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_personal_edit_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalEditNickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reaching the end of this block means every lookup succeeded; any break skips to the throw.
    missingId: {
      // id is set ahead of each lookup so that, after a break, the message names the id that
      // failed; the first absent view in this order is the one reported.
      id = R.id.btnPersonalEditNickSave;
      BLTextView btnPersonalEditNickSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalEditNickSave == null) {
        break missingId;
      }

      id = R.id.dividerPersonalEditNick;
      View dividerPersonalEditNick = ViewBindings.findChildViewById(rootView, id);
      if (dividerPersonalEditNick == null) {
        break missingId;
      }

      id = R.id.etPersonalEditNick;
      // A view under this id that is not a BLEditText throws ClassCastException at this assignment
      // instead of taking the missing-view path.
      BLEditText etPersonalEditNick = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalEditNick == null) {
        break missingId;
      }

      id = R.id.tvPersonalEditNickCount;
      TextView tvPersonalEditNickCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalEditNickCount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the layout root to be of that type.
      return new FragmentPersonalEditNickBinding((ConstraintLayout) rootView, btnPersonalEditNickSave,
          dividerPersonalEditNick, etPersonalEditNick, tvPersonalEditNickCount);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
