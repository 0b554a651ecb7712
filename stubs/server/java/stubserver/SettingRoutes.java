package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Settings and help: entering an inviter's code, real-name certification and the
 * customer-service contact. (Profile fields are user/profile and user/backImg in AccountRoutes;
 * the complaint screen sends nothing to the server.) Real name stands in for Aliyun's check: a
 * certification is prepared with the name and ID number, and its result passes when the name is
 * 2-20 Chinese characters and the ID is an 18-character mainland number with a valid birth date
 * and check digit that no other account has used; a passed check sets the user's sex and birthday
 * from the ID number. Seed: "customer_service".
 */
final class SettingRoutes {

    /** One certification request and its outcome. */
    static final class Certification {
        String certifyId;
        int userId;
        String name;
        String idcard;
        /** "1" pending, "2" passed, "3" failed. */
        String status = "1";
        String reason = "";
        int id;
    }

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK = "10X98765432";

    private SettingRoutes() {
    }

    static void register(Router r, Store s) {
        r.user("user_center/inviteCode", req -> {
            RewardRoutes.bindInviter(s, req.user(), req.need("code", "请输入邀请码"));
            return Reply.msg("邀请码填写成功");
        });

        List<Certification> certs = new ArrayList<>();

        // Prepares a certification; the app then runs the face check and asks for the result.
        r.user("user_center/add_user_realname", req -> {
            Account a = req.user();
            if ("2".equals(a.realname_status)) {
                throw ApiException.fail("您已完成实名认证");
            }
            Certification c = new Certification();
            c.name = req.need("name", "请输入姓名");
            c.idcard = req.need("idcard", "请输入身份证号").toUpperCase();
            if (c.idcard.length() != 18) {
                throw ApiException.fail("请输入18位身份证号");
            }
            c.userId = a.id;
            c.id = s.nextId("realname", 0);
            c.certifyId = "sha" + Long.toHexString(s.random.nextLong()) + Long.toHexString(s.random.nextLong());
            certs.add(c);
            return Reply.of("请完成人脸识别", Bean.of("certifyId", c.certifyId));
        });

        r.user("user_center/user_realname_result", req -> {
            Account a = req.user();
            String id = req.need("certify_id", "缺少认证编号");
            Certification c = null;
            for (Certification each : certs) {
                if (each.userId == a.id && each.certifyId.equals(id)) {
                    c = each;
                }
            }
            if (c == null) {
                throw ApiException.fail("认证记录不存在，请重新认证");
            }
            if (!"1".equals(c.status)) {
                return passOrFail(c);
            }
            String reason = check(c);
            if (reason == null) {
                for (Certification other : certs) {
                    if (other.userId != a.id && "2".equals(other.status) && other.idcard.equals(c.idcard)) {
                        reason = "该身份证号已被其他账号认证";
                    }
                }
            }
            c.status = reason == null ? "2" : "3";
            c.reason = reason == null ? "" : reason;
            if (reason == null) {
                a.realname_status = "2";
                a.name = c.name;
                // The verified ID number fixes the sex (odd 17th digit: male) and the birthday.
                a.sex = (c.idcard.charAt(16) - '0') % 2 == 1 ? 1 : 2;
                LocalDate birth = LocalDate.parse(c.idcard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
                a.birthday = birth.toString();
                a.age = Period.between(birth, LocalDate.now()).getYears();
            }
            return passOrFail(c);
        });

        // The user's certification: User's realname_status and RealNameInfoBean's fields.
        r.user("user_center/my_user_realname", req -> {
            Account a = req.user();
            Certification last = null;
            for (Certification c : certs) {
                if (c.userId == a.id && !"1".equals(c.status)) {
                    last = c;
                }
            }
            Map<String, Object> m = Bean.of("realname_status", a.realname_status,
                    "status", last == null ? ("2".equals(a.realname_status) ? "2" : "1") : last.status);
            if (last != null) {
                m.put("id", String.valueOf(last.id));
                m.put("name", last.name);
                m.put("idcard", last.idcard.substring(0, 6) + "********" + last.idcard.substring(14));
                m.put("reason", last.reason);
            } else if ("2".equals(a.realname_status)) {
                m.put("name", a.name);
            }
            return m;
        });

        r.open("common/get_customer_info", req -> {
            JsonObject c = s.seedObject("customer_service");
            return Bean.of("customer_tel", c.get("tel").getAsString(),
                    "customer_code", Bean.url(req, c.get("qr_image").getAsString()));
        });
    }

    private static Object passOrFail(Certification c) {
        if ("2".equals(c.status)) {
            return Reply.msg("认证通过");
        }
        throw ApiException.fail("认证失败，" + c.reason);
    }

    /** Why the name and ID number fail, or null when they pass. */
    static String check(Certification c) {
        if (!c.name.matches("[\\u4e00-\\u9fa5·]{2,20}")) {
            return "姓名须为2-20个汉字";
        }
        String id = c.idcard;
        if (!id.matches("[1-9]\\d{16}[0-9X]")) {
            return "身份证号格式不正确";
        }
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.isAfter(LocalDate.now()) || birth.isBefore(LocalDate.of(1900, 1, 1))) {
                return "身份证号出生日期不正确";
            }
        } catch (RuntimeException e) {
            return "身份证号出生日期不正确";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECK.charAt(sum % 11) != id.charAt(17)) {
            return "身份证号校验不通过";
        }
        return null;
    }
}
