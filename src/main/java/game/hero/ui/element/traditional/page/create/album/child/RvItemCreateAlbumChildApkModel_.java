/*
 * Backs a full-width row, built in code, that shows one apk from one of three sources: a
 * LocalApkInfo, a SearchApkInfo or a UserLikeRecord. Each source setter sets its own bit, clears
 * the other two bits and nulls their fields, so the model holds at most one source, and addTo
 * demands at least one. isBanned, isSelected and btnClick are optional and go to the view on every
 * bind. Setters call onMutation first so changes after adding are caught, and the pre- and
 * post-bind checks guard the bind itself.
 */
package game.hero.ui.element.traditional.page.create.album.child;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;
import java.util.Objects;

import app.download.LocalApkInfo;
import game.hero.data.entity.apk.SearchApkInfo;
import user.UserLikeRecord;

/**
 * Model for {@link RvItemCreateAlbumChildApk}, in the form Epoxy generates for a view with the
 * prop group localInfo / searchInfo / likeInfo (exactly one of them is set), isBanned, isSelected
 * and btnClick.
 */
public class RvItemCreateAlbumChildApkModel_ extends EpoxyModel<RvItemCreateAlbumChildApk>
    implements GeneratedModel<RvItemCreateAlbumChildApk> {
  /** Bits 0-2: localInfo, searchInfo, likeInfo (one group). */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  /**
   * Once a source setter has run, only the field whose bit is set is non-null.
   */
  private LocalApkInfo localInfo_LocalApkInfo;

  private SearchApkInfo searchInfo_SearchApkInfo;

  private UserLikeRecord likeInfo_UserLikeRecord;

  /**
   * Defaults to false and is sent on every bind, even if isBanned was never called.
   */
  private boolean isBanned_Boolean = false;

  private boolean isSelected_Boolean = false;

  private View.OnClickListener btnClick_OnClickListener = (View.OnClickListener) null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The row is built in buildView, so a layout resource is never used and asking for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Every row spans the whole width of its grid.
    return totalSpanCount;
  }

  @Override
  public RvItemCreateAlbumChildApk buildView(ViewGroup parent) {
    RvItemCreateAlbumChildApk v = new RvItemCreateAlbumChildApk(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Throws IllegalStateException when no source was given; isBanned, isSelected and btnClick
    // never block adding.
    if (!assignedAttributes_epoxyGeneratedModel.get(0) && !assignedAttributes_epoxyGeneratedModel.get(1) && !assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for one of localInfo, searchInfo, likeInfo");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RvItemCreateAlbumChildApk object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final RvItemCreateAlbumChildApk object) {
    super.bind(object);
    object.setBtnClick(btnClick_OnClickListener);
    object.setIsSelected(isSelected_Boolean);
    object.setIsBanned(isBanned_Boolean);
    // The source is chosen by bit, not by null checks. For example, localInfo(a) then
    // searchInfo(b) leaves only bit 1 set and localInfo null, so bind calls setSearchInfo(b)
    // alone. The else branch relies on bit 2, which addTo has ensured.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setLocalInfo(localInfo_LocalApkInfo);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setSearchInfo(searchInfo_SearchApkInfo);
    } else {
      object.setLikeInfo(likeInfo_UserLikeRecord);
    }
  }

  @Override
  public void handlePostBind(final RvItemCreateAlbumChildApk object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RvItemCreateAlbumChildApk object) {
    super.unbind(object);
    // Only the listener is cleared; the source and flags stay on the recycled view until the next
    // bind replaces them.
    object.setBtnClick((View.OnClickListener) null);
  }

  public RvItemCreateAlbumChildApkModel_ localInfo(LocalApkInfo localInfo) {
    if (localInfo == null) {
      throw new IllegalArgumentException("localInfo cannot be null");
    }
    // Claiming bit 0 drops the other two sources, both fields and bits, before onMutation and the
    // write. Switching sources therefore never leaves stale data for equals or bind to pick up.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.searchInfo_SearchApkInfo = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.likeInfo_UserLikeRecord = null;
    onMutation();
    this.localInfo_LocalApkInfo = localInfo;
    return this;
  }

  /**
   * Each getter returns null while another source is active.
   */
  public LocalApkInfo localInfoLocalApkInfo() {
    return localInfo_LocalApkInfo;
  }

  public RvItemCreateAlbumChildApkModel_ searchInfo(SearchApkInfo searchInfo) {
    if (searchInfo == null) {
      throw new IllegalArgumentException("searchInfo cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    this.localInfo_LocalApkInfo = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.likeInfo_UserLikeRecord = null;
    onMutation();
    this.searchInfo_SearchApkInfo = searchInfo;
    return this;
  }

  public SearchApkInfo searchInfoSearchApkInfo() {
    return searchInfo_SearchApkInfo;
  }

  public RvItemCreateAlbumChildApkModel_ likeInfo(UserLikeRecord likeInfo) {
    if (likeInfo == null) {
      throw new IllegalArgumentException("likeInfo cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    this.localInfo_LocalApkInfo = null;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.searchInfo_SearchApkInfo = null;
    onMutation();
    this.likeInfo_UserLikeRecord = likeInfo;
    return this;
  }

  public UserLikeRecord likeInfoUserLikeRecord() {
    return likeInfo_UserLikeRecord;
  }

  public RvItemCreateAlbumChildApkModel_ isBanned(boolean isBanned) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.isBanned_Boolean = isBanned;
    return this;
  }

  public boolean isBanned() {
    return isBanned_Boolean;
  }

  public RvItemCreateAlbumChildApkModel_ isSelected(boolean isSelected) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.isSelected_Boolean = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected_Boolean;
  }

  public RvItemCreateAlbumChildApkModel_ btnClick(
      @Nullable final OnModelClickListener<RvItemCreateAlbumChildApkModel_, RvItemCreateAlbumChildApk> btnClick) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    // A null listener leaves the row with no click handler; any other is wrapped so the callback
    // gets this model and its view.
    if (btnClick == null) {
      this.btnClick_OnClickListener = null;
    } else {
      this.btnClick_OnClickListener = new WrappedEpoxyModelClickListener<>(btnClick);
    }
    return this;
  }

  @Override
  public RvItemCreateAlbumChildApkModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RvItemCreateAlbumChildApkModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RvItemCreateAlbumChildApkModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RvItemCreateAlbumChildApkModel_ that = (RvItemCreateAlbumChildApkModel_) o;
    // All three sources are compared, but after a setter the inactive ones are null on both sides,
    // so only the active source decides. The listener counts only by presence.
    return Objects.equals(localInfo_LocalApkInfo, that.localInfo_LocalApkInfo)
        && Objects.equals(searchInfo_SearchApkInfo, that.searchInfo_SearchApkInfo)
        && Objects.equals(likeInfo_UserLikeRecord, that.likeInfo_UserLikeRecord)
        && isBanned_Boolean == that.isBanned_Boolean
        && isSelected_Boolean == that.isSelected_Boolean
        && (btnClick_OnClickListener == null) == (that.btnClick_OnClickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + Objects.hashCode(localInfo_LocalApkInfo);
    result = 31 * result + Objects.hashCode(searchInfo_SearchApkInfo);
    result = 31 * result + Objects.hashCode(likeInfo_UserLikeRecord);
    // Booleans add 1 or 0 and a present listener adds 1, matching equals.
    result = 31 * result + (isBanned_Boolean ? 1 : 0);
    result = 31 * result + (isSelected_Boolean ? 1 : 0);
    result = 31 * result + (btnClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener is not printed.
    return "RvItemCreateAlbumChildApkModel_{"
        + "localInfo_LocalApkInfo=" + localInfo_LocalApkInfo
        + ", searchInfo_SearchApkInfo=" + searchInfo_SearchApkInfo
        + ", likeInfo_UserLikeRecord=" + likeInfo_UserLikeRecord
        + ", isBanned_Boolean=" + isBanned_Boolean
        + ", isSelected_Boolean=" + isSelected_Boolean
        + "}" + super.toString();
  }
}
