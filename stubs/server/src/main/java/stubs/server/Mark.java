// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

/**
 * A user's collect (收藏), like (点赞) or visit (浏览) of one object, named by its table
 * ("portal_post", "cases", "video_manage", "short_video", "document") and id.
 */
public final class Mark {
    public final int user_id;
    public final String table_name;
    public final int object_id;
    public final String title;
    public final String url;
    /** Epoch seconds. */
    public final long time;

    public Mark(int user_id, String table_name, int object_id, String title, String url, long time) {
        this.user_id = user_id;
        this.table_name = table_name;
        this.object_id = object_id;
        this.title = title;
        this.url = url;
        this.time = time;
    }

    boolean is(int userId, String table, int objectId) {
        return user_id == userId && object_id == objectId && table_name.equals(table);
    }
}
