/*
 * Shows or hides the whole layout from a PaymentViewModel's sheet-visibility LiveData.
 * setPresenter and each emission of that LiveData set a dirty bit and request a rebind.
 * executeBindings then re-registers the LiveData as local field 0 and passes its current value to
 * setVisible on the root layout. The two texts are mapped into inherited fields but not bound
 * here.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import payment.BindingFlags;
import payment.ViewIds;
import payment.presentation.PaymentViewModel;

public class LoadingTextBinding extends TwoTextBinding2 {

    private static final SparseIntArray viewIdMap;

    private static final ViewDataBinding.IncludedLayouts includes = null;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.sheetSecondText, 1);
        viewIdMap.put(ViewIds.sheetFirstText, 2);
    }

    private long dirtyFlags = -1L;
    /**
     * The visibility target; the root is shown or hidden as one unit, texts included.
     */
    private final LinearLayout rootLayout;

    public LoadingTextBinding(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 3, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((androidx.lifecycle.LiveData) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full rebind; 1 marks a LiveData emission and 2 a new presenter, and the
            // mask 7 in executeBindings covers each.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    private LoadingTextBinding(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        super(DataBindingComponent, view, 1, (TextView) objArr[2], (TextView) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeData(androidx.lifecycle.LiveData<Boolean> data, int i) {
        // Reacts only to whole-value changes, signalled with BindingFlags.all.
        if (i == BindingFlags.all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(PaymentViewModel viewModel) {
        this.presenter = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingFlags.propertyChanged);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentViewModel presenter = this.presenter;
        Boolean isVisible = null;
        // Example: a new presenter sets bit 2, so j & 7 is 2. The pass moves the LiveData
        // registration to the new presenter's isSheetVisible and applies its value. With a null
        // presenter or a LiveData with no value yet, isVisible stays null and null is passed to
        // setVisible.
        if ((7 & j) != 0) {
            LiveData<Boolean> isSheetVisible = presenter != null ? presenter.isSheetVisible() : null;
            updateLiveDataRegistration(0, isSheetVisible);
            if (isSheetVisible != null) {
                isVisible = isSheetVisible.getValue();
            }
        }
        if ((j & 7) != 0) {
            ViewExtensionsKt.setVisible(this.rootLayout, isVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the BindingFlags.propertyChanged id sets the presenter; other ids return false.
        if (BindingFlags.propertyChanged == variableId) {
            setPresenter((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
