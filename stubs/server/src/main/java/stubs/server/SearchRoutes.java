// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The global search (SearchFragment, SearchListFragment): the hot search words and the search of
 * articles, cases and videos by keyword.
 */
final class SearchRoutes {

    private SearchRoutes() {
    }

    static void register(ApiServer s) {
        // HotSearch: the hot search words.
        s.route("user/hot_search", call -> {
            JsonObject o = new JsonObject();
            o.add("hot_search", Views.strings(call.store.hotSearch));
            return o;
        });
        // List<Article> {keyword, list_type 1 articles | 2 cases | 3 videos, page, limit}: the
        // records of that kind whose title or excerpt holds the keyword, newest first.
        s.route("user/search", call -> {
            List<JsonObject> kind = call.store.ofListType(call.intField("list_type", 0));
            String keyword = call.field("keyword").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : kind) {
                String text = (p.get("title").getAsString() + "\n" + p.get("excerpt").getAsString()).toLowerCase(Locale.ROOT);
                if (text.contains(keyword)) found.add(p);
            }
            User user = call.user();
            JsonArray a = new JsonArray();
            for (JsonObject p : call.page(found)) a.add(Views.post(call.store, p, user));
            return a;
        });
    }
}
