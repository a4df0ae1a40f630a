// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The account after logging in: setting and resetting the password, the department tags
 * (`topic/department`, `topic/getDepartmentById`), the profile (`user/profile`, titles from
 * `topic/professional`), image uploads (`file/uploadimage`), qualification photos and deleting
 * the account. Passwords are the strings the app sends (its own encrypted form), compared as such.
 */
final class LoginAccountRoutes {

    private LoginAccountRoutes() {
    }

    static void register(ApiServer s) {
        // {user_nickname, user_pass}: the caller (a new account, need_pwd 1) names itself and sets a password.
        s.route("system/set_password", call -> {
            User u = call.requireUser();
            if (call.field("user_nickname").trim().isEmpty()) throw ApiException.fail("请输入昵称");
            if (call.field("user_pass").isEmpty()) throw ApiException.fail("请设置密码");
            u.user_nickname = call.field("user_nickname");
            u.user_pass = call.field("user_pass");
            call.msg = "设置成功";
            return List.of();
        });
        // {user_login, user_pass, verification_code}: a new password with the code of login/send.
        s.route("login/password_reset", call -> {
            String phone = call.field("user_login");
            User u = call.store.userByPhone(phone);
            if (u == null) throw ApiException.fail("该手机号未注册");
            String code = call.store.smsCodes.get(phone);
            if (code == null || !code.equals(call.field("verification_code"))) throw ApiException.fail("验证码错误");
            if (call.field("user_pass").isEmpty()) throw ApiException.fail("请设置密码");
            call.store.smsCodes.remove(phone);
            u.user_pass = call.field("user_pass");
            call.msg = "修改成功";
            return List.of();
        });
        // List<DepartmentListData>: the top-level departments.
        s.route("topic/department", call -> departments(call.store, 0));
        // List<DepartmentListData> {id}: the sub-departments (tags) of one department; may be empty.
        s.route("topic/getDepartmentById", call -> {
            int id = call.intField("id", 0);
            if (call.store.department(id) == null) throw ApiException.fail("科室不存在");
            return departments(call.store, id);
        });
        // List<ProfessionalListData>: the job titles.
        s.route("topic/professional", call -> call.store.professionals);
        // UserInfo {user_nickname, sex, avatar (file id, 0/absent = unchanged), hospital,
        // department_id, department_tag, professional_id, remark}: the names follow the ids.
        s.route("user/profile", call -> {
            User u = call.requireUser();
            Store store = call.store;
            String nickname = call.field("user_nickname");
            if (nickname.trim().isEmpty()) throw ApiException.fail("请输入昵称");
            int avatar = call.intField("avatar", 0);
            Upload up = avatar == 0 ? null : store.uploads.get(avatar);
            if (avatar != 0 && (up == null || up.user_id != u.id)) throw ApiException.fail("头像文件不存在");
            JsonObject department = store.department(call.intField("department_id", u.department_id));
            JsonObject tag = store.department(call.intField("department_tag", u.department_tag));
            JsonObject professional = store.professional(call.intField("professional_id", u.professional_id));
            u.user_nickname = nickname;
            u.sex = call.intField("sex", u.sex);
            if (up != null) {
                u.avatar = String.valueOf(up.id);
                u.avatar_url = store.filesUrl + up.path;
            }
            u.hospital = call.field("hospital");
            u.department_id = department == null ? 0 : department.get("id").getAsInt();
            u.user_department = department == null ? "" : department.get("name").getAsString();
            u.department_tag = tag == null ? 0 : tag.get("id").getAsInt();
            u.user_department_tag = tag == null ? "" : tag.get("name").getAsString();
            u.professional_id = professional == null ? 0 : professional.get("id").getAsInt();
            u.professional = professional == null ? "" : professional.get("name").getAsString();
            u.remark = call.field("remark");
            call.msg = "修改成功";
            return Views.user(store, u);
        });
        // FileData, multipart part "file": the image is kept and served back at its url.
        s.route("file/uploadimage", call -> {
            User u = call.requireUser();
            Multipart.Part file = call.files.get("file");
            if (file == null || file.bytes.length == 0) throw ApiException.fail("请选择图片");
            Upload up = call.store.upload(u, file.filename, file.bytes);
            JsonObject o = new JsonObject();
            o.addProperty("id", up.id);
            o.addProperty("filename", file.filename);
            o.addProperty("file_path", up.path);
            o.addProperty("filepath", up.path);
            o.addProperty("url", call.store.filesUrl + up.path);
            o.addProperty("preview_url", call.store.filesUrl + up.path);
            call.msg = "上传成功";
            return o;
        });
        // {qualifications, qualifications_two}: the caller's two uploaded photos go to review (check_status 1).
        s.route("user/uploadQualifications", call -> {
            User u = call.requireUser();
            int front = call.intField("qualifications", 0);
            int back = call.intField("qualifications_two", 0);
            for (int id : new int[]{front, back}) {
                Upload up = call.store.uploads.get(id);
                if (up == null || up.user_id != u.id) throw ApiException.fail("请上传资质照片");
            }
            call.store.qualifications.put(u.id, List.of(front, back));
            u.check_status = 1;
            call.msg = "提交成功";
            return List.of();
        });
        // {user_pass}: deletes the caller's account when the password matches.
        s.route("user/cancel_user", call -> {
            User u = call.requireUser();
            if (u.user_pass.isEmpty() || !u.user_pass.equals(call.field("user_pass"))) throw ApiException.fail("密码错误");
            call.store.deleteUser(u);
            call.msg = "注销成功";
            return List.of();
        });
    }

    /** `DepartmentListData` rows of the departments under `pid`. */
    private static JsonArray departments(Store store, int pid) {
        JsonArray a = new JsonArray();
        for (JsonObject d : store.departmentsUnder(pid)) {
            JsonObject o = d.deepCopy();
            o.remove("pid");
            a.add(o);
        }
        return a;
    }
}
