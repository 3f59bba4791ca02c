/*
 * Binds a replacement-product row: the root frame's visibility follows showLoading, and two views
 * forward clicks to a WaitingReplacementProductViewModel. The four variables are plain fields with
 * no observation. Each setter sets its own flag bit and requests a rebind. executeBindings only
 * pushes showLoading and, on the full-refresh bit, attaches the click listeners. onItemClick reads
 * the item, list and view models when the click arrives, so it dispatches the most recently set
 * values.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.order.action.OrderDetailEvent;
import app.ui.click3.PositionClickListener;
import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.waiting.presentation.viewmodel.WaitingReplacementProductViewModel;
import waiting.BR;
import waiting.ViewIds;

public class WaitingReplacementProductBinding2 extends WaitingReplacementProductBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Seven views are found by id into slots 3 to 9; slots 0 to 2 hold the root frame and the
        // two views whose tags the constructor clears.
        VIEW_IDS.put(ViewIds.contentLayout, 3);
        VIEW_IDS.put(ViewIds.iconView, 4);
        VIEW_IDS.put(ViewIds.actionText, 5);
        VIEW_IDS.put(ViewIds.subtitleText, 6);
        VIEW_IDS.put(ViewIds.closeButton, 7);
        VIEW_IDS.put(ViewIds.startGuideline, 8);
        VIEW_IDS.put(ViewIds.endGuideline, 9);
    }

    /**
     * Listener with id 1, set on divider; onItemClick turns id 1 into dispatching the item model.
     */
    @Nullable
    private final View.OnClickListener onClickListenerA;
    /**
     * Listener with id 2, set on titleText; onItemClick turns id 2 into dispatching the list
     * model.
     */
    @Nullable
    private final View.OnClickListener onClickListenerB;
    private final FrameLayout rootFrame;
    /**
     * Bits: 1 item model, 2 list model, 4 showLoading, 8 view model, 16 full refresh. Starts at -1
     * until the constructor's invalidateAll sets it to 16.
     */
    private long mDirtyFlags = -1L;

    public WaitingReplacementProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private WaitingReplacementProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids: nothing is observed, so onFieldChange has no case to handle and
        // returns false.
        super(bindingComponent, root, 0, (Guideline) bindings[8], (ConstraintLayout) bindings[3], (Guideline) bindings[9], (AppCompatImageView) bindings[7], (View) bindings[1], (FontIcon) bindings[4], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
        this.divider.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created once, so every pass reuses the same listener objects; 1 and 2 are the positions
        // onItemClick receives.
        this.onClickListenerA = new PositionClickListener(this, 1);
        this.onClickListenerB = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone passes both guards in executeBindings, so one full pass attaches the
            // listeners and sets visibility.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.showLoading == variableId) {
            setShowLoading((Boolean) variable);
        } else if (BR.itemModel == variableId) {
            setItemModel((OrderDetailEvent.OrderDetailEmptyA) variable);
        } else if (BR.listModel == variableId) {
            setListModel((OrderDetailEvent.OrderDetailEmptyB) variable);
        } else if (BR.viewModel == variableId) {
            setReplacementViewModel((WaitingReplacementProductViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setShowLoading(@Nullable Boolean showLoading) {
        // Bit 4 lies in mask 20, so changing showLoading is the only setter call that updates a
        // view.
        this.mShowLoading = showLoading;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.showLoading);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable OrderDetailEvent.OrderDetailEmptyA itemModel) {
        // Bits 1, 2 and 8 appear in no mask of executeBindings; these values only matter when
        // onItemClick reads them.
        this.mItemModel = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    public void setListModel(@Nullable OrderDetailEvent.OrderDetailEmptyB listModel) {
        this.mListModel = listModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.listModel);
        super.requestRebind();
    }

    @Override
    public void setReplacementViewModel(@Nullable WaitingReplacementProductViewModel replacementViewModel) {
        this.mReplacementViewModel = replacementViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean showLoading = this.mShowLoading;
        if (
                (dirtyFlags & 16) != 0) {
            this.divider.setOnClickListener(this.onClickListenerA);
            this.titleText.setOnClickListener(this.onClickListenerB);
        }
        if (
                (dirtyFlags & 20) != 0) {
            ViewExtensionsKt.setVisible(this.rootFrame, showLoading);
        }
    }

    /**
     * Position 1 sends the item model and position 2 the list model to dispatchViewAction, even
     * when that model is null; a null view model drops the click, and other positions are ignored.
     */
    @Override
    public final void onItemClick(int position, View v) {
        OrderDetailEvent.OrderDetailEmptyA itemModel;
        boolean viewModelNotNull;
        switch (position) {
            case 1:
                itemModel = this.mItemModel;
                WaitingReplacementProductViewModel replacementViewModel2 = this.mReplacementViewModel;
                viewModelNotNull = replacementViewModel2 != null;
                if (viewModelNotNull) {
                    replacementViewModel2.dispatchViewAction(itemModel);
                    return;
                }
                return;
            case 2:
                OrderDetailEvent.OrderDetailEmptyB listModel = this.mListModel;
                WaitingReplacementProductViewModel replacementViewModel3 = this.mReplacementViewModel;
                viewModelNotNull = replacementViewModel3 != null;
                if (viewModelNotNull) {
                    replacementViewModel3.dispatchViewAction(listModel);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
