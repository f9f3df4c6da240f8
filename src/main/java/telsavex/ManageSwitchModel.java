/*
 * Epoxy model for one RvItemManageSwitch row built in code, holding a checked flag, info text from
 * a string resource and a click function. Chained setters call onMutation before each write; once
 * the model is in a controller, bind pushes all three values, and the two-argument bind pushes
 * only those that changed against a previous ManageSwitchModel. equals and hashCode cover the same
 * fields, and the recorded hash lets the pre- and post-bind checks detect edits made after adding.
 * The checked flag is compared by value, the click only by whether it is set.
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

import game.hero.ui.element.traditional.page.chat.manage.rv.RvItemManageSwitch;

import kotlin.jvm.functions.Function0;

public class ManageSwitchModel extends EpoxyModel<RvItemManageSwitch> implements GeneratedModel<RvItemManageSwitch> {
   private OnModelBoundListener<ManageSwitchModel, RvItemManageSwitch> bindListener;
   private OnModelUnboundListener<ManageSwitchModel, RvItemManageSwitch> unbindListener;
   private OnModelVisibilityStateChangedListener<ManageSwitchModel, RvItemManageSwitch> visibilityListener;
   /**
    * Starts unchecked; unlike click, this is compared by value in equals, hashCode and the diffing
    * bind.
    */
   private boolean checked = false;
   /**
    * Empty until setInfoRes stores a resource id, which bind resolves with the view's context.
    */
   private StringAttributeData info = new StringAttributeData((CharSequence)null);
   /**
    * Counts only as null or non-null in equals, hashCode and the diffing bind.
    */
   private Function0<Unit> click = null;

   public ManageSwitchModel() {
   }

   @Override
   @LayoutRes
   protected int getDefaultLayout() {
      // buildView supplies the view, so there is no layout id and asking for one fails.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public int getSpanSize(int spanCount, int position, int itemCount) {
      // Fills the whole row: with 3 columns the item spans all 3.
      return spanCount;
   }

   @Override
   protected int getViewType() {
      return 0;
   }

   @Override
   public void bind(RvItemManageSwitch view) {
      super.bind(view);
      // The full bind sets all three values, a null click included, so a reused view keeps nothing
      // from an earlier row.
      view.setClick(this.click);
      view.setChecked(this.checked);
      view.setInfo(this.info.toString(view.getContext()));
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ManageSwitchModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         ManageSwitchModel model = (ManageSwitchModel)other;
         if ((this.bindListener == null) != (model.bindListener == null)) {
            return false;
         } else if ((this.unbindListener == null) != (model.unbindListener == null)) {
            return false;
         } else if ((this.visibilityListener == null) != (model.visibilityListener == null)) {
            return false;
         } else if (this.checked != model.checked) {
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

               // Reached only when info matches; different non-null click functions still count as
               // equal.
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
   public void bind(RvItemManageSwitch view, EpoxyModel previousModel) {
      // Anything other than a ManageSwitchModel, null included, gives no baseline, so every field
      // is bound.
      if (!(previousModel instanceof ManageSwitchModel)) {
         this.bind(view);
      } else {
         ManageSwitchModel previous = (ManageSwitchModel)previousModel;
         super.bind(view);
         Function0<Unit> currentClick = this.click;
         // Only a flip between null and non-null is pushed; a new non-null function replacing an
         // old one is not.
         if ((currentClick == null) != (previous.click == null)) {
            view.setClick(currentClick);
         }

         boolean currentChecked = this.checked;
         // Pushed only on a real change, e.g. previous false and current true; an unchanged flag
         // leaves the view alone.
         if (currentChecked != previous.checked) {
            view.setChecked(currentChecked);
         }

         StringAttributeData currentInfo = this.info;
         StringAttributeData previousInfo = previous.info;
         // The text is resolved again only when exactly one side is null or the two values differ.
         if (currentInfo != null ? !currentInfo.equals(previousInfo) : previousInfo != null) {
            view.setInfo(this.info.toString(view.getContext()));
         }

      }
   }

   @Override
   public RvItemManageSwitch buildView(ViewGroup parent) {
      RvItemManageSwitch view = new RvItemManageSwitch(parent.getContext());
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   public ManageSwitchModel setChecked(boolean checked) {
      // onMutation runs before the write so the base class can refuse edits to a model already in
      // a controller.
      this.onMutation();
      this.checked = checked;
      return this;
   }

   @Override
   public int hashCode() {
      // Folds the base hash with a 0 or 1 per listener, then checked, info's hash and a 0 or 1 for
      // click; with no listeners it is super hash × 31^7 + checked × 961 + info hash × 31 + click
      // flag, so checked true and click set add 962, wrapping on int overflow.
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
      byte checkedHash;
      if (this.checked) {
         checkedHash = 1;
      } else {
         checkedHash = 0;
      }

      result = (result + checkedHash) * 31;
      StringAttributeData currentInfo = this.info;
      int infoHash;
      if (currentInfo != null) {
         infoHash = currentInfo.hashCode();
      } else {
         infoHash = 0;
      }

      return (result + infoHash) * 31 + (click != null ? 1 : 0);
   }

   public ManageSwitchModel setClick(Function0<Unit> click) {
      this.onMutation();
      this.click = click;
      return this;
   }

   @Override
   public void handlePostBind(RvItemManageSwitch view, int position) {
      OnModelBoundListener<ManageSwitchModel, RvItemManageSwitch> listener = this.bindListener;
      if (listener != null) {
         listener.onModelBound(this, view, position);
      }

      // Checked after the bind listener, so edits it makes during bind are caught too.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, RvItemManageSwitch view, int position) {
      // Fails with this message if the model changed after addTo recorded its hash.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public ManageSwitchModel id(long id) {
      super.id(id);
      return this;
   }

   public ManageSwitchModel setKey(@Nullable CharSequence key) {
      // The base class hashes the text key into the numeric id.
      super.id(key);
      return this;
   }

   public ManageSwitchModel setInfoRes(@StringRes int stringRes) {
      this.onMutation();
      // Only the resource id is stored here; it becomes text at bind time, and info equality
      // compares the holders.
      this.info.setValue(stringRes);
      return this;
   }

   @Override
   public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, RvItemManageSwitch view) {
      super.onVisibilityChanged(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, view);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, RvItemManageSwitch view) {
      OnModelVisibilityStateChangedListener<ManageSwitchModel, RvItemManageSwitch> listener = this.visibilityListener;
      if (listener != null) {
         // The listener hears the new state before the base class handles it.
         listener.onVisibilityStateChanged(this, view, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, view);
   }

   @Override
   public void unbind(RvItemManageSwitch view) {
      super.unbind(view);
      OnModelUnboundListener<ManageSwitchModel, RvItemManageSwitch> listener = this.unbindListener;
      if (listener != null) {
         listener.onModelUnbound(this, view);
      }

      // Clears the callback so a view waiting for reuse holds no reference to this row's click
      // function.
      view.setClick(null);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("RvItemManageSwitchModel_{checked_Boolean=");
      builder.append(this.checked);
      builder.append(", info_StringAttributeData=");
      builder.append(this.info);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Records the current hash that the pre- and post-bind checks compare against.
      this.addWithDebugValidation(controller);
   }
}
