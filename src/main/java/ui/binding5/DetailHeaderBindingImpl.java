/*
 * Binds the caption to label and turns clicks on the icon into a view action on the selected item.
 * The constructor builds a single click callback with this binding as its ItemClickCallback and
 * attaches it during the first full bind. On a click, onItemClicked reads selectedItem and item at
 * that moment and passes item to selectedItem.dispatchViewAction. Dirty bits are selectedItem 1,
 * label 2, item 4 and full invalidation 8.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding6.ViewBindingKt;
import app.ui.click2.PositionClickListener;
import app.resources8.BindingIds;
import app.resources8.ViewIds;
import app.dialog.model.PatchEvent;
import viewmodel.OrderEditViewModel;

public class DetailHeaderBindingImpl extends DetailHeaderBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Both guidelines are located by id into slots 3 and 4; the root container, icon and
        // caption come through binding tags at slots 0, 1 and 2.
        VIEW_IDS.put(ViewIds.endGuide, 3);
        VIEW_IDS.put(ViewIds.startGuide, 4);
    }

    @Nullable
    private final View.OnClickListener callback;

    private long dirtyFlags = -1;

    public DetailHeaderBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                5, INCLUDES, VIEW_IDS));
    }

    private DetailHeaderBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (Guideline) bindings[4],
                (Guideline) bindings[3],
                (TextView) bindings[2]);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.caption.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll so that the listener is non-null when the first
        // executeBindings attaches it.
        this.callback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;

        // The listener never changes, so it is attached only on full invalidation (bit 8) and not
        // on every variable change.
        if ((dirtyFlags & 8) != 0) {
            this.icon.setOnClickListener(this.callback);
        }

        // 10 is bits 8 and 2: full invalidation or a new label; setTextIfNotNull receives label as
        // is, including null.
        if ((dirtyFlags & 10) != 0) {
            ViewBindingKt.setTextIfNotNull(this.caption, label);
        }
    }

    public void setSelectedItem(@Nullable OrderEditViewModel selectedItem) {
        this.selectedItem = selectedItem;
        synchronized (this) {
            // No branch of executeBindings tests bit 1; the value is used only at click time, when
            // onItemClicked reads it.
            this.dirtyFlags |= 1L;
        }
        // Notifies under BindingIds.viewModel, which is the same id that setVariable maps to this
        // setter.
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public void setItem(@Nullable PatchEvent.Cancel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingIds.label);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int position, View view) {
        OrderEditViewModel selectedItem = this.selectedItem;
        PatchEvent.Cancel item = this.item;
        // A click before selectedItem is set does nothing; item may still be null and is passed
        // through unchanged.
        boolean viewModelNotNull = selectedItem != null;
        if (viewModelNotNull) {
            selectedItem.dispatchViewAction(item);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setSelectedItem((OrderEditViewModel) variable);
        } else if (BindingIds.item == variableId) {
            setItem((PatchEvent.Cancel) variable);
        } else if (BindingIds.label == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
