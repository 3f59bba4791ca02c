/*
 * Binds the restaurant info screen. A root LinearLayout holds a toolbar include and a scroll
 * container, and the scroll container's content LinearLayout holds five included sections:
 * description, opening hours, online payment, offline payment and footer. The constructor maps the
 * inflated tree into a nine-slot array and hands most slots to the parent, keeping the root and
 * the footer binding itself. Invalidation, pending checks, the lifecycle owner and binding
 * execution are passed on to the six child bindings in one fixed order. A single long,
 * mDirtyFlags, guarded by synchronized(this), records which child reported a change and whether a
 * full pass is pending.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import br.com.miretec.R;

public class RestaurantInfoFragmentBindingImpl extends RestaurantInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots are used: 0 root, 1 content, 2 toolbar, 3 to 7 the content includes, 8 the
        // scroll container. This size and the 9 passed to mapBindings must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three arrays are read by position, so they must keep the same length and order. For
        // example, "restaurant_info_payment_offline" sits at position 3, so it fills slot 6 and is
        // inflated from the fourth layout.
        sIncludes.setIncludes(1, 
            new String[] {"restaurant_info_description", "restaurant_info_opening_hours", "restaurant_info_payment_online", "restaurant_info_payment_offline", "restaurant_info_footer"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.restaurant_info_description,
                R.layout.restaurant_info_opening_hours,
                R.layout.restaurant_info_payment_online,
                R.layout.restaurant_info_payment_offline,
                R.layout.restaurant_info_footer});
        sIncludes.setIncludes(0, 
            new String[] {"common_simple_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_simple_toolbar});
        // The scroll container has an id but no include, so it is found by id and takes slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds the footer binding from slot 7. The parent has no field for it, so this class keeps it
     * and drives it alongside the other children.
     */
    @Nullable
    private final br.com.miretec.databinding.RestaurantInfoFooterBinding mboundView1;

    public RestaurantInfoFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RestaurantInfoFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of watched local fields, matching the five cases in
        // onFieldChange. Slots are tied to parameters by index, not by position: offline payment
        // (slot 6) is passed before online payment (slot 5), so any change to the include arrays
        // needs matching index changes here.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (br.com.miretec.databinding.RestaurantInfoDescriptionBinding) bindings[3]
            , (br.com.miretec.databinding.RestaurantInfoOpeningHoursBinding) bindings[4]
            , (br.com.miretec.databinding.RestaurantInfoPaymentOfflineBinding) bindings[6]
            , (br.com.miretec.databinding.RestaurantInfoPaymentOnlineBinding) bindings[5]
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (br.com.miretec.databinding.CommonSimpleToolbarBinding) bindings[2]
            );
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (br.com.miretec.databinding.RestaurantInfoFooterBinding) bindings[7];
        // Makes the footer a contained binding of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view so that later lookups from the view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 0x20 alone, which drops any child-change bits but keeps
     * hasPendingBindings true. Each child is then invalidated before requestRebind schedules a
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        restaurantInfoDescription.invalidateAll();
        restaurantInfoOpeningHours.invalidateAll();
        restaurantInfoPaymentOnline.invalidateAll();
        restaurantInfoPaymentOffline.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first sign of pending work, checking this binding's own flags first and
     * then the children from toolbar to footer. It returns false only when all seven report
     * nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (restaurantInfoDescription.hasPendingBindings()) {
            return true;
        }
        if (restaurantInfoOpeningHours.hasPendingBindings()) {
            return true;
        }
        if (restaurantInfoPaymentOnline.hasPendingBindings()) {
            return true;
        }
        if (restaurantInfoPaymentOffline.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner, including null, goes to the base class and to each of the six children,
        // so they all observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        restaurantInfoDescription.setLifecycleOwner(lifecycleOwner);
        restaurantInfoOpeningHours.setLifecycleOwner(lifecycleOwner);
        restaurantInfoPaymentOnline.setLifecycleOwner(lifecycleOwner);
        restaurantInfoPaymentOffline.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from watched field localFieldId to its handler, and a true result asks
        // for a rebind. Any index outside 0 to 4 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRestaurantInfoOpeningHours((br.com.miretec.databinding.RestaurantInfoOpeningHoursBinding) object, fieldId);
            case 1 :
                return onChangeRestaurantInfoDescription((br.com.miretec.databinding.RestaurantInfoDescriptionBinding) object, fieldId);
            case 2 :
                return onChangeRestaurantInfoPaymentOnline((br.com.miretec.databinding.RestaurantInfoPaymentOnlineBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((br.com.miretec.databinding.CommonSimpleToolbarBinding) object, fieldId);
            case 4 :
                return onChangeRestaurantInfoPaymentOffline((br.com.miretec.databinding.RestaurantInfoPaymentOfflineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit and only when fieldId is 0; any other field id leaves the
     * flags alone and returns false. For example, a toolbar report with fieldId 0 turns flags 0x2
     * into 0xA.
     */
    private boolean onChangeRestaurantInfoOpeningHours(br.com.miretec.databinding.RestaurantInfoOpeningHoursBinding RestaurantInfoOpeningHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestaurantInfoDescription(br.com.miretec.databinding.RestaurantInfoDescriptionBinding RestaurantInfoDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestaurantInfoPaymentOnline(br.com.miretec.databinding.RestaurantInfoPaymentOnlineBinding RestaurantInfoPaymentOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.CommonSimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestaurantInfoPaymentOffline(br.com.miretec.databinding.RestaurantInfoPaymentOfflineBinding RestaurantInfoPaymentOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported while the children
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run in the same order used by invalidateAll and hasPendingBindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(restaurantInfoDescription);
        executeBindingsOn(restaurantInfoOpeningHours);
        executeBindingsOn(restaurantInfoPaymentOnline);
        executeBindingsOn(restaurantInfoPaymentOffline);
        executeBindingsOn(mboundView1);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restaurantInfoOpeningHours
        flag 1 (0x2L): restaurantInfoDescription
        flag 2 (0x4L): restaurantInfoPaymentOnline
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): restaurantInfoPaymentOffline
        flag 5 (0x20L): null
    flag mapping end*/
}
