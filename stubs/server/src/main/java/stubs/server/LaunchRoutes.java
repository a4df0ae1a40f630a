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
        // VersionInfoData {type = 2 android}; is_newest 0 with a url makes the app offer the update.
        s.route("version/info", call -> {
            JsonObject o = new JsonObject();
            o.add("is_newest", call.store.version.get("is_newest"));
            o.add("url", call.store.version.get("url"));
            return o;
        });
    }
}
