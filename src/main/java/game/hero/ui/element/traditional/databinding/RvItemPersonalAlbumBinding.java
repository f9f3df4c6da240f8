/*
 * Gives typed access to thirteen required views of the rv_item_personal_album layout, including
 * two Flow and four Placeholder constraint-layout helpers that are looked up like any other child.
 * inflate merges the layout into the supplied parent and binds that parent, so getRoot returns the
 * parent. bind checks the children one by one in field order and stops at the first one that is
 * absent, throwing an exception that names its resource. Otherwise it passes all of them to the
 * private constructor at once, and because the fields are final, the binding keeps those exact
 * view references.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemPersonalAlbumBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through inflate this is the parent passed in, since the
   * layout's views are added to it rather than wrapped in a new root.
   */
  @NonNull
  private final View rootView;

  /**
   * Declared as the library's BLImageView rather than ImageView, so callers can use that subclass
   * directly; bind casts the found view to this type.
   */
  @NonNull
  public final BLImageView btnRvItemPersonalAlbumShare;

  /**
   * Flow helpers are View subclasses, so they are fields here like visible widgets and are equally
   * required.
   */
  @NonNull
  public final Flow flowRvItemPersonalAlbumMore;

  @NonNull
  public final Flow flowRvItemPersonalAlbumTime;

  /**
   * Each of the four placeholders has its own ID and its own lookup; if any one is absent from the
   * layout, bind throws instead of leaving its field null.
   */
  @NonNull
  public final Placeholder holderAlbumIconLarge;

  @NonNull
  public final Placeholder holderAlbumIconSmall;

  @NonNull
  public final Placeholder holderAlbumIconSmallHorizontal;

  @NonNull
  public final Placeholder holderAlbumIconSmallVertical;

  @NonNull
  public final ImageView ivRvItemPersonalAlbumCollect;

  @NonNull
  public final BLTextView tvAlbumIconApkCount;

  @NonNull
  public final TextView tvRvItemPersonalAlbumCollect;

  @NonNull
  public final TextView tvRvItemPersonalAlbumTimePeriod;

  @NonNull
  public final TextView tvRvItemPersonalAlbumTimeType;

  @NonNull
  public final TextView tvRvItemPersonalAlbumTitle;

  /**
   * Private, so instances come only from bind, which supplies all thirteen views after checking
   * each one.
   */
  private RvItemPersonalAlbumBinding(@NonNull View rootView,
      @NonNull BLImageView btnRvItemPersonalAlbumShare, @NonNull Flow flowRvItemPersonalAlbumMore,
      @NonNull Flow flowRvItemPersonalAlbumTime, @NonNull Placeholder holderAlbumIconLarge,
      @NonNull Placeholder holderAlbumIconSmall,
      @NonNull Placeholder holderAlbumIconSmallHorizontal,
      @NonNull Placeholder holderAlbumIconSmallVertical, @NonNull ImageView ivRvItemPersonalAlbumCollect,
      @NonNull BLTextView tvAlbumIconApkCount, @NonNull TextView tvRvItemPersonalAlbumCollect,
      @NonNull TextView tvRvItemPersonalAlbumTimePeriod,
      @NonNull TextView tvRvItemPersonalAlbumTimeType, @NonNull TextView tvRvItemPersonalAlbumTitle) {
    this.rootView = rootView;
    this.btnRvItemPersonalAlbumShare = btnRvItemPersonalAlbumShare;
    this.flowRvItemPersonalAlbumMore = flowRvItemPersonalAlbumMore;
    this.flowRvItemPersonalAlbumTime = flowRvItemPersonalAlbumTime;
    this.holderAlbumIconLarge = holderAlbumIconLarge;
    this.holderAlbumIconSmall = holderAlbumIconSmall;
    this.holderAlbumIconSmallHorizontal = holderAlbumIconSmallHorizontal;
    this.holderAlbumIconSmallVertical = holderAlbumIconSmallVertical;
    this.ivRvItemPersonalAlbumCollect = ivRvItemPersonalAlbumCollect;
    this.tvAlbumIconApkCount = tvAlbumIconApkCount;
    this.tvRvItemPersonalAlbumCollect = tvRvItemPersonalAlbumCollect;
    this.tvRvItemPersonalAlbumTimePeriod = tvRvItemPersonalAlbumTimePeriod;
    this.tvRvItemPersonalAlbumTimeType = tvRvItemPersonalAlbumTimeType;
    this.tvRvItemPersonalAlbumTitle = tvRvItemPersonalAlbumTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPersonalAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this test gives a clear exception
    // naming parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to parent, so parent is what bind
    // searches and what getRoot later returns.
    inflater.inflate(R.layout.rv_item_personal_album, parent);
    return RvItemPersonalAlbumBinding.bind(parent);
  }

  @NonNull
  public static RvItemPersonalAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, when a lookup returns null and the break leaves
    // this block, id still names the view that failed. For example, if only
    // holderAlbumIconSmallHorizontal is missing, the first five lookups succeed, id becomes
    // R.id.holderAlbumIconSmallHorizontal, the break skips the remaining seven, and the error
    // names that ID.
    missingId: {
      id = R.id.btnRvItemPersonalAlbumShare;
      BLImageView btnRvItemPersonalAlbumShare = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPersonalAlbumShare == null) {
        break missingId;
      }

      id = R.id.flowRvItemPersonalAlbumMore;
      // The lookup result is cast to Flow on assignment, so a view with this ID but another type
      // fails with a cast error rather than returning null.
      Flow flowRvItemPersonalAlbumMore = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPersonalAlbumMore == null) {
        break missingId;
      }

      id = R.id.flowRvItemPersonalAlbumTime;
      Flow flowRvItemPersonalAlbumTime = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPersonalAlbumTime == null) {
        break missingId;
      }

      id = R.id.holderAlbumIconLarge;
      // Placeholders are found through the same child search as ordinary views; a missing one ends
      // the search here.
      Placeholder holderAlbumIconLarge = ViewBindings.findChildViewById(rootView, id);
      if (holderAlbumIconLarge == null) {
        break missingId;
      }

      id = R.id.holderAlbumIconSmall;
      Placeholder holderAlbumIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (holderAlbumIconSmall == null) {
        break missingId;
      }

      id = R.id.holderAlbumIconSmallHorizontal;
      Placeholder holderAlbumIconSmallHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (holderAlbumIconSmallHorizontal == null) {
        break missingId;
      }

      id = R.id.holderAlbumIconSmallVertical;
      Placeholder holderAlbumIconSmallVertical = ViewBindings.findChildViewById(rootView, id);
      if (holderAlbumIconSmallVertical == null) {
        break missingId;
      }

      id = R.id.ivRvItemPersonalAlbumCollect;
      ImageView ivRvItemPersonalAlbumCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPersonalAlbumCollect == null) {
        break missingId;
      }

      id = R.id.tvAlbumIconApkCount;
      // Cast to BLTextView, so the layout must declare this ID with that type, not a plain
      // TextView.
      BLTextView tvAlbumIconApkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumIconApkCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalAlbumCollect;
      TextView tvRvItemPersonalAlbumCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalAlbumCollect == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalAlbumTimePeriod;
      TextView tvRvItemPersonalAlbumTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalAlbumTimePeriod == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalAlbumTimeType;
      TextView tvRvItemPersonalAlbumTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalAlbumTimeType == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalAlbumTitle;
      TextView tvRvItemPersonalAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalAlbumTitle == null) {
        break missingId;
      }

      // Reached only when none of the thirteen lookups broke out of the block.
      return new RvItemPersonalAlbumBinding(rootView, btnRvItemPersonalAlbumShare,
          flowRvItemPersonalAlbumMore, flowRvItemPersonalAlbumTime, holderAlbumIconLarge,
          holderAlbumIconSmall, holderAlbumIconSmallHorizontal, holderAlbumIconSmallVertical,
          ivRvItemPersonalAlbumCollect, tvAlbumIconApkCount, tvRvItemPersonalAlbumCollect,
          tvRvItemPersonalAlbumTimePeriod, tvRvItemPersonalAlbumTimeType, tvRvItemPersonalAlbumTitle);
    }
    // Runs only after a break; the numeric ID is converted to its resource name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
