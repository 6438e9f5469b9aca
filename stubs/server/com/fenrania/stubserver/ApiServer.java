package com.fenrania.stubserver;

import static com.fenrania.stubserver.Json.arr;
import static com.fenrania.stubserver.Json.isBlank;
import static com.fenrania.stubserver.Json.newId;
import static com.fenrania.stubserver.Json.now;
import static com.fenrania.stubserver.Json.obj;
import static com.fenrania.stubserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Replacement for the instructor REST API (InstructorService): every call the app makes, done in
 * memory. Objects are kept as the JSON the app reads; keys starting with "_" stay on the server.
 */
public final class ApiServer {
    static final List<String> CATEGORIES = Arrays.asList("cockpit_checks", "mirrors", "safe_positioning",
            "moving_and_stopping", "anticipation_and_planning", "emergency_stop", "junctions", "reversing", "parking");
    static final List<String> PROGRESS = Arrays.asList("none", "started", "prompted", "independent");
    static final List<String> LESSON_STATUS = Arrays.asList("incomplete", "pending", "complete", "cancelled", "missed", "declined");

    /** An answer with a status and {"errorMessage": …}. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its caller, path parameters and body. */
    static final class Call {
        JsonObject user;
        String token;
        Map<String, String> path = new HashMap<>();
        JsonElement body;
        byte[] raw;
        String header;

        JsonObject json() {
            if (body == null || !body.isJsonObject()) throw new ApiError(400, "The request body must be a JSON object");
            return body.getAsJsonObject();
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.parts = path.split("/", -1);
            this.open = open;
            this.handler = handler;
        }

        /** Path parameters, or null when the path does not fit. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || parts.length != path.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    if (path[i].isEmpty()) return null;
                    params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }

        long literals() {
            return Arrays.stream(parts).filter(p -> !p.startsWith("{")).count();
        }
    }

    private final JsonObject seed = Json.load("api-seed.json");
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> loginTokens = new HashMap<>();
    private final Map<String, JsonObject> learners = new LinkedHashMap<>();
    private final Map<String, JsonObject> requests = new LinkedHashMap<>();
    private final Map<String, JsonObject> lessons = new LinkedHashMap<>();
    private final Map<String, JsonObject> reports = new LinkedHashMap<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final Map<String, JsonObject> bankAccounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> locations = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> outbox = new ArrayList<>();
    private final HttpServer http;

    public ApiServer() {
        open("POST", "instructor/login", c -> login(c.json()));
        open("POST", "instructor/account", c -> session(createUser(c.json())));
        open("POST", "instructor/account/", c -> session(createUser(c.json())));
        open("POST", "instructor/devicelogin", c -> deviceLogin(c.json()));
        open("POST", "learner/account/forgotpassword", c -> forgotPassword(c.json()));
        open("GET", "files/{fileId}", c -> file(c.path.get("fileId")));
        on("GET", "instructor/account", c -> account(c));
        on("POST", "instructor/account/update", c -> updateAccount(c));
        on("POST", "instructor/testcentre", c -> testCentres(c.json()));
        on("POST", "instructor/coverage/toggle", c -> toggleCoverage(c.user));
        on("GET", "instructor/app/strings/notes", c -> seed.get("lessonNotes"));
        on("GET", "instructor/app/strings/decline", c -> seed.get("declineReasons"));
        on("GET", "instructor/app/strings/cancel", c -> seed.get("cancelReasons"));
        on("GET", "instructor/driversrecord/modules", c -> seed.get("modules"));
        on("GET", "instructor/payment/bank", c -> list(bankAccounts, owned(c)));
        on("POST", "instructor/payment/bank", c -> saveBankAccount(c.user, c.json()));
        on("GET", "instructor/payment/tos", c -> acceptTerms(c.user));
        on("POST", "instructor/requestCallback", c -> send(c.user, "callback", c.user.get("id").getAsString(), "Please call me back"));
        on("GET", "instructor/payments", c -> list(payments, owned(c)));
        on("POST", "instructor/payments", c -> addPayment(c, c.json()));
        on("GET", "instructor/dashboard", c -> dashboard(c.user));
        on("GET", "users/questions", c -> nextQuestion(c.user));
        on("POST", "users/questions/{questionId}", c -> answerQuestion(c.user, c.path.get("questionId"), c.json()));
        on("POST", "users/questions/{questionId}/ignore", c -> skipQuestion(c.user, c.path.get("questionId")));
        on("GET", "instructor/learner", c -> list(learners, owned(c)));
        on("POST", "instructor/learner/", c -> invite(c));
        on("GET", "instructor/learner/requests", c -> list(requests, owned(c)));
        on("GET", "instructor/learner/request/{requestId}/accept", c -> acceptRequest(c));
        on("POST", "instructor/learner/request/{requestId}/decline", c -> declineRequest(c));
        on("POST", "instructor/learner/message", c -> message(c));
        on("GET", "instructor/learner/{learnerId}", c -> out(learner(c)));
        on("POST", "instructor/learner/{learnerId}", c -> updateLearner(c));
        on("GET", "instructor/learner/{learnerId}/locations", c -> list(locations, l -> learner(c).get("id").equals(l.get("learnerId"))));
        on("POST", "instructor/learner/{learnerId}/locations", c -> newLocation(c));
        on("GET", "instructor/learner/{learnerId}/driversrecord/progress", c -> learner(c).get("awards"));
        on("POST", "instructor/learner/{learnerId}/testday", c -> createTest(c));
        on("POST", "instructor/learner/{learnerId}/testday/{testDayId}", c -> updateTest(c));
        on("GET", "instructor/lesson", c -> list(lessons, owned(c).and(modifiedSince(c.header))));
        on("POST", "instructor/lesson", c -> createLesson(c));
        on("POST", "instructor/lesson/slotAvailabile", c -> notifySlot(c));
        on("POST", "instructor/lesson/{lessonId}", c -> updateLesson(c));
        on("POST", "instructor/lesson/{lessonId}/decline", c -> cancelLesson(c));
        on("GET", "lesson/reports/noroute", c -> list(reports, owned(c).and(modifiedSince(c.header))));
        on("GET", "lesson/reports/getroute/{reportId}", c -> report(c, c.path.get("reportId")).get("_route"));
        on("GET", "lesson/reports/{reportId}", c -> out(report(c, c.path.get("reportId"))));
        on("POST", "lessonreports", c -> createReport(c));
        on("PUT", "lessonreports/{reportId}", c -> updateReport(c));
        on("POST", "lessonreports/{reportId}/details", c -> markSubcategories(c));
        for (String name : Arrays.asList("badge", "profile", "licence")) {
            on("POST", "instructor/upload/" + name, c -> upload(c, name));
        }
        http = Json.serve(this::handle);
    }

    /** The base URL the app's Retrofit clients use, ending in "/". */
    public String url() {
        return Json.baseUrl(http);
    }

    public void stop() {
        http.stop(0);
    }

    /** The mails and messages the server has sent, oldest first. */
    public synchronized List<JsonObject> outbox() {
        return new ArrayList<>(outbox);
    }

    /**
     * A learner asks an instructor for lessons (the learners' app does this): the request is filled in
     * and listed as pending. Returns the request id.
     */
    public synchronized String addLearnerRequest(String instructorId, JsonObject request) {
        JsonObject learner = newLearner(null, request.has("learner") ? request.getAsJsonObject("learner") : new JsonObject(), "learner");
        JsonObject r = request.deepCopy();
        r.addProperty("id", newId());
        r.addProperty("learnerId", learner.get("id").getAsString());
        r.addProperty("status", "pending");
        r.addProperty("createdAt", now());
        r.addProperty("isRead", false);
        r.addProperty("instructorId", instructorId);
        r.add("learner", learner);
        if (r.has("geo")) r.add("geo", geo(r.get("geo")));
        r.addProperty("_owner", instructorId);
        requests.put(r.get("id").getAsString(), r);
        return r.get("id").getAsString();
    }

    // ---- the HTTP side -------------------------------------------------------------------------

    private void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/", -1);
            Route route = null;
            Call call = new Call();
            // Literal segments win over parameters: "learner/requests" before "learner/{learnerId}".
            for (Route r : routes) {
                Map<String, String> params = r.match(exchange.getRequestMethod(), path);
                if (params != null && (route == null || r.literals() > route.literals())) {
                    route = r;
                    call.path = params;
                }
            }
            if (route == null) throw new ApiError(404, "Not found");
            call.raw = exchange.getRequestBody().readAllBytes();
            call.header = exchange.getRequestHeaders().getFirst("If-Modified-Since");
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (call.raw.length > 0 && (type == null || type.contains("json"))) {
                call.body = new JsonParser().parse(new String(call.raw, StandardCharsets.UTF_8));
            }
            Object result;
            synchronized (this) {
                if (!route.open) {
                    call.token = exchange.getRequestHeaders().getFirst("Authorization");
                    String userId = call.token == null ? null : tokens.get(call.token);
                    if (userId == null) throw new ApiError(401, "Please log in again");
                    call.user = users.get(userId);
                }
                result = route.handler.handle(call);
            }
            if (result == null) {
                Json.send(exchange, 204, null, null);
            } else if (result instanceof byte[]) {
                Json.send(exchange, 200, (byte[]) result, "application/octet-stream");
            } else {
                Json.send(exchange, 200, (JsonElement) result);
            }
        } catch (ApiError e) {
            Json.send(exchange, e.status, obj("errorMessage", e.getMessage()));
        } catch (RuntimeException e) {
            Json.send(exchange, 400, obj("errorMessage", "Bad request: " + e.getMessage()));
        }
    }

    /** A copy for the wire, without the server's own "_" keys. */
    static JsonElement out(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().stream().filter(en -> !en.getKey().startsWith("_"))
                    .forEach(en -> o.add(en.getKey(), out(en.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(out(x)));
            return a;
        }
        return e;
    }

    private static JsonArray list(Map<String, JsonObject> store, Predicate<JsonObject> filter) {
        return arr(store.values().stream().filter(filter).map(o -> out(o)).collect(Collectors.toList()));
    }

    private static Predicate<JsonObject> owned(Call c) {
        return o -> c.user.get("id").equals(o.get("_owner"));
    }

    private static void touch(JsonObject o) {
        o.addProperty("_modified", System.currentTimeMillis());
    }

    /** If-Modified-Since is an HTTP date; empty or unreadable means everything. */
    private static Predicate<JsonObject> modifiedSince(String header) {
        long since;
        try {
            since = ZonedDateTime.parse(header, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return o -> true;
        }
        // HTTP dates have whole seconds: a change within that second is sent again.
        return o -> !o.has("_modified") || o.get("_modified").getAsLong() >= since;
    }

    private static JsonObject find(Map<String, JsonObject> store, String id, JsonObject user, String what) {
        JsonObject o = id == null ? null : store.get(id);
        if (o == null || !user.get("id").equals(o.get("_owner"))) throw new ApiError(404, what + " not found");
        return o;
    }

    // ---- accounts ------------------------------------------------------------------------------

    private JsonObject userByEmail(String email) {
        return email == null ? null : users.values().stream()
                .filter(u -> email.trim().equalsIgnoreCase(str(u, "email"))).findFirst().orElse(null);
    }

    /** Signs up an instructor (what "create profile" does); returns the stored user. */
    public synchronized JsonObject createUser(JsonObject body) {
        String email = str(body, "email");
        String password = str(body, "password");
        if (isBlank(email) || isBlank(password)) throw new ApiError(400, "Please enter an email and a password");
        if (userByEmail(email) != null) throw new ApiError(409, "An account with this email already exists");
        JsonObject u = new JsonObject();
        u.addProperty("id", newId());
        u.addProperty("email", email.trim());
        for (String key : Arrays.asList("firstName", "lastName", "phone", "location", "gender", "transmission")) {
            if (str(body, key) != null) u.addProperty(key, str(body, key));
        }
        u.addProperty("type", "instructor");
        u.add("metadata", obj("car", new JsonObject(), "notificationPreferences", obj("sms", true, "email", true, "push", true)));
        JsonArray resources = new JsonArray();
        for (String name : Arrays.asList("licence", "badge", "profile")) {
            resources.add(obj("name", name, "status", "awaiting", "verified", false));
        }
        u.add("instructorVerification", obj("id", newId(), "resources", resources));
        u.addProperty("_password", password);
        u.addProperty("_coverage", true);
        users.put(u.get("id").getAsString(), u);
        return u;
    }

    private JsonObject session(JsonObject user) {
        String token = newId();
        tokens.put(token, user.get("id").getAsString());
        return withToken(user, token);
    }

    private static JsonObject withToken(JsonObject user, String token) {
        JsonObject o = out(user).getAsJsonObject();
        o.addProperty("authToken", token);
        return o;
    }

    private JsonObject login(JsonObject body) {
        JsonObject user = userByEmail(str(body, "email"));
        if (user == null || !Objects.equals(str(user, "_password"), str(body, "password"))) {
            throw new ApiError(401, "The email or password is incorrect");
        }
        return session(user);
    }

    /** Mails a login link; its last path segment is the token that device login takes. */
    private JsonObject forgotPassword(JsonObject body) {
        JsonObject user = userByEmail(str(body, "email"));
        if (user != null) {
            String loginToken = newId();
            loginTokens.put(loginToken, user.get("id").getAsString());
            send(user, "mail", user.get("email").getAsString(), "fenrania://deeplink/login/" + loginToken);
        }
        return new JsonObject();
    }

    private JsonObject deviceLogin(JsonObject body) {
        String userId = loginTokens.remove(String.valueOf(str(body, "loginToken")));
        if (userId == null) throw new ApiError(401, "This login link is no longer valid");
        String token = newId();
        tokens.put(token, userId);
        return obj("authToken", token);
    }

    private JsonObject account(Call c) {
        return withToken(c.user, c.token);
    }

    /** One path for password, notification preferences, vehicle and account details. */
    private JsonObject updateAccount(Call c) {
        JsonObject body = c.json();
        JsonObject user = c.user;
        if (body.has("oldPassword")) {
            if (!Objects.equals(str(user, "_password"), str(body, "oldPassword"))) {
                throw new ApiError(400, "The current password is incorrect");
            }
            if (isBlank(str(body, "password"))) throw new ApiError(400, "Please enter a new password");
            user.addProperty("_password", str(body, "password"));
            return withToken(user, c.token);
        }
        String email = str(body, "email");
        if (email != null && userByEmail(email) != null && userByEmail(email) != user) {
            throw new ApiError(409, "An account with this email already exists");
        }
        for (String key : Arrays.asList("email", "firstName", "lastName", "phone", "location", "gender", "transmission")) {
            if (str(body, key) != null) user.addProperty(key, str(body, key));
        }
        if (!isBlank(str(body, "password"))) user.addProperty("_password", str(body, "password"));
        if (body.has("metadata") && body.get("metadata").isJsonObject()) {
            merge(user.getAsJsonObject("metadata"), body.getAsJsonObject("metadata"));
        }
        return withToken(user, c.token);
    }

    private static void merge(JsonObject target, JsonObject source) {
        source.entrySet().forEach(e -> {
            if (e.getValue().isJsonNull()) return;
            if (e.getValue().isJsonObject() && target.has(e.getKey()) && target.get(e.getKey()).isJsonObject()) {
                merge(target.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            } else {
                target.add(e.getKey(), e.getValue().deepCopy());
            }
        });
    }

    private JsonObject send(JsonObject from, String kind, String to, String text) {
        outbox.add(obj("kind", kind, "from", from.get("id").getAsString(), "to", to, "text", text, "sentAt", now()));
        return new JsonObject();
    }

    private JsonObject toggleCoverage(JsonObject user) {
        user.addProperty("_coverage", !user.get("_coverage").getAsBoolean());
        return obj("coverageEnabled", user.get("_coverage").getAsBoolean());
    }

    private JsonObject acceptTerms(JsonObject user) {
        user.addProperty("_termsAcceptedAt", now());
        return new JsonObject();
    }

    private JsonObject upload(Call c, String name) {
        if (c.raw.length == 0) throw new ApiError(400, "The photo is empty");
        String fileId = newId();
        files.put(fileId, c.raw);
        JsonObject verification = c.user.getAsJsonObject("instructorVerification");
        for (JsonElement e : verification.getAsJsonArray("resources")) {
            JsonObject resource = e.getAsJsonObject();
            if (name.equals(str(resource, "name"))) {
                resource.addProperty("status", "pending");
                resource.addProperty("verified", false);
                resource.addProperty("url", url() + "files/" + fileId);
                resource.addProperty("uploadDate", now());
            }
        }
        return out(verification).getAsJsonObject();
    }

    private byte[] file(String fileId) {
        byte[] bytes = files.get(fileId);
        if (bytes == null) throw new ApiError(404, "File not found");
        return bytes;
    }

    private JsonObject saveBankAccount(JsonObject user, JsonObject body) {
        String number = str(body, "accountNumber");
        if (isBlank(str(body, "accountHolder")) || isBlank(str(body, "sortCode")) || isBlank(number)) {
            throw new ApiError(400, "Please enter the account holder, sort code and account number");
        }
        JsonObject account = body.deepCopy();
        account.addProperty("id", newId());
        account.addProperty("last4", number.substring(Math.max(0, number.length() - 4)));
        if (!account.has("country")) account.addProperty("country", "GB");
        if (!account.has("currency")) account.addProperty("currency", "gbp");
        boolean first = list(bankAccounts, o -> user.get("id").equals(o.get("_owner"))).size() == 0;
        if (first || account.has("default") && account.get("default").getAsBoolean()) {
            bankAccounts.values().stream().filter(o -> user.get("id").equals(o.get("_owner")))
                    .forEach(o -> o.addProperty("default", false));
            account.addProperty("default", true);
        }
        account.add("_owner", user.get("id"));
        bankAccounts.put(account.get("id").getAsString(), account);
        return out(account).getAsJsonObject();
    }

    // ---- learners ------------------------------------------------------------------------------

    private JsonObject newLearner(String instructorId, JsonObject contact, String type) {
        if (isBlank(str(contact, "firstName"))) throw new ApiError(400, "Please enter the learner's first name");
        String userId = newId();
        JsonObject l = new JsonObject();
        l.addProperty("id", newId());
        l.addProperty("instructorId", instructorId);
        for (String key : Arrays.asList("firstName", "lastName", "email", "phone", "licenseNumber", "location")) {
            if (str(contact, key) != null) l.addProperty(key, str(contact, key));
        }
        l.addProperty("createdAt", now());
        l.addProperty("lessonCredits", "0");
        l.add("learner", obj("id", userId, "lessonCredits", "0", "type", type, "accountInitialised", false));
        l.addProperty("isSendConfirmation", true);
        l.addProperty("isDeleted", false);
        l.addProperty("hasPassed", false);
        l.addProperty("learnerId", userId);
        l.add("awards", new JsonArray());
        if (instructorId != null) {
            l.addProperty("_owner", instructorId);
            learners.put(l.get("id").getAsString(), l);
        }
        return l;
    }

    private JsonElement invite(Call c) {
        String instructorId = c.user.get("id").getAsString();
        if (c.body != null && c.body.isJsonArray()) {
            List<String> ids = new ArrayList<>();
            List<String> errors = new ArrayList<>();
            for (JsonElement contact : c.body.getAsJsonArray()) {
                if (isBlank(str(contact.getAsJsonObject(), "phone"))) {
                    errors.add(str(contact.getAsJsonObject(), "firstName") + " has no phone number");
                } else {
                    ids.add(newLearner(instructorId, contact.getAsJsonObject(), "non fenrania learner").get("id").getAsString());
                }
            }
            String message = ids.size() == 1 ? "1 learner invited" : ids.size() + " learners invited";
            return obj("message", message, "errorMessage", String.join(", ", errors), "learnerIds", ids);
        }
        if (isBlank(str(c.json(), "phone"))) throw new ApiError(400, "Please enter the learner's phone number");
        return out(newLearner(instructorId, c.json(), "non fenrania learner"));
    }

    private JsonObject learner(Call c) {
        return find(learners, c.path.get("learnerId"), c.user, "Learner");
    }

    /** Same path for an update (a whole learner) and a delete (only "hasPassed"). */
    private JsonElement updateLearner(Call c) {
        JsonObject learner = learner(c);
        JsonObject body = c.json();
        if (!body.has("id") && body.has("hasPassed")) {
            learner.add("hasPassed", body.get("hasPassed"));
            learner.addProperty("isDeleted", true);
        } else {
            for (String key : Arrays.asList("firstName", "lastName", "email", "phone", "licenseNumber", "location")) {
                if (str(body, key) != null) learner.addProperty(key, str(body, key));
            }
            if (body.has("isSendConfirmation")) learner.add("isSendConfirmation", body.get("isSendConfirmation"));
        }
        return out(learner);
    }

    private JsonElement newLocation(Call c) {
        JsonObject learner = learner(c);
        JsonObject body = c.json();
        if (isBlank(str(body, "name"))) throw new ApiError(400, "Please name the location");
        if (!body.has("point")) throw new ApiError(400, "Please choose the location on the map");
        JsonObject location = obj("id", newId(), "name", str(body, "name"), "learnerId", learner.get("id").getAsString());
        location.add("point", geo(body.get("point")));
        location.add("_owner", c.user.get("id"));
        locations.put(location.get("id").getAsString(), location);
        return out(location);
    }

    private JsonElement acceptRequest(Call c) {
        JsonObject request = find(requests, c.path.get("requestId"), c.user, "Request");
        if (!"pending".equals(str(request, "status"))) throw new ApiError(409, "This request has already been answered");
        JsonObject learner = request.getAsJsonObject("learner");
        learner.add("instructorId", c.user.get("id"));
        learner.add("_owner", c.user.get("id"));
        learners.put(learner.get("id").getAsString(), learner);
        request.addProperty("status", "accepted");
        return out(request);
    }

    private JsonElement declineRequest(Call c) {
        JsonObject request = find(requests, c.path.get("requestId"), c.user, "Request");
        if (!"pending".equals(str(request, "status"))) throw new ApiError(409, "This request has already been answered");
        request.addProperty("status", "declined");
        request.addProperty("_reason", str(c.json(), "reason"));
        return out(request);
    }

    private JsonObject message(Call c) {
        String userId = str(c.json(), "userId");
        String text = str(c.json(), "message");
        if (learners.values().stream().noneMatch(l -> c.user.get("id").equals(l.get("_owner")) && Objects.equals(userId, str(l, "learnerId")))) {
            throw new ApiError(404, "Learner not found");
        }
        if (isBlank(text)) throw new ApiError(400, "Please write a message");
        send(c.user, "message", userId, text);
        return obj("success", "true", "message", "Message sent");
    }

    // ---- lessons and driving tests -------------------------------------------------------------

    /** A Geo always carries "type"; the app sends {coordinates} or a bare [lon, lat]. */
    static JsonObject geo(JsonElement e) {
        JsonObject g = e.isJsonArray() ? obj("coordinates", e) : e.getAsJsonObject().deepCopy();
        if (!g.has("type") || g.get("type").isJsonNull()) g.addProperty("type", "Point");
        if (!g.has("coordinates") || g.getAsJsonArray("coordinates").size() < 2) throw new ApiError(400, "The location has no coordinates");
        return g;
    }

    private static Instant parseDate(String date) {
        for (String pattern : Arrays.asList("yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", "yyyy-MM-dd'T'HH:mm:ss[.SSS]XX", "yyyy-MM-dd HH:mm:ss XX", "yyyy-MM-dd'T'HH:mm:ss[.SSS]")) {
            try {
                DateTimeFormatter f = DateTimeFormatter.ofPattern(pattern);
                return pattern.endsWith("X") ? OffsetDateTime.parse(date, f).toInstant() : LocalDateTime.parse(date, f).toInstant(ZoneOffset.UTC);
            } catch (RuntimeException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** A date as the app sends it, kept and returned in the API's one form: UTC with milliseconds. */
    private static String date(String sent) {
        Instant at = parseDate(sent);
        return at == null ? sent : Json.iso(at);
    }

    private void setTimes(JsonObject lesson) {
        Instant start = parseDate(str(lesson, "startDate"));
        if (start == null) throw new ApiError(400, "The lesson needs a start date");
        lesson.addProperty("startDate", Json.iso(start));
        double hours = lesson.has("duration") ? lesson.get("duration").getAsDouble() : 0;
        if (hours <= 0) throw new ApiError(400, "The lesson needs a duration");
        lesson.addProperty("endDate", Json.iso(start.plusSeconds(Math.round(hours * 3600))));
    }

    private JsonObject lesson(Call c, String id) {
        return find(lessons, id, c.user, "Lesson");
    }

    private JsonElement createLesson(Call c) {
        JsonObject body = c.json();
        JsonObject learner = find(learners, str(body, "learnerId"), c.user, "Learner");
        JsonObject lesson = obj("id", newId(), "learnerId", learner.get("id").getAsString(), "startDate", str(body, "startDate"),
                "location", str(body, "location"), "status", "pending", "completedTracking", false, "completedAward", false,
                "requiresPersistence", false, "lessonRating", 0, "paid", false);
        lesson.add("sendConfirmation", body.has("sendConfirmation") ? body.get("sendConfirmation") : new JsonPrimitive(true));
        lesson.add("duration", body.get("duration"));
        if (body.has("geo")) lesson.add("geo", geo(body.get("geo")));
        lesson.add("route2", obj("type", "LineString", "coordinates", new JsonArray()));
        lesson.add("revisionMaterial", body.has("revisionMaterial") ? body.get("revisionMaterial") : new JsonArray());
        lesson.add("awardedMaterial", new JsonArray());
        setTimes(lesson);
        lesson.add("_owner", c.user.get("id"));
        touch(lesson);
        lessons.put(lesson.get("id").getAsString(), lesson);
        return out(lesson);
    }

    /** Same path for a whole lesson (a change) and {status, notes} (marking it). */
    private JsonElement updateLesson(Call c) {
        JsonObject lesson = lesson(c, c.path.get("lessonId"));
        JsonObject body = c.json();
        if (body.has("learnerId")) {
            find(learners, str(body, "learnerId"), c.user, "Learner");
            for (String key : Arrays.asList("learnerId", "startDate", "location", "note", "thisLessonNotes", "nextLessonNotes")) {
                if (str(body, key) != null) lesson.addProperty(key, str(body, key));
            }
            for (String key : Arrays.asList("duration", "sendConfirmation", "revisionMaterial", "awardedMaterial")) {
                if (body.has(key)) lesson.add(key, body.get(key));
            }
            // The app always sends these; only set values are changes.
            for (String key : Arrays.asList("completedTracking", "completedAward")) {
                if (body.has(key) && body.get(key).getAsBoolean()) lesson.addProperty(key, true);
            }
            if (body.has("lessonRating") && body.get("lessonRating").getAsInt() > 0) lesson.add("lessonRating", body.get("lessonRating"));
            if (body.has("geo") && !body.get("geo").isJsonNull()) lesson.add("geo", geo(body.get("geo")));
            setTimes(lesson);
        } else {
            String status = str(body, "status");
            if (!LESSON_STATUS.contains(status)) throw new ApiError(400, "Unknown lesson status: " + status);
            lesson.addProperty("status", status);
            if (body.has("thisLessonNotes")) lesson.add("thisLessonNotes", body.get("thisLessonNotes"));
            if (body.has("nextLessonNotes")) lesson.add("nextLessonNotes", body.get("nextLessonNotes"));
        }
        touch(lesson);
        return out(lesson);
    }

    private JsonElement cancelLesson(Call c) {
        JsonObject lesson = lesson(c, c.path.get("lessonId"));
        if ("complete".equals(str(lesson, "status"))) throw new ApiError(409, "A completed lesson cannot be cancelled");
        lesson.addProperty("status", "cancelled");
        lesson.addProperty("reason", str(c.json(), "reason"));
        touch(lesson);
        return out(lesson);
    }

    private JsonObject notifySlot(Call c) {
        JsonObject lesson = lesson(c, str(c.json(), "lessonId"));
        learners.values().stream()
                .filter(l -> c.user.get("id").equals(l.get("_owner")) && !l.get("hasPassed").getAsBoolean())
                .forEach(l -> send(c.user, "message", str(l, "learnerId"), str(c.json(), "message") + " (" + str(lesson, "startDate") + ")"));
        return new JsonObject();
    }

    private JsonObject testCentre(String id) {
        for (JsonElement e : seed.getAsJsonArray("testCentres")) {
            if (id != null && id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        throw new ApiError(400, "Unknown test centre");
    }

    private JsonArray testCentres(JsonObject body) {
        List<JsonObject> centres = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("testCentres")) {
            JsonObject centre = e.getAsJsonObject().deepCopy();
            JsonArray at = centre.getAsJsonObject("geo").getAsJsonArray("coordinates");
            double dist = body.has("lon") && body.has("lat")
                    ? miles(body.get("lat").getAsDouble(), body.get("lon").getAsDouble(), at.get(1).getAsDouble(), at.get(0).getAsDouble()) : 0;
            centre.addProperty("dist", Math.round(dist * 10) / 10.0);
            centres.add(centre);
        }
        centres.sort((a, b) -> Double.compare(a.get("dist").getAsDouble(), b.get("dist").getAsDouble()));
        return arr(centres);
    }

    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonElement createTest(Call c) {
        JsonObject learner = learner(c);
        JsonObject body = c.json();
        JsonObject lesson = lesson(c, str(body, "lessonId"));
        JsonObject test = obj("id", newId(), "lessonId", lesson.get("id").getAsString(), "learnerId", learner.get("id").getAsString(),
                "testCentreId", str(body, "testCentreId"), "date", date(str(body, "date")), "majors", 0, "minors", 0);
        test.add("testCentre", testCentre(str(body, "testCentreId")));
        lesson.add("testDay", test);
        touch(lesson);
        return test;
    }

    private JsonElement updateTest(Call c) {
        learner(c);
        JsonObject lesson = lessons.values().stream()
                .filter(l -> c.user.get("id").equals(l.get("_owner")) && l.has("testDay")
                        && c.path.get("testDayId").equals(str(l.getAsJsonObject("testDay"), "id")))
                .findFirst().orElseThrow(() -> new ApiError(404, "Driving test not found"));
        JsonObject test = lesson.getAsJsonObject("testDay");
        JsonObject body = c.json();
        String result = str(body, "result");
        if (result != null && !result.equals("pass") && !result.equals("fail")) throw new ApiError(400, "The result must be pass or fail");
        if (result != null) test.addProperty("result", result);
        if (str(body, "date") != null) test.addProperty("date", date(str(body, "date")));
        for (String key : Arrays.asList("majors", "minors")) {
            if (body.has(key)) test.add(key, body.get(key));
        }
        if (str(body, "testCentreId") != null) {
            test.add("testCentre", testCentre(str(body, "testCentreId")));
            test.addProperty("testCentreId", str(body, "testCentreId"));
        }
        touch(lesson);
        return test;
    }

    // ---- lesson reports and the tracked route --------------------------------------------------

    private JsonObject report(Call c, String id) {
        return find(reports, id, c.user, "Lesson report");
    }

    private JsonElement createReport(Call c) {
        JsonObject lesson = lesson(c, str(c.json(), "lesson_id"));
        for (JsonObject r : reports.values()) {
            if (lesson.get("id").equals(r.get("lesson_id"))) return out(r);
        }
        JsonObject learner = learners.get(str(lesson, "learnerId"));
        if (!learner.has("_progress")) {
            JsonObject progress = new JsonObject();
            JsonObject categories = seed.getAsJsonObject("reportCategories");
            for (String category : CATEGORIES) {
                JsonArray subs = new JsonArray();
                categories.getAsJsonArray(category).forEach(name -> subs.add(obj("name", name, "progress", "none")));
                progress.add(category, obj("categoryName", category, "overall", 0, "sub_categories", subs));
            }
            learner.add("_progress", progress);
        }
        JsonObject progress = learner.getAsJsonObject("_progress");
        score(progress);
        JsonObject outstanding = new JsonObject();
        for (String category : CATEGORIES) {
            JsonArray names = new JsonArray();
            progress.getAsJsonObject(category).getAsJsonArray("sub_categories").forEach(s -> {
                if (!"independent".equals(str(s.getAsJsonObject(), "progress"))) names.add(s.getAsJsonObject().get("name"));
            });
            outstanding.add(category, names);
        }
        String now = now();
        JsonObject report = obj("id", newId(), "lesson_id", lesson.get("id").getAsString(), "created_at", now, "updated_at", now);
        report.add("details", obj("started", new JsonArray()));
        report.add("outstanding_details", outstanding);
        report.add("progress", progress.deepCopy());
        report.add("progressAtLessonStart", progress.get("overall"));
        report.add("_route", new JsonArray());
        report.add("_owner", c.user.get("id"));
        touch(report);
        reports.put(report.get("id").getAsString(), report);
        return out(report);
    }

    /** Overall progress in percent: none 0, started 1, prompted 2, independent 3 of 3. */
    private static void score(JsonObject progress) {
        int total = 0;
        for (String category : CATEGORIES) {
            JsonObject p = progress.getAsJsonObject(category);
            JsonArray subs = p.getAsJsonArray("sub_categories");
            int sum = 0;
            for (JsonElement s : subs) sum += PROGRESS.indexOf(str(s.getAsJsonObject(), "progress"));
            int overall = subs.size() == 0 ? 0 : Math.round(sum * 100f / (3 * subs.size()));
            p.addProperty("overall", overall);
            total += overall;
        }
        progress.addProperty("overall", Math.round(total / (float) CATEGORIES.size()));
    }

    /** Feedback notes, or categories ticked with a date and cleared with null. */
    private JsonElement updateReport(Call c) {
        JsonObject report = report(c, c.path.get("reportId"));
        JsonObject body = c.json();
        if (body.has("notes")) report.add("notes", body.get("notes"));
        for (String category : CATEGORIES) {
            if (body.has(category)) report.addProperty(category, date(str(body, category)));
        }
        report.addProperty("updated_at", now());
        touch(report);
        return out(report);
    }

    private JsonObject markSubcategories(Call c) {
        JsonObject report = report(c, c.path.get("reportId"));
        String category = str(c.json(), "category");
        if (!CATEGORIES.contains(category)) throw new ApiError(400, "Unknown category: " + category);
        JsonObject learnerProgress = learners.get(str(lessons.get(str(report, "lesson_id")), "learnerId")).getAsJsonObject("_progress");
        JsonArray started = report.getAsJsonObject("details").getAsJsonArray("started");
        for (JsonElement e : c.json().getAsJsonArray("subCategories")) {
            String name = str(e.getAsJsonObject(), "name");
            String value = str(e.getAsJsonObject(), "progress");
            if (!PROGRESS.contains(value)) throw new ApiError(400, "Unknown progress: " + value);
            boolean found = false;
            for (JsonObject progress : Arrays.asList(report.getAsJsonObject("progress"), learnerProgress)) {
                for (JsonElement s : progress.getAsJsonObject(category).getAsJsonArray("sub_categories")) {
                    if (Objects.equals(name, str(s.getAsJsonObject(), "name"))) {
                        s.getAsJsonObject().addProperty("progress", value);
                        found = true;
                    }
                }
                score(progress);
            }
            if (!found) throw new ApiError(400, "Unknown subcategory: " + name);
            JsonObject mark = obj("category", category, "sub_category", name);
            if (!"none".equals(value) && !started.contains(mark)) started.add(mark);
        }
        report.addProperty("updated_at", now());
        touch(report);
        return new JsonObject();
    }

    /**
     * A point from the tracking socket (a LocationPoint as JSON, sent with the user's token) joins the
     * route of its lesson report and of the lesson, in time order. False when the token or the report is unknown.
     */
    public synchronized boolean addRoutePoint(String token, String locationPoint) {
        String userId = token == null ? null : tokens.get(token);
        JsonObject point = new JsonParser().parse(locationPoint).getAsJsonObject();
        JsonObject report = reports.get(str(point, "lesson_report_id"));
        if (userId == null || report == null || !userId.equals(str(report, "_owner"))) return false;
        JsonObject routePoint = point.deepCopy();
        routePoint.addProperty("id", newId());
        routePoint.add("point", geo(point.get("point")));
        routePoint.addProperty("user_id", userId);
        // Points can arrive out of order (the socket changes transport): the route follows their times.
        List<JsonObject> route = new ArrayList<>();
        report.getAsJsonArray("_route").forEach(p -> route.add(p.getAsJsonObject()));
        route.add(routePoint);
        route.sort(Comparator.comparing(p -> String.valueOf(str(p, "timestamp"))));
        report.add("_route", arr(route));
        touch(report);
        JsonObject lesson = lessons.get(str(report, "lesson_id"));
        lesson.getAsJsonObject("route2").add("coordinates",
                arr(route.stream().map(p -> p.getAsJsonObject("point").get("coordinates")).collect(Collectors.toList())));
        touch(lesson);
        return true;
    }

    // ---- payments and the dashboard ------------------------------------------------------------

    private JsonElement addPayment(Call c, JsonObject body) {
        JsonObject lesson = lesson(c, str(body, "lessonId"));
        if (!body.has("amount") || body.get("amount").getAsInt() <= 0) throw new ApiError(400, "Please enter an amount");
        String date = str(body, "date") != null ? date(str(body, "date")) : now();
        JsonObject payment = obj("id", newId(), "lessonId", lesson.get("id").getAsString(), "learnerId", str(lesson, "learnerId"),
                "amount", body.get("amount").getAsDouble(), "hours", body.get("hours").getAsDouble(),
                "creditValue", body.get("hours").getAsDouble(), "status", "paid", "date", date, "createdAt", now());
        payment.add("_owner", c.user.get("id"));
        payments.put(payment.get("id").getAsString(), payment);
        lesson.addProperty("paid", true);
        touch(lesson);
        return out(payment);
    }

    private JsonArray dashboard(JsonObject user) {
        JsonArray blocks = new JsonArray();
        double[] rating = lessons.values().stream()
                .filter(l -> user.get("id").equals(l.get("_owner")) && l.get("lessonRating").getAsInt() > 0)
                .mapToDouble(l -> l.get("lessonRating").getAsDouble()).toArray();
        JsonObject ratingBlock = obj("type", "instructorRating");
        if (rating.length > 0) ratingBlock.addProperty("rating", Math.round(Arrays.stream(rating).average().getAsDouble() * 10) / 10.0);
        blocks.add(ratingBlock);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        blocks.add(obj("type", "instructorPayments", "payments", Arrays.asList(
                earnings(user, "This Week", today.with(DayOfWeek.MONDAY)),
                earnings(user, "This Month", today.with(TemporalAdjusters.firstDayOfMonth())))));
        blocks.add(obj("type", "instructorCoverage", "enabled", user.get("_coverage").getAsBoolean()));
        for (JsonElement article : seed.getAsJsonArray("articles")) {
            JsonObject block = article.getAsJsonObject().deepCopy();
            block.addProperty("type", "articleContent");
            blocks.add(block);
        }
        return blocks;
    }

    private JsonObject earnings(JsonObject user, String title, LocalDate from) {
        Instant since = from.atStartOfDay(ZoneOffset.UTC).toInstant();
        double hours = 0;
        double amount = 0;
        for (JsonObject p : payments.values()) {
            Instant date = parseDate(str(p, "date"));
            if (user.get("id").equals(p.get("_owner")) && date != null && !date.isBefore(since)) {
                hours += p.get("hours").getAsDouble();
                amount += p.get("amount").getAsDouble();
            }
        }
        return obj("title", title, "hours", (int) Math.round(hours), "amount", (int) Math.round(amount));
    }

    private JsonObject question(String id) {
        for (JsonElement q : seed.getAsJsonArray("questions")) {
            if (q.getAsJsonObject().get("id").getAsString().equals(id)) return q.getAsJsonObject();
        }
        throw new ApiError(404, "Question not found");
    }

    /** The first question this user has neither answered nor skipped; none means 204. */
    private JsonObject nextQuestion(JsonObject user) {
        if (!user.has("_answers")) user.add("_answers", new JsonObject());
        for (JsonElement q : seed.getAsJsonArray("questions")) {
            if (!user.getAsJsonObject("_answers").has(str(q.getAsJsonObject(), "id"))) return q.getAsJsonObject();
        }
        return null;
    }

    private JsonObject answerQuestion(JsonObject user, String id, JsonObject body) {
        JsonObject question = question(id);
        JsonArray answers = body.getAsJsonArray("answers");
        if (answers == null || answers.size() == 0) throw new ApiError(400, "Please choose an answer");
        if (answers.size() > question.get("maxAnswers").getAsInt()) {
            throw new ApiError(400, "Please choose at most " + question.get("maxAnswers").getAsInt() + " answers");
        }
        if ("multiple choice".equals(str(question, "type"))) {
            for (JsonElement a : answers) {
                if (!question.getAsJsonArray("answers").contains(a)) throw new ApiError(400, "Unknown answer: " + a.getAsString());
            }
        }
        nextQuestion(user);
        user.getAsJsonObject("_answers").add(id, answers);
        return nextQuestion(user);
    }

    private JsonObject skipQuestion(JsonObject user, String id) {
        question(id);
        nextQuestion(user);
        user.getAsJsonObject("_answers").add(id, JsonNull.INSTANCE);
        return nextQuestion(user);
    }
}
