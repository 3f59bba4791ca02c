/*
 * Binds the views of a dialog layout to typed fields, and has no variables or observed data, so
 * its only work is finding the views once and keeping one dirty bit. The constructor maps the view
 * tree into a nine-slot array and hands slots 1 to 8 to the parent class in its field order. It
 * keeps slot 0 as the root layout, then marks everything dirty so that one empty binding pass is
 * scheduled.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.facebook.R;

public class SchedulingOnboardingDialogBindingImpl extends SchedulingOnboardingDialogBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to the slot that mapBindings fills for it; slot 0 is left for
        // the root view itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(br.com.miretec.R.id.message, 3);
        sViewsWithIds.put(br.com.miretec.R.id.ok_button, 4);
        sViewsWithIds.put(br.com.miretec.R.id.delivery_details_container, 5);
        sViewsWithIds.put(br.com.miretec.R.id.time, 6);
        sViewsWithIds.put(br.com.miretec.R.id.address_icon, 7);
        sViewsWithIds.put(br.com.miretec.R.id.address, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SchedulingOnboardingDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one slot for the root plus the eight ids above, so it must cover the
        // highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SchedulingOnboardingDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Each cast picks a slot from the map above,
        // so the address view is slot 8 and the title is slot 2; changing the map means moving
        // these casts with it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the root view, since the slot lookup no longer
        // needs it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // object instead of binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here; setting it marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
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
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock their writers use, so a request
            // made after the clear stays set; with no variables, nothing else follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
