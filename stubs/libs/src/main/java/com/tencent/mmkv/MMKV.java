// Stand-in for MMKV (com.tencent.mmkv): a key-value store per id that persists to a file on every write
// (the real store's native library runs only on a device).
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Each id is a properties file `<id>.properties` in the root dir given to [initialize]; values are kept
 * as text with a one-letter type prefix and the file is rewritten on every encode. One instance per id.
 */
public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static File rootDir;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    /** Sets the directory of the stores; returns it. */
    public static synchronized String initialize(Context context, String rootDir) {
        File dir = new File(rootDir);
        dir.mkdirs();
        MMKV.rootDir = dir;
        INSTANCES.clear();
        return dir.getAbsolutePath();
    }

    /** The store named [mmapID]. */
    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = INSTANCES.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, mmapID + ".properties"));
            INSTANCES.put(mmapID, kv);
        }
        return kv;
    }

    /** The default store. */
    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    private synchronized boolean put(String key, String typedValue) {
        values.setProperty(key, typedValue);
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private synchronized String get(String key, char type) {
        String value = values.getProperty(key);
        return value != null && !value.isEmpty() && value.charAt(0) == type ? value.substring(1) : null;
    }

    public boolean encode(String key, String value) {
        // A null value is stored here as an empty string; MMKV removes the key instead.
        return put(key, "s" + (value == null ? "" : value));
    }

    public boolean encode(String key, boolean value) {
        return put(key, "b" + value);
    }

    public boolean encode(String key, int value) {
        return put(key, "i" + value);
    }

    public boolean encode(String key, long value) {
        return put(key, "l" + value);
    }

    /** The string under [key], or null. */
    public String decodeString(String key) {
        return get(key, 's');
    }

    public String decodeString(String key, String defaultValue) {
        String value = get(key, 's');
        return value == null ? defaultValue : value;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key, 'b');
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        String value = get(key, 'i');
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        String value = get(key, 'l');
        return value == null ? defaultValue : Long.parseLong(value);
    }
}
