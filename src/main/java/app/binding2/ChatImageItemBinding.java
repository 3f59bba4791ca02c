/*
 * Declares the abstract binding for an agent image message: a ConstraintLayout holding an image
 * widget and a title. It also holds the AgentStateModel message that subclasses bind through
 * setMessage and callers read back with getMessage.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.chat.presentation.widget.ChatImageWidget;
import chat.ui.model.StateModel;

public abstract class ChatImageItemBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final ChatImageWidget imageWidget;
    public final TextView titleView;

    /**
     * Holds the last message passed to setMessage, which may be null.
     */
    protected StateModel.AgentStateModel mMessage;

    public abstract void setMessage(StateModel.AgentStateModel message);

    public StateModel.AgentStateModel getMessage() {
        return mMessage;
    }

    protected ChatImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, ChatImageWidget imageWidget, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.imageWidget = imageWidget;
        this.titleView = titleView;
    }
}
