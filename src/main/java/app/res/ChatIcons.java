package app.res;

import br.com.miretec.R;

/**
 * The chat screens' icons and art under the names the views and dialogs use.
 */
public final class ChatIcons {
    private ChatIcons() {
    }

    public static final int avatarPlaceholder = R.drawable.chat_ic_avatar_placeholder;
    public static final int back = R.drawable.chat_ic_back;
    public static final int dialogSubtitleColor = R.color.chat_dialog_subtitle;
    public static final int driverIcon = R.drawable.chat_ic_driver;
    public static final int goBackDialogIcon = R.drawable.chat_ic_go_back_dialog;
    public static final int headerImage = R.drawable.chat_ic_header_image;
    public static final int ic_error_illustration = R.drawable.chat_ic_error_illustration;
    public static final int loadingErrorIcon = R.drawable.chat_ic_loading_error;
    public static final int loadingIcon = R.drawable.chat_ic_loading;
    public static final int merchantIcon = R.drawable.chat_ic_merchant;
    public static final int summaryIcon = R.drawable.chat_ic_summary;
    public static final int systemIcon = R.drawable.chat_ic_system;
}
