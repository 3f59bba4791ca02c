package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * View binding for one chat row of the inbox (chat_inbox_item): the chat's name, its kind, the
 * time of the last message, the last message and the unread badge.
 */
public final class ChatInboxItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView secondaryLabel;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final TextView lastMessage;

    @NonNull
    public final TextView badge;

    private ChatInboxItemBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitle,
        @NonNull TextView secondaryLabel, @NonNull TextView subtitleLabel,
        @NonNull TextView lastMessage, @NonNull TextView badge) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.secondaryLabel = secondaryLabel;
        this.subtitleLabel = subtitleLabel;
        this.lastMessage = lastMessage;
        this.badge = badge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInboxItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_inbox_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInboxItemBinding bind(@NonNull View rootView) {
        return new ChatInboxItemBinding((LinearLayout) rootView,
            rootView.findViewById(R.id.subtitle),
            rootView.findViewById(R.id.secondary_label),
            rootView.findViewById(R.id.subtitle_label),
            rootView.findViewById(R.id.last_message),
            rootView.findViewById(R.id.badge));
    }
}
