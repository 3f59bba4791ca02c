/*
 * Concrete binding for the checkout sheet: it maps 21 slots of the inflated layout, two of them
 * included layouts (the toolbar and the payment info container), and passes them to the abstract
 * parent. A bit field records which child reported a change. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all reach through to the two children, so this binding and
 * its children act as one unit.
 */
package app.ui.binding16;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evvedex.movilepaysdk.view.EvveDexLoadingButton;
import com.normemex.android.core.image.RemoteImageView;

import res.BR;
import res.R;

public class PaymentSheetImplBinding extends PaymentSheetBinding
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdSparseArray;
    private final ConstraintLayout contentLayout;
    // dirty bits: 1 toolbar, 2 paymentInfoContainer, 4 invalidate all
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(21)).setIncludes(0, new String[] { "mp_toolbar" }, new int[] { 2 }, new int[] { R.layout.mp_toolbar });
        // The root (slot 0) includes mp_toolbar as slot 2 and the content layout (slot 1) includes
        // mp_payment_info_container as slot 3; plain views take slots 4 to 20, which makes 21
        // slots in all.
        PaymentSheetImplBinding.includedLayouts.setIncludes(1, new String[] { "mp_payment_info_container" }, new int[] { 3 }, new int[] { R.layout.mp_payment_info_container });
        (viewIdSparseArray = new SparseIntArray()).put(R.id.scroll_container, 4);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.first_divider, 5);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.logo_image, 6);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.title_text, 7);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.subtitle_text, 8);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.separator, 9);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.content_group, 10);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.fee_text, 11);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.amount_text, 12);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.total_text, 13);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.detail_text, 14);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.help_text, 15);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.item_list, 16);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.note_text, 17);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.info_text, 18);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.action_button, 19);
        PaymentSheetImplBinding.viewIdSparseArray.put(R.id.second_divider, 20);
    }

    public PaymentSheetImplBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, PaymentSheetImplBinding.includedLayouts, PaymentSheetImplBinding.viewIdSparseArray));
    }

    private PaymentSheetImplBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 2 is the count of local fields, matching the two cases in onFieldChange; slot 2
        // becomes toolbar, slot 3 paymentInfoContainer, and the rest follow the id table, e.g.
        // action_button at 19 becomes actionText and detail_text at 14 becomes detailText.
        super(dataBindingComponent, view, 2, (NestedScrollView)array[4], (RecyclerView)array[16], (View)array[5], (View)array[20], (EvveDexLoadingButton)array[19], (SwitchSectionBinding)array[3], (View)array[9], (Group)array[10], (RemoteImageView)array[6], (TextView)array[7], (TextView)array[8], (TextView)array[12], (TextView)array[13], (TextView)array[11], (AppNavigator)array[2], (TextView)array[17], (TextView)array[18], (TextView)array[14], (TextView)array[15]);
        // Replaced by invalidateAll below, which sets bit 4 and also invalidates both children.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        (this.contentLayout = (ConstraintLayout)array[1]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) counts and sets bit 2; any other field id is ignored
     * and returns false.
     */
    private boolean onChangePaymentInfoContainer(final SwitchSectionBinding paymentInfoContainer, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as the payment info handler, but a match sets bit 1.
     */
    private boolean onChangeToolbar(final AppNavigator toolbar, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The children are asked outside the lock, each for its own state, and the container is
        // not asked once the toolbar reports pending work.
        return this.toolbar.hasPendingBindings() || this.paymentInfoContainer.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: after this the flag is 4; a later toolbar change ORs in 1, making it 5.
            this.dirtyFlags = 4L;
        }
        // The children are marked before the rebind request, so they have pending work when the
        // pass reaches them.
        this.toolbar.invalidateAll();
        this.paymentInfoContainer.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The local field id picks the child: 0 is the toolbar and 1 the payment info container;
        // any other id returns false.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangePaymentInfoContainer((SwitchSectionBinding)o, n2);
            }
            case 0: {
                return this.onChangeToolbar((AppNavigator)o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layouts observe with the same lifecycle as this
        // binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.paymentInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Every bit is cleared at once, whichever were set; this layout binds no values of its
            // own.
            this.dirtyFlags = 0L;
        }
        // Runs each child's pending bindings now, in the same pass, toolbar first.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.paymentInfoContainer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
