/*
 * Binds one delivery-mode cell: a container, a text label, a font icon and an image view are
 * filled from a DeliveryModeCellUIModel, and taps on the container reach a FeedProfileView
 * handler. Setters store a variable, set its dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the lock, then pushes the model's values into the views. The
 * handler is read only when a tap arrives, so changing it alone redraws nothing.
 */
package app.order.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.BR;

public class ActionItemBindingImpl extends DeliveryModeCellBaseBinding implements app.ui.click7.ClickListener.Callback2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    public ActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order comes from the layout: 0 container, 1 label, 2 image view, 3 font icon. Zero
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (br.com.miretec.designsystem.fonticon.FontIcon) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.container.setTag(null);
        this.label.setTag(null);
        this.fontIcon.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new app.ui.click7.ClickListener(this, 1);
        // Replaces the all-ones initial flags with only the invalidate bit 0x4, so the first pass
        // binds every view even if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.handler == variableId) {
            setHandler((app.feedprofile.view.FeedProfileView) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((app.order.waiting.DeliveryModeCellUIModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable app.feedprofile.view.FeedProfileView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0x1 is set, and the 0x6 mask in executeBindings ignores it: a new handler
            // needs no view update because onItemClick reads it at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.order.waiting.DeliveryModeCellUIModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        app.feedprofile.view.FeedProfileView handler = this.mHandler;
        // viewModel
        app.order.waiting.DeliveryModeCellUIModel viewModel = this.mViewModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Only the handler is checked: both fields are read at tap time, so a null model is still
        // passed to showMessage.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.showMessage(viewModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together inside the lock, so a setter that runs during
            // this pass marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        app.order.waiting.DeliveryModeCellUIModel viewModel = this.mViewModel;
        java.lang.String viewModelCellText = null;
        boolean viewModelHasDialog = false;
        int viewModelCellImageRes = 0;

        // Example: after setHandler alone the flags are 0x1, and 0x1 & 0x6 is 0, so nothing is
        // rebound. After setViewModel the flags are 0x2 and the model is read. A null model leaves
        // the text null, hasDialog false and the image res 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cellText
                    viewModelCellText = viewModel.getCellText();
                    // read viewModel.hasDialog()
                    viewModelHasDialog = viewModel.hasDialog();
                    // read viewModel.cellImageRes
                    viewModelCellImageRes = viewModel.getCellImageRes();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The container always gets the listener but is made clickable only when the model has
            // a dialog. The font icon's visibility follows the same flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, this.mClickListener, viewModelHasDialog);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelCellText);
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.fontIcon, viewModelHasDialog);
            ui.binding6.ViewBindingKt.setImageRes(this.iconImage, viewModelCellImageRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
