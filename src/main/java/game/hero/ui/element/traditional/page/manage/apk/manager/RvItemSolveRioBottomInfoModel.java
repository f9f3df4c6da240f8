/*
 * Holds the attribute values for one RvItemSolveRioBottomInfo row, builds that view in code and
 * pushes the values onto it. A controller collects the model through addTo; Epoxy then calls
 * handlePreBind, one of the bind overloads and handlePostBind, and calls unbind when the view is
 * recycled. Setters store each value, and some also set a presence bit in assignedFlags; bind
 * reads those bits to pick which image setter reaches the view. equals and hashCode cover the same
 * fields, so the two-argument bind can skip unchanged values and the framework can tell whether a
 * model changed after it was added.
 */
package game.hero.ui.element.traditional.page.manage.apk.manager;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.GeneratedModel;

import game.hero.data.entity.PubAreaParam;
import game.hero.data.entity.media.OssImageInfo;

import java.util.BitSet;

import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for RvItemSolveRioBottomInfo views. It holds every attribute, writes them all onto
 * the view on a full bind, and writes only what changed when diffed against a previous model.
 * appleUrl, googleUrl and homeUrl are required. The image attributes form a one-of group.
 */
public class RvItemSolveRioBottomInfoModel extends EpoxyModel<RvItemSolveRioBottomInfo>
    implements GeneratedModel<RvItemSolveRioBottomInfo>,
        RvItemSolveRioBottomInfoModelBuilder {
  // Tracks which attributes were set; bits 8, 9 and 10 select the image source.
  private final BitSet assignedFlags = new BitSet(20);
  /**
   * Each listener is called, when non-null, from handlePostBind, unbind or
   * onVisibilityStateChanged; equals and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> onBindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> onVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> onUnbindListener_epoxyGeneratedModel;
  /**
   * Bits 0, 1 and 2 of assignedFlags record that googleUrl, appleUrl and homeUrl were set, and
   * addTo needs all three.
   */
  private String googleUrl;
  private String appleUrl;
  private String homeUrl;
  /**
   * Optional attributes start with these defaults, so a model that never sets them still writes
   * false or null to the view in the full bind.
   */
  private boolean homeApk = false;
  private String pubTime = null;
  private String updateTime = null;
  private PubAreaParam pubArea = null;
  private String recommendReason = null;
  /**
   * imageInfo, imageUri and defaultImage are tracked by bits 8, 9 and 10; setting one resets the
   * other two to null or false.
   */
  private OssImageInfo imageInfo;
  private Uri imageUri;
  private boolean defaultImage = false;
  /**
   * These four fields hold wrapped OnModelClickListener handlers; the Function0 and Function1
   * handlers below are stored exactly as passed.
   */
  private View.OnClickListener googleUrlClick = null;
  private View.OnClickListener appleUrlClick = null;
  private View.OnClickListener homeUrlClick = null;
  private Function0<Unit> homeApkClick = null;
  private Function0<Unit> pubTimeClick = null;
  private Function0<Unit> updateTimeClick = null;
  /**
   * Unlike the no-argument Function0 handlers, this one receives a PubAreaParam argument.
   */
  private kotlin.jvm.functions.Function1<? super PubAreaParam, Unit> pubAreaClick = null;
  private View.OnClickListener recommendReasonClick = null;
  private Function0<Unit> imageClick = null;

  @Override
  public void onVisibilityChanged(float x, float y, int firstVisibleItemPosition,
      int visibleItemCount, RvItemSolveRioBottomInfo object) {
    super.onVisibilityChanged(x, y, firstVisibleItemPosition, visibleItemCount, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibleWidth, RvItemSolveRioBottomInfo object) {
    // The registered listener runs before the base-class handling.
    OnModelVisibilityStateChangedListener<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibleWidth);
    }
    super.onVisibilityStateChanged(visibleWidth, object);
  }

  @Override
  public RvItemSolveRioBottomInfoModel pubArea(PubAreaParam pubArea) {
    // onMutation runs before each change so Epoxy's validation can report edits made after the
    // model was added to a controller; every setter here does the same.
    onMutation();
    this.pubArea = pubArea;
    return this;
  }

  @Override
  public RvItemSolveRioBottomInfoModel pubAreaClick(
      kotlin.jvm.functions.Function1<? super PubAreaParam, Unit> pubAreaClick) {
    onMutation();
    this.pubAreaClick = pubAreaClick;
    return this;
  }

  @Override
  public RvItemSolveRioBottomInfoModel pubTime(String pubTime) {
    onMutation();
    this.pubTime = pubTime;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so no layout resource exists and asking for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RvItemSolveRioBottomInfoModel pubTimeClick(
      Function0<Unit> pubTimeClick) {
    onMutation();
    this.pubTimeClick = pubTimeClick;
    return this;
  }

  @Override
  public RvItemSolveRioBottomInfoModel recommendReason(String recommendReason) {
    onMutation();
    this.recommendReason = recommendReason;
    return this;
  }

  public String getRecommendReason() {
     return recommendReason;
  }

  @Override
  public int getSpanSize(int position, int totalSpanCount, int i) {
    return position;
  }

  /**
   * A non-null handler is stored wrapped, so the field holds a View.OnClickListener. Null clears
   * it. The other OnModelClickListener handler setters follow the same rule.
   */
  @Override
  public RvItemSolveRioBottomInfoModel recommendReasonClick(
      OnModelClickListener<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> recommendReasonClick) {
    onMutation();
    if (!(recommendReasonClick == null)) {
      this.recommendReasonClick = new WrappedEpoxyModelClickListener<>(recommendReasonClick);
    } else  {
      this.recommendReasonClick = null;
    }
    return this;
  }


  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void unbind( RvItemSolveRioBottomInfo object) {
    // After the unbind listener runs, all nine click setters on the view are cleared to null, so a
    // recycled view keeps no handler from this model. Data values stay on the view until the next
    // bind overwrites them.
    super.unbind(object);
    OnModelUnboundListener<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
    object.setGoogleUrlClick(null);
    object.setAppleUrlClick(null);
    object.setHomeUrlClick(null);
    object.setHomeApkClick(null);
    object.setPubTimeClick(null);
    object.setUpdateTimeClick(null);
    object.setPubAreaClick(null);
    object.setRecommendReasonClick(null);
    object.setImageClick(null);
  }

  @Override
  public RvItemSolveRioBottomInfoModel updateTime(String updateTime) {
    onMutation();
    this.updateTime = updateTime;
    return this;
  }

  @Override
  public RvItemSolveRioBottomInfoModel updateTimeClick(
      Function0<Unit> updateTimeClick) {
    onMutation();
    this.updateTimeClick = updateTimeClick;
    return this;
  }

  @Override
  public RvItemSolveRioBottomInfoModel appleUrl(String appleUrl) {
    // Null is rejected before bit 1 is set, so a failed call leaves both the flag and the old
    // value unchanged; googleUrl and homeUrl follow the same rule with bits 0 and 2.
    if (appleUrl == null) {
      throw new IllegalArgumentException("appleUrl cannot be null");
    }
    assignedFlags.set(1);
    onMutation();
    this.appleUrl = appleUrl;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Base-class state is compared first, then each value field with equals, where null matches
    // only null. Listeners and click handlers compare only by presence, so replacing one non-null
    // handler with another leaves the two models equal.
    if (this == o) {
      return true;
    }
    if (!(o instanceof RvItemSolveRioBottomInfoModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RvItemSolveRioBottomInfoModel that = (RvItemSolveRioBottomInfoModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (googleUrl != null ? !googleUrl.equals(that.googleUrl) : that.googleUrl != null) {
      return false;
    }
    if (appleUrl != null ? !appleUrl.equals(that.appleUrl) : that.appleUrl != null) {
      return false;
    }
    if (homeUrl != null ? !homeUrl.equals(that.homeUrl) : that.homeUrl != null) {
      return false;
    }
    if (homeApk != that.homeApk) {
      return false;
    }
    if (pubTime != null ? !pubTime.equals(that.pubTime) : that.pubTime != null) {
      return false;
    }
    if (updateTime != null ? !updateTime.equals(that.updateTime) : that.updateTime != null) {
      return false;
    }
    if (pubArea != null ? !pubArea.equals(that.pubArea) : that.pubArea != null) {
      return false;
    }
    if (recommendReason != null ? !recommendReason.equals(that.recommendReason) : that.recommendReason != null) {
      return false;
    }
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (imageUri != null ? !imageUri.equals(that.imageUri) : that.imageUri != null) {
      return false;
    }
    if (defaultImage != that.defaultImage) {
      return false;
    }
    if ((googleUrlClick == null) != (that.googleUrlClick == null)) {
      return false;
    }
    if ((appleUrlClick == null) != (that.appleUrlClick == null)) {
      return false;
    }
    if ((homeUrlClick == null) != (that.homeUrlClick == null)) {
      return false;
    }
    if ((homeApkClick == null) != (that.homeApkClick == null)) {
      return false;
    }
    if ((pubTimeClick == null) != (that.pubTimeClick == null)) {
      return false;
    }
    if ((updateTimeClick == null) != (that.updateTimeClick == null)) {
      return false;
    }
    if ((pubAreaClick == null) != (that.pubAreaClick == null)) {
      return false;
    }
    if ((recommendReasonClick == null) != (that.recommendReasonClick == null)) {
      return false;
    }
    if ((imageClick == null) != (that.imageClick == null)) {
      return false;
    }
    return true;
  }

  public String getAppleUrl() {
     return appleUrl;
  }

  @Override
  public RvItemSolveRioBottomInfoModel appleUrlClick(
      OnModelClickListener<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> appleUrlClick) {
    onMutation();
    if (!(appleUrlClick == null)) {
      this.appleUrlClick = new WrappedEpoxyModelClickListener<>(appleUrlClick);
    } else  {
      this.appleUrlClick = null;
    }
    return this;
  }

  @Override
  public void bind( RvItemSolveRioBottomInfo object) {
    super.bind(object);
    // The image branch follows the one-of group. Bit 8 sends the OssImageInfo, and bit 9 sends the
    // Uri through a setter of the same name. Bit 10 sends the flag. With no bit set, the last
    // branch sends defaultImage, which is still false, so the view receives
    // setDefaultImage(false).
    if (assignedFlags.get(8)) {
      object.setImageInfo(imageInfo);
    } else if (assignedFlags.get(9)) {
      object.setImageInfo(imageUri);
    } else if (assignedFlags.get(10)) {
      object.setDefaultImage(defaultImage);
    } else {
      object.setDefaultImage(defaultImage);
    }
    // Every other attribute, handlers included, is written whether or not it is null, so a full
    // bind replaces everything the view held before.
    object.setHomeApk(homeApk);
    object.setPubTime(pubTime);
    object.setUpdateTimeClick(updateTimeClick);
    object.setAppleUrlClick(appleUrlClick);
    object.setAppleUrl(appleUrl);
    object.setPubTimeClick(pubTimeClick);
    object.setPubArea(pubArea);
    object.setGoogleUrlClick(googleUrlClick);
    object.setGoogleUrl(googleUrl);
    object.setHomeUrl(homeUrl);
    object.setHomeUrlClick(homeUrlClick);
    object.setImageClick(imageClick);
    object.setUpdateTime(updateTime);
    object.setHomeApkClick(homeApkClick);
    object.setRecommendReasonClick(recommendReasonClick);
    object.setPubAreaClick(pubAreaClick);
    object.setRecommendReason(recommendReason);
  }

  @Override
  public int hashCode() {
    // Chains every field that equals checks, multiplying by 31 at each step. Each listener and
    // handler adds only 1 or 0 for its presence, matching equals.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (googleUrl != null ? googleUrl.hashCode() : 0);
    result = 31 * result + (appleUrl != null ? appleUrl.hashCode() : 0);
    result = 31 * result + (homeUrl != null ? homeUrl.hashCode() : 0);
    result = 31 * result + (homeApk ? 1 : 0);
    result = 31 * result + (pubTime != null ? pubTime.hashCode() : 0);
    result = 31 * result + (updateTime != null ? updateTime.hashCode() : 0);
    result = 31 * result + (pubArea != null ? pubArea.hashCode() : 0);
    result = 31 * result + (recommendReason != null ? recommendReason.hashCode() : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (imageUri != null ? imageUri.hashCode() : 0);
    result = 31 * result + (defaultImage ? 1 : 0);
    result = 31 * result + (googleUrlClick != null ? 1 : 0);
    result = 31 * result + (appleUrlClick != null ? 1 : 0);
    result = 31 * result + (homeUrlClick != null ? 1 : 0);
    result = 31 * result + (homeApkClick != null ? 1 : 0);
    result = 31 * result + (pubTimeClick != null ? 1 : 0);
    result = 31 * result + (updateTimeClick != null ? 1 : 0);
    result = 31 * result + (pubAreaClick != null ? 1 : 0);
    result = 31 * result + (recommendReasonClick != null ? 1 : 0);
    result = 31 * result + (imageClick != null ? 1 : 0);
    return result;
  }

  /**
   * Partial bind. When the previous model is also an RvItemSolveRioBottomInfoModel, only
   * attributes that differ are written to the view. Any other previous model falls back to the
   * full B0.
   */
  @Override
  public void bind( RvItemSolveRioBottomInfo object,  EpoxyModel  previousModel) {
    // A previous model of another class gets the full bind, which calls super.bind itself, so the
    // base call below runs only when diffing.
    if (!(previousModel instanceof RvItemSolveRioBottomInfoModel)) {
      bind(object);
      return;
    }
    RvItemSolveRioBottomInfoModel that = (RvItemSolveRioBottomInfoModel) previousModel;
    super.bind(object);
    // If both models set the same image bit, the value is written only when it differs. If the
    // source kind changed, the new value is written without comparing. Example: the previous model
    // set imageInfo (bit 8) and this one sets imageUri (bit 9), so the Uri is sent to setImageInfo
    // directly.
    if (assignedFlags.get(8)) {
      if (that.assignedFlags.get(8)) {
        if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
          object.setImageInfo(imageInfo);
        }
      } else {
        object.setImageInfo(imageInfo);
      }
    } else if (assignedFlags.get(9)) {
      if (that.assignedFlags.get(9)) {
        if (imageUri != null ? !imageUri.equals(that.imageUri) : that.imageUri != null) {
          object.setImageInfo(imageUri);
        }
      } else {
        object.setImageInfo(imageUri);
      }
    } else if (assignedFlags.get(10)) {
      if (!that.assignedFlags.get(10) || defaultImage != that.defaultImage) {
        object.setDefaultImage(defaultImage);
      }
    } else if (that.assignedFlags.get(8) ||that.assignedFlags.get(9) ||that.assignedFlags.get(10)) {
      object.setDefaultImage(defaultImage);
    }
    // From here on, each value is written only when it differs from the previous model's value.
    if (homeApk != that.homeApk) {
      object.setHomeApk(homeApk);
    }
    if (pubTime != null ? !pubTime.equals(that.pubTime) : that.pubTime != null) {
      object.setPubTime(pubTime);
    }
    // A handler is rewritten only when its presence changes. A non-null handler that replaces
    // another non-null one is not pushed to the view, which matches how equals compares handlers.
    if ((updateTimeClick == null) != (that.updateTimeClick == null)) {
      object.setUpdateTimeClick(updateTimeClick);
    }
    if ((appleUrlClick == null) != (that.appleUrlClick == null)) {
      object.setAppleUrlClick(appleUrlClick);
    }
    if (appleUrl != null ? !appleUrl.equals(that.appleUrl) : that.appleUrl != null) {
      object.setAppleUrl(appleUrl);
    }
    if ((pubTimeClick == null) != (that.pubTimeClick == null)) {
      object.setPubTimeClick(pubTimeClick);
    }
    if (pubArea != null ? !pubArea.equals(that.pubArea) : that.pubArea != null) {
      object.setPubArea(pubArea);
    }
    if ((googleUrlClick == null) != (that.googleUrlClick == null)) {
      object.setGoogleUrlClick(googleUrlClick);
    }
    if (googleUrl != null ? !googleUrl.equals(that.googleUrl) : that.googleUrl != null) {
      object.setGoogleUrl(googleUrl);
    }
    if (homeUrl != null ? !homeUrl.equals(that.homeUrl) : that.homeUrl != null) {
      object.setHomeUrl(homeUrl);
    }
    if ((homeUrlClick == null) != (that.homeUrlClick == null)) {
      object.setHomeUrlClick(homeUrlClick);
    }
    if ((imageClick == null) != (that.imageClick == null)) {
      object.setImageClick(imageClick);
    }
    if (updateTime != null ? !updateTime.equals(that.updateTime) : that.updateTime != null) {
      object.setUpdateTime(updateTime);
    }
    if ((homeApkClick == null) != (that.homeApkClick == null)) {
      object.setHomeApkClick(homeApkClick);
    }
    if ((recommendReasonClick == null) != (that.recommendReasonClick == null)) {
      object.setRecommendReasonClick(recommendReasonClick);
    }
    if ((pubAreaClick == null) != (that.pubAreaClick == null)) {
      object.setPubAreaClick(pubAreaClick);
    }
    if (recommendReason != null ? !recommendReason.equals(that.recommendReason) : that.recommendReason != null) {
      object.setRecommendReason(recommendReason);
    }
  }

  @Override
  public RvItemSolveRioBottomInfo buildView(ViewGroup parent) {
    // The view is created in code from the parent's context.
    RvItemSolveRioBottomInfo view = new RvItemSolveRioBottomInfo(
      parent.getContext()
    );
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the parent's width and its
    // height fits its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1,
        -2));
    return view;
  }

  @Override
  public RvItemSolveRioBottomInfoModel defaultImage(boolean defaultImage) {
    // Calling this claims the image group: bit 10 is set, and bits 8 and 9 are cleared along with
    // their values. Example: imageInfo(info) followed by defaultImage(true) leaves imageInfo null,
    // so bind calls setDefaultImage(true).
    assignedFlags.set(10);
    assignedFlags.clear(8);
    imageInfo = null;
    assignedFlags.clear(9);
    imageUri = null;
    onMutation();
    this.defaultImage = defaultImage;
    return this;
  }

  @Override
  public RvItemSolveRioBottomInfoModel googleUrl(String googleUrl) {
    if (googleUrl == null) {
      throw new IllegalArgumentException("googleUrl cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.googleUrl = googleUrl;
    return this;
  }

  public String getGoogleUrl() {
     return googleUrl;
  }

  @Override
  public RvItemSolveRioBottomInfoModel googleUrlClick(
      OnModelClickListener<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> googleUrlClick) {
    onMutation();
    if (!(googleUrlClick == null)) {
      this.googleUrlClick = new WrappedEpoxyModelClickListener<>(googleUrlClick);
    } else  {
      this.googleUrlClick = null;
    }
    return this;
  }

  @Override
  public void handlePostBind( RvItemSolveRioBottomInfo object, int position) {
    // The bound listener gets the row position before the check that the model was not changed
    // during bind.
    OnModelBoundListener<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind( EpoxyViewHolder epoxyHolder,  RvItemSolveRioBottomInfo object, int position) {
    // Applies the same state check as after binding, but before any value reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RvItemSolveRioBottomInfoModel homeApk(boolean homeApk) {
    onMutation();
    this.homeApk = homeApk;
    return this;
  }

  @Override
  public RvItemSolveRioBottomInfoModel homeApkClick(
      Function0<Unit> homeApkClick) {
    onMutation();
    this.homeApkClick = homeApkClick;
    return this;
  }

  @Override
  public RvItemSolveRioBottomInfoModel homeUrl(String homeUrl) {
    if (homeUrl == null) {
      throw new IllegalArgumentException("homeUrl cannot be null");
    }
    assignedFlags.set(2);
    onMutation();
    this.homeUrl = homeUrl;
    return this;
  }

  public String getHomeUrl() {
     return homeUrl;
  }

  @Override
  public String toString() {
    // Lists the values and the four wrapped handlers, then appends the base-class string; the
    // Function handlers are not included.
    return "RvItemSolveRioBottomInfoModel_{" +
        "googleUrl_String=" + googleUrl +
        ", " + "appleUrl_String=" + appleUrl +
        ", " + "homeUrl_String=" + homeUrl +
        ", " + "homeApk_Boolean=" + homeApk +
        ", " + "pubTime_String=" + pubTime +
        ", " + "updateTime_String=" + updateTime +
        ", " + "pubArea_PubAreaParam=" + pubArea +
        ", " + "recommendReason_String=" + recommendReason +
        ", " + "imageInfo_OssImageInfo=" + imageInfo +
        ", " + "imageInfo_Uri=" + imageUri +
        ", " + "defaultImage_Boolean=" + defaultImage +
        ", " + "googleUrlClick_OnClickListener=" + googleUrlClick +
        ", " + "appleUrlClick_OnClickListener=" + appleUrlClick +
        ", " + "homeUrlClick_OnClickListener=" + homeUrlClick +
        ", " + "recommendReasonClick_OnClickListener=" + recommendReasonClick +
        "}" + super.toString();
  }

  @Override
  public RvItemSolveRioBottomInfoModel homeUrlClick(
      OnModelClickListener<RvItemSolveRioBottomInfoModel, RvItemSolveRioBottomInfo> homeUrlClick) {
    onMutation();
    if (!(homeUrlClick == null)) {
      this.homeUrlClick = new WrappedEpoxyModelClickListener<>(homeUrlClick);
    } else  {
      this.homeUrlClick = null;
    }
    return this;
  }

  @Override
  public RvItemSolveRioBottomInfoModel id(long id) {
    // The numeric id goes to the base class, and returning this keeps the concrete type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public RvItemSolveRioBottomInfoModel key(@Nullable CharSequence key) {
    // key passes the CharSequence to the base id, which gives the model its identity when lists
    // are diffed.
    super.id(key);
    return this;
  }

  @Override
  public RvItemSolveRioBottomInfoModel imageClick(
      Function0<Unit> imageClick) {
    // Function0 handlers are stored without wrapping, and null clears them.
    onMutation();
    this.imageClick = imageClick;
    return this;
  }

  @Override
  public RvItemSolveRioBottomInfoModel imageUri(Uri imageUri) {
    // Uses the same group rule as imageInfo but with bit 9: a non-null Uri clears the OssImageInfo
    // and resets the default flag.
    if (imageUri == null) {
      throw new IllegalArgumentException("imageInfo cannot be null");
    }
    assignedFlags.set(9);
    assignedFlags.clear(8);
    imageInfo = null;
    assignedFlags.clear(10);
    defaultImage = false;
    onMutation();
    this.imageUri = imageUri;
    return this;
  }

  @Override
  public void addTo( EpoxyController holder) {
    // The model is handed to the controller before the required attributes are checked. The checks
    // run in the order appleUrl, googleUrl, homeUrl, so the exception names the first missing one
    // and comes from the add call.
    super.addTo(holder);
    addWithDebugValidation(holder);
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setAppleUrl");
    }
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setGoogleUrl");
    }
    if (!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for setHomeUrl");
    }
  }

  @Override
  public RvItemSolveRioBottomInfoModel imageInfo(OssImageInfo imageInfo) {
    // Null is rejected before any flag changes. Otherwise bit 8 is set and the Uri and default
    // flag are reset, so only this source reaches the view.
    if (imageInfo == null) {
      throw new IllegalArgumentException("imageInfo cannot be null");
    }
    assignedFlags.set(8);
    assignedFlags.clear(9);
    imageUri = null;
    assignedFlags.clear(10);
    defaultImage = false;
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

}
