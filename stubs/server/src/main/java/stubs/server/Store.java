// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's in-memory data, loaded from seed.json and changed by the calls.
 * Accounts and the users' own records are typed ({@link User}, {@link Follow}, {@link Mark});
 * content is kept as JSON objects that already carry every field of the app's entity
 * (the seed's templates filled in), so answers are copies of them with the per-user flags set.
 * The server holds this object's lock while a handler runs; tests read it between calls.
 */
public final class Store {

    /** Table names the app sends for the content kinds. */
    public static final String ARTICLE = "portal_post";
    public static final String CASE = "cases";
    public static final String VIDEO = "video_manage";
    public static final String SHORT_VIDEO = "short_video";

    /** Length of the SMS codes the server makes. */
    public static final int SMS_CODE_LENGTH = 6;

    public final List<User> users = new ArrayList<>();
    /** Login token → user id. */
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    /** Phone → the last SMS code sent to it (removed once a login used it). */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<Follow> follows = new ArrayList<>();
    public final List<Mark> collects = new ArrayList<>();
    public final List<Mark> likes = new ArrayList<>();

    /** Groups (科室/企业/医药前沿, field `type` "1"/"2"/"3"); `recommend` 1 = shown on the home page. */
    public final List<JsonObject> groups = new ArrayList<>();
    /** Articles (portal_post, show_type 1), newest first. */
    public final List<JsonObject> articles = new ArrayList<>();
    /** Cases (cases, show_type 0), newest first. */
    public final List<JsonObject> cases = new ArrayList<>();
    /** Long videos (video_manage, show_type 3), newest first. */
    public final List<JsonObject> videos = new ArrayList<>();
    /** Short videos, newest first. */
    public final List<JsonObject> shortVideos = new ArrayList<>();
    /** Banner slides; field `slide_id` says where they show (1 home, 3 mine, 4 exams). */
    public final List<JsonObject> slides = new ArrayList<>();

    public String startPage = "";
    public final List<String> startPagesV2 = new ArrayList<>();
    /** `privacy_content` and `agreement_settings` (HTML). */
    public JsonObject privacy = new JsonObject();
    public String uploadAgreement = "";
    /** The newest release: `version` (e.g. "1.0.0") and `url` (its APK). */
    public JsonObject version = new JsonObject();

    // ---- search ----
    /** The hot search words (`user/hot_search`), in the order shown. */
    public final List<String> hotSearch = new ArrayList<>();
    // ---- short videos ----
    /** Short-video tags (short_video/getTypeList), each under its parent `pid`. */
    public final List<JsonObject> shortVideoTags = new ArrayList<>();
    /** The cloud-storage (Qiniu) bucket of the stand-in: key → the uploaded bytes, in upload order. */
    public final Map<String, byte[]> cloudUploads = new LinkedHashMap<>();

    // ---- groups ----

    /**
     * Products of the groups (产品 tab): id, group_id, name, abstract, content (HTML), images,
     * tag_id, tag_name, create_time.
     */
    public final List<JsonObject> products = new ArrayList<>();
    /** Group id → the introduction its page shows (plain text). */
    public final Map<Integer, String> groupIntros = new HashMap<>();

    private final Random random = new Random();

    // ---- details ----
    /** Comments on articles, cases and videos, in the order written. */
    public final List<Comment> comments = new ArrayList<>();
    /** What each user opened (浏览记录): one record per user, table and object, with the last time. */
    public final List<Mark> browses = new ArrayList<>();

    // ---- documents, visits and topics ----

    /** `DocumentSelectionData` of each document type (1 临床路径, 2 指南规范): year, department, scope lists. */
    public final Map<Integer, JsonObject> documentSelection = new HashMap<>();
    /** Guidelines and clinical pathways (type 1/2), each with its PDF's url. */
    public final List<JsonObject> documents = new ArrayList<>();
    /** Online visits (type 1, `option`: the answers) and surveys (type 2, `questions`), newest first. */
    public final List<JsonObject> visits = new ArrayList<>();
    /** Who answered which visit or survey, and how: `user_id`, `visit_id`, `option` (as the app sent it). */
    public final List<JsonObject> visitAnswers = new ArrayList<>();
    /** Health topics; `article_ids` names their articles, cases and videos. */
    public final List<JsonObject> topics = new ArrayList<>();
    // ---- login and account ----
    /** Departments (科室) `DepartmentListData` plus `pid`: 0 = top level, else the parent's id. */
    public final List<JsonObject> departments = new ArrayList<>();
    /** Job titles (职称) `ProfessionalListData`: id, name. */
    public final List<JsonObject> professionals = new ArrayList<>();
    /** Files uploaded through file/uploadimage, by id (read by the file server's threads too). */
    public final Map<Integer, Upload> uploads = new ConcurrentHashMap<>();
    /** User id → the file ids of its qualification photos (front, back) sent for review. */
    public final Map<Integer, List<Integer>> qualifications = new HashMap<>();
    /** Where uploaded files are served: "{base}/files/" from the seed. */
    public String filesUrl = "";

    // ---- uploads ----
    /** The upload types (`UploadTypeData`, ids 69-72); `value` is the growth points a file of the type is worth. */
    public final List<JsonObject> uploadTypes = new ArrayList<>();
    /**
     * Upload batches: `upload_count` (the batch id), `user_id`, `group_title`, `status` (1 in review,
     * 2 rejected, 3 awaiting the user's answer, 4 confirmed, 5 cancelled, 6 review pending),
     * `is_agree`, `upload_time` and `check_time` (epoch s, 0 = not reviewed) and `files`
     * ({id, title, type, file_path (the cloud-storage key), score, real_score, check_reason}).
     */
    public final List<JsonObject> uploadBatches = new ArrayList<>();

    // ---- exam ----
    /** Exam types (执业医师 …): id, name. */
    public final List<JsonObject> examTypes = new ArrayList<>();
    /**
     * Papers: id, exam_type_id, paper_type (1 模拟试卷, 2 历年真题), paper_name and questions [{id,
     * question_type (1 单选, 2 多选), title, option [...], answer (option indexes from 0: "0,2"), explain}].
     */
    public final List<JsonObject> examPapers = new ArrayList<>();
    /** Each user's answers of the last hand-in of each paper, one a question. */
    public final List<ExamRecord> examAnswers = new ArrayList<>();
    /** The wrong-question book (错题): each question answered wrong or left out, until deleted. */
    public final List<ExamRecord> examWrong = new ArrayList<>();
    /** Collected questions and papers (question_id 0) (收藏). */
    public final List<ExamRecord> examCollects = new ArrayList<>();

    // ---- mine ----
    /** Notices (消息): `id`, `user_id` (the addressee, 0 = every user), `title`, `content` (HTML), `publish_time`. */
    public final List<JsonObject> messages = new ArrayList<>();
    /** Which user opened which notice: a Mark of table "message" with the notice's id. */
    public final List<Mark> messageReads = new ArrayList<>();
    /** Feedback the users sent (意见反馈): `user_id`, `content`, `create_time`. */
    public final List<JsonObject> feedbacks = new ArrayList<>();

    /** Loads the seed text, whose `{base}` has already been replaced by the server's address. */
    static Store load(String seedText) {
        Gson gson = new Gson();
        JsonObject seed = JsonParser.parseString(seedText).getAsJsonObject();
        Store s = new Store();
        for (JsonElement e : seed.getAsJsonArray("users")) s.users.add(gson.fromJson(e, User.class));
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tokens").entrySet()) {
            s.tokens.put(e.getKey(), e.getValue().getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonObject f = e.getAsJsonObject();
            s.follows.add(new Follow(f.get("user_id").getAsInt(), f.get("group_id").getAsInt()));
        }
        for (JsonElement e : seed.getAsJsonArray("groups")) s.groups.add(e.getAsJsonObject());

        JsonObject templates = seed.getAsJsonObject("templates");
        JsonObject article = templates.getAsJsonObject("article");
        s.articles.addAll(posts(seed.getAsJsonArray("articles"), article, ARTICLE, 1));
        s.cases.addAll(posts(seed.getAsJsonArray("cases"), article, CASE, 0));
        s.videos.addAll(posts(seed.getAsJsonArray("videos"), article, VIDEO, 3));
        JsonObject shortVideo = templates.getAsJsonObject("short_video");
        for (JsonElement e : seed.getAsJsonArray("short_videos")) {
            s.shortVideos.add(over(shortVideo, e.getAsJsonObject()));
        }
        s.shortVideos.sort(newestFirst("create_time"));
        for (JsonElement e : seed.getAsJsonArray("slides")) s.slides.add(e.getAsJsonObject());

        s.startPage = seed.get("start_page").getAsString();
        for (JsonElement e : seed.getAsJsonArray("start_page_v2")) s.startPagesV2.add(e.getAsString());
        s.privacy = seed.getAsJsonObject("privacy");
        s.uploadAgreement = seed.get("upload_agreement").getAsString();
        s.version = seed.getAsJsonObject("version");
        for (JsonElement e : seed.getAsJsonArray("hot_search")) s.hotSearch.add(e.getAsString());
        s.loadDetails(seed);
        s.loadServices(seed);
        s.loadAccount(seed);
        for (JsonElement e : seed.getAsJsonArray("short_video_tags")) s.shortVideoTags.add(e.getAsJsonObject());
        s.loadExam(seed);
        loadGroups(s, seed);
        s.loadMine(seed);
        s.loadUploads(seed);
        return s;
    }

    /** Lays each record over the Article template and fills the paired fields the screens read. */
    private static List<JsonObject> posts(JsonArray records, JsonObject template, String table, int showType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : records) {
            JsonObject p = over(template, e.getAsJsonObject());
            if (!e.getAsJsonObject().has("table_name")) p.addProperty("table_name", table);
            if (!e.getAsJsonObject().has("show_type")) p.addProperty("show_type", showType);
            // Lists read post_title/post_excerpt, detail and video rows title/excerpt/content.
            pair(p, "title", "post_title");
            pair(p, "excerpt", "post_excerpt");
            pair(p, "content", "post_content");
            pair(p, "time", "time_str");
            if (p.get("publish_time").getAsLong() == 0) p.add("publish_time", p.get("published_time"));
            if (p.get("create_time").getAsLong() == 0) p.add("create_time", p.get("published_time"));
            p.getAsJsonObject("more").add("thumbnail", p.get("thumbnail"));
            out.add(p);
        }
        out.sort(newestFirst("published_time"));
        return out;
    }

    /** A copy of the template with the record's fields laid over it. */
    private static JsonObject over(JsonObject template, JsonObject record) {
        JsonObject o = template.deepCopy();
        for (Map.Entry<String, JsonElement> e : record.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    /** Whichever of the two string fields is empty takes the other's value. */
    private static void pair(JsonObject o, String a, String b) {
        if (o.get(a).getAsString().isEmpty()) o.add(a, o.get(b));
        else if (o.get(b).getAsString().isEmpty()) o.add(b, o.get(a));
    }

    private static Comparator<JsonObject> newestFirst(String field) {
        return Comparator.comparingLong((JsonObject o) -> o.get(field).getAsLong()).reversed();
    }

    // ---- users and tokens ----

    /** The user with this id, or null. */
    public User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    /** The user whose login phone is this, or null. */
    public User userByPhone(String phone) {
        for (User u : users) if (u.user_login.equals(phone)) return u;
        return null;
    }

    /** The user this token belongs to, or null (also for "null", the logged-out header). */
    public User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    /** Makes a new login token for the user. */
    public String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    /** Makes a new account for a phone that logged in by SMS code for the first time (no password yet). */
    User register(String phone) {
        User u = new User();
        for (User o : users) u.id = Math.max(u.id, o.id);
        u.id++;
        u.mobile = phone;
        u.user_login = phone;
        users.add(u);
        return u;
    }

    /** Makes and keeps a new SMS code for the phone. */
    String newSmsCode(String phone) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < SMS_CODE_LENGTH; i++) code.append(random.nextInt(10));
        smsCodes.put(phone, code.toString());
        return code.toString();
    }

    // ---- groups and follows ----

    /** The group with this id, or null. */
    public JsonObject group(int id) {
        for (JsonObject g : groups) if (g.get("id").getAsInt() == id) return g;
        return null;
    }

    public boolean follows(int userId, int groupId) {
        for (Follow f : follows) if (f.user_id == userId && f.group_id == groupId) return true;
        return false;
    }

    /** Ids of the groups the user follows, in the order followed. */
    public List<Integer> followedGroupIds(int userId) {
        List<Integer> ids = new ArrayList<>();
        for (Follow f : follows) if (f.user_id == userId) ids.add(f.group_id);
        return ids;
    }

    /** Follows the group, or unfollows it when already followed; true when followed afterwards. */
    boolean toggleFollow(int userId, int groupId) {
        if (follows.removeIf(f -> f.user_id == userId && f.group_id == groupId)) return false;
        follows.add(new Follow(userId, groupId));
        return true;
    }

    // ---- content ----

    /** Articles, cases and videos together, newest first. */
    public List<JsonObject> posts() {
        List<JsonObject> all = new ArrayList<>(articles);
        all.addAll(cases);
        all.addAll(videos);
        all.sort(newestFirst("published_time"));
        return all;
    }

    /** The records of a list_type: 1 articles, 2 cases, 3 videos. */
    List<JsonObject> ofListType(int listType) {
        switch (listType) {
            case 1: return articles;
            case 2: return cases;
            case 3: return videos;
            default: throw ApiException.fail("参数错误: list_type");
        }
    }

    /** How many of the list belong to the group. */
    static int countInGroup(List<JsonObject> list, int groupId) {
        int n = 0;
        for (JsonObject o : list) if (o.get("group_id").getAsInt() == groupId) n++;
        return n;
    }

    static boolean marked(List<Mark> marks, int userId, String table, int objectId) {
        for (Mark m : marks) if (m.is(userId, table, objectId)) return true;
        return false;
    }

    // ---- details ----

    /** Reads the seed's comments. */
    private void loadDetails(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            comments.add(new Comment(c.get("id").getAsInt(), c.get("user_id").getAsInt(),
                    c.get("table_name").getAsString(), c.get("object_id").getAsInt(), c.get("to_user_id").getAsInt(),
                    c.get("content").getAsString(), c.get("create_time").getAsLong()));
        }
    }

    /** The article, case, long video or short video of this table with this id, or null. */
    public JsonObject content(String table, int id) {
        List<JsonObject> list = ARTICLE.equals(table) ? articles : CASE.equals(table) ? cases
                : VIDEO.equals(table) ? videos : SHORT_VIDEO.equals(table) ? shortVideos : List.of();
        for (JsonObject o : list) if (o.get("id").getAsInt() == id) return o;
        return null;
    }

    // ---- short videos ----

    /** The short video with this id, or null. */
    public JsonObject shortVideo(int id) {
        for (JsonObject v : shortVideos) if (v.get("id").getAsInt() == id) return v;
        return null;
    }

    /** The user's short videos, newest first; those not yet approved (check_status other than 2) only when `all`. */
    public List<JsonObject> shortVideosOf(int userId, boolean all) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : shortVideos) {
            if (v.get("user_id").getAsInt() == userId && (all || approved(v))) out.add(v);
        }
        return out;
    }

    /** Seed videos carry no check_status and are approved; published ones wait for review (1). */
    static boolean approved(JsonObject shortVideo) {
        return !shortVideo.has("check_status") || shortVideo.get("check_status").getAsInt() == 2;
    }

    /** Adds or takes back the user's mark (like or collect) of the object; true when marked afterwards. */
    static boolean toggleMark(List<Mark> marks, int userId, String table, int objectId, String title, String url) {
        if (marks.removeIf(m -> m.is(userId, table, objectId))) return false;
        marks.add(new Mark(userId, table, objectId, title, url, System.currentTimeMillis() / 1000));
        return true;
    }

    /** Keeps that the user opened the object now (an earlier record of it is replaced). */
    void browse(int userId, String table, int objectId) {
        browses.removeIf(m -> m.is(userId, table, objectId));
        browses.add(new Mark(userId, table, objectId, "", "", System.currentTimeMillis() / 1000));
    }

    /** The comments on the object, newest first. */
    public List<Comment> commentsOn(String table, int objectId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments) if (c.object_id == objectId && c.table_name.equals(table)) out.add(0, c);
        return out;
    }

    /** Adds a comment written now. */
    Comment addComment(int userId, String table, int objectId, int toUserId, String content) {
        int id = 0;
        for (Comment c : comments) id = Math.max(id, c.id);
        Comment c = new Comment(id + 1, userId, table, objectId, toUserId, content, System.currentTimeMillis() / 1000);
        comments.add(c);
        return c;
    }

    // ---- documents, visits and topics ----

    /** Loads the documents, visits, surveys and health topics of the seed. */
    private void loadServices(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("document_selection").entrySet()) {
            documentSelection.put(Integer.parseInt(e.getKey()), e.getValue().getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("documents")) documents.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("visits")) visits.add(e.getAsJsonObject());
        visits.sort(newestFirst("publish_time"));
        for (JsonElement e : seed.getAsJsonArray("topics")) topics.add(e.getAsJsonObject());
    }

    /** The user's answer to the visit or survey, or null when not answered yet. */
    public JsonObject visitAnswer(int userId, int visitId) {
        for (JsonObject a : visitAnswers) {
            if (a.get("user_id").getAsInt() == userId && a.get("visit_id").getAsInt() == visitId) return a;
        }
        return null;
    }

    /** How many users answered the visit or survey. */
    int answerCount(int visitId) {
        int n = 0;
        for (JsonObject a : visitAnswers) if (a.get("visit_id").getAsInt() == visitId) n++;
        return n;
    }

    // ---- login and account ----

    private void loadAccount(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("departments")) departments.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("professionals")) professionals.add(e.getAsJsonObject());
        filesUrl = seed.get("files_url").getAsString();
    }

    /** The department or sub-department with this id, or null. */
    public JsonObject department(int id) {
        for (JsonObject d : departments) if (d.get("id").getAsInt() == id) return d;
        return null;
    }

    /** The departments whose parent is `pid` (0: the top level), in seed order. */
    public List<JsonObject> departmentsUnder(int pid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : departments) if (d.get("pid").getAsInt() == pid) out.add(d);
        return out;
    }

    /** The job title with this id, or null. */
    public JsonObject professional(int id) {
        for (JsonObject p : professionals) if (p.get("id").getAsInt() == id) return p;
        return null;
    }

    /** Keeps an uploaded file under "uploads/<id><ext>". */
    Upload upload(User u, String filename, byte[] bytes) {
        int id = uploads.size() + 1;
        int dot = filename.lastIndexOf('.');
        String ext = dot < 0 ? ".jpg" : filename.substring(dot).toLowerCase(java.util.Locale.ROOT);
        Upload up = new Upload(id, u.id, "uploads/" + id + ext, bytes);
        uploads.put(id, up);
        return up;
    }

    /** The uploaded file served at this path below /files/, or null. */
    public Upload uploadAt(String path) {
        for (Upload up : uploads.values()) if (up.path.equals(path)) return up;
        return null;
    }

    /** Deletes the account with its tokens, follows, collects and likes. */
    void deleteUser(User u) {
        users.remove(u);
        tokens.values().removeIf(id -> id == u.id);
        follows.removeIf(f -> f.user_id == u.id);
        collects.removeIf(m -> m.user_id == u.id);
        likes.removeIf(m -> m.user_id == u.id);
        qualifications.remove(u.id);
    }

    // ---- exam ----

    /** Reads the exam types and papers of the seed. */
    private void loadExam(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("exam_types")) examTypes.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("exam_papers")) examPapers.add(e.getAsJsonObject());
    }

    /** The paper with this id, or null. */
    public JsonObject examPaper(int id) {
        for (JsonObject p : examPapers) if (p.get("id").getAsInt() == id) return p;
        return null;
    }

    /** The paper's questions in order. */
    public static List<JsonObject> examQuestions(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : paper.getAsJsonArray("questions")) out.add(e.getAsJsonObject());
        return out;
    }

    /** The user's record of the question in the list, or null. */
    public static ExamRecord examRecord(List<ExamRecord> list, int userId, int paperId, int questionId) {
        for (ExamRecord r : list) if (r.is(userId, paperId, questionId)) return r;
        return null;
    }

    /** The user's records of the paper in the list, in the order kept. */
    public static List<ExamRecord> examRecords(List<ExamRecord> list, int userId, int paperId) {
        List<ExamRecord> out = new ArrayList<>();
        for (ExamRecord r : list) if (r.user_id == userId && r.paper_id == paperId) out.add(r);
        return out;
    }

    /** Whether the user collected the question (or, for question 0, the paper), or the whole paper. */
    public boolean examCollected(int userId, int paperId, int questionId) {
        return examRecord(examCollects, userId, paperId, questionId) != null
                || examRecord(examCollects, userId, paperId, 0) != null;
    }

    /**
     * Grades the user's hand-in of the paper against the paper's answers (question id → the options
     * chosen, "0,2"): it replaces the user's last answers of the paper, and each question answered
     * wrong or left out goes into the wrong-question book (in place of an older record of it).
     * Returns how many are right.
     */
    public int submitExam(int userId, JsonObject paper, Map<Integer, String> given, long time) {
        int paperId = paper.get("id").getAsInt();
        examAnswers.removeIf(r -> r.user_id == userId && r.paper_id == paperId);
        int right = 0;
        for (JsonObject q : examQuestions(paper)) {
            int questionId = q.get("id").getAsInt();
            String answer = given.getOrDefault(questionId, "");
            boolean ok = !answer.isEmpty() && options(answer).equals(options(q.get("answer").getAsString()));
            examAnswers.add(new ExamRecord(userId, paperId, questionId, answer, ok, time));
            if (ok) {
                right++;
            } else {
                examWrong.removeIf(r -> r.is(userId, paperId, questionId));
                examWrong.add(new ExamRecord(userId, paperId, questionId, answer, false, time));
            }
        }
        return right;
    }

    /** The option indexes of an answer, whatever their order ("2,0" is "0,2"). */
    private static java.util.Set<String> options(String answer) {
        java.util.Set<String> set = new java.util.TreeSet<>();
        for (String part : answer.split(",")) if (!part.trim().isEmpty()) set.add(part.trim());
        return set;
    }

    // ---- groups ----

    /** Reads the group pages' seed: products and introductions. */
    private static void loadGroups(Store s, JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("products")) s.products.add(e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("group_intros").entrySet()) {
            s.groupIntros.put(Integer.parseInt(e.getKey()), e.getValue().getAsString());
        }
    }

    /** The product with this id, or null. */
    public JsonObject product(int id) {
        for (JsonObject p : products) if (p.get("id").getAsInt() == id) return p;
        return null;
    }

    /** Those of the list that belong to the group, in the list's order. */
    static List<JsonObject> inGroup(List<JsonObject> list, int groupId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (o.get("group_id").getAsInt() == groupId) out.add(o);
        return out;
    }

    // ---- mine ----

    /** Loads the seed's notices. */
    private void loadMine(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("messages")) messages.add(e.getAsJsonObject());
        messages.sort(newestFirst("publish_time"));
    }

    /** The notices addressed to the user or to every user, newest first. */
    public List<JsonObject> messagesFor(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages) {
            int to = m.get("user_id").getAsInt();
            if (to == 0 || to == userId) out.add(m);
        }
        return out;
    }

    /** How many of the user's notices the user has not opened yet. */
    public int unreadMessages(int userId) {
        int n = 0;
        for (JsonObject m : messagesFor(userId)) if (!marked(messageReads, userId, "message", m.get("id").getAsInt())) n++;
        return n;
    }

    /** The user's marks in the table, newest first. */
    static List<Mark> marksOf(List<Mark> marks, int userId, String table) {
        List<Mark> out = new ArrayList<>();
        for (Mark m : marks) if (m.user_id == userId && m.table_name.equals(table)) out.add(0, m);
        out.sort(Comparator.comparingLong((Mark m) -> m.time).reversed());
        return out;
    }

    // ---- uploads ----

    /** Reads the upload types and batches of the seed. */
    private void loadUploads(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("upload_types")) uploadTypes.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("upload_batches")) uploadBatches.add(e.getAsJsonObject());
    }

    /** The upload type with this id, or null. */
    public JsonObject uploadType(int id) {
        for (JsonObject t : uploadTypes) if (t.get("id").getAsInt() == id) return t;
        return null;
    }

    /** The user's upload batches, newest first. */
    public List<JsonObject> batchesOf(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : uploadBatches) if (b.get("user_id").getAsInt() == userId) out.add(b);
        out.sort(Comparator.comparingLong((JsonObject b) -> b.get("upload_time").getAsLong())
                .thenComparingInt(b -> b.get("upload_count").getAsInt()).reversed());
        return out;
    }

    /** The batch with this id, or null. */
    public JsonObject batch(int uploadCount) {
        for (JsonObject b : uploadBatches) if (b.get("upload_count").getAsInt() == uploadCount) return b;
        return null;
    }

    /** Keeps a new batch of the user's files, uploaded now and in review; the files get their ids. */
    JsonObject addBatch(int userId, String groupTitle, JsonArray files) {
        int count = 0;
        int fileId = 0;
        for (JsonObject b : uploadBatches) {
            count = Math.max(count, b.get("upload_count").getAsInt());
            for (JsonElement f : b.getAsJsonArray("files")) fileId = Math.max(fileId, f.getAsJsonObject().get("id").getAsInt());
        }
        for (JsonElement f : files) f.getAsJsonObject().addProperty("id", ++fileId);
        JsonObject b = new JsonObject();
        b.addProperty("upload_count", count + 1);
        b.addProperty("user_id", userId);
        b.addProperty("group_title", groupTitle);
        b.addProperty("status", 1);
        b.addProperty("is_agree", 0);
        b.addProperty("upload_time", System.currentTimeMillis() / 1000);
        b.addProperty("check_time", 0);
        b.add("files", files);
        uploadBatches.add(b);
        return b;
    }
}
