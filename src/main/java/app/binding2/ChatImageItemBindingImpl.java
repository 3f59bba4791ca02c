/*
 * Binds an AgentStateModel message to an image item row, putting the message's received time into
 * the title and its content description onto the root layout. setMessage or setVariable stores the
 * message, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under the lock before pushing the two strings. The image widget is only
 * captured for callers and gets nothing from this class.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.chat.presentation.widget.ChatImageWidget;
import app.res.BR;
import app.res.ChatIds;
import chat.ui.model.StateModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChatImageItemBindingImpl extends ChatImageItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The image widget is found by id in slot 2. The title in slot 1 and the root in slot 0
        // are found by their tags.
        sparseIntArray.put(ChatIds.image_widget, 2);
    }

    public ChatImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private ChatImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ChatImageWidget) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.layout.setTag(null);
        this.titleView.setTag(null);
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
    public void setMessage(StateModel.AgentStateModel message) {
        this.mMessage = message;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String title;
        String contentDescription = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StateModel.AgentStateModel message = this.mMessage;
        // With neither bit set, or with a null message, both strings stay null. So
        // setMessage(null) clears the title and the content description on the next pass.
        if ((dirtyFlags2 & 3) == 0 || message == null) {
            title = null;
        } else {
            title = message.getReceivedTime();
            contentDescription = message.getContentDescription();
        }
        if ((dirtyFlags2 & 3) != 0) {
            // View.setContentDescription exists from API level 4, so older builds skip that call
            // and only set the title.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.layout.setContentDescription(contentDescription);
            }
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.message is accepted. The value is cast, so an object that is not an
        // AgentStateModel throws ClassCastException.
        if (BR.message == variableId) {
            setMessage((StateModel.AgentStateModel) variable);
            return true;
        }
        return false;
    }
}
