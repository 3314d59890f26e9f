/*
 * Loads cards, fetches, recharges, stations, ratings and recharge offers from the "cards" part of
 * the seed, then registers request handlers on the backend that read and change these in-memory
 * lists. Seeded fetches, recharges and ratings are dated by a day offset from today, and seeded
 * cards are created today. Recharge and fetch orders are only stored and answered with fixed
 * placeholder payment parameters. The static offer lookup reads the handler in last, so it needs a
 * handler to have been constructed first.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Request.map;
import static backend.StartHandler.API;
import static backend.StartHandler.fail;
import static backend.StartHandler.ok;

/**
 * The backend's answers for water cards and fetching water: a member's cards, a card's
 * recharge history, the fetch records of a card or a station with their seven-day volumes, the
 * ratings of a station's water, and the volumes and orders of fetching water paid in the app.
 */
public final class CardsHandler {

    /** The handler of the backend started last (the tests read its state). */
    public static CardsHandler last;

    /** A water card: number, holder's alias and phone, owner, issuing operator, balance. */
    public static final class Card {
        public final int id;
        public final String cardNo;
        public String alias;
        public String mobile;
        public final String memberId;
        public final String operatorId;
        public double balance;
        public int status = 1;
        public final String createdAt;
        /** 1 a year card (paid by the year), 0 a card paid by the litre. */
        public int isYearCard;
        /** When a year card runs out (ms), or 0. */
        public long expiredTime;

        Card(int id, String cardNo, String alias, String mobile, String memberId, String operatorId, double balance,
             String createdAt) {
            this.id = id;
            this.cardNo = cardNo;
            this.alias = alias;
            this.mobile = mobile;
            this.memberId = memberId;
            this.operatorId = operatorId;
            this.balance = balance;
            this.createdAt = createdAt;
        }
    }

    /** One fetch of water with a card at a station. */
    public static final class Fetch {
        public final String cardNo;
        public final String serialCode;
        public final int dispenserId;
        public final String startedAt;
        public final double volume;
        public final double fee;
        public final double endedBalance;

        Fetch(String cardNo, String serialCode, int dispenserId, String startedAt, double volume, double fee,
              double endedBalance) {
            this.cardNo = cardNo;
            this.serialCode = serialCode;
            this.dispenserId = dispenserId;
            this.startedAt = startedAt;
            this.volume = volume;
            this.fee = fee;
            this.endedBalance = endedBalance;
        }
    }

    /** One payment onto a card; type 1 issuing the card, 2 a recharge. */
    public static final class Recharge {
        public final int type;
        public final String cardNo;
        public final String payTime;
        public final String amount;

        Recharge(int type, String cardNo, String payTime, String amount) {
            this.type = type;
            this.cardNo = cardNo;
            this.payTime = payTime;
            this.amount = amount;
        }
    }

    /** A rating of a station's water. */
    public static final class Comment {
        public final String dispenserNo;
        public final String memberId;
        public final String memberName;
        public final String content;
        public final int waterEva;
        public final int serviceEva;
        public final int easyEva;
        public final String commentDate;

        Comment(String dispenserNo, String memberId, String memberName, String content, int waterEva,
                int serviceEva, int easyEva, String commentDate) {
            this.dispenserNo = dispenserNo;
            this.memberId = memberId;
            this.memberName = memberName;
            this.content = content;
            this.waterEva = waterEva;
            this.serviceEva = serviceEva;
            this.easyEva = easyEva;
            this.commentDate = commentDate;
        }
    }

    /**
     * An order to pay an amount onto a card, made before the payment app runs. The recharge is
     * stored only once the order is paid.
     */
    public static final class Order {
        public final String payNo;
        public final String cardNo;
        public final int activityId;
        public final String payChannel;
        public boolean paid;

        Order(String payNo, String cardNo, int activityId, String payChannel) {
            this.payNo = payNo;
            this.cardNo = cardNo;
            this.activityId = activityId;
            this.payChannel = payChannel;
        }
    }

    /** An order to fetch a volume of water at a station, made before the payment app runs. */
    public static final class FetchOrder {
        public final String payNo;
        public final String memberId;
        public final String dispenserNo;
        public final int volumeId;
        public final String payChannel;

        FetchOrder(String payNo, String memberId, String dispenserNo, int volumeId, String payChannel) {
            this.payNo = payNo;
            this.memberId = memberId;
            this.dispenserNo = dispenserNo;
            this.volumeId = volumeId;
            this.payChannel = payChannel;
        }
    }

    /** The volumes a member may fetch by paying in the app: id, litres, price. */
    static final double[][] VOLUMES = {{1, 5, 1}, {2, 10, 2}, {3, 20, 3.5}};

    /** The activity id the app sends to renew a year card for another year, and what that costs. */
    static final int RENEWAL = 50531;
    static final double RENEWAL_FEE = 20;

    /** A public station on the map: serial code, name, address, position, water quality. */
    public static final class Point {
        public final int id;
        public final String serialCode;
        public final String alias;
        public final String address;
        public final double latitude;
        public final double longitude;
        public final int outTds;

        Point(int id, String serialCode, String alias, String address, double latitude, double longitude, int outTds) {
            this.id = id;
            this.serialCode = serialCode;
            this.alias = alias;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
            this.outTds = outTds;
        }
    }

    public final List<Point> points = new ArrayList<>();
    /** Recharge offers: id, amount, amount given on top. */
    final List<double[]> offers = new ArrayList<>();
    /** How often the app has asked for the stations near a place. */
    public int stationSearches;
    public final List<Order> orders = new ArrayList<>();
    public final List<FetchOrder> fetchOrders = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<Fetch> fetches = new ArrayList<>();
    public final List<Recharge> recharges = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();

    public CardsHandler(Backend backend) {
        last = this;
        Map<String, Object> seed = Seed.part(backend, "cards");
        for (Map<String, Object> c : Seed.list(seed, "cards")) {
            cards.add(new Card(Seed.integer(c, "id"), Seed.string(c, "cardNo"), Seed.string(c, "alias"),
                    Seed.string(c, "mobile"), Seed.string(c, "memberId"), Seed.string(c, "operatorId"),
                    Seed.decimal(c, "balance"), day(0)));
        }
        // Fetches and recharges happened "day" days from today (0 today, -2 two days ago).
        for (Map<String, Object> f : Seed.list(seed, "fetches")) {
            fetches.add(new Fetch(Seed.string(f, "cardNo"), Seed.string(f, "serialCode"), Seed.integer(f, "dispenserId"),
                    day(Seed.integer(f, "day")) + " " + Seed.string(f, "time"), Seed.decimal(f, "volume"),
                    Seed.decimal(f, "fee"), Seed.decimal(f, "endedBalance")));
        }
        for (Map<String, Object> r : Seed.list(seed, "recharges")) {
            recharges.add(new Recharge(Seed.integer(r, "type"), Seed.string(r, "cardNo"),
                    day(Seed.integer(r, "day")) + " " + Seed.string(r, "time"), Seed.string(r, "amount")));
        }
        for (Map<String, Object> p : Seed.list(seed, "points")) {
            points.add(new Point(Seed.integer(p, "id"), Seed.string(p, "serialCode"), Seed.string(p, "alias"),
                    Seed.string(p, "address"), Seed.decimal(p, "latitude"), Seed.decimal(p, "longitude"),
                    Seed.integer(p, "outTds")));
        }
        for (Map<String, Object> c : Seed.list(seed, "comments")) {
            comments.add(new Comment(Seed.string(c, "dispenserNo"), Seed.string(c, "memberId"), Seed.string(c, "memberName"),
                    Seed.string(c, "content"), Seed.integer(c, "waterEva"), Seed.integer(c, "serviceEva"),
                    Seed.integer(c, "easyEva"), day(Seed.integer(c, "day")) + " " + Seed.string(c, "time")));
        }
        for (Map<String, Object> o : Seed.list(seed, "offers")) {
            offers.add(new double[]{Seed.integer(o, "id"), Seed.decimal(o, "money"), Seed.decimal(o, "donateMoney")});
        }

        backend.on(API + "app/waterCard/getCardByMemberId", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            List<Object> list = new ArrayList<>();
            for (Card card : cards) {
                if (card.memberId.equals(request.param("memberId"))) {
                    list.add(json(card));
                }
            }
            return ok("wateraCardList", list);
        });
        // Stations near a place; with the one the member's cards last fetched at, if any.
        backend.on(API + "app/waterDispenser/findDispenserByLongitudeAndLatitude", request -> {
            stationSearches++;
            Map<String, Object> answer = ok("data", nearby(request));
            Point last = null;
            for (Fetch fetch : fetches) {
                Card card = card(fetch.cardNo);
                if (card != null && card.memberId.equals(request.param("memberId"))) {
                    last = point(fetch.serialCode);
                }
            }
            if (last != null) {
                answer.put("dispenser", json(last));
            }
            return answer;
        });
        backend.on(API + "app/waterDispenser/findTownDispenserByLongitudeAndLatitude", request -> {
            stationSearches++;
            return ok("data", nearby(request));
        });
        backend.on(API + "app/waterDispenserRuntimeStatus/getInAndOutTds", request -> {
            Point point = point(request.param("dispenserNo"));
            if (point == null) {
                return fail(1, "水站不存在");
            }
            int count = 0;
            int sum = 0;
            int good = 0;
            for (Comment comment : comments) {
                if (comment.dispenserNo.equals(point.serialCode)) {
                    int score = comment.waterEva + comment.serviceEva + comment.easyEva;
                    sum += score;
                    count++;
                    good += score >= 12 ? 1 : 0;
                }
            }
            // The grade falls as the purified water's TDS rises.
            int grade = Math.max(0, 100 - point.outTds);
            Map<String, Object> answer = ok("dispenserNo", point.serialCode);
            answer.put("dispenserAlias", point.alias);
            answer.put("installationAddress", point.address);
            answer.put("operatorPhone", "053280000000");
            answer.put("outTds", point.outTds);
            answer.put("waterGrade", grade);
            answer.put("waterAssess", grade >= 80 ? "优" : "良");
            answer.put("dispenserStar", count == 0 ? 0 : sum / (3.0 * count));
            answer.put("praiseRate", count == 0 ? 0 : good * 100 / count);
            answer.put("commentTotal", count);
            return answer;
        });
        backend.on(API + "app/waterActivity/getWaterActivityListNew", request -> {
            List<Object> list = new ArrayList<>();
            for (double[] offer : offers) {
                list.add(map("id", (int) offer[0], "money", offer[1], "donateMoney", offer[2], "activityType", 1,
                        "name", "充" + (int) offer[1] + "送" + (int) offer[2], "status", 1));
            }
            Map<String, Object> answer = ok("activityList", list);
            answer.put("pointMoney", 0);
            // An operator pays for cards of customers from the operator wallet.
            answer.put("walletBalance", OperatorHandler.last == null ? 0 : OperatorHandler.last.walletBalance(request));
            return answer;
        });
        backend.on(API + "app/waterCard/cardRechare", request -> {
            if ("4".equals(request.param("businessType"))) {
                return StationsHandler.last.payDeposit(request);
            }
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            Card card = card(request.param("cardNo"));
            // An invalidated card takes no payments; a year card about to run out or run out does.
            if (card == null || card.status == -1) {
                return fail(1, "水卡不存在");
            }
            int activityId = StationsHandler.parse(request.param("activityId"), -1);
            if (offer(activityId) == null && !(activityId == RENEWAL && card.isYearCard == 1)) {
                return fail(1, "充值金额不存在");
            }
            if (request.param("payChannel").isEmpty()) {
                return fail(1, "请选择支付方式");
            }
            Order order = new Order("P" + (orders.size() + 1000001), card.cardNo, activityId,
                    request.param("payChannel"));
            orders.add(order);
            Map<String, Object> answer = ok("payNo", order.payNo);
            answer.put("tradeNo", order.payNo);
            answer.put("payParams", "appId=wx0000&partnerId=1000&prepayId=" + order.payNo
                    + "&nonceStr=n" + order.payNo + "&timeStamp=" + System.currentTimeMillis() / 1000 + "&sign=s");
            answer.put("userPoint", 0);
            return answer;
        });
        backend.on(API + "app/WaterFetchByApp/getFetchVolume", request -> {
            if (point(request.param("dispenserNo")) == null) {
                return fail(1, "水站不存在");
            }
            List<Object> list = new ArrayList<>();
            for (double[] volume : VOLUMES) {
                list.add(map("volumeId", (int) volume[0], "amount", volume[2], "description", (int) volume[1] + "升",
                        "isPoint", 0, "payPoint", 0));
            }
            return ok("fetchVolumeList", list);
        });
        // Fetching water: the wallet channel needs the price in the member's wallet; the payment
        // itself is made by the pay app, after which the station runs.
        backend.on(API + "app/WaterFetchByApp/waterFetchByApp", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            if (point(request.param("dispenserNo")) == null) {
                return fail(1, "水站不存在");
            }
            int volumeId = StationsHandler.parse(request.param("volumeId"), -1);
            double[] volume = null;
            for (double[] v : VOLUMES) {
                volume = (int) v[0] == volumeId ? v : volume;
            }
            if (volume == null) {
                return fail(1, "取水量不存在");
            }
            String payChannel = request.param("payChannel");
            if (payChannel.isEmpty()) {
                return fail(1, "请选择支付方式");
            }
            if ("jhWalletpay".equals(payChannel)
                    && (OperatorHandler.last == null || OperatorHandler.last.walletBalance(request) < volume[2])) {
                return fail(1, "钱包余额不足");
            }
            FetchOrder order = new FetchOrder("F" + (fetchOrders.size() + 1000001), request.param("memberId"),
                    request.param("dispenserNo"), volumeId, payChannel);
            fetchOrders.add(order);
            Map<String, Object> answer = ok("payNo", order.payNo);
            answer.put("tradeNo", order.payNo);
            answer.put("productName", "取水" + (int) volume[1] + "升");
            answer.put("payParams", "appId=wx0000&partnerId=1000&prepayId=" + order.payNo
                    + "&nonceStr=n" + order.payNo + "&timeStamp=" + System.currentTimeMillis() / 1000 + "&sign=s");
            answer.put("userPoint", 0);
            return answer;
        });
        backend.on(API + "app/waterCard/getCardRechargeRecord", request -> {
            List<Object> list = new ArrayList<>();
            for (Recharge recharge : recharges) {
                if (recharge.cardNo.equals(request.param("cardNo"))) {
                    list.add(map("type", recharge.type, "syncStatus", 1, "payTime", recharge.payTime, "recharge", recharge.amount));
                }
            }
            Map<String, Object> answer = ok("data", page(list, request.param("pageNo"), request.param("pageSize")));
            answer.put("total", list.size());
            return answer;
        });
        backend.on(API + "app/waterFetchRecord/fetchWaterList", request -> {
            String cardNo = request.param("cardNo");
            String dispenserNo = request.param("dispenserNo");
            if (cardNo.isEmpty() && dispenserNo.isEmpty()) {
                return fail(1, "缺少卡号或水站编号");
            }
            // Newest first.
            List<Object> list = new ArrayList<>();
            for (int i = fetches.size() - 1; i >= 0; i--) {
                Fetch fetch = fetches.get(i);
                if (!cardNo.isEmpty() ? fetch.cardNo.equals(cardNo) : fetch.serialCode.equals(dispenserNo)) {
                    list.add(json(fetch));
                }
            }
            int pageSize = Math.max(1, StationsHandler.parse(request.param("pageSize"), 10));
            Map<String, Object> answer = ok("waterFetchRecord", page(list, request.param("pageIndex"), request.param("pageSize")));
            answer.put("totalPage", (list.size() + pageSize - 1) / pageSize);
            return answer;
        });
        backend.on(API + "app/waterFetchRecord/fetchWaterSum", request ->
                ok("volumeList", sevenDays(request.param("cardNo"), -1)));
        backend.on(API + "app/waterFetchRecord/dispenserFetchWaterSum", request ->
                ok("volumeList", sevenDays(null, StationsHandler.parse(request.param("dispenserId"), -1))));
        backend.on(API + "app/waterComment/uploadComment", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            if (request.param("dispenserNo").isEmpty()) {
                return fail(1, "水站信息缺失");
            }
            comments.add(new Comment(request.param("dispenserNo"), request.param("memberId"),
                    request.param("memberName"), request.param("content"),
                    StationsHandler.parse(request.param("waterEva"), 0),
                    StationsHandler.parse(request.param("serviceEva"), 0),
                    StationsHandler.parse(request.param("easyEva"), 0), now()));
            return map("success", true, "msg", "评价成功", "error", 0);
        });
        backend.on(API + "app/waterComment/getDispenserComment", request -> {
            List<Object> list = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                Comment comment = comments.get(i);
                if (comment.dispenserNo.equals(request.param("dispenserNo"))) {
                    // The app reads the three ratings as "water,service,easy".
                    list.add(map("commentDate", comment.commentDate, "content", comment.content, "id", i + 1,
                            "memberName", comment.memberName, "sex", 1,
                            "score", comment.waterEva + "," + comment.serviceEva + "," + comment.easyEva));
                }
            }
            Map<String, Object> answer = ok("waterCommentList", list);
            answer.put("totalCount", list.size());
            answer.put("totalPage", 1);
            return answer;
        });
    }

    /** The stations within 50 km of the request's place. */
    private List<Object> nearby(Request request) {
        double latitude = Double.parseDouble(request.param("latitude").isEmpty() ? "0" : request.param("latitude"));
        double longitude = Double.parseDouble(request.param("longitude").isEmpty() ? "0" : request.param("longitude"));
        List<Object> list = new ArrayList<>();
        for (Point point : points) {
            double dy = (point.latitude - latitude) * 111;
            double dx = (point.longitude - longitude) * 111 * Math.cos(Math.toRadians(latitude));
            if (Math.sqrt(dx * dx + dy * dy) <= 50) {
                list.add(json(point));
            }
        }
        return list;
    }

    /** The station with this serial code, or null. */
    public Point point(String serialCode) {
        for (Point point : points) {
            if (point.serialCode.equals(serialCode)) {
                return point;
            }
        }
        return null;
    }

    private static Map<String, Object> json(Point point) {
        return map("id", point.id, "serialCode", point.serialCode, "alias", point.alias, "address", point.address,
                "latitude", point.latitude, "longitude", point.longitude, "dispenserStar", "5");
    }

    /** The recharge offer with this id, or null. */
    static double[] offer(int id) {
        for (double[] offer : last.offers) {
            if ((int) offer[0] == id) {
                return offer;
            }
        }
        return null;
    }

    /** The card with this number, or null. */
    public Card card(String cardNo) {
        for (Card card : cards) {
            if (card.cardNo.equals(cardNo)) {
                return card;
            }
        }
        return null;
    }

    static Map<String, Object> json(Card card) {
        return map("alias", card.alias, "balance", card.balance, "cardNo", card.cardNo, "id", card.id,
                "status", card.status, "createdAt", card.createdAt, "isSocialCard", 0, "mobile", card.mobile);
    }

    private static Map<String, Object> json(Fetch fetch) {
        return map("cardId", 0, "cardNo", fetch.cardNo, "channel", 1, "dispenserId", fetch.dispenserId,
                "endedAt", fetch.startedAt, "memberId", 0, "price", fetch.fee / fetch.volume,
                "serialCode", fetch.serialCode, "startedAt", fetch.startedAt, "status", 1, "uploadMethod", 1,
                "volume", fetch.volume, "endedBalance", fetch.endedBalance, "fee", fetch.fee,
                "startedBanlance", fetch.endedBalance + fetch.fee);
    }

    /** The volume of each of the last seven days (oldest first) of a card, or else of a station. */
    private List<Object> sevenDays(String cardNo, int dispenserId) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        List<Object> days = new ArrayList<>();
        for (int offset = -6; offset <= 0; offset++) {
            String day = day(offset);
            double volume = 0;
            for (Fetch fetch : fetches) {
                boolean mine = cardNo != null ? fetch.cardNo.equals(cardNo) : fetch.dispenserId == dispenserId;
                if (mine && fetch.startedAt.startsWith(day)) {
                    volume += fetch.volume;
                }
            }
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, offset);
            days.add(map("data", day, "volume", String.format(Locale.ROOT, "%.1f", volume),
                    "weekDay", weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]));
        }
        return days;
    }

    static List<Object> page(List<Object> all, String pageNo, String pageSize) {
        int no = Math.max(1, StationsHandler.parse(pageNo, 1));
        int size = Math.max(1, StationsHandler.parse(pageSize, 10));
        List<Object> page = new ArrayList<>();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(calendar.getTime());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
