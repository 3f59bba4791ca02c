/*
 * Binds the secret_screen_fragment layout, whose content LinearLayout includes a toolbar and six
 * list rows, and keeps those seven child bindings in step with this one. The constructor maps a
 * ten-slot array, reserves seven local field ids and marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all seven children.
 * onFieldChange turns a whole-object change in a child into one bit of mDirtyFlags. The layout
 * declares no variables, so a binding pass only clears this binding's flags and runs each child's
 * pending bindings.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import br.com.miretec.BR;

public class SecretScreenFragmentBindingImpl extends SecretScreenFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the ScrollView root, 1 the content LinearLayout, 2 to 8 the included
        // layouts and 9 copyAll.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Registers the includes inside slot 1; the name, slot and layout id arrays are parallel,
        // so entry i of each describes the same include, for example common_simple_toolbar in slot
        // 2 and the first list row in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_simple_toolbar", "secret_screen_list_item", "secret_screen_list_item", "secret_screen_list_item", "secret_screen_list_item", "secret_screen_list_item", "secret_screen_list_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {br.com.miretec.R.layout.common_simple_toolbar,
                    br.com.miretec.R.layout.secret_screen_list_item,
                    br.com.miretec.R.layout.secret_screen_list_item,
                    br.com.miretec.R.layout.secret_screen_list_item,
                    br.com.miretec.R.layout.secret_screen_list_item,
                    br.com.miretec.R.layout.secret_screen_list_item,
                    br.com.miretec.R.layout.secret_screen_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // copy_all is the only plain view needing a slot; it takes 9, after the seven include
        // slots.
        sViewsWithIds.put(br.com.miretec.R.id.copy_all, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public SecretScreenFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SecretScreenFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves one local field id per child binding, matching ids 0 to 6 in
        // onFieldChange. Slots follow include order, so deviceId comes from slot 3, userId 4,
        // cloudId 5, sessionId 6, sessionStartedAt 7 and vendorId 8.
        super(bindingComponent, root, 7
            , (br.com.miretec.databinding.SecretScreenListItemBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (br.com.miretec.databinding.SecretScreenListItemBinding) bindings[3]
            , (br.com.miretec.databinding.SecretScreenListItemBinding) bindings[6]
            , (br.com.miretec.databinding.SecretScreenListItemBinding) bindings[7]
            , (br.com.miretec.databinding.CommonSimpleToolbarBinding) bindings[2]
            , (br.com.miretec.databinding.SecretScreenListItemBinding) bindings[4]
            , (br.com.miretec.databinding.SecretScreenListItemBinding) bindings[8]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, one above the seven per-child bits listed at the end of the
                // class, so a full invalidation stays apart from a change in any single child.
                mDirtyFlags = 0x80L;
        }
        // Invalidating the children too makes a full refresh reach the views inside every include,
        // not only this binding's own flags.
        toolbar.invalidateAll();
        deviceId.invalidateAll();
        userId.invalidateAll();
        cloudId.invalidateAll();
        sessionId.invalidateAll();
        sessionStartedAt.invalidateAll();
        vendorId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending child counts as pending for the whole screen; the checks stop at the first
        // child that reports true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (deviceId.hasPendingBindings()) {
            return true;
        }
        if (userId.hasPendingBindings()) {
            return true;
        }
        if (cloudId.hasPendingBindings()) {
            return true;
        }
        if (sessionId.hasPendingBindings()) {
            return true;
        }
        if (sessionStartedAt.hasPendingBindings()) {
            return true;
        }
        if (vendorId.hasPendingBindings()) {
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
        // Passing the owner to each child lets the bindings inside the includes follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        deviceId.setLifecycleOwner(lifecycleOwner);
        userId.setLifecycleOwner(lifecycleOwner);
        cloudId.setLifecycleOwner(lifecycleOwner);
        sessionId.setLifecycleOwner(lifecycleOwner);
        sessionStartedAt.setLifecycleOwner(lifecycleOwner);
        vendorId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child by its id from 0 to 6, which follows neither field nor slot
        // order: 0 is sessionId and 4 the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeSessionId((br.com.miretec.databinding.SecretScreenListItemBinding) object, fieldId);
            case 1 :
                return onChangeDeviceId((br.com.miretec.databinding.SecretScreenListItemBinding) object, fieldId);
            case 2 :
                return onChangeVendorId((br.com.miretec.databinding.SecretScreenListItemBinding) object, fieldId);
            case 3 :
                return onChangeCloudId((br.com.miretec.databinding.SecretScreenListItemBinding) object, fieldId);
            case 4 :
                return onChangeToolbar((br.com.miretec.databinding.CommonSimpleToolbarBinding) object, fieldId);
            case 5 :
                return onChangeUserId((br.com.miretec.databinding.SecretScreenListItemBinding) object, fieldId);
            case 6 :
                return onChangeSessionStartedAt((br.com.miretec.databinding.SecretScreenListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSessionId(br.com.miretec.databinding.SecretScreenListItemBinding SessionId, int fieldId) {
        // Only a change to the whole child object, reported as BR._all, counts; any other field id
        // returns false, so no rebind is scheduled. For example, whole changes to sessionId and
        // then toolbar leave mDirtyFlags at 0x1 | 0x10 = 0x11.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceId(br.com.miretec.databinding.SecretScreenListItemBinding DeviceId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVendorId(br.com.miretec.databinding.SecretScreenListItemBinding VendorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloudId(br.com.miretec.databinding.SecretScreenListItemBinding CloudId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.CommonSimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserId(br.com.miretec.databinding.SecretScreenListItemBinding UserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSessionStartedAt(br.com.miretec.databinding.SecretScreenListItemBinding SessionStartedAt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a change arriving during this pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, in the same child
        // order used by invalidateAll.
        executeBindingsOn(toolbar);
        executeBindingsOn(deviceId);
        executeBindingsOn(userId);
        executeBindingsOn(cloudId);
        executeBindingsOn(sessionId);
        executeBindingsOn(sessionStartedAt);
        executeBindingsOn(vendorId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionId
        flag 1 (0x2L): deviceId
        flag 2 (0x4L): vendorId
        flag 3 (0x8L): cloudId
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): userId
        flag 6 (0x40L): sessionStartedAt
    flag mapping end*/
}
