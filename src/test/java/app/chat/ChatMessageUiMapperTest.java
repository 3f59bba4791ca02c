package app.chat;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

import app.chat.mapper.ChatMessageUiMapper;
import br.com.miretec.chat.domain.model.ChatMessage;
import chat.ui.model.ChatViewItem;

/** The chat screen shows the user's messages on one side and the agent's on the other. */
public class ChatMessageUiMapperTest {

    private static ChatMessage.TextMessage text(boolean fromUser) {
        return new ChatMessage.TextMessage("1", new Date(0L), fromUser, false, false, "hi", "hi", true);
    }

    @Test
    public void textGoesToTheUserOrTheAgentSideAndSystemMessagesStandApart() {
        ChatMessageUiMapper mapper = new ChatMessageUiMapper();
        ChatMessage.SystemMessage system = new ChatMessage.SystemMessage("2", new Date(0L), "closed", "Chat");

        assertEquals(new ChatViewItem.UserMessageViewItem(text(true)), mapper.mapFrom(text(true)));
        assertEquals(new ChatViewItem.AgentMessageViewItem(text(false)), mapper.mapFrom(text(false)));
        assertEquals(new ChatViewItem.SystemMessageViewItem(system), mapper.mapFrom(system));
    }
}
