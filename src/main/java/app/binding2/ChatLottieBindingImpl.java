/*
 * Captures the Lottie layout's views for ChatLottieBinding and binds no data. The layout has no
 * variables, so the only dirty state is the single bit set by invalidateAll, and executeBindings
 * merely clears it. Its job is to map the five slots of the bindings array onto the inherited
 * fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ChatIds;

import com.airbnb.lottie.LottieAnimationView;

public class ChatLottieBindingImpl extends ChatLottieBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slot 0 is the root LinearLayout. These ids fill slots 1 to 4, and the constructor reads
        // slot 4 as the title, slot 3 as the subtitle and slot 2 as the caption.
        sparseIntArray.put(ChatIds.animation_view, 1);
        viewIdMap.put(ChatIds.caption_view, 2);
        viewIdMap.put(ChatIds.subtitle_view, 3);
        viewIdMap.put(ChatIds.detail_view, 4);
    }

    public ChatLottieBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private ChatLottieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (LottieAnimationView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.layout.setTag(null);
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
            // Bit 1 is the only flag, and hasPendingBindings stays true until the next
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
