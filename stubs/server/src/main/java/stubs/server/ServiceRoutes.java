// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The "更多服务" screens: guidelines and clinical pathways (`document/*`, collecting a document),
 * online visits and surveys (`survey/*`) and health topics (`topic/lists`, `topic/article`).
 */
final class ServiceRoutes {

    /** The table name the app sends when it collects a document. */
    static final String DOCUMENT = "document";

    private ServiceRoutes() {
    }

    static void register(ApiServer s) {
        // DocumentSelectionData {type}: the filter lists; the first entry of each is "不限" (id 0).
        s.route("document/documentSelectionData", call -> {
            JsonObject selection = call.store.documentSelection.get(call.intField("type", 0));
            if (selection == null) throw ApiException.fail("类型错误");
            return selection;
        });
        // List<DocumentListData> {type, title, year, department_id, scope, limit, page}: an empty
        // or 0 filter matches all; title matches by containing.
        s.route("document/listsApi", call -> {
            int type = call.intField("type", 0);
            String title = call.field("title").trim();
            String year = call.field("year");
            int department = call.intField("department_id", 0);
            int scope = call.intField("scope", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : call.store.documents) {
                if (d.get("type").getAsInt() != type) continue;
                if (!d.get("title").getAsString().contains(title)) continue;
                if (!year.isEmpty() && !"0".equals(year) && !d.get("year").getAsString().equals(year)) continue;
                if (department != 0 && d.get("department_id").getAsInt() != department) continue;
                if (scope != 0 && d.get("scope").getAsInt() != scope) continue;
                found.add(d);
            }
            User user = call.user();
            JsonArray a = new JsonArray();
            for (JsonObject d : call.page(found)) a.add(document(call.store, d, user));
            return a;
        });

        // List<VisitListData> {page, limit, type}: 1 visits, 2 surveys.
        s.route("survey/visit_list", call -> {
            User user = call.requireUser();
            int type = call.intField("type", 1);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject v : call.store.visits) if (v.get("type").getAsInt() == type) found.add(v);
            JsonArray a = new JsonArray();
            for (JsonObject v : call.page(found)) {
                JsonObject o = head(call.store, v, user);
                o.addProperty("user_count", call.store.answerCount(v.get("id").getAsInt()));
                a.add(o);
            }
            return a;
        });
        // VisitDetailData (type 1, option: the answers) or SurveyDetailData (type 2, option: the
        // questions as Option) {id, type}.
        s.route("survey/visit_detail", call -> {
            User user = call.requireUser();
            JsonObject v = visit(call);
            JsonObject o = head(call.store, v, user);
            o.add("content", v.get("content"));
            o.add("cover", v.get("cover"));
            if (v.has("questions")) {
                JsonArray questions = new JsonArray();
                for (JsonElement e : v.getAsJsonArray("questions")) {
                    JsonObject q = e.getAsJsonObject().deepCopy();
                    q.add("object_id", v.get("id"));
                    q.add("optionData", new JsonArray());
                    questions.add(q);
                }
                o.add("option", questions);
            } else {
                o.add("option", v.get("option"));
            }
            return o;
        });
        // List<String> {id, type, option}: a visit's option is the chosen answer's index; a
        // survey's is one part per question, ";"-separated, each the chosen indices ","-separated.
        s.route("survey/visit_commit", call -> {
            User user = call.requireUser();
            JsonObject v = visit(call);
            int id = v.get("id").getAsInt();
            if (call.store.visitAnswer(user.id, id) != null) throw ApiException.fail("您已参与");
            String option = call.field("option");
            if (v.has("questions")) {
                JsonArray questions = v.getAsJsonArray("questions");
                String[] parts = option.split(";", -1);
                if (parts.length != questions.size()) throw ApiException.fail("请回答全部题目");
                for (int i = 0; i < parts.length; i++) {
                    JsonObject q = questions.get(i).getAsJsonObject();
                    int chosen = choices(parts[i], q.getAsJsonArray("option").size());
                    if (q.get("question_type").getAsInt() == 1 && chosen != 1) throw ApiException.fail("单选题只能选一项");
                }
            } else if (choices(option, v.getAsJsonArray("option").size()) != 1) {
                throw ApiException.fail("请选择一项");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("user_id", user.id);
            answer.addProperty("visit_id", id);
            answer.addProperty("option", option);
            call.store.visitAnswers.add(answer);
            call.msg = "提交成功";
            return new JsonArray();
        });

        // List<TopicListData>, by `sort`.
        s.route("topic/lists", call -> {
            List<JsonObject> sorted = new ArrayList<>(call.store.topics);
            sorted.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
            JsonArray a = new JsonArray();
            for (JsonObject t : sorted) {
                JsonObject o = t.deepCopy();
                o.remove("article_ids");
                o.addProperty("article_num", t.getAsJsonArray("article_ids").size());
                a.add(o);
            }
            return a;
        });
        // List<Article> {id, page, limit}: the topic's articles, cases and videos.
        s.route("topic/article", call -> {
            JsonObject topic = null;
            for (JsonObject t : call.store.topics) if (t.get("id").getAsInt() == call.intField("id", 0)) topic = t;
            if (topic == null) throw ApiException.fail("专题不存在");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement id : topic.getAsJsonArray("article_ids")) {
                for (JsonObject p : call.store.posts()) if (p.get("id").getAsInt() == id.getAsInt()) posts.add(p);
            }
            User user = call.user();
            JsonArray a = new JsonArray();
            for (JsonObject p : call.page(posts)) a.add(Views.post(call.store, p, user));
            return a;
        });
    }

    /**
     * `favorite/obj_collect` for a document (DetailRoutes hands it on) {id, table_name "document", title, description, url}:
     * collects it, or uncollects it when collected; PdfCollectData (hand_status 1 = collected now).
     */
    static Object collectDocument(Call call) {
        User user = call.requireUser();
        int id = call.intField("id", 0);
        JsonObject d = null;
        for (JsonObject o : call.store.documents) if (o.get("id").getAsInt() == id) d = o;
        if (d == null) throw ApiException.fail("文档不存在");
        boolean collected = Store.toggleMark(call.store.collects, user.id, DOCUMENT, id, call.field("title"), call.field("url"));
        call.msg = collected ? "收藏成功" : "取消收藏成功";
        int count = 0;
        for (Mark m : call.store.collects) if (m.table_name.equals(DOCUMENT) && m.object_id == id) count++;
        JsonObject o = new JsonObject();
        o.addProperty("hand_status", collected ? 1 : 0);
        o.addProperty("post_favorites", count);
        return o;
    }

    /** `DocumentListData`: department and scope named, is_collection for the caller. */
    private static JsonObject document(Store store, JsonObject d, User user) {
        JsonObject o = d.deepCopy();
        JsonObject selection = store.documentSelection.get(d.get("type").getAsInt());
        int department = d.get("department_id").getAsInt();
        o.addProperty("department_name", department == 0 ? "" : name(selection.getAsJsonArray("department"), department));
        o.addProperty("scope_name", name(selection.getAsJsonArray("scope"), d.get("scope").getAsInt()));
        int id = d.get("id").getAsInt();
        o.addProperty("is_collection", user != null && Store.marked(store.collects, user.id, DOCUMENT, id) ? 1 : 0);
        return o;
    }

    /** The name of the entry with this id in a selection list, "" when none. */
    private static String name(JsonArray entries, int id) {
        for (JsonElement e : entries) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    /** The visit or survey named by the fields id and type. */
    private static JsonObject visit(Call call) {
        int id = call.intField("id", 0);
        for (JsonObject v : call.store.visits) {
            if (v.get("id").getAsInt() == id && v.get("type").getAsInt() == call.intField("type", 1)) return v;
        }
        throw ApiException.fail("内容不存在");
    }

    /** The fields a visit's list row and detail share, with is_join for the caller. */
    private static JsonObject head(Store store, JsonObject v, User user) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "company", "title", "publish_time"}) o.add(f, v.get(f));
        o.addProperty("is_join", store.visitAnswer(user.id, v.get("id").getAsInt()) == null ? 0 : 1);
        return o;
    }

    /** How many distinct answers the ","-separated indices choose, each below `count`; fails on others. */
    private static int choices(String indices, int count) {
        Set<Integer> chosen = new HashSet<>();
        for (String part : indices.split(",", -1)) {
            int i;
            try {
                i = Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                throw ApiException.fail("请回答全部题目");
            }
            if (i < 0 || i >= count || !chosen.add(i)) throw ApiException.fail("选项错误");
        }
        return chosen.size();
    }
}
