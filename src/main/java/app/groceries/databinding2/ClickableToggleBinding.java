/*
 * Binds a replacement-item row: iconView's visibility follows enabledFlag, and a click on
 * checkIcon passes callbackItemReplacement to the view model's dispatchViewAction. Each setter
 * stores a variable, sets its dirty bit under the object's lock and requests a rebind.
 * executeBindings snapshots and clears the bits and applies only the updates they select. The
 * constructor ends with invalidateAll, so the first pass installs the listener and sets
 * visibility.
 */
package app.groceries.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.groceries.replacement.GroceriesReplacementItemsViewModel;
import app.groceries.replacement.ReplacementAction;

import app.ui.callback.ClickListener;

import groceriesresources.BindingVariables;
import groceriesresources.GroceriesViewIds;

/** Concrete binding for {@link ToggleItemBinding}; a click dispatches the item action to the view model. */
public class ClickableToggleBinding extends ToggleItemBinding implements ClickListener.ViewActionListener {

    private static final ViewDataBinding.IncludedLayouts includedViewIds = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The view with id check_icon goes into slot 3 of the four-slot array that mapBindings
        // fills.
        viewsWithIds.put(GroceriesViewIds.check_icon, 3);
    }
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 enabledFlag, 0x2 callback item, 0x4 view model, 0x8 full rebind. Starting at -1
     * sets every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ClickableToggleBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedViewIds, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending variable bits with the full-rebind
            // bit alone. executeBindings treats 0x8 as covering both the visibility and listener
            // steps.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the constructor passes zero local fields), so no
        // field change triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both variables are read at click time, so changing them needs no rebind. sourceId is
        // ignored, a null view model drops the click, and a null item is still dispatched.
        ReplacementAction.LoadItemsAction callbackItem = this.callbackItemReplacement;
        GroceriesReplacementItemsViewModel viewAction = this.viewActionReplacement;

        boolean viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {

            viewAction.dispatchViewAction(callbackItem);
        }
    }

    @Override
    public void setEnabledFlag(Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.enabledFlag);
        super.requestRebind();
    }

    @Override
    public void setCallbackItemReplacement(ReplacementAction.LoadItemsAction callbackItemReplacement) {
        this.callbackItemReplacement = callbackItemReplacement;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.callbackItemReplacement);
        super.requestRebind();
    }

    @Override
    public void setViewActionReplacement(GroceriesReplacementItemsViewModel viewActionReplacement) {
        this.viewActionReplacement = viewActionReplacement;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewActionReplacement);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean enabledFlag = this.enabledFlag;

        // The mask 0x9 selects enabledFlag or a full rebind. For example, calling setEnabledFlag
        // after the first pass leaves the flags at 0x1, so visibility updates here but the
        // listener step below is skipped.
        if ((dirtyFlags & 0x9L) != 0L) {

            ViewExtensionsKt.setVisible(this.iconView, enabledFlag);
        }
        if ((dirtyFlags & 0x8L) != 0L) {

            // The listener is attached only on a full rebind, since it never changes after
            // construction.
            this.checkIcon.setOnClickListener(this.clickListener);
        }
    }

    private ClickableToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.checkIcon.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.enabledFlag == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (BindingVariables.callbackItemReplacement == variableId) {
            setCallbackItemReplacement((ReplacementAction.LoadItemsAction) variable);
        } else if (BindingVariables.viewActionReplacement == variableId) {
            setViewActionReplacement((GroceriesReplacementItemsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
