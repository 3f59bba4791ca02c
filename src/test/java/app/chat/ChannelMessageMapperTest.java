package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

import app.factory2.MessageStatusMapper;
import app.loader.di.AdminMessageMapper;
import app.loader.di.ChannelMessageMapper;
import app.loader.di.FileMessageMapper;
import app.loader.di.UserMessageMapper;
import chat.model.ChannelMessageModel;
import chat.model.MessageStatus;
import chat.model.MessageType;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.BaseMessage.SendingStatus;
import com.sendbird.android.FileMessage;
import com.sendbird.android.UserMessage;

/** A chat's messages read from the chat service by their kind: text, image or warning, with their sending status. */
public class ChannelMessageMapperTest {

    private final ChannelMessageMapper mapper = new ChannelMessageMapper(new UserMessageMapper(new MessageStatusMapper()),
            new FileMessageMapper(new MessageStatusMapper()), new AdminMessageMapper(new MessageStatusMapper()));

    @Test
    public void eachKindOfMessageBecomesItsModelAndAnUnknownKindIsDropped() {
        assertEquals(new ChannelMessageModel("5", "chat-1", "user-1", new Date(1000), new Date(2000), "hi", null,
                MessageType.TEXT, null, null, MessageStatus.SENDING),
                mapper.map(new UserMessage("hi", 5, "r", "chat-1", 1000, 2000, SendingStatus.PENDING, "user-1")));
        ChannelMessageModel image = mapper.map(new FileMessage("https://files/p.jpg", "p.jpg", 6, "r", "chat-1", 1000, 2000,
                SendingStatus.SUCCEEDED, "user-1"));
        assertEquals(MessageType.IMAGE, image.getType());
        assertEquals("", image.getContent());
        assertEquals("https://files/p.jpg", image.getMediaUrl());
        assertEquals(MessageStatus.SENT, image.getStatus());
        ChannelMessageModel warning = mapper.map(new AdminMessage("closed", 7, "r", "chat-1", 1000, 2000, SendingStatus.NONE, "admin"));
        assertEquals(MessageType.WARNING, warning.getType());
        assertEquals("closed", warning.getContent());
        assertNull(mapper.map(new BaseMessage() {}));
    }

    @Test
    public void aFailedOrCanceledSendIsShownAsFailed() {
        assertEquals(MessageStatus.FAILED, mapper.map(new UserMessage("a", 1, "r", "c", 0, 0, SendingStatus.FAILED, "u")).getStatus());
        assertEquals(MessageStatus.FAILED, mapper.map(new UserMessage("a", 1, "r", "c", 0, 0, SendingStatus.CANCELED, "u")).getStatus());
    }
}
