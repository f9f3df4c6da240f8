/*
 * Wraps the rv_item_course_detail_text layout in a binding that exposes its one required TextView.
 * inflate adds the layout's views under the caller's parent and passes that parent to bind. The
 * binding's root is therefore the parent itself rather than a new view.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemCourseDetailTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRvItemCourseDetailText;

  private RvItemCourseDetailTextBinding(@NonNull View rootView,
      @NonNull TextView tvRvItemCourseDetailText) {
    this.rootView = rootView;
    this.tvRvItemCourseDetailText = tvRvItemCourseDetailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCourseDetailTextBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out of this block with id still holding the ID that failed, and the
    // code below turns that ID into the exception message.
    missingId: {
      id = R.id.tvRvItemCourseDetailText;
      TextView tvRvItemCourseDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCourseDetailText == null) {
        break missingId;
      }

      return new RvItemCourseDetailTextBinding(rootView, tvRvItemCourseDetailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemCourseDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is caught here before
    // inflate could use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_course_detail_text, parent);
    return bind(parent);
  }
}
