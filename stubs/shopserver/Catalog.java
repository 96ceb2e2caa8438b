/*
 * Stands in for the shop backend's catalogue calls: index data, categories, brands, goods
 * details with SKUs and stock, search, hot keys, reviews, stores, new goods, rankings, coupons
 * on offer, favourites, footprints and help articles.
 */
package shopserver;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Handler;
import shopserver.ShopServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.db;
import static shopserver.ShopServer.m;
import static shopserver.ShopServer.page;
import static shopserver.ShopServer.r2;
import static shopserver.ShopServer.url;

class Catalog {
    /**
     * Page size passed to page() by every paged list in this class, so all these lists share one
     * size.
     */
    static final int PAGE = 20;

    /**
     * Each key is a request path and each value the handler that builds its response body.
     * goodsDetail is registered with and without the .json suffix, so both forms reach the same
     * handler.
     */
    static void register(Map<String, Handler> r) {
        r.put("api/index/getData.json", Catalog::index);
        r.put("api/index/topics.json", q -> goodsList(page(listed(), q.page(), PAGE)));
        r.put("api/index/hotKey.json", q -> db.hotKeys);
        // With no parentId this lists the top-level categories (parent "0"). It is one level only:
        // childCategories stays empty.
        r.put("api/index/categories.json", q -> tree(q.s("parentId") == null ? "0" : q.s("parentId"), false));
        r.put("api/index/categoriesTree.json", q -> tree("0", true));
        r.put("api/index/brandsList.json", q -> brands());
        // Every brand goes under a single index group named "#"; brands are not split by initial
        // letter.
        r.put("api/index/brandsKey.json", q -> Arrays.asList(m("name", "#", "child", brands())));
        r.put("api/index/search.json", Catalog::search);
        r.put("api/index/listFresh.json", Catalog::listFresh);
        r.put("api/index/listRank.json", Catalog::listRank);
        r.put("api/index/storeDetail.json", q -> storeInfo(store(q.s("storeId"))));
        r.put("api/index/shopList.json", Catalog::shopList);
        r.put("api/user/helpCenter.json", q -> m("articleList", helpList()));
        r.put("api/goods/goodsDetail", Catalog::goodsDetail);
        r.put("api/goods/goodsDetail.json", Catalog::goodsDetail);
        r.put("api/goods/evaluate.json", Catalog::evaluate);
        r.put("api/goods/goodsDetailCoupon.json", Catalog::goodsCoupons);
        r.put("api/coupon/list.json", Catalog::couponList);
        r.put("api/coupon/getCouponItem.json", Catalog::claimCoupon);
        r.put("api/user/getQrCode.json", Catalog::qrCode);
        r.put("api/fav/favGoods.json", Catalog::favGoods);
        r.put("api/user/collect.json", Catalog::collect);
        r.put("api/user/collect/remove.json", Catalog::removeCollect);
    }

    // ---------------------------------------------------------------- goods rows

    static double minPrice(Db.Goods g) {
        // Starts at Double.MAX_VALUE so that the first SKU always replaces it; SKUs at 12.5 and
        // 9.9 give 9.9.
        double p = Double.MAX_VALUE;
        for (Db.Sku s : g.skus) p = Math.min(p, s.price);
        // A goods with no SKUs gives 0 rather than leaking MAX_VALUE into prices and the amounts
        // derived from them.
        return g.skus.isEmpty() ? 0 : p;
    }

    static double minMarket(Db.Goods g) {
        double p = Double.MAX_VALUE;
        for (Db.Sku s : g.skus) p = Math.min(p, s.marketPrice);
        return g.skus.isEmpty() ? 0 : p;
    }

    /**
     * Total stock over all SKUs; 0 when there are none.
     */
    static int stock(Db.Goods g) {
        int n = 0;
        for (Db.Sku s : g.skus) n += s.stock;
        return n;
    }

    /** What a SKU sells at: its activity's price when bought as the activity's SKU. */
    static double price(Db.Goods g, Db.Sku s, String activitySkuId) {
        // The activity price applies only when a non-null activitySkuId equals the SKU's own. A
        // match therefore needs g.activity to be set; a null id always gives the SKU's own price.
        return activitySkuId != null && activitySkuId.equals(s.activitySkuId) ? g.activity.activityPrice : s.price;
    }

    static String image(Db.Goods g) { return url("/img/goods/" + g.id + ".png"); }

    /** The goods that lists show: those on the shelf. */
    static List<Db.Goods> listed() {
        // Works on a copy, so removeIf never drops goods from db.goods. Callers such as ranked()
        // may also sort or filter the result freely.
        List<Db.Goods> l = new ArrayList<>(db.goods);
        l.removeIf(g -> g.offShelf);
        return l;
    }

    /** A goods row as GoodsDto and RecommendProducts read it (rates are kept as fractions, sent as percentages), with its activity's price and id. */
    static Map<String, Object> row(Db.Goods g) {
        // Amounts are worked out from the lowest SKU price. For price 100, distRate 0.05 and
        // vipRate 0.1, the row sends distRate 5, distAmount 5, vipRate 10 and vipAmount 10
        // (rounded by r2). points is the price cut to an int: 99.9 gives 99.
        double price = minPrice(g);
        return m("goodsId", g.id, "goodsName", g.name, "goodsImage", image(g), "saleNum", g.saleNum, "storePrice", price,
                "marketPrice", minMarket(g), "distRate", r2(g.distRate * 100), "walletRate", r2(g.walletRate * 100),
                "distAmount", r2(price * g.distRate), "walletAmount", r2(price * g.walletRate), "vipRate", r2(g.vipRate * 100),
                "vipAmount", r2(price * g.vipRate), "tagList", g.tags, "points", (int) price, "inventoryNum", stock(g), "showGoods", 1,
                "isGroup", false, "groupPartner", 0, "activityPrice", g.activity == null ? null : g.activity.activityPrice,
                "activityId", g.activity == null ? null : g.activity.activityId);
    }

    static List<Object> goodsList(List<Db.Goods> l) {
        List<Object> out = new ArrayList<>();
        for (Db.Goods g : l) out.add(row(g));
        return out;
    }

    // ---------------------------------------------------------------- index, categories, brands

    static List<Object> banners() {
        List<Object> l = new ArrayList<>();
        for (Db.Banner b : db.banners) {
            // Only type-1 banners have their link passed through url(); other types send the
            // stored link as it is.
            String u = b.type == 1 ? url(b.url) : b.url;
            l.add(m("advTitle", b.title, "imageUrl", url(b.image), "advType", b.type, "advUrl", u, "continuedTimes", 3));
        }
        return l;
    }

    static Object index(Req q) {
        List<Object> cls = new ArrayList<>();
        // Only top-level categories (parentId "0") appear on the index page.
        for (Db.Category c : db.categories) {
            if ("0".equals(c.parentId)) cls.add(m("pcId", c.id, "pcName", c.name, "pic", url("/img/category/" + c.id + ".png")));
        }
        // A missing or unknown user gets messageCount 0, so the index also works when logged out.
        Db.User u = q.userId == null ? null : db.user(q.userId);
        // the new-goods and ranking teasers hold two goods each
        return m("bannerAdv", banners(), "noticeAdv", new ArrayList<>(), "classResults", cls,
                "freshGoodsResult", goodsList(page(fresh(), 1, 2)), "listRankResult", goodsList(page(ranked(), 1, 2)), "brandsResult", brands(),
                "messageCount", u == null ? 0 : Accounts.unread(u));
    }

    static List<Object> tree(String parentId, boolean deep) {
        List<Object> l = new ArrayList<>();
        for (Db.Category c : db.categories) {
            // Each level scans the whole category list for children of parentId. With deep set, it
            // recurses into each child to build the full tree under "0".
            if (!parentId.equals(c.parentId)) continue;
            l.add(m("categoryId", c.id, "categoryName", c.name, "cateLogo", url("/img/category/" + c.id + ".png"),
                    "childCategories", deep ? tree(c.id, true) : new ArrayList<>()));
        }
        return l;
    }

    static List<Object> brands() {
        List<Object> l = new ArrayList<>();
        for (Db.Brand b : db.brands) {
            // brandSort is the brand's 0-based position in db.brands, since l.size() is read
            // before the add.
            l.add(m("brandId", b.id, "brandName", b.name, "brandLogo", url("/img/brand/" + b.id + ".png"), "brandRecommend", 1, "brandSort", l.size()));
        }
        return l;
    }

    /** Whether a goods' category is the given one or lies beneath it. */
    static boolean inCategory(Db.Goods g, String catId) {
        // Walks up from the goods' own category through parentId links, for at most 10 steps.
        // Example: goods in "12", whose parent is "1": inCategory(g, "1") fails on "12", moves to
        // "1" and returns true.
        String c = g.categoryId;
        for (int guard = 0; c != null && guard < 10; guard++) {
            if (c.equals(catId)) return true;
            String parent = null;
            // If no category has id c, parent stays null and the walk ends with false.
            for (Db.Category x : db.categories) if (x.id.equals(c)) parent = x.parentId;
            c = parent;
        }
        return false;
    }

    static Object search(Req q) {
        String kw = q.s("keyword"), cat = q.s("categoryId"), act = q.s("activityId"), store = q.s("storeId");
        String brandIds = q.s("brandIds"), catIds = q.s("categoryIds");
        // -1 is the default for both bounds and means "no bound"; see the price test below.
        double min = q.d(-1, "minPrice"), max = q.d(-1, "maxPrice");
        // activityId is looked up as a coupon id here; the goods are then limited to those the
        // coupon applies to.
        Db.Coupon coupon = act == null ? null : db.coupon(act);
        List<Db.Goods> l = new ArrayList<>();
        for (Db.Goods g : listed()) {
            // The name match ignores case, but the category-name match is case-sensitive. A goods
            // passes if either one contains the keyword.
            if (kw != null && !g.name.toLowerCase().contains(kw.toLowerCase()) && !categoryName(g).contains(kw)) continue;
            if (cat != null && !inCategory(g, cat)) continue;
            // An activityId naming no coupon filters out every goods, giving an empty list rather
            // than an error.
            if (act != null && (coupon == null || !applies(coupon, g.id))) continue;
            // storeId "-1" or "0" means all stores; any other value must equal the goods' storeId.
            if (store != null && !"-1".equals(store) && !"0".equals(store) && !store.equals(g.storeId)) continue;
            // Brand ids are split on commas and compared exactly, without trimming, so "1, 2" does
            // not match brand "2".
            if (brandIds != null && !Arrays.asList(brandIds.split(",")).contains(g.brandId)) continue;
            if (catIds != null) {
                boolean any = false;
                // Empty pieces, as in "3,,5", are skipped. A goods passes if it lies under any of
                // the listed categories.
                for (String c : catIds.split(",")) any |= !c.isEmpty() && inCategory(g, c);
                if (!any) continue;
            }
            double p = minPrice(g);
            // min counts from 0 upward, but max only when above 0, so maxPrice=0 means no cap.
            // With min 10 and max 50, prices 10 to 50 pass.
            if (min >= 0 && p < min || max > 0 && p > max) continue;
            l.add(g);
        }
        String sort = q.s("sortField");
        Comparator<Db.Goods> cmp = Comparator.comparingDouble(Catalog::minPrice);
        // "salenum" sorts by sales, highest first. "orderPrice" sorts by lowest SKU price,
        // ascending unless orderBy is "2". Any other sortField keeps db.goods order.
        if ("salenum".equals(sort)) l.sort((a, b) -> b.saleNum - a.saleNum);
        else if ("orderPrice".equals(sort)) l.sort("2".equals(q.s("orderBy")) ? cmp.reversed() : cmp);
        return goodsList(page(l, q.page(), PAGE));
    }

    static String categoryName(Db.Goods g) {
        for (Db.Category c : db.categories) if (c.id.equals(g.categoryId)) return c.name;
        return "";
    }

    static List<Db.Goods> fresh() {
        List<Db.Goods> l = new ArrayList<>();
        for (Db.Goods g : listed()) if (g.fresh) l.add(g);
        return l;
    }

    static List<Db.Goods> ranked() {
        List<Db.Goods> l = listed();
        l.sort((a, b) -> b.saleNum - a.saleNum);
        return l;
    }

    static Object listFresh(Req q) {
        List<Object> banner = banners();
        // The new-goods screen shows at most the first banner; an empty banner list is sent as it
        // is.
        return m("banner", banner.isEmpty() ? banner : banner.subList(0, 1), "goods", goodsList(page(fresh(), q.page(), PAGE)));
    }

    static Object listRank(Req q) {
        List<Db.Goods> l = ranked();
        String cls = q.s("classId");
        // removeIf keeps the sales order, so the class filter returns a ranking within that
        // category and its subcategories.
        if (cls != null) l.removeIf(g -> !inCategory(g, cls));
        List<Object> classes = new ArrayList<>();
        // The class tabs are the top-level categories, in db order.
        for (Db.Category c : db.categories) if ("0".equals(c.parentId)) classes.add(m("classId", c.id, "className", c.name));
        return m("classes", classes, "goods", goodsList(page(l, q.page(), PAGE)));
    }

    // ---------------------------------------------------------------- stores

    static Db.Store store(String id) {
        Db.Store s = id == null ? null : db.store(id);
        // A null storeId and an unknown one both end in the same Fail 40020.
        if (s == null) throw new Fail(40020, "店铺不存在");
        return s;
    }

    static Map<String, Object> storeInfo(Db.Store s) {
        return m("storeId", s.id, "storeName", s.name, "logo", url("/img/store/" + s.id + ".png"), "storeImage", url("/img/store/" + s.id + "_bg.png"),
                "phone", s.phone, "storeLat", s.lat, "storelng", s.lng, "storeAddress", s.address, "createTime", s.startDate,
                "startDate", s.startDate, "endDate", s.endDate, "description", s.description, "subStoreNum", s.branches.size(),
                "storeLabel", s.description, "evaluate", s.evaluate);
    }

    static Object shopList(Req q) {
        List<Object> l = new ArrayList<>();
        for (Db.Branch b : store(q.s("storeId")).branches) {
            // Branch ids are sent as numbers, so a branch id that is not numeric makes
            // Long.parseLong throw. Distance is always 0.0.
            l.add(m("id", Long.parseLong(b.id), "name", b.name, "description", b.name, "businessHours", b.hours, "logo", url("/img/branch/" + b.id + ".png"),
                    "telphone", b.phone, "distance", 0.0, "storeAddress", b.address, "locLat", b.lat, "locLng", b.lng));
        }
        return l;
    }

    static List<Object> helpList() {
        List<Object> l = new ArrayList<>();
        for (Db.Help h : db.help) l.add(m("id", h.id, "docTitle", h.title));
        return l;
    }

    // ---------------------------------------------------------------- goods details and reviews

    static Db.Goods goods(Req q) {
        Db.Goods g = db.goods(q.need("goodsId", "goodsId", "id"));
        // An unknown goods ends in Fail 40021, so callers of goods() never get null.
        if (g == null) throw new Fail(40021, "商品不存在");
        return g;
    }

    /** The part of the detail that the cart's SKU picker also reads (DetailInfoDto). */
    static Map<String, Object> detailInfo(Db.Goods g) {
        Map<String, Object> d = new LinkedHashMap<>(row(g));
        List<Object> specs = new ArrayList<>();
        for (Db.Spec s : g.specs) {
            List<Object> vals = new ArrayList<>();
            for (Db.SpecValue v : s.values) vals.add(m("value", v.value, "valueId", v.id, "enabled", true));
            specs.add(m("propName", s.name, "values", vals, "checkPos", -1));
        }
        List<Object> products = new ArrayList<>();
        for (Db.Sku s : g.skus) {
            // The SKU's comma-separated spec value ids are parsed, trimmed and sorted numerically.
            // The key then does not depend on stored order: "12, 3" becomes "3,12". A value that
            // is not numeric throws.
            long[] ids = Arrays.stream(s.values.split(",")).mapToLong(x -> Long.parseLong(x.trim())).sorted().toArray();
            StringBuilder key = new StringBuilder();
            for (long id : ids) key.append(key.length() > 0 ? "," : "").append(id);
            // Passing the SKU's own activitySkuId makes price() choose the activity price for
            // every SKU that has one.
            products.add(m("specValueIDS", key.toString(), "skuId", s.id, "image", image(g), "stock", s.stock,
                    "goodsPrice", price(g, s, s.activitySkuId), "marketPrice", s.marketPrice,
                    "activityGoodsId", g.activity == null ? null : g.activity.activityGoodsId, "activitySkuId", s.activitySkuId));
        }
        d.put("specItemList", specs);
        d.put("products", products);
        return d;
    }

    static Object goodsDetail(Req q) {
        Db.Goods g = goods(q);
        Db.Store s = db.store(g.storeId);
        Db.User u = q.userId == null ? null : db.user(q.userId);
        if (u != null) {
            // Drops this user's earlier footprint for the goods before adding a new one. Each user
            // and goods pair is kept once, with the latest time, at the end of the list.
            db.footprints.removeIf(f -> f.userId == u.id && f.goodsId.equals(g.id));
            Db.Foot f = new Db.Foot();
            f.userId = u.id;
            f.goodsId = g.id;
            f.time = System.currentTimeMillis();
            db.footprints.add(f);
        }
        List<Db.Review> revs = reviews(g.id);
        List<Object> evals = new ArrayList<>();
        // Shows the first two reviews, which are the newest, since reviews() reverses the stored
        // order.
        for (Db.Review r : revs.subList(0, Math.min(2, revs.size()))) {
            Map<String, Object> e = review(r);
            e.put("scores", r.score);
            evals.add(e);
        }
        int good = 0;
        // A score of 4 or more counts as praise.
        for (Db.Review r : revs) if (r.score >= 4) good++;
        List<Object> recommend = new ArrayList<>();
        // && binds tighter than ||. Every other goods of the same store is added with no limit.
        // Goods from other stores are added only while fewer than two rows are collected. The
        // goods itself is always left out.
        for (Db.Goods o : listed()) if (o != g && o.storeId.equals(g.storeId) || o != g && recommend.size() < 2) recommend.add(row(o));
        Map<String, Object> d = detailInfo(g);
        d.put("goodsBanner", Arrays.asList(image(g), url("/img/goods/" + g.id + "_2.png")));
        d.put("bannerNum", 2);
        d.put("goodsType", g.goodsType);
        d.put("goodsShow", g.offShelf ? 0 : 1);
        d.put("favGoods", u != null && u.favs.contains(g.id) ? 1 : 0);
        d.put("mobileBody", g.body);
        d.put("goodsVedio", url(g.video));
        d.put("countEvaluate", revs.size());
        d.put("evaluateVos", evals);
        // Integer division truncates: 2 good out of 3 reviews gives "66%". No reviews gives
        // "100%".
        d.put("praiseDegree", revs.isEmpty() ? "100%" : (good * 100 / revs.size()) + "%");
        d.put("recommendProducts", recommend);
        // storeId goes out as a number here, while row() sends it under no such key; a store id
        // that is not numeric throws.
        d.put("storeId", Long.parseLong(g.storeId));
        d.put("storeName", s.name);
        d.put("storeImg", url("/img/store/" + s.id + ".png"));
        d.put("subStoreNum", s.branches.size());
        // The first branch stands for the store in the detail; with no branches both fields are
        // null.
        d.put("subStoreName", s.branches.isEmpty() ? null : s.branches.get(0).name);
        d.put("subStoreAddress", s.branches.isEmpty() ? null : s.branches.get(0).address);
        d.put("shareUrl", url("/powerH5/goods-detail.html?id=" + g.id));
        d.put("shareDescription", g.name);
        d.put("freightAmount", Orders.SHIPPING_FEE);
        d.put("goodsTagStatus", 0);
        // activityInfo is the goods' activity object as stored, or null when there is none.
        return m("goodsDetailInfo", d, "activityInfo", g.activity);
    }

    static List<Db.Review> reviews(String goodsId) {
        List<Db.Review> l = new ArrayList<>();
        // Inserting at index 0 reverses the stored order, so the most recently stored review comes
        // first.
        for (Db.Review r : db.reviews) if (r.goodsId.equals(goodsId)) l.add(0, r);
        return l;
    }

    /** A review as GoodsEvaluateDto and EvaluationDetailDto read it. */
    static Map<String, Object> review(Db.Review r) {
        Db.User u = db.user(r.userId);
        // The name and avatar are hidden when the review is marked anonymous (1) or its author no
        // longer exists. Hiding for a missing author also avoids reading fields of a null user.
        boolean anon = r.anonymous == 1 || u == null;
        return m("id", r.id, "memberId", String.valueOf(r.userId), "memberName", anon ? "匿名用户" : u.nickName,
                "memberAvatar", anon ? null : url(u.avatar), "orderId", r.orderId, "goodsScores", r.score, "content", r.content,
                "createTime", r.createTime, "specInfo", r.specInfo, "gevalImage", String.join(",", r.imgs), "gevalState", 0,
                "isanonymous", r.anonymous);
    }

    static Object evaluate(Req q) {
        List<Object> l = new ArrayList<>();
        for (Db.Review r : page(reviews(goods(q).id), q.page(), PAGE)) l.add(review(r));
        return l;
    }

    // ---------------------------------------------------------------- coupons on offer

    static boolean applies(Db.Coupon c, String goodsId) { return c.goodsIds == null || c.goodsIds.contains(goodsId); }

    static boolean claimed(Db.User u, Db.Coupon c) {
        // Logged-out callers always see isGet false.
        if (u == null) return false;
        for (Db.UserCoupon uc : db.userCoupons) if (uc.userId == u.id && uc.couponId.equals(c.id)) return true;
        return false;
    }

    /**
     * Type 110 values get the 折 suffix; other types are sent as plain amounts.
     */
    static String value(Db.Coupon c) { return c.type == 110 ? fmt(c.value) + "折" : fmt(c.value); }

    /**
     * A positive limit gives the spending-threshold text; 0 or less gives the no-threshold text.
     */
    static String limit(Db.Coupon c) { return c.limit > 0 ? "满" + fmt(c.limit) + "元可用" : "无门槛"; }

    /**
     * Whole numbers drop the ".0": 20.0 gives "20", while 8.5 stays "8.5".
     */
    static String fmt(double v) { return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v); }

    static Map<String, Object> offer(Db.Coupon c, Db.User u) {
        return m("id", c.id, "isGet", claimed(u, c), "couponValue", value(c), "limitWhere", limit(c), "activityTitle", c.title,
                "startDate", c.start, "endDate", c.end);
    }

    static Object couponList(Req q) {
        Db.User u = q.userId == null ? null : db.user(q.userId);
        List<Object> l = new ArrayList<>();
        // Pages over every coupon in db order; start and end dates are sent but not used to
        // filter.
        for (Db.Coupon c : page(db.coupons, q.page(), PAGE)) l.add(offer(c, u));
        return l;
    }

    static Object goodsCoupons(Req q) {
        Db.Goods g = goods(q);
        Db.User u = q.userId == null ? null : db.user(q.userId);
        List<Object> l = new ArrayList<>();
        for (Db.Coupon c : db.coupons) if (applies(c, g.id)) l.add(offer(c, u));
        return l;
    }

    static Object claimCoupon(Req q) {
        Db.User u = q.user();
        Db.Coupon c = db.coupon(q.need("couponId", "couponId", "id"));
        if (c == null) throw new Fail(40022, "优惠券不存在");
        // Each user may claim a coupon once; a second claim ends in Fail 40023 and adds nothing.
        if (claimed(u, c)) throw new Fail(40023, "您已领取过该优惠券");
        Db.UserCoupon uc = new Db.UserCoupon();
        uc.id = db.id();
        uc.userId = u.id;
        uc.couponId = c.id;
        uc.claimTime = ShopServer.now();
        db.userCoupons.add(uc);
        // Success is signalled by returning no body.
        return null;
    }

    // ---------------------------------------------------------------- share, favourites, footprints

    static Object qrCode(Req q) {
        Db.Goods g = goods(q);
        Db.User u = q.userId == null ? null : db.user(q.userId);
        // invite code and VIP state come from the caller when known; otherwise code is null and
        // vipState 0.
        return m("url", url("/img/qr/goods_" + g.id + ".png"), "code", u == null ? null : u.inviteCode,
                "vipState", u == null ? 0 : u.vipState, "storePrice", minPrice(g), "marketPrice", minMarket(g));
    }

    static Object favGoods(Req q) {
        Db.User u = q.user();
        Db.Goods g = goods(q);
        // Toggles the favourite. If the goods was there it is removed and "0" is returned;
        // otherwise it is added and "1" is returned.
        if (u.favs.remove(g.id)) return "0";
        u.favs.add(g.id);
        return "1";
    }

    static Object collect(Req q) {
        Db.User u = q.user();
        List<Object> l = new ArrayList<>();
        // Reverses a copy of the favourites, so the list shows them in reverse of stored order
        // (favGoods adds new ones with add) without changing u.favs.
        List<String> ids = new ArrayList<>(u.favs);
        java.util.Collections.reverse(ids);
        for (String id : page(ids, q.page(), PAGE)) {
            Db.Goods g = db.goods(id);
            // favId is the goods id, which is the id removeCollect expects back.
            l.add(m("id", g.id, "favId", g.id, "title", g.name, "picPath", image(g), "goodsPrice", minPrice(g), "marketPrice", minMarket(g),
                    "distRate", r2(g.distRate * 100), "walletRate", r2(g.walletRate * 100), "distAmount", r2(minPrice(g) * g.distRate),
                    "walletAmount", r2(minPrice(g) * g.walletRate), "vipAmount", r2(minPrice(g) * g.vipRate), "vipRate", r2(g.vipRate * 100),
                    "selectedStatus", false));
        }
        return l;
    }

    static Object removeCollect(Req q) {
        Db.User u = q.user();
        // Ids are trimmed after the comma split; ids not in favs are ignored.
        for (String id : q.need("goodsIds", "goodsIds", "goodsId").split(",")) u.favs.remove(id.trim());
        return null;
    }

    static int footCount(Db.User u) {
        int n = 0;
        // goodsDetail keeps one footprint per user and goods, so this counts the distinct goods
        // the user has viewed.
        for (Db.Foot f : db.footprints) if (f.userId == u.id) n++;
        return n;
    }
}
