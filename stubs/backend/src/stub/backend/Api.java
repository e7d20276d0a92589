// Stands in for the app's REST backend (test stub, not the real server): the routes and their work.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import static stub.backend.Store.arr;
import static stub.backend.Store.o;
import static stub.backend.Store.obj;
import static stub.backend.Store.s;

/**
 * Every path the app calls (backend.md sections 1 and 2), answered from the Store inside the envelope
 * {message, success, data, statusCode, innerMessage}. Business errors are ApiErrors: HTTP 200, success=false.
 */
final class Api {
    /** The splash continues only when "android" equals its hard-coded currentVersion (SplashScreenViewModel). */
    static final String APP_VERSION = "1.0.2";
    static final int PAGE_SIZE = 10;
    static final Set<String> OPEN = Set.of("GET app/version", "POST auth/login/mobile");
    /** Stage code, path segment used by the app's MilestoneSource. */
    static final String[][] STAGES = {{"SP", "proposal-exam"}, {"SHP", "result-exam"}, {"STT", "dissertation-defense-i"},
            {"STB", "dissertation-defense-ii"}};
    /** Exam kinds of the "exams" list with their student list path and detail path. */
    static final String[][] EXAMS = {{"SP", "student/proposal-exam", "proposal-exam/detail"},
            {"SHP", "student/result-exam", "result-exam/detail"}, {"STT", "student/dissertation-defense-i", "dissertation-defense-i/detail"},
            {"STB", "student/dissertation-defense-ii", "dissertation-defense-ii/detail"}, {"SPF", "student/spf", "spf/detail"},
            {"SPSM", "student/symposium", "symposium/detail"}, {"DS", "student/symposium-dissertation", "symposium-dissertation/detail"},
            {"DCS", "student/evmevo/dcs", "evmevo/dcs/detail"}};
    static final String[][] UPCOMING_TYPES = {{"SP", "Proposal Exam"}, {"SHP", "Result Exam"}, {"STT", "Dissertation Defense I"},
            {"STB", "Dissertation Defense II"}, {"SPF", "SPF"}, {"SPSM", "Symposium"}, {"DS", "Symposium Dissertation"}, {"KLQM", "Colloquium"}};

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    interface Handler { JsonElement handle(Req r); }

    final Store db;
    final Map<String, Handler> routes = new LinkedHashMap<>();

    Api(Store db) {
        this.db = db;
        authRoutes();
        milestoneRoutes();
        lecturerRoutes();
        homeRoutes();
        counsellingRoutes();
    }

    private void on(String method, String path, Handler h) { routes.put(method + " " + path, h); }

    static ApiError err(int code, String msg) { return new ApiError(code, msg); }

    // ================================================================= access helpers

    JsonObject lecturer(Req r) {
        if (!Store.isLecturer(r.user)) throw err(403, "Only lecturers can use this feature");
        return r.user;
    }

    JsonObject self(Req r) {
        if (Store.isLecturer(r.user)) throw err(403, "Only students can use this feature");
        return r.user;
    }

    String myBid(Req r) { return s(r.user, "binusianID"); }

    /** BinusianID query of the lecturer lists: empty means the caller; someone else's is refused. */
    String bidParam(Req r) {
        lecturer(r);
        String bid = r.opt("BinusianID");
        if (bid != null && !bid.equals(myBid(r))) throw err(403, "You can only read your own students");
        return myBid(r);
    }

    /** The student named by AccessID (a student may leave it empty for himself), after the access check. */
    JsonObject student(Req r) {
        String aid = r.opt("AccessID");
        if (aid == null) {
            if (Store.isLecturer(r.user)) throw err(400, "AccessID is required");
            return r.user;
        }
        JsonObject st = db.students.get(aid);
        if (st == null) for (JsonObject x : db.students.values()) if (s(x, "nim").equals(aid) || s(x, "binusianID").equals(aid)) st = x;
        if (st == null) throw err(404, "Student " + aid + " not found");
        see(r, s(st, "accessID"));
        return st;
    }

    /** DRM colloquium sessions the calling lecturer reviews. */
    JsonArray lecturerEvmevo(Req r) {
        String bid = s(lecturer(r), "binusianID");
        return rows("drmSessions", "date", d -> s(d, "reviewer").equals(bid), d -> sessionRow(d, null));
    }

    void see(Req r, String aid) {
        if (!db.canSee(r.user, aid)) throw err(403, "You have no access to this student's data");
    }

    /** Record of a list by the ID query, matching the predicate, after the access check on its student. */
    JsonObject record(Req r, String list, Predicate<JsonObject> kind) {
        String id = r.need("ID");
        JsonObject x = db.find(list, id);
        if (x == null || !kind.test(x)) throw err(404, "Data " + id + " not found");
        see(r, s(x, "accessID"));
        return x;
    }

    static JsonArray json(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject page(List<? extends JsonElement> all, int page) {
        int from = Math.min((page - 1) * PAGE_SIZE, all.size()), to = Math.min(from + PAGE_SIZE, all.size());
        return obj("data", json(all.subList(from, to)), "page", page, "size", PAGE_SIZE,
                "totalPages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE, "totalRecords", all.size());
    }

    static Comparator<JsonObject> by(String key) { return Comparator.comparing((JsonObject x) -> s(x, key)); }

    static boolean yes(String v) { return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes")); }

    // ================================================================= auth, user, student/lecturer profile

    private void authRoutes() {
        on("GET", "app/version", r -> obj("android", APP_VERSION, "ios", APP_VERSION));
        on("POST", "auth/login/mobile", r -> {
            String email = r.need("email"), password = r.need("password"), role = r.need("role");
            JsonObject user = null;
            for (JsonObject u : db.students.values()) if (s(u, "email").equalsIgnoreCase(email)) user = u;
            for (JsonObject u : db.lecturers.values()) if (s(u, "email").equalsIgnoreCase(email)) user = u;
            if (user == null || !s(user, "password").equals(password)) throw err(401, "Invalid email or password");
            if (!s(user, "role").equalsIgnoreCase(role)) throw err(401, "This account cannot sign in as " + role);
            String token = Store.newToken();
            db.tokens.put(token, s(user, "binusianID"));
            return obj("token", token, "tokenScheme", "Bearer");
        });
        on("GET", "user/me", r -> db.userModel(r.user));
        on("POST", "user/register-push-token", r -> {
            r.user.addProperty("pushToken", Store.nz(r.p("pushToken")));
            return null;
        });
        on("POST", "user/logout", r -> {
            db.tokens.remove(r.token());
            r.user.remove("pushToken");
            return null;
        });
        on("GET", "student/access-id", r -> new JsonPrimitive(s(self(r), "accessID")));
        on("GET", "student/detail", r -> db.studentDetail(student(r)));
        on("GET", "lecturer/detail", r -> {
            String bid = r.opt("BinusianID") != null || !Store.isLecturer(r.user) ? r.need("BinusianID") : myBid(r);
            JsonObject l = db.lecturers.get(bid);
            if (l == null) throw err(404, "Lecturer " + bid + " not found");
            return db.lecturerDetail(l);
        });
        on("GET", "student/mentor", r -> db.lect(s(student(r), "mentor")));
        on("GET", "student/promotor-team", r -> {
            JsonObject st = student(r);
            JsonArray out = new JsonArray();
            for (String[] role : Store.ROLES)
                if (role[0].startsWith("co_promotor") || role[0].equals("promotor")) {
                    String bid = db.team(st, role[0]);
                    if (!bid.isEmpty()) out.add(obj("lecturer", db.lect(bid), "lecturerRole", role[0], "isCurrentLecturer", bid.equals(myBid(r))));
                }
            return out;
        });
        on("GET", "student/documents", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : arr(student(r), "documents")) {
                JsonElement a = db.att(c.getAsString());
                if (!a.isJsonNull()) out.add(a);
            }
            return out;
        });
        on("GET", "student/lecturers", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : db.lecturers.values()) {
                String bid = s(l, "binusianID");
                int[] load = new int[4];
                for (JsonObject st : db.students.values()) {
                    load[0] += db.team(st, "promotor").equals(bid) ? 1 : 0;
                    load[1] += db.team(st, "co_promotor_I").equals(bid) ? 1 : 0;
                    load[2] += db.team(st, "co_promotor_II").equals(bid) ? 1 : 0;
                    for (String role : new String[]{"examiner_I", "examiner_II", "examiner_III", "principal_examiner"})
                        load[3] += db.team(st, role).equals(bid) ? 1 : 0;
                }
                JsonObject data = arr(l, "lecturerData").size() > 0 ? arr(l, "lecturerData").get(0).getAsJsonObject() : new JsonObject();
                out.add(obj("acadOrg", s(data, "acadOrg"), "binusianID", bid, "coPromotor1", load[1], "coPromotor2", load[2],
                        "email", s(l, "email"), "expertise", s(data, "expertise"), "fullname", s(l, "fullname"),
                        "lecturerCode", s(l, "lecturerCode"), "penguji", load[3], "promotor", load[0]));
            }
            return out;
        });
    }

    // ================================================================= milestones

    private void milestoneRoutes() {
        on("GET", "student/milestones", r -> db.milestones(student(r)));
        on("GET", "student/milestone-history", r -> {
            JsonObject st = student(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : db.milestones(st)) {
                JsonObject m = e.getAsJsonObject();
                String done = s(o(st, "completed"), s(m, "id"));
                m.add("academicTerm", Store.term(Store.termOf(done.isEmpty() ? null : done)));
                m.addProperty("completedDate", done);
                m.addProperty("isOnTime", Store.bool(st, "isOnTime", true));
                out.add(m);
            }
            return out;
        });
        for (String[] stage : STAGES) {
            String code = stage[0], p = stage[1];
            requirementRoutes(code, "student/requirement/" + p, p + "-requirement");
            on("GET", "student/qc/" + p, r -> qcList(r, code));
            on("GET", "qc-" + p + "/detail", r -> qcView(r, record(r, "qcs", x -> s(x, "stage").equals(code))));
        }
        requirementRoutes("WSD", "student/requirement/graduation", "graduation-requirement");
        for (String[] ex : EXAMS) {
            String kind = ex[0];
            on("GET", ex[1], r -> {
                String aid = s(student(r), "accessID");
                return rows("exams", "date", x -> s(x, "kind").equals(kind) && s(x, "accessID").equals(aid), this::examRow);
            });
            on("GET", ex[2], r -> examDetail(r, record(r, "exams", x -> s(x, "kind").equals(kind))));
        }
        on("GET", "proposal-exam/examiner-team", r -> {
            JsonObject x = record(r, "exams", e -> s(e, "kind").equals("SP"));
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(x, "results")) {
                JsonObject res = e.getAsJsonObject();
                if (s(res, "role").contains("examiner"))
                    out.add(obj("lecturer", db.lect(s(res, "lecturer")), "lecturerRole", s(res, "role"), "isCurrentLecturer", s(res, "lecturer").equals(myBid(r))));
            }
            if (out.size() == 0) for (String[] role : Store.ROLES) {
                String bid = db.team(db.students.get(s(x, "accessID")), role[0]);
                if (role[0].contains("examiner") && !bid.isEmpty())
                    out.add(obj("lecturer", db.lect(bid), "lecturerRole", role[0], "isCurrentLecturer", bid.equals(myBid(r))));
            }
            return out;
        });

        // Qualification
        on("GET", "student/qualification", r -> {
            String aid = s(student(r), "accessID");
            return rows("qualifications", "submittedDate", q -> s(q, "accessID").equals(aid), q -> {
                String verbal = s(q, "verbalTestStatus"), writing = s(q, "writingTestStatus");
                String status = verbal.equalsIgnoreCase("Passed") && writing.equalsIgnoreCase("Passed") ? "Passed"
                        : verbal.equalsIgnoreCase("Failed") || writing.equalsIgnoreCase("Failed") ? "Failed" : "Waiting";
                return obj("academicTerm", Store.termEl(q), "id", s(q, "id"), "status", status, "student", db.stu(aid),
                        "submittedDate", s(q, "submittedDate"), "verbalTestStatus", verbal, "writingTestStatus", writing);
            });
        });
        on("GET", "student/qualification/sk", r -> {
            JsonElement a = db.att(s(student(r), "qualificationSK"));
            if (a.isJsonNull()) throw err(404, "The qualification decree has not been issued yet");
            return a;
        });

        // Outline
        on("GET", "student/outline", r -> {
            JsonObject st = student(r);
            String type = outlineType(r.need("OutlineType"));
            for (JsonObject x : db.list("outlines"))
                if (s(x, "accessID").equals(s(st, "accessID")) && s(x, "type").equals(type)) return outlineView(x);
            throw err(404, "The " + type + " outline has not been submitted yet");
        });
        on("POST", "student/outline/set", r -> {
            JsonObject st = self(r);
            String aid = s(st, "accessID"), type = outlineType(r.need("OutlineType")), title = r.need("DissertationTitle");
            String step = type.equals("final") ? "OTLN-FINAL" : "OTLN-DRAFT";
            if (s(o(st, "progress"), step).equals("disabled")) throw err(400, "Submit the draft outline first");
            Req.Part file = r.files.get("File");
            if (file == null || file.data.length == 0) throw err(400, "File is required");
            JsonObject x = null;
            for (JsonObject y : db.list("outlines")) if (s(y, "accessID").equals(aid) && s(y, "type").equals(type)) x = y;
            if (x == null) db.list("outlines").add(x = obj("id", db.nextId("OTLN"), "accessID", aid, "type", type, "lastEditedBySecretariat", ""));
            x.addProperty("dissertationTitle", title);
            x.addProperty("submissionDate", r.opt("SubmittedDate") == null ? Store.today() : r.opt("SubmittedDate"));
            for (String k : new String[]{"RequestedPA", "RequestedPromotor", "RequestedCoPromotorI", "RequestedCoPromotorII"})
                x.addProperty(Character.toLowerCase(k.charAt(0)) + k.substring(1), Store.nz(r.opt(k)));
            x.addProperty("file", db.addFile(file.filename, file.contentType, file.data));
            st.addProperty("dissertationTitle", title);
            db.advance(st, step);
            db.notify(s(st, "mentor"), type.equals("final") ? "OTLN_COLLECT_FINAL" : "OTLN_COLLECT_DRAFT", s(x, "id"), aid);
            return obj("id", s(x, "id"));
        });

        // Colloquium DRM sessions
        on("GET", "student/evmevo/drm", r -> {
            String aid = s(student(r), "accessID");
            return rows("drmSessions", "date", d -> db.drmStudents(d).contains(aid), d -> sessionRow(d, aid));
        });
        on("GET", "evmevo/drm/detail", r -> drmDetail(r, drmSession(r)));
        on("GET", "lecturer/evmevo/drm", r -> lecturerEvmevo(r));

        // Graduation ceremonies
        on("GET", "student/graduation", r -> {
            JsonPrimitive aid = new JsonPrimitive(s(student(r), "accessID"));
            return rows("ceremonies", "date", c -> arr(c, "participants").contains(aid), this::ceremonyRow);
        });
        on("GET", "graduation/detail", r -> {
            JsonObject c = db.find("ceremonies", r.need("ID"));
            if (c == null) throw err(404, "Data " + r.need("ID") + " not found");
            boolean visible = false;
            for (JsonElement p : arr(c, "participants")) visible |= db.canSee(r.user, p.getAsString());
            if (!visible) throw err(403, "You have no access to this student's data");
            JsonObject out = ceremonyRow(c);
            JsonArray parts = new JsonArray();
            for (JsonElement p : arr(c, "participants")) {
                JsonObject row = db.stu(p.getAsString());
                row.add("students", new JsonArray());
                row.addProperty("isCurrentStudent", p.getAsString().equals(s(r.user, "accessID")));
                parts.add(row);
            }
            out.add("participants", parts);
            out.addProperty("remarks", s(c, "remarks"));
            return out;
        });

        // Publications
        on("GET", "student/menu/publication", r -> {
            JsonObject prog = o(student(r), "progress");
            JsonArray out = new JsonArray();
            for (int i = 1; i <= 3; i++) out.add(obj("id", "PUB-" + i, "name", "Publication " + i, "status", s(prog, "PUB-" + i)));
            return out;
        });
        on("GET", "student/publication/get", r -> {
            JsonObject st = student(r);
            String menu = r.need("MenuID");
            for (JsonObject x : db.list("publications"))
                if (s(x, "accessID").equals(s(st, "accessID")) && s(x, "menuID").equalsIgnoreCase(menu)) return publicationView(x);
            throw err(404, "No publication has been submitted for " + menu);
        });
        on("POST", "publication/add", r -> {
            JsonObject st = self(r);
            String aid = s(st, "accessID");
            if (r.opt("AccessID") != null && !r.opt("AccessID").equals(aid)) throw err(403, "You can only submit your own publication");
            String title = r.need("PublicationTitle");
            Req.Part file = r.files.get("PublicationFile");
            if (file == null || file.data.length == 0) throw err(400, "PublicationFile is required");
            JsonObject prog = o(st, "progress");
            String menu = r.opt("MenuID");
            if (menu == null) for (int i = 1; i <= 3 && menu == null; i++) if (s(prog, "PUB-" + i).equals("enabled")) menu = "PUB-" + i;
            if (menu == null || !s(prog, menu.toUpperCase(Locale.ROOT)).equals("enabled")) throw err(400, "No publication step is open for submission");
            menu = menu.toUpperCase(Locale.ROOT);
            JsonObject x = obj("id", db.nextId("PUB"), "accessID", aid, "menuID", menu, "title", "Publication " + menu.substring(4),
                    "publicationTitle", title, "linkRepository", Store.nz(r.opt("LinkRepository")), "notes", r.opt("Notes"),
                    "acadOrg", r.opt("AcadOrg") == null ? s(st, "acadOrg") : r.opt("AcadOrg"),
                    "file", db.addFile(file.filename, file.contentType, file.data), "submittedDate", Store.today(), "results", new JsonArray());
            db.list("publications").add(x);
            db.advance(st, menu);
            db.notify(db.team(st, "promotor"), "PUB_SUBMIT", s(x, "id"), aid);
            return obj("id", s(x, "id"));
        });

        // Files
        on("POST", "file/upload", r -> {
            Req.Part file = r.files.get("File");
            if (file == null) throw err(400, "File is required");
            if (file.data.length > 20_000 * 1024) throw err(400, "The file is larger than 20 MB");
            String code = db.addFile(file.filename, file.contentType, file.data);
            JsonObject session = db.sessions.get(Store.nz(r.opt("SessionID")));
            if (session != null) o(session, "files").addProperty(code, file.filename);
            return new JsonPrimitive(code);
        });
    }

    // ---------------------------------------------------------------- requirement submissions (REQ)

    private void requirementRoutes(String code, String listPath, String base) {
        on("GET", listPath, r -> {
            String aid = s(student(r), "accessID");
            return rows("requirements", "submittedDate", x -> s(x, "stage").equals(code) && s(x, "accessID").equals(aid),
                    x -> obj("academicTerm", Store.termEl(x), "id", s(x, "id"), "reviewer", s(x, "reviewer"), "status", s(x, "status"),
                            "submittedDate", s(x, "submittedDate"), "title", s(x, "title"), "responseDate", s(x, "responseDate")));
        });
        on("GET", base + "/detail", r -> {
            JsonObject x = record(r, "requirements", y -> s(y, "stage").equals(code));
            boolean complete = s(x, "status").equalsIgnoreCase("Completed");
            JsonArray reqs = new JsonArray();
            for (JsonElement e : arr(db.templates, code)) {
                JsonObject t = e.getAsJsonObject();
                String file = s(o(x, "files"), s(t, "id"));
                reqs.add(obj("attachment", db.att(file), "descs", arr(t, "notes"), "id", s(t, "id"),
                        "isChecked", complete || !file.isEmpty() || !Store.bool(t, "needUpload", false),
                        "jsonDescs", arr(t, "notes").toString(), "name", s(t, "name")));
            }
            return obj("academicTerm", Store.termEl(x), "id", s(x, "id"), "notes", x.get("notes"), "requirements", reqs,
                    "responseDate", s(x, "responseDate"), "status", s(x, "status"), "submittedDate", s(x, "submittedDate"),
                    "title", s(x, "title"), "reviewer", s(x, "reviewer"));
        });
        on("GET", base + "/add/start", r -> {
            JsonObject st = self(r);
            if (r.opt("AccessID") != null && !r.opt("AccessID").equals(s(st, "accessID"))) throw err(403, "You can only submit your own requirements");
            if (s(o(st, "progress"), code + "-REQ").equals("disabled")) throw err(400, "The " + Store.TITLES.get(code) + " requirements are not open yet");
            String sid = "SES-" + Store.newToken().substring(0, 20);
            db.sessions.put(sid, obj("sessionID", sid, "stage", code, "accessID", s(st, "accessID"), "files", new JsonObject()));
            JsonArray data = new JsonArray();
            for (JsonElement e : arr(db.templates, code)) {
                JsonObject t = e.getAsJsonObject();
                data.add(obj("id", s(t, "id"), "name", s(t, "name"), "needUpload", t.get("needUpload"), "notes", arr(t, "notes")));
            }
            return obj("sessionID", sid, "data", data);
        });
        on("POST", base + "/add/request", r -> {
            JsonObject st = self(r);
            String sid = r.need("sessionID");
            JsonObject session = db.sessions.get(sid);
            if (session == null || !s(session, "stage").equals(code)) throw err(400, "The submission session has expired, please start again");
            if (!s(session, "accessID").equals(s(st, "accessID")) || (r.opt("accessID") != null && !r.opt("accessID").equals(s(st, "accessID"))))
                throw err(403, "This submission session belongs to another student");
            Map<String, String> given = new HashMap<>();
            for (JsonElement e : arr(r.json, "requirementFiles"))
                if (e.isJsonObject()) given.put(s(e.getAsJsonObject(), "id"), s(e.getAsJsonObject(), "fileCode"));
            JsonObject chosen = new JsonObject();
            for (JsonElement e : arr(db.templates, code)) {
                JsonObject t = e.getAsJsonObject();
                String file = given.getOrDefault(s(t, "id"), "");
                if (!file.isEmpty() && !db.files.containsKey(file)) throw err(400, "Unknown file code " + file + " for " + s(t, "name"));
                if (file.isEmpty() && Store.bool(t, "needUpload", false)) throw err(400, "Please upload " + s(t, "name"));
                if (!file.isEmpty()) chosen.addProperty(s(t, "id"), file);
            }
            JsonObject x = obj("id", db.nextId(code + "REQ"), "stage", code, "accessID", s(st, "accessID"),
                    "title", Store.TITLES.get(code) + " Requirement", "submittedDate", Store.today(),
                    "responseDate", "", "status", "Waiting", "notes", null, "reviewer", "", "files", chosen);
            db.list("requirements").add(x);
            db.sessions.remove(sid);
            Store.touch(st);
            db.notify(s(st, "binusianID"), code + "_REQUIREMENT_SUBMIT", s(x, "id"), s(st, "accessID"));
            return obj("id", s(x, "id"));
        });
    }

    // ---------------------------------------------------------------- quality control (QC)

    private JsonElement qcList(Req r, String code) {
        String aid = s(student(r), "accessID");
        return rows("qcs", "assignmentDate", q -> s(q, "stage").equals(code) && s(q, "accessID").equals(aid), q -> qcView(r, q));
    }

    private JsonObject qcView(Req r, JsonObject q) {
        JsonArray reviewers = new JsonArray();
        for (JsonElement e : arr(q, "reviewers")) {
            JsonObject v = e.getAsJsonObject();
            reviewers.add(obj("binusianID", s(v, "lecturer"), "attachment", db.att(s(v, "file")), "lecturer", db.lect(s(v, "lecturer")),
                    "lecturerRole", s(v, "role"), "notes", s(v, "notes"), "isCurrentLecturer", s(v, "lecturer").equals(myBid(r))));
        }
        return obj("academicTerm", Store.termEl(q), "assignmentDate", s(q, "assignmentDate"), "id", s(q, "id"),
                "responseDate", s(q, "responseDate"), "reviewers", reviewers, "status", s(q, "status"),
                "student", db.stu(s(q, "accessID")), "title", s(q, "title"));
    }

    // ---------------------------------------------------------------- exams and sessions (RES, SPF, SPSM, DS, DCS)

    private JsonObject examRow(JsonObject x) {
        return obj("academicTerm", Store.termEl(x), "date", s(x, "date"), "dissertationTitle", dissertationTitle(s(x, "accessID")),
                "endTime", s(x, "endTime"), "id", s(x, "id"), "location", s(x, "location"), "startTime", s(x, "startTime"),
                "status", s(x, "status"), "student", db.stu(s(x, "accessID")), "submittedDate", s(x, "date"), "title", s(x, "title"));
    }

    private JsonObject examDetail(Req r, JsonObject x) {
        JsonObject out = examRow(x);
        JsonArray results = new JsonArray();
        for (JsonElement e : arr(x, "results")) {
            JsonObject res = e.getAsJsonObject();
            results.add(obj("filePeerReview", db.att(s(res, "peerReview")), "fileScoring", db.att(s(res, "scoring")),
                    "isPresent", Store.bool(res, "isPresent", true), "lecturer", db.lect(s(res, "lecturer")),
                    "lecturerRole", s(res, "role"), "isCurrentLecturer", s(res, "lecturer").equals(myBid(r)),
                    "notes", res.get("notes"), "score", res.get("score")));
        }
        out.add("fileAttendance", db.att(s(x, "attendance")));
        out.addProperty("remarks", s(x, "remarks"));
        // A session not held yet has no results: null, on which the detail screens load the promotor team instead.
        out.add("results", results.size() == 0 ? JsonNull.INSTANCE : results);
        JsonObject total = o(x, "total");
        out.add("totalScore", total.size() == 0 ? JsonNull.INSTANCE : obj("createdBy", s(total, "createdBy"), "createdDate", s(total, "createdDate"),
                "fileOfficialReport", db.att(s(total, "report")), "grade", s(total, "grade"), "score", total.get("score")));
        return out;
    }

    private String dissertationTitle(String aid) {
        JsonObject st = db.students.get(aid);
        return st == null ? "" : s(st, "dissertationTitle");
    }

    private JsonObject drmSession(Req r) {
        JsonObject d = db.find("drmSessions", r.need("ID"));
        if (d == null) throw err(404, "Data " + r.need("ID") + " not found");
        boolean visible = s(d, "reviewer").equals(myBid(r));
        for (String aid : db.drmStudents(d)) visible |= db.canSee(r.user, aid);
        if (!visible) throw err(403, "You have no access to this session");
        return d;
    }

    /** EvmevoListStudentModel / EvmevoListStudentDRMModel row of a DRM session. */
    private JsonObject sessionRow(JsonObject d, String aid) {
        if (aid == null) aid = db.drmStudents(d).stream().findFirst().orElse("");
        return obj("academicTerm", Store.termEl(d), "date", s(d, "date"), "endTime", s(d, "endTime"), "id", s(d, "id"),
                "location", s(d, "location"), "startTime", s(d, "startTime"), "status", s(d, "status"),
                "student", db.stu(aid), "title", s(d, "title"));
    }

    private JsonObject drmDetail(Req r, JsonObject d) {
        JsonObject out = sessionRow(d, null);
        out.remove("student");
        JsonArray participants = new JsonArray(), presenters = new JsonArray();
        for (JsonElement e : arr(d, "participants")) {
            JsonObject p = e.getAsJsonObject(), st = db.stu(s(p, "accessID"));
            participants.add(obj("accessID", s(p, "accessID"), "binusianID", s(st, "binusianID"), "fullname", s(st, "fullname"),
                    "isPresent", Store.bool(p, "isPresent", true), "nim", s(st, "nim")));
        }
        for (JsonElement e : arr(d, "presenters")) {
            JsonObject p = e.getAsJsonObject(), st = db.stu(s(p, "accessID"));
            String promotor = db.team(db.students.get(s(p, "accessID")), "promotor");
            JsonObject result = obj("filePeerReview", db.att(s(p, "peerReview")), "fileScoring", null, "isPresent", Store.bool(p, "isPresent", true),
                    "lecturer", db.lect(s(d, "reviewer")), "lecturerRole", "reviewer", "isCurrentLecturer", s(d, "reviewer").equals(myBid(r)),
                    "notes", p.get("notes"), "score", p.get("score"));
            JsonElement lp = db.lect(promotor);
            presenters.add(obj("accessID", s(p, "accessID"), "binusianID", s(st, "binusianID"), "fullname", s(st, "fullname"), "nim", s(st, "nim"),
                    "result", result, "lecturerName", lp.isJsonNull() ? "" : s(lp.getAsJsonObject(), "fullname"),
                    "lecturerCode", lp.isJsonNull() ? "" : s(lp.getAsJsonObject(), "lecturerCode")));
        }
        JsonObject rev = db.lecturers.get(s(d, "reviewer"));
        out.add("fileAttendance", db.att(s(d, "attendance")));
        out.add("participants", participants);
        out.add("presenters", presenters);
        out.addProperty("remarks", s(d, "remarks"));
        out.add("reviewer", rev == null ? JsonNull.INSTANCE : obj("binusianID", s(rev, "binusianID"), "lecturerCode", s(rev, "lecturerCode"),
                "fullname", s(rev, "fullname"), "isCurrentLecturer", s(rev, "binusianID").equals(myBid(r))));
        return out;
    }

    private JsonObject ceremonyRow(JsonObject c) {
        return obj("academicTerm", Store.termEl(c), "date", s(c, "date"), "endTime", s(c, "endTime"), "id", s(c, "id"),
                "location", s(c, "location"), "startTime", s(c, "startTime"), "status", s(c, "status"), "title", s(c, "title"));
    }

    private JsonObject outlineView(JsonObject x) {
        JsonObject out = obj("dissertationTitle", s(x, "dissertationTitle"), "file", db.att(s(x, "file")), "id", s(x, "id"),
                "lastEditedBySecretariat", s(x, "lastEditedBySecretariat"), "student", db.stu(s(x, "accessID")),
                "submissionDate", s(x, "submissionDate"), "outlineType", s(x, "type"));
        for (String k : new String[]{"requestedPA", "requestedPromotor", "requestedCoPromotorI", "requestedCoPromotorII"}) {
            String v = s(x, k);
            JsonObject l = db.lecturers.get(v);
            if (l == null) for (JsonObject y : db.lecturers.values()) if (s(y, "lecturerCode").equals(v)) l = y;
            out.addProperty(k, l == null ? v : s(l, "fullname"));
        }
        return out;
    }

    static String outlineType(String v) {
        String t = v.toLowerCase(Locale.ROOT);
        return t.contains("final") || t.equals("2") ? "final" : "draft";
    }

    private JsonObject publicationView(JsonObject x) {
        JsonArray results = new JsonArray();
        for (JsonElement e : arr(x, "results")) {
            JsonObject res = e.getAsJsonObject();
            JsonArray scorings = new JsonArray();
            for (JsonElement sc : arr(res, "scorings")) {
                JsonObject so = sc.getAsJsonObject().deepCopy();
                so.addProperty("jsonIndicators", arr(so, "indicators").toString());
                scorings.add(so);
            }
            results.add(obj("fileScoring", db.att(s(res, "scoring")), "lecturer", db.lect(s(res, "lecturer")),
                    "lecturerRole", s(res, "role"), "scorings", scorings));
        }
        return obj("filePublication", db.att(s(x, "file")), "id", s(x, "id"), "notes", x.get("notes"),
                "linkRepository", s(x, "linkRepository"), "publicationTitle", s(x, "publicationTitle"), "results", results,
                "student", db.stu(s(x, "accessID")), "submittedDate", s(x, "submittedDate"), "title", s(x, "title"));
    }

    /** The records of a list that pass the filter, newest first by the key, as views. */
    JsonArray rows(String list, String key, Predicate<JsonObject> keep, Function<JsonObject, JsonElement> view) {
        JsonArray out = new JsonArray();
        for (JsonObject x : sorted(db.list(list), key)) if (keep.test(x)) out.add(view.apply(x));
        return out;
    }

    static List<JsonObject> sorted(List<JsonObject> list, String key) {
        List<JsonObject> copy = new ArrayList<>(list);
        copy.sort(by(key).reversed());
        return copy;
    }

    // ================================================================= lecturer lists, search, reviewer

    private void lecturerRoutes() {
        String[][] lists = {{"lecturer/mentored-student", "mentor"}, {"lecturer/promotored-student", "promotor"},
                {"lecturer/co-promotored1-student", "co_promotor_I"}, {"lecturer/co-promotored2-student", "co_promotor_II"},
                {"lecturer/examined1-student", "examiner_I"}, {"lecturer/examined2-student", "examiner_II"}};
        for (String[] l : lists) on("GET", l[0], r -> {
            String bid = bidParam(r);
            JsonArray out = new JsonArray();
            for (JsonObject st : db.students.values())
                if ((l[1].equals("mentor") ? s(st, "mentor") : db.team(st, l[1])).equals(bid)) out.add(db.stuStatus(s(st, "accessID")));
            return out;
        });
        on("GET", "lecturer/statistic", r -> {
            String bid = s(lecturer(r), "binusianID");
            int reviewed = 0;
            for (JsonObject st : db.students.values()) {
                Set<String> rel = db.relations(bid, s(st, "accessID"));
                reviewed += rel.contains("reviewer") || rel.contains("drm_reviewer") ? 1 : 0;
            }
            int mentored = count(bid, "mentor"), pro = count(bid, "promotor"), co1 = count(bid, "co_promotor_I"), co2 = count(bid, "co_promotor_II"),
                    ex1 = count(bid, "examiner_I"), ex2 = count(bid, "examiner_II"), principal = count(bid, "principal_examiner");
            return obj("mentored", mentored, "promotored", pro, "coPromotoredI", co1, "coPromotoredII", co2, "examinedI", ex1,
                    "examinedII", ex2, "principalExamined", principal, "reviewed", reviewed,
                    "totalPromotored", pro + co1 + co2, "totalExamined", ex1 + ex2 + principal);
        });
        on("GET", "lecturer/search-student", r -> {
            String bid = s(lecturer(r), "binusianID");
            String kw = r.opt("Keyword") == null ? "" : r.opt("Keyword").toLowerCase(Locale.ROOT);
            String[][] groups = {{"mentor", "Academic Advisor"}, {"promotor", "Promotor"}, {"co_promotor_I", "Co Promotor I"},
                    {"co_promotor_II", "Co Promotor II"}, {"examiner", "Examiner"}};
            JsonArray out = new JsonArray();
            for (String[] g : groups) {
                for (JsonObject st : db.students.values()) {
                    String hay = (s(st, "fullname") + " " + s(st, "nim") + " " + s(st, "email") + " " + s(st, "accessID")).toLowerCase(Locale.ROOT);
                    if (!hay.contains(kw)) continue;
                    boolean match = false;
                    for (String rel : db.relations(bid, s(st, "accessID")))
                        match |= g[0].equals("examiner") ? rel.contains("examiner") : rel.equals(g[0]);
                    // One result per student (the app shows the first student of each result)
                    if (match) out.add(obj("roleAs", g[1], "students", json(List.of(db.stuStatus(s(st, "accessID"))))));
                }
            }
            return out;
        });
        on("GET", "lecturer/qc", r -> {
            String bid = s(lecturer(r), "binusianID");
            return rows("qcs", "assignmentDate", q -> isReviewer(q, bid), q -> {
                JsonObject stu = db.stu(s(q, "accessID"));
                return obj("acadOrg", s(stu, "acadOrg"), "student", stu, "id", s(q, "id"), "milestoneID", s(q, "stage"),
                        "status", s(q, "status"), "title", s(q, "title"));
            });
        });
    }

    private static boolean isReviewer(JsonObject qc, String bid) {
        for (JsonElement e : arr(qc, "reviewers")) if (s(e.getAsJsonObject(), "lecturer").equals(bid)) return true;
        return false;
    }

    private int count(String bid, String role) {
        int n = 0;
        for (JsonObject st : db.students.values())
            n += (role.equals("mentor") ? s(st, "mentor") : db.team(st, role)).equals(bid) ? 1 : 0;
        return n;
    }

    // ================================================================= homes, notifications, events, upcoming

    private void homeRoutes() {
        on("GET", "notification/badge", r -> {
            int n = 0;
            for (JsonObject x : db.list("notifications")) n += s(x, "to").equals(myBid(r)) && !Store.bool(x, "isRead", false) ? 1 : 0;
            return new JsonPrimitive(n);
        });
        on("GET", "notification", r -> {
            List<String> types = r.all("Type");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject x : sorted(db.list("notifications"), "date")) {
                String cat = s(x, "key").split("_")[0];
                if (s(x, "to").equals(myBid(r)) && (types.isEmpty() || types.stream().anyMatch(cat::equalsIgnoreCase))) mine.add(x);
            }
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject x : mine) views.add(db.notificationView(x));
            return page(views, r.page());
        });
        on("POST", "notification/read", r -> {
            String id = r.opt("id") != null ? r.opt("id") : r.opt("notificationID");
            if (id == null) throw err(400, "id is required");
            JsonObject x = db.find("notifications", id);
            if (x == null || !s(x, "to").equals(myBid(r))) throw err(404, "Notification " + id + " not found");
            x.addProperty("isRead", r.opt("isRead") == null || yes(r.opt("isRead")));
            return null;
        });
        on("GET", "student/home", r -> {
            JsonObject st = self(r);
            JsonObject cm = db.currentMilestone(st);
            String step = null;
            for (JsonElement m : db.milestones(st))
                if (s(m.getAsJsonObject(), "id").equals(s(cm, "id")))
                    for (JsonElement sub : arr(m.getAsJsonObject(), "subs"))
                        if (step == null && s(sub.getAsJsonObject(), "status").equals("enabled")) step = s(sub.getAsJsonObject(), "name");
            JsonObject next = null;
            List<JsonObject> mine = activities(x -> x.equals(s(st, "accessID")));
            for (JsonObject c : db.list("ceremonies"))
                if (arr(c, "participants").contains(new JsonPrimitive(s(st, "accessID")))) mine.add(ceremonyRow(c));
            for (JsonObject a : mine)
                if (s(a, "date").compareTo(Store.today()) >= 0 && (next == null || s(a, "date").compareTo(s(next, "date")) < 0)) next = a;
            return obj("additionalInfo", next == null ? null : obj("date", s(next, "date"), "label", s(next, "title")),
                    "currentMilestone", s(cm, "name"), "currentStep", step == null ? s(cm, "name") : step,
                    "isOnTime", Store.bool(st, "isOnTime", true), "additionalMessage", st.get("additionalMessage"));
        });
        on("GET", "student/event", r -> {
            JsonObject st = student(r);
            return rows("events", "date", e -> s(e, "acadOrg").equals(s(st, "acadOrg")) || s(e, "acadOrg").equals("ALL")
                    || arr(e, "participants").contains(new JsonPrimitive(s(st, "accessID"))), this::eventRow);
        });
        on("GET", "event/detail", r -> {
            JsonObject e = db.find("events", r.need("ID"));
            if (e == null) throw err(404, "Event " + r.need("ID") + " not found");
            JsonObject out = eventRow(e);
            JsonArray parts = new JsonArray();
            for (JsonElement p : arr(e, "participants")) {
                JsonObject stu = db.stu(p.getAsString());
                stu.remove("isActive");
                stu.remove("email");
                parts.add(stu);
            }
            out.add("eventType", o(e, "eventType"));
            out.addProperty("speaker", s(e, "speaker"));
            out.add("studentParticipants", parts);
            return out;
        });
        on("GET", "lecturer/upcoming-activity", r -> {
            List<JsonObject> all = lecturerActivities(r);
            return json(all.subList(0, Math.min(3, all.size())));
        });
        on("GET", "lecturer/upcoming-activity/list", r -> {
            // Type: milestone ids (repeated or comma separated); any other text is a search word, as is Keyword.
            List<String> types = new ArrayList<>(), words = new ArrayList<>();
            for (String t : r.all("Type"))
                (List.of(UPCOMING_TYPES).stream().anyMatch(u -> u[0].equalsIgnoreCase(t)) ? types : words).add(t.toLowerCase(Locale.ROOT));
            if (r.opt("Keyword") != null) words.add(r.opt("Keyword").toLowerCase(Locale.ROOT));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : lecturerActivities(r)) {
                String hay = (s(a, "title") + " " + s(o(a, "student"), "fullname") + " " + s(o(a, "student"), "nim")).toLowerCase(Locale.ROOT);
                if ((types.isEmpty() || types.contains(s(a, "milestoneID").toLowerCase(Locale.ROOT))) && words.stream().allMatch(hay::contains)) out.add(a);
            }
            return page(out, r.page());
        });
        on("GET", "lecturer/upcoming-activity/type", r -> {
            JsonArray out = new JsonArray();
            for (String[] t : UPCOMING_TYPES) out.add(obj("id", t[0], "name", t[1], "isChecked", false));
            return out;
        });
    }

    private JsonObject eventRow(JsonObject e) {
        return obj("acadOrg", s(e, "acadOrg"), "date", s(e, "date"), "endTime", s(e, "endTime"), "id", s(e, "id"),
                "location", s(e, "location"), "name", s(e, "name"), "startTime", s(e, "startTime"), "status", s(e, "status"));
    }

    /** Scheduled exams and sessions (DataUpComingActivityModel) of the students matching the filter, soonest first. */
    private List<JsonObject> activities(Predicate<String> student) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : db.list("exams")) {
            if (!s(x, "status").endsWith("cheduled") || !student.test(s(x, "accessID"))) continue;
            String kind = s(x, "kind");
            out.add(obj("date", s(x, "date"), "endTime", s(x, "endTime"), "id", s(x, "id"), "location", s(x, "location"),
                    "milestoneID", kind.equals("DCS") ? "KLQM" : kind, "startTime", s(x, "startTime"), "student", db.stu(s(x, "accessID")),
                    "title", s(x, "title")));
        }
        for (JsonObject d : db.list("drmSessions")) {
            if (!s(d, "status").endsWith("cheduled")) continue;
            for (String aid : db.drmStudents(d))
                if (student.test(aid)) {
                    out.add(obj("date", s(d, "date"), "endTime", s(d, "endTime"), "id", s(d, "id"), "location", s(d, "location"),
                            "milestoneID", "KLQM", "startTime", s(d, "startTime"), "student", db.stu(aid), "title", s(d, "title")));
                    break;
                }
        }
        out.sort(by("date").thenComparing(by("startTime")));
        return out;
    }

    /** Activities of the students the calling lecturer is related to (team, examiner, reviewer, DRM reviewer). */
    private List<JsonObject> lecturerActivities(Req r) {
        String bid = s(lecturer(r), "binusianID");
        return activities(aid -> !db.relations(bid, aid).isEmpty());
    }

    // ================================================================= counselling (CNSL) and consultation (CSTN)

    private void counsellingRoutes() {
        on("GET", "student/counseling-consultation", r -> {
            JsonObject st = student(r);
            boolean team = !db.team(st, "promotor").isEmpty() || !db.team(st, "co_promotor_I").isEmpty();
            JsonArray out = new JsonArray();
            out.add(obj("id", "CNSL", "name", "Advisory", "status", s(st, "mentor").isEmpty() ? "disabled" : "enabled"));
            out.add(obj("id", "CSTN", "name", "Consultation", "status", team ? "enabled" : "disabled"));
            return out;
        });
        for (String kind : new String[]{"counseling", "consultation"}) {
            boolean cnsl = kind.equals("counseling");
            String list = cnsl ? "counselings" : "consultations";
            on("GET", "student/" + kind, r -> {
                String aid = s(student(r), "accessID");
                return rows(list, "submissionDate", x -> s(x, "accessID").equals(aid), x -> meetingView(r, x, cnsl, false));
            });
            on("GET", kind + "/detail", r -> meetingView(r, record(r, list, x -> true), cnsl, true));
            on("POST", kind + "/add", r -> {
                JsonObject st = self(r);
                String prefix = cnsl ? "Counseling" : "Consultation";
                String date = r.need(prefix + "Date"), time = r.need(prefix + "Time");
                String lecturer, role;
                if (cnsl) {
                    lecturer = s(st, "mentor");
                    role = "mentor";
                    if (lecturer.isEmpty()) throw err(400, "You have no academic advisor yet");
                } else {
                    String want = r.need("LecturerRole").replaceAll("[\\s_]", "").toLowerCase(Locale.ROOT);
                    role = null;
                    for (String[] rl : Store.ROLES)
                        if (rl[0].replace("_", "").toLowerCase(Locale.ROOT).equals(want) || rl[1].replace(" ", "").toLowerCase(Locale.ROOT).equals(want)) role = rl[0];
                    lecturer = role == null ? "" : db.team(st, role);
                    if (lecturer.isEmpty()) throw err(400, "No lecturer holds the role " + r.need("LecturerRole") + " in your promotor team");
                }
                Req.Part file = r.files.get("Attachment");
                JsonObject x = obj("id", db.nextId(cnsl ? "CNSL" : "CSTN"), "accessID", s(st, "accessID"), "lecturer", lecturer, "role", role,
                        "date", date, "time", time, "notes", r.opt("Notes"), "status", "Waiting", "submissionDate", Store.now(),
                        "attachment", file == null ? null : db.addFile(file.filename, file.contentType, file.data));
                db.list(list).add(x);
                Store.touch(st);
                db.notify(lecturer, cnsl ? "CNSL_ADD" : "CSTN_ADD", s(x, "id"), s(st, "accessID"));
                return obj("id", s(x, "id"));
            });
            on("POST", kind + "/verify", r -> {
                String bid = s(lecturer(r), "binusianID");
                String id = r.need(cnsl ? "CounselingID" : "ConsultationID");
                JsonObject x = db.find(list, id);
                if (x == null) throw err(404, "Data " + id + " not found");
                if (!s(x, "lecturer").equals(bid)) throw err(403, "Only the requested lecturer can verify this");
                if (!s(x, "status").equals("Waiting")) throw err(400, "This request is already " + s(x, "status"));
                boolean ok = yes(r.need("isVerified"));
                Req.Part file = r.files.get("Attachment");
                x.addProperty("status", ok ? "Verified" : "Rejected");
                x.add("verification", obj("notes", Store.nz(r.opt("Notes")), "responseDate", Store.now(),
                        "attachment", file == null ? null : db.addFile(file.filename, file.contentType, file.data)));
                JsonObject st = db.students.get(s(x, "accessID"));
                db.notify(s(st, "binusianID"), cnsl ? "CNSL_VERIFY" : "CSTN_VERIFY", id, s(x, "accessID"));
                return obj("id", id, "status", s(x, "status"));
            });
        }
        on("GET", "lecturer/waiting-counseling", r -> json(waiting(r, true)));
        on("GET", "lecturer/waiting-counseling/list", r -> page(waiting(r, true), r.page()));
        on("GET", "lecturer/waiting-consultation", r -> json(waiting(r, false)));
        on("GET", "lecturer/waiting-consultation/list", r -> page(waiting(r, false), r.page()));
    }

    private List<JsonObject> waiting(Req r, boolean cnsl) {
        String bid = s(lecturer(r), "binusianID");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : db.list(cnsl ? "counselings" : "consultations"))
            if (s(x, "lecturer").equals(bid) && s(x, "status").equals("Waiting")) rows.add(x);
        rows.sort(by("date").thenComparing(by("time")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) out.add(meetingView(r, x, cnsl, false));
        return out;
    }

    /** Counselling/consultation list row (student and lecturer lists) or detail. */
    private JsonObject meetingView(Req r, JsonObject x, boolean cnsl, boolean detail) {
        String p = cnsl ? "counseling" : "consultation", lecturer = s(x, "lecturer");
        String label = s(x, "role");
        for (String[] rl : Store.ROLES) if (rl[0].equals(label)) label = rl[1];
        if (label.equals("mentor")) label = "Academic Advisor";
        JsonObject out = obj("academicTerm", Store.termEl(x), p + "Date", s(x, "date"), p + "Time", s(x, "time"), "id", s(x, "id"),
                "lecturer", db.lect(lecturer), "lecturerRole", s(x, "role"),
                "name", cnsl ? "Advisory" : "Consultation", "status", s(x, "status"),
                "student", db.stu(s(x, "accessID")), "submissionDate", s(x, "submissionDate"),
                "thisIsMe", lecturer.equals(myBid(r)), "relatedLecturer", db.lectName(lecturer) + " (" + label + ")");
        if (detail) {
            JsonObject v = o(x, "verification");
            out.add("askToVerify", new JsonPrimitive(lecturer.equals(myBid(r)) && s(x, "status").equals("Waiting")));
            out.add("attachment", db.att(s(x, "attachment")));
            out.add("notes", x.get("notes"));
            out.add("verification", v.size() == 0 ? JsonNull.INSTANCE
                    : obj("attachment", db.att(s(v, "attachment")), "notes", s(v, "notes"), "responseDate", s(v, "responseDate")));
        }
        return out;
    }
}
