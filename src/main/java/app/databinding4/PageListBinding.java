/*
 * Keeps a RecyclerView's list in step with the wallet list inside the view model's
 * showDocumentDialog LiveData. Setting the view model, a LiveData change or invalidateAll set
 * dirty bits 0x2, 0x1 or 0x4. executeBindings takes the bits, walks from viewModel to viewState to
 * showDocumentDialog to its value's wallet list, and passes ViewBindingKt.setItems both the list
 * from the previous pass and the new one. The new list is then kept in items for the next
 * comparison.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.res.ids5.BindingIds;
import app.resume.PageContent;
import app.resume.ResumeViewModel;
import app.resume.QuavoNorPaymentResumeViewModel;
import app.voucher4.VoucherUiModel;
import ui.binding6.ViewBindingKt;

public class PageListBinding extends AbstractPageListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id: the single binding slot is the root, which is itself the
     * RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // items bound in the previous pass
    private List<VoucherUiModel> items;

    public PageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((QuavoNorPaymentResumeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData(((androidx.lifecycle.LiveData<PageContent>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BindingIds._all marks the list dirty; it sets bit 0x1 so the next
     * pass rereads the value.
     */
    private boolean onChangeLiveData(androidx.lifecycle.LiveData<PageContent> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(QuavoNorPaymentResumeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives during this pass sets new bits
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        List<VoucherUiModel> viewModelShowDocumentDialogGetValueItems = null;
        PageContent viewModelShowDocumentDialogGetValue = null;
        LiveData<PageContent> viewModelShowDocumentDialog = null;
        List<VoucherUiModel> itemsRecyclerViewAndroidXRecyclerviewWidgetRecyclerViewItems = null;
        QuavoNorPaymentResumeViewModel viewModel = mViewModel;
        ResumeViewModel viewModelViewState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }


                if (viewModelViewState != null) {
                    // read viewModel.viewState.showDocumentDialog
                    viewModelShowDocumentDialog = viewModelViewState.getShowDocumentDialog();
                }
            // Moves the observer in slot 0 to whatever LiveData the current view state exposes, or
            // drops it when there is none, so replacing the view model or its view state stops
            // updates from the old LiveData.
            updateLiveDataRegistration(0, viewModelShowDocumentDialog);


                if (viewModelShowDocumentDialog != null) {
                    // read viewModel.viewState.showDocumentDialog.getValue()
                    viewModelShowDocumentDialogGetValue = viewModelShowDocumentDialog.getValue();
                }


                // Any null link in the chain leaves the new list null, and setItems receives that
                // null.
                if (viewModelShowDocumentDialogGetValue != null) {
                    // read viewModel.viewState.showDocumentDialog.getValue().items
                    viewModelShowDocumentDialogGetValueItems = viewModelShowDocumentDialogGetValue.getWalletList();
                }
                    // read the items bound in the previous pass
                    itemsRecyclerViewAndroidXRecyclerviewWidgetRecyclerViewItems = this.items;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingKt.setItems(this.recyclerView, itemsRecyclerViewAndroidXRecyclerviewWidgetRecyclerViewItems, viewModelShowDocumentDialogGetValueItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Saved only after setItems, so the next pass compares against what was just bound.
            this.items = viewModelShowDocumentDialogGetValueItems;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
