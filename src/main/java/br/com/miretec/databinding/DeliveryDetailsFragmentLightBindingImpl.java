/*
 * Builds the concrete binding for delivery_details_fragment_light. It finds every id'd view and
 * the included toolbar in one pass, hands them to the abstract parent's constructor, and tracks
 * pending work in the mDirtyFlags bit word. The layout declares no variables, so a rebind only
 * runs the toolbar's own bindings, and the toolbar binding is the one observed object.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the toolbar so the
 * included layout stays in step with this one. mDirtyFlags is touched only inside
 * synchronized(this) after construction.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.KebabRadioButton;
import br.com.miretec.toolkit.view.LoadingButton;
import br.com.miretec.toolkit.view.LoadingView;

public class DeliveryDetailsFragmentLightBindingImpl extends DeliveryDetailsFragmentLightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 38 is the total number of binding slots: index 0 for the root container, 1 for the
        // included toolbar, and 2 to 37 for the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Declares one include inside the view at slot 0: the layout named address_toolbar_light
        // gets slot 1, so its binding lands in bindings[1].
        sIncludes.setIncludes(0,new String[] {"address_toolbar_light"},new int[] {1},new int[] {R.layout.address_toolbar_light});

        // Maps each view id to its slot. mapBindings walks the hierarchy once and stores each
        // match there, and the casts in the private constructor read from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 2);
        sViewsWithIds.put(R.id.frame_container, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.no_location_content, 5);
        sViewsWithIds.put(R.id.no_location_image, 6);
        sViewsWithIds.put(R.id.no_location_text, 7);
        sViewsWithIds.put(R.id.no_location_separator, 8);
        sViewsWithIds.put(R.id.no_location_space, 9);
        sViewsWithIds.put(R.id.when_content, 10);
        sViewsWithIds.put(R.id.when_title, 11);
        sViewsWithIds.put(R.id.when_top_separator, 12);
        sViewsWithIds.put(R.id.when_row, 13);
        sViewsWithIds.put(R.id.delivery_time_icon, 14);
        sViewsWithIds.put(R.id.delivery_title, 15);
        sViewsWithIds.put(R.id.delivery_time, 16);
        sViewsWithIds.put(R.id.change_action, 17);
        sViewsWithIds.put(R.id.when_bottom_separator, 18);
        sViewsWithIds.put(R.id.where_content_header, 19);
        sViewsWithIds.put(R.id.where_title, 20);
        sViewsWithIds.put(R.id.kebab, 21);
        sViewsWithIds.put(R.id.where_separator, 22);
        sViewsWithIds.put(R.id.location_button, 23);
        sViewsWithIds.put(R.id.logged_buttons, 24);
        sViewsWithIds.put(R.id.history_list_container, 25);
        sViewsWithIds.put(R.id.home_address_button, 26);
        sViewsWithIds.put(R.id.work_address_button, 27);
        sViewsWithIds.put(R.id.history_list, 28);
        sViewsWithIds.put(R.id.login_button, 29);
        sViewsWithIds.put(R.id.search_address_button, 30);
        sViewsWithIds.put(R.id.loading, 31);
        sViewsWithIds.put(R.id.empty_state, 32);
        sViewsWithIds.put(R.id.try_again_button, 33);
        sViewsWithIds.put(R.id.full_screen_loading, 34);
        sViewsWithIds.put(R.id.action_button_container, 35);
        sViewsWithIds.put(R.id.continue_divider, 36);
        sViewsWithIds.put(R.id.continue_button, 37);
    }

    /**
     * Bit 0x1 marks a change reported by the toolbar binding, and bit 0x2 marks a full
     * invalidation. The start value -1 sets every bit until the constructor's invalidateAll
     * replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public DeliveryDetailsFragmentLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be located before the parent constructor runs, so the array is built here
        // and passed along through this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DeliveryDetailsFragmentLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and slot 0 watches the toolbar binding, matching the
        // case in onFieldChange. Each cast must match the view type stored at that index. For
        // example, index 35 is action_button_container, a FrameLayout, which becomes the first
        // view argument.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[35]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (LoadingButton) bindings[37]
            , (View) bindings[36]
            , (TextView) bindings[16]
            , (AppCompatImageView) bindings[14]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[32]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[34]
            , (RecyclerView) bindings[28]
            , (Group) bindings[25]
            , (KebabRadioButton) bindings[26]
            , (AppCompatImageView) bindings[21]
            , (LoadingView) bindings[31]
            , (KebabRadioButton) bindings[23]
            , (Group) bindings[24]
            , (KebabRadioButton) bindings[29]
            , (NestedScrollView) bindings[2]
            , (Group) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (View) bindings[8]
            , (Space) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[30]
            , (AddressToolbarLightBinding) bindings[1]
            , (TextView) bindings[33]
            , (View) bindings[18]
            , (Group) bindings[10]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[11]
            , (View) bindings[12]
            , (Group) bindings[19]
            , (View) bindings[22]
            , (TextView) bindings[20]
            , (KebabRadioButton) bindings[27]
            );
        // Clears the tag the library used to find the root container, freeing it for app use.
        // setRootTag then attaches this binding to the root so it can be retrieved from that view.
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. The toolbar is then invalidated too,
                // because this binding's executeBindings is what runs the toolbar's.
                mDirtyFlags = 2;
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
        // Work is pending if either this binding has a dirty bit or the toolbar has pending work
        // of its own; one is enough.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings observe against one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the only one allowed by the count of 1. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((AddressToolbarLightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AddressToolbarLightBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object rather than one property. It sets
            // bit 0x1 and returns true so a rebind follows. Other ids report no change.
            case 0: {
                synchronized(this) {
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
        // The flags are read and cleared under one lock, so a change arriving during the rebind
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the toolbar's pending bindings is the only work here, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
