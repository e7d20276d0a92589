// Stands in for the app's REST backend (test stub, not the real server): one parsed HTTP request.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Method, normalised path, query/form/multipart/JSON parameters (names case-insensitive) and files. */
final class Req {
    static final class Part {
        final String filename, contentType;
        final byte[] data;
        Part(String filename, String contentType, byte[] data) {
            this.filename = filename; this.contentType = contentType; this.data = data;
        }
    }

    final String method, path, authorization;
    final Map<String, List<String>> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final Map<String, Part> files = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    JsonObject json = new JsonObject();
    /** The caller (a student or lecturer record), set after the token check. */
    JsonObject user;

    private Req(String method, String path, String authorization) {
        this.method = method; this.path = path; this.authorization = authorization;
    }

    /** "/api/student/milestones/" and "/student/milestones" both become "student/milestones". */
    static String normalize(String rawPath) {
        String p = URLDecoder.decode(rawPath == null ? "" : rawPath.replace("+", "%2B"), StandardCharsets.UTF_8);
        p = p.replaceAll("/{2,}", "/").replaceAll("^/+|/+$", "");
        if (p.equals("api")) return "";
        return p.startsWith("api/") ? p.substring(4) : p;
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req(ex.getRequestMethod().toUpperCase(), normalize(ex.getRequestURI().getRawPath()),
                ex.getRequestHeaders().getFirst("Authorization"));
        r.addForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = ct == null ? "" : ct.toLowerCase();
        if (lower.startsWith("multipart/")) {
            Matcher m = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(ct);
            if (m.find()) r.parseMultipart(body, m.group(1));
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            r.addForm(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) r.json = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Api.ApiError(400, "The request body is not valid JSON");
                }
            }
        }
        return r;
    }

    private void addForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            if (start < body.length && body[start] == '\r') start++;
            if (start < body.length && body[start] == '\n') start++;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end > start && body[end - 1] == '\n') end--;
            if (end > start && body[end - 1] == '\r') end--;
            int sep = 4, hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd < 0 || hdrEnd > end) { sep = 2; hdrEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start); }
            if (hdrEnd >= 0 && hdrEnd <= end) {
                String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, Math.min(hdrEnd + sep, end), end);
                String name = attr(headers, "name"), filename = attr(headers, "filename");
                Matcher ctm = Pattern.compile("(?im)^content-type:\\s*([^\\r\\n;]+)").matcher(headers);
                String type = ctm.find() ? ctm.group(1).trim() : null;
                if (name != null) {
                    if (filename != null) files.put(name, new Part(filename, type, data));
                    else params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** First value of a query/form/multipart parameter, else a top-level JSON body field; null if absent. */
    String p(String name) {
        List<String> v = params.get(name);
        if (v != null && !v.isEmpty()) return v.get(0);
        for (Map.Entry<String, JsonElement> e : json.entrySet())
            if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
        return null;
    }

    /** Like p but blank values count as absent. */
    String opt(String name) {
        String v = p(name);
        return v == null || v.isBlank() ? null : v.trim();
    }

    String need(String name) {
        String v = opt(name);
        if (v == null) throw new Api.ApiError(400, name + " is required");
        return v;
    }

    /** All values of a parameter (repeated or comma separated). */
    List<String> all(String name) {
        List<String> out = new ArrayList<>();
        for (String v : params.getOrDefault(name, List.of()))
            for (String s : v.split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    int page() {
        String v = opt("Page");
        try {
            return v == null ? 1 : Math.max(1, Integer.parseInt(v));
        } catch (NumberFormatException e) {
            throw new Api.ApiError(400, "Page must be a number");
        }
    }

    /** The bearer token with or without the "Bearer " scheme. */
    String token() {
        if (authorization == null) return null;
        String t = authorization.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        return t.isEmpty() ? null : t;
    }
}
