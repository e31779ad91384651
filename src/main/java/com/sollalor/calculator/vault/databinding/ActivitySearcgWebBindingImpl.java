/*
 * Concrete binding for the web search layout. The public constructor walks the view tree once with
 * mapBindings into a ten-slot array, and the private constructor hands those slots to the parent's
 * fields. The layout has no variables, so mDirtyFlags is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings just clears it.
 */
package com.sollalor.calculator.vault.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalor.calculator.vault.R;

public class ActivitySearcgWebBindingImpl extends ActivitySearcgWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed because those
        // views are the ones whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bottom_nav, 4);
        sViewsWithIds.put(R.id.ll_top_small, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
        sViewsWithIds.put(R.id.rcv, 7);
        sViewsWithIds.put(R.id.my_webview, 8);
        sViewsWithIds.put(R.id.ll_bottom_small, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearcgWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearcgWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layouts in slots 3 and 4 are wrapped by their own bind only when present; a
        // missing include leaves that field null.
        super(bindingComponent, root, 0
            , bindings[4] != null ? com.sollalor.calculator.vault.databinding.BottomNavSearchBinding.bind((View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , bindings[3] != null ? com.sollalor.calculator.vault.databinding.ToolbarSearchWebBinding.bind((View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags on the views that have no id entry in sViewsWithIds, once the array
        // already holds them.
        this.lnBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending work; with no variables, one bit is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. This initializer runs after the superclass constructor and before
     * the constructor body, where invalidateAll then lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
