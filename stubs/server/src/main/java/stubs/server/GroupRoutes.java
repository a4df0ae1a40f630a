// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups (科室/企业/医药前沿): all categories with the caller's follows (ClassifyFragment), the
 * followed groups (MyFocusFragment), a group's page with its counts, products, articles, cases
 * and videos (GroupDetailsFragment and its tabs) and a product's detail.
 */
final class GroupRoutes {

    private GroupRoutes() {
    }

    static void register(ApiServer s) {
        // ClassifyData: the groups of type "1", "2" and "3", is_collect set for the caller (if any).
        s.route("group/groups_with_collect_list2", call -> {
            User user = call.user();
            JsonObject o = new JsonObject();
            for (String type : new String[]{"1", "2", "3"}) {
                JsonArray list = new JsonArray();
                for (JsonObject g : call.store.groups) {
                    if (type.equals(g.get("type").getAsString())) list.add(Views.group(call.store, g, user));
                }
                o.add("type" + type, list);
            }
            return o;
        });
        // List<Group>: the groups the caller follows, in the order followed.
        s.route("group/group_collect_list", call -> {
            User user = call.requireUser();
            JsonArray list = new JsonArray();
            for (int id : call.store.followedGroupIds(user.id)) {
                list.add(Views.group(call.store, call.store.group(id), user));
            }
            return list;
        });
        // GroupDetailData {id}: counts as strings, introduction, the caller's follow.
        s.route("group/detail", call -> {
            Store store = call.store;
            JsonObject g = group(call);
            int id = g.get("id").getAsInt();
            int articles = Store.countInGroup(store.articles, id);
            int cases = Store.countInGroup(store.cases, id);
            int videos = Store.countInGroup(store.videos, id);
            User user = call.user();
            JsonObject o = new JsonObject();
            o.add("cover", g.get("cover"));
            o.addProperty("id", id);
            o.addProperty("is_collect", user != null && store.follows(user.id, id) ? 1 : 0);
            o.add("name", g.get("name"));
            o.addProperty("post_content", store.groupIntros.getOrDefault(id, ""));
            o.addProperty("published_count", articles + cases + videos);
            o.add("share_url", g.get("url"));
            o.addProperty("article", String.valueOf(articles));
            o.addProperty("case", String.valueOf(cases));
            o.addProperty("video", String.valueOf(videos));
            return o;
        });
        // List<Article> {id, page, limit}: the group's articles / cases / videos, newest first.
        s.route("group/article", call -> posts(call, call.store.articles));
        s.route("group/case", call -> posts(call, call.store.cases));
        s.route("group/video", call -> posts(call, call.store.videos));
        // List<ProductListData> {id, page, limit}: image is the first picture, imgs all of them.
        s.route("group/groupProduct", call -> {
            int id = group(call).get("id").getAsInt();
            JsonArray list = new JsonArray();
            for (JsonObject p : call.page(Store.inGroup(call.store.products, id))) {
                JsonObject o = product(p);
                JsonArray images = p.getAsJsonArray("images");
                o.addProperty("image", images.size() > 0 ? images.get(0).getAsString() : "");
                list.add(o);
            }
            return list;
        });
        // Product {id}: with the group's name and every picture.
        s.route("group/productDetail", call -> {
            JsonObject p = call.store.product(call.intField("id", 0));
            if (p == null) throw ApiException.fail("产品不存在");
            JsonObject o = product(p);
            o.add("group_name", call.store.group(p.get("group_id").getAsInt()).get("name"));
            o.add("image", p.get("images").deepCopy());
            o.add("tag_name", p.get("tag_name"));
            return o;
        });
    }

    /** The group named by the field `id`; an unknown id fails. */
    private static JsonObject group(Call call) {
        JsonObject g = call.store.group(call.intField("id", 0));
        if (g == null) throw ApiException.fail("团队不存在");
        return g;
    }

    /** The page asked for of the group's records of one kind. */
    private static JsonArray posts(Call call, List<JsonObject> all) {
        int id = group(call).get("id").getAsInt();
        User user = call.user();
        JsonArray list = new JsonArray();
        for (JsonObject p : call.page(Store.inGroup(all, id))) list.add(Views.post(call.store, p, user));
        return list;
    }

    /** The fields `ProductListData` and `Product` share. */
    private static JsonObject product(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"abstract", "content", "create_time", "group_id", "id", "name", "tag_id"}) {
            o.add(f, p.get(f));
        }
        List<String> images = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("images")) images.add(e.getAsString());
        o.addProperty("imgs", String.join(",", images));
        o.addProperty("status", 1);
        o.add("update_time", p.get("create_time"));
        return o;
    }
}
