// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Content lists: the followed groups' feed (知识 tab), the newest articles/cases/videos
 * (KnowTypeFragment) and the short videos (短视频 tab). All page by `page` and `limit`.
 */
final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register(ApiServer s) {
        // List<Article> {page, limit}: articles, cases and videos of the groups the caller follows.
        s.route("article/groups_article", call -> {
            User user = call.requireUser();
            List<JsonObject> feed = new ArrayList<>();
            for (JsonObject p : call.store.posts()) {
                if (call.store.follows(user.id, p.get("group_id").getAsInt())) feed.add(p);
            }
            return posts(call, feed);
        });
        // List<Article> {page, limit}: newest first.
        s.route("article/new_article", call -> posts(call, call.store.articles));
        s.route("cases/caselist", call -> posts(call, call.store.cases));
        s.route("video/videolist", call -> posts(call, call.store.videos));
        // ShotVideoData {id (unused), keyword, page, limit}: the keyword filters titles.
        s.route("video/short_video_list", call -> {
            String keyword = call.field("keyword").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject v : call.store.shortVideos) {
                // only approved videos are public; the keyword filters titles
                if (Store.approved(v) && v.get("title").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) all.add(v);
            }
            int limit = Math.max(1, call.intField("limit", 20));
            JsonArray data = new JsonArray();
            for (JsonObject v : call.page(all)) data.add(Views.shortVideo(call.store, v, call.user()));
            JsonObject o = new JsonObject();
            o.addProperty("current_page", String.valueOf(Math.max(1, call.intField("page", 1))));
            o.add("data", data);
            o.addProperty("last_page", Math.max(1, (all.size() + limit - 1) / limit));
            o.addProperty("per_page", limit);
            o.addProperty("total", all.size());
            return o;
        });
    }

    private static JsonArray posts(Call call, List<JsonObject> all) {
        User user = call.user();
        JsonArray a = new JsonArray();
        for (JsonObject p : call.page(all)) a.add(Views.post(call.store, p, user));
        return a;
    }
}
