// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

/**
 * A user follows a group (关注团队).
 */
public final class Follow {
    public final int user_id;
    public final int group_id;

    public Follow(int user_id, int group_id) {
        this.user_id = user_id;
        this.group_id = group_id;
    }
}
