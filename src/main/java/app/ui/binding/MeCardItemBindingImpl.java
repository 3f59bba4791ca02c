/*
 * Builds the card item binding from an inflated view tree. The static block maps each view id to a
 * slot. The public constructor has mapBindings fill an 11-slot array, with slot 0 holding the
 * root. The private constructor casts the slots into the superclass fields. Since the layout
 * declares no variables, binding is only a dirty flag: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Every
 * access to mDirtyFlags happens under a lock on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources.codes.MeViewIds;

import br.com.miretec.designsystem.fonticon.FontIcon;

import com.google.android.material.card.MaterialCardView;

public class MeCardItemBindingImpl extends app.ui.binding.MeCardItemBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices cast in the private constructor. For example,
        // primaryCard goes to slot 1, and bindings[1] is cast to MaterialCardView and ends up in
        // cardNotifications. Ids start at 1 because slot 0 is the root.
        sViewsWithIds.put(MeViewIds.primaryCard, 1);
        sViewsWithIds.put(MeViewIds.leadingIcon, 2);
        sViewsWithIds.put(MeViewIds.captionText, 3);
        sViewsWithIds.put(MeViewIds.valueText, 4);
        sViewsWithIds.put(MeViewIds.titleText, 5);
        sViewsWithIds.put(MeViewIds.secondaryCard, 6);
        sViewsWithIds.put(MeViewIds.trailingIcon, 7);
        sViewsWithIds.put(MeViewIds.badgeText, 8);
        sViewsWithIds.put(MeViewIds.labelText, 9);
        sViewsWithIds.put(MeViewIds.subtitleText, 10);
    }

    public MeCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 sizes the array for the root plus the ten ids mapped above. A new id slot
        // needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (IncludedLayouts) sIncludes, (SparseIntArray) sViewsWithIds));
    }

    private MeCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[10], (MaterialCardView) bindings[1], (MaterialCardView) bindings[6], (FontIcon) bindings[2], (FontIcon) bindings[7], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[8]);
        // Every bit starts set, but invalidateAll() below resets it to 1.
        this.mDirtyFlags = -1;
        // The root is expected to be a LinearLayout, otherwise the cast throws. Its tag is cleared
        // before setRootTag associates the root with this binding.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first rebind run executeBindings, so hasPendingBindings is true
        // until then.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables; like the generated code, any id counts as handled.
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No observable fields are registered, with a local field count of 0, so no field change ever
     * asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write into the views. Clearing the flag is what lets hasPendingBindings
     * return false after a rebind.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
