/*
 * Implements the screen binding with a bitmask of pending changes. Each setter, or a whole-object
 * change on the toolbar, ORs in a bit and asks for a rebind. executeBindings later takes and
 * clears the mask and updates only the views whose bits are set. Bits: 1 is a toolbar change, 4 is
 * enabled, 8 is text, 16 is full invalidation, and mask 18 also checks bit 2. The included toolbar
 * binding is kept in step through forwarded invalidation, lifecycle owner and pending checks, and
 * it is flushed at the end of every pass.
 */
package app.databinding15;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.SimpleToolbarBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.ToolbarLayout;
import scanner.BR;
import scanner.StringIds;
import scanner.ViewIds;

import app.model.ScreenState;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ScreenBindingImpl extends ScreenBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * Read and written only inside synchronized(this) blocks.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public ScreenBindingImpl(DataBindingComponent component, View rootView) {
        // mapBindings fills a 12-slot array from the root view; the slot numbers come from
        // INCLUDES and VIEW_IDS and must match the casts in the private constructor.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 12, INCLUDES, VIEW_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports clean only when this binding's mask is zero and the toolbar also has nothing
        // pending.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 is part of every branch mask in executeBindings (16, 18,
            // 20, 24), so the next pass refreshes everything.
            this.dirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the toolbar observes with the same owner as this screen.
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists (the constructor passes a count of 1), and it is treated as
        // the toolbar.
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChanged((SimpleToolbarBinding) object, fieldId);
    }

    private boolean onFieldChanged(SimpleToolbarBinding object, int fieldId) {
        // Only a whole-object change on the toolbar marks bit 1; any other field id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override // app.databinding15.ScreenBinding
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override // app.databinding15.ScreenBinding
    public void setEnabled(Boolean Enabled) {
        // enabled drives the title's visibility, not the switch: bit 4 is checked only by the
        // mask-20 branch in executeBindings.
        this.enabled = Enabled;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    private ScreenBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 1, (Switch) bindings[11], (TextView) bindings[2], (View) bindings[10], (TextView) bindings[1], (CompoundBarcodeView) bindings[8], (SimpleToolbarBinding) bindings[7], (View) bindings[6], (View) bindings[4], (View) bindings[5], (View) bindings[3], (FrameLayout) bindings[9]);
        // -1 sets every bit, but the invalidateAll call at the end of this constructor replaces it
        // with 16.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slots 0 to 2 have no entry in VIEW_IDS, so mapBindings finds them by their binding tags;
        // those tags are cleared once the views are mapped.
        this.rootLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        // Makes this binding the toolbar's container, so the toolbar is rebound as part of this
        // screen's pass.
        setContainedBinding(this.toolbar);
        setRootTag(rootView);
        invalidateAll();
    }

    static {
        // 12 slots in total; the toolbar layout is included under root slot 0 and lands in slot 7.
        IncludedLayouts includedLayouts = new IncludedLayouts(12);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"deprecated_common_simple_toolbar"}, new int[]{7}, new int[]{ToolbarLayout.deprecatedCommonSimpleToolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // These slot numbers must match the bindings[] casts in the private constructor; for
        // example, slot 11 becomes switchView.
        sparseIntArray.put(ViewIds.footerSpacer, 3);
        VIEW_IDS.put(ViewIds.middleSpacer, 4);
        VIEW_IDS.put(ViewIds.bottomSpacer, 5);
        VIEW_IDS.put(ViewIds.topSpacer, 6);
        VIEW_IDS.put(ViewIds.scannerView, 8);
        VIEW_IDS.put(ViewIds.container, 9);
        VIEW_IDS.put(ViewIds.divider, 10);
        VIEW_IDS.put(ViewIds.switchView, 11);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScreenState screenState = this.viewModel;
        Boolean enabled = this.enabled;
        String text = this.text;
        // Masks: 18 is bit 2 or 16 (toolbar model), 20 is bit 4 or 16 (title visibility), 24 is
        // bit 8 or 16 (subtitle text). Example: after setText alone the mask is 8, so 8 & 24 = 8
        // and every other test gives 0; only the subtitle changes.
        long dirtyFlags2 = dirtyFlags & 18;
        long dirtyFlags3 = dirtyFlags & 24;
        if ((dirtyFlags & 20) != 0) {
            ViewExtensionsKt.setVisible(this.titleView, enabled);
        }
        if (dirtyFlags3 != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, text);
        }
        // Fixed toolbar flags and the brand string are applied only on a full invalidation, such
        // as the one the constructor triggers.
        if ((dirtyFlags & 16) != 0) {
            this.toolbar.setFlagOne(Boolean.TRUE);
            this.toolbar.setFlagSeven(Boolean.FALSE);
            this.toolbar.setFlagThree(Boolean.FALSE);
            this.toolbar.setFlagSix(Boolean.FALSE);
            this.toolbar.setBrand(getRoot().getResources().getString(StringIds.infoText));
        }
        if (dirtyFlags2 != 0) {
            // A null viewModel clears the toolbar model. Otherwise the adapter maps the toolbar's
            // goBack to execute() on the view model captured in this pass.
            this.toolbar.setModel(screenState == null ? null : new screen.ScreenState() {
                @Override
                public void goBack() {
                    screenState.execute();
                }
            });
        }
        // Runs on every pass whatever bits were set, flushing the toolbar's own pending bindings.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the text and enabled ids are routed, and any other id returns false. The casts
        // throw ClassCastException when the value has the wrong type.
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
