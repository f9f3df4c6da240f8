/*
 * Binds the fragment_personal_edit_signature layout into a holder with a save BLTextView, a
 * BLEditText and a count TextView under a ConstraintLayout root. Both inflate overloads route
 * through bind, which checks the three children in order and throws on the first one it cannot
 * find. A holder therefore exists only when all three views are present.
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

public final class FragmentPersonalEditSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnPersonalEditSignatureSave;

  @NonNull
  public final BLEditText etPersonalEditSignature;

  @NonNull
  public final TextView tvPersonalEditSignatureCount;

  /**
   * Private; instances come only from bind once every lookup has returned a non-null view.
   */
  private FragmentPersonalEditSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnPersonalEditSignatureSave,
      @NonNull BLEditText etPersonalEditSignature, @NonNull TextView tvPersonalEditSignatureCount) {
    this.rootView = rootView;
    this.btnPersonalEditSignatureSave = btnPersonalEditSignatureSave;
    this.etPersonalEditSignature = etPersonalEditSignature;
    this.tvPersonalEditSignatureCount = tvPersonalEditSignatureCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root with no parent layout params; the caller must add it to a container.
   */
  @NonNull
  public static FragmentPersonalEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_edit_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalEditSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block for the throw; the normal return sits at the end of the block.
    missingId: {
      // Updating id before each lookup keeps it pointing at the view that failed, so the first
      // absent one in this order is reported.
      id = R.id.btnPersonalEditSignatureSave;
      BLTextView btnPersonalEditSignatureSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalEditSignatureSave == null) {
        break missingId;
      }

      id = R.id.etPersonalEditSignature;
      // The result type comes from this assignment, so a view under this id of another class
      // throws ClassCastException instead of breaking out.
      BLEditText etPersonalEditSignature = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalEditSignature == null) {
        break missingId;
      }

      id = R.id.tvPersonalEditSignatureCount;
      TextView tvPersonalEditSignatureCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalEditSignatureCount == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout for this cast to succeed.
      return new FragmentPersonalEditSignatureBinding((ConstraintLayout) rootView,
          btnPersonalEditSignatureSave, etPersonalEditSignature, tvPersonalEditSignatureCount);
    }
    // getResourceName gives the full name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
