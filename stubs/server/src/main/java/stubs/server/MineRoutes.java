// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's own lists on the Mine tab: collections (`favorite/index`), likes (`user/like_list`)
 * and browsing history (`user/browse_record`) per table, the user's comments
 * (`comments/my_comment`), notices (`user/message_list`, `user/message_info`, which marks a notice
 * read) and feedback (`user/feedback`). All need login.
 */
final class MineRoutes {

    /** The day a browse record belongs to: the history groups its rows by this text. */
    private static final DateTimeFormatter DAY =
            DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.of("Asia/Shanghai"));

    private MineRoutes() {
    }

    static void register(ApiServer s) {
        // List<CollectData> {table_name, page, limit}: newest first.
        s.route("favorite/index", call -> marks(call, call.store.collects));
        s.route("user/like_list", call -> marks(call, call.store.likes));
        // List<CollectData> {table_name, page, limit}: newest first, `time` the day of the visit.
        s.route("user/browse_record", call -> marks(call, call.store.browses));
        // List<CommentListData> {page, limit}: the caller's comments with their objects, newest first.
        s.route("comments/my_comment", call -> {
            User user = call.requireUser();
            List<Comment> mine = new ArrayList<>();
            for (Comment c : call.store.comments) if (c.user_id == user.id) mine.add(0, c);
            JsonArray a = new JsonArray();
            for (Comment c : call.page(mine)) {
                JsonObject object = call.store.content(c.table_name, c.object_id);
                if (object != null) a.add(comment(call.store, c, article(call.store, object, c.table_name, user)));
            }
            return a;
        });
        // List<Article> {page, limit}: the caller's notices, newest first.
        s.route("user/message_list", call -> {
            User user = call.requireUser();
            JsonArray a = new JsonArray();
            for (JsonObject m : call.page(call.store.messagesFor(user.id))) a.add(message(m));
            return a;
        });
        // Article {msg_id}: one notice, kept as read.
        s.route("user/message_info", call -> {
            User user = call.requireUser();
            int id = call.intField("msg_id", 0);
            for (JsonObject m : call.store.messagesFor(user.id)) {
                if (m.get("id").getAsInt() != id) continue;
                if (!Store.marked(call.store.messageReads, user.id, "message", id)) {
                    call.store.messageReads.add(new Mark(user.id, "message", id, "", "", System.currentTimeMillis() / 1000));
                }
                return message(m);
            }
            throw ApiException.fail("消息不存在");
        });
        // {content}: an empty list once kept.
        s.route("user/feedback", call -> {
            User user = call.requireUser();
            String content = call.field("content").trim();
            if (content.isEmpty()) throw ApiException.fail("请输入反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("user_id", user.id);
            f.addProperty("content", content);
            f.addProperty("create_time", System.currentTimeMillis() / 1000);
            call.store.feedbacks.add(f);
            call.msg = "提交成功";
            return List.of();
        });
    }

    /** The page of the caller's marks in the call's table, as `CollectData`; gone objects are left out. */
    private static JsonArray marks(Call call, List<Mark> marks) {
        User user = call.requireUser();
        String table = call.field("table_name");
        List<JsonObject> rows = new ArrayList<>();
        for (Mark m : Store.marksOf(marks, user.id, table)) {
            JsonObject object = call.store.content(table, m.object_id);
            if (object != null) rows.add(collect(m, article(call.store, object, table, user)));
        }
        JsonArray a = new JsonArray();
        for (JsonObject o : call.page(rows)) a.add(o);
        return a;
    }

    /**
     * The object as `Article` with the caller's flags: articles, cases and videos as their detail
     * pages have them; a short video with its title and excerpt also under the Article names.
     */
    private static JsonObject article(Store store, JsonObject object, String table, User user) {
        if (!Store.SHORT_VIDEO.equals(table)) return Views.post(store, object, user);
        JsonObject o = Views.shortVideo(store, object, user);
        o.add("post_title", o.get("title"));
        o.add("post_excerpt", o.get("excerpt"));
        o.add("content", o.get("excerpt"));
        o.add("is_like", o.get("is_dz"));
        o.add("is_collect", o.get("is_favorite"));
        o.addProperty("table_name", table);
        return o;
    }

    /** `CollectData`: the mark with its object under `articles`. */
    private static JsonObject collect(Mark m, JsonObject article) {
        String title = m.title.isEmpty() ? article.get("title").getAsString() : m.title;
        JsonObject o = new JsonObject();
        o.add("articles", article);
        o.addProperty("create_time", m.time);
        o.add("description", article.get("excerpt"));
        o.addProperty("id", m.object_id);
        o.add("is_like", article.get("is_like"));
        o.addProperty("object_id", m.object_id);
        o.addProperty("table_name", m.table_name);
        o.add("thumbnail", article.get("thumbnail"));
        o.addProperty("title", title);
        o.addProperty("url", m.url);
        o.addProperty("user_id", m.user_id);
        o.addProperty("time", DAY.format(Instant.ofEpochSecond(m.time)));
        return o;
    }

    /** `CommentListData`: the comment with its writer, addressee and object. */
    private static JsonObject comment(Store store, Comment c, JsonObject article) {
        JsonObject o = new JsonObject();
        o.add("article", article);
        o.addProperty("content", c.content);
        o.addProperty("create_time", c.create_time);
        o.addProperty("delete_time", 0);
        o.addProperty("dislike_count", 0);
        o.addProperty("email", "");
        o.addProperty("floor", 0);
        User writer = store.user(c.user_id);
        o.addProperty("full_name", writer == null ? "" : writer.user_nickname);
        o.addProperty("id", c.id);
        o.addProperty("like_count", 0);
        o.add("more", new JsonObject());
        o.addProperty("object_id", c.object_id);
        o.addProperty("parent_id", 0);
        o.addProperty("path", "");
        o.add("reply_list", new JsonArray());
        o.addProperty("status", 1);
        o.addProperty("table_name", c.table_name);
        o.add("to_user", person(store.user(c.to_user_id), c.to_user_id));
        o.addProperty("to_user_id", c.to_user_id);
        o.addProperty("type", 0);
        o.addProperty("url", "");
        o.add("user", person(writer, c.user_id));
        o.addProperty("user_id", c.user_id);
        return o;
    }

    /** `User` / `ToUser`: who wrote or was answered. */
    private static JsonObject person(User u, int id) {
        JsonObject o = new JsonObject();
        o.addProperty("avatar", "");
        o.addProperty("avatar_url", u == null ? "" : u.avatar_url);
        o.addProperty("id", id);
        o.addProperty("user_login", u == null ? "" : u.user_login);
        o.addProperty("user_nickname", u == null ? "" : u.user_nickname);
        return o;
    }

    /** A notice as `Article`: id, title, content, publish_time. */
    private static JsonObject message(JsonObject m) {
        JsonObject o = new JsonObject();
        o.add("id", m.get("id"));
        o.add("title", m.get("title"));
        o.add("content", m.get("content"));
        o.add("publish_time", m.get("publish_time"));
        return o;
    }
}
