package stubserver;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Accounts: SMS codes, registration, password reset, the login variants (password, SMS code,
 * one-key, WeChat), binding a phone, the user's own info and profile, logout and cancelling the
 * account. Login answers are the app's LoginBean: {@code {"userinfo":User,"user_sig":"..."}}.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Router r, Store s) {
        // SMS codes: UserService.getSms posts common/sendSms; IService.send posts sms/send.
        r.open("common/sendSms", req -> sendSms(s, req));
        r.open("sms/send", req -> sendSms(s, req));

        r.open("user/register", req -> {
            String mobile = mobile(req);
            String password = newPassword(req);
            if (s.userByMobile(mobile) != null) {
                throw ApiException.fail("该手机号已注册，请直接登录");
            }
            s.useSmsCode(mobile, req.need("code", "请输入验证码"));
            Account a = s.createUser(mobile);
            a.password = password;
            return Reply.of("注册成功", loginBean(s, req, a));
        });

        r.open("user/resetpwd", req -> {
            String mobile = mobile(req);
            String password = newPassword(req);
            Account a = s.userByMobile(mobile);
            if (a == null) {
                throw ApiException.fail("该手机号未注册");
            }
            s.useSmsCode(mobile, req.need("code", "请输入验证码"));
            a.password = password;
            return Reply.msg("密码设置成功");
        });

        // Password login; the app sends "password" (the service's comment says "pwd").
        r.open("user/mobile_login", req -> {
            String mobile = mobile(req);
            String password = req.has("password") ? req.text("password") : req.text("pwd");
            if (password.isEmpty()) {
                throw ApiException.fail("请输入密码");
            }
            Account a = s.userByMobile(mobile);
            if (a == null) {
                throw ApiException.fail("该手机号未注册");
            }
            if (a.password == null) {
                throw ApiException.fail("该账号未设置密码，请使用验证码登录");
            }
            if (!a.password.equals(password)) {
                throw ApiException.fail("密码错误");
            }
            return Reply.of("登录成功", loginBean(s, req, a));
        });

        // SMS-code login: an unknown phone gets a new account. "identity" (a WeChat openid, sent
        // after the "not bound" answer) binds that WeChat to the account.
        r.open("user/mobile_code_login", req -> {
            String mobile = mobile(req);
            String code = req.need("code", "请输入验证码");
            Account a = s.userByMobile(mobile);
            String openid = req.text("identity");
            if (!openid.isEmpty()) {
                checkBindable(s, a, openid);
            }
            s.useSmsCode(mobile, code);
            if (a == null) {
                a = s.createUser(mobile);
            }
            if (!openid.isEmpty()) {
                a.wx_openid = openid;
            }
            return Reply.of("登录成功", loginBean(s, req, a));
        });

        // One-key login needs the carrier's verification service, which this machine can't reach.
        r.open("user/on_click_login", req -> {
            req.need("token", "一键登录失败，请使用其他方式登录");
            throw ApiException.fail("运营商一键登录服务不可用，请使用验证码登录");
        });

        // WeChat login. There is no WeChat here to turn the auth code into an openid, so the
        // openid is "openid-" + code: a stand-in WeChat that always answers one user with the
        // same code gets a stable identity. Unbound: code -1 with data.openid, as the app expects.
        r.open("user/wechat_login", req -> {
            String code = req.need("code", "微信授权失败，请重试");
            String openid = "openid-" + code;
            Account a = s.userByOpenid(openid);
            if (a == null) {
                throw new ApiException(-1, "请先绑定手机号",
                        Collections.singletonMap("openid", openid));
            }
            return Reply.of("登录成功", loginBean(s, req, a));
        });

        // Binds the WeChat openid (unique_id) to the phone's account, making one if needed.
        r.open("user/binding_mobile", req -> {
            String mobile = mobile(req);
            String openid = req.need("unique_id", "缺少微信授权信息，请重新授权");
            String code = req.need("code", "请输入验证码");
            Account a = s.userByMobile(mobile);
            checkBindable(s, a, openid);
            s.useSmsCode(mobile, code);
            if (a == null) {
                a = s.createUser(mobile);
            }
            a.wx_openid = openid;
            return Reply.of("绑定成功", loginBean(s, req, a));
        });

        r.user("user_center/user_info", req ->
                Collections.singletonMap("user_info", s.userBean(req, req.user(), req.token)));

        // Profile: UserService sends a JSON body {nickname, avatar}; IService sends a form.
        r.user("user/profile", req -> {
            updateProfile(req.user(), req);
            return Reply.msg("修改成功");
        });

        r.user("user/backImg", req -> {
            req.user().back_img = req.need("image", "请上传背景图片");
            return Reply.msg("设置成功");
        });

        // The position MainActivity sends after locating.
        r.user("index/lagorlat", req -> {
            Account a = req.user();
            try {
                a.lat = Double.valueOf(req.need("lat", "定位信息不完整"));
                a.lng = Double.valueOf(req.need("lng", "定位信息不完整"));
            } catch (NumberFormatException e) {
                throw ApiException.fail("定位信息错误");
            }
            a.province = req.text("province");
            a.city = req.text("city");
            a.area = req.text("area");
            return Reply.msg("定位已更新");
        });

        r.user("chit/userSig", req -> userSig(s, req.user()));

        // The app logs out locally only; this ends the session on the server side too.
        r.user("user/logout", req -> {
            s.dropToken(req.token);
            return Reply.msg("退出成功");
        });

        r.user("user/cancellation", req -> {
            Account a = req.user();
            a.deleted = true;
            s.dropTokensOf(a.id);
            return Reply.msg("注销成功");
        });
    }

    /** Sends a code; with an "event" field (sms/send) it first checks the phone fits it. */
    private static Object sendSms(Store s, Request req) {
        String mobile = mobile(req);
        String event = req.text("event");
        boolean known = s.userByMobile(mobile) != null;
        if ("register".equals(event) && known) {
            throw ApiException.fail("该手机号已注册");
        }
        if (("resetpwd".equals(event) || "reset_password".equals(event)) && !known) {
            throw ApiException.fail("该手机号未注册");
        }
        s.sendSms(mobile);
        return Reply.msg("验证码已发送");
    }

    /** The "mobile" field, checked to be an 11-digit mainland number. */
    private static String mobile(Request req) {
        String mobile = req.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw ApiException.fail("手机号格式不正确");
        }
        return mobile;
    }

    /** The "password" field, checked against "true_password" when that is sent. */
    private static String newPassword(Request req) {
        String password = req.need("password", "请输入密码");
        if (password.length() < 6 || password.length() > 20) {
            throw ApiException.fail("密码长度为6-20位");
        }
        if (req.has("true_password") && !password.equals(req.text("true_password"))) {
            throw ApiException.fail("两次输入密码不一致");
        }
        return password;
    }

    /** Fails when the openid belongs to another account or the account has another WeChat. */
    private static void checkBindable(Store s, Account a, String openid) {
        Account owner = s.userByOpenid(openid);
        if (owner != null && owner != a) {
            throw ApiException.fail("该微信已绑定其他手机号");
        }
        if (a != null && a.wx_openid != null && !a.wx_openid.equals(openid)) {
            throw ApiException.fail("该手机号已绑定其他微信");
        }
    }

    /** Starts a session and builds the app's LoginBean for it. */
    static Map<String, Object> loginBean(Store s, Request req, Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userinfo", s.userBean(req, a, s.issueToken(a)));
        m.put("user_sig", userSig(s, a));
        return m;
    }

    /** The user's IM signature (IM id is the user id): made up once and kept. */
    static String userSig(Store s, Account a) {
        if (a.user_sig == null) {
            a.user_sig = "stub-usersig-" + a.id + "-" + Long.toHexString(s.random.nextLong());
        }
        return a.user_sig;
    }

    /** Applies the profile fields that were sent: nickname, avatar, name, sex, birthday, age. */
    private static void updateProfile(Account a, Request req) {
        if (req.has("nickname")) {
            String nickname = req.text("nickname");
            if (nickname.isEmpty() || nickname.length() > 20) {
                throw ApiException.fail("昵称长度为1-20个字");
            }
            a.nickname = nickname;
        }
        if (req.has("avatar")) {
            a.avatar = req.text("avatar");
        }
        if (req.has("name")) {
            a.name = req.text("name");
        }
        if (req.has("sex")) {
            int sex = req.intField("sex", -1);
            if (sex < 0 || sex > 2) {
                throw ApiException.fail("性别错误");
            }
            a.sex = sex;
        }
        if (req.has("birthday")) {
            try {
                LocalDate day = LocalDate.parse(req.text("birthday"));
                a.birthday = day.toString();
                a.age = Math.max(0, Period.between(day, LocalDate.now()).getYears());
            } catch (DateTimeParseException e) {
                throw ApiException.fail("生日格式错误");
            }
        } else if (req.has("age")) {
            int age = req.intField("age", -1);
            if (age < 0 || age > 150) {
                throw ApiException.fail("年龄错误");
            }
            a.age = age;
        }
    }
}
