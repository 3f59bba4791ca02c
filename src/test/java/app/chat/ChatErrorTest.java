package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.Test;

import address3.SessionRepository2;
import app.factory2.SendBirdErrorMapper;
import app.res.ResourceIdsMain;
import app.result2.Result2;
import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper;
import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper_Factory;
import br.com.miretec.chat.domain.model.ChatError;
import chat.errors.ChatErrorMapperKt;
import chat.model.ChatException;
import chat.model.ChatNetworkException;
import chat.model.ChatRequestException;
import com.sendbird.android.SendBirdException;

/** Rules of chat errors: what a failed chat call shows the user, from the chat SDK's error code to the message. */
public class ChatErrorTest {

    private final SendBirdErrorMapper sdkErrors = new SendBirdErrorMapper();

    private static ExceptionToErrorResultMapper results(boolean loggedIn) {
        return ExceptionToErrorResultMapper_Factory.newInstance((SessionRepository2) Proxy.newProxyInstance(
                ChatErrorTest.class.getClassLoader(), new Class<?>[] {SessionRepository2.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? loggedIn : null));
    }

    private ChatError shown(Exception failure, boolean loggedIn) {
        Result2.Failure<ChatError> result = results(loggedIn).mapFrom(sdkErrors.toDomainError(failure));
        return result.getValue();
    }

    @Test
    public void aLostConnectionShowsTheConnectionMessage() {
        ChatError error = shown(new SendBirdException("timeout", 800120), true);
        assertEquals(new ChatError.Network("SendBird Api Error - Code: 800120 Message: timeout", true), error);
        assertEquals(ResourceIdsMain.connectionErrorMessage, ChatErrorMapperKt.toErrorMessage(error));
        assertTrue(((ChatError.Network) shown(new SendBirdException("ack", 800121), true)).isConnectionError());
    }

    @Test
    public void aRejectedTokenABlockedWordAndOtherFailuresGetTheGenericMessage() {
        ChatException rejected = sdkErrors.toDomainError(new SendBirdException("bad token", 400302));
        assertTrue(rejected instanceof ChatRequestException);
        assertTrue(sdkErrors.toDomainError(new SendBirdException("rude", 900060)) instanceof ChatNetworkException);
        assertSame(ChatException.class, sdkErrors.toDomainError(new SendBirdException("x", 400100)).getClass());

        ChatError blocked = shown(new SendBirdException("rude", 900060), true);
        assertEquals(new ChatError.Network("SendBird Api Error - Code: 900060 Message: rude", false), blocked);
        assertEquals(ResourceIdsMain.defaultErrorMessage, ChatErrorMapperKt.toErrorMessage(blocked));
        assertEquals(new ChatError.Network("SendBird Api Error boom", false),
                shown(new IllegalStateException("boom"), true));
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInWhateverTheFailure() {
        assertSame(ChatError.UserNotLogged.INSTANCE, shown(new SendBirdException("timeout", 800120), false));
        assertEquals(ResourceIdsMain.defaultErrorMessage,
                ChatErrorMapperKt.toErrorMessage(ChatError.UserNotLogged.INSTANCE));
    }
}
