/*
 * Binds the alert banner. Each of the three setters stores its value, marks its own dirty bit and
 * requests a rebind; executeBindings then pushes only the changed values to the views. Text goes
 * to the label and, when the SDK check passes, to the root's content description. Count is handed
 * to ImageLoader.setImageRes for the icon, and enabled drives ViewExtensionsKt.setVisible on the
 * root layout.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BR;
import app.resources.R;

public class AlertBannerBinding extends AlertBannerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card is looked up by id, at index 3. The root, icon and label fill indices 0 to
        // 2, so mapBindings needs a count of 4.
        sViewsWithIds.put(R.id.alert_banner_card, 3);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public AlertBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AlertBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is tracked and onFieldChange has no
        // cases and returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone stands for everything. Every mask in executeBindings includes it, so
            // all three views are bound on the next pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.count == variableId) {
            setCount((Integer) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        java.lang.String text = this.text;
        java.lang.Boolean enabled = this.enabled;
        java.lang.Integer count = this.count;


        // Example: setText then setEnabled leave dirtyFlags at 0x3. 0x3 & 0x9 is 0x1 and 0x3 & 0xa
        // is 0x2, so the label and visibility are rebound, while 0x3 & 0xc is 0 and the icon is
        // left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            // The content description is set only when getBuildSdkInt() reports 4 or higher; the
            // label text below is set regardless.
            if (getBuildSdkInt() >= 4) {

                this.rootLayout.setContentDescription(text);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            image.ImageLoader.setImageRes(this.icon, count);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            app.designsystem.binding.ViewExtensionsKt.setVisible(this.rootLayout, enabled);
        }
    }

    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): enabled
        flag 2 (0x4L): count
        flag 3 (0x8L): null
    flag mapping end*/
}
