// Stand-in for SendBird SDK v3 (com.sendbird.android): not served on Maven Central and needs the
// SendBird servers. Part of an in-memory chat service (see InMemoryServer).
package com.sendbird.android;

/** A message posted by the service's administrator (no sender). */
public class AdminMessage extends BaseMessage {
    private final String message;

    AdminMessage(long messageId, String channelUrl, long createdAt, String message) {
        super(messageId, channelUrl, createdAt);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
