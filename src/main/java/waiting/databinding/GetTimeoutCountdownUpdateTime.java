/*
 * Binds one icon and one text into a three-view LinearLayout layout as a concrete
 * WaitingIconBinding. setIcon and setText store the value in the inherited fields, mark a dirty
 * bit and request a rebind. executeBindings then swaps the bits out under the lock and pushes only
 * the changed values into their views. No observable fields are tracked, so changes arrive only
 * through the setters or setVariable.
 */
package waiting.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.BindingVariables;

public class GetTimeoutCountdownUpdateTime extends WaitingIconBinding {

    /**
     * Both tables are null because the layout has no includes and no views looked up by id, so
     * mapBindings finds the three views by their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    private final LinearLayout root;
    private final ImageView iconView;
    private final TextView textView;

    public GetTimeoutCountdownUpdateTime(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GetTimeoutCountdownUpdateTime(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.root.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills both views even if no setter was
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for text, 0x2 for icon and 0x4 for a full refresh; assigning
                // instead of OR-ing works because 0x4 alone matches both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BindingVariables.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than icon or text, so the caller can tell that the
            // variable does not belong to this layout.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.icon);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        Drawable icon = mIcon;

        // 0x6 means icon or full refresh and 0x5 means text or full refresh; after only setText,
        // dirtyFlags is 0x1, so only the text view is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
