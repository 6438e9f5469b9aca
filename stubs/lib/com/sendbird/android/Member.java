// Stand-in for SendBird SDK v3 (com.sendbird.android): not served on Maven Central and needs the
// SendBird servers. Part of an in-memory chat service (see InMemoryServer).
package com.sendbird.android;

/** A user as a member of group channels (the service keeps every user as a Member). */
public class Member extends User {
    Member(String userId, String nickname, String profileUrl) {
        super(userId, nickname, profileUrl);
    }
}
