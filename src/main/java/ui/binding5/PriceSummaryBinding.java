/*
 * Binds a cached Integer string resource id into the header title of a layout whose root is a
 * ConstraintLayout holding an icon and two guidelines. It exposes no settable variables:
 * invalidateAll marks bit 2, and executeBindings unboxes cachedValue and applies it as the title's
 * text resource. Views are collected into a five-slot array, slots 2 to 4 by id and slots 0 and 1
 * by binding tag.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.ViewIds;
import ui.binding6.ViewBindingKt;

public class PriceSummaryBinding extends ItemHeaderBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.endGuideline, 2);
        sViewsWithIds.put(ViewIds.startGuideline, 3);
        sViewsWithIds.put(ViewIds.icon, 4);
    }

    private long mDirtyFlags = -1L;

    public PriceSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PriceSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the icon, 0 to the root container, 3 to the start guideline, 2 to the end
        // guideline and 1 to the title text.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (TextView) bindings[1]
        );

        // Only the root and the title carry binding tags; the other views were found by id.
        container.setTag(null);
        titleText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int textRes = 0;

        Integer textRes2 = cachedValue;
        // Mask 3 covers bit 1 and the bit 2 set by invalidateAll, so each full invalidation
        // reapplies the title; nothing here sets bit 1.
        long mask = flags & 3;
        if (mask != 0) {
            // safeUnbox turns a null cachedValue into 0 rather than throwing.
            textRes = ViewDataBinding.safeUnbox(textRes2);
        }
        if (mask != 0) {
            ViewBindingKt.setTextRes(titleText, textRes);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value; executeBindings reads only
        // cachedValue.
        return true;
    }
}
