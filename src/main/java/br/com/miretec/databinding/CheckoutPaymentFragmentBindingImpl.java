/*
 * Maps the inflated checkout payment views into an array, hands them to the abstract parent, and
 * relays invalidation, pending-binding checks, the lifecycle owner and rebinds to the four
 * included bindings. Change tracking uses one long bit mask, mDirtyFlags, guarded by synchronizing
 * on this: bits 0 to 3 mark a change in the login, error, loading and toolbar bindings, and bit 4
 * marks a full invalidation. executeBindings clears the mask and then runs each included binding's
 * pending work, so a rebind of this object also rebinds its children.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class CheckoutPaymentFragmentBindingImpl extends CheckoutPaymentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: index 0 is the root, 1 to 4 are the includes declared below, and 5
        // and 6 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three parallel arrays line up by position, so the toolbar sits at slot 1, the error
        // state at 2, the logged-out panel at 3 and the loading screen at 4, all included under
        // the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"checkout_simple_toolbar", "common_error_state", "checkout_payment_logged_out", "white_screen_loading"},
            new int[] {1, 2, 3, 4},
            new int[] {br.com.miretec.R.layout.checkout_simple_toolbar,
                br.com.miretec.R.layout.common_error_state,
                br.com.miretec.R.layout.checkout_payment_logged_out,
                br.com.miretec.R.layout.white_screen_loading});
        // Views that have ids get fixed slots so mapBindings can place them in the array: header
        // goes to 5 and list to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.miretec.R.id.header, 5);
        sViewsWithIds.put(comeya.android.R.id.list, 6);
    }

    public CheckoutPaymentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 7-element array filled according to
        // sIncludes and sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckoutPaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four cases in onFieldChange;
        // each array entry is cast to the type its slot was registered with above.
        super(bindingComponent, root, 4
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (br.com.miretec.databinding.CommonErrorStateBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (br.com.miretec.databinding.WhiteScreenLoadingBinding) bindings[4]
            , (br.com.miretec.databinding.CheckoutPaymentLoggedOutBinding) bindings[3]
            , (br.com.miretec.databinding.CheckoutSimpleToolbarBinding) bindings[1]
            );
        // The container is slot 0, the root; its layout tag is cleared and the root is then tagged
        // with this binding so a later lookup on the same view finds it.
        this.checkoutPaymentContainer.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first executeBindings pass bind this object and
        // every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidation replaces any pending per-child
                // bits with bit 4 alone, so a mask of 0x3 becomes 0x10.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated before requestRebind so their dirty state is already set when
        // the scheduled rebind reaches them through executeBindingsOn.
        toolbar.invalidateAll();
        error.invalidateAll();
        login.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first, then each child in turn, and returns true at the first one
        // with work pending; false only when all five are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        if (login.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same owner, so the children observe with the same
        // lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
        login.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the observed object: 0 login, 1 error, 2 loading, 3 toolbar;
        // any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLogin((br.com.miretec.databinding.CheckoutPaymentLoggedOutBinding) object, fieldId);
            case 1 :
                return onChangeError((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
            case 2 :
                return onChangeLoading((br.com.miretec.databinding.WhiteScreenLoadingBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((br.com.miretec.databinding.CheckoutSimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogin(br.com.miretec.databinding.CheckoutPaymentLoggedOutBinding Login, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0 (0x1) and returns true, which tells the
        // base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(br.com.miretec.databinding.CommonErrorStateBinding Error, int fieldId) {
        // Same rule as the login handler, with bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(br.com.miretec.databinding.WhiteScreenLoadingBinding Loading, int fieldId) {
        // Same rule, with bit 2 (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.CheckoutSimpleToolbarBinding Toolbar, int fieldId) {
        // Same rule, with bit 3 (0x8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset in one synchronized block, so a change flagged after this
        // point survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are bound in the same order they are invalidated: toolbar, error, login,
        // loading.
        executeBindingsOn(toolbar);
        executeBindingsOn(error);
        executeBindingsOn(login);
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Login
        flag 1 (0x2L): Error
        flag 2 (0x4L): Loading
        flag 3 (0x8L): Toolbar
        flag 4 (0x10L): null
    flag mapping end*/
}
