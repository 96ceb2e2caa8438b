/*
 * Stands in for the shop's web pages that the app opens in its WebViewActivity: the agreements
 * and rules under /views/forward/<id>.html (help articles too) and the /powerH5/ pages, each a
 * short plain HTML page with a title and a line of text; the after-sale form files a request.
 */
package shopserver;

import shopserver.ShopServer.Req;

import java.util.HashMap;
import java.util.Map;

import static shopserver.ShopServer.db;

class Pages {
    static final Map<String, String[]> FORWARD = new HashMap<>();

    static {
        FORWARD.put("6390121552716763138", new String[]{"用户服务协议", "这是本商城的用户服务协议：注册和使用商城即表示您同意本协议。"});
        FORWARD.put("6561514397938749440", new String[]{"隐私政策", "这是本商城的隐私政策：我们只为完成订单和服务使用您的个人信息。"});
        FORWARD.put("6955756452564754555", new String[]{"返利规则", "会员购物可得钱包返利，订单完成后到账。"});
        FORWARD.put("6145454522978775424", new String[]{"返利规则", "推广员推荐的用户完成订单后，按商品返利比例获得推广奖励。"});
        FORWARD.put("6325004535456487888", new String[]{"返利规则", "代理的团队三级成员完成订单后，按商品返利比例获得奖励。"});
        FORWARD.put("6556787304726269952", new String[]{"充值协议", "这是余额充值协议：充值金额只能用于本商城消费。"});
        FORWARD.put("6582512374945685508", new String[]{"提现协议", "这是提现协议：推广奖励可提现到已绑定的支付宝或微信账户。"});
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    static String p(String text) { return "<p>" + esc(text) + "</p>"; }

    /**
     * The after-sale form for one goods line (gid) of the user's order (id); posting it with the
     * field apply files the request: the line's refundState becomes 1 (in progress).
     */
    static String afterSaleApply(Db.User u, Req q) {
        Db.Order o = u == null ? null : db.order(q.s("id"));
        Db.OrderGoods g = null;
        if (o != null && o.userId == u.id) for (Db.OrderGoods x : o.items) if (String.valueOf(x.id).equals(q.s("gid"))) g = x;
        if (g == null) return html("申请售后", p("订单商品不存在。"));
        if (o.state != 20 && o.state != 30 && o.state != 40 || g.refundState != null && g.refundState != 0 && g.refundState != 2) {
            return html("申请售后", p("该商品不能申请售后。"));
        }
        String error = "";
        if (q.s("apply") != null) {
            if (q.s("reason") != null) {
                g.refundState = 1;
                g.refundReason = q.s("reason");
                String detail = "after-sale-detail.html?sessionid=" + q.s("sessionid", "sessionId") + "&id=" + g.id;
                return html("申请已提交", p(g.goodsName + " 的售后申请已提交，等待商家处理。") + "<p><a href=\"" + esc(detail) + "\">查看进度</a></p>");
            }
            error = p("请填写退款原因。");
        }
        return html("申请售后", error + p(g.goodsName + " x" + g.num) + "<form method=\"post\"><input type=\"hidden\" name=\"apply\" value=\"1\">"
                + "<textarea name=\"reason\" placeholder=\"退款原因\"></textarea><button type=\"submit\">提交申请</button></form>");
    }

    /** The page for a path, or null when there is none. */
    static String page(String path, Req q) {
        if (path.startsWith("/views/forward/")) {
            String id = path.substring("/views/forward/".length()).replace(".html", "");
            String[] t = FORWARD.get(id);
            if (t != null) return html(t[0], p(t[1]) + (id.equals("6390121552716763138") || id.equals("6561514397938749440")
                    ? "<p><a href=\"tel:back\">同意</a></p>" : ""));
            for (Db.Help h : db.help) if (h.id.equals(id)) return html(h.title, p(h.content));
            return null;
        }
        String name = path.substring("/powerH5/".length()).replace(".html", "");
        Db.User u = q.userId == null ? null : db.user(q.userId);
        switch (name) {
            case "recommend":
                return html("下载商城 App", p(q.s("code") == null ? "扫码下载商城 App，注册即送优惠券。" : "使用邀请码 " + q.s("code") + " 注册，成为好友的推荐用户。"));
            case "goods-detail":
            case "goodsDetail": {
                Db.Goods g = q.s("id") == null ? null : db.goods(q.s("id"));
                return g == null ? html("商品详情", p("该商品不存在。"))
                        : html(g.name, p("售价 ¥" + Catalog.minPrice(g) + "，已售 " + g.saleNum + " 件。"));
            }
            case "contact":
                return html("联系客服", p("客服电话 " + db.serverPhone + "。"));
            case "activity":
                return html("活动", p("精选好物限时优惠。"));
            case "after-sale-list": {
                if (u == null) return html("售后列表", p("请先登录。"));
                StringBuilder b = new StringBuilder();
                for (Db.Order o : db.orders) {
                    if (o.userId != u.id || o.deleted) continue;
                    for (Db.OrderGoods g : o.items) if (g.refundState != null) b.append(p(o.orderSn + " " + g.goodsName));
                }
                return html("售后列表", b.length() == 0 ? p("暂无售后记录。") : b.toString());
            }
            case "after-sale-type": {
                String apply = "after-sale-apply.html?sessionid=" + q.s("sessionid", "sessionId") + "&gid=" + q.s("gid") + "&id=" + q.s("id");
                return html("选择售后类型", "<p><a href=\"" + esc(apply) + "&type=1\">仅退款</a></p><p><a href=\"" + esc(apply) + "&type=2\">退货退款</a></p>");
            }
            case "after-sale-apply":
                return afterSaleApply(u, q);
            case "after-sale-detail": {
                Db.OrderGoods g = null;
                for (Db.Order o : db.orders) {
                    if (u != null && o.userId == u.id) for (Db.OrderGoods x : o.items) if (String.valueOf(x.id).equals(q.s("id"))) g = x;
                }
                if (g == null || g.refundState == null) return html("售后详情", p("售后单不存在。"));
                String state = g.refundState == 1 ? "处理中" : g.refundState == 2 ? "商家不同意" : g.refundState == 3 ? "已退款" : "无售后";
                return html("售后详情", p(g.goodsName + "：" + state) + p("原因：" + g.refundReason));
            }
            default:
                return null;
        }
    }
}
