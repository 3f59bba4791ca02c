/*
 * Captures the message layout's views for ChatMessageBinding without binding any data. The layout
 * has no variables, so invalidateAll sets the single dirty bit and executeBindings only clears it.
 * The real work is mapping the six-slot bindings array onto the inherited fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.chat.presentation.widget.ChatImageWidget;
import app.res.ChatIds;

public class ChatMessageBindingImpl extends ChatMessageBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The root ConstraintLayout sits in slot 0. These five ids fill slots 1 to 5, which the
        // constructor reads as image widget, secondary image widget, caption, icon and title.
        sparseIntArray.put(ChatIds.chat_image, 1);
        viewIdMap.put(ChatIds.secondary_image, 2);
        viewIdMap.put(ChatIds.caption_text, 3);
        viewIdMap.put(ChatIds.icon_image, 4);
        viewIdMap.put(ChatIds.title_text, 5);
    }

    public ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ChatImageWidget) bindings[1], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[4], (ChatImageWidget) bindings[2], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        // Only the root's tag is cleared, since the five children are located through the id map
        // above.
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
            // A single bit suffices because no variable can change. It keeps hasPendingBindings
            // true until the next pass.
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
