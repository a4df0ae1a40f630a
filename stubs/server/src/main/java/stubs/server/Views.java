// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Builds the `data` objects in the shapes of the app's entity classes, from store records,
 * with the flags that depend on who asks (`user` null = logged out).
 */
final class Views {

    private static final Gson GSON = new Gson();

    private Views() {
    }

    /** `UserInfo`: the account without its password, plus need_pwd, user_follow_count and msg_count. */
    static JsonObject user(Store store, User u) {
        JsonObject o = GSON.toJsonTree(u).getAsJsonObject();
        o.remove("user_pass");
        // 1 = no password or no nickname yet: the app then asks for nickname + password.
        o.addProperty("need_pwd", u.user_pass.isEmpty() || u.user_nickname.isEmpty() ? 1 : 0);
        o.addProperty("user_follow_count", store.followedGroupIds(u.id).size());
        // the notices not opened yet
        o.addProperty("msg_count", store.unreadMessages(u.id));
        return o;
    }

    /** `UserInfoData`: token + user, the answer of the logins. */
    static JsonObject login(Store store, User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("user", user(store, u));
        return o;
    }

    /** `Group`. */
    static JsonObject group(Store store, JsonObject g, User user) {
        JsonObject o = new JsonObject();
        int id = g.get("id").getAsInt();
        o.add("cover", g.get("cover"));
        o.addProperty("id", id);
        o.add("name", g.get("name"));
        o.add("url", g.get("url"));
        o.add("type", g.get("type"));
        o.addProperty("is_collect", user != null && store.follows(user.id, id) ? 1 : 0);
        return o;
    }

    /** `RecommendGroup`: a group with its article/case/video counts. */
    static JsonObject recommendGroup(Store store, JsonObject g, User user) {
        JsonObject o = new JsonObject();
        int id = g.get("id").getAsInt();
        o.addProperty("article", Store.countInGroup(store.articles, id));
        o.addProperty("case", Store.countInGroup(store.cases, id));
        o.add("cover", g.get("cover"));
        o.addProperty("id", id);
        o.add("name", g.get("name"));
        o.addProperty("video", Store.countInGroup(store.videos, id));
        o.addProperty("is_collect", user != null && store.follows(user.id, id) ? 1 : 0);
        return o;
    }

    /** `Article` (articles, cases and long videos alike): group and author names filled in, the user's flags set. */
    static JsonObject post(Store store, JsonObject p, User user) {
        JsonObject o = p.deepCopy();
        int groupId = p.get("group_id").getAsInt();
        JsonObject g = store.group(groupId);
        if (g != null) {
            o.add("group_name", g.get("name"));
            o.add("group_img", g.get("cover"));
        }
        User author = store.user(p.get("user_id").getAsInt());
        if (author != null) {
            o.addProperty("user_nickname", author.user_nickname);
            o.addProperty("user_login", author.user_login);
            o.addProperty("avatar_url", author.avatar_url);
        }
        String table = p.get("table_name").getAsString();
        int id = p.get("id").getAsInt();
        o.addProperty("is_like", user != null && Store.marked(store.likes, user.id, table, id) ? 1 : 0);
        o.addProperty("is_collect", user != null && Store.marked(store.collects, user.id, table, id) ? 1 : 0);
        o.addProperty("is_follow", user != null && store.follows(user.id, groupId) ? 1 : 0);
        return o;
    }

    /** `ShotVideoListData`: author filled in, is_dz (liked) and is_favorite (collected) set. */
    static JsonObject shortVideo(Store store, JsonObject v, User user) {
        JsonObject o = v.deepCopy();
        User author = store.user(v.get("user_id").getAsInt());
        if (author != null) {
            o.addProperty("user_nickname", author.user_nickname);
            o.addProperty("avatar_url", author.avatar_url);
        }
        int id = v.get("id").getAsInt();
        o.addProperty("is_dz", user != null && Store.marked(store.likes, user.id, Store.SHORT_VIDEO, id) ? 1 : 0);
        o.addProperty("is_favorite", user != null && Store.marked(store.collects, user.id, Store.SHORT_VIDEO, id) ? 1 : 0);
        return o;
    }

    /** `Slide`. */
    static JsonObject slide(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.remove("slide_id");
        return o;
    }

    /** A JSON array of strings. */
    static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }
}
