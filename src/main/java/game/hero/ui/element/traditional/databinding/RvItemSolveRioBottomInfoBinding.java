/*
 * Holds direct references to each view of one inflated layout, so callers reach them as fields
 * instead of looking ids up again. The inflate method attaches the layout to a given parent and
 * then hands that parent to bind, while bind can also be called on its own for a view tree that
 * already exists. bind looks up every id in a fixed order and builds the object only when all of
 * them are found; otherwise it stops at the first absent id and throws with that id's resource
 * name. All fields are final and set once in the private constructor, so an instance's references
 * never change after bind returns.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemSolveRioBottomInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is whatever view bind received, which after inflate is the caller's
   * parent rather than a view the inflater created.
   */
  @NonNull
  private final View rootView;

  /**
   * The ...Edit fields, like every BLTextView field here, are assigned from a generic lookup in
   * bind, so a layout entry of another view class fails there with ClassCastException instead of
   * reaching the missing-id error.
   */
  @NonNull
  public final BLTextView btnSolveRioAppleEdit;

  @NonNull
  public final BLTextView btnSolveRioGoogleEdit;

  @NonNull
  public final BLTextView btnSolveRioHomeEdit;

  /**
   * The PubArea buttons are separate fields, one per name, and each is required; removing any one
   * of them from the layout makes bind throw even if the rest are present.
   */
  @NonNull
  public final BLTextView btnSolveRioPubAreaChina;

  @NonNull
  public final BLTextView btnSolveRioPubAreaJapan;

  @NonNull
  public final BLTextView btnSolveRioPubAreaKorea;

  @NonNull
  public final BLTextView btnSolveRioPubAreaPhilippines;

  @NonNull
  public final BLTextView btnSolveRioPubAreaSingapore;

  @NonNull
  public final BLTextView btnSolveRioPubAreaTaiWan;

  @NonNull
  public final BLTextView btnSolveRioPubAreaThailand;

  @NonNull
  public final BLTextView btnSolveRioPubAreaUsa;

  @NonNull
  public final BLTextView btnSolveRioPubTimeEdit;

  @NonNull
  public final BLTextView btnSolveRioRecommendReasonEdit;

  @NonNull
  public final BLTextView btnSolveRioUpdateTimeEdit;

  /**
   * Flow is the ConstraintLayout helper that arranges referenced sibling views; the Flow fields
   * are looked up and checked like content views, so a layout without them cannot be bound.
   */
  @NonNull
  public final Flow flowSolveRioApple;

  @NonNull
  public final Flow flowSolveRioGoogle;

  @NonNull
  public final Flow flowSolveRioHome;

  @NonNull
  public final Flow flowSolveRioHomeApk;

  @NonNull
  public final Flow flowSolveRioPubArea;

  @NonNull
  public final Flow flowSolveRioPubTime;

  @NonNull
  public final Flow flowSolveRioRecommendReason;

  @NonNull
  public final Flow flowSolveRioUpdateTime;

  /**
   * The two ImageView fields are typed only as ImageView, so any ImageView subclass placed under
   * these ids in the layout passes the lookup.
   */
  @NonNull
  public final ImageView ivSolveRioAdvertise;

  @NonNull
  public final ImageView ivSolveRioAdvertiseDefault;

  /**
   * Typed as the library SwitchButton; the lookup in bind casts to that class at assignment.
   */
  @NonNull
  public final SwitchButton sbSolveRioHomeApk;

  /**
   * Fields named ...Tip are plain TextView, while the ...Url, PubTime, RecommendReason and
   * UpdateTime fields are BLTextView; changing a view's class in the layout means changing the
   * matching field type here and in bind.
   */
  @NonNull
  public final TextView tvSolveRioAdvertiseDefault;

  @NonNull
  public final TextView tvSolveRioAppleTip;

  @NonNull
  public final BLTextView tvSolveRioAppleUrl;

  @NonNull
  public final TextView tvSolveRioGoogleTip;

  @NonNull
  public final BLTextView tvSolveRioGoogleUrl;

  @NonNull
  public final TextView tvSolveRioHomeApk;

  @NonNull
  public final TextView tvSolveRioHomeTip;

  @NonNull
  public final BLTextView tvSolveRioHomeUrl;

  @NonNull
  public final TextView tvSolveRioPubAreaTip;

  @NonNull
  public final BLTextView tvSolveRioPubTime;

  @NonNull
  public final TextView tvSolveRioPubTimeTip;

  @NonNull
  public final BLTextView tvSolveRioRecommendReason;

  @NonNull
  public final TextView tvSolveRioRecommendReasonTip;

  @NonNull
  public final TextView tvSolveRioTip;

  @NonNull
  public final BLTextView tvSolveRioUpdateTime;

  @NonNull
  public final TextView tvSolveRioUpdateTimeTip;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores the references as given and does no checks of its own.
   */
  private RvItemSolveRioBottomInfoBinding(@NonNull View rootView,
      @NonNull BLTextView btnSolveRioAppleEdit, @NonNull BLTextView btnSolveRioGoogleEdit,
      @NonNull BLTextView btnSolveRioHomeEdit, @NonNull BLTextView btnSolveRioPubAreaChina,
      @NonNull BLTextView btnSolveRioPubAreaJapan, @NonNull BLTextView btnSolveRioPubAreaKorea,
      @NonNull BLTextView btnSolveRioPubAreaPhilippines,
      @NonNull BLTextView btnSolveRioPubAreaSingapore,
      @NonNull BLTextView btnSolveRioPubAreaTaiWan,
      @NonNull BLTextView btnSolveRioPubAreaThailand, @NonNull BLTextView btnSolveRioPubAreaUsa,
      @NonNull BLTextView btnSolveRioPubTimeEdit,
      @NonNull BLTextView btnSolveRioRecommendReasonEdit,
      @NonNull BLTextView btnSolveRioUpdateTimeEdit, @NonNull Flow flowSolveRioApple,
      @NonNull Flow flowSolveRioGoogle, @NonNull Flow flowSolveRioHome,
      @NonNull Flow flowSolveRioHomeApk, @NonNull Flow flowSolveRioPubArea,
      @NonNull Flow flowSolveRioPubTime, @NonNull Flow flowSolveRioRecommendReason,
      @NonNull Flow flowSolveRioUpdateTime, @NonNull ImageView ivSolveRioAdvertise,
      @NonNull ImageView ivSolveRioAdvertiseDefault, @NonNull SwitchButton sbSolveRioHomeApk,
      @NonNull TextView tvSolveRioAdvertiseDefault, @NonNull TextView tvSolveRioAppleTip,
      @NonNull BLTextView tvSolveRioAppleUrl, @NonNull TextView tvSolveRioGoogleTip,
      @NonNull BLTextView tvSolveRioGoogleUrl, @NonNull TextView tvSolveRioHomeApk,
      @NonNull TextView tvSolveRioHomeTip, @NonNull BLTextView tvSolveRioHomeUrl,
      @NonNull TextView tvSolveRioPubAreaTip, @NonNull BLTextView tvSolveRioPubTime,
      @NonNull TextView tvSolveRioPubTimeTip, @NonNull BLTextView tvSolveRioRecommendReason,
      @NonNull TextView tvSolveRioRecommendReasonTip, @NonNull TextView tvSolveRioTip,
      @NonNull BLTextView tvSolveRioUpdateTime, @NonNull TextView tvSolveRioUpdateTimeTip) {
    this.rootView = rootView;
    this.btnSolveRioAppleEdit = btnSolveRioAppleEdit;
    this.btnSolveRioGoogleEdit = btnSolveRioGoogleEdit;
    this.btnSolveRioHomeEdit = btnSolveRioHomeEdit;
    this.btnSolveRioPubAreaChina = btnSolveRioPubAreaChina;
    this.btnSolveRioPubAreaJapan = btnSolveRioPubAreaJapan;
    this.btnSolveRioPubAreaKorea = btnSolveRioPubAreaKorea;
    this.btnSolveRioPubAreaPhilippines = btnSolveRioPubAreaPhilippines;
    this.btnSolveRioPubAreaSingapore = btnSolveRioPubAreaSingapore;
    this.btnSolveRioPubAreaTaiWan = btnSolveRioPubAreaTaiWan;
    this.btnSolveRioPubAreaThailand = btnSolveRioPubAreaThailand;
    this.btnSolveRioPubAreaUsa = btnSolveRioPubAreaUsa;
    this.btnSolveRioPubTimeEdit = btnSolveRioPubTimeEdit;
    this.btnSolveRioRecommendReasonEdit = btnSolveRioRecommendReasonEdit;
    this.btnSolveRioUpdateTimeEdit = btnSolveRioUpdateTimeEdit;
    this.flowSolveRioApple = flowSolveRioApple;
    this.flowSolveRioGoogle = flowSolveRioGoogle;
    this.flowSolveRioHome = flowSolveRioHome;
    this.flowSolveRioHomeApk = flowSolveRioHomeApk;
    this.flowSolveRioPubArea = flowSolveRioPubArea;
    this.flowSolveRioPubTime = flowSolveRioPubTime;
    this.flowSolveRioRecommendReason = flowSolveRioRecommendReason;
    this.flowSolveRioUpdateTime = flowSolveRioUpdateTime;
    this.ivSolveRioAdvertise = ivSolveRioAdvertise;
    this.ivSolveRioAdvertiseDefault = ivSolveRioAdvertiseDefault;
    this.sbSolveRioHomeApk = sbSolveRioHomeApk;
    this.tvSolveRioAdvertiseDefault = tvSolveRioAdvertiseDefault;
    this.tvSolveRioAppleTip = tvSolveRioAppleTip;
    this.tvSolveRioAppleUrl = tvSolveRioAppleUrl;
    this.tvSolveRioGoogleTip = tvSolveRioGoogleTip;
    this.tvSolveRioGoogleUrl = tvSolveRioGoogleUrl;
    this.tvSolveRioHomeApk = tvSolveRioHomeApk;
    this.tvSolveRioHomeTip = tvSolveRioHomeTip;
    this.tvSolveRioHomeUrl = tvSolveRioHomeUrl;
    this.tvSolveRioPubAreaTip = tvSolveRioPubAreaTip;
    this.tvSolveRioPubTime = tvSolveRioPubTime;
    this.tvSolveRioPubTimeTip = tvSolveRioPubTimeTip;
    this.tvSolveRioRecommendReason = tvSolveRioRecommendReason;
    this.tvSolveRioRecommendReasonTip = tvSolveRioRecommendReasonTip;
    this.tvSolveRioTip = tvSolveRioTip;
    this.tvSolveRioUpdateTime = tvSolveRioUpdateTime;
    this.tvSolveRioUpdateTimeTip = tvSolveRioUpdateTimeTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    // No view is created or looked up here; the same reference is returned on every call.
    return rootView;
  }

  /**
   * Attaches the layout's views directly to parent, then binds against parent, so the resulting
   * getRoot is the parent itself and the bound views are its children.
   */
  @NonNull
  public static RvItemSolveRioBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a
    // NullPointerException whose message is only the parameter name, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it; the returned view is not kept
    // because the ids are searched under parent on the next line.
    inflater.inflate(R.layout.rv_item_manage_apk_bottom_info, parent);
    // bind searches the children of parent, so any missing id in the inflated layout surfaces as
    // the NullPointerException thrown at the end of bind.
    return bind(parent);
  }

  /**
   * Accepts any view tree that contains all the required ids, not only one produced by inflate; it
   * never adds or removes views, it only collects references.
   */
  @NonNull
  public static RvItemSolveRioBottomInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so that when a break
    // leaves the block it still holds the id that failed.
    int id;
    // Each failed lookup breaks out of this block to the single error path below it, and a full
    // set of lookups returns from inside it, so code after the block runs only on failure.
    missingId: {
      id = R.id.btnSolveRioAppleEdit;
      // findChildViewById returns null when no child of rootView carries the id; the generic
      // result is cast to the declared variable type on assignment.
      BLTextView btnSolveRioAppleEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioAppleEdit == null) {
        break missingId;
      }

      id = R.id.btnSolveRioGoogleEdit;
      BLTextView btnSolveRioGoogleEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioGoogleEdit == null) {
        break missingId;
      }

      id = R.id.btnSolveRioHomeEdit;
      BLTextView btnSolveRioHomeEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioHomeEdit == null) {
        break missingId;
      }

      id = R.id.btnSolveRioPubAreaChina;
      BLTextView btnSolveRioPubAreaChina = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioPubAreaChina == null) {
        break missingId;
      }

      id = R.id.btnSolveRioPubAreaJapan;
      BLTextView btnSolveRioPubAreaJapan = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioPubAreaJapan == null) {
        break missingId;
      }

      id = R.id.btnSolveRioPubAreaKorea;
      BLTextView btnSolveRioPubAreaKorea = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioPubAreaKorea == null) {
        break missingId;
      }

      id = R.id.btnSolveRioPubAreaPhilippines;
      // Lookups run strictly in this order and stop at the first null, so only one missing id is
      // ever reported even when several are absent.
      BLTextView btnSolveRioPubAreaPhilippines = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioPubAreaPhilippines == null) {
        break missingId;
      }

      id = R.id.btnSolveRioPubAreaSingapore;
      BLTextView btnSolveRioPubAreaSingapore = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioPubAreaSingapore == null) {
        break missingId;
      }

      id = R.id.btnSolveRioPubAreaTaiWan;
      BLTextView btnSolveRioPubAreaTaiWan = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioPubAreaTaiWan == null) {
        break missingId;
      }

      id = R.id.btnSolveRioPubAreaThailand;
      BLTextView btnSolveRioPubAreaThailand = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioPubAreaThailand == null) {
        break missingId;
      }

      id = R.id.btnSolveRioPubAreaUsa;
      BLTextView btnSolveRioPubAreaUsa = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioPubAreaUsa == null) {
        break missingId;
      }

      id = R.id.btnSolveRioPubTimeEdit;
      BLTextView btnSolveRioPubTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioPubTimeEdit == null) {
        break missingId;
      }

      id = R.id.btnSolveRioRecommendReasonEdit;
      BLTextView btnSolveRioRecommendReasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioRecommendReasonEdit == null) {
        break missingId;
      }

      id = R.id.btnSolveRioUpdateTimeEdit;
      BLTextView btnSolveRioUpdateTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioUpdateTimeEdit == null) {
        break missingId;
      }

      id = R.id.flowSolveRioApple;
      // Flow lookups follow the same pattern; a Flow that exists in the layout but has another id
      // counts as missing.
      Flow flowSolveRioApple = ViewBindings.findChildViewById(rootView, id);
      if (flowSolveRioApple == null) {
        break missingId;
      }

      id = R.id.flowSolveRioGoogle;
      Flow flowSolveRioGoogle = ViewBindings.findChildViewById(rootView, id);
      if (flowSolveRioGoogle == null) {
        break missingId;
      }

      id = R.id.flowSolveRioHome;
      Flow flowSolveRioHome = ViewBindings.findChildViewById(rootView, id);
      if (flowSolveRioHome == null) {
        break missingId;
      }

      id = R.id.flowSolveRioHomeApk;
      Flow flowSolveRioHomeApk = ViewBindings.findChildViewById(rootView, id);
      if (flowSolveRioHomeApk == null) {
        break missingId;
      }

      id = R.id.flowSolveRioPubArea;
      Flow flowSolveRioPubArea = ViewBindings.findChildViewById(rootView, id);
      if (flowSolveRioPubArea == null) {
        break missingId;
      }

      id = R.id.flowSolveRioPubTime;
      Flow flowSolveRioPubTime = ViewBindings.findChildViewById(rootView, id);
      if (flowSolveRioPubTime == null) {
        break missingId;
      }

      id = R.id.flowSolveRioRecommendReason;
      Flow flowSolveRioRecommendReason = ViewBindings.findChildViewById(rootView, id);
      if (flowSolveRioRecommendReason == null) {
        break missingId;
      }

      id = R.id.flowSolveRioUpdateTime;
      Flow flowSolveRioUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (flowSolveRioUpdateTime == null) {
        break missingId;
      }

      id = R.id.ivSolveRioAdvertise;
      // Example of the order: if this lookup fails, id holds R.id.ivSolveRioAdvertise at the
      // break, and none of the later ids such as sbSolveRioHomeApk or the tv... views are looked
      // up at all.
      ImageView ivSolveRioAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (ivSolveRioAdvertise == null) {
        break missingId;
      }

      id = R.id.ivSolveRioAdvertiseDefault;
      ImageView ivSolveRioAdvertiseDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivSolveRioAdvertiseDefault == null) {
        break missingId;
      }

      id = R.id.sbSolveRioHomeApk;
      // If a view of a class other than SwitchButton carries this id, the cast fails at this
      // assignment with ClassCastException, so the missing-id message below is not produced for
      // it.
      SwitchButton sbSolveRioHomeApk = ViewBindings.findChildViewById(rootView, id);
      if (sbSolveRioHomeApk == null) {
        break missingId;
      }

      id = R.id.tvSolveRioAdvertiseDefault;
      TextView tvSolveRioAdvertiseDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioAdvertiseDefault == null) {
        break missingId;
      }

      id = R.id.tvSolveRioAppleTip;
      TextView tvSolveRioAppleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioAppleTip == null) {
        break missingId;
      }

      id = R.id.tvSolveRioAppleUrl;
      BLTextView tvSolveRioAppleUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioAppleUrl == null) {
        break missingId;
      }

      id = R.id.tvSolveRioGoogleTip;
      TextView tvSolveRioGoogleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioGoogleTip == null) {
        break missingId;
      }

      id = R.id.tvSolveRioGoogleUrl;
      BLTextView tvSolveRioGoogleUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioGoogleUrl == null) {
        break missingId;
      }

      id = R.id.tvSolveRioHomeApk;
      TextView tvSolveRioHomeApk = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioHomeApk == null) {
        break missingId;
      }

      id = R.id.tvSolveRioHomeTip;
      TextView tvSolveRioHomeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioHomeTip == null) {
        break missingId;
      }

      id = R.id.tvSolveRioHomeUrl;
      BLTextView tvSolveRioHomeUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioHomeUrl == null) {
        break missingId;
      }

      id = R.id.tvSolveRioPubAreaTip;
      TextView tvSolveRioPubAreaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioPubAreaTip == null) {
        break missingId;
      }

      id = R.id.tvSolveRioPubTime;
      BLTextView tvSolveRioPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioPubTime == null) {
        break missingId;
      }

      id = R.id.tvSolveRioPubTimeTip;
      TextView tvSolveRioPubTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioPubTimeTip == null) {
        break missingId;
      }

      id = R.id.tvSolveRioRecommendReason;
      BLTextView tvSolveRioRecommendReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioRecommendReason == null) {
        break missingId;
      }

      id = R.id.tvSolveRioRecommendReasonTip;
      TextView tvSolveRioRecommendReasonTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioRecommendReasonTip == null) {
        break missingId;
      }

      id = R.id.tvSolveRioTip;
      // Example: if every earlier id resolves but tvSolveRioTip is absent, the break leaves id
      // equal to R.id.tvSolveRioTip, and the error path turns that number into the name shown in
      // the message.
      TextView tvSolveRioTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioTip == null) {
        break missingId;
      }

      id = R.id.tvSolveRioUpdateTime;
      BLTextView tvSolveRioUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvSolveRioUpdateTimeTip;
      TextView tvSolveRioUpdateTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioUpdateTimeTip == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each argument meets the constructor's
      // @NonNull contract; the argument order must match the parameter order exactly, because many
      // parameters share a type and a swapped pair would still compile.
      return new RvItemSolveRioBottomInfoBinding(rootView, btnSolveRioAppleEdit,
          btnSolveRioGoogleEdit, btnSolveRioHomeEdit, btnSolveRioPubAreaChina,
          btnSolveRioPubAreaJapan, btnSolveRioPubAreaKorea, btnSolveRioPubAreaPhilippines,
          btnSolveRioPubAreaSingapore, btnSolveRioPubAreaTaiWan, btnSolveRioPubAreaThailand,
          btnSolveRioPubAreaUsa, btnSolveRioPubTimeEdit, btnSolveRioRecommendReasonEdit,
          btnSolveRioUpdateTimeEdit, flowSolveRioApple, flowSolveRioGoogle, flowSolveRioHome,
          flowSolveRioHomeApk, flowSolveRioPubArea, flowSolveRioPubTime,
          flowSolveRioRecommendReason, flowSolveRioUpdateTime, ivSolveRioAdvertise,
          ivSolveRioAdvertiseDefault, sbSolveRioHomeApk, tvSolveRioAdvertiseDefault,
          tvSolveRioAppleTip, tvSolveRioAppleUrl, tvSolveRioGoogleTip, tvSolveRioGoogleUrl,
          tvSolveRioHomeApk, tvSolveRioHomeTip, tvSolveRioHomeUrl, tvSolveRioPubAreaTip,
          tvSolveRioPubTime, tvSolveRioPubTimeTip, tvSolveRioRecommendReason,
          tvSolveRioRecommendReasonTip, tvSolveRioTip, tvSolveRioUpdateTime,
          tvSolveRioUpdateTimeTip);
    }
    // getResourceName turns the integer id into its full resource name; it runs only on this
    // failure path, so successful binds never pay for the resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the full resource name, for example
    // "pkg:id/tvSolveRioTip". That name tells the reader which layout entry is missing or
    // renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
