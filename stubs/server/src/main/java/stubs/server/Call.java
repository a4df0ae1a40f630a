// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One API call as a handler sees it: the form fields, the caller (by `XX-Token`) and the store.
 */
final class Call {

    final Store store;
    final String path;
    final Map<String, String> fields;
    /** The `XX-Token` header; the app sends "null" when logged out. */
    final String token;
    /** The files of a multipart call, by part name. */
    final Map<String, Multipart.Part> files = new LinkedHashMap<>();
    /** The `XX-Api-Version` header: the version name of the calling app ("" when not sent). */
    String appVersion = "";
    /** The body of a JSON call (Content-Type application/json), "" otherwise. */
    String body = "";
    /** The answer's `msg`; handlers may change it. */
    String msg = "请求成功";

    Call(Store store, String path, Map<String, String> fields, String token) {
        this.store = store;
        this.path = path;
        this.fields = fields;
        this.token = token;
    }

    /** The logged-in caller, or null. */
    User user() {
        return store.userByToken(token);
    }

    /** The logged-in caller; a call without a known token is answered with 10001. */
    User requireUser() {
        User u = user();
        if (u == null) throw new ApiException(ApiException.NEED_LOGIN, "请先登录");
        return u;
    }

    /** The field's value, "" when not sent. */
    String field(String name) {
        String v = fields.get(name);
        return v == null ? "" : v;
    }

    /** The field as a number; `def` when not sent or empty. */
    int intField(String name, int def) {
        String v = field(name).trim();
        if (v.isEmpty()) return def;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiException.fail("参数错误: " + name);
        }
    }

    /** The page of `all` asked for by the fields `page` (from 1) and `limit` (default 20). */
    <T> List<T> page(List<T> all) {
        int page = Math.max(1, intField("page", 1));
        int limit = Math.max(1, intField("limit", 20));
        int from = Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }
}
