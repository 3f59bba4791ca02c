/*
 * Declares an abstract data-binding class for a chat message row that exposes six views of its
 * layout as public final fields, so callers reach them without lookups by id; a concrete subclass
 * supplies the views through the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.chat.presentation.widget.ChatImageWidget;

public abstract class ChatMessageBinding2
        extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ChatImageWidget imageWidget;
    public final AppCompatImageView avatarImage;
    public final TextView timeText;
    public final Guideline guideline;
    public final Barrier barrier;

    /**
     * Hands bindingComponent, root and localFieldCount unchanged to ViewDataBinding, then stores
     * each view exactly as given, with no null checks.
     */
    protected ChatMessageBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, ChatImageWidget chatImageWidget, AppCompatImageView appCompatImageView, TextView textView, Guideline guideline, Barrier barrier2) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = constraintLayout;
        this.imageWidget = chatImageWidget;
        this.avatarImage = appCompatImageView;
        this.timeText = textView;
        this.guideline = guideline;
        this.barrier = barrier2;
    }
}
