// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The home page (`index/index`), the banners of every screen (`index/banner`) and following a
 * group (`group/group_collect`).
 */
final class HomeRoutes {

    /** The slide_id of the home banner, which `index/index` carries. */
    static final int HOME_SLIDES = 1;

    private HomeRoutes() {
    }

    static void register(ApiServer s) {
        // IndexData {id = the cached user's id, 0 when logged out}. A token that is sent but
        // unknown answers 10001: the home page then drops its stale session.
        s.route("index/index", call -> {
            Store store = call.store;
            User user = call.user();
            String token = call.token;
            if (user == null && token != null && !token.isEmpty() && !"null".equals(token)) call.requireUser();
            JsonObject o = new JsonObject();
            JsonArray articles = new JsonArray();
            for (JsonObject a : store.articles) articles.add(Views.post(store, a, user));
            o.add("article_list", articles);
            JsonArray groups = new JsonArray();
            JsonArray recommend = new JsonArray();
            for (JsonObject g : store.groups) {
                groups.add(Views.group(store, g, user));
                if (g.get("recommend").getAsInt() == 1) recommend.add(Views.recommendGroup(store, g, user));
            }
            o.add("groups", groups);
            o.add("slide_list", slides(store, HOME_SLIDES));
            o.add("recommend_group", recommend);
            return o;
        });
        // List<Slide> {slide_id}: 1 home, 3 mine, 4 exams.
        s.route("index/banner", call -> slides(call.store, call.intField("slide_id", 0)));
        // FollowData {group_id}: follows or unfollows; hand_status 1 = followed now.
        s.route("group/group_collect", call -> {
            User user = call.requireUser();
            int groupId = call.intField("group_id", 0);
            if (call.store.group(groupId) == null) throw ApiException.fail("团队不存在");
            boolean followed = call.store.toggleFollow(user.id, groupId);
            call.msg = followed ? "关注成功" : "取消关注成功";
            JsonObject o = new JsonObject();
            JsonArray ids = new JsonArray();
            for (int id : call.store.followedGroupIds(user.id)) ids.add(id);
            o.add("group_ids", ids);
            o.addProperty("hand_status", followed ? 1 : 0);
            o.addProperty("post_favorites", 0);
            o.addProperty("post_like", 0);
            return o;
        });
    }

    private static JsonArray slides(Store store, int slideId) {
        JsonArray a = new JsonArray();
        for (JsonObject s : store.slides) if (s.get("slide_id").getAsInt() == slideId) a.add(Views.slide(s));
        return a;
    }
}
