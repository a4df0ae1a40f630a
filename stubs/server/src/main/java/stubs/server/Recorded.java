// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request the server received, as tests read it back.
 */
public final class Recorded {

    /** The path below the API prefix as the app sent it, e.g. "index/index". */
    public final String path;
    /** The form fields (and query parameters), in the order received. */
    public final Map<String, String> fields;
    /** The `XX-Token` header; "null" when the app is logged out, null when absent. */
    public final String token;
    /** The `code` of the answer (1 success, 10001 login needed, 0 failure, 404 no such path). */
    public final int code;

    Recorded(String path, Map<String, String> fields, String token, int code) {
        this.path = path;
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
        this.token = token;
        this.code = code;
    }

    /** The field's value, or null when it was not sent. */
    public String field(String name) {
        return fields.get(name);
    }

    @Override
    public String toString() {
        return path + " " + fields + " token=" + token + " -> " + code;
    }
}
