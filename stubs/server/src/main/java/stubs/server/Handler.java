// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

/**
 * Answers one API path. The returned object becomes the `data` of the answer
 * (a Gson JsonElement as is, a String or any other object through Gson); throwing
 * {@link ApiException} answers with its code and message instead.
 */
@FunctionalInterface
interface Handler {
    Object handle(Call call);
}
