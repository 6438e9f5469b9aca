// Stand-in for SendBird SDK v3 (com.sendbird.android): not served on Maven Central and needs the
// SendBird servers. This class is the service side of the stand-in, kept in memory: the users,
// channels and messages that the SendBird servers would hold. The SDK classes reach it as the
// current user of this device; its public methods are what other members' devices (or the
// service's administrator) do, for the start and the tests to play the other side of a chat.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InMemoryServer {

    private static final Map<String, Member> users = new LinkedHashMap<>();
    private static final Map<String, GroupChannel> channels = new LinkedHashMap<>();
    private static long lastChannelNumber;
    private static long lastMessageId;
    private static long lastCreatedAt;

    private InMemoryServer() {
    }

    /** Creates a user, or updates the nickname and picture of an existing one. */
    public static synchronized User addUser(String userId, String nickname, String profileUrl) {
        Member user = userOrNew(userId);
        user.nickname = nickname;
        user.profileUrl = profileUrl;
        return user;
    }

    /** A channel created by userIds.get(0) with the others; a distinct one is reused. */
    public static GroupChannel createGroupChannel(List<String> userIds, boolean distinct) {
        try {
            return createChannel(userIds, distinct);
        } catch (SendBirdException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** A text message sent by the member senderId from another device. */
    public static UserMessage sendUserMessage(String channelUrl, String senderId, String text) {
        Member sender;
        synchronized (InMemoryServer.class) {
            sender = users.get(senderId);
        }
        if (sender == null) {
            throw new IllegalArgumentException("No user " + senderId);
        }
        try {
            return storeUserMessage(existingChannel(channelUrl), sender, text);
        } catch (SendBirdException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** A message from the service's administrator to every member of the channel. */
    public static AdminMessage sendAdminMessage(String channelUrl, String text) {
        GroupChannel channel = existingChannel(channelUrl);
        AdminMessage message;
        synchronized (InMemoryServer.class) {
            message = new AdminMessage(++lastMessageId, channelUrl, nextTimestamp(), text);
            store(channel, message, null);
        }
        SendBird.notifyHandlers(channel, handler -> {
            handler.onMessageReceived(channel, message);
            handler.onChannelChanged(channel);
        });
        return message;
    }

    /** The member userId starts or stops typing; the other members are told. */
    public static void setTyping(String channelUrl, String userId, boolean typing) {
        GroupChannel channel = existingChannel(channelUrl);
        boolean changed;
        synchronized (InMemoryServer.class) {
            if (!channel.hasMember(userId)) {
                return;
            }
            changed = typing ? channel.typingUserIds.add(userId) : channel.typingUserIds.remove(userId);
        }
        Member current = SendBird.currentMember();
        if (changed && (current == null || !current.getUserId().equals(userId))) {
            SendBird.notifyHandlers(channel, handler -> handler.onTypingStatusUpdated(channel));
        }
    }

    /** Forgets every user, channel and message, and this device's session. */
    public static void reset() {
        synchronized (InMemoryServer.class) {
            users.clear();
            channels.clear();
            lastChannelNumber = 0;
            lastMessageId = 0;
            lastCreatedAt = 0;
        }
        SendBird.resetClient();
    }

    static synchronized Member userOrNew(String userId) {
        Member user = users.get(userId);
        if (user == null) {
            user = new Member(userId, "", "");
            users.put(userId, user);
        }
        return user;
    }

    static synchronized GroupChannel channel(String url) {
        return channels.get(url);
    }

    /** The channels of a member, the one with the latest message first. */
    static synchronized List<GroupChannel> channelsOf(String userId, boolean includeEmpty) {
        List<GroupChannel> found = new ArrayList<>();
        for (GroupChannel channel : channels.values()) {
            if (channel.hasMember(userId) && (includeEmpty || !channel.messages.isEmpty())) {
                found.add(channel);
            }
        }
        found.sort(Comparator.comparingLong(InMemoryServer::lastActivity).reversed());
        return found;
    }

    static GroupChannel createChannel(List<String> userIds, boolean distinct) throws SendBirdException {
        GroupChannel channel;
        List<Member> joined = new ArrayList<>();
        synchronized (InMemoryServer.class) {
            List<Member> members = new ArrayList<>();
            HashSet<String> ids = new HashSet<>();
            for (String id : userIds) {
                Member user = users.get(id);
                if (user == null) {
                    throw new SendBirdException("User not found: " + id, SendBirdException.ERR_NOT_FOUND);
                }
                if (ids.add(id)) {
                    members.add(user);
                }
            }
            if (distinct) {
                for (GroupChannel existing : channels.values()) {
                    if (existing.distinct && existing.members.size() == members.size()
                            && existing.members.containsAll(members)) {
                        return existing;
                    }
                }
            }
            channel = new GroupChannel("sendbird_group_channel_" + (++lastChannelNumber), null, distinct);
            channel.members.addAll(members);
            channels.put(channel.getUrl(), channel);
            joined.addAll(members.subList(1, members.size()));
        }
        for (Member member : joined) {
            SendBird.notifyHandlers(channel, handler -> handler.onUserJoined(channel, member));
        }
        return channel;
    }

    static UserMessage storeUserMessage(GroupChannel channel, Member sender, String text) throws SendBirdException {
        UserMessage message;
        synchronized (InMemoryServer.class) {
            if (channels.get(channel.getUrl()) != channel) {
                throw new SendBirdException("Channel not found: " + channel.getUrl(), SendBirdException.ERR_NOT_FOUND);
            }
            if (!channel.hasMember(sender.getUserId())) {
                throw new SendBirdException("Not a member of " + channel.getUrl(), SendBirdException.ERR_NOT_A_MEMBER);
            }
            message = new UserMessage(++lastMessageId, channel.getUrl(), nextTimestamp(), text, sender);
            store(channel, message, sender.getUserId());
        }
        Member current = SendBird.currentMember();
        boolean received = current == null || !current.getUserId().equals(sender.getUserId());
        SendBird.notifyHandlers(channel, handler -> {
            if (received) {
                handler.onMessageReceived(channel, message);
            }
            handler.onChannelChanged(channel);
        });
        return message;
    }

    /** Appends the message; every member but the sender has one more unread message. */
    private static void store(GroupChannel channel, BaseMessage message, String senderId) {
        channel.messages.add(message);
        for (Member member : channel.members) {
            if (!member.getUserId().equals(senderId)) {
                channel.unreadCounts.put(member.getUserId(), channel.unreadCountOf(member.getUserId()) + 1);
            }
        }
    }

    private static synchronized GroupChannel existingChannel(String url) {
        GroupChannel channel = channels.get(url);
        if (channel == null) {
            throw new IllegalArgumentException("No channel " + url);
        }
        return channel;
    }

    /** Creation times are unique and increasing, so messages keep the order they were sent in. */
    private static long nextTimestamp() {
        lastCreatedAt = Math.max(System.currentTimeMillis(), lastCreatedAt + 1);
        return lastCreatedAt;
    }

    private static long lastActivity(GroupChannel channel) {
        BaseMessage last = channel.getLastMessage();
        return last == null ? 0 : last.getCreatedAt();
    }
}
