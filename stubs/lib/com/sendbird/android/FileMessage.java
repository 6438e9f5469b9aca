// Stand-in for SendBird SDK v3 (com.sendbird.android): not served on Maven Central and needs the
// SendBird servers. Part of an in-memory chat service (see InMemoryServer). The app only reads the
// sender of file messages; sending files is not part of the stand-in.
package com.sendbird.android;

/** A file sent by a user. */
public class FileMessage extends BaseMessage {
    private final User sender;

    FileMessage(long messageId, String channelUrl, long createdAt, User sender) {
        super(messageId, channelUrl, createdAt);
        this.sender = sender;
    }

    public User getSender() {
        return sender;
    }
}
