/*
 * Layout manager for a RecyclerView that passes each of its three constructors straight to
 * LinearLayoutManager and turns off predictive item animations.
 */
package core.gallery.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MyLL extends LinearLayoutManager {

    public MyLL(Context context) {
        super(context);
    }

    public MyLL(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MyLL(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false tells RecyclerView not to run predictive animations with this manager, so
     * item changes get only simple animations.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
