// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * The detail pages of articles, cases and long videos (`article/show`, `cases/show`,
 * `video/show`, which keep a browse record for a logged-in caller), their comments
 * (`comments/comment_list`, `comments/setComments`), liking (`like/obj_like`) and collecting
 * (`favorite/obj_collect`). Likes, collections and comments are kept per user and table; the
 * objects' counts follow them.
 */
final class DetailRoutes {

    private static final DateTimeFormatter COMMENT_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.of("Asia/Shanghai"));

    private DetailRoutes() {
    }

    static void register(ApiServer s) {
        // Article {id}.
        s.route("article/show", call -> show(call, Store.ARTICLE));
        s.route("cases/show", call -> show(call, Store.CASE));
        s.route("video/show", call -> show(call, Store.VIDEO));
        // List<CommentData> {object_id, table_name, page, limit}: newest first.
        s.route("comments/comment_list", call -> {
            JsonArray a = new JsonArray();
            List<Comment> all = call.store.commentsOn(call.field("table_name"), call.intField("object_id", 0));
            for (Comment c : call.page(all)) a.add(comment(call.store, c));
            return a;
        });
        // {object_id, to_user_id, table_name, content}: an empty list on success.
        s.route("comments/setComments", call -> {
            User user = call.requireUser();
            JsonObject o = object(call, call.intField("object_id", 0));
            String content = call.field("content").trim();
            if (content.isEmpty()) throw ApiException.fail("请输入评论内容");
            call.store.addComment(user.id, call.field("table_name"), call.intField("object_id", 0),
                    call.intField("to_user_id", 0), content);
            o.addProperty("comment_count", o.get("comment_count").getAsInt() + 1);
            call.msg = "评论成功";
            return List.of();
        });
        // FollowData {id, table_name}: likes or unlikes; hand_status 1 = liked now, post_like the new count.
        s.route("like/obj_like", call -> {
            User user = call.requireUser();
            int id = call.intField("id", 0);
            JsonObject o = object(call, id);
            boolean liked = Store.toggleMark(call.store.likes, user.id, call.field("table_name"), id, "", "");
            o.addProperty("post_like", Math.max(0, o.get("post_like").getAsInt() + (liked ? 1 : -1)));
            call.msg = liked ? "点赞成功" : "取消点赞";
            return answer(o, liked);
        });
        // FollowData {id, table_name, title, url}: collects or uncollects; hand_status 1 = collected now.
        s.route("favorite/obj_collect", call -> {
            if (ServiceRoutes.DOCUMENT.equals(call.field("table_name"))) return ServiceRoutes.collectDocument(call);
            User user = call.requireUser();
            int id = call.intField("id", 0);
            JsonObject o = object(call, id);
            boolean collected = Store.toggleMark(call.store.collects, user.id, call.field("table_name"), id,
                    call.field("title"), call.field("url"));
            o.addProperty("post_favorites", Math.max(0, o.get("post_favorites").getAsInt() + (collected ? 1 : -1)));
            call.msg = collected ? "收藏成功" : "取消收藏";
            return answer(o, collected);
        });
    }

    /** The object of the call's `table_name` with this id; an unknown one fails. */
    private static JsonObject object(Call call, int id) {
        JsonObject o = call.store.content(call.field("table_name"), id);
        if (o == null) throw ApiException.fail("内容不存在");
        return o;
    }

    /** One detail page; a logged-in caller's visit is kept. */
    private static JsonObject show(Call call, String table) {
        int id = call.intField("id", 0);
        JsonObject p = call.store.content(table, id);
        if (p == null) throw ApiException.fail("内容不存在");
        User user = call.user();
        if (user != null) call.store.browse(user.id, table, id);
        return Views.post(call.store, p, user);
    }

    /** `FollowData` after a like or collect. */
    private static JsonObject answer(JsonObject o, boolean on) {
        JsonObject a = new JsonObject();
        a.add("group_ids", new JsonArray());
        a.addProperty("hand_status", on ? 1 : 0);
        a.add("post_favorites", o.get("post_favorites"));
        a.add("post_like", o.get("post_like"));
        return a;
    }

    /** `CommentData` with its writer as `User`. */
    private static JsonObject comment(Store store, Comment c) {
        User u = store.user(c.user_id);
        JsonObject user = new JsonObject();
        user.addProperty("avatar", "");
        user.addProperty("avatar_url", u == null ? "" : u.avatar_url);
        user.addProperty("id", c.user_id);
        user.addProperty("user_login", u == null ? "" : u.user_login);
        user.addProperty("user_nickname", u == null ? "" : u.user_nickname);
        JsonObject o = new JsonObject();
        o.addProperty("content", c.content);
        o.addProperty("create_time", c.create_time);
        o.addProperty("format_create_time", COMMENT_TIME.format(Instant.ofEpochSecond(c.create_time)));
        o.addProperty("full_name", u == null ? "" : u.user_nickname);
        o.addProperty("id", c.id);
        o.addProperty("parent_id", 0);
        o.add("reply_list", new JsonArray());
        o.addProperty("to_user_id", c.to_user_id);
        o.add("user", user);
        o.addProperty("user_id", c.user_id);
        return o;
    }
}
