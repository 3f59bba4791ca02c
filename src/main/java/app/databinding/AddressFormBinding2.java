/*
 * Binds a screen layout that has no variables of its own. It holds one toolbar include and three
 * option-row includes, and its only work is keeping those four included bindings in step.
 * mapBindings fills an 18-slot array, with slots 0 and 1 for the two containers, 2 to 5 for the
 * includes and 6 to 17 for views with ids. The private constructor passes that array to the
 * superclass, registers each include as a child and calls invalidateAll, so the first pass always
 * runs. After that, changes reported by an include set a bit in mDirtyFlags, and executeBindings
 * clears the bits and runs each include's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ids.BindingFieldIds;
import app.binding.ids.LayoutIds;
import app.binding.ids.ViewIds;

import addressbinding.AddressToolbarLightBinding;

import br.com.miretec.address.internal.databinding.SitimapaAddressProviderFragmentBinding;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.button.ToggleButton;

import com.google.android.material.textfield.TextInputEditText;

public class AddressFormBinding2 extends SitimapaAddressProviderFragmentBinding {

    /**
     * The size, 18, must equal the slot count passed to mapBindings, because include indexes and
     * id indexes both address the same bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true before the first
     * executeBindings. Bits used here: 1, 2, 4 and 8 are raised by the four onChange methods, and
     * 16 by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;

    static {
        // The toolbar include sits inside container slot 0 and is stored at slot 2, which the
        // private constructor casts to AddressToolbarLightBinding.
        sIncludes.setIncludes(0, new String[]{"address_toolbar_light"}, new int[]{2}, new int[]{LayoutIds.address_toolbar_light});
        // the three option rows inside mboundView1 share one layout
        String[] optionLayouts = {"optioned_view", "optioned_view", "optioned_view"};
        // Indexes 3, 4 and 5 become department, city and pathwayType in the constructor,
        // so reordering these moves the rows.
        int[] optionIndexes = {3, 4, 5};
        // setIncludes pairs the names, slot indexes and layout ids by position, so this array must
        // have the same length as optionLayouts and optionIndexes.
        int[] optionLayoutIds = new int[3];
        int optionLayoutId = LayoutIds.optioned_view;
        optionLayoutIds[0] = optionLayoutId;
        optionLayoutIds[1] = optionLayoutId;
        optionLayoutIds[2] = optionLayoutId;
        sIncludes.setIncludes(1, optionLayouts, optionIndexes, optionLayoutIds);
        // These views have ids but no bindings. Each number is the slot the private constructor
        // reads, so slot 12 becomes the TextInputEditText and slot 17 the LoadingButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.form_scroll, 6);
        sViewsWithIds.put(ViewIds.form_fields_container, 7);
        sViewsWithIds.put(ViewIds.first_input, 8);
        sViewsWithIds.put(ViewIds.second_input, 9);
        sViewsWithIds.put(ViewIds.third_input, 10);
        sViewsWithIds.put(ViewIds.input_group_container, 11);
        sViewsWithIds.put(ViewIds.main_input, 12);
        sViewsWithIds.put(ViewIds.toggle_label, 13);
        sViewsWithIds.put(ViewIds.toggle_container, 14);
        sViewsWithIds.put(ViewIds.first_toggle, 15);
        sViewsWithIds.put(ViewIds.second_toggle, 16);
        sViewsWithIds.put(ViewIds.save_button, 17);
    }

    public AddressFormBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 18 slots. The public
        // constructor only forwards that array to the private one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Only the whole-object id BindingFieldIds._all marks the binding dirty. It does so by setting
     * bit 1 under the lock and returning true. Any other field id returns false, and no rebind
     * follows.
     */
    private boolean onChangeFirstOption(InputRowBinding option, int fieldId) {
        if (fieldId == BindingFieldIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 3, the last branch in onFieldChange, and sets bit 8. Other field ids are
     * ignored.
     */
    private boolean onChangeLastOption(InputRowBinding option, int fieldId) {
        if (fieldId == BindingFieldIds._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 2 and sets bit 4. Other field ids are ignored.
     */
    private boolean onChangeMiddleOption(InputRowBinding option, int fieldId) {
        if (fieldId == BindingFieldIds._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1 and sets bit 2. Other field ids are ignored.
     */
    private boolean onChangeToolbar(AddressToolbarLightBinding toolbar, int fieldId) {
        if (fieldId == BindingFieldIds._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the onChange methods and executeBindings use
        // for writing them. The include checks run outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in any include counts as pending for the whole form, so the checks stop
        // at the first include that reports true.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (department.hasPendingBindings()) {
            return true;
        }
        if (city.hasPendingBindings()) {
            return true;
        }
        if (pathwayType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any bits set earlier are replaced by the single
            // invalidate-all bit.
            mDirtyFlags = 16L;
        }
        toolbarInclude.invalidateAll();
        department.invalidateAll();
        city.invalidateAll();
        pathwayType.invalidateAll();
        // The four includes are invalidated before the rebind request, so the next executeBindings
        // pass finds every child dirty.
        requestRebind();
    }

    /**
     * The layout declares no variables, so none is ever set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The dispatch is 0 to the first option, 1 to the toolbar, 2 to the middle option and 3 to
        // the last option. Any other id returns false, which reports that nothing changed.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeLastOption((InputRowBinding) object, fieldId);
                }
                return onChangeMiddleOption((InputRowBinding) object, fieldId);
            }
            return onChangeToolbar((AddressToolbarLightBinding) object, fieldId);
        }
        return onChangeFirstOption((InputRowBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all four includes so that any LiveData they observe follows
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        department.setLifecycleOwner(lifecycleOwner);
        city.setLifecycleOwner(lifecycleOwner);
        pathwayType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run, so a change raised while the includes
            // execute sets a fresh bit instead of being wiped.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(department);
        ViewDataBinding.executeBindingsOn(city);
        ViewDataBinding.executeBindingsOn(pathwayType);
    }

    private AddressFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four onChange handlers. Slots are cast in the
        // superclass parameter order, not in slot order: slot 4 comes first and slot 2, the
        // toolbar, comes last.
        super(bindingComponent, root, 4
            , (InputRowBinding) bindings[4]
            , (TextInputEditText) bindings[12]
            , (LinearLayout) bindings[11]
            , (InputRowBinding) bindings[3]
            , (ToggleButton) bindings[15]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[14]
            , (ToggleButton) bindings[16]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[10]
            , (LinearLayout) bindings[7]
            , (InputRowBinding) bindings[5]
            , (ScrollView) bindings[6]
            , (LoadingButton) bindings[17]
            , (TextInputEditText) bindings[9]
            , (AddressToolbarLightBinding) bindings[2]
            );
        // setContainedBinding makes each include a child of this binding, so rebind requests from
        // the include are handled through this parent.
        setContainedBinding(this.city);
        setContainedBinding(this.department);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags used to find views during mapping are cleared once each container has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.pathwayType);
        setContainedBinding(this.toolbarInclude);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it dereferences the four includes.
        invalidateAll();
    }
}
