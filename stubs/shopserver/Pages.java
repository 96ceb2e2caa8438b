/*
 * Stands in for the shop's web pages that the app opens in its WebViewActivity: the agreements
 * and rules under /views/forward/<id>.html (help articles too) and the /powerH5/ pages, each a
 * short plain HTML page with a title and a line of text.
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

    /** The page for a path, or null when there is none. */
    static String page(String path, Req q) {
        if (path.startsWith("/views/forward/")) {
            String id = path.substring("/views/forward/".length()).replace(".html", "");
            String[] t = FORWARD.get(id);
            if (t != null) return html(t[0], p(t[1]));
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
            case "after-sale-type":
                return html("选择售后类型", p("订单 " + q.s("id") + " 的商品 " + q.s("gid") + "：仅退款或退货退款。"));
            case "after-sale-apply":
                return html("申请售后", p("订单 " + q.s("id") + " 的商品 " + q.s("gid") + " 的售后申请。"));
            case "after-sale-detail":
                return html("售后详情", p("售后单 " + q.s("id") + " 处理中。"));
            default:
                return null;
        }
    }
}
