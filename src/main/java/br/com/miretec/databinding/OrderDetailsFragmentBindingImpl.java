/*
 * Connects the order details screen's inflated views to typed references and keeps its two
 * included layouts, the toolbar and the error state, in step with it. The public constructor calls
 * mapBindings, which fills a 46-slot array from the static include and id tables. The private
 * constructor then casts each slot and hands it to the parent constructor. One long of dirty bits,
 * guarded by synchronizing on this binding, records what needs rebinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also forward to both included
 * bindings. No variables are bound, so a rebind only cascades into the included layouts.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import br.com.miretec.R;

public class OrderDetailsFragmentBindingImpl extends OrderDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 carries two include tags: the toolbar layout goes to slot 1 and the
        // error state layout to slot 2, so those slots hold bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"common_simple_toolbar", "common_error_state"},
            new int[] {1, 2},
            new int[] {R.layout.common_simple_toolbar, R.layout.common_error_state});
        // Each id maps to its slot; for example R.id.address goes to slot 27, which the
        // constructor casts to a TextView. The root has no entry and stays at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 3);
        sViewsWithIds.put(R.id.restaurant_name, 4);
        sViewsWithIds.put(R.id.order_date_reorder, 5);
        sViewsWithIds.put(R.id.your_evaluation, 6);
        sViewsWithIds.put(R.id.evaluation_rating_bar, 7);
        sViewsWithIds.put(R.id.evaluation_comment, 8);
        sViewsWithIds.put(R.id.restaurant_reply_container, 9);
        sViewsWithIds.put(R.id.restaurant_reply_title, 10);
        sViewsWithIds.put(R.id.restaurant_reply_value, 11);
        sViewsWithIds.put(R.id.evaluation_details_button, 12);
        sViewsWithIds.put(R.id.subtitle, 13);
        sViewsWithIds.put(R.id.stars_no_evaluation, 14);
        sViewsWithIds.put(R.id.evaluate_order, 15);
        sViewsWithIds.put(R.id.items_container, 16);
        sViewsWithIds.put(R.id.divider_total, 17);
        sViewsWithIds.put(R.id.coupon, 18);
        sViewsWithIds.put(R.id.discount, 19);
        sViewsWithIds.put(R.id.delivery_fee_label, 20);
        sViewsWithIds.put(R.id.delivery_fee_price, 21);
        sViewsWithIds.put(R.id.total_price_label, 22);
        sViewsWithIds.put(R.id.total_price, 23);
        sViewsWithIds.put(R.id.address_container, 24);
        sViewsWithIds.put(R.id.divider_address, 25);
        sViewsWithIds.put(R.id.address_label, 26);
        sViewsWithIds.put(R.id.address, 27);
        sViewsWithIds.put(R.id.more_information_container, 28);
        sViewsWithIds.put(R.id.divider_more_information, 29);
        sViewsWithIds.put(R.id.more_information_label, 30);
        sViewsWithIds.put(R.id.order_number_label, 31);
        sViewsWithIds.put(R.id.order_number, 32);
        sViewsWithIds.put(R.id.order_date_label, 33);
        sViewsWithIds.put(R.id.order_date, 34);
        sViewsWithIds.put(R.id.payment_type, 35);
        sViewsWithIds.put(R.id.payment_type_details, 36);
        sViewsWithIds.put(R.id.alert, 37);
        sViewsWithIds.put(R.id.divider_see_menu, 38);
        sViewsWithIds.put(R.id.see_menu_button, 39);
        sViewsWithIds.put(R.id.purchase_again_button, 40);
        sViewsWithIds.put(R.id.track_order_button, 41);
        sViewsWithIds.put(R.id.call_button, 42);
        sViewsWithIds.put(R.id.evaluate_container, 43);
        sViewsWithIds.put(R.id.coupon_container, 44);
        sViewsWithIds.put(R.id.progress, 45);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with just bit 2
     * (0x4), which only invalidateAll sets.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public OrderDetailsFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private OrderDetailsFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: toolbar is field 0 and errorContainer is field 1, as
        // onFieldChange expects. Slots are passed in the parent's parameter order, not slot order,
        // so slot 27 comes first. Moving a line would give a view to the wrong field or fail the
        // cast.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[27]
            , (android.support.constraint.Group) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.support.constraint.Group) bindings[44]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[17]
            , (br.com.miretec.databinding.CommonErrorStateBinding) bindings[2]
            , (android.support.constraint.Group) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (br.com.miretec.toolkit.view.CustomRatingBar) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.support.constraint.Group) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (br.com.miretec.toolkit.view.LoadingView) bindings[45]
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.support.v4.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (br.com.miretec.toolkit.view.CustomRatingBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (br.com.miretec.databinding.CommonSimpleToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag mapBindings used on the root, then tags the root with this binding so it
        // can be found from that view. invalidateAll must come last, because it needs toolbar and
        // errorContainer to be assigned.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any field-change bits are replaced by 0x4,
                // which still counts as pending. The included bindings are then invalidated, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        errorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock, then each included binding, and returns true at
            // the first one with work. It returns false only when all three are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        errorContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((br.com.miretec.databinding.CommonSimpleToolbarBinding) object, fieldId);
            case 1 :
                return onChangeErrorContainer((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.CommonSimpleToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 ORs in bit 0 (0x1) and returns true, so a rebind follows. Any other field
        // id leaves the flags alone and returns false; the error state handler below works the
        // same way with bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorContainer(br.com.miretec.databinding.CommonErrorStateBinding ErrorContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving while bindings run
        // sets fresh bits for the next pass. It then runs pending bindings of the toolbar and then
        // the error state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(errorContainer);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): errorContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
