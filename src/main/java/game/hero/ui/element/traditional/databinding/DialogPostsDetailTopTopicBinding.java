/*
 * Binds the dialog_posts_detail_top_topic layout to a close image view, a recycler view and a
 * title text view, kept with the root in final fields. inflate builds the tree and calls bind;
 * bind resolves the three IDs in turn and creates the binding only if every one is found. A
 * missing view stops the lookup at once, and its resource name is put into a NullPointerException.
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
import com.noober.background.view.BLImageView;

import game.hero.ui.element.traditional.R;

public final class DialogPostsDetailTopTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView btnPostsDetailTopTopicClose;

  @NonNull
  public final EpoxyRecyclerView rvPostsDetailTopTopic;

  @NonNull
  public final TextView tvPostsDetailTopTopicTitle;

  private DialogPostsDetailTopTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView btnPostsDetailTopTopicClose,
      @NonNull EpoxyRecyclerView rvPostsDetailTopTopic,
      @NonNull TextView tvPostsDetailTopTopicTitle) {
    this.rootView = rootView;
    this.btnPostsDetailTopTopicClose = btnPostsDetailTopTopicClose;
    this.rvPostsDetailTopTopic = rvPostsDetailTopTopic;
    this.tvPostsDetailTopTopicTitle = tvPostsDetailTopTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostsDetailTopTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostsDetailTopTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, since an attaching inflate returns the parent rather than this layout's
    // root; the optional addView below attaches it instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_posts_detail_top_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostsDetailTopTopicBinding bind(@NonNull View rootView) {
    // Carries the ID of the lookup in progress; after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      // The order close button, recycler, title decides which ID is reported when several are
      // missing, for example the recycler rather than the title if both are absent.
      id = R.id.btnPostsDetailTopTopicClose;
      BLImageView btnPostsDetailTopTopicClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPostsDetailTopTopicClose == null) {
        break missingId;
      }

      id = R.id.rvPostsDetailTopTopic;
      EpoxyRecyclerView rvPostsDetailTopTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvPostsDetailTopTopic == null) {
        break missingId;
      }

      id = R.id.tvPostsDetailTopTopicTitle;
      TextView tvPostsDetailTopTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsDetailTopTopicTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; any other view type fails this cast
      // with ClassCastException.
      return new DialogPostsDetailTopTopicBinding((ConstraintLayout) rootView,
          btnPostsDetailTopTopicClose, rvPostsDetailTopTopic, tvPostsDetailTopTopicTitle);
    }
    // Turns the failing int ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
