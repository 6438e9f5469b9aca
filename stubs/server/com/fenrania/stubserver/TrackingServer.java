package com.fenrania.stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Replacement for the tracking socket.io endpoint (netty-socketio, which speaks socket.io-client
 * 1.0.2's protocol): each "lessontracking:create" point joins the route of its lesson report.
 */
public final class TrackingServer {
    private final SocketIOServer server;
    private final int port;

    public TrackingServer(ApiServer api) {
        port = freePort();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        // The app sends the point as a JSON string, with its auth token on the transport's headers.
        server.addEventListener("lessontracking:create", String.class, (client, point, ack) ->
                api.addRoutePoint(client.getHandshakeData().getHttpHeaders().get("Authorization"), point));
        server.start();
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        server.stop();
    }
}
