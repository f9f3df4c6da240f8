/*
 * Binds the single EpoxyRecyclerView of a square apks row. inflate adds the layout's views to the
 * given parent and binds against that parent. bind finds the list beneath the root and wraps it,
 * throwing with the list's resource name when it is absent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import game.hero.ui.element.traditional.R;

public final class IncludeRvItemSquareApksBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * EpoxyRecyclerView is a RecyclerView subclass from the Epoxy library; this binding only holds
   * the reference and sets no adapter or layout manager.
   */
  @NonNull
  public final EpoxyRecyclerView rvRvItemSquareApks;

  private IncludeRvItemSquareApksBinding(@NonNull View rootView,
      @NonNull EpoxyRecyclerView rvRvItemSquareApks) {
    this.rootView = rootView;
    this.rvRvItemSquareApks = rvRvItemSquareApks;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemSquareApksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the views to parent rather than returning a detached view, so getRoot on the result is
    // parent itself.
    inflater.inflate(R.layout.include_rv_item_square_apks, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemSquareApksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvRvItemSquareApks;
      EpoxyRecyclerView rvRvItemSquareApks = ViewBindings.findChildViewById(rootView, id);
      if (rvRvItemSquareApks == null) {
        break missingId;
      }

      return new IncludeRvItemSquareApksBinding(rootView, rvRvItemSquareApks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
