package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.ids9.BR;

/**
 * Fills the shopping settings binding and forwards lifecycle, dirty checks and rebinds to the
 * included settings panel.
 */
public class LayoutShoppingSettingsBindingImpl extends LayoutShoppingSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Eight binding slots; slot 1 holds the included settings panel binding under the root at
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0
            , new String[] {"groceries_shopping_settings_item"}
            , new int[] {1}
            , new int[] {app.resources.ids9.BindingVariables.groceries_shopping_settings_item});
        // Slots 2 to 7 are views found by id, matching the indices cast in the private
        // constructor.
        sViewIds = new SparseIntArray();
        sViewIds.put(app.resources.ids9.ViewIds.icon, 2);
        sViewIds.put(app.resources.ids9.ViewIds.actionText, 3);
        sViewIds.put(app.resources.ids9.ViewIds.description, 4);
        sViewIds.put(app.resources.ids9.ViewIds.subtitle, 5);
        sViewIds.put(app.resources.ids9.ViewIds.settingsGroup, 6);
        sViewIds.put(app.resources.ids9.ViewIds.animationView, 7);
    }

    public LayoutShoppingSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }
    private LayoutShoppingSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included settings panel, which it observes as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (ShoppingSettingsItemBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the root tag so the tag is not later read as a binding marker.
        this.container.setTag(null);
        setContainedBinding(includeSettings);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks this binding dirty with bit 0x2 and asks the included settings panel to invalidate too, so both
     * rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        includeSettings.invalidateAll();
        requestRebind();
    }

    /**
     * Dirty if this binding has any pending bits or the included settings panel still has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the lifecycle owner on so the included settings panel observes with the same owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((ShoppingSettingsItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of all fields in the settings panel sets bit 0x1; other field ids are ignored and return
     * false.
     */
    private boolean onItemChanged(ShoppingSettingsItemBinding Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * There are no variables of its own, so rebinding only clears the flags and runs the included
     * binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        s_executeIncluded();
    }

    private void s_executeIncluded() {
        executeBindingsOn(includeSettings);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
