/*
 * Binds one image view and two text views of a list-item layout to typed fields. bind looks each
 * child up by id in a fixed order and throws on the first one it cannot find, so it never returns
 * a binding with a null field. inflate loads R.layout.rv_item_grade_home_grow into a
 * caller-supplied parent and then binds that parent, which makes the parent the root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemAlroDorGrowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRvItemAlroDorGrow;

  @NonNull
  public final TextView tvRvItemAlroDorGrowDesc;

  @NonNull
  public final TextView tvRvItemAlroDorGrowExp;

  private RvItemAlroDorGrowBinding(@NonNull View rootView,
      @NonNull ImageView ivRvItemAlroDorGrow, @NonNull TextView tvRvItemAlroDorGrowDesc,
      @NonNull TextView tvRvItemAlroDorGrowExp) {
    this.rootView = rootView;
    this.ivRvItemAlroDorGrow = ivRvItemAlroDorGrow;
    this.tvRvItemAlroDorGrowDesc = tvRvItemAlroDorGrowDesc;
    this.tvRvItemAlroDorGrowExp = tvRvItemAlroDorGrowExp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAlroDorGrowBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below. The
    // block can only end normally by returning, so reaching the code after it always means a view
    // was absent.
    missingId: {
      id = R.id.ivRvItemAlroDorGrow;
      ImageView ivRvItemAlroDorGrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemAlroDorGrow == null) {
        break missingId;
      }

      id = R.id.tvRvItemAlroDorGrowDesc;
      TextView tvRvItemAlroDorGrowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemAlroDorGrowDesc == null) {
        break missingId;
      }

      id = R.id.tvRvItemAlroDorGrowExp;
      TextView tvRvItemAlroDorGrowExp = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemAlroDorGrowExp == null) {
        break missingId;
      }

      return new RvItemAlroDorGrowBinding(rootView, ivRvItemAlroDorGrow,
          tvRvItemAlroDorGrowDesc, tvRvItemAlroDorGrowExp);
    }
    // Example: if the image is found but the description text is not, id still holds
    // R.id.tvRvItemAlroDorGrowDesc here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemAlroDorGrowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the new views to parent. That is
    // why parent itself, not a fresh view, is bound on the next line.
    inflater.inflate(R.layout.rv_item_grade_home_grow, parent);
    return bind(parent);
  }
}
