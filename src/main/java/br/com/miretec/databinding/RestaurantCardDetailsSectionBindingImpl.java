/*
 * Concrete binding for restaurant_card_details_section. Two static tables tell mapBindings where
 * each view lands in a 31-slot array, the constructor hands those slots to the parent, and the
 * other methods keep three included bindings in step with this one. A 64-bit dirty word holds one
 * bit per included binding plus a full-invalidate bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own state first and then the
 * fidelity, alert box and cart promotion bindings in that order. The onChange methods set the
 * per-child bits when a child reports a change to all its fields.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RestaurantCardDetailsSectionBindingImpl extends RestaurantCardDetailsSectionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 slots in all: 0 is the root container, 1 the inner ConstraintLayout, 2 to 4 the
        // included layouts and 5 to 30 the views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(31);
        // Includes inside the view at slot 1 (restaurantDetails) land in slots 2, 3 and 4 as
        // fidelity_view, restaurant_alert_box and cart_promotion_box, and are created as nested
        // bindings rather than plain views.
        sIncludes.setIncludes(1, 
            new String[] {"fidelity_view", "restaurant_alert_box", "cart_promotion_box"},
            new int[] {2, 3, 4},
            new int[] {br.com.miretec.R.layout.fidelity_view,
                br.com.miretec.R.layout.restaurant_alert_box,
                br.com.miretec.R.layout.cart_promotion_box});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table starts at 5 because the root, the inner layout and the three includes take
        // slots 0 to 4; its last entry, restaurant_logo at 30, sets the array size of 31.
        sViewsWithIds.put(br.com.miretec.R.id.top_space, 5);
        sViewsWithIds.put(br.com.miretec.R.id.guideline_left, 6);
        sViewsWithIds.put(br.com.miretec.R.id.guideline_right, 7);
        sViewsWithIds.put(br.com.miretec.R.id.evaluation_icon, 8);
        sViewsWithIds.put(br.com.miretec.R.id.evaluation_rate, 9);
        sViewsWithIds.put(br.com.miretec.R.id.evaluation_quantity, 10);
        sViewsWithIds.put(br.com.miretec.R.id.evaluation_new, 11);
        sViewsWithIds.put(br.com.miretec.R.id.evaluation_click_area, 12);
        sViewsWithIds.put(br.com.miretec.R.id.evaluation_group, 13);
        sViewsWithIds.put(br.com.miretec.R.id.restaurant_name, 14);
        sViewsWithIds.put(br.com.miretec.R.id.restaurant_info, 15);
        sViewsWithIds.put(br.com.miretec.R.id.tags, 16);
        sViewsWithIds.put(br.com.miretec.R.id.delivery_fee, 17);
        sViewsWithIds.put(br.com.miretec.R.id.free_delivery, 18);
        sViewsWithIds.put(br.com.miretec.R.id.tracking_supported, 19);
        sViewsWithIds.put(br.com.miretec.R.id.super_restaurant_click_area, 20);
        sViewsWithIds.put(br.com.miretec.R.id.super_restaurant_logo, 21);
        sViewsWithIds.put(br.com.miretec.R.id.super_restaurant, 22);
        sViewsWithIds.put(br.com.miretec.R.id.super_restaurant_group, 23);
        sViewsWithIds.put(br.com.miretec.R.id.more_info, 24);
        sViewsWithIds.put(br.com.miretec.R.id.search_button, 25);
        sViewsWithIds.put(br.com.miretec.R.id.offer_divider, 26);
        sViewsWithIds.put(br.com.miretec.R.id.offer, 27);
        sViewsWithIds.put(br.com.miretec.R.id.badge_promo, 28);
        sViewsWithIds.put(br.com.miretec.R.id.restaurant_logo_container, 29);
        sViewsWithIds.put(br.com.miretec.R.id.restaurant_logo, 30);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 track the alert box, fidelity section and cart promotions, and
     * invalidateAll sets 0x8. Starting at -1 sets all of them, so the binding reads as pending
     * before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RestaurantCardDetailsSectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 31 must cover the highest slot in both tables; a slot number at or above it
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RestaurantCardDetailsSectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three onFieldChange cases. Examples of slots reaching
        // parameters: badgePromo takes slot 28 from the id table, cartPromotions slot 4 from the
        // include table, restaurantDetailsContainer slot 0. Each cast must match the view's type
        // in the layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[28]
            , (br.com.miretec.databinding.CartPromotionBoxBinding) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[12]
            , (android.support.constraint.Group) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (br.com.miretec.databinding.FidelityViewBinding) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.support.constraint.Guideline) bindings[6]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[26]
            , (br.com.miretec.databinding.RestaurantAlertBoxBinding) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (br.com.miretec.restaurant.view.NoAnimationConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.support.v7.widget.AppCompatImageView) bindings[30]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[20]
            , (android.support.constraint.Group) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (android.support.percent.PercentFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags of the two views without ids that were found by tag during mapping;
        // setRootTag then stores this binding on root so bind on the same view can reuse it.
        this.restaurantDetails.setTag(null);
        this.restaurantDetailsContainer.setTag(null);
        setRootTag(root);
        // Must run last, once every field is set, because it calls invalidateAll on the nested
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with the full-invalidate bit alone, dropping any per-child
                // bits, because the nested bindings are invalidated directly on the next lines.
                mDirtyFlags = 0x8L;
        }
        fidelitySection.invalidateAll();
        restaurantAlertBox.invalidateAll();
        cartPromotions.invalidateAll();
        // A single rebind request for this binding follows after all three children are flagged.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, and the lock is released before the children are asked,
            // so no child call runs while this object is locked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child still pending makes this binding pending too, even when its own word is zero;
        // for example, a fidelity section invalidated on its own reports true here.
        if (fidelitySection.hasPendingBindings()) {
            return true;
        }
        if (restaurantAlertBox.hasPendingBindings()) {
            return true;
        }
        if (cartPromotions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sets the owner on this binding first, then on each included binding, so all four use the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        fidelitySection.setLifecycleOwner(lifecycleOwner);
        restaurantAlertBox.setLifecycleOwner(lifecycleOwner);
        cartPromotions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 is the alert box, 1 the fidelity section and 2 the cart
        // promotions, unlike their include slots 3, 2 and 4. Any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRestaurantAlertBox((br.com.miretec.databinding.RestaurantAlertBoxBinding) object, fieldId);
            case 1 :
                return onChangeFidelitySection((br.com.miretec.databinding.FidelityViewBinding) object, fieldId);
            case 2 :
                return onChangeCartPromotions((br.com.miretec.databinding.CartPromotionBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRestaurantAlertBox(br.com.miretec.databinding.RestaurantAlertBoxBinding RestaurantAlertBox, int fieldId) {
        // Only a change reported for BR._all sets the bit; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == br.com.miretec.BR._all) {
            synchronized(this) {
                    // OR keeps earlier bits: starting from 0x8 after invalidateAll, this gives
                    // 0x9.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFidelitySection(br.com.miretec.databinding.FidelityViewBinding FidelitySection, int fieldId) {
        if (fieldId == br.com.miretec.BR._all) {
            synchronized(this) {
                    // Sets bit 0x2; for example, a word of 0x1 becomes 0x3, with both children
                    // marked.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartPromotions(br.com.miretec.databinding.CartPromotionBoxBinding CartPromotions, int fieldId) {
        if (fieldId == br.com.miretec.BR._all) {
            synchronized(this) {
                    // Bit 0x4 is for cart promotions; returning true tells the caller a rebind is
                    // needed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so anything flagged after this point waits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nested bindings run in the same order they are invalidated: fidelity section, alert box,
        // then cart promotions.
        executeBindingsOn(fidelitySection);
        executeBindingsOn(restaurantAlertBox);
        executeBindingsOn(cartPromotions);
    }
}
