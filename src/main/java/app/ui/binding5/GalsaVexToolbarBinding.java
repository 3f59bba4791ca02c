/*
 * Binds a toolbar row to GalsaVexCallbacks and an enabled flag, using dirty bit 0x1 for the view
 * model, 0x2 for enabled and 0x4 for a full invalidate. On a full pass, executeBindings installs
 * two click listeners, and onClick later routes each click by source id to whichever view model is
 * current at click time. The enabled flag drives only the left icon's visibility. Because the
 * model is read at click time, setViewModel needs no view update, and its bit alone changes
 * nothing during binding.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickListener;
import galsavex.args.GalsaVexCallbacks;
import resources.BindingFlags;
import resources.ViewIds;
import ui.binding6.ViewBindingKt;
import app.designsystem.binding.ViewExtensionsKt;

/**
 * Toolbar binding: the icon and left icon forward clicks to GalsaVexCallbacks, and enabled
 * toggles the left icon.
 */
public class GalsaVexToolbarBinding extends ActionItemBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The label and right icon are found by id at slots 3 and 4; slots 0 to 2 (layout, icon,
        // left icon) come from binding tags cleared in the constructor.
        sViewsWithIds.put(ViewIds.label, 3);
        sViewsWithIds.put(ViewIds.right_icon, 4);
    }

    private long mDirtyFlags = -1L;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    public GalsaVexToolbarBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5,
                sIncludes, sViewsWithIds));
    }

    private GalsaVexToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
        );
        this.icon.setTag(null);
        this.layout.setTag(null);
        this.leftIcon.setTag(null);
        setRootTag(root);
        // Both listeners are created once and reused, but they are attached only in
        // executeBindings, so the views have no click handler from this binding until the first
        // pass runs.
        callback1 = new ClickListener(this, 1);
        callback2 = new ClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the only one that attaches the listeners and makes the layout call, so a
            // full invalidate is needed for the first pass.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // sourceId 1 is the icon listener, 2 the left icon listener
    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // Reading the field at click time means a replaced model takes effect without
                // rebinding; with a null model the click does nothing, and any unknown source id
                // is ignored.
                GalsaVexCallbacks viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDismiss();
                }
                break;
            }
            case 2: {
                GalsaVexCallbacks viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRetry();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(GalsaVexCallbacks viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BindingFlags.callbacks, the same id that setVariable accepts for this
        // variable.
        notifyPropertyChanged(BindingFlags.callbacks);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingFlags.enabled);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean enabled = this.mEnabled;
        if ((dirtyFlags & 0x4L) != 0) {

            this.icon.setOnClickListener(callback1);
            ViewBindingKt.applyWhenLaidOut(this.layout, true);
            this.leftIcon.setOnClickListener(callback2);
        }
        // Mask 0x6 reruns the visibility update when enabled changes or on a full pass; for
        // example, setEnabled(false) leaves the flags at 0x2, so only setVisible runs and the
        // listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewExtensionsKt.setVisible(this.leftIcon, enabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BindingFlags.callbacks == variableId) {
            setViewModel((GalsaVexCallbacks) variable);
        } else if (BindingFlags.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
