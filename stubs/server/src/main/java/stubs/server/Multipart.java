// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a `multipart/form-data` body (the app's uploads, e.g. `file/uploadimage`): plain parts
 * become form fields, parts with a file name become {@link Part}s.
 */
final class Multipart {

    /** One uploaded file: the name the app gave it and its bytes. */
    static final class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    private Multipart() {
    }

    /** Splits the body into `fields` (text parts) and `files` (parts with a filename), by part name. */
    static void parse(String contentType, byte[] body, Map<String, String> fields, Map<String, Part> files) {
        Matcher b = BOUNDARY.matcher(contentType);
        if (!b.find()) return;
        String delimiter = "--" + b.group(1);
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) break; // the closing delimiter
            start += 2; // CRLF after the delimiter
            int next = text.indexOf("\r\n" + delimiter, start);
            int headEnd = text.indexOf("\r\n\r\n", start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = utf8(text.substring(start, headEnd));
            String name = param(head, "name");
            String filename = param(head, "filename");
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            if (name != null) {
                if (filename == null) fields.put(name, new String(content, StandardCharsets.UTF_8));
                else files.put(name, new Part(filename, content));
            }
            at = next + 2;
        }
    }

    /** The quoted parameter of the part's Content-Disposition header, or null. */
    private static String param(String head, String key) {
        Matcher m = Pattern.compile("(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
