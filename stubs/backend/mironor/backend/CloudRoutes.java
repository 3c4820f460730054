/*
 * Stand-in for the app's own backend (see Backend): the cloud. Storage answers the AWS SDK's S3
 * put and get of an object, path-style (/<bucket>/<key>; the app's S3 client is pointed here by
 * the same backend_url setting); the user's backed-up documents (syncdoc's Folder JSON, kept as
 * sent, by the document's name), answered to hasbackup, sync and getpageddocs with each page's
 * link the URL of its stored object and whether its text is kept; the pages' OCR text (usermeta's
 * numOfDocs counts the documents, AuthRoutes); shared links, served as a PDF of the
 * document's stored pages until they expire.
 */
package mironor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

public final class CloudRoutes {

    /** The stored objects by "/<bucket>/<key>". */
    public static final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    /** The shared links by id: the user, the document's name and given name, and the expiry. */
    static final class Link {
        Store.User user;
        String name;
        String givenName;
        LocalDateTime createdAt = LocalDateTime.now().withNano(0);
        LocalDateTime expiresAt;
    }

    public static final Map<String, Link> links = new ConcurrentHashMap<>();

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private static String base;

    /** The user's backed-up documents (Folder JSON by name), in the order they came. */
    @SuppressWarnings("unchecked")
    public static Map<String, JsonObject> documents(Store.User user) {
        return (Map<String, JsonObject>) user.kept.computeIfAbsent("cloud", k -> java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<String, JsonObject>()));
    }

    @SuppressWarnings("unchecked")
    static Map<String, JsonObject> ocr(Store.User user) {
        return (Map<String, JsonObject>) user.kept.computeIfAbsent("ocr", k -> new ConcurrentHashMap<String, JsonObject>());
    }

    /** The folder with each page's link (its stored object's URL) and whether the user's backed-up text holds the page ("ocr"). */
    static JsonObject withLinks(JsonObject folder, Store.User user) {
        JsonObject copy = folder.deepCopy();
        for (JsonElement file : copy.getAsJsonArray("files")) {
            JsonObject page = file.getAsJsonObject();
            page.addProperty("link", base + bucket() + "/" + page.get("key").getAsString());
            page.addProperty("ocr", ocr(user).containsKey(folder.get("name").getAsString() + "/" + page.get("name").getAsString()));
        }
        return copy;
    }

    /** The app's bucket (its setting bucket_name). */
    static String bucket() {
        return "mironor-scanner-user-images";
    }

    static JsonObject folders(Iterable<JsonObject> documents, Store.User user) {
        JsonArray folders = new JsonArray();
        for (JsonObject folder : documents) folders.add(withLinks(folder, user));
        JsonObject backup = new JsonObject();
        backup.add("folders", folders);
        return backup;
    }

    static JsonObject answer(boolean exists) {
        JsonObject answer = new JsonObject();
        answer.addProperty("response", exists ? "SUCCESS" : "not found");
        answer.addProperty("exists", exists);
        return answer;
    }

    static JsonObject entity(String id, Link link) {
        JsonObject entity = new JsonObject();
        entity.addProperty("link", base + "v0/link?id=" + id);
        entity.addProperty("folderName", link.name);
        entity.addProperty("createdAt", DATE.format(link.createdAt));
        entity.addProperty("expiresAt", DATE.format(link.expiresAt));
        entity.addProperty("extension", 0);
        return entity;
    }

    static String id(String url) {
        return url.substring(url.indexOf("id=") + 3);
    }

    static void register(HttpServer server) {
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // S3: put and get of an object; the ETag the SDK checks is the body's MD5
        server.createContext("/" + bucket() + "/", exchange -> {
            Call call = new Call(exchange);
            try {
                String path = exchange.getRequestURI().getPath();
                if ("PUT".equals(exchange.getRequestMethod())) {
                    byte[] body = exchange.getRequestBody().readAllBytes();
                    if (String.valueOf(call.header("x-amz-content-sha256")).startsWith("STREAMING")) body = unchunk(body);
                    objects.put(path, body);
                    call.header("ETag", "\"" + String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body))) + "\"");
                    bytes(call, 200, new byte[0], "application/xml");
                } else if (objects.containsKey(path)) {
                    bytes(call, 200, objects.get(path), "image/jpeg");
                } else {
                    call.reply(404, null);
                }
            } catch (Exception e) {
                call.reply(500, null);
            } finally {
                exchange.close();
            }
        });
        Backend.route("POST", "/v0/syncdoc", call -> {
            JsonObject folder = call.body(JsonObject.class);
            documents(call.user()).put(folder.get("name").getAsString(), folder);
            call.ok(answer(true));
        });
        Backend.route("DELETE", "/v0/deletedoc", call -> {
            call.ok(answer(documents(call.user()).remove(call.body(JsonObject.class).get("name").getAsString()) != null));
        });
        Backend.route("GET", "/v0/hasbackup", call -> call.ok(answer(!documents(call.user()).isEmpty())));
        Backend.route("GET", "/v0/sync", call -> call.ok(folders(documents(call.user()).values(), call.user())));
        Backend.route("GET", "/v0/getpageddocs", call -> {
            int num = Integer.parseInt(call.query("num"));
            int from = Integer.parseInt(call.query("page")) * num;
            java.util.List<JsonObject> all = new java.util.ArrayList<>(documents(call.user()).values());
            call.ok(folders(all.subList(Math.min(from, all.size()), Math.min(from + num, all.size())), call.user()));
        });
        Backend.route("POST", "/v0/ocr/backup", call -> {
            Store.User user = call.user();
            JsonObject page = call.body(JsonObject.class);
            String folder = page.get("folderName").getAsString();
            ocr(user).put(folder + "/" + page.get("fileName").getAsString(), page);
            user.documents.merge(folder, page.get("text").getAsString(), (a, b) -> a + "\n" + b);
            call.ok(answer(true));
        });
        Backend.route("POST", "/v0/ocr/restore", call -> {
            Store.User user = call.user();
            JsonArray found = new JsonArray();
            for (JsonElement asked : call.body(JsonObject.class).getAsJsonArray("fileList")) {
                JsonObject page = asked.getAsJsonObject();
                JsonObject kept = ocr(user).get(page.get("folderName").getAsString() + "/" + page.get("fileName").getAsString());
                if (kept != null) found.add(kept);
            }
            JsonObject answer = new JsonObject();
            answer.add("fileList", found);
            call.ok(answer);
        });
        // a link to a backed-up document, valid for the days asked (-1: a pro link, a year)
        Backend.route("GET", "/v0/createsharablelink", call -> {
            Store.User user = call.user();
            Link link = new Link();
            link.user = user;
            link.name = call.query("name");
            link.givenName = call.query("givenname");
            int days = call.query("validity") == null ? 7 : Integer.parseInt(call.query("validity"));
            link.expiresAt = link.createdAt.plusDays(days < 0 ? 365 : days);
            if (!documents(user).containsKey(link.name)) {
                JsonObject refused = new JsonObject();
                refused.addProperty("link", "");
                refused.addProperty("error", "The document is not backed up");
                call.ok(refused);
                return;
            }
            String id = UUID.randomUUID().toString().substring(0, 8);
            links.put(id, link);
            call.ok(entity(id, link));
        });
        Backend.route("GET", "/v0/getsharedlinklist", call -> {
            Store.User user = call.user();
            JsonArray list = new JsonArray();
            links.forEach((id, link) -> {
                if (link.user == user) list.add(entity(id, link));
            });
            JsonObject answer = new JsonObject();
            answer.add("links", list);
            call.ok(answer);
        });
        Backend.route("POST", "/v0/extendsharedlink", call -> {
            JsonObject update = call.body(JsonObject.class);
            String id = id(update.get("link").getAsString());
            Link link = links.get(id);
            if (link == null || link.user != call.user()) {
                call.reply(404, null);
                return;
            }
            int days = update.get("extension").getAsInt();
            link.expiresAt = link.createdAt.plusDays(days < 0 ? 365 : days);
            call.ok(entity(id, link));
        });
        Backend.route("DELETE", "/v0/deletesharedlink", call -> {
            Store.User user = call.user();
            Link link = links.get(id(call.query("link")));
            boolean mine = link != null && link.user == user;
            if (mine) links.remove(id(call.query("link")));
            call.ok(answer(mine));
        });
        // what a link's visitor gets: the document's stored pages as a PDF, while it is valid
        Backend.route("GET", "/v0/link", call -> {
            Link link = links.get(String.valueOf(call.query("id")));
            JsonObject folder = link == null ? null : documents(link.user).get(link.name);
            if (folder == null || LocalDateTime.now().isAfter(link.expiresAt)) {
                call.reply(410, null);
                return;
            }
            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            try (PDDocument document = new PDDocument()) {
                for (JsonElement file : folder.getAsJsonArray("files")) {
                    byte[] image = objects.get("/" + bucket() + "/" + file.getAsJsonObject().get("key").getAsString());
                    PDImageXObject picture = PDImageXObject.createFromByteArray(document, image, "page");
                    PDPage page = new PDPage(new PDRectangle(picture.getWidth(), picture.getHeight()));
                    document.addPage(page);
                    try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                        content.drawImage(picture, 0, 0);
                    }
                }
                document.save(pdf);
            }
            call.header("Content-Disposition", "inline; filename=\"" + URLEncoder.encode(link.givenName, StandardCharsets.UTF_8) + ".pdf\"");
            bytes(call, 200, pdf.toByteArray(), "application/pdf");
        });
    }

    /** The data of an aws-chunked body: chunks of "<hex size>;chunk-signature=...\r\n<data>\r\n", the last one empty. */
    static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int at = 0;
        while (true) {
            int end = at;
            while (body[end] != '\r') end++;
            String head = new String(body, at, end - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.substring(0, head.indexOf(';') < 0 ? head.length() : head.indexOf(';')), 16);
            if (size == 0) return data.toByteArray();
            data.write(body, end + 2, size);
            at = end + 2 + size + 2;
        }
    }

    static void bytes(Call call, int status, byte[] body, String type) throws Exception {
        System.out.println("Backend: " + call.exchange.getRequestMethod() + " " + call.exchange.getRequestURI() + " " + status);
        call.header("Content-Type", type);
        call.exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = call.exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
