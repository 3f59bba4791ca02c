/*
 * Wires the payment status layout. It maps views into the superclass fields, routes primary button
 * clicks to the action handler, and keeps the included toolbar in step with this binding.
 * mDirtyFlags uses bit 16 for a full rebind and bit 1 for toolbar changes. executeBindings
 * snapshots and clears the flags, applies the one-time toolbar setup and the details model, then
 * runs the toolbar's own bindings. The toolbar also shares this binding's lifecycle owner and
 * counts toward hasPendingBindings.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.click2.ClickDispatcher;
import app.databinding10.DetailedItemBinding;
import app.orderdetails.ListPresenter;
import app.pix.state.PaymentStateHolder;
import screen.ScreenState;
import resource.ids.BindingIds;
import resource.ids.StringIds;
import resource.ids.ViewIds;
import app.ids.ToolbarLayout;

import br.com.miretec.designsystem.button.LoadingButton;

public class PaymentStatusBindingImpl extends PaymentStatusBinding implements ClickDispatcher.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener callbackPrimary;
    private long mDirtyFlags;

    static {
        // The root at index 0 includes common_simple_toolbar into slot 2 of the 12-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"common_simple_toolbar"},
                new int[]{2}, new int[]{ToolbarLayout.common_simple_toolbar});

        sViewsWithIds = new SparseIntArray();
        // Id-based views fill slots 3 to 11. Slot 0 is the root and slot 1 the primary button;
        // both are filled by mapBindings from the layout's binding tags.
        sViewsWithIds.put(app.ids.ResourceIds.footer_layout, 3);
        sViewsWithIds.put(ViewIds.icon_view, 4);
        sViewsWithIds.put(ViewIds.message_text, 5);
        sViewsWithIds.put(ViewIds.subtitle_text, 6);
        sViewsWithIds.put(ViewIds.status_text, 7);
        sViewsWithIds.put(ViewIds.amount_text, 8);
        sViewsWithIds.put(ViewIds.date_text, 9);
        sViewsWithIds.put(ViewIds.method_text, 10);
        sViewsWithIds.put(ViewIds.total_text, 11);
    }

    public PaymentStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PaymentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar under local id 0. Slots are passed out
        // of order. status_text (slot 7) becomes titleText, message_text (slot 5) becomes
        // timerText, and the root at slot 0 becomes headerLayout.
        super(bindingComponent, root, 1,
                (LoadingButton)bindings[1],
                (TextView)bindings[7],
                (TextView)bindings[6],
                (ConstraintLayout)bindings[0],
                (TextView)bindings[5],
                (AppCompatImageView)bindings[4],
                (ConstraintLayout)bindings[3],
                (TextView)bindings[8],
                (TextView)bindings[9],
                (TextView)bindings[10],
                (TextView)bindings[11],
                (DetailedItemBinding) bindings[2]);

        this.mDirtyFlags = -1L;

        // Clears the layout tags used to locate these views now that they are captured.
        this.primaryButton.setTag(null);
        this.headerLayout.setTag(null);

        // Makes toolbar a contained binding so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);

        // This is the only click callback, and onItemClick never inspects the id it carries.
        this.callbackPrimary = new ClickDispatcher(this, 1);

        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the toolbar keeps this binding pending as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in both masks that executeBindings tests (16 and 24), so this bit alone
            // triggers the fixed setup and the details update.
            this.mDirtyFlags = 16L;
        }
        // Invalidated before requestRebind so the toolbar is dirty when executeBindingsOn runs it.
        toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id is reported as not handled.
        return localFieldId == 0 && onChangeToolbar((DetailedItemBinding) observable, fieldId);
    }

    private boolean onChangeToolbar(DetailedItemBinding content, int fieldId) {
        // Only whole-object notifications count; any single-property change returns false and
        // marks nothing.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
            // Returning true lets the base class request a rebind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so LiveData inside the toolbar observes the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Both fields are copied first, so the null check and the call see the same values even if
        // a field changes meanwhile.
        ListPresenter actionHandlerLocal = actionHandler;
        PaymentStateHolder pendingActionLocal = pendingAction;

        // pendingAction is passed even when null; only a null actionHandler skips the dispatch.
        if ((actionHandlerLocal != null ? true : false)) {
            actionHandlerLocal.dispatchViewAction(pendingActionLocal);
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlagsSafe = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives during
        // binding then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            mDirtyFlagsSafe = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ScreenState isMarketPlace = details;
        // 24 is 16 | 8, so the details model is pushed to the toolbar on a full rebind (bit 16) or
        // when bit 8 is set.
        long detailsDirty = 24 & mDirtyFlagsSafe;

        long flag16 = 16;
        long flagZero = 0;
        // Runs only after invalidateAll. It attaches the click listener and gives the toolbar its
        // fixed flags and its brand text from resources.
        if ((mDirtyFlagsSafe & flag16) != flagZero) {
            this.primaryButton.setOnClickListener(this.callbackPrimary);
            toolbar.setFlagOne(Boolean.TRUE);
            toolbar.setFlagSeven(Boolean.FALSE);
            String stringName = getRoot().getResources().getString(StringIds.toolbar_brand);
            toolbar.setBrand(stringName);
        }
        if (detailsDirty != 0) {
            toolbar.setModel(isMarketPlace);
        }
        // Runs the toolbar's pending bindings now, in the same pass, after it has received the
        // values set above.
        executeBindingsOn(this.toolbar);
    }
}
