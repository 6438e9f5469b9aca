/*
 * Serves the collections of contentful.json for whatever space and environment the path names,
 * where the real Content Delivery API answers 404 for an unknown space or environment.
 */
package com.fenrania.stubserver;

import static com.fenrania.stubserver.Json.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Replacement for the Contentful Content Delivery API as the java-sdk calls it: locales, content
 * types, and entries from contentful.json filtered by the query, with linked assets in "includes".
 */
public final class ContentfulServer {
    private final JsonObject data = Json.load("contentful.json");
    private final HttpServer http = Json.serve(this::handle);

    public String url() {
        return Json.baseUrl(http);
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // spaces/{space}/environments/{environment}/{type}
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // Any token after "Bearer " is accepted, while the real API answers 401 for a token it
        // does not know.
        if (auth == null || !auth.startsWith("Bearer ")) {
            Json.send(exchange, 401, error("AccessTokenInvalid", "The access token you sent could not be found or is invalid."));
        } else if (path.length != 5 || !path[0].equals("spaces") || !path[2].equals("environments") || !data.has(path[4])) {
            Json.send(exchange, 404, error("NotFound", "The resource could not be found."));
        } else {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonArray items = new JsonArray();
            for (JsonElement item : data.getAsJsonArray(path[4])) {
                if (matches(item.getAsJsonObject(), query)) items.add(item);
            }
            // Skip and limit are fixed at 0 and 100 whatever the query asks, so no paging happens,
            // while the real API applies the skip and limit parameters.
            JsonObject array = obj("sys", obj("type", "Array"), "total", items.size(), "skip", 0, "limit", 100);
            array.add("items", items);
            // Only linked assets go into includes, while the real API also lists linked entries
            // under includes.Entry.
            if (path[4].equals("entries")) array.add("includes", obj("Asset", linkedAssets(items)));
            Json.send(exchange, 200, array);
        }
    }

    private static JsonObject error(String id, String message) {
        return obj("sys", obj("type", "Error", "id", id), "message", message);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    /** content_type, sys.* and fields.* must equal the given text; other parameters do not filter. */
    private static boolean matches(JsonObject item, Map<String, String> query) {
        for (Map.Entry<String, String> q : query.entrySet()) {
            String key = q.getKey().equals("content_type") ? "sys.contentType.sys.id" : q.getKey();
            if (!key.startsWith("sys.") && !key.startsWith("fields.")) continue;
            JsonElement value = item;
            for (String part : key.split("\\.")) {
                value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(part) : null;
            }
            if (value == null || !value.isJsonPrimitive() || !value.getAsString().equals(q.getValue())) return false;
        }
        return true;
    }

    private JsonArray linkedAssets(JsonArray entries) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement entry : entries) {
            for (Map.Entry<String, JsonElement> field : entry.getAsJsonObject().getAsJsonObject("fields").entrySet()) {
                JsonArray values = field.getValue().isJsonArray() ? field.getValue().getAsJsonArray() : new JsonArray();
                if (!field.getValue().isJsonArray()) values.add(field.getValue());
                for (JsonElement v : values) {
                    JsonObject sys = v.isJsonObject() ? v.getAsJsonObject().getAsJsonObject("sys") : null;
                    if (sys != null && "Asset".equals(Json.str(sys, "linkType"))) ids.add(Json.str(sys, "id"));
                }
            }
        }
        JsonArray assets = new JsonArray();
        for (JsonElement asset : data.getAsJsonArray("assets")) {
            if (ids.contains(Json.str(asset.getAsJsonObject().getAsJsonObject("sys"), "id"))) assets.add(asset);
        }
        return assets;
    }
}
