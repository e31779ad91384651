/*
 * A RecyclerView grid layout manager that keeps the parent's constructors and layout, but runs
 * each layout pass inside a try block so that an exception from laying out children is dropped
 * instead of reaching the caller.
 */
package core.gallery.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyGridManager extends GridLayoutManager {

    public MyGridManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyGridManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only Exception is caught; Errors still propagate.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception ignored) {
        }
    }
}
