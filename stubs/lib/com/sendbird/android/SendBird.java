// Stand-in for SendBird SDK v3 (com.sendbird.android): not served on Maven Central and needs the
// SendBird servers. Part of an in-memory chat service (see InMemoryServer): this device is one
// connection to it, as the current user. Callbacks run on the main thread, posted, as the SDK's do.
package com.sendbird.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps this device's session in static fields: init stores the app id, connect makes a service
 * user the current one, and each call reports through its handler, posted to the main looper.
 * InMemoryServer uses currentMember and notifyHandlers so that channel events reach this device's
 * handlers only while its current user belongs to the channel. resetClient clears the whole
 * session.
 */
public class SendBird {

    public enum ConnectionState { CONNECTING, OPEN, CLOSED }

    public enum PushTokenRegistrationStatus { SUCCESS, PENDING, ERROR }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    /** Told about reconnections; the in-memory service never drops a connection. */
    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public interface SetChannelInvitationPreferenceHandler {
        void onResult(SendBirdException e);
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    /** Channel events for the current user; register with addChannelHandler. */
    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onTypingStatusUpdated(GroupChannel channel) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onChannelChanged(BaseChannel channel) {
        }

        public void onUserJoined(GroupChannel channel, User user) {
        }

        public void onUserLeft(GroupChannel channel, User user) {
        }
    }

    interface ChannelEvent {
        void deliver(ChannelHandler handler);
    }

    private static String appId;
    private static Member currentUser;
    private static String pendingPushToken;
    private static boolean autoAcceptInvitations = true;
    private static final Map<String, ChannelHandler> channelHandlers = new LinkedHashMap<>();
    private static final Map<String, ConnectionHandler> connectionHandlers = new LinkedHashMap<>();
    private static Handler mainThread;

    /**
     * The context argument is ignored in this stub; only a null or empty app id is refused.
     */
    public static boolean init(String appId, Context context) {
        if (appId == null || appId.isEmpty()) {
            return false;
        }
        SendBird.appId = appId;
        return true;
    }

    public static void connect(String userId, ConnectHandler handler) {
        connect(userId, null, handler);
    }

    /** The service issues no access tokens, so any token is accepted. */
    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        SendBirdException error = null;
        Member user = null;
        if (appId == null) {
            error = new SendBirdException("SendBird is not initialized", SendBirdException.ERR_NOT_INITIALIZED);
        } else if (userId == null || userId.isEmpty()) {
            error = new SendBirdException("A user id is required", SendBirdException.ERR_INVALID_PARAMETER);
        } else {
            // The user is made on the service on first connect, with an empty nickname and
            // picture, and no network round trip takes place.
            user = InMemoryServer.userOrNew(userId);
            synchronized (SendBird.class) {
                currentUser = user;
                if (pendingPushToken != null) {
                    user.pushToken = pendingPushToken;
                    pendingPushToken = null;
                }
            }
        }
        final Member connected = user;
        final SendBirdException e = error;
        if (handler != null) {
            post(() -> handler.onConnected(connected, e));
        }
    }

    /**
     * Only OPEN or CLOSED come back in this stub, because connect finishes at once; the SDK also
     * reports CONNECTING while a connection is being made.
     */
    public static synchronized ConnectionState getConnectionState() {
        return currentUser != null ? ConnectionState.OPEN : ConnectionState.CLOSED;
    }

    public static synchronized User getCurrentUser() {
        return currentUser;
    }

    public static synchronized void addConnectionHandler(String identifier, ConnectionHandler handler) {
        connectionHandlers.put(identifier, handler);
    }

    public static synchronized ConnectionHandler removeConnectionHandler(String identifier) {
        return connectionHandlers.remove(identifier);
    }

    public static synchronized void addChannelHandler(String identifier, ChannelHandler handler) {
        channelHandlers.put(identifier, handler);
    }

    public static synchronized ChannelHandler removeChannelHandler(String identifier) {
        return channelHandlers.remove(identifier);
    }

    /** Stored for the current device; channels are always joined on creation, as with true. */
    public static void setChannelInvitationPreference(boolean autoAccept, SetChannelInvitationPreferenceHandler handler) {
        SendBirdException error = null;
        if (appId == null) {
            error = new SendBirdException("SendBird is not initialized", SendBirdException.ERR_NOT_INITIALIZED);
        } else {
            synchronized (SendBird.class) {
                autoAcceptInvitations = autoAccept;
            }
        }
        final SendBirdException e = error;
        if (handler != null) {
            post(() -> handler.onResult(e));
        }
    }

    /** Registers the token for the current user, or keeps it pending until the next connect. */
    public static void registerPushTokenForCurrentUser(String token, RegisterPushTokenWithStatusHandler handler) {
        PushTokenRegistrationStatus status;
        SendBirdException error = null;
        synchronized (SendBird.class) {
            if (token == null || token.isEmpty()) {
                status = PushTokenRegistrationStatus.ERROR;
                error = new SendBirdException("A push token is required", SendBirdException.ERR_INVALID_PARAMETER);
            } else if (currentUser == null) {
                pendingPushToken = token;
                status = PushTokenRegistrationStatus.PENDING;
            } else {
                currentUser.pushToken = token;
                status = PushTokenRegistrationStatus.SUCCESS;
            }
        }
        final PushTokenRegistrationStatus s = status;
        final SendBirdException e = error;
        if (handler != null) {
            post(() -> handler.onRegistered(s, e));
        }
    }

    /** A null value leaves that field as it is. */
    public static void updateCurrentUserInfo(String nickname, String profileUrl, UserInfoUpdateHandler handler) {
        SendBirdException error = null;
        synchronized (SendBird.class) {
            if (currentUser == null) {
                error = SendBirdException.connectionRequired();
            } else {
                if (nickname != null) {
                    currentUser.nickname = nickname;
                }
                if (profileUrl != null) {
                    currentUser.profileUrl = profileUrl;
                }
            }
        }
        final SendBirdException e = error;
        if (handler != null) {
            post(() -> handler.onUpdated(e));
        }
    }

    static synchronized Member currentMember() {
        return currentUser;
    }

    /** Hands a channel event to every registered handler, if the current user is a member. */
    static void notifyHandlers(GroupChannel channel, ChannelEvent event) {
        post(() -> {
            List<ChannelHandler> handlers;
            synchronized (SendBird.class) {
                if (currentUser == null || !channel.hasMember(currentUser.getUserId())) {
                    return;
                }
                handlers = new ArrayList<>(channelHandlers.values());
            }
            for (ChannelHandler handler : handlers) {
                event.deliver(handler);
            }
        });
    }

    static void post(Runnable runnable) {
        synchronized (SendBird.class) {
            if (mainThread == null) {
                mainThread = new Handler(Looper.getMainLooper());
            }
        }
        mainThread.post(runnable);
    }

    /** Forgets this device's session (used by InMemoryServer.reset). */
    static synchronized void resetClient() {
        appId = null;
        currentUser = null;
        pendingPushToken = null;
        autoAcceptInvitations = true;
        channelHandlers.clear();
        connectionHandlers.clear();
    }
}
