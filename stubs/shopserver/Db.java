/*
 * Stands in for the shop's backend data store: the records the shop server keeps in memory,
 * loaded from the class-path resource /shopserver/seed.json at start.
 */
package shopserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Db {
    // ---- seeded records ----
    String serverPhone;
    /** The tax withheld from a withdrawal, in percent. */
    String taxRay;
    List<String> hotKeys = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Brand> brands = new ArrayList<>();
    List<Store> stores = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    List<Help> help = new ArrayList<>();
    List<Msg> messages = new ArrayList<>();
    List<String> inviteBgs = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Review> reviews = new ArrayList<>();
    // ---- records made at run time ----
    List<CartItem> carts = new ArrayList<>();
    List<Address> addresses = new ArrayList<>();
    List<UserCoupon> userCoupons = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<WalletLog> walletLogs = new ArrayList<>();
    List<Recharge> recharges = new ArrayList<>();
    List<Foot> footprints = new ArrayList<>();
    Map<String, Long> sessions = new HashMap<>();
    /** Latest verification code per target ("+86 13800000000" or an e-mail). */
    Map<String, String> codes = new HashMap<>();
    Map<String, byte[]> uploads = new HashMap<>();
    /** Feedback the users sent: "userId: content". */
    List<String> feedback = new ArrayList<>();
    long nextId = 100000;

    static class Banner { String title, image, url; int type; }
    static class Category { String id, name, parentId; }
    static class Brand { String id, name; }
    static class Branch { String id, name, address, phone, hours; double lat, lng; }
    static class Store {
        String id, name, phone, address, description, evaluate, startDate, endDate;
        double lat, lng;
        List<Branch> branches = new ArrayList<>();
    }
    static class SpecValue { String id, value; }
    static class Spec { String name; List<SpecValue> values = new ArrayList<>(); }
    static class Sku { String id, values, activitySkuId; double price, marketPrice; int stock; }
    /** A goods' activity as GoodsDetailsDto.ActivityInfoDto reads it; its SKUs (activitySkuId) sell at activityPrice. */
    static class Activity { String activityId, activityName, activityGoodsId; int activityType; double activityPrice; }
    static class Goods {
        String id, name, storeId, brandId, categoryId, body, video;
        int saleNum, goodsType, rank;
        boolean fresh, offShelf;
        double distRate, walletRate, vipRate;
        Activity activity;
        List<String> tags = new ArrayList<>();
        List<Spec> specs = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
    }
    static class Coupon {
        String id, title, start, end;
        int type;
        double value, limit;
        List<String> goodsIds;
    }
    static class Help { String id, title, content; }
    static class Msg { String title, content, image, createTime; Set<Long> readBy = new LinkedHashSet<>(); Long userId; }
    static class User {
        long id;
        Long inviterId;
        String areaCode, mobile, email, password, nickName, avatar, birthday, sign, payPwd, inviteCode;
        String trueName, idcard, aliUserId, wechatOpenid;
        int sex, vipState = 1, points;
        boolean isTrue;
        double balance, distBalance;
        Long bgId;
        /** openid by login type: 1 QQ, 2 WeChat, 3 Weibo, 4 Facebook. */
        Map<Integer, String> openids = new HashMap<>();
        Set<String> favs = new LinkedHashSet<>();
    }
    static class Review {
        String id, goodsId, orderId, orderGoodsId, specId, specInfo, content, createTime;
        long userId;
        int score, anonymous;
        List<String> imgs = new ArrayList<>();
    }
    static class CartItem { long id, userId; String goodsId, skuId; int num; boolean buyNow; double price; }
    static class Address {
        long id, userId;
        String name, mobPhone, provinceId, cityId, areaId, areaInfo, address;
        int isDefault;
        double latitude, longitude;
    }
    static class UserCoupon { long id, userId; String couponId, orderId; int state = 1; String claimTime; }
    static class OrderGoods {
        long id;
        String goodsId, skuId, goodsName, goodsImage, specInfo;
        double price, marketPrice;
        int num;
        Integer refundState;
        /** The buyer's reason for the after-sale request. */
        String refundReason;
    }
    static class Order {
        long id, userId;
        String storeId, orderSn, paySn, telephone, message, orderTime, payTime, shippingTime, receiveTime;
        String receiverName, receiverMobile, receiverAddress, shippingCode, expressCode, paymentCode;
        int state = 10, deliveryType = 1, isRemind, evaluateState, isReachStore, payRay = 100, paymentState, goodsType, pointsUsed;
        long created = System.currentTimeMillis(), paidAt;
        String tailPaySn;
        double prePay, tail;
        double goodsAmount, shippingFee, couponAmount, walletUsed, orderAmount, distAmount, walletAmount, vipAmount;
        Long userCouponId;
        boolean deleted;
        List<OrderGoods> items = new ArrayList<>();
    }
    /** A money or points movement: walletType 0 balance, 1 distribution wallet, 2 points. */
    static class WalletLog { long userId; int walletType; double amount; String bizInfo, time, orderId; Long fromUserId; }
    static class Recharge { String sn, paymentCode; long userId; double amount; boolean paid; }
    static class Foot { long userId; String goodsId; long time; }

    static Db load() {
        try (Reader r = new InputStreamReader(Db.class.getResourceAsStream("/shopserver/seed.json"), StandardCharsets.UTF_8)) {
            Db db = new Gson().fromJson(r, Db.class);
            for (int i = 0; i < db.reviews.size(); i++) db.reviews.get(i).id = String.valueOf(i + 1);
            return db;
        } catch (Exception e) {
            throw new IllegalStateException("seed /shopserver/seed.json not readable", e);
        }
    }

    long id() { return ++nextId; }

    User user(long id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    Goods goods(String id) {
        for (Goods g : goods) if (g.id.equals(id)) return g;
        return null;
    }

    Store store(String id) {
        for (Store s : stores) if (s.id.equals(id)) return s;
        return null;
    }

    Coupon coupon(String id) {
        for (Coupon c : coupons) if (c.id.equals(id)) return c;
        return null;
    }

    Sku sku(Goods g, String skuId) {
        if (g == null) return null;
        for (Sku s : g.skus) if (s.id.equals(skuId)) return s;
        return null;
    }

    /** The goods that holds a SKU, for calls that send the SKU alone. */
    Goods goodsOfSku(String skuId) {
        for (Goods g : goods) if (sku(g, skuId) != null) return g;
        return null;
    }

    String specInfo(Goods g, Sku s) {
        StringBuilder b = new StringBuilder();
        for (String vid : s.values.split(","))
            for (Spec sp : g.specs)
                for (SpecValue v : sp.values)
                    if (v.id.equals(vid.trim())) b.append(b.length() > 0 ? " " : "").append(v.value);
        return b.toString();
    }

    Order order(String id) {
        for (Order o : orders) if (String.valueOf(o.id).equals(id) && !o.deleted) return o;
        return null;
    }

    List<Order> ordersOfPaySn(String sn) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders) if (o.paySn.equals(sn) && !o.deleted) l.add(o);
        return l;
    }
}
