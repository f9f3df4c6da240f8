/*
 * Epoxy model for one RvItemManageMore row whose view is built in code. Callers set the info text
 * (literal or string resource) and a click function through chained setters, each calling
 * onMutation before it writes, then add the model to a controller, which records its hash. bind
 * pushes both values to the view, while the two-argument bind, given a previous ManageMoreModel,
 * pushes only what differs. equals and hashCode cover the same fields, and the pre- and post-bind
 * checks compare the hash with the one recorded at add time.
 */
package telsavex;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.GeneratedModel;

import game.hero.ui.element.traditional.page.chat.manage.rv.RvItemManageMore;

import kotlin.jvm.functions.Function0;

public class ManageMoreModel extends EpoxyModel<RvItemManageMore> implements GeneratedModel<RvItemManageMore> {
   /**
    * The three listener slots count in equals and hashCode only as set or unset, so swapping one
    * listener for another leaves the model equal.
    */
   private OnModelBoundListener<ManageMoreModel, RvItemManageMore> bindListener;
   private OnModelUnboundListener<ManageMoreModel, RvItemManageMore> unbindListener;
   private OnModelVisibilityStateChangedListener<ManageMoreModel, RvItemManageMore> visibilityListener;
   /**
    * Starts with no text; it holds literal text or a string resource id, resolved with the view's
    * context only in bind.
    */
   private StringAttributeData info = new StringAttributeData((CharSequence)null);
   /**
    * In equals, hashCode and the diffing bind this counts only as null or non-null.
    */
   private Function0<Unit> click = null;

   public ManageMoreModel() {
   }

   @Override
   @LayoutRes
   protected int getDefaultLayout() {
      // buildView creates the view, so there is no layout id to give and asking for one fails at
      // once.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public int getSpanSize(int spanCount, int position, int itemCount) {
      // Fills the whole row: with a span count of 3 the item takes all 3 columns.
      return spanCount;
   }

   @Override
   protected int getViewType() {
      return 0;
   }

   @Override
   public void bind(RvItemManageMore view) {
      super.bind(view);
      // The full bind sets both fields, a null click included, so a reused view shows only this
      // model's values.
      view.setClick(this.click);
      view.setInfo(this.info.toString(view.getContext()));
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ManageMoreModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         ManageMoreModel model = (ManageMoreModel)other;
         if ((this.bindListener == null) != (model.bindListener == null)) {
            return false;
         } else if ((this.unbindListener == null) != (model.unbindListener == null)) {
            return false;
         } else if ((this.visibilityListener == null) != (model.visibilityListener == null)) {
            return false;
         } else {
            // Leaving the block early means the info values differ.
            StringAttributeData ownInfo;
            infoMismatch: {
               ownInfo = this.info;
               if (ownInfo != null) {
                  if (!ownInfo.equals(model.info)) {
                     break infoMismatch;
                  }
               } else if (model.info != null) {
                  break infoMismatch;
               }

               // Reached only when info matches; two models holding different non-null click
               // functions still compare equal.
               if ((this.click == null) != (model.click == null)) {
                  return false;
               }

               return true;
            }

            return false;
         }
      }
   }

   @Override
   public void bind(RvItemManageMore view, EpoxyModel previousModel) {
      // A previous model of another type, or null, gives nothing to diff against, so every field
      // is bound.
      if (!(previousModel instanceof ManageMoreModel)) {
         this.bind(view);
      } else {
         ManageMoreModel previous = (ManageMoreModel)previousModel;
         super.bind(view);
         Function0<Unit> currentClick = this.click;
         // Only a change between null and non-null reaches the view; one non-null function
         // replacing another is not pushed here.
         if ((currentClick == null) != (previous.click == null)) {
            view.setClick(currentClick);
         }

         StringAttributeData currentInfo = this.info;
         StringAttributeData previousInfo = previous.info;
         // Null-tolerant inequality: the text is resolved and set again only when exactly one side
         // is null or the two values differ.
         if (currentInfo != null ? !currentInfo.equals(previousInfo) : previousInfo != null) {
            view.setInfo(this.info.toString(view.getContext()));
         }
      }
   }

   @Override
   public RvItemManageMore buildView(ViewGroup parent) {
      RvItemManageMore view = new RvItemManageMore(parent.getContext());
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full parent width, height sized to content.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   public ManageMoreModel setClick(Function0<Unit> click) {
      // onMutation runs before the write so the base class can refuse changes to a model already
      // added to a controller.
      this.onMutation();
      this.click = click;
      return this;
   }

   @Override
   public int hashCode() {
      // Mixes the base hash with a 0 or 1 per listener, then info's hash and a 0 or 1 for click;
      // with no listeners and no click it is super hash × 31^6 + info hash × 31, wrapping on int
      // overflow. It must cover every field bind uses, or the changed-after-add checks miss edits.
      int result = super.hashCode();
      byte zero = 0;
      byte bindHash;
      if (this.bindListener != null) {
         bindHash = 1;
      } else {
         bindHash = 0;
      }

      result = (result * 31 + bindHash) * 31;
      byte unbindHash;
      if (this.unbindListener != null) {
         unbindHash = 1;
      } else {
         unbindHash = 0;
      }

      result = (result + unbindHash) * 31;
      byte visibilityHash;
      if (this.visibilityListener != null) {
         visibilityHash = 1;
      } else {
         visibilityHash = 0;
      }

      result = ((result + visibilityHash) * 31 + zero) * 31;
      StringAttributeData currentInfo = this.info;
      int infoHash;
      if (currentInfo != null) {
         infoHash = currentInfo.hashCode();
      } else {
         infoHash = 0;
      }

      return (result + infoHash) * 31 + (click != null ? 1 : 0);
   }

   @Override
   public void handlePostBind(RvItemManageMore view, int position) {
      OnModelBoundListener<ManageMoreModel, RvItemManageMore> listener = this.bindListener;
      if (listener != null) {
         listener.onModelBound(this, view, position);
      }

      // Runs after the bind listener, so a listener that edits the model during bind is caught
      // too.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, RvItemManageMore view, int position) {
      // Fails with this message if the hash no longer matches the one recorded in addTo.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public ManageMoreModel id(long id) {
      super.id(id);
      return this;
   }

   public ManageMoreModel setKey(@Nullable CharSequence key) {
      // The base class hashes the text key into the numeric id, so equal keys give equal ids.
      super.id(key);
      return this;
   }

   public ManageMoreModel setInfoRes(@StringRes int stringRes) {
      this.onMutation();
      // Shares the holder with setInfo, so the later of the two calls decides the text.
      this.info.setValue(stringRes);
      return this;
   }

   public ManageMoreModel setInfo(@Nullable CharSequence text) {
      this.onMutation();
      this.info.setValue(text);
      return this;
   }

   @Override
   public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, RvItemManageMore view) {
      super.onVisibilityChanged(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, view);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, RvItemManageMore view) {
      OnModelVisibilityStateChangedListener<ManageMoreModel, RvItemManageMore> listener = this.visibilityListener;
      if (listener != null) {
         // The model's own listener hears the new state before the base class handles it.
         listener.onVisibilityStateChanged(this, view, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, view);
   }

   @Override
   public void unbind(RvItemManageMore view) {
      super.unbind(view);
      OnModelUnboundListener<ManageMoreModel, RvItemManageMore> listener = this.unbindListener;
      if (listener != null) {
         listener.onModelUnbound(this, view);
      }

      // Clears the callback so a view waiting for reuse holds no reference to this row's click
      // function.
      view.setClick(null);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("RvItemManageMoreModel_{info_StringAttributeData=");
      builder.append(this.info);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Records the current hash that handlePreBind and handlePostBind compare against.
      this.addWithDebugValidation(controller);
   }
}
