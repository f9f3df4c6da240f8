/*
 * Gives typed access to a title text view, a text view used as a button, and an Epoxy Carousel
 * inside one layout. bind looks up the three children by id under a root and builds the binding
 * only if all of them are found. inflate adds R.layout.rv_item_store_recommend_group to a parent
 * first and then binds that parent. The first missing child is reported by resource name in a
 * NullPointerException.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;

import game.hero.ui.element.traditional.R;

/**
 * This class is a ViewBinding implementation and is used to access views and their corresponding resources.
 */
public final class RvItemCalraLixGroupBinding implements ViewBinding {

    /**
     * Returned by getRoot; when the binding is created through inflate, this is the parent that
     * received the inflated views.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView btnRvItemCalraLixAll;

    /**
     * Carousel is Epoxy's RecyclerView subclass; it is found like any other child and is not
     * configured here.
     */
    @NonNull
    public final Carousel rvRvItemCalraLix;

    @NonNull
    public final TextView tvRvItemCalraLixTitle;

    private RvItemCalraLixGroupBinding(@NonNull View rootView,
                                             @NonNull TextView btnRvItemCalraLixAll,
                                             @NonNull Carousel rvRvItemCalraLix,
                                             @NonNull TextView tvRvItemCalraLixTitle) {
        this.rootView = rootView;
        this.btnRvItemCalraLixAll = btnRvItemCalraLixAll;
        this.rvRvItemCalraLix = rvRvItemCalraLix;
        this.tvRvItemCalraLixTitle = tvRvItemCalraLixTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCalraLixGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                           @NonNull ViewGroup parent) {
        // Runtime guard, since @NonNull is only an annotation; a null parent fails here rather
        // than inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated children to parent, which is why parent, not the inflater's return
        // value, is handed to bind.
        inflater.inflate(R.layout.rv_item_store_recommend_group, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemCalraLixGroupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Lookups run in field order: button, carousel, title. Example: if only the title is
        // absent, the first two lookups succeed, id ends as R.id.tvRvItemCalraLixTitle, and
        // control breaks to the exception below.
        missingId: {
            id = R.id.btnRvItemCalraLixAll;
            TextView btnRvItemCalraLixAll = ViewBindings.findChildViewById(rootView, id);
            if (btnRvItemCalraLixAll == null) {
                break missingId;
            }

            id = R.id.rvRvItemCalraLix;
            Carousel rvRvItemCalraLix = ViewBindings.findChildViewById(rootView, id);
            if (rvRvItemCalraLix == null) {
                break missingId;
            }

            id = R.id.tvRvItemCalraLixTitle;
            TextView tvRvItemCalraLixTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCalraLixTitle == null) {
                break missingId;
            }

            return new RvItemCalraLixGroupBinding(rootView, btnRvItemCalraLixAll, rvRvItemCalraLix,
                    tvRvItemCalraLixTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
