/*
 * Binds the views of the frag_create_posts layout, whose root is a MotionLayout, to typed public
 * fields so callers can reach them without repeated lookups. A caller gets an instance either
 * through inflate, which inflates the layout and hands the root to bind, or by calling bind on a
 * root that is already inflated. bind looks up each required child by ID in a fixed order and
 * builds the binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first ID not found. The binding holds no state beyond the view references fixed at
 * construction.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

/**
 * Instances are fixed holders of view references. The constructor is private, so bind, called
 * directly or through inflate, is the only way to get one.
 */
public final class FragCreatePostsBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Barrier barrierCreatePostsTopic;

  @NonNull
  public final View bgCreatePostsContent;

  @NonNull
  public final BLTextView btnCreatePostsContinue;

  @NonNull
  public final Flow btnCreatePostsTopic;

  @NonNull
  public final View dividerCreatePosts;

  @NonNull
  public final View dividerCreatePostsBtn1;

  @NonNull
  public final View dividerCreatePostsBtn2;

  @NonNull
  public final View dividerCreatePostsEnd;

  @NonNull
  public final View dividerCreatePostsStart;

  @NonNull
  public final EditText etCreatePosts;

  @NonNull
  public final Flow flowCreatePostsAction;

  @NonNull
  public final Flow flowCreatePostsApk;

  @NonNull
  public final ImageView ivCreatePostsApk;

  @NonNull
  public final ImageView ivCreatePostsImg;

  @NonNull
  public final ImageView ivCreatePostsTopic;

  /**
   * This is not a child view: bind assigns the root itself here, so this field and getRoot() refer
   * to one MotionLayout.
   */
  @NonNull
  public final MotionLayout mlCreatePosts;

  @NonNull
  public final EpoxyRecyclerView rvCreatePostsSelect;

  @NonNull
  public final EpoxyRecyclerView rvCreatePostsTopic;

  @NonNull
  public final TextView tvCreatePostsApk;

  @NonNull
  public final TextView tvCreatePostsInputCount;

  @NonNull
  public final TextView tvCreatePostsTopic;

  private FragCreatePostsBinding(@NonNull MotionLayout rootView,
      @NonNull Barrier barrierCreatePostsTopic, @NonNull View bgCreatePostsContent,
      @NonNull BLTextView btnCreatePostsContinue, @NonNull Flow btnCreatePostsTopic,
      @NonNull View dividerCreatePosts, @NonNull View dividerCreatePostsBtn1,
      @NonNull View dividerCreatePostsBtn2, @NonNull View dividerCreatePostsEnd,
      @NonNull View dividerCreatePostsStart, @NonNull EditText etCreatePosts,
      @NonNull Flow flowCreatePostsAction, @NonNull Flow flowCreatePostsApk,
      @NonNull ImageView ivCreatePostsApk, @NonNull ImageView ivCreatePostsImg,
      @NonNull ImageView ivCreatePostsTopic, @NonNull MotionLayout mlCreatePosts,
      @NonNull EpoxyRecyclerView rvCreatePostsSelect, @NonNull EpoxyRecyclerView rvCreatePostsTopic,
      @NonNull TextView tvCreatePostsApk, @NonNull TextView tvCreatePostsInputCount,
      @NonNull TextView tvCreatePostsTopic) {
    // Each reference is stored as given. bind has already checked that none is null, which the
    // @NonNull field annotations rely on.
    this.rootView = rootView;
    this.barrierCreatePostsTopic = barrierCreatePostsTopic;
    this.bgCreatePostsContent = bgCreatePostsContent;
    this.btnCreatePostsContinue = btnCreatePostsContinue;
    this.btnCreatePostsTopic = btnCreatePostsTopic;
    this.dividerCreatePosts = dividerCreatePosts;
    this.dividerCreatePostsBtn1 = dividerCreatePostsBtn1;
    this.dividerCreatePostsBtn2 = dividerCreatePostsBtn2;
    this.dividerCreatePostsEnd = dividerCreatePostsEnd;
    this.dividerCreatePostsStart = dividerCreatePostsStart;
    this.etCreatePosts = etCreatePosts;
    this.flowCreatePostsAction = flowCreatePostsAction;
    this.flowCreatePostsApk = flowCreatePostsApk;
    this.ivCreatePostsApk = ivCreatePostsApk;
    this.ivCreatePostsImg = ivCreatePostsImg;
    this.ivCreatePostsTopic = ivCreatePostsTopic;
    this.mlCreatePosts = mlCreatePosts;
    this.rvCreatePostsSelect = rvCreatePostsSelect;
    this.rvCreatePostsTopic = rvCreatePostsTopic;
    this.tvCreatePostsApk = tvCreatePostsApk;
    this.tvCreatePostsInputCount = tvCreatePostsInputCount;
    this.tvCreatePostsTopic = tvCreatePostsTopic;
  }

  /**
   * Narrows ViewBinding's View return type to MotionLayout, so callers can use motion APIs on the
   * root without casting.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. Without a parent the inflater builds no layout
   * params for the root, so the caller must add it to a container with suitable params if needed.
   */
  @NonNull
  public static FragCreatePostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching. The parent still shapes the root's
   * layout params, but addView happens here, before bind, so bind sees the same root either way.
   */
  @NonNull
  public static FragCreatePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_create_posts, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root of this layout. rootView must be a MotionLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static FragCreatePostsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // Each step writes id before its lookup, so after a break id names exactly the view that was
      // not found. Views already found are then discarded.
      id = R.id.barrierCreatePostsTopic;
      Barrier barrierCreatePostsTopic = ViewBindings.findChildViewById(rootView, id);
      if (barrierCreatePostsTopic == null) {
        break missingId;
      }

      id = R.id.bgCreatePostsContent;
      View bgCreatePostsContent = ViewBindings.findChildViewById(rootView, id);
      if (bgCreatePostsContent == null) {
        break missingId;
      }

      id = R.id.btnCreatePostsContinue;
      BLTextView btnCreatePostsContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePostsContinue == null) {
        break missingId;
      }

      id = R.id.btnCreatePostsTopic;
      Flow btnCreatePostsTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePostsTopic == null) {
        break missingId;
      }

      id = R.id.dividerCreatePosts;
      View dividerCreatePosts = ViewBindings.findChildViewById(rootView, id);
      if (dividerCreatePosts == null) {
        break missingId;
      }

      id = R.id.dividerCreatePostsBtn1;
      View dividerCreatePostsBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerCreatePostsBtn1 == null) {
        break missingId;
      }

      id = R.id.dividerCreatePostsBtn2;
      View dividerCreatePostsBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerCreatePostsBtn2 == null) {
        break missingId;
      }

      id = R.id.dividerCreatePostsEnd;
      View dividerCreatePostsEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerCreatePostsEnd == null) {
        break missingId;
      }

      id = R.id.dividerCreatePostsStart;
      View dividerCreatePostsStart = ViewBindings.findChildViewById(rootView, id);
      if (dividerCreatePostsStart == null) {
        break missingId;
      }

      id = R.id.etCreatePosts;
      EditText etCreatePosts = ViewBindings.findChildViewById(rootView, id);
      if (etCreatePosts == null) {
        break missingId;
      }

      id = R.id.flowCreatePostsAction;
      Flow flowCreatePostsAction = ViewBindings.findChildViewById(rootView, id);
      if (flowCreatePostsAction == null) {
        break missingId;
      }

      id = R.id.flowCreatePostsApk;
      Flow flowCreatePostsApk = ViewBindings.findChildViewById(rootView, id);
      if (flowCreatePostsApk == null) {
        break missingId;
      }

      id = R.id.ivCreatePostsApk;
      ImageView ivCreatePostsApk = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatePostsApk == null) {
        break missingId;
      }

      id = R.id.ivCreatePostsImg;
      ImageView ivCreatePostsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatePostsImg == null) {
        break missingId;
      }

      id = R.id.ivCreatePostsTopic;
      ImageView ivCreatePostsTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatePostsTopic == null) {
        break missingId;
      }

      // The root is not searched for; it is cast directly because it is the MotionLayout itself.
      // This cast runs only if the fifteen lookups above all succeeded.
      MotionLayout mlCreatePosts = (MotionLayout) rootView;

      id = R.id.rvCreatePostsSelect;
      EpoxyRecyclerView rvCreatePostsSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvCreatePostsSelect == null) {
        break missingId;
      }

      id = R.id.rvCreatePostsTopic;
      EpoxyRecyclerView rvCreatePostsTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvCreatePostsTopic == null) {
        break missingId;
      }

      id = R.id.tvCreatePostsApk;
      TextView tvCreatePostsApk = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePostsApk == null) {
        break missingId;
      }

      id = R.id.tvCreatePostsInputCount;
      TextView tvCreatePostsInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePostsInputCount == null) {
        break missingId;
      }

      id = R.id.tvCreatePostsTopic;
      TextView tvCreatePostsTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePostsTopic == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null and
      // the binding is complete.
      return new FragCreatePostsBinding((MotionLayout) rootView, barrierCreatePostsTopic,
          bgCreatePostsContent, btnCreatePostsContinue, btnCreatePostsTopic, dividerCreatePosts,
          dividerCreatePostsBtn1, dividerCreatePostsBtn2, dividerCreatePostsEnd,
          dividerCreatePostsStart, etCreatePosts, flowCreatePostsAction, flowCreatePostsApk,
          ivCreatePostsApk, ivCreatePostsImg, ivCreatePostsTopic, mlCreatePosts, rvCreatePostsSelect,
          rvCreatePostsTopic, tvCreatePostsApk, tvCreatePostsInputCount, tvCreatePostsTopic);
    }
    // Worked example: if etCreatePosts is absent, id still equals R.id.etCreatePosts here, so the
    // message carries that resource's full name. Lookups after it never ran, so only the first
    // missing view in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means bind either yields a complete
    // binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
