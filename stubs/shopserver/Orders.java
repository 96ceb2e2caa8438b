/*
 * Stands in for the shop backend's cart and order calls: cart, settlement priced from the goods,
 * coupons and points, orders and their states, logistics, pick-up tickets, buy again and reviews.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Handler;
import shopserver.ShopServer.Req;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.db;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.now;
import static shopserver.ShopServer.r2;
import static shopserver.ShopServer.url;

class Orders {
    static final double SHIPPING_FEE = 10, FREE_SHIPPING = 99;
    /** Unpaid orders close after this many seconds. */
    static final int PAY_WINDOW = 30 * 60;
    /** Points are worth 1/100 yuan; an order may be paid up to this share with points. */
    static final double POINTS_SHARE = 0.1;

    static void register(Map<String, Handler> r) {
        r.put("api/shopCart/add.json", Orders::add);
        r.put("api/shopCart/count.json", q -> m("carCount", cartCount(q.user())));
        r.put("api/shopCart/cartList.json", Orders::cartList);
        r.put("api/shopCart/update.json", Orders::update);
        r.put("api/shopCart/remove.json", q -> { db.carts.removeAll(items(q)); return null; });
        r.put("api/shopCart/moveCollect.json", Orders::moveCollect);
        r.put("api/shopCart/goodsSpec.json", q -> Catalog.detailInfo(Catalog.goods(q)));
        r.put("api/shopCart/updateSpec.json", Orders::updateSpec);
        r.put("api/shopCart/buyNow.json", Orders::buyNow);
        r.put("api/shopCart/checkout.json", Orders::checkout);
        r.put("api/shopCart/getCoupons.json", Orders::getCoupons);
        r.put("api/order/submitOrder.json", Orders::submitOrder);
        r.put("api/order/toPayment.json", Orders::toPayment);
        r.put("api/order/getOrderList.json", Orders::orderList);
        r.put("api/order/detail.json", Orders::detail);
        r.put("api/order/cancelOrder.json", Orders::cancel);
        r.put("api/order/deleteOrder.json", Orders::delete);
        r.put("api/order/orderRemind.json", Orders::remind);
        r.put("api/order/finish.json", Orders::finish);
        r.put("api/order/checkLogistics.json", Orders::logistics);
        r.put("api/order/saveBatchEvaluate.json", Orders::saveBatchEvaluate);
        r.put("api/evaluate/save.json", Orders::saveEvaluate);
        r.put("api/order/orderEvaluate.json", Orders::orderEvaluate);
        r.put("api/order/evaluateDetail.json", Orders::evaluateDetail);
        r.put("api/order/evaluateList.json", Orders::evaluateList);
        r.put("api/order/addList.json", Orders::addList);
        r.put("api/order/getDigitalCard.json", Orders::digitalCard);
    }

    // ---------------------------------------------------------------- cart

    static int cartCount(Db.User u) {
        int n = 0;
        for (Db.CartItem c : db.carts) if (c.userId == u.id && !c.buyNow) n += c.num;
        return n;
    }

    static Db.Sku skuOf(Db.CartItem c) { return db.sku(db.goods(c.goodsId), c.skuId); }

    /** Puts goods in the cart (merging with the same SKU; at the activity price if bought as its activity SKU) and returns the item. */
    static Db.CartItem put(Db.User u, String goodsId, String skuId, String activitySkuId, int num, boolean buyNow) {
        Db.Goods g = goodsId == null ? db.goodsOfSku(skuId) : db.goods(goodsId);
        if (g == null) throw new Fail(40021, "商品不存在");
        if (g.offShelf) throw new Fail(40029, "商品已下架");
        Db.Sku s = skuId == null && g.skus.size() == 1 ? g.skus.get(0) : db.sku(g, skuId);
        if (s == null) throw new Fail(40031, "请选择商品规格");
        if (num < 1) throw new Fail(40032, "数量不正确");
        Db.CartItem c = null;
        if (!buyNow) for (Db.CartItem x : db.carts) if (x.userId == u.id && !x.buyNow && x.skuId.equals(s.id)) c = x;
        int total = num + (c == null ? 0 : c.num);
        if (total > s.stock) throw new Fail(40030, "库存不足");
        if (c == null) {
            c = new Db.CartItem();
            c.id = db.id();
            c.userId = u.id;
            c.goodsId = g.id;
            c.skuId = s.id;
            c.buyNow = buyNow;
            db.carts.add(c);
        }
        c.num = total;
        c.price = Catalog.price(g, s, activitySkuId);
        return c;
    }

    static Object add(Req q) {
        put(q.user(), q.s("goodsId"), q.s("specId", "skuId"), q.s("activitySkuId"), q.i(1, "count", "quantity", "num", "goodsNum"), false);
        return null;
    }

    /** The user's cart items named by a comma list (trailing commas allowed). */
    static List<Db.CartItem> items(Req q) {
        Db.User u = q.user();
        List<String> ids = Arrays.asList(q.need("cartIds", "cartIds", "cartId", "ids").split(","));
        List<Db.CartItem> l = new ArrayList<>();
        for (Db.CartItem c : db.carts) if (c.userId == u.id && ids.contains(String.valueOf(c.id))) l.add(c);
        if (l.isEmpty()) throw new Fail(40033, "购物车商品不存在");
        return l;
    }

    static Map<String, Object> itemRow(Db.CartItem c) {
        Db.Goods g = db.goods(c.goodsId);
        Db.Sku s = skuOf(c);
        return m("cartId", String.valueOf(c.id), "goodsId", g.id, "specId", s.id, "goodsType", g.goodsType, "goodsImage", Catalog.image(g),
                "goodsName", g.name, "specInfo", db.specInfo(g, s), "goodsPayPrice", c.price, "storePrice", s.price, "marketPrice", s.marketPrice,
                "goodsNum", c.num, "maxNum", s.stock, "goodsPayAmount", r2(c.price * c.num), "itemTotalNum", (double) c.num,
                "distRate", r2(g.distRate * 100), "walletRate", r2(g.walletRate * 100), "distAmount", r2(c.price * c.num * g.distRate),
                "walletAmount", r2(c.price * c.num * g.walletRate), "vipRate", r2(g.vipRate * 100), "vipAmount", r2(c.price * c.num * g.vipRate),
                "activityEnable", false);
    }

    static Object cartList(Req q) {
        Db.User u = q.user();
        Map<String, List<Object>> byStore = new LinkedHashMap<>();
        List<Object> invalid = new ArrayList<>();
        double total = 0;
        int num = 0;
        for (Db.CartItem c : db.carts) {
            if (c.userId != u.id || c.buyNow) continue;
            Db.Sku s = skuOf(c);
            if (s == null || s.stock < c.num) {
                invalid.add(itemRow(c));
                continue;
            }
            byStore.computeIfAbsent(db.goods(c.goodsId).storeId, k -> new ArrayList<>()).add(itemRow(c));
            total += c.price * c.num;
            num += c.num;
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byStore.entrySet()) {
            groups.add(m("storeId", e.getKey(), "storeName", db.store(e.getKey()).name, "cartItemResultList", e.getValue()));
        }
        if (!invalid.isEmpty()) groups.add(m("storeId", "-1", "storeName", "失效商品", "cartItemResultList", invalid));
        return m("storeCartList", groups, "failureGoodsList", invalid, "totalAmount", r2(total), "totalNum", num,
                "onlineAmount", r2(total), "promisAmount", 0.0);
    }

    static Object update(Req q) {
        Db.CartItem c = items(q).get(0);
        int n = q.i(0, "num", "quantity", "count", "goodsNum");
        if (n < 1) throw new Fail(40032, "数量不正确");
        if (n > skuOf(c).stock) throw new Fail(40030, "库存不足");
        c.num = n;
        return null;
    }

    static Object moveCollect(Req q) {
        Db.User u = q.user();
        List<Db.CartItem> l = items(q);
        for (Db.CartItem c : l) u.favs.add(c.goodsId);
        db.carts.removeAll(l);
        return null;
    }

    static Object updateSpec(Req q) {
        Db.CartItem c = items(q).get(0);
        Db.Sku s = db.sku(db.goods(c.goodsId), q.need("specId", "specId", "skuId"));
        if (s == null) throw new Fail(40031, "请选择商品规格");
        // an activity line stays at the activity price; a refused change leaves the line where it was
        String activitySkuId = c.price != skuOf(c).price ? s.activitySkuId : null;
        int at = db.carts.indexOf(c);
        db.carts.remove(c);
        try {
            put(db.user(c.userId), c.goodsId, s.id, activitySkuId, c.num, false);
        } catch (Fail f) {
            db.carts.add(at, c);
            throw f;
        }
        return null;
    }

    // ---------------------------------------------------------------- settlement

    /** What a set of cart items costs: per-store groups, shipping, coupon and points. */
    static class Settle {
        Db.User u;
        List<Db.CartItem> items;
        Map<String, List<Db.CartItem>> byStore = new LinkedHashMap<>();
        Map<String, Double> storeGoods = new LinkedHashMap<>(), storeShip = new LinkedHashMap<>();
        double goods, ship, coupon, orderAmount, dist, wallet, vip, pointsMoney;
        int num, usablePoints, deliveryType, payRay;
        Db.UserCoupon uc;
        String couponStore;
        Db.Address address;

        Settle(Db.User u, List<Db.CartItem> items, String couponId, String addressId, int deliveryType, int payRay) {
            this.u = u;
            this.items = items;
            this.deliveryType = deliveryType == 2 ? 2 : 1;
            this.payRay = this.deliveryType == 2 && (payRay == 0 || payRay == 20) ? payRay : 100;
            for (Db.CartItem c : items) {
                Db.Goods g = db.goods(c.goodsId);
                Db.Sku s = skuOf(c);
                if (s.stock < c.num) throw new Fail(40030, g.name + " 库存不足");
                byStore.computeIfAbsent(g.storeId, k -> new ArrayList<>()).add(c);
                double a = c.price * c.num;
                storeGoods.merge(g.storeId, a, Double::sum);
                goods += a;
                num += c.num;
                dist += a * g.distRate;
                wallet += a * g.walletRate;
                vip += a * g.vipRate;
            }
            for (Map.Entry<String, Double> e : storeGoods.entrySet()) {
                double fee = this.deliveryType == 1 && e.getValue() < FREE_SHIPPING ? SHIPPING_FEE : 0;
                storeShip.put(e.getKey(), fee);
                ship += fee;
            }
            if (couponId != null) {
                uc = usableCoupon(u, couponId, items);
                if (uc == null) throw new Fail(40034, "该优惠券不可用");
                Db.Coupon c = db.coupon(uc.couponId);
                double eligible = eligible(c, items);
                coupon = r2(c.type == 110 ? eligible * (1 - c.value / 10) : Math.min(c.value, eligible));
                for (Db.CartItem i : items) if (couponStore == null && Catalog.applies(c, i.goodsId)) couponStore = db.goods(i.goodsId).storeId;
            }
            orderAmount = r2(goods + ship - coupon);
            usablePoints = (int) Math.min(u.points, Math.floor(orderAmount * POINTS_SHARE * 100));
            pointsMoney = r2(usablePoints / 100.0);
            if (addressId != null) {
                for (Db.Address a : db.addresses) if (a.userId == u.id && String.valueOf(a.id).equals(addressId)) address = a;
            }
            if (address == null) {
                List<Db.Address> l = Accounts.addressesOf(u);
                if (!l.isEmpty()) address = l.get(0);
            }
        }

        double storeAmount(String storeId) {
            return r2(storeGoods.get(storeId) + storeShip.get(storeId) - (storeId.equals(couponStore) ? coupon : 0));
        }

        Map<String, Object> dto() {
            List<Object> groups = new ArrayList<>();
            StringBuilder ids = new StringBuilder();
            for (Map.Entry<String, List<Db.CartItem>> e : byStore.entrySet()) {
                List<Object> rows = new ArrayList<>();
                int n = 0;
                double d = 0, w = 0;
                for (Db.CartItem c : e.getValue()) {
                    Map<String, Object> row = itemRow(c);
                    rows.add(row);
                    n += c.num;
                    d += (Double) row.get("distAmount");
                    w += (Double) row.get("walletAmount");
                    ids.append(ids.length() > 0 ? "," : "").append(c.id);
                }
                groups.add(m("storeId", e.getKey(), "storeName", db.store(e.getKey()).name, "totalNum", n,
                        "goodsAmount", r2(storeGoods.get(e.getKey())), "shippingFee", storeShip.get(e.getKey()),
                        "freeShipping", Catalog.fmt(FREE_SHIPPING), "orderAmount", storeAmount(e.getKey()),
                        "distAmount", r2(d), "walletAmount", r2(w), "cartItemResultList", rows));
            }
            Db.Coupon c = uc == null ? null : db.coupon(uc.couponId);
            Map<String, Object> addr = address == null ? null : m("addressId", String.valueOf(address.id), "areaInfo", address.areaInfo,
                    "address", address.address, "name", address.name, "mobPhone", address.mobPhone);
            return m("cartIds", ids.toString(), "goodsNum", num, "goodsAmount", r2(goods), "orderTotalPrice", r2(goods + ship),
                    "orderAmount", orderAmount, "shippingFee", r2(ship), "shippingLimit", FREE_SHIPPING, "deliveryType", deliveryType,
                    "couponId", uc == null ? null : String.valueOf(uc.id), "couponName", c == null ? null : c.title,
                    "couponPrice", c == null ? null : coupon, "couponType", c == null ? null : c.type, "address", addr,
                    "totalDistAmount", r2(dist), "totalWalletAmount", r2(wallet), "vipAmount", r2(vip), "memberWallet", (double) u.points,
                    "useablePrice", (double) usablePoints, "walletPrice", pointsMoney, "isTrue", u.isTrue, "promoPrice", 0.0,
                    "content", "<font color='#999999'>单店满" + Catalog.fmt(FREE_SHIPPING) + "元包邮，不满收取运费" + Catalog.fmt(SHIPPING_FEE) + "元</font>",
                    "cartOrderVoList", groups);
        }
    }

    static double eligible(Db.Coupon c, List<Db.CartItem> items) {
        double a = 0;
        for (Db.CartItem i : items) if (Catalog.applies(c, i.goodsId)) a += i.price * i.num;
        return a;
    }

    static boolean expired(Db.Coupon c) { return c.end != null && c.end.compareTo(now().substring(0, 10)) < 0; }

    /** The user's unused coupon (by its own id, or by the coupon's id) if these items may use it. */
    static Db.UserCoupon usableCoupon(Db.User u, String id, List<Db.CartItem> items) {
        for (Db.UserCoupon uc : db.userCoupons) {
            if (uc.userId != u.id || uc.state != 1 || !(String.valueOf(uc.id).equals(id) || uc.couponId.equals(id))) continue;
            Db.Coupon c = db.coupon(uc.couponId);
            double e = eligible(c, items);
            if (!expired(c) && e > 0 && e >= c.limit) return uc;
        }
        return null;
    }

    static Object buyNow(Req q) {
        Db.User u = q.user();
        db.carts.removeIf(c -> c.userId == u.id && c.buyNow);
        Db.CartItem c = put(u, q.s("goodsId"), q.s("specId", "skuId"), q.s("activitySpecId"), q.i(1, "count", "num", "quantity"), true);
        List<Db.CartItem> l = new ArrayList<>();
        l.add(c);
        return new Settle(u, l, null, null, q.i(1, "deliveryType", "deliverType"), q.i(100, "payRay")).dto();
    }

    static Object checkout(Req q) {
        Db.User u = q.user();
        return new Settle(u, items(q), q.s("couponId"), q.s("addressId"), q.i(1, "deliveryType", "deliverType"), q.i(100, "payRay")).dto();
    }

    /** The user's coupons that the settled goods ({goodsId, goodsAmount, goodsNum} rows) may use. */
    static Object getCoupons(Req q) {
        Db.User u = q.user();
        Map<String, Double> amounts = new LinkedHashMap<>();
        for (JsonElement e : JsonParser.parseString(q.need("json", "json")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            amounts.merge(str(o, "goodsId"), o.has("goodsAmount") ? o.get("goodsAmount").getAsDouble() : 0, Double::sum);
        }
        List<Object> out = new ArrayList<>();
        for (Db.UserCoupon uc : db.userCoupons) {
            if (uc.userId != u.id || uc.state != 1) continue;
            Db.Coupon c = db.coupon(uc.couponId);
            double e = 0;
            for (Map.Entry<String, Double> a : amounts.entrySet()) if (Catalog.applies(c, a.getKey())) e += a.getValue();
            if (!expired(c) && e > 0 && e >= c.limit) {
                out.add(m("couponId", String.valueOf(uc.id), "activityId", c.id, "couponName", c.title,
                        "couponValue", Catalog.value(c), "limitWhere", Catalog.limit(c)));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- orders

    static Object submitOrder(Req q) {
        Db.User u = q.user();
        List<Db.CartItem> items = items(q);
        Settle st = new Settle(u, items, q.s("couponId"), q.s("addressId"), q.i(1, "deliverType", "deliveryType"), q.i(100, "payRay"));
        if (st.deliveryType == 1 && st.address == null) throw new Fail(40035, "请添加收货地址");
        String tel = q.s("telephone");
        if (st.deliveryType == 2 && tel == null) throw new Fail(40036, "请输入手机号");
        JsonObject notes = new JsonObject();
        try {
            if (q.s("notes") != null) notes = JsonParser.parseString(q.s("notes")).getAsJsonObject();
        } catch (RuntimeException e) {
            notes = new JsonObject();
        }
        boolean usePoints = q.i(0, "isPp") == 1 && st.usablePoints > 0;
        String paySn = "P" + db.id();
        List<Db.Order> made = new ArrayList<>();
        for (Map.Entry<String, List<Db.CartItem>> e : st.byStore.entrySet()) {
            Db.Order o = new Db.Order();
            o.id = db.id();
            o.userId = u.id;
            o.storeId = e.getKey();
            o.orderSn = "S" + o.id;
            o.paySn = paySn;
            o.tailPaySn = "T" + o.id;
            o.orderTime = now();
            o.deliveryType = st.deliveryType;
            o.payRay = st.payRay;
            o.telephone = tel;
            o.message = notes.has(e.getKey()) ? notes.get(e.getKey()).getAsString() : null;
            if (st.address != null && st.deliveryType == 1) {
                o.receiverName = st.address.name;
                o.receiverMobile = st.address.mobPhone;
                o.receiverAddress = st.address.areaInfo + (st.address.address == null ? "" : st.address.address);
            }
            for (Db.CartItem c : e.getValue()) {
                Db.Goods g = db.goods(c.goodsId);
                Db.Sku s = skuOf(c);
                s.stock -= c.num;
                Db.OrderGoods og = new Db.OrderGoods();
                og.id = db.id();
                og.goodsId = g.id;
                og.skuId = s.id;
                og.goodsName = g.name;
                og.goodsImage = Catalog.image(g);
                og.specInfo = db.specInfo(g, s);
                og.price = c.price;
                og.marketPrice = s.marketPrice;
                og.num = c.num;
                o.items.add(og);
                o.goodsType = g.goodsType;
                o.distAmount += c.price * c.num * g.distRate;
                o.walletAmount += c.price * c.num * g.walletRate;
                o.vipAmount += c.price * c.num * g.vipRate;
            }
            o.distAmount = r2(o.distAmount);
            o.walletAmount = r2(o.walletAmount);
            o.vipAmount = r2(o.vipAmount);
            o.goodsAmount = r2(st.storeGoods.get(o.storeId));
            o.shippingFee = st.storeShip.get(o.storeId);
            if (o.storeId.equals(st.couponStore)) {
                o.couponAmount = st.coupon;
                o.userCouponId = st.uc.id;
                st.uc.state = 2;
                st.uc.orderId = String.valueOf(o.id);
            }
            if (usePoints && made.isEmpty()) {
                o.pointsUsed = st.usablePoints;
                o.walletUsed = st.pointsMoney;
                u.points -= st.usablePoints;
                Money.log(u.id, 2, -st.usablePoints, "订单抵扣 " + o.orderSn, String.valueOf(o.id), null);
            }
            o.orderAmount = r2(st.storeAmount(o.storeId) - o.walletUsed);
            o.prePay = r2(o.orderAmount * o.payRay / 100);
            o.tail = r2(o.orderAmount - o.prePay);
            made.add(o);
            db.orders.add(o);
        }
        db.carts.removeAll(items);
        return payDto(made, paySn, u, 1);
    }

    static double due(List<Db.Order> l, int payTime) {
        double a = 0;
        for (Db.Order o : l) a += payTime == 2 ? o.tail : o.prePay;
        return r2(a);
    }

    static Map<String, Object> payDto(List<Db.Order> l, String sn, Db.User u, int payTime) {
        return m("orderPaySn", sn, "totalAmount", Catalog.fmt(due(l, payTime)), "balance", u.balance,
                "orderId", String.valueOf(l.get(0).id), "pid", sn, "validPayTime", PAY_WINDOW);
    }

    /** The unpaid orders behind a pay number: the shared first-payment number, or one order's tail number. */
    static List<Db.Order> payable(Db.User u, String sn, int payTime) {
        sweep();
        List<Db.Order> l = new ArrayList<>();
        for (Db.Order o : db.orders) {
            if (o.deleted || (u != null && o.userId != u.id)) continue;
            if (payTime == 2 ? sn.equals(o.tailPaySn) && o.paymentState == 1 : sn.equals(o.paySn) && o.paymentState == 0 && o.state == 10) l.add(o);
        }
        if (l.isEmpty()) throw new Fail(40037, "订单不存在或已支付");
        return l;
    }

    static Object toPayment(Req q) {
        Db.User u = q.user();
        int payTime = q.i(1, "payType", "payTime");
        String sn = q.need("paySn", "paySn", "orderPaySn", "orderId");
        return payDto(payable(u, sn, payTime), sn, u, payTime);
    }

    /** Marks a payment done: the first payment moves the orders on, the tail completes them. */
    static void paid(List<Db.Order> l, int payTime) {
        for (Db.Order o : l) {
            if (payTime == 2) {
                o.paymentState = 2;
                continue;
            }
            o.paymentState = o.tail > 0 ? 1 : 2;
            o.payTime = now();
            o.paidAt = System.currentTimeMillis();
            o.state = o.deliveryType == 1 ? 20 : 30;
            o.isReachStore = o.deliveryType == 2 && o.tail > 0 ? 1 : 0;
            for (Db.OrderGoods g : o.items) db.goods(g.goodsId).saleNum += g.num;
        }
    }

    /** Closes unpaid orders past their pay window (stock, coupon and points go back). */
    static void sweep() {
        long nowMs = System.currentTimeMillis();
        for (Db.Order o : db.orders) {
            if (o.state == 10 && o.paymentState == 0 && nowMs - o.created > PAY_WINDOW * 1000L) {
                release(o);
                o.state = 50;
            }
        }
    }

    static void release(Db.Order o) {
        for (Db.OrderGoods g : o.items) {
            Db.Sku s = db.sku(db.goods(g.goodsId), g.skuId);
            if (s != null) s.stock += g.num;
        }
        for (Db.UserCoupon uc : db.userCoupons) if (o.userCouponId != null && uc.id == o.userCouponId) uc.state = 1;
        if (o.pointsUsed > 0) {
            db.user(o.userId).points += o.pointsUsed;
            Money.log(o.userId, 2, o.pointsUsed, "订单取消退回 " + o.orderSn, String.valueOf(o.id), null);
        }
    }

    static int shipAll() {
        int n = 0;
        for (Db.Order o : db.orders) {
            if (o.deleted || o.state != 20) continue;
            o.state = 30;
            o.shippingTime = now();
            o.shippingCode = "SF" + o.id;
            o.expressCode = "shunfeng";
            Accounts.notify(o.userId, "订单已发货", "您的订单 " + o.orderSn + " 已发货，快递单号 " + o.shippingCode + "。");
            n++;
        }
        return n;
    }

    static Db.Order mine(Req q) {
        Db.User u = q.user();
        sweep();
        Db.Order o = db.order(q.need("orderId", "orderId", "id"));
        if (o == null || o.userId != u.id) throw new Fail(40038, "订单不存在");
        return o;
    }

    static String storeName(Db.Order o) { return db.store(o.storeId).name; }

    static int goodsNum(Db.Order o) {
        int n = 0;
        for (Db.OrderGoods g : o.items) n += g.num;
        return n;
    }

    static int overTime(Db.Order o) {
        if (o.state != 10 || o.paymentState != 0) return 0;
        return (int) Math.max(0, PAY_WINDOW - (System.currentTimeMillis() - o.created) / 1000);
    }

    static Object orderList(Req q) {
        Db.User u = q.user();
        sweep();
        long who = u.id;
        String member = q.s("memberId");
        if (member != null) {
            Db.User m = db.user(Long.parseLong(member));
            if (m == null || !Money.inTeam(u, m)) throw new Fail(40039, "无权查看该用户订单");
            who = m.id;
        }
        int type = q.i(-1, "orderType");
        SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d"), out = new SimpleDateFormat("yyyy-MM-dd");
        String from = day(q.s("beginTime"), in, out), to = day(q.s("endTime"), in, out);
        List<Db.Order> l = new ArrayList<>();
        for (int i = db.orders.size() - 1; i >= 0; i--) {
            Db.Order o = db.orders.get(i);
            if (o.deleted || o.userId != who) continue;
            if (type != -1 && o.state != type) continue;
            if (type == 40 && o.evaluateState != 0) continue;
            String d = o.orderTime.substring(0, 10);
            if (from != null && d.compareTo(from) < 0 || to != null && d.compareTo(to) > 0) continue;
            l.add(o);
        }
        List<Object> rows = new ArrayList<>();
        for (Db.Order o : ShopServer.page(l, q.page(), Catalog.PAGE)) {
            List<Object> goods = new ArrayList<>();
            for (Db.OrderGoods g : o.items) {
                goods.add(m("id", String.valueOf(g.id), "goodsId", g.goodsId, "specId", g.skuId, "goodsName", g.goodsName, "specInfo", g.specInfo,
                        "goodsImage", url(g.goodsImage), "goodsPrice", g.price, "marketPrice", g.marketPrice, "quantity", g.num, "refundState", g.refundState));
            }
            rows.add(m("orderId", String.valueOf(o.id), "orderSn", o.orderSn, "paySn", o.paySn, "tailPaySn", o.tailPaySn, "orderType", o.goodsType,
                    "state", o.state, "storeId", o.storeId, "storeName", storeName(o), "deliveryType", o.deliveryType, "isReachStore", o.isReachStore,
                    "isRemind", o.isRemind, "evaluateState", o.evaluateState, "shippingCode", o.shippingCode, "expressCode", o.expressCode,
                    "goodsNum", goodsNum(o), "payment", o.orderAmount, "orderTime", o.orderTime, "overTime", overTime(o),
                    "paymentCode", o.paymentCode, "type", 1, "isInvoice", 0, "orderGoodsLists", goods));
        }
        return rows;
    }

    static String day(String s, SimpleDateFormat in, SimpleDateFormat out) {
        try {
            return s == null ? null : out.format(in.parse(s));
        } catch (ParseException e) {
            throw new Fail(400, "日期格式不正确");
        }
    }

    /** The user's own order, or (read-only views) an order of a member of the user's team. */
    static Object detail(Req q) {
        Db.User u = q.user();
        sweep();
        Db.Order o = db.order(q.need("orderId", "orderId", "id"));
        if (o == null || o.userId != u.id && !Money.inTeam(u, db.user(o.userId))) throw new Fail(40038, "订单不存在");
        List<Object> goods = new ArrayList<>();
        for (Db.OrderGoods g : o.items) {
            goods.add(m("id", String.valueOf(g.id), "goodsId", g.goodsId, "specId", g.skuId, "goodsName", g.goodsName, "goodsImage", url(g.goodsImage),
                    "specInfo", g.specInfo, "storePrice", g.price, "goodsNum", g.num, "isPresentation", 0, "refundState", g.refundState == null ? 0 : g.refundState,
                    "refundId", g.refundState == null ? null : String.valueOf(g.id)));
        }
        return m("orderId", String.valueOf(o.id), "orderSn", o.orderSn, "orderTime", o.orderTime, "payTime", o.payTime,
                "shippingTime", o.shippingTime, "receiveTime", o.receiveTime, "state", o.state, "overTime", overTime(o),
                "isRemind", o.isRemind, "deliveryType", o.deliveryType, "isReachStore", o.isReachStore, "evaluateState", o.evaluateState,
                "paySn", o.paySn, "tailPaySn", o.tailPaySn, "orderType", o.goodsType, "payType", o.payRay, "paymentState", o.paymentState,
                "prePayAmount", o.prePay, "tailPayAmount", o.tail, "storeId", Long.parseLong(o.storeId), "storeName", storeName(o),
                "receiverName", o.receiverName, "receiverMobile", o.receiverMobile, "receiverAddress", o.receiverAddress,
                "telephone", o.telephone, "orderMessage", o.message, "goodsAmount", o.goodsAmount, "shippingFee", o.shippingFee,
                "couponAmount", o.couponAmount, "vipAmount", o.vipAmount, "walletAmount", o.walletUsed, "distAmount", o.distAmount,
                "orderAmount", o.orderAmount, "shippingCode", o.shippingCode, "expressCode", o.expressCode, "orderGoodsList", goods);
    }

    static Object cancel(Req q) {
        Db.Order o = mine(q);
        if (o.state != 10 || o.paymentState != 0) throw new Fail(40040, "该订单不能取消");
        release(o);
        o.state = 0;
        return null;
    }

    static Object delete(Req q) {
        Db.Order o = mine(q);
        if (o.state != 0 && o.state != 40 && o.state != 50) throw new Fail(40041, "该订单不能删除");
        o.deleted = true;
        return null;
    }

    static Object remind(Req q) {
        Db.Order o = mine(q);
        if (o.state != 20) throw new Fail(40042, "该订单不在待发货状态");
        if (o.isRemind == 1) throw new Fail(40043, "已提醒过商家");
        o.isRemind = 1;
        System.out.println("[shopserver] order " + o.orderSn + ": the buyer asks for delivery");
        return null;
    }

    static Object finish(Req q) {
        Db.Order o = mine(q);
        if (o.state != 30) throw new Fail(40044, "该订单不能确认收货");
        if (o.paymentState != 2) throw new Fail(40045, "请先支付尾款");
        o.state = 40;
        o.receiveTime = now();
        Db.User u = db.user(o.userId);
        int pts = (int) o.orderAmount;
        u.points += pts;
        Money.log(u.id, 2, pts, "订单完成赠送 " + o.orderSn, String.valueOf(o.id), null);
        if (u.inviterId != null && o.distAmount > 0) {
            Db.User inviter = db.user(u.inviterId);
            inviter.distBalance = r2(inviter.distBalance + o.distAmount);
            Money.log(inviter.id, 1, o.distAmount, "推广奖励 " + o.orderSn, String.valueOf(o.id), u.id);
            Accounts.notify(inviter.id, "推广奖励到账", "您推荐的用户完成订单，奖励 ¥" + o.distAmount + " 已到账。");
        }
        return null;
    }

    static Object logistics(Req q) {
        Db.Order o = mine(q);
        if (o.shippingCode == null) throw new Fail(40046, "暂无物流信息");
        List<Object> trail = new ArrayList<>();
        if (o.receiveTime != null) trail.add(m("context", "已签收", "time", o.receiveTime, "ftime", o.receiveTime));
        trail.add(m("context", "快件已从发货仓发出", "time", o.shippingTime, "ftime", o.shippingTime));
        trail.add(m("context", "商家已发货，" + storeName(o), "time", o.shippingTime, "ftime", o.shippingTime));
        return m("express", "顺丰速运", "orderSn", o.orderSn, "detail", m("com", o.expressCode, "nu", o.shippingCode, "message", "ok",
                "result", true, "state", o.receiveTime == null ? "0" : "3", "ischeck", o.receiveTime == null ? "0" : "1", "status", "200",
                "condition", "F00", "returnCode", "200", "data", trail));
    }

    // ---------------------------------------------------------------- reviews

    static Db.Review addReview(Db.User u, Db.Order o, String orderGoodsId, String comment, int score, int anon, String img) {
        Db.OrderGoods og = null;
        for (Db.OrderGoods g : o.items) if (String.valueOf(g.id).equals(orderGoodsId)) og = g;
        if (og == null) throw new Fail(40047, "订单商品不存在");
        for (Db.Review r : db.reviews) if (String.valueOf(og.id).equals(r.orderGoodsId)) throw new Fail(40048, "该商品已评价");
        Db.Review r = new Db.Review();
        r.id = String.valueOf(db.id());
        r.userId = u.id;
        r.goodsId = og.goodsId;
        r.orderId = String.valueOf(o.id);
        r.orderGoodsId = String.valueOf(og.id);
        r.specId = og.skuId;
        r.specInfo = og.specInfo;
        r.content = comment == null ? "" : comment;
        r.score = Math.max(1, Math.min(5, score));
        r.anonymous = anon;
        r.createTime = now();
        if (img != null) for (String i : img.split(",")) if (!i.trim().isEmpty()) r.imgs.add(i.trim());
        db.reviews.add(r);
        return r;
    }

    static void markEvaluated(Db.Order o) {
        int n = 0;
        for (Db.Review r : db.reviews) if (String.valueOf(o.id).equals(r.orderId)) n++;
        if (n >= o.items.size()) o.evaluateState = 1;
    }

    static Db.Order reviewable(Req q) {
        Db.Order o = mine(q);
        if (o.state != 40) throw new Fail(40049, "订单完成后才能评价");
        return o;
    }

    static Object saveBatchEvaluate(Req q) {
        Db.User u = q.user();
        Db.Order o = reviewable(q);
        JsonArray arr = JsonParser.parseString(q.need("json", "json", "evaluates", "list")).getAsJsonArray();
        for (JsonElement e : arr) {
            JsonObject j = e.getAsJsonObject();
            addReview(u, o, str(j, "orderGoodsId"), str(j, "comment"), j.has("goodsScore") ? j.get("goodsScore").getAsInt() : 5,
                    j.has("isAnonymous") ? j.get("isAnonymous").getAsInt() : 0, str(j, "img"));
        }
        markEvaluated(o);
        return null;
    }

    static String str(JsonObject j, String k) { return j.has(k) && !j.get(k).isJsonNull() ? j.get(k).getAsString() : null; }

    static Object saveEvaluate(Req q) {
        Db.User u = q.user();
        Db.Order o = reviewable(q);
        addReview(u, o, q.need("orderGoodsId", "orderGoodsId"), q.s("comment"), q.i(5, "goodsScore"), q.i(0, "isAnonymous"), q.s("img"));
        markEvaluated(o);
        return null;
    }

    static Object orderEvaluate(Req q) {
        Db.Order o = mine(q);
        List<Object> l = new ArrayList<>();
        for (Db.Review r : db.reviews) if (String.valueOf(o.id).equals(r.orderId)) l.add(Catalog.review(r));
        return l;
    }

    static Object evaluateDetail(Req q) {
        String id = q.need("evaluateId", "evaluateId", "id");
        for (Db.Review r : db.reviews) if (r.id.equals(id)) return Catalog.review(r);
        throw new Fail(40050, "评价不存在");
    }

    /** The user's own reviews, newest first (EvaluationDto rows; id is the review id). */
    static Object evaluateList(Req q) {
        Db.User u = q.user();
        List<Db.Review> mine = new ArrayList<>();
        for (Db.Review r : db.reviews) if (r.userId == u.id) mine.add(0, r);
        List<Object> l = new ArrayList<>();
        for (Db.Review r : ShopServer.page(mine, q.page(), Catalog.PAGE)) {
            Db.Goods g = db.goods(r.goodsId);
            l.add(m("id", r.id, "goodsImage", Catalog.image(g), "goodsName", g.name, "specInfo", r.specInfo));
        }
        return l;
    }

    // ---------------------------------------------------------------- buy again, pick-up ticket

    static Object addList(Req q) {
        Db.User u = q.user();
        String[] skus = q.need("specIds", "specIds", "skuIds", "cartIds", "ids").split(",");
        String[] nums = q.need("nums", "nums", "counts", "goodsNums", "cartCount", "num", "count").split(",");
        if (skus.length != nums.length) throw new Fail(400, "规格与数量不匹配");
        for (int i = 0; i < skus.length; i++) {
            if (skus[i].trim().isEmpty()) continue;
            Db.Goods g = db.goodsOfSku(skus[i].trim());
            Db.Sku s = db.sku(g, skus[i].trim());
            if (s == null) throw new Fail(40021, "商品不存在");
            int n = Integer.parseInt(nums[i].trim());
            int have = 0;
            for (Db.CartItem c : db.carts) if (c.userId == u.id && !c.buyNow && c.skuId.equals(s.id)) have = c.num;
            put(u, g.id, s.id, null, Math.max(1, Math.min(n, s.stock - have)), false);
        }
        return null;
    }

    static Object digitalCard(Req q) {
        Db.Order o = mine(q);
        if (o.deliveryType != 2) throw new Fail(40051, "该订单不是到店自提订单");
        if (o.state != 30 && o.state != 40) throw new Fail(40052, "订单未支付");
        Map<String, Object> info = Catalog.storeInfo(db.store(o.storeId));
        info.put("logo", url("/img/ticket/" + o.orderSn + ".png"));
        return info;
    }
}
