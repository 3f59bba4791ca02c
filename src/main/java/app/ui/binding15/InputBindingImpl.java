/*
 * Binds an error resource from PaymentViewModel onto the TextInputLayout. setViewModel stores the
 * model and marks bit 2. executeBindings then fetches getButtonRes and registers it as observed
 * field 0, so later value changes arrive through onFieldChange and onChangeCount as bit 1. It
 * hands both the previous and the new Integer to setErrorRes. Bit 4 is the full-rebind bit set by
 * invalidateAll.
 */
package app.ui.binding15;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

import cardregister.presentation.PaymentViewModel;

import res.BindingIds;
import res.ViewIds;

import ui.binding6.ViewBindingKt;

public class InputBindingImpl
        extends InputBindingBase
{
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the input's view id to slot 2; slot 0 is the root frame and slot 1 is the tagged input
     * layout, which gives the three slots passed to mapBindings.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // value bound last time, passed along with the new one
    private Integer cachedCount;
    private long dirtyFlags = -1L;
    private final FrameLayout rootFrame;

    static
    {
        VIEW_IDS.put(ViewIds.INPUT, 2);
    }

    public InputBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
    {
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, INCLUDES, VIEW_IDS));
    }

    private InputBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
    {
        // The 1 tells the base class that one observable field, index 0, will be registered.
        super(paramDataBindingComponent, paramView, 1, (TextInputEditText)paramArrayOfObject[2], (TextInputLayout)paramArrayOfObject[1]);
        this.inputLayout.setTag(null);
        this.rootFrame = ((FrameLayout)paramArrayOfObject[0]);
        this.rootFrame.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    private boolean onChangeCount(MutableLiveData<Integer> paramMutableLiveData, int paramInt)
    {
        // Only a whole-object change sets the dirty bit; notifications for any other property id
        // are ignored and return false.
        if (paramInt == BindingIds.ALL) {
            synchronized (this)
            {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
    {
        // Field 0 is the only registered observable, the button-res LiveData.
        if (paramInt1 != 0) {
            return false;
        }
        return onChangeCount((MutableLiveData)paramObject, paramInt2);
    }

    @Override
    public void setViewModel(PaymentViewModel paramPaymentViewModel)
    {
        this.viewModel = paramPaymentViewModel;
        synchronized (this)
        {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long l;
        synchronized (this)
        {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentViewModel localPaymentViewModel = this.viewModel;
        Integer localInteger = null;
        // 0x7 covers bits 1, 2 and 4, so the LiveData is re-read when its value changes, when the
        // view model changes, or when everything is invalidated.
        long l1 = l & 0x7L;
        if (l1 != 0L)
        {
            LiveData localLiveData;
            if (localPaymentViewModel != null) {
                localLiveData = localPaymentViewModel.getButtonRes();
            } else {
                localLiveData = null;
            }
            // Passing null when there is no view model drops the previous registration, so an old
            // model's LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, localLiveData);
            if (localLiveData != null) {
                localInteger = (Integer)localLiveData.getValue();
            }
        }
        if (l1 != 0L) {
            ViewBindingKt.setErrorRes(this.inputLayout, this.cachedCount, localInteger);
        }
        if (l1 != 0L) {
            // Updated only after setErrorRes, so that call still receives the previous value; when
            // the model is cleared, it gets the old value and a new null.
            this.cachedCount = localInteger;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
