/*
 * Binds a LinearLayout root and three child views, found by id, to one Boolean variable that
 * drives the root's visibility. setVisible or setVariable stores the value, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and pushes the
 * stored value to the root. Bit 1 means the variable changed and bit 2 means everything is
 * invalid.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.ChatIds;
import app.designsystem.binding.ViewExtensionsKt;

public class ChatAvatarBindingImpl extends ChatAvatarBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final LinearLayout layout;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slot 0 of the bindings array is the root, and these ids fill slots 1 to 3, which the
        // constructor reads as avatar, subtitle and name.
        sparseIntArray.put(ChatIds.avatar_image, 1);
        viewIdMap.put(ChatIds.subtitle_text, 2);
        viewIdMap.put(ChatIds.name_text, 3);
    }

    public ChatAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private ChatAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // invalidateAll below replaces this -1 at once, leaving only bit 2 set so the first pass
        // binds everything.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.layout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVisible(Boolean avatar) {
        this.mAvatar = avatar;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean avatar2 = this.mAvatar;
        // Mask 3 covers both bits. After setVisible(false) the flags are 1, and 1 & 3 is nonzero,
        // so the root's visibility is set from false. With no change the flags are 0 and nothing
        // is touched.
        if ((dirtyFlags2 & 3) != 0) {
            ViewExtensionsKt.setVisible(this.layout, avatar2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
            return true;
        }
        return false;
    }
}
