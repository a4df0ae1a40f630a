// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

/**
 * The logged-in user's own data.
 */
final class UserRoutes {

    private UserRoutes() {
    }

    static void register(ApiServer s) {
        // UserInfo of the caller (MineFragment on show).
        s.route("user/center", call -> Views.user(call.store, call.requireUser()));
    }
}
