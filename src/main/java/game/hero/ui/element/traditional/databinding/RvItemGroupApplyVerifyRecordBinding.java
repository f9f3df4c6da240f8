/*
 * Holds typed references to the twelve required views of the rv_item_group_apply_verify_record
 * layout: a BLView, two BLTextViews, two Flow helpers, a Group, a ShapeableImageView and four
 * TextViews. inflate attaches that layout to a caller's parent and passes the parent to bind, so
 * getRoot returns that parent. bind resolves each id in declaration order and stops at the first
 * absent view, throwing with its resource name. Only when all twelve resolve does it call the
 * private constructor. The fields are final, so a binding never changes which views it references.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemGroupApplyVerifyRecordBinding implements ViewBinding {
  /**
   * Root under which the lookups ran. After inflate this is the caller's parent, which may also
   * hold views that do not belong to this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemGroupApplyVerifyRecord;

  /**
   * BLView and BLTextView come from the com.noober.background library. bind casts lookups straight
   * to these classes, so the layout must declare them for these ids or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final BLTextView btnRvItemGroupApplyVerifyRecordPass;

  @NonNull
  public final BLTextView btnRvItemGroupApplyVerifyRecordReject;

  /**
   * ConstraintLayout Flow helpers position the views they reference. Here they are looked up and
   * held like any other required view.
   */
  @NonNull
  public final Flow flowRvItemGroupApplyVerifyRecordInfo;

  @NonNull
  public final Flow flowRvItemGroupApplyVerifyRecordMore;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * field's visibility affects all of those views together.
   */
  @NonNull
  public final Group groupRvItemGroupApplyVerifyRecordBtn;

  @NonNull
  public final ShapeableImageView ivRvItemGroupApplyVerifyRecordAvatar;

  @NonNull
  public final TextView tvRvItemGroupApplyVerifyRecordInfo;

  @NonNull
  public final TextView tvRvItemGroupApplyVerifyRecordNick;

  @NonNull
  public final TextView tvRvItemGroupApplyVerifyRecordStatus;

  @NonNull
  public final TextView tvRvItemGroupApplyVerifyRecordText;

  private RvItemGroupApplyVerifyRecordBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemGroupApplyVerifyRecord,
      @NonNull BLTextView btnRvItemGroupApplyVerifyRecordPass,
      @NonNull BLTextView btnRvItemGroupApplyVerifyRecordReject,
      @NonNull Flow flowRvItemGroupApplyVerifyRecordInfo,
      @NonNull Flow flowRvItemGroupApplyVerifyRecordMore,
      @NonNull Group groupRvItemGroupApplyVerifyRecordBtn,
      @NonNull ShapeableImageView ivRvItemGroupApplyVerifyRecordAvatar,
      @NonNull TextView tvRvItemGroupApplyVerifyRecordInfo,
      @NonNull TextView tvRvItemGroupApplyVerifyRecordNick,
      @NonNull TextView tvRvItemGroupApplyVerifyRecordStatus,
      @NonNull TextView tvRvItemGroupApplyVerifyRecordText) {
    this.rootView = rootView;
    this.bgRvItemGroupApplyVerifyRecord = bgRvItemGroupApplyVerifyRecord;
    this.btnRvItemGroupApplyVerifyRecordPass = btnRvItemGroupApplyVerifyRecordPass;
    this.btnRvItemGroupApplyVerifyRecordReject = btnRvItemGroupApplyVerifyRecordReject;
    this.flowRvItemGroupApplyVerifyRecordInfo = flowRvItemGroupApplyVerifyRecordInfo;
    this.flowRvItemGroupApplyVerifyRecordMore = flowRvItemGroupApplyVerifyRecordMore;
    this.groupRvItemGroupApplyVerifyRecordBtn = groupRvItemGroupApplyVerifyRecordBtn;
    this.ivRvItemGroupApplyVerifyRecordAvatar = ivRvItemGroupApplyVerifyRecordAvatar;
    this.tvRvItemGroupApplyVerifyRecordInfo = tvRvItemGroupApplyVerifyRecordInfo;
    this.tvRvItemGroupApplyVerifyRecordNick = tvRvItemGroupApplyVerifyRecordNick;
    this.tvRvItemGroupApplyVerifyRecordStatus = tvRvItemGroupApplyVerifyRecordStatus;
    this.tvRvItemGroupApplyVerifyRecordText = tvRvItemGroupApplyVerifyRecordText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a binding rooted at parent, not at a new view. Because the two-argument inflate
   * attaches the content, parent already holds the layout's children when bind runs.
   */
  @NonNull
  public static RvItemGroupApplyVerifyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time. This check throws with the message
    // "parent" before the inflater touches anything.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_group_apply_verify_record, parent);
    // bind searches parent's descendants, which now include the children just inflated.
    return bind(parent);
  }

  @NonNull
  public static RvItemGroupApplyVerifyRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgRvItemGroupApplyVerifyRecord;
      BLView bgRvItemGroupApplyVerifyRecord = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemGroupApplyVerifyRecord == null) {
        break missingId;
      }

      id = R.id.btnRvItemGroupApplyVerifyRecordPass;
      BLTextView btnRvItemGroupApplyVerifyRecordPass = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemGroupApplyVerifyRecordPass == null) {
        break missingId;
      }

      id = R.id.btnRvItemGroupApplyVerifyRecordReject;
      BLTextView btnRvItemGroupApplyVerifyRecordReject = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemGroupApplyVerifyRecordReject == null) {
        break missingId;
      }

      id = R.id.flowRvItemGroupApplyVerifyRecordInfo;
      Flow flowRvItemGroupApplyVerifyRecordInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemGroupApplyVerifyRecordInfo == null) {
        break missingId;
      }

      id = R.id.flowRvItemGroupApplyVerifyRecordMore;
      Flow flowRvItemGroupApplyVerifyRecordMore = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemGroupApplyVerifyRecordMore == null) {
        break missingId;
      }

      id = R.id.groupRvItemGroupApplyVerifyRecordBtn;
      // A Group is a real view in the hierarchy, even though it draws nothing, so it is found by
      // id like the other views.
      Group groupRvItemGroupApplyVerifyRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupRvItemGroupApplyVerifyRecordBtn == null) {
        break missingId;
      }

      id = R.id.ivRvItemGroupApplyVerifyRecordAvatar;
      ShapeableImageView ivRvItemGroupApplyVerifyRecordAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemGroupApplyVerifyRecordAvatar == null) {
        break missingId;
      }

      id = R.id.tvRvItemGroupApplyVerifyRecordInfo;
      TextView tvRvItemGroupApplyVerifyRecordInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemGroupApplyVerifyRecordInfo == null) {
        break missingId;
      }

      id = R.id.tvRvItemGroupApplyVerifyRecordNick;
      TextView tvRvItemGroupApplyVerifyRecordNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemGroupApplyVerifyRecordNick == null) {
        break missingId;
      }

      id = R.id.tvRvItemGroupApplyVerifyRecordStatus;
      TextView tvRvItemGroupApplyVerifyRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemGroupApplyVerifyRecordStatus == null) {
        break missingId;
      }

      id = R.id.tvRvItemGroupApplyVerifyRecordText;
      TextView tvRvItemGroupApplyVerifyRecordText = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemGroupApplyVerifyRecordText == null) {
        break missingId;
      }

      return new RvItemGroupApplyVerifyRecordBinding(rootView, bgRvItemGroupApplyVerifyRecord,
          btnRvItemGroupApplyVerifyRecordPass, btnRvItemGroupApplyVerifyRecordReject,
          flowRvItemGroupApplyVerifyRecordInfo, flowRvItemGroupApplyVerifyRecordMore,
          groupRvItemGroupApplyVerifyRecordBtn, ivRvItemGroupApplyVerifyRecordAvatar,
          tvRvItemGroupApplyVerifyRecordInfo, tvRvItemGroupApplyVerifyRecordNick,
          tvRvItemGroupApplyVerifyRecordStatus, tvRvItemGroupApplyVerifyRecordText);
    }
    // The message reports only one id. If the layout lacked both the Group and the avatar, it
    // names groupRvItemGroupApplyVerifyRecordBtn, because that is the sixth check and the avatar
    // is the seventh.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/entry form of the id, which is appended to the
    // fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
