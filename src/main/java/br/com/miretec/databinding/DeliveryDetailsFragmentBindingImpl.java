/*
 * Concrete binding for the delivery details layout: a static table maps 36 view ids to slots 2 to
 * 37, with slot 0 for the root and slot 1 for the included toolbar. mapBindings fills a 38-element
 * array that the constructor casts into the parent's fields. The layout has no variables of its
 * own, so the dirty bits track only invalidation and changes reported by the toolbar binding.
 * Invalidation, pending-binding checks, the lifecycle owner and binding execution are each
 * forwarded to the toolbar as well. Access to the flag field is synchronized on this binding.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DeliveryDetailsFragmentBindingImpl extends DeliveryDetailsFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 38 slots. The include at index 0 means the root view contains an include
        // tagged address_toolbar_light, whose binding goes to slot 1 with the
        // address_toolbar_light layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"address_toolbar_light"},
            new int[] {1},
            new int[] {br.com.miretec.R.layout.address_toolbar_light});
        // Slot numbers run from 2 to 37 because the root and the include take 0 and 1; 36 ids plus
        // those two give the 38 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.miretec.R.id.nested_scroll_view, 2);
        sViewsWithIds.put(br.com.miretec.R.id.frame_container, 3);
        sViewsWithIds.put(br.com.miretec.R.id.content, 4);
        sViewsWithIds.put(br.com.miretec.R.id.no_location_content, 5);
        sViewsWithIds.put(br.com.miretec.R.id.no_location_image, 6);
        sViewsWithIds.put(br.com.miretec.R.id.no_location_text, 7);
        sViewsWithIds.put(br.com.miretec.R.id.no_location_separator, 8);
        sViewsWithIds.put(br.com.miretec.R.id.no_location_space, 9);
        sViewsWithIds.put(br.com.miretec.R.id.when_content, 10);
        sViewsWithIds.put(br.com.miretec.R.id.when_title, 11);
        sViewsWithIds.put(br.com.miretec.R.id.when_top_separator, 12);
        sViewsWithIds.put(br.com.miretec.R.id.when_row, 13);
        sViewsWithIds.put(br.com.miretec.R.id.delivery_time_icon, 14);
        sViewsWithIds.put(br.com.miretec.R.id.delivery_title, 15);
        sViewsWithIds.put(br.com.miretec.R.id.delivery_time, 16);
        sViewsWithIds.put(br.com.miretec.R.id.change_action, 17);
        sViewsWithIds.put(br.com.miretec.R.id.when_bottom_separator, 18);
        sViewsWithIds.put(br.com.miretec.R.id.where_content_header, 19);
        sViewsWithIds.put(br.com.miretec.R.id.where_title, 20);
        sViewsWithIds.put(br.com.miretec.R.id.kebab, 21);
        sViewsWithIds.put(br.com.miretec.R.id.where_separator, 22);
        sViewsWithIds.put(br.com.miretec.R.id.location_button, 23);
        sViewsWithIds.put(br.com.miretec.R.id.logged_buttons, 24);
        sViewsWithIds.put(br.com.miretec.R.id.history_list_container, 25);
        sViewsWithIds.put(br.com.miretec.R.id.home_address_button, 26);
        sViewsWithIds.put(br.com.miretec.R.id.work_address_button, 27);
        sViewsWithIds.put(br.com.miretec.R.id.history_list, 28);
        sViewsWithIds.put(br.com.miretec.R.id.login_button, 29);
        sViewsWithIds.put(br.com.miretec.R.id.search_address_button, 30);
        // These two ids come from a different package's R class. mapBindings matches by id value,
        // so the views must carry exactly these ids in the layout.
        sViewsWithIds.put(comeya.android.R.id.loading, 31);
        sViewsWithIds.put(comeya.android.R.id.empty_state, 32);
        sViewsWithIds.put(br.com.miretec.R.id.try_again_button, 33);
        sViewsWithIds.put(br.com.miretec.R.id.full_screen_loading, 34);
        sViewsWithIds.put(br.com.miretec.R.id.action_button_container, 35);
        sViewsWithIds.put(br.com.miretec.R.id.continue_divider, 36);
        sViewsWithIds.put(br.com.miretec.R.id.continue_button, 37);
    }

    public DeliveryDetailsFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the array indexed by slot; the
        // private constructor then only casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DeliveryDetailsFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and onFieldChange treats localFieldId 0 as the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[37]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.support.v7.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[34]
            , (android.support.v7.widget.RecyclerView) bindings[28]
            , (android.support.constraint.Group) bindings[25]
            , (br.com.miretec.toolkit.view.KebabRadioButton) bindings[26]
            , (android.support.v7.widget.AppCompatImageView) bindings[21]
            , (br.com.miretec.toolkit.view.LoadingView) bindings[31]
            , (br.com.miretec.toolkit.view.KebabRadioButton) bindings[23]
            , (android.support.constraint.Group) bindings[24]
            , (br.com.miretec.toolkit.view.KebabRadioButton) bindings[29]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            , (android.support.constraint.Group) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (br.com.miretec.databinding.AddressToolbarLightBinding) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[18]
            , (android.support.constraint.Group) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.support.constraint.Group) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (br.com.miretec.toolkit.view.KebabRadioButton) bindings[27]
            );
        // Clears the tag mapBindings used on the root, then stores this binding on it and
        // schedules the first pass.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x2 replaces any pending 0x1 from the toolbar;
                // the toolbar is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, so a caller checking this
        // binding sees both.
        if (toolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on ties the toolbar's lifecycle-aware bindings to the same owner as
        // this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is known; any other id leaves the flags alone and returns false,
        // meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((br.com.miretec.databinding.AddressToolbarLightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.AddressToolbarLightBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // any change of the included toolbar binding
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a toolbar change, and returning true tells the caller a
                        // rebind is needed; any other fieldId is ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass, whatever the flags held.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
