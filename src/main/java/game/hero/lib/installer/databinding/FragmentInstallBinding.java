/*
 * View binding for fragment_install, a ConstraintLayout that holds the install dialog's two
 * backgrounds, two buttons, progress bar, spacer and two texts. inflate always inflates the layout
 * detached, adds the view to the parent if asked, and then hands it to bind. bind looks up the
 * eight children by id in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws. The public fields are final and set once, so every one is non-null after a
 * successful bind.
 */
package game.hero.lib.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.lib.installer.R;

/**
 * ViewBinding For {@link game.hero.lib.installer.R.layout#fragment_install}
 **/
public final class FragmentInstallBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgInstallDialog;

    @NonNull
    public final View bgInstallDialogContent;

    @NonNull
    public final TextView btnInstallDialogButtonEnd;

    @NonNull
    public final TextView btnInstallDialogButtonStart;

    @NonNull
    public final ProgressBar pbInstallDialogProgress;

    @NonNull
    public final Space spaceInstallDialogBottom;

    @NonNull
    public final TextView tvInstallDialogContent;

    @NonNull
    public final TextView tvInstallDialogTitle;

    /**
     * Private: instances come only from bind, which has already checked every argument.
     */
    private FragmentInstallBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull View bgInstallDialog,
                                   @NonNull View bgInstallDialogContent,
                                   @NonNull TextView btnInstallDialogButtonEnd,
                                   @NonNull TextView btnInstallDialogButtonStart,
                                   @NonNull ProgressBar pbInstallDialogProgress,
                                   @NonNull Space spaceInstallDialogBottom,
                                   @NonNull TextView tvInstallDialogContent,
                                   @NonNull TextView tvInstallDialogTitle) {
        this.rootView = rootView;
        this.bgInstallDialog = bgInstallDialog;
        this.bgInstallDialogContent = bgInstallDialogContent;
        this.btnInstallDialogButtonEnd = btnInstallDialogButtonEnd;
        this.btnInstallDialogButtonStart = btnInstallDialogButtonStart;
        this.pbInstallDialogProgress = pbInstallDialogProgress;
        this.spaceInstallDialogBottom = spaceInstallDialogBottom;
        this.tvInstallDialogContent = tvInstallDialogContent;
        this.tvInstallDialogTitle = tvInstallDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInstallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the view stays unparented until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInstallBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the returned view is the layout root that bind expects;
        // attaching then goes through addView and needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_install, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentInstallBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the child
        // that was missing.
        int id;
        // The first view that is not found names the id in the exception.
        missingId:
        {
            id = R.id.bgInstallDialog;
            // findChildViewById searches below rootView, so an id placed on the root itself would
            // not match here.
            View bgInstallDialog = ViewBindings.findChildViewById(rootView, id);
            if (bgInstallDialog == null) {
                break missingId;
            }
            id = R.id.bgInstallDialogContent;
            View bgInstallDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (bgInstallDialogContent == null) {
                break missingId;
            }
            id = R.id.btnInstallDialogButtonEnd;
            // The generic lookup casts to the declared type, so a view with this id but of another
            // class throws ClassCastException at this assignment.
            TextView btnInstallDialogButtonEnd = ViewBindings.findChildViewById(rootView, id);
            if (btnInstallDialogButtonEnd == null) {
                break missingId;
            }
            id = R.id.btnInstallDialogButtonStart;
            TextView btnInstallDialogButtonStart = ViewBindings.findChildViewById(rootView, id);
            if (btnInstallDialogButtonStart == null) {
                break missingId;
            }
            id = R.id.pbInstallDialogProgress;
            ProgressBar pbInstallDialogProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbInstallDialogProgress == null) {
                break missingId;
            }
            id = R.id.spaceInstallDialogBottom;
            Space spaceInstallDialogBottom = ViewBindings.findChildViewById(rootView, id);
            if (spaceInstallDialogBottom == null) {
                break missingId;
            }
            id = R.id.tvInstallDialogContent;
            TextView tvInstallDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvInstallDialogContent == null) {
                break missingId;
            }
            id = R.id.tvInstallDialogTitle;
            TextView tvInstallDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInstallDialogTitle == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded; the root cast throws if the layout
            // root is not a ConstraintLayout.
            return new FragmentInstallBinding((ConstraintLayout) rootView, bgInstallDialog,
                    bgInstallDialogContent, btnInstallDialogButtonEnd, btnInstallDialogButtonStart,
                    pbInstallDialogProgress, spaceInstallDialogBottom, tvInstallDialogContent,
                    tvInstallDialogTitle);
        }
        // getResourceName turns the int id into its package:type/entry name for the message, and
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
