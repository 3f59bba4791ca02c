/*
 * Binds a status panel to the view state of a WaitingViewModel: five LiveData values set the title
 * text and the visibility of the two texts, the icon and the root layout. Each LiveData is
 * observed in slot 0 to 4 with its own dirty bit, the three variables have bits 0x20, 0x40 and
 * 0x80, and 0x100 is the full rebind. executeBindings reads only the values whose bits are set and
 * re-registers each slot it reads. Taps on primaryText and secondaryText reach onItemClick with
 * ids 1 and 2, which call the shopping and details callbacks.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui.binding6.ViewBindingKt;
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel;
import app.ui.click3.PositionClickListener;
import app.designsystem.binding.ViewExtensionsKt;
import qr.delivery.listeners.QrDeliveryActionListener;
import app.livedata.DistinctLiveData;
import resources.BindingVariables;
import resources.ViewIds;
import app.order.state.StatusBottomSheet;
import app.delivery9.WaitingViewState;

public class WaitingStatusBinding2 extends WaitingLogisticBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 status text (slot 0), 0x2 primary text visibility (slot 1), 0x4 bottom sheet
     * status (slot 2), 0x8 share visibility (slot 3), 0x10 counter visibility (slot 4), 0x20
     * detailsCallbacks, 0x40 shoppingCallbacks, 0x80 waitingViewModel, 0x100 full rebind.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider and the barrier have ids (slots 5 and 6); slots 0 to 4 are the root and
        // the four bound views.
        WaitingStatusBinding2.sViewsWithIds.put(ViewIds.statusDivider, 5);
        WaitingStatusBinding2.sViewsWithIds.put(ViewIds.barrier, 6);
    }

    public WaitingStatusBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, WaitingStatusBinding2.sIncludes, WaitingStatusBinding2.sViewsWithIds));
    }

    private WaitingStatusBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The count 5 passed here reserves LiveData slots 0 to 4, the cases onFieldChange handles.
        super(bindingComponent, root, 5, (Barrier)array[6], (TextView)array[3], (View)array[5], (ImageView)array[1], (TextView)array[4], (TextView)array[2], (ConstraintLayout)array[0]);
        this.mDirtyFlags = -1L;
        this.primaryText.setTag(null);
        this.icon.setTag(null);
        this.secondaryText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The ids 1 and 2 are the values onItemClick switches on to tell the two texts apart.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    private boolean onChangeViewStateData(final LiveData<Integer> liveData, final int n) {
        // Handles slot 0, the status text resource, by marking 0x1. As in the other four handlers,
        // only BindingVariables.all counts, and returning true makes the base class schedule a
        // rebind.
        if (n != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Handles slot 4, counter visibility, by marking 0x10.
     */
    private boolean onChangeViewStateFlag(final LiveData<Boolean> distinctLiveData, final int n) {
        if (n != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Handles slot 1, primary text visibility, by marking 0x2.
     */
    private boolean onChangeViewStateEnabled(final DistinctLiveData<Boolean> distinctLiveData, final int n) {
        if (n != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Handles slot 3, share visibility, by marking 0x8.
     */
    private boolean onChangeViewStateVisible(final LiveData<Boolean> liveData, final int n) {
        if (n != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Handles slot 2, the bottom sheet status, by marking 0x4.
     */
    private boolean onChangeViewStateColor(final DistinctLiveData<StatusBottomSheet> distinctLiveData, final int n) {
        if (n != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, present in every mask of executeBindings, so a full rebind reads all
            // five values and attaches both click listeners.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    // Routes a change of an observed LiveData slot to the handler that marks its dirty bit.
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeViewStateFlag((LiveData<Boolean>)o, n2);
            }
            case 3: {
                return this.onChangeViewStateVisible((LiveData<Boolean>)o, n2);
            }
            case 2: {
                return this.onChangeViewStateColor((DistinctLiveData<StatusBottomSheet>)o, n2);
            }
            case 1: {
                return this.onChangeViewStateEnabled((DistinctLiveData<Boolean>)o, n2);
            }
            case 0: {
                return this.onChangeViewStateData((LiveData<Integer>)o, n2);
            }
        }
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // Each callback is read at tap time and skipped when null; ids other than 1 and 2 do
        // nothing.
        switch (n) {
            case 1: {
                final QrDeliveryActionListener shoppingCallbacks = this.shoppingCallbacks;
                if (shoppingCallbacks != null) {
                    shoppingCallbacks.onAction();
                }
                break;
            }
            case 2: {
                final QrDeliveryActionListener detailsCallbacks = this.detailsCallbacks;
                if (detailsCallbacks != null) {
                    detailsCallbacks.onAction();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three known ids; the casts throw ClassCastException on a value
        // of the wrong type.
        if (BindingVariables.detailsCallbacks == variableId) {
            setDetailsCallbacks((QrDeliveryActionListener) variable);
        } else if (BindingVariables.shoppingCallbacks == variableId) {
            setShoppingCallbacks((QrDeliveryActionListener) variable);
        } else if (BindingVariables.waitingViewModel == variableId) {
            setWaitingViewModel((WaitingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDetailsCallbacks(final QrDeliveryActionListener detailsCallbacks) {
        // Bit 0x20 is in no mask of executeBindings: the callback is only read when a tap arrives,
        // so the rebind requested here changes no view.
        this.detailsCallbacks = detailsCallbacks;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BindingVariables.detailsCallbacks);
        super.requestRebind();
    }

    @Override
    public void setShoppingCallbacks(final QrDeliveryActionListener shoppingCallbacks) {
        // Same as setDetailsCallbacks, with bit 0x40.
        this.shoppingCallbacks = shoppingCallbacks;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(BindingVariables.shoppingCallbacks);
        super.requestRebind();
    }

    @Override
    public void setWaitingViewModel(final WaitingViewModel waitingViewModel) {
        // Bit 0x80 is in every value mask, so a new view model makes the next pass read all five
        // LiveData values from its view state and move each slot's observer onto them.
        this.waitingViewModel = waitingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(BindingVariables.waitingViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change arriving during the pass
            // set new bits for the next one.
            this.mDirtyFlags = 0L;
        }
        final WaitingViewModel waitingViewModel = this.waitingViewModel;
        int statusTextRes;
        boolean collapsible;
        Boolean shareVisible;
        Boolean counterVisible;
        Boolean deliveryTextVisible;
        // 0x19F is the union of the five value masks; when it misses, the defaults below are kept
        // and every view update is skipped too, since each update tests the same mask as its read.
        if ((mDirtyFlags & 0x19FL) != 0x0L) {
            WaitingViewState viewState;
            if (waitingViewModel != null) {
                // A null view model leaves viewState null, so each value falls back to null, 0 or
                // false.
                viewState = waitingViewModel.getViewState();
            }
            else {
                viewState = null;
            }
            if ((mDirtyFlags & 0x181L) != 0x0L) {
                LiveData<Integer> statusTextData;
                if (viewState != null) {
                    statusTextData = viewState.getStatusTextRes();
                }
                else {
                    statusTextData = null;
                }
                // A null LiveData unregisters the slot; otherwise the observer moves to this
                // LiveData.
                this.updateLiveDataRegistration(0, statusTextData);
                // safeUnbox gives 0 for a missing value, and 0 is then passed to setTextRes.
                statusTextRes = ViewDataBinding.safeUnbox(statusTextData != null ? statusTextData.getValue() : null);
            }
            else {
                statusTextRes = 0;
            }
            if ((mDirtyFlags & 0x182L) != 0x0L) {
                LiveData<Boolean> deliveryTextData;
                if (viewState != null) {
                    deliveryTextData = viewState.getDeliveryTextVisible();
                }
                else {
                    deliveryTextData = null;
                }
                this.updateLiveDataRegistration(1, deliveryTextData);
                if (deliveryTextData != null) {
                    deliveryTextVisible = deliveryTextData.getValue();
                }
                else {
                    deliveryTextVisible = null;
                }
            }
            else {
                deliveryTextVisible = null;
            }
            if ((mDirtyFlags & 0x184L) != 0x0L) {
                LiveData<StatusBottomSheet> bottomSheetData;
                if (viewState != null) {
                    bottomSheetData = viewState.getBottomSheetStatus();
                }
                else {
                    bottomSheetData = null;
                }
                this.updateLiveDataRegistration(2, bottomSheetData);
                StatusBottomSheet bottomSheet;
                if (bottomSheetData != null) {
                    bottomSheet = bottomSheetData.getValue();
                }
                else {
                    bottomSheet = null;
                }
                // Example: no status or a null value yields false, so the icon is hidden unless
                // isCollapsible returns true.
                if (bottomSheet != null) {
                    collapsible = bottomSheet.isCollapsible();
                }
                else {
                    collapsible = false;
                }
            }
            else {
                collapsible = false;
            }
            if ((mDirtyFlags & 0x188L) != 0x0L) {
                LiveData<Boolean> shareData;
                if (viewState != null) {
                    shareData = viewState.getShareVisible();
                }
                else {
                    shareData = null;
                }
                this.updateLiveDataRegistration(3, shareData);
                if (shareData != null) {
                    shareVisible = shareData.getValue();
                }
                else {
                    shareVisible = null;
                }
            }
            else {
                shareVisible = null;
            }
            if ((mDirtyFlags & 0x190L) != 0x0L) {
                LiveData<Boolean> counterData;
                if (viewState != null) {
                    counterData = viewState.getCounterVisible();
                }
                else {
                    counterData = null;
                }
                this.updateLiveDataRegistration(4, counterData);
                if (counterData != null) {
                    counterVisible = counterData.getValue();
                }
                else {
                    counterVisible = null;
                }
            }
            else {
                counterVisible = null;
            }
        }
        else {
            counterVisible = null;
            statusTextRes = 0;
            shareVisible = null;
            collapsible = false;
            deliveryTextVisible = null;
        }
        // Listeners go on only in a full rebind; they read the callbacks at tap time, so later
        // callback changes need no rebind.
        if ((mDirtyFlags & 0x100L) != 0x0L) {
            this.primaryText.setOnClickListener(this.mCallback1);
            this.secondaryText.setOnClickListener(this.mCallback2);
        }
        if ((mDirtyFlags & 0x182L) != 0x0L) {
            // deliveryTextVisible, counterVisible and shareVisible are Boolean and can reach
            // setVisible as null; only the icon gets a plain boolean.
            ViewExtensionsKt.setVisible((View)this.primaryText, deliveryTextVisible);
        }
        if ((mDirtyFlags & 0x184L) != 0x0L) {
            ViewExtensionsKt.setVisible((View)this.icon, collapsible);
        }
        // Example: a counter change sets 0x10; 0x190 matches, so only secondaryText's visibility
        // is updated in this pass.
        if ((0x190L & mDirtyFlags) != 0x0L) {
            ViewExtensionsKt.setVisible((View)this.secondaryText, counterVisible);
        }
        if ((mDirtyFlags & 0x181L) != 0x0L) {
            ViewBindingKt.setTextRes(this.titleText, statusTextRes);
        }
        if ((mDirtyFlags & 0x188L) != 0x0L) {
            // The whole root layout's visibility follows the share value from slot 3.
            ViewExtensionsKt.setVisible((View)this.rootLayout, shareVisible);
        }
    }
}
