// Stand-in for SendBird SDK v3 (com.sendbird.android): not served on Maven Central and needs the
// SendBird servers. Part of an in-memory chat service (see InMemoryServer).
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A channel: its URL, cover and stored messages (oldest first). */
public abstract class BaseChannel {

    public enum MessageTypeFilter { ALL, USER, FILE, ADMIN }

    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> list, SendBirdException e);
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage userMessage, SendBirdException e);
    }

    private final String url;
    private final String coverUrl;
    final List<BaseMessage> messages = new ArrayList<>();

    BaseChannel(String url, String coverUrl) {
        this.url = url;
        this.coverUrl = coverUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Up to limit messages created before ts (or at ts when inclusive), the newest ones; newest
     * first when reverse, else oldest first. Messages carry no custom type, so a custom type
     * filter matches none.
     */
    public void getPreviousMessagesByTimestamp(long ts, boolean isInclusive, int limit, boolean reverse,
                                               MessageTypeFilter messageType, String customType,
                                               GetMessagesHandler handler) {
        List<BaseMessage> found = new ArrayList<>();
        SendBirdException error = null;
        if (SendBird.currentMember() == null) {
            error = SendBirdException.connectionRequired();
        } else if (customType == null) {
            synchronized (InMemoryServer.class) {
                for (int i = messages.size() - 1; i >= 0 && found.size() < limit; i--) {
                    BaseMessage message = messages.get(i);
                    long created = message.getCreatedAt();
                    if ((created < ts || (isInclusive && created == ts)) && matches(message, messageType)) {
                        found.add(message);
                    }
                }
            }
            if (!reverse) {
                Collections.reverse(found);
            }
        }
        final SendBirdException e = error;
        if (handler != null) {
            SendBird.post(() -> handler.onResult(found, e));
        }
    }

    /** Stores a text message from the current user; members get it, the handler gets the stored message. */
    public UserMessage sendUserMessage(String message, SendUserMessageHandler handler) {
        Member sender = SendBird.currentMember();
        UserMessage sent = null;
        SendBirdException error = null;
        if (sender == null) {
            error = SendBirdException.connectionRequired();
        } else {
            try {
                sent = InMemoryServer.storeUserMessage((GroupChannel) this, sender, message);
            } catch (SendBirdException e) {
                error = e;
            }
        }
        final UserMessage result = sent;
        final SendBirdException e = error;
        if (handler != null) {
            SendBird.post(() -> handler.onSent(result, e));
        }
        return sent;
    }

    private static boolean matches(BaseMessage message, MessageTypeFilter filter) {
        switch (filter == null ? MessageTypeFilter.ALL : filter) {
            case USER:
                return message instanceof UserMessage;
            case FILE:
                return message instanceof FileMessage;
            case ADMIN:
                return message instanceof AdminMessage;
            default:
                return true;
        }
    }
}
