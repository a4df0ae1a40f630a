// Part of the stand-in for the app's API server (see ApiServer).
package stubs.server;

/**
 * A user account of the store. The fields carry the names of the app's `UserInfo` JSON (what
 * `user/center` and the logins answer with), plus `user_pass`, which never leaves the server.
 * `need_pwd` and `user_follow_count` are not stored: {@link Views#user} works them out.
 */
public final class User {
    public int id;
    public String mobile = "";
    public String user_login = "";
    /** The very string the app sends as `user_pass` (its own encrypted form); "" = no password yet. */
    public String user_pass = "";
    public String user_nickname = "";
    public String avatar_url = "";
    /** The id of the uploaded avatar file (as text, UserInfo's `avatar`); "" = none. */
    public String avatar = "";
    /** 0 unknown, 1 male, 2 female. */
    public int sex;
    public String hospital = "";
    public int department_id;
    /** 0 = no department tag chosen yet (the app then opens the tag screen after setting a password). */
    public int department_tag;
    public String user_department = "";
    public String user_department_tag = "";
    public int professional_id;
    public String professional = "";
    public String remark = "";
    /** 2 = qualifications approved. */
    public int check_status;
    public int msg_count;
}
