/*
 * Gives typed access to the single TextView of the rv_item_course_detail_title layout. Callers
 * either bind an existing view tree or call inflate. inflate attaches the layout to the supplied
 * parent and then binds that same parent, making it the value getRoot returns.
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

public final class RvItemCourseDetailTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRvItemCourseDetailTitle;

  private RvItemCourseDetailTitleBinding(@NonNull View rootView,
      @NonNull TextView tvRvItemCourseDetailTitle) {
    this.rootView = rootView;
    this.tvRvItemCourseDetailTitle = tvRvItemCourseDetailTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCourseDetailTitleBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvRvItemCourseDetailTitle;
      TextView tvRvItemCourseDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCourseDetailTitle == null) {
        break missingId;
      }

      return new RvItemCourseDetailTitleBinding(rootView, tvRvItemCourseDetailTitle);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, so the
    // message names the missing view instead of printing a bare integer. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemCourseDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_course_detail_title, parent);
    return bind(parent);
  }
}
