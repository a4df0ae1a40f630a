// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

/**
 * A failed call: the server answers `{"code":code,"msg":msg,"data":null}`.
 */
final class ApiException extends RuntimeException {

    /** The app's "not logged in" code (its screens show the login view on it). */
    static final int NEED_LOGIN = 10001;
    /** Any other failure; the app shows `msg` in a toast. */
    static final int FAIL = 0;

    final int code;

    ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** A plain failure with code 0. */
    static ApiException fail(String msg) {
        return new ApiException(FAIL, msg);
    }
}
