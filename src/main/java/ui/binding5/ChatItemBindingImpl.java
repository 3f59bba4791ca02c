/*
 * Binds a row layout whose only bound behaviour is a click handler on the cancel button. The
 * constructor resolves six views through ViewDataBinding.mapBindings, builds one click listener
 * with this binding as its callback, and requests a full rebind. The first executeBindings after
 * invalidateAll attaches that listener. A click then reaches onItemClicked, which passes the
 * current item to the view model if one is set.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.PatchEvent.Cancel;
import app.resources8.ViewIds;
import app.ui.click2.PositionClickListener;
import viewmodel.OrderEditViewModel;

public class ChatItemBindingImpl extends ChatItemBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mClickListener;
    // bit 2: invalidateAll
    private long mDirtyFlags;

    static {
        // Views found by id go to slots 2 to 5. Slot 0, the container, and slot 1, the cancel
        // button, are found through their binding tags, which the constructor clears once they are
        // resolved.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_text, 2);
        sViewsWithIds.put(ViewIds.subtitle_text, 3);
        sViewsWithIds.put(ViewIds.detail_text, 4);
        sViewsWithIds.put(ViewIds.divider, 5);
    }

    public ChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    private ChatItemBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (ImageView) bindings[1],
            (TextView) bindings[4],
            (ConstraintLayout) bindings[0],
            (View) bindings[5],
            (TextView) bindings[3],
            (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.cancelButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Created once with this binding as callback and the id 1; onItemClicked does not use the
        // position or view it is given.
        this.mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    @CallSuper
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit and the only one executeBindings tests, so each call
            // here reattaches the same listener on the next pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClicked(int position, View v) {
        OrderEditViewModel viewModel = this.viewModel;
        Cancel item = this.item;
        // With no view model the click is dropped; the item may still be null and is passed
        // through as it is.
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.dispatchViewAction(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full refresh touches the view, and no other bit is set anywhere in this class.
        if ((dirtyFlags & 4) != 0) {
            this.cancelButton.setOnClickListener(this.mClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
