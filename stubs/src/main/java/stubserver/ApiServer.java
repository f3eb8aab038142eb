// Stands in for the app's API server (not available here): the endpoints of PJApi under /api/v1/,
// served from the seed data in stubserver/seed.json, plus the sample files under /files/.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d{1,18})-(\\d{0,18})");
    private static final SecureRandom RANDOM = new SecureRandom();

    private static class Program {
        long id, categoryId;
        String title, description, imageUrl;
        List<Chapter> chapters = new ArrayList<>();
    }

    private static class Chapter {
        long id;
        String title, type;
        boolean free;
    }

    private static class User {
        long id;
        String name, email, password;
        boolean subscribed;
        Set<Long> favorites = new LinkedHashSet<>();
    }

    /** A non-2xx answer with body {"error": message}. */
    private static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<Long, String> categories = new LinkedHashMap<>();
    private final Map<Long, Program> programs = new LinkedHashMap<>();
    private final Map<Long, Chapter> chapters = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final List<Map<String, String>> receipts = new ArrayList<>();
    private long lastUserId;

    private ApiServer(int port) throws IOException {
        loadSeed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/api/v1/", this::handleApi);
        server.createContext("/files/", this::handleFile);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stand-in API server", e);
        }
    }

    public String baseUrl() {
        return root() + "api/v1/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(apiServer.baseUrl());
        Thread.currentThread().join();
    }

    private String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void loadSeed() throws IOException {
        JsonNode seed;
        try (InputStream in = ApiServer.class.getResourceAsStream("/stubserver/seed.json")) {
            seed = MAPPER.readTree(in);
        }
        for (JsonNode c : seed.get("categories"))
            categories.put(c.get("id").asLong(), c.get("title").asText());
        for (JsonNode p : seed.get("programs")) {
            Program program = new Program();
            program.id = p.get("id").asLong();
            program.categoryId = p.get("category_id").asLong();
            program.title = p.get("title").asText();
            program.description = p.get("description").asText();
            program.imageUrl = p.path("image_url").asText("");
            for (JsonNode c : p.get("chapters")) {
                Chapter chapter = new Chapter();
                chapter.id = c.get("id").asLong();
                chapter.title = c.get("title").asText();
                chapter.type = c.get("type").asText();
                chapter.free = c.get("free").asBoolean();
                program.chapters.add(chapter);
                chapters.put(chapter.id, chapter);
            }
            programs.put(program.id, program);
        }
        for (JsonNode u : seed.get("users")) {
            User user = new User();
            user.id = u.get("id").asLong();
            user.name = u.get("name").asText();
            user.email = u.get("email").asText();
            user.password = u.get("password").asText();
            users.put(user.email.toLowerCase(Locale.ROOT), user);
            lastUserId = Math.max(lastUserId, user.id);
        }
    }

    // --- /api/v1/ ---

    private void handleApi(HttpExchange ex) throws IOException {
        try {
            Object body;
            int[] code = {200};
            synchronized (this) {
                body = route(ex, code);
            }
            sendJson(ex, code[0], body);
        } catch (Fail f) {
            sendJson(ex, f.code, error(f.getMessage()));
        } catch (RuntimeException e) {
            sendJson(ex, 500, error(String.valueOf(e)));
        }
    }

    /** Answers one API call; the body is returned, a status other than 200 is put in code[0]. */
    private Object route(HttpExchange ex, int[] code) throws IOException, Fail {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().substring("/api/v1/".length());
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        List<Long> ids = new ArrayList<>();
        StringBuilder key = new StringBuilder(method).append(' ');
        for (String segment : path.split("/")) {
            if (segment.isEmpty())
                continue;
            if (segment.matches("\\d{1,18}")) {
                ids.add(Long.parseLong(segment));
                segment = "{}";
            }
            key.append(key.charAt(key.length() - 1) == ' ' ? "" : "/").append(segment);
        }
        switch (key.toString()) {
            case "POST sessions":
                return signIn(readJson(ex));
            case "POST registrations":
                return register(readJson(ex));
        }
        User user = authorise(ex);
        switch (key.toString()) {
            case "GET categories": {
                ArrayNode list = MAPPER.createArrayNode();
                for (Map.Entry<Long, String> c : categories.entrySet())
                    list.addObject().put("id", c.getKey()).put("title", c.getValue());
                return list;
            }
            case "GET categories/{}/programs": {
                if (!categories.containsKey(ids.get(0)))
                    throw new Fail(404, "Category not found");
                List<Program> found = new ArrayList<>();
                for (Program p : programs.values())
                    if (p.categoryId == ids.get(0))
                        found.add(p);
                return programList(page(found, query));
            }
            case "GET programs":
                return programList(new ArrayList<>(programs.values()));
            case "GET programs/{}/chapters": {
                Program program = programs.get(ids.get(0));
                if (program == null)
                    throw new Fail(404, "Program not found");
                return chapterList(program.chapters, user);
            }
            case "GET search": {
                String text = query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
                List<Program> found = new ArrayList<>();
                for (Program p : programs.values())
                    if (!text.isEmpty() && p.title.toLowerCase(Locale.ROOT).contains(text))
                        found.add(p);
                return programList(page(found, query));
            }
            case "GET users/chapters/favorite": {
                List<Chapter> favorites = new ArrayList<>();
                for (Long id : user.favorites)
                    favorites.add(chapters.get(id));
                return chapterList(page(favorites, query), user);
            }
            case "POST users/chapters/favorite": {
                Chapter chapter = chapter(longParam(query, "id"));
                code[0] = user.favorites.add(chapter.id) ? 201 : 200;
                return chapterJson(chapter, user);
            }
            case "DELETE users/chapters/favorite/{}":
                if (!user.favorites.remove(ids.get(0)))
                    throw new Fail(404, "Chapter is not a favorite");
                return MAPPER.createObjectNode().put("id", ids.get(0));
            case "POST receipts": {
                Map<String, String> receipt = new HashMap<>(query);
                String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded"))
                    receipt.putAll(parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
                if (receipt.getOrDefault("google_subscription_id", "").isEmpty()
                        || receipt.getOrDefault("token", "").isEmpty())
                    throw new Fail(422, "google_subscription_id and token are required");
                receipts.add(receipt);
                user.subscribed = true;
                return MAPPER.createObjectNode().put("subscribed", true);
            }
            case "GET chapters/{}/video": {
                accessible(ids.get(0), "video", user);
                ObjectNode details = MAPPER.createObjectNode()
                        .put("duration", "00:02")
                        .put("preview_image_url", "");
                details.putObject("versions")
                        .put("hd", root() + "files/sample.mp4")
                        .put("sd", root() + "files/sample.mp4");
                return details;
            }
            case "GET chapters/{}/document":
                accessible(ids.get(0), "document", user);
                return MAPPER.createObjectNode().put("url", root() + "files/sample.pdf");
            default:
                throw new Fail(404, "Not found");
        }
    }

    private ObjectNode signIn(JsonNode body) throws Fail {
        String email = text(body, "email"), password = text(body, "password");
        if (email.isEmpty() || password.isEmpty())
            throw new Fail(422, "Email and password are required");
        User user = users.get(email.toLowerCase(Locale.ROOT));
        if (user == null)
            throw new Fail(404, "No account for this email");
        if (!user.password.equals(password))
            throw new Fail(401, "Wrong email or password");
        return session(user);
    }

    private ObjectNode register(JsonNode body) throws Fail {
        String name = text(body, "name"), email = text(body, "email"), password = text(body, "password");
        if (name.isEmpty() || email.isEmpty() || password.isEmpty())
            throw new Fail(422, "Name, email and password are required");
        if (users.containsKey(email.toLowerCase(Locale.ROOT)))
            throw new Fail(422, "Email has already been taken");
        User user = new User();
        user.id = ++lastUserId;
        user.name = name;
        user.email = email;
        user.password = password;
        users.put(email.toLowerCase(Locale.ROOT), user);
        return session(user);
    }

    private ObjectNode session(User user) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes)
            token.append(String.format("%02x", b));
        sessions.put(token.toString(), user);
        ObjectNode answer = MAPPER.createObjectNode();
        answer.putObject("user").put("id", user.id).put("name", user.name).put("email", user.email);
        answer.putObject("auth").put("token", token.toString());
        return answer;
    }

    private User authorise(HttpExchange ex) throws Fail {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        User user = header != null && header.startsWith("Bearer ") ? sessions.get(header.substring(7).trim()) : null;
        if (user == null)
            throw new Fail(401, "Please sign in");
        return user;
    }

    private Chapter chapter(long id) throws Fail {
        Chapter chapter = chapters.get(id);
        if (chapter == null)
            throw new Fail(404, "Chapter not found");
        return chapter;
    }

    private void accessible(long id, String type, User user) throws Fail {
        Chapter chapter = chapter(id);
        if (!chapter.type.equals(type))
            throw new Fail(404, "Chapter not found");
        if (!chapter.free && !user.subscribed)
            throw new Fail(403, "Subscription required");
    }

    private ArrayNode programList(List<Program> list) {
        ArrayNode array = MAPPER.createArrayNode();
        for (Program p : list)
            array.addObject().put("id", p.id).put("title", p.title)
                    .put("description", p.description).put("image_url", p.imageUrl);
        return array;
    }

    private ArrayNode chapterList(List<Chapter> list, User user) {
        ArrayNode array = MAPPER.createArrayNode();
        for (Chapter c : list)
            array.add(chapterJson(c, user));
        return array;
    }

    private ObjectNode chapterJson(Chapter c, User user) {
        return MAPPER.createObjectNode().put("id", c.id).put("title", c.title).put("type", c.type)
                .put("detail_url", "chapters/" + c.id + "/" + c.type)
                .put("enroll_image", "").put("preview_image", "")
                .put("has_access", c.free || user.subscribed)
                .put("favorite", user.favorites.contains(c.id));
    }

    private static <T> List<T> page(List<T> all, Map<String, String> query) throws Fail {
        long page = Math.max(1, longParam(query, "page", 1));
        long perPage = Math.max(1, longParam(query, "per_page", 25));
        int from = (int) Math.min(all.size(), (page - 1) * perPage);
        return all.subList(from, (int) Math.min(all.size(), from + perPage));
    }

    private static long longParam(Map<String, String> query, String name) throws Fail {
        if (!query.containsKey(name))
            throw new Fail(422, "Parameter " + name + " is required");
        return longParam(query, name, 0);
    }

    private static long longParam(Map<String, String> query, String name, long fallback) throws Fail {
        String value = query.get(name);
        if (value == null || value.isEmpty())
            return fallback;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "Parameter " + name + " must be a number");
        }
    }

    private static String text(JsonNode body, String field) {
        return body == null ? "" : body.path(field).asText("").trim();
    }

    private static JsonNode readJson(HttpExchange ex) throws IOException, Fail {
        byte[] bytes = readAll(ex.getRequestBody());
        if (bytes.length == 0)
            return null;
        try {
            return MAPPER.readTree(bytes);
        } catch (IOException e) {
            throw new Fail(400, "Body is not valid JSON");
        }
    }

    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty())
            return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    private static ObjectNode error(String message) {
        return MAPPER.createObjectNode().put("error", message);
    }

    private static void sendJson(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // --- /files/ (no auth, Range support) ---

    private void handleFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] data = null;
        if (name.matches("[A-Za-z0-9_-]+\\.[A-Za-z0-9]+")) {
            try (InputStream in = ApiServer.class.getResourceAsStream("/stubserver/files/" + name)) {
                if (in != null)
                    data = readAll(in);
            }
        }
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (!head && !ex.getRequestMethod().equals("GET")) {
            sendJson(ex, 405, error("Method not allowed"));
            return;
        }
        if (data == null) {
            sendJson(ex, 404, error("File not found"));
            return;
        }
        int start = 0, end = data.length - 1, code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches()) {
            long first = Long.parseLong(m.group(1));
            long last = m.group(2).isEmpty() ? end : Math.min(end, Long.parseLong(m.group(2)));
            if (first > last) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            start = (int) first;
            end = (int) last;
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
        }
        String type = name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int length = end - start + 1;
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(code, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(code, length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data, start, length);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; )
            out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
