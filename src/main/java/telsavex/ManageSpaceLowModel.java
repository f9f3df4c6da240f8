/*
 * Epoxy model for a RvItemManageSpaceLow row with no data fields. The view is built in code at
 * full parent width, both bind methods reduce to the base class bind, and equals and hashCode
 * depend only on the base state and on whether each of the three listener slots is filled. It can
 * be keyed by one text key or several, and addTo records the hash that the bind-time checks
 * compare against.
 */
package telsavex;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import game.hero.ui.element.traditional.page.chat.manage.rv.RvItemManageSpaceLow;

public class ManageSpaceLowModel extends EpoxyModel<RvItemManageSpaceLow> implements GeneratedModel<RvItemManageSpaceLow> {
   /**
    * These slots matter to equals and hashCode only by being null or not.
    */
   private OnModelBoundListener<ManageSpaceLowModel, RvItemManageSpaceLow> bindListener;
   private OnModelUnboundListener<ManageSpaceLowModel, RvItemManageSpaceLow> unbindListener;
   private OnModelVisibilityStateChangedListener<ManageSpaceLowModel, RvItemManageSpaceLow> visibilityListener;

   public ManageSpaceLowModel() {
   }

   @Override
   @LayoutRes
   protected int getDefaultLayout() {
      // No layout resource backs this row; buildView supplies the view, so this path fails
      // immediately.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public int getSpanSize(int spanCount, int position, int itemCount) {
      // Takes the full width of a grid: with 4 columns the item covers all 4.
      return spanCount;
   }

   @Override
   protected int getViewType() {
      return 0;
   }

   @Override
   public void bind(RvItemManageSpaceLow view) {
      // Nothing of this model's own is pushed; only the base class bind runs.
      super.bind(view);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ManageSpaceLowModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         ManageSpaceLowModel model = (ManageSpaceLowModel)other;
         if ((this.bindListener == null) != (model.bindListener == null)) {
            return false;
         } else if ((this.unbindListener == null) != (model.unbindListener == null)) {
            return false;
         } else {
            // The outcome hangs on whether both, or neither, carry a visibility listener.
            return (this.visibilityListener == null) == (model.visibilityListener == null);
         }
      }
   }

   @Override
   public void bind(RvItemManageSpaceLow view, EpoxyModel previousModel) {
      // Previous models of other types, or null, get the full bind; same-type ones get the base
      // bind, as there is nothing to compare.
      if (!(previousModel instanceof ManageSpaceLowModel)) {
         this.bind(view);
      } else {
         ManageSpaceLowModel previous = (ManageSpaceLowModel)previousModel;
         super.bind(view);
      }
   }

   @Override
   public RvItemManageSpaceLow buildView(ViewGroup parent) {
      RvItemManageSpaceLow view = new RvItemManageSpaceLow(parent.getContext());
      // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height.
      view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return view;
   }

   @Override
   public void handlePostBind(RvItemManageSpaceLow view, int position) {
      OnModelBoundListener<ManageSpaceLowModel, RvItemManageSpaceLow> listener = this.bindListener;
      if (listener != null) {
         listener.onModelBound(this, view, position);
      }

      // Comes after the listener so edits made during bind are reported with this message.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public int hashCode() {
      // Multiply-by-31 chain over the base hash and one 0 or 1 per listener: with bindListener and
      // visibilityListener set it is super hash × 923521 + 29791 + 31, wrapping on int overflow.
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

      return (result + visibilityHash) * 31 + zero;
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, RvItemManageSpaceLow view, int position) {
      // Reports an edit made between addTo and this bind by comparing against the recorded hash.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public ManageSpaceLowModel id(long id) {
      super.id(id);
      return this;
   }

   public ManageSpaceLowModel setKey(@Nullable CharSequence key) {
      // A single text key, hashed by the base class into the numeric id.
      super.id(key);
      return this;
   }

   public ManageSpaceLowModel setKeys(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
      // The first key and any further keys are combined by the base class into one numeric id, so
      // a row can be keyed by several values together.
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, RvItemManageSpaceLow view) {
      super.onVisibilityChanged(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, view);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, RvItemManageSpaceLow view) {
      OnModelVisibilityStateChangedListener<ManageSpaceLowModel, RvItemManageSpaceLow> listener = this.visibilityListener;
      if (listener != null) {
         // The model's listener is told first, then the base class handles the state.
         listener.onVisibilityStateChanged(this, view, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, view);
   }

   @Override
   public void unbind(RvItemManageSpaceLow view) {
      super.unbind(view);
      // There is no callback on this view to release, so only the optional listener runs after the
      // base unbind.
      OnModelUnboundListener<ManageSpaceLowModel, RvItemManageSpaceLow> listener = this.unbindListener;
      if (listener != null) {
         listener.onModelUnbound(this, view);
      }

   }

   @Override
   public String toString() {
      // Empty braces, as no fields exist to list.
      return "RvItemManageSpaceLowModel_{}" + super.toString();
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Stores the current hash for the pre- and post-bind checks.
      this.addWithDebugValidation(controller);
   }
}
