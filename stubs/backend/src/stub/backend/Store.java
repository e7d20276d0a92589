// Stands in for the app's REST backend (test stub, not the real server): in-memory data and JSON views.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the stub knows, loaded from /stub/backend/seed.json at start and changed by the requests.
 * Records are Gson JsonObjects; the view methods turn them into the shapes of the app's Kotlin models
 * (JSON keys = Kotlin property names). Callers hold the Store's monitor while using it.
 */
final class Store {
    /** The student's progress runs through these steps in this order. */
    static final String[] FLOW = {"OTLN-DRAFT", "OTLN-FINAL", "KLQM", "SPF", "SP-REQ", "SP-QC", "SP-RES", "PUB-1",
            "QUAL", "SPSM", "SHP-REQ", "SHP-QC", "SHP-RES", "PUB-2", "DS", "STT-REQ", "STT-QC", "STT-RES", "PUB-3",
            "STB-REQ", "STB-QC", "STB-RES", "WSD-REQ", "WSD-CRM"};
    /** Milestone id, name, then "subId:subName" items; milestones without items are leaves (subs = null). */
    static final String[][] MILESTONES = {
            {"OTLN", "Outline", "OTLN-DRAFT:Draft Outline", "OTLN-FINAL:Final Outline"},
            {"KLQM", "Colloquium"},
            {"SPFK", "SPF", "SPF:SPF"},
            {"SP", "Proposal Exam", "SP-REQ:Requirement", "SP-QC:Quality Control", "SP-RES:Exam Result", "PUB-1:Publication 1"},
            {"QUAL", "Qualification"},
            {"SPSM", "Symposium"},
            {"SHP", "Result Exam", "SHP-REQ:Requirement", "SHP-QC:Quality Control", "SHP-RES:Exam Result", "PUB-2:Publication 2"},
            {"DS", "Symposium Dissertation"},
            {"STT", "Dissertation Defense I", "STT-REQ:Requirement", "STT-QC:Quality Control", "STT-RES:Exam Result", "PUB-3:Publication 3"},
            {"STB", "Dissertation Defense II", "STB-REQ:Requirement", "STB-QC:Quality Control", "STB-RES:Exam Result"},
            {"WSD", "Graduation", "WSD-REQ:Requirement", "WSD-CRM:Graduation Ceremony"}};
    static final Map<String, String> TITLES = Map.ofEntries(Map.entry("SP", "Proposal Exam"), Map.entry("SHP", "Result Exam"),
            Map.entry("STT", "Dissertation Defense I"), Map.entry("STB", "Dissertation Defense II"), Map.entry("WSD", "Graduation"),
            Map.entry("SPF", "SPF"), Map.entry("SPSM", "Symposium"), Map.entry("DS", "Symposium Dissertation"),
            Map.entry("DCS", "Colloquium DCS"), Map.entry("KLQM", "Colloquium"), Map.entry("CNSL", "Advisory"),
            Map.entry("CSTN", "Consultation"), Map.entry("OTLN", "Outline"), Map.entry("PUB", "Publication"),
            Map.entry("QUAL", "Qualification"), Map.entry("EVENT", "Event"));
    /** Team roles in display order, with the labels the app shows. */
    static final String[][] ROLES = {{"promotor", "Promotor"}, {"co_promotor_I", "Co Promotor I"}, {"co_promotor_II", "Co Promotor II"},
            {"co_promotor_III", "Co Promotor III"}, {"examiner_I", "Examiner I"}, {"examiner_II", "Examiner II"},
            {"examiner_III", "Examiner III"}, {"principal_examiner", "Principal Examiner"}};
    static final String[] LISTS = {"requirements", "qcs", "exams", "drmSessions", "ceremonies", "qualifications", "outlines",
            "publications", "counselings", "consultations", "notifications", "events"};

    record StoredFile(String filename, String contentType, byte[] data) {}

    final Map<String, JsonObject> students = new LinkedHashMap<>();   // by accessID
    final Map<String, JsonObject> lecturers = new LinkedHashMap<>();  // by binusianID
    final Map<String, String> tokens = new LinkedHashMap<>();         // token -> binusianID
    final Map<String, StoredFile> files = new LinkedHashMap<>();      // by code
    final Map<String, JsonObject> sessions = new LinkedHashMap<>();   // add/start sessions by id
    final Map<String, List<JsonObject>> lists = new LinkedHashMap<>();
    JsonObject templates = new JsonObject();
    private int seq = 1000;

    static Store load() {
        Store st = new Store();
        try (InputStream in = Store.class.getResourceAsStream("/stub/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("/stub/backend/seed.json is not on the class path");
            st.init(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return st;
    }

    private void init(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("lecturers")) {
            JsonObject l = e.getAsJsonObject();
            l.addProperty("role", "dsn");
            lecturers.put(s(l, "binusianID"), l);
        }
        for (JsonElement e : seed.getAsJsonArray("students")) {
            JsonObject st = e.getAsJsonObject();
            st.addProperty("role", "mhs");
            int stage = indexOf(s(st, "stage"));
            JsonObject prog = new JsonObject();
            for (int i = 0; i < FLOW.length; i++) prog.addProperty(FLOW[i], i < stage ? "done" : i == stage ? "enabled" : "disabled");
            for (JsonElement x : arr(st, "enabled")) if (!"done".equals(s(prog, x.getAsString()))) prog.addProperty(x.getAsString(), "enabled");
            st.add("progress", prog);
            if (!st.has("completed")) st.add("completed", new JsonObject());
            students.put(s(st, "accessID"), st);
        }
        templates = seed.getAsJsonObject("requirementTemplates");
        for (String k : LISTS) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : arr(seed, k)) list.add(e.getAsJsonObject());
            lists.put(k, list);
        }
        int n = 0;
        for (JsonObject x : list("notifications")) {
            if (!x.has("id")) x.addProperty("id", String.format("NTF-%03d", ++n));
            JsonObject to = userByBid(s(x, "to"));
            if (!x.has("student") && to != null && !isLecturer(to)) x.addProperty("student", s(to, "accessID"));
            if (!x.has("isRead")) x.addProperty("isRead", false);
            describe(x);
        }
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
            String name = f.getValue().getAsString();
            String text = "Sample file of the stub backend\nFile: " + name + "\nCode: " + f.getKey() + "\n";
            byte[] data = name.toLowerCase(Locale.ROOT).endsWith(".pdf") ? pdf(text) : text.getBytes(StandardCharsets.UTF_8);
            files.put(f.getKey(), new StoredFile(name, contentType(name, null), data));
        }
    }

    // ---------------------------------------------------------------- small JSON helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String k, boolean def) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject o(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** obj("a", 1, "b", "x", "c", null, "d", someJsonElement) */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        return new JsonPrimitive(v.toString());
    }

    static String nz(String v) { return v == null ? "" : v; }

    static String today() { return LocalDate.now().toString(); }

    static String now() { return LocalDateTime.now().withNano(0).toString(); }

    synchronized String nextId(String prefix) { return prefix + "-" + (++seq); }

    static String newToken() { return UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", ""); }

    List<JsonObject> list(String name) { return lists.get(name); }

    JsonObject find(String list, String id) {
        for (JsonObject x : list(list)) if (s(x, "id").equals(id)) return x;
        return null;
    }

    static int indexOf(String step) {
        if (step.equalsIgnoreCase("DONE")) return FLOW.length;
        for (int i = 0; i < FLOW.length; i++) if (FLOW[i].equalsIgnoreCase(step)) return i;
        return 0;
    }

    // ---------------------------------------------------------------- people

    JsonObject userByBid(String bid) {
        if (lecturers.containsKey(bid)) return lecturers.get(bid);
        for (JsonObject st : students.values()) if (s(st, "binusianID").equals(bid)) return st;
        return null;
    }

    static boolean isLecturer(JsonObject u) { return "dsn".equals(s(u, "role")); }

    JsonObject userModel(JsonObject u) {
        JsonArray orgs = new JsonArray();
        if (isLecturer(u)) {
            for (JsonElement d : arr(u, "lecturerData")) {
                String org = s(d.getAsJsonObject(), "acadOrg");
                if (!orgs.contains(new JsonPrimitive(org))) orgs.add(org);
            }
        } else orgs.add(s(u, "acadOrg"));
        return obj("acadOrgs", orgs, "binusianID", s(u, "binusianID"), "email", s(u, "email"), "name", s(u, "fullname"), "role", s(u, "role"));
    }

    /** {binusianID, fullname, lecturerCode} or JSON null. */
    JsonElement lect(String bid) {
        JsonObject l = lecturers.get(bid);
        return l == null ? JsonNull.INSTANCE : obj("binusianID", bid, "fullname", s(l, "fullname"), "lecturerCode", s(l, "lecturerCode"));
    }

    String lectName(String bid) {
        JsonObject l = lecturers.get(bid);
        return l == null ? "" : s(l, "fullname");
    }

    JsonObject lecturerDetail(JsonObject l) {
        return obj("binusianID", s(l, "binusianID"), "email", s(l, "email"), "fullname", s(l, "fullname"),
                "lecturerCode", s(l, "lecturerCode"), "lecturerData", arr(l, "lecturerData"));
    }

    String team(JsonObject st, String role) { return s(o(st, "team"), role); }

    /** The student model used inside records (detail.model.Student and its twins). */
    JsonObject stu(String aid) {
        JsonObject st = students.get(aid);
        if (st == null) return obj("acadOrg", "", "acadPlan", "", "acadPlanDesc", "", "accessID", aid, "binusianID", "", "fullname", "", "isActive", false, "nim", "", "email", "");
        return obj("acadOrg", s(st, "acadOrg"), "acadPlan", s(st, "acadPlan"), "acadPlanDesc", s(st, "acadPlanDesc"), "accessID", aid,
                "binusianID", s(st, "binusianID"), "fullname", s(st, "fullname"), "isActive", bool(st, "isActive", true),
                "nim", s(st, "nim"), "email", s(st, "email"));
    }

    /** StudentStatusModel: the rows of the lecturer's lists and search. */
    JsonObject stuStatus(String aid) {
        JsonObject st = students.get(aid), o = stu(aid);
        o.add("currentMilestone", currentMilestone(st));
        o.addProperty("isOnTime", bool(st, "isOnTime", true));
        o.addProperty("lastActivity", s(st, "lastActivity"));
        o.add("registeredTerm", term(s(st, "registeredTerm")));
        o.addProperty("semester", st.get("semester").getAsInt());
        return o;
    }

    JsonObject studentDetail(JsonObject st) {
        JsonObject o = stuStatus(s(st, "accessID"));
        o.add("mentor", lect(s(st, "mentor")));
        o.add("promotor", lect(team(st, "promotor")));
        o.add("coPromotorI", lect(team(st, "co_promotor_I")));
        o.add("coPromotorII", lect(team(st, "co_promotor_II")));
        o.add("additionalMessage", st.has("additionalMessage") ? st.get("additionalMessage") : JsonNull.INSTANCE);
        o.addProperty("dissertationTitle", s(st, "dissertationTitle"));
        return o;
    }

    /** The roles a lecturer holds towards a student (empty = unrelated). */
    Set<String> relations(String bid, String aid) {
        Set<String> out = new LinkedHashSet<>();
        JsonObject st = students.get(aid);
        if (st == null || bid.isEmpty()) return out;
        if (s(st, "mentor").equals(bid)) out.add("mentor");
        for (Map.Entry<String, JsonElement> t : o(st, "team").entrySet()) if (t.getValue().getAsString().equals(bid)) out.add(t.getKey());
        for (JsonObject q : list("qcs"))
            if (s(q, "accessID").equals(aid)) for (JsonElement r : arr(q, "reviewers"))
                if (s(r.getAsJsonObject(), "lecturer").equals(bid)) out.add("reviewer");
        for (JsonObject d : list("drmSessions"))
            if (s(d, "reviewer").equals(bid) && drmStudents(d).contains(aid)) out.add("drm_reviewer");
        for (JsonObject x : list("exams"))
            if (s(x, "accessID").equals(aid)) for (JsonElement r : arr(x, "results"))
                if (s(r.getAsJsonObject(), "lecturer").equals(bid)) out.add(s(r.getAsJsonObject(), "role"));
        return out;
    }

    boolean canSee(JsonObject user, String aid) {
        return isLecturer(user) ? !relations(s(user, "binusianID"), aid).isEmpty() : s(user, "accessID").equals(aid);
    }

    Set<String> drmStudents(JsonObject d) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonElement p : arr(d, "presenters")) out.add(s(p.getAsJsonObject(), "accessID"));
        for (JsonElement p : arr(d, "participants")) out.add(s(p.getAsJsonObject(), "accessID"));
        return out;
    }

    // ---------------------------------------------------------------- terms, files

    /** Academic term from its code: "2110" = odd term 2021/2022, "2120" = even term 2021/2022. */
    static JsonObject term(String strm) {
        if (strm == null || strm.length() < 3) return null;
        int year = 2000 + Integer.parseInt(strm.substring(0, 2));
        String name = (strm.charAt(2) == '1' ? "Odd " : "Even ") + year + "/" + (year + 1);
        return obj("id", strm, "name", name, "strm", strm, "year", String.valueOf(year));
    }

    /** Term code of a yyyy-MM-dd date: Aug-Jan odd, Feb-Jul even. */
    static String termOf(String date) {
        LocalDate d = date == null || date.length() < 10 ? LocalDate.now() : LocalDate.parse(date.substring(0, 10));
        int m = d.getMonthValue(), y = d.getYear();
        if (m >= 8) return String.format("%02d10", y % 100);
        return String.format(m == 1 ? "%02d10" : "%02d20", (y - 1) % 100);
    }

    /** The record's academic term: its "term" code, else the term of its first date. */
    static JsonElement termEl(JsonObject rec) {
        String code = s(rec, "term");
        for (String k : new String[]{"date", "submittedDate", "assignmentDate", "submissionDate"})
            if (code.isEmpty() && s(rec, k).length() >= 10) code = termOf(s(rec, k));
        JsonObject t = term(code);
        return t == null ? JsonNull.INSTANCE : t;
    }

    /** {filename, requestCode} or JSON null. */
    JsonElement att(String code) {
        StoredFile f = code == null ? null : files.get(code);
        return f == null ? JsonNull.INSTANCE : obj("filename", f.filename(), "requestCode", code);
    }

    String addFile(String filename, String contentType, byte[] data) {
        String code = "F" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase(Locale.ROOT);
        String name = filename == null || filename.isBlank() ? code + ".bin" : filename.replaceAll("[\\\\/\"\\r\\n]", "_");
        files.put(code, new StoredFile(name, contentType(name, contentType), data));
        return code;
    }

    static String contentType(String name, String given) {
        if (given != null && !given.isBlank() && !given.equalsIgnoreCase("application/octet-stream")) return given;
        String n = name.toLowerCase(Locale.ROOT);
        String ext = n.contains(".") ? n.substring(n.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "pdf": return "application/pdf";
            case "txt": return "text/plain; charset=utf-8";
            case "doc": return "application/msword";
            case "docx": return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls": return "application/vnd.ms-excel";
            case "xlsx": return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "zip": return "application/zip";
            default: return "application/octet-stream";
        }
    }

    /** A minimal one-page PDF showing the text. */
    static byte[] pdf(String text) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 780 Td 14 TL\n");
        for (String line : text.split("\n"))
            content.append('(').append(line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        content.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.writeBytes(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- milestones and progress

    JsonArray milestones(JsonObject st) {
        JsonObject prog = o(st, "progress");
        JsonArray out = new JsonArray();
        for (String[] m : MILESTONES) {
            JsonObject row = obj("id", m[0], "name", m[1]);
            if (m.length == 2) {
                row.addProperty("status", s(prog, m[0]));
                row.add("subs", JsonNull.INSTANCE);
            } else {
                JsonArray subs = new JsonArray();
                boolean all = true, any = false;
                for (int i = 2; i < m.length; i++) {
                    String[] sub = m[i].split(":", 2);
                    String status = s(prog, sub[0]);
                    all &= status.equals("done");
                    any |= !status.equals("disabled");
                    subs.add(obj("id", sub[0], "name", sub[1], "status", status));
                }
                row.addProperty("status", all ? "done" : any ? "enabled" : "disabled");
                row.add("subs", subs);
            }
            out.add(row);
        }
        return out;
    }

    /** {id, name} of the first milestone not done yet (the last one when everything is done). */
    JsonObject currentMilestone(JsonObject st) {
        JsonArray ms = milestones(st);
        JsonObject pick = ms.get(ms.size() - 1).getAsJsonObject();
        for (JsonElement e : ms) if (s(e.getAsJsonObject(), "status").equals("enabled")) { pick = e.getAsJsonObject(); break; }
        return obj("id", s(pick, "id"), "name", s(pick, "name"));
    }

    /** Marks a step done, opens the next one and stamps milestones that became complete. */
    void advance(JsonObject st, String step) {
        JsonObject prog = o(st, "progress");
        prog.addProperty(step, "done");
        int i = indexOf(step);
        if (FLOW[i].equals(step) && i + 1 < FLOW.length && s(prog, FLOW[i + 1]).equals("disabled")) prog.addProperty(FLOW[i + 1], "enabled");
        JsonObject completed = o(st, "completed");
        for (JsonElement m : milestones(st)) {
            JsonObject mo = m.getAsJsonObject();
            if (s(mo, "status").equals("done") && !completed.has(s(mo, "id"))) completed.addProperty(s(mo, "id"), today());
        }
        touch(st);
    }

    static void touch(JsonObject st) { st.addProperty("lastActivity", now()); }

    // ---------------------------------------------------------------- notifications

    void notify(String toBid, String key, String activityId, String aid) {
        if (toBid == null || toBid.isEmpty()) return;
        list("notifications").add(describe(obj("id", nextId("NTF"), "to", toBid, "key", key, "activityID", activityId,
                "student", aid, "date", now(), "isRead", false)));
    }

    /** Fills in title and body from the notification key when the record has none. */
    JsonObject describe(JsonObject n) {
        String key = s(n, "key"), cat = key.split("_")[0];
        String action = key.substring(cat.length()).replace('_', ' ').trim().toLowerCase(Locale.ROOT);
        if (action.isEmpty()) action = "new";
        JsonObject st = students.get(s(n, "student"));
        if (!n.has("title")) n.addProperty("title", TITLES.getOrDefault(cat, cat) + ": " + action);
        if (!n.has("body")) n.addProperty("body", "There is an update (" + action + ") on " + TITLES.getOrDefault(cat, cat)
                + (st == null ? "" : " of " + s(st, "fullname")) + ".");
        return n;
    }

    JsonObject notificationView(JsonObject n) {
        return obj("id", s(n, "id"), "title", s(n, "title"), "body", s(n, "body"), "date", s(n, "date"),
                "isRead", bool(n, "isRead", false), "notificationKey", s(n, "key"),
                "data", obj("notificationKey", s(n, "key"), "activityID", n.has("activityID") ? s(n, "activityID") : null,
                        "userAccessID", s(n, "student")));
    }
}
