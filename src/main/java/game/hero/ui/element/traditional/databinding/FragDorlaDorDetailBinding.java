/*
 * Binds the children of an inflated layout to typed fields, so callers reach the views directly
 * instead of looking them up again. `inflate` loads the layout, attaches it to a parent if asked,
 * and passes the root to `bind`. `bind` looks up ten required children by id in a fixed order and
 * builds an instance only when every one is found. The root must be a `ScrollConstraintLayout`,
 * and `getRoot` returns it. Every field is final and set once in the private constructor, so a
 * built instance never holds a null view.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.ScrollConstraintLayout;

public final class FragDorlaDorDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollConstraintLayout rootView;

  @NonNull
  public final BLTextView btnDorlaDorDetailDelete;

  @NonNull
  public final BLTextView btnDorlaDorDetailGreat;

  @NonNull
  public final BLTextView btnDorlaDorDetailPass;

  @NonNull
  public final BLTextView btnDorlaDorDetailRefuse;

  /**
   * A ConstraintLayout helper; which views it arranges is declared in the layout resource, not
   * here.
   */
  @NonNull
  public final Flow flowDorlaDorDetailBtn;

  /**
   * A ConstraintLayout `Group`, so visibility set on it applies to all views it references in the
   * layout.
   */
  @NonNull
  public final Group groupDorlaDorDetailTitleTag;

  @NonNull
  public final EpoxyRecyclerView rvDorlaDorDetailRecord;

  @NonNull
  public final EpoxyRecyclerView rvDorlaDorDetailTopic;

  @NonNull
  public final TextView tvDorlaDorDetailTitleRecord;

  @NonNull
  public final TextView tvDorlaDorDetailTitleTag;

  /**
   * Private, so the only way to get an instance is `bind`, which guarantees every argument is
   * non-null.
   */
  private FragDorlaDorDetailBinding(@NonNull ScrollConstraintLayout rootView,
      @NonNull BLTextView btnDorlaDorDetailDelete, @NonNull BLTextView btnDorlaDorDetailGreat,
      @NonNull BLTextView btnDorlaDorDetailPass, @NonNull BLTextView btnDorlaDorDetailRefuse,
      @NonNull Flow flowDorlaDorDetailBtn, @NonNull Group groupDorlaDorDetailTitleTag,
      @NonNull EpoxyRecyclerView rvDorlaDorDetailRecord,
      @NonNull EpoxyRecyclerView rvDorlaDorDetailTopic,
      @NonNull TextView tvDorlaDorDetailTitleRecord, @NonNull TextView tvDorlaDorDetailTitleTag) {
    this.rootView = rootView;
    this.btnDorlaDorDetailDelete = btnDorlaDorDetailDelete;
    this.btnDorlaDorDetailGreat = btnDorlaDorDetailGreat;
    this.btnDorlaDorDetailPass = btnDorlaDorDetailPass;
    this.btnDorlaDorDetailRefuse = btnDorlaDorDetailRefuse;
    this.flowDorlaDorDetailBtn = flowDorlaDorDetailBtn;
    this.groupDorlaDorDetailTitleTag = groupDorlaDorDetailTitleTag;
    this.rvDorlaDorDetailRecord = rvDorlaDorDetailRecord;
    this.rvDorlaDorDetailTopic = rvDorlaDorDetailTopic;
    this.tvDorlaDorDetailTitleRecord = tvDorlaDorDetailTitleRecord;
    this.tvDorlaDorDetailTitleTag = tvDorlaDorDetailTitleTag;
  }

  @Override
  @NonNull
  public ScrollConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDorlaDorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is not attached to anything and gets no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDorlaDorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes the parent, so the root gets
    // layout params from that parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.frag_verify_posts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses `bind` for the lookups, so both entry points enforce the same checks.
    return bind(root);
  }

  @NonNull
  public static FragDorlaDorDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw.
    missingId: {
      id = R.id.btnDorlaDorDetailDelete;
      // Searches the root's descendants for this id. A view of a different class with the same id
      // would fail the implicit cast rather than return null.
      BLTextView btnDorlaDorDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDorlaDorDetailDelete == null) {
        break missingId;
      }

      id = R.id.btnDorlaDorDetailGreat;
      BLTextView btnDorlaDorDetailGreat = ViewBindings.findChildViewById(rootView, id);
      if (btnDorlaDorDetailGreat == null) {
        break missingId;
      }

      id = R.id.btnDorlaDorDetailPass;
      BLTextView btnDorlaDorDetailPass = ViewBindings.findChildViewById(rootView, id);
      if (btnDorlaDorDetailPass == null) {
        break missingId;
      }

      id = R.id.btnDorlaDorDetailRefuse;
      BLTextView btnDorlaDorDetailRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnDorlaDorDetailRefuse == null) {
        break missingId;
      }

      // For example, if the `Flow` lookup fails, `id` was just set here, so the exception names
      // `flowDorlaDorDetailBtn`, and the four buttons already found are discarded.
      id = R.id.flowDorlaDorDetailBtn;
      Flow flowDorlaDorDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (flowDorlaDorDetailBtn == null) {
        break missingId;
      }

      id = R.id.groupDorlaDorDetailTitleTag;
      Group groupDorlaDorDetailTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (groupDorlaDorDetailTitleTag == null) {
        break missingId;
      }

      id = R.id.rvDorlaDorDetailRecord;
      EpoxyRecyclerView rvDorlaDorDetailRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvDorlaDorDetailRecord == null) {
        break missingId;
      }

      id = R.id.rvDorlaDorDetailTopic;
      EpoxyRecyclerView rvDorlaDorDetailTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvDorlaDorDetailTopic == null) {
        break missingId;
      }

      id = R.id.tvDorlaDorDetailTitleRecord;
      TextView tvDorlaDorDetailTitleRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDorlaDorDetailTitleRecord == null) {
        break missingId;
      }

      id = R.id.tvDorlaDorDetailTitleTag;
      TextView tvDorlaDorDetailTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDorlaDorDetailTitleTag == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a
      // `ScrollConstraintLayout`.
      return new FragDorlaDorDetailBinding((ScrollConstraintLayout) rootView,
          btnDorlaDorDetailDelete, btnDorlaDorDetailGreat, btnDorlaDorDetailPass,
          btnDorlaDorDetailRefuse, flowDorlaDorDetailBtn, groupDorlaDorDetailTitleTag,
          rvDorlaDorDetailRecord, rvDorlaDorDetailTopic, tvDorlaDorDetailTitleRecord,
          tvDorlaDorDetailTitleTag);
    }
    // Turns the numeric id into its readable `package:type/entry` resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a layout missing any required view fails
    // as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
