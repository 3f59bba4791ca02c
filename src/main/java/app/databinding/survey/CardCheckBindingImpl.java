/*
 * Binds a card holding a checkbox and a text view, with one variable, title, which becomes the
 * content description of the inner container. setTitle and invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears the flags under the lock,
 * then applies the title if either bit was set.
 */
package app.databinding.survey;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids6.PropertyIds;
import app.resources.ids6.ViewIds2;

public class CardCheckBindingImpl extends CheckableItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a changed title and bit 2 a full invalidation; the initial -1 sets every bit, so
     * the first pass always binds.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the text view and slot 3 the checkbox; the card root is slot 0 and the
        // tagged container slot 1.
        sViewsWithIds.put(ViewIds2.checkView, 2);
        sViewsWithIds.put(ViewIds2.cardCheckView, 3);
    }

    public CardCheckBindingImpl(DataBindingComponent b, View view) {
        this(b, view, ViewDataBinding.mapBindings(b, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            // OR keeps a pending invalidation bit; for example, flags 2 become 3 after a title
            // change.
            this.mDirtyFlags = this.mDirtyFlags | 1;
        }
        notifyPropertyChanged(PropertyIds.title);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 alone, which executeBindings treats like a title
            // change through its mask of 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under one lock means a setTitle that runs while binding sets
            // bit 1 again and causes another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.title;
        // content descriptions are only applied from API level 4 on
        if ((j & 3) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.containerLayout.setContentDescription(str);
        }
    }

    private CardCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes cardView, slot 1 containerLayout, slot 3 the checkbox and slot
        // 2 the text view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (CardView) bindings[0], (AppCompatCheckBox) bindings[3], (TextView) bindings[2]);
        // Both tagged views lose the tags mapBindings used to find them.
        this.containerLayout.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the title id is accepted; the value is cast to String, so a non-String value throws
        // ClassCastException, while null passes through as a null title.
        if (PropertyIds.title == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
