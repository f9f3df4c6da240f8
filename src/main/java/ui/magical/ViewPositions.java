/*
 * Records the on-screen bounds of list items so that a preview can start from them.
 * captureVisibleViews reads the visible children of a RecyclerView with a GridLayoutManager or of
 * a ListView. It pads the list with nulls so that index i matches adapter position i, then stores
 * one ViewParams per slot in a static list. getViewParams reads from that list by index, and clear
 * empties it.
 */
package ui.magical;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.magical.ViewParams;

import java.util.ArrayList;
import java.util.List;

public class ViewPositions {

    /**
     * One static list is shared by all callers, and each successful capture replaces its contents.
     */
    private static final List<ViewParams> viewParamsList = new ArrayList<>();

    /**
     * 清理
     */
    public static void clear () {
        if (viewParamsList.size() > 0) {
            viewParamsList.clear();
        }
    }

    /**
     * 为上下没显示的补空位
     */
    private static void padWithNulls (List<View> views, int count, int first, int last) {
        // Each position above the first visible one gets a leading null; for example, first=3 adds
        // three nulls for positions 0 to 2.
        if (first > 0) {
            for (int i = first; i >= 1; i--) {
                views.add(0, null);
            }
        }
        // Trailing nulls cover positions after the last visible one; for example, count=10 and
        // last=6 gives 10-1-6=3 nulls for positions 7 to 9.
        if (last < count) {
            last = count - 1 - last;
            for (int j = last; j >= 1; j--) {
                views.add(null);
            }
        }
    }

    public static void captureVisibleViews (ViewGroup group, int paddingTop) {
        /* 收集可见的 */
        final List<View> viewList = new ArrayList<>();
        int index = 0;
        boolean isRecycler = group instanceof RecyclerView;
        // A value of -1 marks an unsupported container type, which is rejected just below.
        int childCount = isRecycler ? ((RecyclerView) group).getChildCount() :
                group instanceof ListView ? ((ListView) group).getChildCount() : -1;
        if (childCount == -1) {
            throw new IllegalArgumentException(group.getClass().getCanonicalName() + " Must be "
                    + RecyclerView.class + " or " + ListView.class);
        }
        while (index < childCount) {
            View view = group.getChildAt(index);
            // Null children are skipped, so only real views are counted before padding.
            if (view != null) viewList.add(view);
            index++;
        }

        /* 空了，没必要存 */
        int count, first, last;
        if (isRecycler) {
            // The layout manager must be a GridLayoutManager, or this cast throws.
            GridLayoutManager manager = (GridLayoutManager) ((RecyclerView) group).getLayoutManager();
            if (manager == null) {
                // With no layout manager or adapter the method returns early, leaving the previous
                // capture stored.
                return;
            }
            count = manager.getItemCount();
            first = manager.findFirstVisibleItemPosition();
            last = manager.findLastVisibleItemPosition();
        }
        else {
            ListView listView = (ListView) group;
            Adapter adapter = listView.getAdapter();
            if (adapter == null) {
                return;
            }
            count = adapter.getCount();
            first = listView.getFirstVisiblePosition();
            last = listView.getLastVisiblePosition();
        }

        /* 补空 */
        last = last > count ? count - 1 : last;
        padWithNulls(viewList, count, first, last);

        // Old entries are dropped only after every read above has succeeded.
        viewParamsList.clear();
        /* 记录位置 */
        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            ViewParams params = new ViewParams();
            if (view != null) {
                View gridItem = view;
                int[] location = new int[2];
                gridItem.getLocationOnScreen(location);
                int left = location[0];
                // The top is measured from paddingTop pixels below the screen top; for example, a
                // screen y of 300 with paddingTop 60 gives 240.
                int top = location[1] - paddingTop;
                int width = view.getWidth();
                int height = view.getHeight();
                /* 保存信息 */
                params.setLeft(left);
                params.setTop(top);
                params.setWidth(width);
                params.setHeight(height);
            }
            else {
                // Padded slots get all-zero bounds, so every adapter position still has an entry.
                params.setLeft(0);
                params.setTop(0);
                params.setWidth(0);
                params.setHeight(0);
            }
            viewParamsList.add(params);
        }
    }

    public static ViewParams getViewParams (int viewIndex) {
        // An index past the end yields null, but a negative index still reaches get and throws.
        return viewParamsList.size() > viewIndex ? viewParamsList.get(viewIndex) : null;
    }
}
