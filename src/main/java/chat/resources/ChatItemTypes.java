package chat.resources;

import app.res.LayoutRes;

/**
 * The chat list's view types that are layout ids, as chat.ui.ChatViewTypeMapper hands them out;
 * the other types are the plain numbers 0 to 9.
 */
public final class ChatItemTypes {
    public static final int USER_IMAGE = LayoutRes.userImageMessage;
    public static final int AGENT_IMAGE = LayoutRes.agentImageMessage;
    public static final int CHAT_VIEW_LINK = LayoutRes.userAlbum;
    public static final int CAROUSEL = LayoutRes.safetyMessage;

    private ChatItemTypes() {
    }
}
