// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

/**
 * A user's comment (评论) on one object, named by its table ("portal_post", "cases",
 * "video_manage", "short_video") and id; `to_user_id` is the user it answers (the author).
 */
public final class Comment {
    public final int id;
    public final int user_id;
    public final String table_name;
    public final int object_id;
    public final int to_user_id;
    public final String content;
    /** Epoch seconds. */
    public final long create_time;

    public Comment(int id, int user_id, String table_name, int object_id, int to_user_id, String content,
                   long create_time) {
        this.id = id;
        this.user_id = user_id;
        this.table_name = table_name;
        this.object_id = object_id;
        this.to_user_id = to_user_id;
        this.content = content;
        this.create_time = create_time;
    }
}
