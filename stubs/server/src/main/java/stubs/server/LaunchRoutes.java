// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import com.google.gson.JsonObject;

/**
 * What the launch screens read: start pages (SplashActivity), the legal texts (PrivacyActivity)
 * and the version check (HomeFragment).
 */
final class LaunchRoutes {

    private LaunchRoutes() {
    }

    static void register(ApiServer s) {
        // SplashPage: one image.
        s.route("Index/start_page", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("start_page", call.store.startPage);
            return o;
        });
        // SplashBanner: the images of the ad splash banner.
        s.route("Index/start_page_v2", call -> {
            JsonObject o = new JsonObject();
            o.add("start_page", Views.strings(call.store.startPagesV2));
            return o;
        });
        // An Article of which only privacy_content and agreement_settings are read.
        s.route("system/get_privacy_settings", call -> call.store.privacy.deepCopy());
        // HTML text.
        s.route("upload/upload_agreement", call -> call.store.uploadAgreement);
        // VersionInfoData {type = 2 android}: is_newest 0 with the APK's url when the store's newest
        // version is above the one the app sends (XX-Api-Version), else is_newest 1 and no url.
        s.route("version/info", call -> {
            JsonObject o = new JsonObject();
            boolean newer = compareVersions(call.store.version.get("version").getAsString(), call.appVersion) > 0;
            o.addProperty("is_newest", newer ? 0 : 1);
            o.addProperty("url", newer ? call.store.version.get("url").getAsString() : "");
            return o;
        });
    }

    /** Compares dotted version names number by number ("1.10.0" > "1.9.2"; a missing part is 0). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        if (i >= parts.length) return 0;
        String digits = parts[i].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
