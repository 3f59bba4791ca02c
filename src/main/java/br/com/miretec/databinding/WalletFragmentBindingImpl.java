/*
 * Concrete binding for wallet_fragment. Static tables tell mapBindings which positions hold
 * included layouts and which views are found by id, and the resulting 12-slot array is cast into
 * the base-class fields in the private constructor. The seven nested bindings are tracked as local
 * fields 0 to 6, and onFieldChange turns a change in any of them into that child's own dirty bit.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all fan out to the same
 * seven children, so rebinding this binding also runs the pending bindings of every included
 * layout.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class WalletFragmentBindingImpl extends WalletFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots. The includes whose parent is slot 0, the root, go to
        // slots 2, 5, 6, 7 and 8. For example, the third entry puts wallet_empty_state in slot 6,
        // which the constructor casts to WalletEmptyStateBinding for emptyState.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_simple_toolbar", "common_error_state", "wallet_empty_state", "white_screen_loading", "wallet_logged_out"},
            new int[] {2, 5, 6, 7, 8},
            new int[] {br.com.miretec.R.layout.common_simple_toolbar, br.com.miretec.R.layout.common_error_state, br.com.miretec.R.layout.wallet_empty_state, br.com.miretec.R.layout.white_screen_loading, br.com.miretec.R.layout.wallet_logged_out});
        // Parent slot 1 is the LinearLayout that becomes optionsContainer. Its two wallet_button
        // includes take slots 3 and 4, which the constructor assigns to payButton and cardsButton.
        sIncludes.setIncludes(1, 
            new String[] {"wallet_button", "wallet_button"},
            new int[] {3, 4},
            new int[] {br.com.miretec.R.layout.wallet_button, br.com.miretec.R.layout.wallet_button});
        // Views found by id rather than by include: title goes to slot 9, recycler_view to 10 and
        // logged_items to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.facebook.R.id.title, 9);
        sViewsWithIds.put(br.com.miretec.R.id.recycler_view, 10);
        sViewsWithIds.put(br.com.miretec.R.id.logged_items, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public WalletFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = root + optionsContainer + seven includes + three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WalletFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field slots, one for each included binding that onFieldChange
        // handles. Every bindings index below must agree with the static tables, or a cast fails
        // or a field gets the wrong view.
        super(bindingComponent, root, 7
            , (br.com.miretec.databinding.WalletButtonBinding) bindings[4]
            , (br.com.miretec.databinding.WalletEmptyStateBinding) bindings[6]
            , (br.com.miretec.databinding.CommonErrorStateBinding) bindings[5]
            , (br.com.miretec.databinding.WhiteScreenLoadingBinding) bindings[7]
            , (android.support.constraint.Group) bindings[11]
            , (br.com.miretec.databinding.WalletLoggedOutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (br.com.miretec.databinding.WalletButtonBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (br.com.miretec.databinding.CommonSimpleToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // optionsContainer is a parent of includes and was found by its tag as well, so its tag is
        // cleared like the root's.
        this.optionsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and bits 0x1 to 0x40 are kept for change notices
                // from the children. Every child is invalidated too, so the whole tree rebinds on
                // the next pass.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        payButton.invalidateAll();
        cardsButton.invalidateAll();
        error.invalidateAll();
        emptyState.invalidateAll();
        loading.invalidateAll();
        loggedOutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or any child has pending bindings; the checks
        // stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (payButton.hasPendingBindings()) {
            return true;
        }
        if (cardsButton.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (loggedOutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so every included binding uses the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        payButton.setLifecycleOwner(lifecycleOwner);
        cardsButton.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
        loggedOutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow a different order from the constructor arguments: 0
        // loggedOutState, 1 error, 2 loading, 3 cardsButton, 4 toolbar, 5 payButton, 6 emptyState.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoggedOutState((br.com.miretec.databinding.WalletLoggedOutBinding) object, fieldId);
            case 1 :
                return onChangeError((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
            case 2 :
                return onChangeLoading((br.com.miretec.databinding.WhiteScreenLoadingBinding) object, fieldId);
            case 3 :
                return onChangeCardsButton((br.com.miretec.databinding.WalletButtonBinding) object, fieldId);
            case 4 :
                return onChangeToolbar((br.com.miretec.databinding.CommonSimpleToolbarBinding) object, fieldId);
            case 5 :
                return onChangePayButton((br.com.miretec.databinding.WalletButtonBinding) object, fieldId);
            case 6 :
                return onChangeEmptyState((br.com.miretec.databinding.WalletEmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoggedOutState(br.com.miretec.databinding.WalletLoggedOutBinding LoggedOutState, int fieldId) {
        // Only fieldId 0 is handled. For example, fieldId 0 from loggedOutState ORs 0x1 into
        // mDirtyFlags and returns true, so a rebind is requested; any other fieldId returns false
        // and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(br.com.miretec.databinding.CommonErrorStateBinding Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(br.com.miretec.databinding.WhiteScreenLoadingBinding Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardsButton(br.com.miretec.databinding.WalletButtonBinding CardsButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.CommonSimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayButton(br.com.miretec.databinding.WalletButtonBinding PayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(br.com.miretec.databinding.WalletEmptyStateBinding EmptyState, int fieldId) {
        // Same rule as the other handlers: fieldId 0 sets bit 0x40, matching flag 6 in the mapping
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so true is returned for any variableId without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so notices that arrive during the pass
        // set new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolbar);
        executeBindingsOn(payButton);
        executeBindingsOn(cardsButton);
        executeBindingsOn(error);
        executeBindingsOn(emptyState);
        executeBindingsOn(loading);
        executeBindingsOn(loggedOutState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loggedOutState
        flag 1 (0x2L): error
        flag 2 (0x4L): loading
        flag 3 (0x8L): cardsButton
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): payButton
        flag 6 (0x40L): emptyState
        flag 7 (0x80L): null
    flag mapping end*/
}
