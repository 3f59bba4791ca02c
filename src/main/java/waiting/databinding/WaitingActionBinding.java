/*
 * Turns four variables and one observed subtitle LiveData into an action card's background,
 * visibility and subtitle text, and passes taps on its button to a listener. Each setter stores
 * its value, ORs a bit into dirtyFlags and schedules a rebind. executeBindings later takes and
 * clears the flags under the lock and updates only the views whose bit masks match them. The
 * subtitle LiveData is registered again in slot 0 whenever the view model may have changed, so
 * onFieldChange can mark bit 0 when the value changes.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.delivery9.WaitingViewState;
import app.designsystem.binding.ViewExtensionsKt;
import app.livedata.DistinctLiveData;
import ui.binding6.ViewBindingKt;
import app.ui.click3.PositionClickListener;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;
import qr.delivery.listeners.QrDeliveryActionListener;
import waiting.BindingVariables;
import waiting.ViewIds;

public class WaitingActionBinding extends AbstractWaitingActionBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slot in the array that mapBindings
     * fills; slots 0 to 2 hold the tagged root, subtitle and button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final FrameLayout rootLayout;
    private final View.OnClickListener clickListener;
    // Bit 0: subtitle LiveData, bits 1-4: variables, bit 5: full rebind.
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.actionCard, 3);
        sViewsWithIds.put(ViewIds.actionTitle, 4);
        sViewsWithIds.put(ViewIds.actionDescription, 5);
        sViewsWithIds.put(ViewIds.actionBarrier, 6);
    }

    public WaitingActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0, the subtitle LiveData registered in executeBindings. Only a
     * whole-value change (_all) marks bit 0, and returning true tells the framework a rebind is
     * needed.
     */
    private boolean onChangeViewModelTitle(DistinctLiveData<String> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 5 alone matches every mask in executeBindings (36,
            // 49, 40 and 32), so the next pass rewrites all views and attaches the click listener
            // again.
            dirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModelTitle((DistinctLiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads viewState when the click happens, so the listener set last handles the tap; a null
        // state makes the tap do nothing.
        QrDeliveryActionListener listener = this.viewState;
        if(listener != null) {
            listener.onAction();
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each branch casts to its setter's type, so a value of another type throws
        // ClassCastException. An unknown id returns false so the caller can try other bindings.
        if (BindingVariables.count == variableId) {
            setCount((Integer) variable);
        } else if (BindingVariables.viewState == variableId) {
            setViewState((QrDeliveryActionListener) variable);
        } else if (BindingVariables.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((WaitingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(BindingVariables.count);
        // The rebind is only scheduled here, so several setter calls made before the next pass
        // merge into one executeBindings run.
        super.requestRebind();
    }

    @Override
    public void setViewState(QrDeliveryActionListener viewState) {
        this.viewState = viewState;
        synchronized(this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(BindingVariables.viewState);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

    @Override
    public void setViewModel(WaitingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 16L;
        }

        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long activeDirtyFlags;
        synchronized(this) {
            // Flags are taken and zeroed under the lock. A change that arrives while views are
            // being updated therefore sets fresh bits and triggers another pass instead of being
            // lost.
            activeDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        Integer count = this.count;
        Boolean loading = this.loading;
        WaitingViewModel viewModel = this.viewModel;
        int haveMulitBanner = 0;
        String subtitleValue = null;
        // 36 is bit 5 plus bit 2, so the count is read on a full rebind or after setCount; a null
        // count unboxes to 0.
        long dirtyFlag = activeDirtyFlags & 36L;
        if(dirtyFlag != 0L) {
            haveMulitBanner = ViewDataBinding.safeUnbox(count);
        }

        LiveData title = null;
        // 49 joins the full-rebind, view-model and subtitle bits. For example, setViewModel alone
        // gives flags 16, and 16 & 49 is nonzero, so the subtitle source is looked up and observed
        // again.
        long viewModelFlags = activeDirtyFlags & 49L;
        if(viewModelFlags != 0L) {
            WaitingViewState state;
            state = viewModel != null ? viewModel.getViewState() : null;
            title = state != null ? state.getSubtitle() : null;
            // When the view model, its state or the subtitle is missing, null is registered, which
            // drops the old observation so a replaced view model stops driving this view.
            updateLiveDataRegistration(0, title);
            if(title != null) {
                subtitleValue = (String)title.getValue();
            }
        }

        if((activeDirtyFlags & 32L) != 0L) {
            button.setOnClickListener(clickListener);
        }

        if(dirtyFlag != 0L) {
            ViewBindingKt.setBackgroundColorRes(rootLayout, haveMulitBanner);
        }

        if((activeDirtyFlags & 40L) != 0L) {
            // 40 is bit 5 plus bit 3, the loading variable.
            ViewExtensionsKt.setVisible(rootLayout, loading);
        }

        if(viewModelFlags != 0L) {
            TextViewBindingAdapter.setText(subtitle, subtitleValue);
        }

    }

    private WaitingActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Barrier) bindings[6], (TextView) bindings[5], (LoadingButton) bindings[2], (CardView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        // Resets the binding tags left in the layout to null once mapBindings has used them to
        // find the views.
        this.button.setTag((Object)null);
        FrameLayout rootViewHeaderBinding = (FrameLayout) bindings[0];
        this.rootLayout = (FrameLayout)rootViewHeaderBinding;
        this.rootLayout.setTag((Object)null);
        this.subtitle.setTag((Object)null);
        setRootTag(root);
        // Built once with this binding as its callback, so taps reach onItemClick; it is attached
        // to the button during a full rebind.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
}
