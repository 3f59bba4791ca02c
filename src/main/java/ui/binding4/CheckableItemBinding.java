/*
 * Concrete binding for one checkable option row. It shows an option's text and checked state and,
 * when the option is selectable, forwards taps to the view model. Each setter stores its variable,
 * sets a dirty bit and requests a rebind. executeBindings clears the bits under the lock and
 * rewrites the checked text only when the option detail or a full invalidation is pending. Taps
 * reach onItemClick through a single ClickDelegate, which passes the stored selected-option action
 * to onUiAction.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.BindingIds;
import app.listener3.ClickDelegate;
import checkout.plugin.CheckoutPluginViewModel;
import valvalia.ValvaLiaOptionUiModel;
import valvalia.ValvaLiaPluginAction.SelectedOption;
import valvalia.ValvaLiaPluginViewModel;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckableItemBinding extends CheckedItemBinding implements ClickDelegate.ItemClickListener {

    private final FrameLayout frame;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Dirty bits: 1 itemDetail, 2 itemState, 4 itemOption, 8 full invalidation; -1 keeps
     * everything pending until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    private final View.OnClickListener clickListener;

    @Override
    public final void onItemClick(final int viewId, final View v) {
        CheckoutPluginViewModel viewModel = itemState;
        SelectedOption selectedOption = itemOption;
        if(viewModel != null){
            viewModel.onUiAction(selectedOption);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CheckableItemBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Both views come from binding tags: slot 0 is the root frame and slot 1 the checked text
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private CheckableItemBinding(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatCheckedTextView) bindings[1]);

        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.checkedText.setTag(null);

        this.setRootTag(root);
        this.clickListener = new ClickDelegate(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.itemDetail == variableId) {
            setItemDetail((ValvaLiaOptionUiModel) variable);
        } else if (BindingIds.itemOption == variableId) {
            setItemOption((SelectedOption) variable);
        } else if (BindingIds.viewModel == variableId) {
            // BindingIds.viewModel feeds setItemState; a value of another type fails at the cast
            // with ClassCastException.
            setItemState((ValvaLiaPluginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemDetail(@Nullable ValvaLiaOptionUiModel itemDetail) {
        this.itemDetail = itemDetail;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingIds.itemDetail);
        super.requestRebind();
    }

    @Override
    public void setItemOption(@Nullable SelectedOption itemOption) {
        this.itemOption = itemOption;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BindingIds.itemOption);
        super.requestRebind();
    }

    @Override
    public void setItemState(@Nullable ValvaLiaPluginViewModel itemState) {
        this.itemState = itemState;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ValvaLiaOptionUiModel itemDetail = this.itemDetail;
        String text = null;
        boolean selected = false;
        // Mask 9 covers itemDetail (1) and full invalidation (8). A change to itemState (2) or
        // itemOption (4) alone needs no view update, because those values are read only in
        // onItemClick.
        long detailDirty = dirtyFlags & 9L;
        boolean selectable;
        // A dirty pass with a null detail resets the row: unchecked, not focusable, null text and
        // not clickable.
        if(detailDirty != 0L && itemDetail != null) {
            selectable = itemDetail.isSelectable();
            text = itemDetail.getText();
            selected = itemDetail.isSelected();
        }
        else {
            selectable = false;
        }

        if(detailDirty != 0L) {
            this.checkedText.setChecked(selected);
            this.checkedText.setFocusable(selectable);
            TextViewBindingAdapter.setText(this.checkedText, text);
            // Sets the listener and then sets the view's clickable flag to selectable, so a
            // non-selectable option does not respond to taps.
            ViewBindingAdapter.setOnClick(this.checkedText, this.clickListener, selectable);
        }
    }
}
