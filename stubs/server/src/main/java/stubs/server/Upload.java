// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

/**
 * A file a user uploaded (`file/uploadimage`), kept in the store and served back under
 * `/files/` + {@link #path}.
 */
public final class Upload {
    public final int id;
    public final int user_id;
    /** Below `/files/`, e.g. "uploads/3.jpg". */
    public final String path;
    public final byte[] bytes;

    Upload(int id, int user_id, String path, byte[] bytes) {
        this.id = id;
        this.user_id = user_id;
        this.path = path;
        this.bytes = bytes;
    }
}
