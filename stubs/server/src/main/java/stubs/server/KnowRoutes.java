// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The knowledge tab's followed-groups lists by kind (KnowTypeGroupFragment, 关注动态) and the
 * home page's hot articles (MoreFragment, 热门资讯). Both page by `page` and `limit`.
 */
final class KnowRoutes {

    private KnowRoutes() {
    }

    static void register(ApiServer s) {
        // List<Article> {list_type 1 articles | 2 cases | 3 videos, page, limit}: the posts of that
        // kind of the groups the caller follows, newest first.
        s.route("article/groups_list", call -> {
            User user = call.requireUser();
            List<JsonObject> kind = call.store.ofListType(call.intField("list_type", 0));
            List<JsonObject> feed = new ArrayList<>();
            for (JsonObject p : kind) {
                if (call.store.follows(user.id, p.get("group_id").getAsInt())) feed.add(p);
            }
            JsonArray a = new JsonArray();
            for (JsonObject p : call.page(feed)) a.add(Views.post(call.store, p, user));
            return a;
        });
        // IndexData {page, limit}: article_list holds the page of articles, most read first; the
        // other lists of the home page stay empty.
        s.route("index/article_recommend", call -> {
            List<JsonObject> hot = new ArrayList<>(call.store.articles);
            hot.sort(Comparator.comparingLong((JsonObject o) -> o.get("post_hits").getAsLong()).reversed());
            JsonArray articles = new JsonArray();
            for (JsonObject p : call.page(hot)) articles.add(Views.post(call.store, p, call.user()));
            JsonObject o = new JsonObject();
            o.add("article_list", articles);
            o.add("groups", new JsonArray());
            o.add("slide_list", new JsonArray());
            o.add("recommend_group", new JsonArray());
            return o;
        });
    }
}
