// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import java.util.List;

/**
 * Logging in: by password (`login/do_login`) and by SMS code (`common/send_code` then
 * `system/login_register`, which also registers a new phone). `login/send` sends the code of the
 * forgot-password flow. The codes are kept in {@link Store#smsCodes}; nothing is really sent.
 */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(ApiServer s) {
        // {user_login, user_pass}: user_pass is compared as received with the stored string.
        s.route("login/do_login", call -> {
            User u = call.store.userByPhone(call.field("user_login"));
            if (u == null) throw ApiException.fail("账号不存在");
            if (u.user_pass.isEmpty()) throw ApiException.fail("该账号未设置密码，请使用验证码登录");
            if (!u.user_pass.equals(call.field("user_pass"))) throw ApiException.fail("密码错误");
            call.msg = "登录成功";
            return Views.login(call.store, u, call.store.newToken(u));
        });
        // {user_login}: any valid phone, registered or not.
        s.route("common/send_code", call -> {
            call.store.newSmsCode(phone(call));
            call.msg = "发送成功";
            return List.of();
        });
        // {user_login}: only a registered phone (password reset).
        s.route("login/send", call -> {
            String phone = phone(call);
            if (call.store.userByPhone(phone) == null) throw ApiException.fail("该手机号未注册");
            call.store.newSmsCode(phone);
            call.msg = "发送成功";
            return List.of();
        });
        // {user_login, verification_code}: logs in, registering the phone on first use.
        s.route("system/login_register", call -> {
            String phone = call.field("user_login");
            String code = call.store.smsCodes.get(phone);
            if (code == null || !code.equals(call.field("verification_code"))) throw ApiException.fail("验证码错误");
            call.store.smsCodes.remove(phone);
            User u = call.store.userByPhone(phone);
            if (u == null) u = call.store.register(phone);
            call.msg = "登录成功";
            return Views.login(call.store, u, call.store.newToken(u));
        });
    }

    /** The field user_login, which must be an 11-digit mobile number. */
    private static String phone(Call call) {
        String phone = call.field("user_login");
        if (!phone.matches("1\\d{10}")) throw ApiException.fail("请输入正确的手机号");
        return phone;
    }
}
