/*
 * Binds a header's message text to the merchant name held in the view model's showDocumentDialog
 * LiveData. Setting the view model, a LiveData change or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, walks from
 * viewModel to viewState to showDocumentDialog to its value, re-registers the LiveData observer
 * and writes the text. Each step of that walk tolerates null, which leaves the text null.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.res.ids5.BindingIds;
import app.res.ids5.ViewIds;
import app.resume.PageContent;
import app.resume.ResumeViewModel;
import app.resume.QuavoNorPaymentResumeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemHeaderBinding extends VoucherErrorStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the header image's view id to slot 2 of the bindings array so mapBindings finds that
     * view by id; slots 0 and 1 hold the root and the message text.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.headerImage, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, now that they are held in
        // fields.
        this.rootLayout.setTag(null);
        this.errorMessageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh; it lies inside the 0x7 mask checked by
                // executeBindings, so the next pass rereads everything.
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
    private boolean onChangeLiveData(androidx.lifecycle.LiveData<PageContent> LiveData, int fieldId) {
        // Only a change reported with BindingIds._all marks the LiveData dirty; any other field id
        // returns false and requests no rebind.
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuavoNorPaymentResumeViewModel viewModel = mViewModel;
        String androidxDatabindingViewDataBindingSafeUnboxErrorMessageViewAndroidStringStringNull = null;
        PageContent viewModelShowDocumentDialogGetValue = null;
        LiveData<PageContent> viewModelShowDocumentDialog = null;
        ResumeViewModel viewModelViewState = null;

        // Mask 0x7 joins all three bits. For example, after setViewModel on a fresh binding the
        // flags are 0x4 | 0x2 = 0x6, which matches, so the whole chain is reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }


                if (viewModelViewState != null) {
                    // read viewModel.viewState.showDocumentDialog
                    viewModelShowDocumentDialog = viewModelViewState.getShowDocumentDialog();
                }
            // Runs even when the chain yields null: the observer in slot 0 moves to the current
            // LiveData, or is dropped on null, so changes to an older view state's LiveData stop
            // reaching onChangeLiveData.
            updateLiveDataRegistration(0, viewModelShowDocumentDialog);


                if (viewModelShowDocumentDialog != null) {
                    // read viewModel.viewState.showDocumentDialog.getValue()
                    viewModelShowDocumentDialogGetValue = viewModelShowDocumentDialog.getValue();
                }


                if (viewModelShowDocumentDialogGetValue != null) {
                    // read viewModel.viewState.showDocumentDialog.getValue().title
                    androidxDatabindingViewDataBindingSafeUnboxErrorMessageViewAndroidStringStringNull = viewModelShowDocumentDialogGetValue.getMerchantName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.errorMessageView, androidxDatabindingViewDataBindingSafeUnboxErrorMessageViewAndroidStringStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
