package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Request.map;
import static backend.StartHandler.API;
import static backend.StartHandler.fail;
import static backend.StartHandler.ok;

/**
 * The backend's answers for an operator's card holders and wallet: the member list with
 * its searches, a member card's details, editing the holder's name or phone, invalidating a card,
 * the wallet's records, issuing and recharging cards from the wallet, replacing a lost card, and
 * the operator's commissions with their withdrawal. The cards are those of the water-card part.
 * An operator's member id and operator id are the same number here.
 */
public final class OperatorHandler {

    /** The handler of the backend started last (the tests read its state). */
    public static OperatorHandler last;

    /** One wallet movement; type 0 paid out, 1 received; typeFlag "-" or "+". */
    public static final class WalletRecord {
        public final int type;
        public final String typeFlag;
        public final String typeName;
        public final String amount;
        public final String alias;
        public final long payTime;

        WalletRecord(int type, String typeFlag, String typeName, String amount, String alias, long payTime) {
            this.type = type;
            this.typeFlag = typeFlag;
            this.typeName = typeName;
            this.amount = amount;
            this.alias = alias;
            this.payTime = payTime;
        }
    }

    /**
     * A commission earned on a customer's payment, in fen; type 3 (order commission). Status 0 can
     * be withdrawn once allowCash is 1 (0: still on its way), 1 coming, 2 withdrawn, 3 refunded.
     */
    public static final class Commission {
        public final String feeNo;
        public final String operatorId;
        public final String memberAlias;
        public final int totalAmount;
        public final int rebateAmount;
        public final String tradeAt;
        public final int allowCash;
        public int status;

        public Commission(String feeNo, String operatorId, String memberAlias, int totalAmount, int rebateAmount,
                   String tradeAt, int allowCash) {
            this.feeNo = feeNo;
            this.operatorId = operatorId;
            this.memberAlias = memberAlias;
            this.totalAmount = totalAmount;
            this.rebateAmount = rebateAmount;
            this.tradeAt = tradeAt;
            this.allowCash = allowCash;
        }
    }

    /** Member list kinds the app asks for: cards issued today, cards never paid onto, all cards. */
    static final int TODAY = 1;
    static final int NOT_PAID = 2;

    /** The cost of replacing a lost card. */
    static final double REPLACE_FEE = 10;

    public final CardsHandler cards;
    /** The members who hold a licence to issue cards. */
    final List<String> licensed;
    public final List<WalletRecord> wallet = new ArrayList<>();
    /**
     * The wallet balance (yuan) of each member ("memberId" -> yuan), the one the Mine page shows and
     * the card payments take from; a member not listed has none.
     */
    public final Map<String, Double> walletBalances = new java.util.HashMap<>();
    public final List<Commission> commissions = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public OperatorHandler(Backend backend, CardsHandler cards) {
        last = this;
        this.cards = cards;
        Map<String, Object> seed = Seed.part(backend, "operator");
        for (Map<String, Object> w : Seed.list(seed, "wallet")) {
            wallet.add(new WalletRecord(Seed.integer(w, "type"), Seed.string(w, "typeFlag"), Seed.string(w, "typeName"),
                    Seed.string(w, "amount"), Seed.string(w, "alias"),
                    System.currentTimeMillis() + Seed.integer(w, "day") * 86400000L));
        }
        Map<String, Object> balances = (Map<String, Object>) seed.get("walletBalances");
        for (String member : balances.keySet()) {
            walletBalances.put(member, Seed.decimal(balances, member));
        }
        // Operator 5's customers: a card paid by the litre, one to be replaced, and a year card about to run out.
        for (Map<String, Object> c : Seed.list(seed, "cards")) {
            CardsHandler.Card card = new CardsHandler.Card(Seed.integer(c, "id"), Seed.string(c, "cardNo"),
                    Seed.string(c, "alias"), Seed.string(c, "mobile"), Seed.string(c, "memberId"),
                    Seed.string(c, "operatorId"), Seed.decimal(c, "balance"), CardsHandler.day(Seed.integer(c, "day")));
            if (c.containsKey("isYearCard")) {
                card.isYearCard = Seed.integer(c, "isYearCard");
                card.status = Seed.integer(c, "status");
                card.expiredTime = System.currentTimeMillis() + Seed.integer(c, "expiresInDays") * 86400000L;
            }
            cards.cards.add(card);
        }
        for (Map<String, Object> c : Seed.list(seed, "commissions")) {
            commissions.add(new Commission(Seed.string(c, "feeNo"), Seed.string(c, "operatorId"),
                    Seed.string(c, "memberAlias"), Seed.integer(c, "totalAmount"), Seed.integer(c, "rebateAmount"),
                    CardsHandler.day(Seed.integer(c, "day")), Seed.integer(c, "allowCash")));
        }
        licensed = (List<String>) seed.get("licensed");

        backend.on(API + "app/waterCard/queryMember", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            int type = StationsHandler.parse(request.param("type"), 3);
            String search = request.param("cardNoOrAlias").trim();
            String today = CardsHandler.day(0);
            // The condition search sends each chosen code as one more value of its name; card type 0
            // or 1, balance 1 under 10 yuan, 2 from 10, 3 from 100.
            List<Integer> yearCard = codes(request.values("isYearCard"));
            List<Integer> balance = codes(request.values("balanceType"));
            List<Object> list = new ArrayList<>();
            for (CardsHandler.Card card : cards.cards) {
                if (!card.operatorId.equals(request.param("operatorId"))
                        || type == TODAY && !card.createdAt.startsWith(today)
                        || type == NOT_PAID && paid(card)
                        || !yearCard.isEmpty() && !yearCard.contains(card.isYearCard)
                        || !balance.isEmpty() && !(balance.contains(1) && card.balance < 10
                        || balance.contains(2) && card.balance >= 10 || balance.contains(3) && card.balance >= 100)
                        || !search.isEmpty() && !card.cardNo.contains(search) && !card.alias.contains(search)
                        && !card.mobile.contains(search)) {
                    continue;
                }
                list.add(json(card));
            }
            int pageSize = Math.max(1, StationsHandler.parse(request.param("pageSize"), 10));
            Map<String, Object> answer = ok("queryMemberList",
                    CardsHandler.page(list, request.param("pageIndex"), request.param("pageSize")));
            answer.put("total", list.size());
            answer.put("totalPage", (list.size() + pageSize - 1) / pageSize);
            return answer;
        });
        backend.on(API + "app/waterCard/queryMemberCards", request -> {
            CardsHandler.Card card = cards.card(request.param("cardNo"));
            if (card == null) {
                return fail(1, "水卡不存在");
            }
            List<Object> list = new ArrayList<>();
            list.add(json(card));
            Map<String, Object> answer = ok("wateraCard", list);
            answer.put("operateMode", 1);
            return answer;
        });
        backend.on(API + "app/waterCard/editMobileOrAlias", request -> {
            CardsHandler.Card card = card(request.param("cardId"));
            if (card == null) {
                return fail(1, "水卡不存在");
            }
            if (request.params.containsKey("alias")) {
                if (request.param("alias").trim().isEmpty()) {
                    return fail(1, "持卡人姓名不能为空");
                }
                card.alias = request.param("alias").trim();
            } else {
                if (!request.param("mobile").matches("1\\d{10}")) {
                    return fail(1, "手机号格式不正确");
                }
                card.mobile = request.param("mobile");
            }
            return map("success", true, "msg", "修改成功", "error", 0);
        });
        backend.on(API + "app/waterCard/invalidWaterCard", request -> {
            CardsHandler.Card card = card(request.param("cardId"));
            if (card == null) {
                return fail(1, "水卡不存在");
            }
            if (card.status == -1) {
                return fail(1, "该水卡已作废");
            }
            card.status = -1;
            return map("success", true, "msg", "作废成功", "error", 0);
        });
        backend.on(API + "app/waterOperatorWalletRecord/walletRecordList", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            List<Object> list = new ArrayList<>();
            for (int i = wallet.size() - 1; i >= 0; i--) {
                WalletRecord record = wallet.get(i);
                list.add(map("alias", record.alias, "memberName", "", "operatorName", "", "payTime", record.payTime,
                        "recharge", record.amount, "type", record.type, "typeFlag", record.typeFlag,
                        "typeName", record.typeName));
            }
            Map<String, Object> answer = ok("data",
                    CardsHandler.page(list, request.param("pageNo"), request.param("pageSize")));
            answer.put("total", list.size());
            answer.put("walletBalance", String.format(java.util.Locale.ROOT, "%.2f", walletBalance(request)));
            return answer;
        });

        backend.on(API + "app/waterDispenserOperator/checkOperatorCanCreateCard", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            return ok("data", map("canCreateCard", licensed.contains(request.param("memberId")) ? 1 : 0));
        });
        // The stations where the operator may issue cards.
        backend.on(API + "app/waterDispenserOperator/getDispensersForCreateCard", request -> {
            List<Object> list = new ArrayList<>();
            if (licensed.contains(request.param("memberId"))) {
                for (CardsHandler.Point point : cards.points) {
                    list.add(map("id", String.valueOf(point.id), "alias", point.alias));
                }
            }
            return ok("data", map("showDispenser", list.isEmpty() ? 0 : 1, "waterDispenserList", list));
        });
        backend.on(API + "app/waterCard/getTypeByCardNo", request -> {
            CardsHandler.Card card = cards.card(request.param("cardNo"));
            return card == null ? fail(1, "水卡不存在") : ok("isYearCard", card.isYearCard);
        });
        // Issuing a card paid from the operator wallet: the card holds the offer's amount and gift.
        backend.on(API + "app/waterCard/createByOperatorWallet", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            String operator = request.param("memberId");
            if (!licensed.contains(operator)) {
                return fail(1, "您没有办卡权限");
            }
            if (cards.card(request.param("cardNo")) != null) {
                return fail(1, "该水卡已办理");
            }
            double[] offer = CardsHandler.offer(StationsHandler.parse(request.param("activityId"), -1));
            if (offer == null) {
                return fail(1, "充值金额不存在");
            }
            if (walletBalance(request) < offer[1]) {
                return fail(1, "钱包余额不足");
            }
            CardsHandler.Card card = new CardsHandler.Card(nextId(), request.param("cardNo"), request.param("alias"),
                    request.param("mobile"), "", operator, offer[1] + offer[2], CardsHandler.day(0));
            cards.cards.add(card);
            cards.recharges.add(new CardsHandler.Recharge(1, card.cardNo, CardsHandler.now(), money(offer[1])));
            return payFromWallet(request, card, offer[1], "钱包办卡");
        });
        // Recharging a card, or renewing a year card, paid from the operator wallet.
        backend.on(API + "app/waterCard/paymentPrepareByOperatorWallet", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            CardsHandler.Card card = cards.card(request.param("cardNo"));
            if (card == null || card.status == -1) {
                return fail(1, "水卡不存在");
            }
            int activityId = StationsHandler.parse(request.param("activityId"), -1);
            double[] offer = CardsHandler.offer(activityId);
            boolean renewal = activityId == CardsHandler.RENEWAL && card.isYearCard == 1;
            if (offer == null && !renewal) {
                return fail(1, "充值金额不存在");
            }
            double price = renewal ? CardsHandler.RENEWAL_FEE : offer[1];
            if (walletBalance(request) < price) {
                return fail(1, "钱包余额不足");
            }
            if (renewal) {
                card.expiredTime = Math.max(card.expiredTime, System.currentTimeMillis()) + 365 * 86400000L;
                card.status = 1;
            } else {
                card.balance += offer[1] + offer[2];
            }
            cards.recharges.add(new CardsHandler.Recharge(2, card.cardNo, CardsHandler.now(), money(price)));
            return payFromWallet(request, card, price, renewal ? "钱包续费" : "钱包充值水卡");
        });
        backend.on(API + "app/waterActivity/getReplaceCardList", request -> {
            List<Object> list = new ArrayList<>();
            list.add(map("id", "5001", "name", "补卡", "money", REPLACE_FEE, "donateType", 0, "donateMoney", 0));
            Map<String, Object> answer = ok("activityList", list);
            answer.put("walletBalance", walletBalance(request));
            return answer;
        });
        // Replacing a lost card: paid from the wallet at once; by another channel once paid there.
        backend.on(API + "app/waterCard/applyReplaceCard", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            String error = replaceable(request);
            if (error != null) {
                return fail(1, error);
            }
            Map<String, Object> answer;
            if ("operatorWallet".equals(request.param("payChannel"))) {
                if (walletBalance(request) < REPLACE_FEE) {
                    return fail(1, "钱包余额不足");
                }
                CardsHandler.Card card = replace(request);
                answer = payFromWallet(request, card, REPLACE_FEE, "钱包补卡");
                answer.put("payParams", "");
            } else {
                CardsHandler.Order order = new CardsHandler.Order("P" + (cards.orders.size() + 1000001),
                        request.param("oldCardNo"), StationsHandler.parse(request.param("activityId"), -1),
                        request.param("payChannel"));
                cards.orders.add(order);
                answer = ok("payNo", order.payNo);
                // The payment parameters come from fixed values, the order's number and the
                // current time, with a constant sign. No payment service is asked, so the order is
                // never signed or confirmed by one, unlike a backend that gets these from its
                // payment provider.
                answer.put("payParams", "appId=wx0000&partnerId=1000&prepayId=" + order.payNo + "&nonceStr=n"
                        + order.payNo + "&timeStamp=" + System.currentTimeMillis() / 1000 + "&sign=s");
            }
            return answer;
        });
        backend.on(API + "app/waterCard/applyReplaceCardForFree", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            String error = replaceable(request);
            if (error != null) {
                return fail(1, error);
            }
            replace(request);
            return map("success", true, "msg", "补卡成功", "error", 0);
        });
        // The commissions of the operator, by day (newest first); the old and the new query answer alike.
        for (String path : new String[]{"app/income/queryIncomeDetailForApp", "app/newIncome/newQueryIncomeDetailForApp"}) {
            backend.on(API + path, request -> {
                if (request.token.isEmpty()) {
                    return fail(301, "请先登录");
                }
                Map<String, List<Object>> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
                int status = StationsHandler.parse(request.param("status"), 0);
                for (Commission commission : commissions) {
                    if ("3".equals(request.param("type")) && commission.operatorId.equals(request.param("operatorId"))
                            && commission.status == status) {
                        days.computeIfAbsent(commission.tradeAt, day -> new ArrayList<>()).add(map(
                                "feeNo", commission.feeNo, "memberAlias", commission.memberAlias, "rechargeType", 1,
                                "totalAmount", commission.totalAmount, "rebateAmount", commission.rebateAmount,
                                "fetchAmount", 0, "tradeAt", commission.tradeAt, "allowCash", commission.allowCash));
                    }
                }
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, List<Object>> day : days.entrySet()) {
                    list.add(map("date", day.getKey(), "dataList", day.getValue()));
                }
                return ok("data", CardsHandler.page(list, request.param("pageNo"), request.param("pageSize")));
            });
        }
        for (String path : new String[]{"app/income/cashLnCommission", "app/newIncome/newCashLnCommission"}) {
            backend.on(API + path, request -> {
                if (request.token.isEmpty()) {
                    return fail(301, "请先登录");
                }
                Commission found = null;
                for (Commission commission : commissions) {
                    if (commission.feeNo.equals(request.param("feeNo"))
                            && commission.operatorId.equals(request.param("memberId"))) {
                        found = commission;
                    }
                }
                if (found == null || found.status != 0 || found.allowCash != 1) {
                    return ok("data", map("status", 0, "data", "该笔佣金暂不能提现"));
                }
                // The withdrawal only marks the commission as withdrawn and moves no money,
                // although the answer says the amount will be transferred to the bound bank card.
                found.status = 2;
                return ok("data", map("status", 1, "data", "提现申请已提交，" + money(found.rebateAmount / 100.0)
                        + "元将转入您绑定的银行卡"));
            });
        }
    }

    /** Why the request's old card can't be replaced by its new one, or null. */
    private String replaceable(Request request) {
        CardsHandler.Card old = cards.card(request.param("oldCardNo"));
        if (old == null || old.status == -1) {
            return "原水卡不存在";
        }
        if (cards.card(request.param("newCardNo")) != null) {
            return "新水卡已被使用";
        }
        return null;
    }

    /** The new card takes over the holder, balance and term of the old one, which stops working. */
    private CardsHandler.Card replace(Request request) {
        CardsHandler.Card old = cards.card(request.param("oldCardNo"));
        CardsHandler.Card card = new CardsHandler.Card(nextId(), request.param("newCardNo"), old.alias, old.mobile,
                old.memberId, old.operatorId, old.balance, CardsHandler.day(0));
        card.isYearCard = old.isYearCard;
        card.expiredTime = old.expiredTime;
        card.status = old.status;
        old.status = -1;
        old.balance = 0;
        cards.cards.add(card);
        return card;
    }

    /**
     * The member whose wallet a request uses: its memberId, else its operatorId (the same number for
     * an operator), else the account signed in under its token; "" if none.
     */
    static String walletOwner(Request request) {
        if (!request.param("memberId").isEmpty()) {
            return request.param("memberId");
        }
        if (!request.param("operatorId").isEmpty()) {
            return request.param("operatorId");
        }
        AccountHandler.Account account = AccountHandler.last == null ? null : AccountHandler.last.byToken(request);
        return account == null ? "" : String.valueOf(account.memberId);
    }

    /** The balance of the wallet the request uses. */
    public double walletBalance(Request request) {
        return walletBalances.getOrDefault(walletOwner(request), 0.0);
    }

    /** Takes the price from the request's wallet and answers in the shape of PrePayParamsBean. */
    private Map<String, Object> payFromWallet(Request request, CardsHandler.Card card, double price, String what) {
        double balance = walletBalance(request) - price;
        walletBalances.put(walletOwner(request), balance);
        wallet.add(new WalletRecord(0, "-", what, money(price), card.alias, System.currentTimeMillis()));
        Map<String, Object> answer = ok("payNo", "W" + System.nanoTime());
        answer.put("walletBalance", balance);
        answer.put("isYearCard", card.isYearCard);
        answer.put("expiredTime", card.expiredTime == 0 ? "" : String.valueOf(card.expiredTime));
        return answer;
    }

    private int nextId() {
        int id = 0;
        for (CardsHandler.Card card : cards.cards) {
            id = Math.max(id, card.id);
        }
        return id + 1;
    }

    private static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    private boolean paid(CardsHandler.Card card) {
        for (CardsHandler.Recharge recharge : cards.recharges) {
            if (recharge.cardNo.equals(card.cardNo)) {
                return true;
            }
        }
        return false;
    }

    private CardsHandler.Card card(String id) {
        int cardId = StationsHandler.parse(id, -1);
        for (CardsHandler.Card card : cards.cards) {
            if (card.id == cardId) {
                return card;
            }
        }
        return null;
    }

    /** The codes of a condition list; a value that is no number matches no card. */
    private static List<Integer> codes(List<String> values) {
        List<Integer> codes = new ArrayList<>();
        for (String value : values) {
            codes.add(StationsHandler.parse(value, -1));
        }
        return codes;
    }

    private static Map<String, Object> json(CardsHandler.Card card) {
        return map("id", card.id, "cardNo", card.cardNo, "alias", card.alias, "mobile", card.mobile,
                "balance", card.balance, "isYearCard", card.isYearCard, "status", card.status, "createdAt", card.createdAt,
                "expiredTime", card.expiredTime == 0 ? ""
                        : new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(card.expiredTime));
    }
}
