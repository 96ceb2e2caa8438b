/*
 * Stands in for the shop backend's account calls: verification codes, register, log in (phone,
 * e-mail, social openid), passwords, profile, uploads, real-name check, bound accounts,
 * addresses, messages and feedback.
 */
package shopserver;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Handler;
import shopserver.ShopServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static shopserver.ShopServer.db;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.url;

/**
 * Maps each endpoint path to a handler that reads request fields through Req, works on the shared
 * db and returns a map, a list or null, or throws Fail with an error code and message. Phones and
 * e-mails are keyed by target(), which lowercases e-mails and prefixes phones with an area code
 * (+86 when none), so stored codes and account lookups match. Verification codes are checked by
 * checkCode against db.codes. loginDto opens a new session in db.sessions on each successful
 * log-in or registration. Social ids live in u.openids by type: 1 QQ, 2 WeChat, 3 Weibo, 4
 * Facebook.
 */
class Accounts {
    static final Random RND = new Random();

    static void register(Map<String, Handler> r) {
        r.put("api/common/msg.json", Accounts::sendCode);
        r.put("api/common/email.json", Accounts::sendCode);
        r.put("api/common/msgCheck.json", q -> { checkCode(q); return null; });
        r.put("api/auths/register.json", Accounts::registerUser);
        r.put("api/auths/login.json", Accounts::login);
        r.put("api/auths/socialLogin.json", Accounts::socialLogin);
        r.put("api/auths/checkAccount.json", Accounts::checkAccount);
        r.put("api/auths/bindAcount.json", Accounts::bindAcount);
        r.put("api/auths/resetPassword.json", Accounts::resetPassword);
        r.put("api/user/updatePassword.json", Accounts::updatePassword);
        r.put("api/user/validMemberPassword.json", q -> {
            if (!q.need("password", "password", "oldPassword", "oldPwd").equals(q.user().password)) throw new Fail(40003, "原密码错误");
            return null;
        });
        r.put("api/user/personCenter.json", Accounts::personCenter);
        r.put("api/user/profile.json", Accounts::profile);
        r.put("api/user/updateProfile.json", Accounts::updateProfile);
        r.put("api/user/uploadFile.json", Accounts::uploadFile);
        r.put("api/user/authentication.json", Accounts::authentication);
        r.put("api/user/bindUser.json", Accounts::bindUser);
        r.put("api/user/unBindUser.json", Accounts::unBindUser);
        r.put("api/user/bindStatus.json", q -> {
            Db.User u = q.user();
            return m("bind_qq", bound(u, 1), "bind_wechat", bound(u, 2), "bind_weibo", bound(u, 3), "bind_facebook", bound(u, 4));
        });
        r.put("api/user/addressList.json", Accounts::addressList);
        r.put("api/user/addressDetail.json", Accounts::addressDetail);
        r.put("api/user/saveOrUpdateAddress.json", Accounts::saveAddress);
        r.put("api/user/deleteAddress.json", q -> { db.addresses.remove(address(q)); return null; });
        r.put("api/user/messageCentre.json", Accounts::messageCentre);
        r.put("api/user/systemMessage.json", Accounts::systemMessage);
        r.put("api/user/feedback.json", q -> { db.feedback.add(q.user().id + ": " + q.need("content", "content")); return null; });
    }

    // ---------------------------------------------------------------- codes

    static String target(String areaCode, String mobileOrEmail) {
        if (mobileOrEmail == null) return null;
        return mobileOrEmail.contains("@") ? mobileOrEmail.toLowerCase() : (areaCode == null ? "+86" : areaCode) + " " + mobileOrEmail;
    }

    static String target(Req q) {
        String mobile = q.s("mobile", "phone");
        return mobile != null ? target(q.s("areaCode"), mobile) : target(null, q.s("email"));
    }

    static Db.User byTarget(String t) {
        if (t == null) return null;
        for (Db.User u : db.users) {
            if (t.equals(target(u.areaCode, u.mobile)) || (u.email != null && t.equals(u.email.toLowerCase()))) return u;
        }
        return null;
    }

    static Object sendCode(Req q) {
        String t = target(q);
        if (t == null) throw new Fail(400, "请输入手机号或邮箱");
        int type = q.i(0, "msgType");
        Db.User u = byTarget(t);
        if (type == 1 && u != null) throw new Fail(40001, "该账号已注册");
        if (type == 2 && u == null) throw new Fail(40002, "该账号未注册");
        String code = String.format("%06d", RND.nextInt(1000000));
        db.codes.put(t, code);
        System.out.println("[shopserver] verification code for " + t + " (msgType " + type + "): " + code);
        return null;
    }

    static void checkCode(Req q) {
        String t = target(q);
        String code = q.s("code", "smsCode", "authCode");
        if (t == null || code == null || !code.equals(db.codes.get(t))) throw new Fail(40004, "验证码错误");
    }

    // ---------------------------------------------------------------- sessions and log-in

    static Map<String, Object> loginDto(Db.User u) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        db.sessions.put(sid, u.id);
        return m("sessionId", sid, "userId", u.id, "userIds", String.valueOf(u.id), "vipState", u.vipState, "mobile", u.mobile,
                "email", u.email, "areaCode", u.areaCode, "balance", u.balance, "points", u.points);
    }

    static Object login(Req q) {
        String account = q.s("mobile", "email", "account");
        if (account == null) throw new Fail(400, "请输入手机号或邮箱");
        Db.User u = byTarget(target(q.s("areaCode"), account));
        if (u == null || !u.password.equals(q.s("password"))) throw new Fail(40005, "账号或密码错误");
        return loginDto(u);
    }

    static Db.User byOpenid(int type, String openid) {
        for (Db.User u : db.users) if (openid != null && openid.equals(u.openids.get(type))) return u;
        return null;
    }

    static Object socialLogin(Req q) {
        Db.User u = byOpenid(q.i(0, "type"), q.need("openid", "openid"));
        if (u == null) throw new Fail(40006, "该第三方账号未绑定");
        return loginDto(u);
    }

    /** A social user gives a phone or e-mail: 50777 when it has no account; else links it and logs in (2), or 3 when taken. */
    static Object checkAccount(Req q) {
        checkCode(q);
        int type = q.i(0, "openType", "type");
        String openid = q.need("openid", "openid");
        Db.User u = byTarget(target(q));
        if (u == null) throw new Fail(50777, "该账号未注册");
        String had = u.openids.get(type);
        if (had != null && !had.equals(openid)) return m("result", 3);
        Db.User other = byOpenid(type, openid);
        if (other != null && other != u) return m("result", 3);
        u.openids.put(type, openid);
        return m("result", 2, "member", loginDto(u));
    }

    static Object bindAcount(Req q) {
        checkCode(q);
        Db.User u = byTarget(target(q));
        if (u == null) throw new Fail(50777, "该账号未注册");
        linkOpenids(q, u);
        return loginDto(u);
    }

    static Object registerUser(Req q) {
        checkCode(q);
        String mobile = q.s("mobile"), email = q.s("email");
        if (byTarget(target(q)) != null) throw new Fail(40001, "该账号已注册");
        String password = q.need("password", "password");
        Db.User u = new Db.User();
        String invite = q.s("inviteCode");
        if (invite != null) {
            for (Db.User i : db.users) if (invite.equalsIgnoreCase(i.inviteCode)) u.inviterId = i.id;
            if (u.inviterId == null) throw new Fail(40008, "邀请码不存在");
        }
        u.id = db.id();
        u.areaCode = q.s("areaCode") == null ? "+86" : q.s("areaCode");
        u.mobile = mobile;
        u.email = email;
        u.password = password;
        u.nickName = mobile != null ? "用户" + mobile.substring(Math.max(0, mobile.length() - 4)) : email.split("@")[0];
        u.inviteCode = "U" + u.id;
        String openid = q.s("openid");
        if (openid != null) u.openids.put(q.i(0, "type"), openid);
        db.users.add(u);
        return loginDto(u);
    }

    static Object resetPassword(Req q) {
        checkCode(q);
        Db.User u = byTarget(target(q));
        if (u == null) throw new Fail(40002, "该账号未注册");
        u.password = q.need("password", "password");
        return null;
    }

    static Object updatePassword(Req q) {
        Db.User u = q.user();
        if (!u.password.equals(q.s("oldPassword"))) throw new Fail(40003, "原密码错误");
        u.password = q.need("newPassword", "newPassword");
        db.sessions.values().removeIf(id -> id == u.id);
        return m("userId", u.id, "vipState", u.vipState, "mobile", u.mobile, "email", u.email, "areaCode", u.areaCode);
    }

    // ---------------------------------------------------------------- profile

    static Object personCenter(Req q) {
        Db.User u = q.user();
        int[] st = new int[60];
        int notEval = 0, refunds = 0;
        for (Db.Order o : db.orders) {
            if (o.userId != u.id || o.deleted) continue;
            st[o.state]++;
            if (o.state == 40 && o.evaluateState == 0) notEval++;
            for (Db.OrderGoods g : o.items) if (g.refundState != null) refunds++;
        }
        int coupons = 0;
        for (Db.UserCoupon c : db.userCoupons) if (c.userId == u.id && c.state == 1) coupons++;
        return m("nickname", u.nickName, "avatar", url(u.avatar), "couponNum", coupons, "messageCount", unread(u),
                "notPayCount", st[10], "notDeliverCount", st[20], "notReceivingCount", st[30], "notEvaluationCount", notEval,
                "refundCount", refunds, "balance", u.balance, "distWallet", u.distBalance, "points", u.points,
                "collectCount", u.favs.size(), "carCount", Orders.cartCount(u), "browseCount", Catalog.footCount(u),
                "idcard", u.idcard, "trueName", u.trueName, "isTrue", u.isTrue, "isRepresent", u.vipState >= 2 ? 1 : 0,
                "vipState", u.vipState, "serverPhone", db.serverPhone, "taxRay", db.taxRay, "distCode", u.inviteCode);
    }

    static Object profile(Req q) {
        Db.User u = q.user();
        return m("avatar", url(u.avatar), "nickName", u.nickName, "sex", u.sex, "birthday", u.birthday, "sign", u.sign,
                "isTrue", u.isTrue, "truename", u.trueName, "trueId", u.idcard);
    }

    static Object updateProfile(Req q) {
        Db.User u = q.user();
        if (q.s("nickName", "nickname") != null) u.nickName = q.s("nickName", "nickname");
        if (q.s("sex") != null) u.sex = q.i(0, "sex");
        if (q.s("birthday") != null) u.birthday = q.s("birthday");
        if (q.s("sign") != null) u.sign = q.s("sign");
        if (q.s("avatar") != null) u.avatar = q.s("avatar");
        return null;
    }

    static Object uploadFile(Req q) {
        q.user();
        if (q.file == null || q.file.length == 0) throw new Fail(400, "没有文件");
        String name = q.fileName == null ? "" : q.fileName;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String path = "/img/upload/" + db.id() + ext;
        db.uploads.put(path, q.file);
        return m("result", url(path));
    }

    static Object authentication(Req q) {
        Db.User u = q.user();
        checkCode(q);
        String idcard = q.need("idcard", "idcard");
        if (idcard.length() < 6) throw new Fail(40009, "身份证号码不正确");
        u.trueName = q.need("name", "name", "trueName");
        u.idcard = idcard;
        u.isTrue = true;
        return null;
    }

    // ---------------------------------------------------------------- bound accounts

    static int bound(Db.User u, int type) { return u.openids.containsKey(type) ? 1 : 0; }

    /** BindThree's source (1 WeChat, 2 Weibo, 3 QQ, 6 Facebook) as a login type (1 QQ, 2 WeChat, 3 Weibo, 4 Facebook). */
    static int loginType(int source) {
        switch (source) {
            case 1: return 2;
            case 2: return 3;
            case 3: return 1;
            case 6: return 4;
            default: return source;
        }
    }

    static boolean linkOpenids(Req q, Db.User u) {
        String[][] keys = {{"qqOpenId", "1"}, {"weichatOpenId", "2"}, {"weiboOpenId", "3"}, {"facebookOpenId", "4"}};
        boolean any = false;
        for (String[] k : keys) {
            String id = q.s(k[0]);
            if (id == null) continue;
            int type = Integer.parseInt(k[1]);
            Db.User other = byOpenid(type, id);
            if (other != null && other != u) throw new Fail(40007, "该第三方账号已绑定其他用户");
            u.openids.put(type, id);
            any = true;
        }
        return any;
    }

    static Object bindUser(Req q) {
        Db.User u = q.user();
        if (linkOpenids(q, u)) return null;
        checkCode(q);
        Db.User other = byTarget(target(q));
        if (other != null && other != u) throw new Fail(40001, "该账号已被其他用户使用");
        if (q.s("mobile", "phone") != null) {
            u.mobile = q.s("mobile", "phone");
            if (q.s("areaCode") != null) u.areaCode = q.s("areaCode");
        } else {
            u.email = q.need("email", "email");
        }
        return null;
    }

    static Object unBindUser(Req q) {
        Db.User u = q.user();
        int type = loginType(q.i(0, "type", "source"));
        if (u.openids.remove(type) == null) throw new Fail(40010, "未绑定该账号");
        return null;
    }

    // ---------------------------------------------------------------- addresses

    static Map<String, Object> addressRow(Db.Address a) {
        return m("addressId", String.valueOf(a.id), "isDefaul", a.isDefault, "name", a.name, "mobPhone", a.mobPhone,
                "areaInfo", a.areaInfo, "address", a.address);
    }

    static List<Db.Address> addressesOf(Db.User u) {
        List<Db.Address> l = new ArrayList<>();
        for (Db.Address a : db.addresses) if (a.userId == u.id) l.add(a);
        l.sort((a, b) -> b.isDefault - a.isDefault);
        return l;
    }

    static Object addressList(Req q) {
        List<Object> l = new ArrayList<>();
        for (Db.Address a : addressesOf(q.user())) l.add(addressRow(a));
        return m("addressList", l);
    }

    static Db.Address address(Req q) {
        Db.User u = q.user();
        String id = q.need("addressId", "addressId", "id");
        for (Db.Address a : db.addresses) if (a.userId == u.id && String.valueOf(a.id).equals(id)) return a;
        throw new Fail(40011, "地址不存在");
    }

    static Object addressDetail(Req q) {
        Db.Address a = address(q);
        return m("addressId", String.valueOf(a.id), "userName", a.name, "phone", a.mobPhone, "provinceId", a.provinceId,
                "cityId", a.cityId, "areaId", a.areaId, "areaInfo", a.areaInfo, "address", a.address, "isDefault", a.isDefault,
                "sex", 0, "latitude", a.latitude, "longitude", a.longitude);
    }

    static Object saveAddress(Req q) {
        Db.User u = q.user();
        Db.Address a;
        if (q.s("addressId") != null) {
            a = address(q);
        } else {
            a = new Db.Address();
            a.id = db.id();
            a.userId = u.id;
            db.addresses.add(a);
        }
        a.name = q.need("name", "name", "trueName", "userName");
        a.mobPhone = q.need("mobile", "mobPhone", "mobile", "phone");
        a.provinceId = q.need("province", "provinceId", "province");
        a.cityId = q.s("cityId", "city");
        a.areaId = q.s("areaId", "county", "area");
        a.areaInfo = a.provinceId + (a.cityId == null ? "" : a.cityId) + (a.areaId == null ? "" : a.areaId);
        a.address = q.s("address", "content", "detail");
        a.isDefault = q.i(0, "isDefault", "status");
        a.latitude = q.d(a.latitude, "latitude");
        a.longitude = q.d(a.longitude, "longitude");
        if (a.isDefault == 1 || addressesOf(u).size() == 1) {
            for (Db.Address o : db.addresses) if (o.userId == u.id) o.isDefault = o == a ? 1 : 0;
        }
        return null;
    }

    // ---------------------------------------------------------------- messages

    static List<Db.Msg> messagesOf(Db.User u) {
        List<Db.Msg> l = new ArrayList<>();
        for (Db.Msg msg : db.messages) if (msg.userId == null || msg.userId == u.id) l.add(0, msg);
        return l;
    }

    static int unread(Db.User u) {
        int n = 0;
        for (Db.Msg msg : messagesOf(u)) if (!msg.readBy.contains(u.id)) n++;
        return n;
    }

    /** Leaves a message for one user (order shipped, reward paid, ...). */
    static void notify(long userId, String title, String content) {
        Db.Msg msg = new Db.Msg();
        msg.userId = userId;
        msg.title = title;
        msg.content = "<p>" + content + "</p>";
        msg.createTime = ShopServer.now();
        db.messages.add(msg);
    }

    static Object messageCentre(Req q) {
        Db.User u = q.user();
        List<Db.Msg> l = messagesOf(u);
        Db.Msg last = l.isEmpty() ? null : l.get(0);
        return m("count", unread(u), "messageTime", last == null ? "" : last.createTime, "content", last == null ? "" : last.content);
    }

    static Object systemMessage(Req q) {
        Db.User u = q.user();
        List<Object> out = new ArrayList<>();
        for (Db.Msg msg : ShopServer.page(messagesOf(u), q.page(), 20)) {
            out.add(m("title", msg.title, "createTime", msg.createTime, "image", url(msg.image), "content", msg.content,
                    "isRead", msg.readBy.contains(u.id) ? 1 : 0));
            msg.readBy.add(u.id);
        }
        return out;
    }
}
