// Stand-in for SendBird SDK v3 (com.sendbird.android): not served on Maven Central and needs the
// SendBird servers. Part of an in-memory chat service (see InMemoryServer). One object per channel
// URL; per-user values (unread count, who is typing) are read for the current user.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Channels live in process memory instead of on SendBird's servers, so this stub differs from the
 * SDK in two places. Here refresh only checks that the in-memory service still holds this same
 * object, whereas the SDK fetches the channel's data again. Here markAsRead zeroes the current
 * user's unread count locally and notifies the registered handlers, whereas the SDK sends the read
 * receipt to the server.
 */
public class GroupChannel extends BaseChannel {

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelRefreshHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelTotalUnreadMessageCountHandler {
        void onResult(int totalUnreadMessageCount, SendBirdException e);
    }

    final List<Member> members = new ArrayList<>();
    final boolean distinct;
    final Map<String, Integer> unreadCounts = new HashMap<>();
    final Set<String> typingUserIds = new LinkedHashSet<>();

    GroupChannel(String url, String coverUrl, boolean distinct) {
        super(url, coverUrl);
        this.distinct = distinct;
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        Member user = SendBird.currentMember();
        GroupChannel channel = null;
        SendBirdException error = null;
        if (user == null) {
            error = SendBirdException.connectionRequired();
        } else {
            channel = InMemoryServer.channel(channelUrl);
            if (channel == null) {
                error = new SendBirdException("Channel not found: " + channelUrl, SendBirdException.ERR_NOT_FOUND);
            } else if (!channel.hasMember(user.getUserId())) {
                channel = null;
                error = new SendBirdException("Not a member of " + channelUrl, SendBirdException.ERR_NOT_A_MEMBER);
            }
        }
        final GroupChannel found = channel;
        final SendBirdException e = error;
        if (handler != null) {
            SendBird.post(() -> handler.onResult(found, e));
        }
    }

    /** Creates a channel of the current user and the given users (a distinct one is reused). */
    public static void createChannelWithUserIds(List<String> userIds, boolean isDistinct, GroupChannelCreateHandler handler) {
        GroupChannel channel = null;
        SendBirdException error = null;
        Member user = SendBird.currentMember();
        if (user == null) {
            error = SendBirdException.connectionRequired();
        } else {
            List<String> ids = new ArrayList<>(userIds);
            ids.add(0, user.getUserId());
            try {
                channel = InMemoryServer.createChannel(ids, isDistinct);
            } catch (SendBirdException e) {
                error = e;
            }
        }
        final GroupChannel created = channel;
        final SendBirdException e = error;
        if (handler != null) {
            SendBird.post(() -> handler.onResult(created, e));
        }
    }

    /** Unread messages of the current user over all of its channels. */
    public static void getTotalUnreadMessageCount(GroupChannelTotalUnreadMessageCountHandler handler) {
        Member user = SendBird.currentMember();
        int total = 0;
        SendBirdException error = null;
        if (user == null) {
            error = SendBirdException.connectionRequired();
        } else {
            for (GroupChannel channel : InMemoryServer.channelsOf(user.getUserId(), true)) {
                total += channel.unreadCountOf(user.getUserId());
            }
        }
        final int count = total;
        final SendBirdException e = error;
        if (handler != null) {
            SendBird.post(() -> handler.onResult(count, e));
        }
    }

    /** The object is the service's own record, so a refresh only checks it still exists. */
    public void refresh(GroupChannelRefreshHandler handler) {
        SendBirdException error = null;
        if (SendBird.currentMember() == null) {
            error = SendBirdException.connectionRequired();
        } else if (InMemoryServer.channel(getUrl()) != this) {
            error = new SendBirdException("Channel not found: " + getUrl(), SendBirdException.ERR_NOT_FOUND);
        }
        final SendBirdException e = error;
        if (handler != null) {
            SendBird.post(() -> handler.onResult(e));
        }
    }

    public List<Member> getMembers() {
        synchronized (InMemoryServer.class) {
            return new ArrayList<>(members);
        }
    }

    public BaseMessage getLastMessage() {
        synchronized (InMemoryServer.class) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public int getUnreadMessageCount() {
        Member user = SendBird.currentMember();
        return user == null ? 0 : unreadCountOf(user.getUserId());
    }

    /** Whether a member other than the current user is typing. */
    public boolean isTyping() {
        return !getTypingMembers().isEmpty();
    }

    /** The members other than the current user who are typing. */
    public List<User> getTypingMembers() {
        Member current = SendBird.currentMember();
        List<User> typing = new ArrayList<>();
        synchronized (InMemoryServer.class) {
            for (Member member : members) {
                if (typingUserIds.contains(member.getUserId())
                        && (current == null || !current.getUserId().equals(member.getUserId()))) {
                    typing.add(member);
                }
            }
        }
        return typing;
    }

    public void startTyping() {
        Member user = SendBird.currentMember();
        if (user != null) {
            InMemoryServer.setTyping(getUrl(), user.getUserId(), true);
        }
    }

    public void endTyping() {
        Member user = SendBird.currentMember();
        if (user != null) {
            InMemoryServer.setTyping(getUrl(), user.getUserId(), false);
        }
    }

    /** Marks every message read for the current user. */
    public void markAsRead() {
        Member user = SendBird.currentMember();
        if (user == null) {
            return;
        }
        synchronized (InMemoryServer.class) {
            unreadCounts.put(user.getUserId(), 0);
        }
        SendBird.notifyHandlers(this, handler -> {
            handler.onReadReceiptUpdated(this);
            handler.onChannelChanged(this);
        });
    }

    boolean hasMember(String userId) {
        synchronized (InMemoryServer.class) {
            for (Member member : members) {
                if (member.getUserId().equals(userId)) {
                    return true;
                }
            }
            return false;
        }
    }

    int unreadCountOf(String userId) {
        synchronized (InMemoryServer.class) {
            Integer count = unreadCounts.get(userId);
            return count == null ? 0 : count;
        }
    }
}
