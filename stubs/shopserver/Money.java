/*
 * Stands in for the shop backend's money calls: order payment (balance checked against the
 * payment password; Alipay and WeChat Pay left unpaid), balance, bills, recharge, withdrawal,
 * payment password, the user's coupons, points, invite code, the distributor's team and rewards.
 */
package shopserver;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Handler;
import shopserver.ShopServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.db;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.now;
import static shopserver.ShopServer.page;
import static shopserver.ShopServer.r2;
import static shopserver.ShopServer.url;

class Money {
    static void register(Map<String, Handler> r) {
        r.put("api/order/pay.json", Money::pay);
        r.put("api/user/queryState.json", q -> paidState(q.need("orderPaySn", "orderPaySn", "paySn", "orderSn")));
        r.put("api/user/balanceDetail.json", Money::balanceDetail);
        r.put("api/user/balanceList.json", Money::balanceList);
        r.put("api/user/excharges.json", Money::recharge);
        r.put("api/user/withdraws.json", Money::withdraw);
        // The Alipay auth string has a fixed app_id and the sign "unsigned", where Alipay's
        // account authorisation expects a string signed with the merchant's key.
        r.put("api/user/authZfb.json", q -> "apiname=com.alipay.account.auth&app_id=stand-in&auth_type=AUTHACCOUNT&target_id=" + q.user().id + "&sign=unsigned");
        r.put("api/user/bindAliUserId.json", q -> { q.user().aliUserId = q.need("userId", "userId", "alipayUserId", "aliUserId"); return null; });
        r.put("api/user/checkSetPayPwd.json", q -> m("isSetPayPwd", q.user().payPwd != null));
        r.put("api/user/setPayPwd.json", Money::setPayPwd);
        r.put("api/user/validOldPassword.json", q -> { checkPayPwd(q.user(), q.s("oldPwd", "oldPayPwd", "payPwd", "password")); return null; });
        r.put("api/user/modifyPayPwd.json", Money::modifyPayPwd);
        r.put("api/user/myCouponList.json", Money::myCoupons);
        r.put("api/user/getDistCode.json", Money::distCode);
        r.put("api/user/myVisible.json", Money::myVisible);
        r.put("api/user/successInvitation.json", Money::invited);
        r.put("api/user/awardList.json", Money::awardList);
        r.put("api/user/getRepresents.json", Money::represents);
        r.put("api/user/getRepreDetail.json", Money::repreDetail);
    }

    static void log(long userId, int walletType, double amount, String info, String orderId, Long from) {
        Db.WalletLog l = new Db.WalletLog();
        l.userId = userId;
        l.walletType = walletType;
        l.amount = r2(amount);
        l.bizInfo = info;
        l.time = now();
        l.orderId = orderId;
        l.fromUserId = from;
        db.walletLogs.add(l);
    }

    // ---------------------------------------------------------------- payment

    static void checkPayPwd(Db.User u, String pwd) {
        if (u.payPwd == null) throw new Fail(40060, "请先设置支付密码");
        if (pwd == null || !pwd.equals(u.payPwd)) throw new Fail(40061, "支付密码错误");
    }

    static Object pay(Req q) {
        Db.User u = q.user();
        String sn = q.need("orderPaySn", "orderPaySn", "paySn");
        int payTime = q.i(1, "payTime");
        List<Db.Order> l = Orders.payable(u, sn, payTime);
        double due = Orders.due(l, payTime);
        String code = q.s("paymentCode") == null ? "balancePaymentPlugin" : q.s("paymentCode");
        for (Db.Order o : l) o.paymentCode = code;
        if (code.startsWith("alipay")) {
            return m("tocodeurl", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + sn + "&total_amount=" + due + "&sign=unsigned", "status", 0);
        }
        if (code.startsWith("weixin")) {
            // The prepayid is built from the pay number, where WeChat Pay's own unified-order call
            // would issue it. The partnerid is a fixed "0" and the sign is "unsigned", so the
            // WeChat SDK can't complete a payment with these parameters.
            String json = ShopServer.GSON.toJson(m("appid", "stand-in", "partnerid", "0", "prepayid", "wx" + sn, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(System.nanoTime()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned"));
            return m("tocodeurl", json, "status", 0);
        }
        if (due > 0) checkPayPwd(u, q.s("payPwd"));
        if (u.balance < due) return m("status", -1, "message", "余额不足");
        u.balance = r2(u.balance - due);
        if (due > 0) log(u.id, 0, -due, "订单支付 " + sn, String.valueOf(l.get(0).id), null);
        Orders.paid(l, payTime);
        return m("status", 1, "message", "支付成功");
    }

    static boolean paidState(String sn) {
        for (Db.Recharge r : db.recharges) if (r.sn.equals(sn)) return r.paid;
        boolean any = false;
        for (Db.Order o : db.orders) {
            if (sn.equals(o.paySn) && o.paymentState >= 1 || sn.equals(o.tailPaySn) && o.paymentState == 2) return true;
            any |= sn.equals(o.paySn) || sn.equals(o.tailPaySn);
        }
        if (!any) throw new Fail(40037, "支付单不存在");
        return false;
    }

    /** What a gateway's paid notice does (tests only). */
    static boolean markPaid(String sn) {
        for (Db.Recharge r : db.recharges) {
            if (r.sn.equals(sn) && !r.paid) {
                r.paid = true;
                Db.User u = db.user(r.userId);
                u.balance = r2(u.balance + r.amount);
                log(u.id, 0, r.amount, "余额充值 " + sn, null, null);
                return true;
            }
        }
        for (int payTime = 1; payTime <= 2; payTime++) {
            try {
                Orders.paid(Orders.payable(null, sn, payTime), payTime);
                return true;
            } catch (Fail f) {
                // not this kind of number
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- balance

    static Object balanceDetail(Req q) {
        Db.User u = q.user();
        String openid = q.s("openId", "openid", "weixin", "wechatOpenid", "wechatOpenId");
        if (openid != null) {
            u.wechatOpenid = openid;
            return null;
        }
        return m("balance", Catalog.fmt(u.balance), "distBalance", Catalog.fmt(u.distBalance),
                "withState", u.wechatOpenid != null, "aliState", u.aliUserId != null);
    }

    static Object balanceList(Req q) {
        Db.User u = q.user();
        int wt = q.i(0, "walletType");
        int op = q.i(0, "opType");
        List<Object> rows = new ArrayList<>();
        for (int i = db.walletLogs.size() - 1; i >= 0; i--) {
            Db.WalletLog l = db.walletLogs.get(i);
            if (l.userId != u.id || l.walletType != wt || op == 1 && l.amount < 0 || op == 2 && l.amount > 0) continue;
            rows.add(m("bizInfo", l.bizInfo, "createTime", l.time, "amount", l.amount));
        }
        return m("balance", Catalog.fmt(wt == 1 ? u.distBalance : u.balance), "userWalletLogListResult", page(rows, q.page(), Catalog.PAGE));
    }

    static Object recharge(Req q) {
        Db.User u = q.user();
        double amount = q.d(0, "amount");
        if (amount <= 0) throw new Fail(40062, "请输入充值金额");
        Db.Recharge r = new Db.Recharge();
        r.sn = "R" + db.id();
        r.userId = u.id;
        r.amount = r2(amount);
        r.paymentCode = q.s("paymentCode") == null ? "alipayMobilePaymentPlugin" : q.s("paymentCode");
        db.recharges.add(r);
        String pay = r.paymentCode.startsWith("weixin")
                ? ShopServer.GSON.toJson(m("appid", "stand-in", "partnerid", "0", "prepayid", "wx" + r.sn, "package", "Sign=WXPay",
                        "noncestr", Long.toHexString(System.nanoTime()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned"))
                : "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + r.sn + "&total_amount=" + r.amount + "&sign=unsigned";
        return m("tocodeurl", pay, "orderSn", r.sn);
    }

    /** Withdraws from the distribution wallet to the bound Alipay (type 1) or WeChat (type 3) account. */
    static Object withdraw(Req q) {
        Db.User u = q.user();
        double amount = r2(q.d(0, "amount"));
        int type = q.i(1, "type");
        if (amount <= 0) throw new Fail(40063, "请输入提现金额");
        if (type == 3 ? u.wechatOpenid == null : u.aliUserId == null) throw new Fail(40064, "请先绑定提现账户");
        if (amount > u.distBalance) throw new Fail(40065, "可提现金额不足");
        u.distBalance = r2(u.distBalance - amount);
        log(u.id, 1, -amount, type == 3 ? "提现到微信" : "提现到支付宝", null, null);
        return "提现申请已提交";
    }

    // ---------------------------------------------------------------- payment password

    /** The code the user asked for on their own phone or e-mail. */
    static void checkOwnCode(Db.User u, String code) {
        String a = db.codes.get(Accounts.target(u.areaCode, u.mobile)), b = db.codes.get(Accounts.target(null, u.email));
        if (code == null || !(code.equals(a) || code.equals(b))) throw new Fail(40004, "验证码错误");
    }

    static String newPwd(String pwd) {
        if (pwd == null || !pwd.matches("\\d{6}")) throw new Fail(40066, "支付密码须为 6 位数字");
        return pwd;
    }

    static Object setPayPwd(Req q) {
        Db.User u = q.user();
        checkOwnCode(u, q.s("code", "smsCode"));
        u.payPwd = newPwd(q.s("payPwd", "password", "newPwd"));
        return new ArrayList<>();
    }

    static Object modifyPayPwd(Req q) {
        Db.User u = q.user();
        checkPayPwd(u, q.s("oldPwd", "oldPayPwd"));
        u.payPwd = newPwd(q.s("newPwd", "newPayPwd", "payPwd"));
        return new ArrayList<>();
    }

    // ---------------------------------------------------------------- the user's coupons

    static Object myCoupons(Req q) {
        Db.User u = q.user();
        int type = q.i(1, "listType");
        int unused = 0, used = 0, expired = 0;
        List<Object> l = new ArrayList<>();
        for (int i = db.userCoupons.size() - 1; i >= 0; i--) {
            Db.UserCoupon uc = db.userCoupons.get(i);
            if (uc.userId != u.id) continue;
            Db.Coupon c = db.coupon(uc.couponId);
            int kind = uc.state == 2 ? 2 : Orders.expired(c) ? 3 : 1;
            if (kind == 1) unused++;
            else if (kind == 2) used++;
            else expired++;
            if (kind == type) {
                l.add(m("couponId", c.id, "couponName", c.title, "couponAmount", Catalog.fmt(c.value), "couponType", c.type,
                        "useLimit", Catalog.limit(c), "startTime", c.start, "endTime", c.end));
            }
        }
        return m("notUsedNum", unused, "userdNum", used, "expiredNum", expired, "couponList", page(l, q.page(), Catalog.PAGE));
    }

    // ---------------------------------------------------------------- invite code and team

    static Object distCode(Req q) {
        Db.User u = q.user();
        int n = db.inviteBgs.size();
        if (q.s("bgId") != null) u.bgId = (Long.parseLong(q.s("bgId")) % n) + 1;
        long bg = u.bgId == null ? 1 : u.bgId;
        return m("id", String.valueOf(u.id), "distcode", u.inviteCode, "bgId", bg, "inviteBg", url(db.inviteBgs.get((int) (bg - 1) % n)));
    }

    static List<Db.User> invitees(long userId) {
        List<Db.User> l = new ArrayList<>();
        for (Db.User x : db.users) if (x.inviterId != null && x.inviterId == userId) l.add(x);
        return l;
    }

    /** Members `level` steps below the user (1 = invited by the user). */
    static List<Db.User> level(Db.User u, int level) {
        List<Db.User> l = new ArrayList<>();
        l.add(u);
        for (int i = 0; i < level; i++) {
            List<Db.User> next = new ArrayList<>();
            for (Db.User x : l) next.addAll(invitees(x.id));
            l = next;
        }
        return l;
    }

    static boolean inTeam(Db.User u, Db.User member) {
        for (int i = 1; i <= 3; i++) if (level(u, i).contains(member)) return true;
        return false;
    }

    static String masked(Db.User x) {
        String t = x.mobile != null ? x.mobile : x.email;
        return t == null || t.length() < 7 ? t : t.substring(0, 3) + "****" + t.substring(t.length() - 4);
    }

    static double rewardFrom(Db.User u, Db.User from) {
        double a = 0;
        for (Db.WalletLog l : db.walletLogs) if (l.userId == u.id && l.walletType == 1 && from.id == (l.fromUserId == null ? -1 : l.fromUserId)) a += l.amount;
        return r2(a);
    }

    static List<Db.WalletLog> rewards(Db.User u) {
        List<Db.WalletLog> l = new ArrayList<>();
        for (int i = db.walletLogs.size() - 1; i >= 0; i--) {
            Db.WalletLog w = db.walletLogs.get(i);
            if (w.userId == u.id && w.walletType == 1 && w.fromUserId != null) l.add(w);
        }
        return l;
    }

    static Map<String, Object> rewardRow(Db.WalletLog w) {
        Db.User from = db.user(w.fromUserId);
        return m("orderId", w.orderId, "memberId", String.valueOf(from.id), "memberName", from.nickName, "telephone", masked(from),
                "pic", url(from.avatar), "datetime", w.time, "distAmount", w.amount);
    }

    static double total(List<Db.WalletLog> l) {
        double a = 0;
        for (Db.WalletLog w : l) a += w.amount;
        return r2(a);
    }

    static Object myVisible(Req q) {
        Db.User u = q.user();
        List<Object> rows = new ArrayList<>();
        List<Db.WalletLog> rw = rewards(u);
        for (Db.WalletLog w : rw.subList(0, Math.min(10, rw.size()))) rows.add(rewardRow(w));
        return m("distCount", invitees(u.id).size(), "distAmount", total(rw), "shareRankList", rows);
    }

    static Object invited(Req q) {
        Db.User u = q.user();
        List<Object> rows = new ArrayList<>();
        for (Db.User x : page(invitees(u.id), q.page(), Catalog.PAGE)) {
            rows.add(m("memberId", String.valueOf(x.id), "memberName", x.nickName, "pic", url(x.avatar), "telephone", masked(x),
                    "distAmount", rewardFrom(u, x)));
        }
        return rows;
    }

    static Object awardList(Req q) {
        Db.User u = q.user();
        List<Db.WalletLog> rw = rewards(u);
        List<Object> rows = new ArrayList<>();
        for (Db.WalletLog w : page(rw, q.page(), Catalog.PAGE)) rows.add(rewardRow(w));
        return m("distCount", invitees(u.id).size(), "distAmount", total(rw), "shareRankList", rows);
    }

    static Map<String, Object> memberRow(Db.User u, Db.User x) {
        return m("memberId", String.valueOf(x.id), "memberName", x.nickName, "memberPic", url(x.avatar), "telephone", masked(x),
                "rewardAmount", rewardFrom(u, x), "lowerNum", String.valueOf(invitees(x.id).size()));
    }

    /** The team members (three levels down) of one rank: vipState 3 senior distributor, 2 distributor, 1 senior member. */
    static List<Db.User> ofRank(Db.User u, int vipState) {
        List<Db.User> l = new ArrayList<>();
        for (int i = 1; i <= 3; i++) for (Db.User x : level(u, i)) if (x.vipState == vipState) l.add(x);
        return l;
    }

    /** userType 1, 2, 3: the tabs senior distributor, distributor, senior member. */
    static Object represents(Req q) {
        Db.User u = q.user();
        int type = Math.max(1, Math.min(3, q.i(1, "userType", "type")));
        List<Object> rows = new ArrayList<>();
        for (Db.User x : page(ofRank(u, 4 - type), q.page(), Catalog.PAGE)) rows.add(memberRow(u, x));
        return m("firstCount", ofRank(u, 3).size(), "secondCount", ofRank(u, 2).size(), "thirdCount", ofRank(u, 1).size(), "distMembers", rows);
    }

    /** The members invited by one member of the user's team, of the rank vipState when it is given. */
    static Object repreDetail(Req q) {
        Db.User u = q.user();
        Db.User member = db.user(Long.parseLong(q.need("memberId", "memberId")));
        if (member == null || member != u && !inTeam(u, member)) throw new Fail(40039, "该用户不在您的团队中");
        List<Object> rows = new ArrayList<>();
        List<Db.User> l = new ArrayList<>();
        for (Db.User x : invitees(member.id)) if (q.s("vipState") == null || x.vipState == q.i(0, "vipState")) l.add(x);
        for (Db.User x : page(l, q.page(), Catalog.PAGE)) rows.add(memberRow(u, x));
        return rows;
    }
}
