package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Request.map;
import static backend.StartHandler.API;
import static backend.StartHandler.fail;
import static backend.StartHandler.ok;

/**
 * The backend's answers for an operator's card holders and wallet (part P5): the member list with
 * its searches, a member card's details, editing the holder's name or phone, invalidating a card,
 * and the wallet's records. The cards are those of the water-card part.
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

    /** Member list kinds the app asks for: cards issued today, cards never paid onto, all cards. */
    static final int TODAY = 1;
    static final int NOT_PAID = 2;

    public final CardsHandler cards;
    public final List<WalletRecord> wallet = new ArrayList<>();
    public double walletBalance = 200.0;

    public OperatorHandler(Backend backend, CardsHandler cards) {
        last = this;
        this.cards = cards;
        wallet.add(new WalletRecord(1, "+", "钱包充值", "200.00", "", System.currentTimeMillis() - 86400000L));

        backend.on(API + "app/waterCard/queryMember", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            int type = StationsHandler.parse(request.param("type"), 3);
            String search = request.param("cardNoOrAlias").trim();
            String today = CardsHandler.day(0);
            List<Object> list = new ArrayList<>();
            for (CardsHandler.Card card : cards.cards) {
                if (!card.operatorId.equals(request.param("operatorId"))
                        || type == TODAY && !card.createdAt.startsWith(today)
                        || type == NOT_PAID && paid(card)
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
            answer.put("walletBalance", String.format(java.util.Locale.ROOT, "%.2f", walletBalance));
            return answer;
        });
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

    private static Map<String, Object> json(CardsHandler.Card card) {
        return map("id", card.id, "cardNo", card.cardNo, "alias", card.alias, "mobile", card.mobile,
                "balance", card.balance, "isYearCard", 0, "status", card.status, "createdAt", card.createdAt,
                "expiredTime", "");
    }
}
