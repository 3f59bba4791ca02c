/*
 * Drives a quantity stepper row: three icons and a quantity text bound from a MenuItemUiModel,
 * with clicks forwarded to the view model as item actions. Each setter stores its variable, raises
 * one bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. The click listeners are ClickDelegate instances
 * that call onItemClick with a numeric source id, which picks the action sent through
 * cardState.sendViewAction.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import checkout.plugin.CheckoutPluginViewModel;
import app.ids2.BR;
import app.ids2.Ids;
import app.designsystem.binding.ViewExtensionsKt;
import app.listener3.ClickDelegate;
import ui.view.QuantityBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cart.presentation.ItemAction;
import app.cart.presentation.ItemsPluginUiModel;
import app.cart.presentation.ItemsPluginViewModel;

public class CounterBinding extends ProgressItemBinding implements ClickDelegate.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Lets mapBindings place the view with Ids.itemBarrier into slot 5 of the bindings array,
        // which the private constructor passes on as the barrier.
        VIEWS_WITH_IDS.put(Ids.itemBarrier, 5);
    }
    // views
    private final ConstraintLayout contentLayout;

    // fields
    private final View.OnClickListener decrementListener;
    private final View.OnClickListener incrementListener;
    private final View.OnClickListener toggleListener;

    /**
     * Pending-work bits: 0x1 voucherDetail, 0x2 cardListener, 0x4 voucherState, 0x8 cardState,
     * 0x10 full invalidate. The value -1 sets every bit before the first pass.
     */
    private long dirtyFlags = -1L;

    public CounterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 6 views, indices 0 to 5, which the
        // private constructor casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. Every mask tested in executeBindings includes 0x10,
            // so this bit alone reruns every branch and reattaches the click listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, final View callbackArg_0) {
        // Source ids come from the constructor: 1 is incrementListener on iconLeft, 2 is
        // toggleListener on iconExtra and 3 is decrementListener on iconRight. Ids 1 and 2 both
        // send cardListener and id 3 sends voucherDetail. Any other id, or a null cardState, sends
        // nothing.
        switch(sourceId) {
            case (1) : {
                // localize variables for thread safety
                final ItemAction.ItemDecrement cardListener = this.cardListener;
                final CheckoutPluginViewModel cardState = this.cardState;
                // cardState != null
                boolean cardStateJavaLangObjectNull = (cardState) != (null);
                if (cardStateJavaLangObjectNull) {

                    cardState.sendViewAction(cardListener);
                }
                break;
            }
            case (2) : {
                // localize variables for thread safety
                final ItemAction.ItemDecrement cardListener = this.cardListener;
                final CheckoutPluginViewModel cardState = this.cardState;
                // cardState != null
                boolean cardStateJavaLangObjectNull = (cardState) != (null);
                if (cardStateJavaLangObjectNull) {

                    cardState.sendViewAction(cardListener);
                }
                break;
            }
            case (3) : {
                // localize variables for thread safety
                final ItemAction.ItemIncrement voucherDetail = this.voucherDetail;
                final CheckoutPluginViewModel cardState = this.cardState;
                // cardState != null
                boolean cardStateJavaLangObjectNull = (cardState) != (null);
                if (cardStateJavaLangObjectNull) {

                    cardState.sendViewAction(voucherDetail);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to the typed setter, with BR.viewModel going to
        // setCardState. It returns false for any other id so callers can tell the value was
        // ignored.
        boolean variableSet = true;
        if (BR.cardListener == variableId) {
            setCardListener((ItemAction.ItemDecrement) variable);
        } else if (BR.voucherDetail == variableId) {
            setVoucherDetail((ItemAction.ItemIncrement) variable);
        } else if (BR.voucherState == variableId) {
            setVoucherState((ItemsPluginUiModel.ItemUiModel.MenuItemUiModel) variable);
        } else if (BR.viewModel == variableId) {
            setCardState((ItemsPluginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardListener(ItemAction.ItemDecrement CardListener) {
        this.cardListener = CardListener;
        // Several setters called before the pending rebind runs only add bits, so one
        // executeBindings pass sees all of them.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardListener);
        super.requestRebind();
    }

    @Override
    public void setVoucherDetail(ItemAction.ItemIncrement VoucherDetail) {
        this.voucherDetail = VoucherDetail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.voucherDetail);
        super.requestRebind();
    }

    @Override
    public void setVoucherState(ItemsPluginUiModel.ItemUiModel.MenuItemUiModel VoucherState) {
        this.voucherState = VoucherState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.voucherState);
        super.requestRebind();
    }

    @Override
    public void setCardState(ItemsPluginViewModel CardState) {
        this.cardState = CardState;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean voucherStateIsRemoveButtonVisible = false;
        boolean voucherStateIsDecrementButtonVisible = false;
        String voucherStateQuantity = null;
        ItemAction.ItemIncrement voucherDetail = this.voucherDetail;
        ItemAction.ItemDecrement cardListener = this.cardListener;
        ItemsPluginUiModel.ItemUiModel.MenuItemUiModel voucherState = this.voucherState;
        ItemsPluginViewModel cardState = this.cardState;

        // Example: after setVoucherState the flags are 0x4. Since 0x4 & 0x1F is nonzero the
        // quantity is read, and since 0x4 & 0x14 is nonzero both visibility flags are read too.
        // After only setCardState (0x8) the quantity is read, but the visibility flags stay false
        // and are not applied.
        if ((dirtyFlags & 0x1FL) != 0) {

                // With a null model the quantity stays null and both visibility flags stay false.
                if (voucherState != null) {

                    voucherStateQuantity = voucherState.getQuantity();

                    if ((dirtyFlags & 0x14L) != 0) {

                        voucherStateIsRemoveButtonVisible = voucherState.isRemoveButtonVisible();
                        voucherStateIsDecrementButtonVisible = voucherState.isDecrementButtonVisible();
                    }
                }
        }
        // Listeners are attached only when bit 0x10 is set, which happens on the constructor's
        // invalidateAll and on any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.iconLeft.setOnClickListener(incrementListener);

            this.iconRight.setOnClickListener(decrementListener);

            this.iconExtra.setOnClickListener(toggleListener);
        }
        // This runs for a new voucherState or a full invalidate. With a null voucherState both
        // visibility calls receive false and the text receives null.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewExtensionsKt.setVisible(this.iconLeft, voucherStateIsDecrementButtonVisible);

            TextViewBindingAdapter.setText(this.titleText, voucherStateQuantity);
            ViewExtensionsKt.setVisible(this.iconExtra, voucherStateIsRemoveButtonVisible);
        }
        if ((dirtyFlags & 0x1FL) != 0) {

            // Receives the quantity and every stored variable on any change, so the helper can
            // configure the whole row in one call.
            QuantityBindingAdapter.bindQuantityControls(this.contentLayout, voucherStateQuantity, cardState, voucherDetail, cardListener);
        }
    }

    /**
     * Casts the mapped views by slot: 0 is the root ConstraintLayout, 1 iconLeft, 2 iconExtra, 3
     * titleText, 4 iconRight and 5 the barrier.
     */
    private CounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );

        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then ties the root to this binding.
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.iconExtra.setTag(null);
        setRootTag(root);
        // The second argument is the source id that onItemClick switches on.
        this.decrementListener = new ClickDelegate(this, 3);
        this.incrementListener = new ClickDelegate(this, 1);
        this.toggleListener = new ClickDelegate(this, 2);
        // This must come last, because the rebind it requests touches every view and listener
        // assigned above.
        invalidateAll();
    }
}
