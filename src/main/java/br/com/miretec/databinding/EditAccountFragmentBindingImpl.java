/*
 * Builds the edit account fragment binding from a nine-slot array. Slot 0 is the root
 * RelativeLayout. Slot 1 is a LinearLayout holding six includes: the toolbar in slot 2, then five
 * list items in slots 3 to 7. Slot 8 is the edit container found by id. Invalidation, pending
 * checks, lifecycle owner and execution all pass to the children in the fixed order toolbar, name,
 * document, phone, email, password. onFieldChange maps local field ids 0 to 5 to one child each,
 * and a change on that child's field 0 sets its own bit in the dirty-flag word.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import br.com.miretec.R;

public class EditAccountFragmentBindingImpl extends EditAccountFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the binding array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three arrays are parallel and hang off the view in slot 1. Each layout name pairs
        // with the slot and the resource at the same position, so common_simple_toolbar lands in
        // slot 2 and the five list items in slots 3 to 7.
        sIncludes.setIncludes(1,
            new String[] {"common_simple_toolbar", "edit_account_list_item", "edit_account_list_item", "edit_account_list_item", "edit_account_list_item", "edit_account_list_item"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {br.com.miretec.R.layout.common_simple_toolbar,
                    br.com.miretec.R.layout.edit_account_list_item,
                    br.com.miretec.R.layout.edit_account_list_item,
                    br.com.miretec.R.layout.edit_account_list_item,
                    br.com.miretec.R.layout.edit_account_list_item,
                    br.com.miretec.R.layout.edit_account_list_item});
        sViewsWithIds = new SparseIntArray();
        // edit_container is the only plain view looked up by id, in the last slot.
        sViewsWithIds.put(R.id.edit_container, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public EditAccountFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, the LinearLayout 1, the six includes 2 to 7, the container 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditAccountFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching the six cases in onFieldChange. Slots
        // go to the superclass in parameter order: document 4, editContainer 8, email 6, name 3,
        // password 7, phone 5, toolbar 2.
        super(bindingComponent, root, 6
            , (br.com.miretec.databinding.EditAccountListItemBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (br.com.miretec.databinding.EditAccountListItemBinding) bindings[6]
            , (br.com.miretec.databinding.EditAccountListItemBinding) bindings[3]
            , (br.com.miretec.databinding.EditAccountListItemBinding) bindings[7]
            , (br.com.miretec.databinding.EditAccountListItemBinding) bindings[5]
            , (br.com.miretec.databinding.CommonSimpleToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The LinearLayout in slot 1 holds the includes; its tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs only after all six children and both layouts are assigned, since invalidateAll
        // touches each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the bit no child owns, so a full invalidation is recorded apart
                // from any child's change.
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated as well, so all seven bindings rebind on the next pass.
        toolbar.invalidateAll();
        name.invalidateAll();
        document.invalidateAll();
        phone.invalidateAll();
        email.invalidateAll();
        password.invalidateAll();
        // A single request covers the children too, since each is contained by this binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags or any child's are set. Checks stop at the first true
        // result, starting with the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (name.hasPendingBindings()) {
            return true;
        }
        if (document.hasPendingBindings()) {
            return true;
        }
        if (phone.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (password.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the six children the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        name.setLifecycleOwner(lifecycleOwner);
        document.setLifecycleOwner(lifecycleOwner);
        phone.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        password.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 phone, 1 email, 2 password, 3 document, 4 toolbar, 5
        // name. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePhone((br.com.miretec.databinding.EditAccountListItemBinding) object, fieldId);
            case 1 :
                return onChangeEmail((br.com.miretec.databinding.EditAccountListItemBinding) object, fieldId);
            case 2 :
                return onChangePassword((br.com.miretec.databinding.EditAccountListItemBinding) object, fieldId);
            case 3 :
                return onChangeDocument((br.com.miretec.databinding.EditAccountListItemBinding) object, fieldId);
            case 4 :
                return onChangeToolbar((br.com.miretec.databinding.CommonSimpleToolbarBinding) object, fieldId);
            case 5 :
                return onChangeName((br.com.miretec.databinding.EditAccountListItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. For example, fieldId 0 ORs 0x1 into the flags and returns
     * true; any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangePhone(br.com.miretec.databinding.EditAccountListItemBinding Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as phone, with bit 0x2.
     */
    private boolean onChangeEmail(br.com.miretec.databinding.EditAccountListItemBinding Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4.
     */
    private boolean onChangePassword(br.com.miretec.databinding.EditAccountListItemBinding Password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8.
     */
    private boolean onChangeDocument(br.com.miretec.databinding.EditAccountListItemBinding Document, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Toolbar owns bit 0x10, flag 4.
     */
    private boolean onChangeToolbar(br.com.miretec.databinding.CommonSimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Name owns bit 0x20, flag 5.
     */
    private boolean onChangeName(br.com.miretec.databinding.EditAccountListItemBinding Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock before any child runs, so a change that
        // arrives during the children's pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same order that invalidateAll uses.
        executeBindingsOn(toolbar);
        executeBindingsOn(name);
        executeBindingsOn(document);
        executeBindingsOn(phone);
        executeBindingsOn(email);
        executeBindingsOn(password);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Phone
        flag 1 (0x2L): Email
        flag 2 (0x4L): Password
        flag 3 (0x8L): Document
        flag 4 (0x10L): Toolbar
        flag 5 (0x20L): Name
        flag 6 (0x40L): null
    flag mapping end*/
}
