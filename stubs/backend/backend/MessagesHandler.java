/*
 * Answers the app's message, backlog, contract, points, points mall, lottery and insurance
 * requests from in-memory state that the constructor loads from the "messages" part of the seed,
 * then registers one handler per path with the backend. Each handler resolves the member from the
 * memberId parameter or, failing that, from the operator map by operatorId, and builds its reply
 * with ok or fail; many of them refuse with code 301 when the request has no token. The handlers
 * and the public methods read and change the same lists and maps: messages, balances, point
 * changes, draws and signed contracts. Every balance change goes through change, which also
 * appends a record with the absolute amount, so the change list and earned totals stay in step
 * with the balance. A draw first deducts LOTTERY_PRICE and then picks the prize by the member's
 * previous draw count modulo the prize list, so a member's draws cycle through the prizes in seed
 * order.
 */
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Request.map;
import static backend.StartHandler.API;
import static backend.StartHandler.fail;
import static backend.StartHandler.ok;

/**
 * The backend's answers for messages and backlog tasks, points, the points lottery and insurance:
 * the message list, marking one or all messages read, deleting read ones, the unread and
 * backlog counts, the backlog list and the contract to sign; the points balance and its changes,
 * the points tasks and limited-time tasks, the points mall's products; the prize list, a draw that
 * costs points and may win points, the draw record; the insurance products.
 */
public final class MessagesHandler {

    /** Points one lottery draw costs. */
    public static final int LOTTERY_PRICE = 20;

    /** A message: status 0 unread, 1 read. */
    public static final class Message {
        final int id;
        final String memberId;
        final int type;
        public final String title;
        final String content;
        final String url;
        public int status;

        Message(int id, String memberId, int type, String title, String content, String url) {
            this.id = id;
            this.memberId = memberId;
            this.type = type;
            this.title = title;
            this.content = content;
            this.url = url;
        }
    }

    /** A change of a member's points: changeType 1 earned, 0 spent (as the app reads them). */
    static final class PointChange {
        final String memberId;
        final int point;
        final int changeType;
        final String description;
        final long updatedAt;

        PointChange(String memberId, int point, int changeType, String description) {
            this.memberId = memberId;
            this.point = point;
            this.changeType = changeType;
            this.description = description;
            this.updatedAt = System.currentTimeMillis();
        }
    }

    public final List<Message> messages = new ArrayList<>();
    /** Points of each member id. */
    final Map<String, Integer> points = new LinkedHashMap<>();
    final List<PointChange> pointChanges = new ArrayList<>();
    /** Draws made, newest first: member id, prize type, prize name, points spent, time. */
    final List<Object[]> draws = new ArrayList<>();
    /** Operator ids that signed the contract again. */
    final Set<String> signedContracts = new HashSet<>();
    /** Member id -> operator id. */
    private final Map<String, String> operators = new LinkedHashMap<>();
    /**
     * Prizes in the order they are drawn (type, code, name, level): type 1 wins the points in code,
     * type 0 wins nothing.
     */
    private final List<Object[]> prizes = new ArrayList<>();
    /** The points tasks, limited-time tasks, points mall products and insurance products of the seed. */
    private final List<Map<String, Object>> earnPoints;
    private final List<Map<String, Object>> limitedTasks;
    private final List<Map<String, Object>> products;
    private final List<Map<String, Object>> insurance;
    private final List<String> notices;
    private final Backend backend;
    private int nextMessageId = 1;

    /** The handler of the backend started last, for the tests to read what it stored. */
    public static MessagesHandler last;

    @SuppressWarnings("unchecked")
    MessagesHandler(Backend backend) {
        last = this;
        this.backend = backend;
        Map<String, Object> seed = Seed.part(backend, "messages");
        operators.putAll((Map<String, String>) seed.get("operators"));
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) seed.get("points")).entrySet()) {
            points.put(entry.getKey(), ((Number) entry.getValue()).intValue());
        }
        for (Map<String, Object> c : Seed.list(seed, "pointChanges")) {
            pointChanges.add(new PointChange(Seed.string(c, "memberId"), Seed.integer(c, "point"),
                    Seed.integer(c, "changeType"), Seed.string(c, "description")));
        }
        for (Map<String, Object> m : Seed.list(seed, "messages")) {
            String url = Seed.string(m, "url");
            addMessage(Seed.string(m, "memberId"), Seed.integer(m, "type"), Seed.string(m, "title"),
                    Seed.string(m, "content"), url.isEmpty() ? "" : backend.url() + url);
        }
        for (Map<String, Object> p : Seed.list(seed, "prizes")) {
            prizes.add(new Object[]{Seed.integer(p, "type"), Seed.string(p, "code"), Seed.string(p, "name"),
                    Seed.string(p, "level")});
        }
        earnPoints = Seed.list(seed, "earnPoints");
        limitedTasks = Seed.list(seed, "limitedTasks");
        products = Seed.list(seed, "products");
        insurance = Seed.list(seed, "insurance");
        notices = (List<String>) seed.get("notices");

        // Messages and backlog.
        backend.on(API + "app/waterReportOperatorInfo/getMessageAndBackLogNum", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            Map<String, Object> answer = ok("unReadNum", unread(member(request)));
            answer.put("unBackLog", contractSigned(member(request)) ? 0 : 1);
            answer.put("messageTotalNum", own(member(request)).size());
            return answer;
        });
        backend.on(API + "app/waterAppMessage/getMessageList", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            List<Message> own = own(member(request));
            List<Object> list = new ArrayList<>();
            for (Message message : page(own, request)) {
                list.add(map("id", String.valueOf(message.id), "type", message.type, "title", message.title,
                        "content", message.content, "url", message.url, "status", message.status,
                        "createdAt", "2024-01-0" + (1 + message.id % 9) + " 10:00:00", "readedTime", "",
                        "articleId", 0, "operateMode", 1, "isNeedAgree", 0));
            }
            Map<String, Object> answer = ok("data", list);
            answer.put("total", own.size());
            return answer;
        });
        backend.on(API + "app/waterAppMessage/setReaded", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            String member = member(request);
            for (Message message : own(member)) {
                if (String.valueOf(message.id).equals(request.param("id"))) {
                    message.status = 1;
                    return ok("unReadNum", unread(member));
                }
            }
            return fail(1, "消息不存在");
        });
        backend.on(API + "app/waterAppMessage/updateStatus", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            String member = member(request);
            String status = request.param("status");
            if ("1".equals(status)) {
                for (Message message : own(member)) {
                    message.status = 1;
                }
            } else if ("2".equals(status)) {
                for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
                    Message message = it.next();
                    if (message.memberId.equals(member) && message.status == 1) {
                        it.remove();
                    }
                }
            } else {
                return fail(1, "不支持的操作");
            }
            return ok("data", null);
        });
        backend.on(API + "app/waterBacklog/getWaterBacklogList", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            boolean signed = contractSigned(member(request));
            List<Object> list = new ArrayList<>();
            // status 0 asks for open tasks, -1 (or none) for all, any other status for done ones.
            String status = request.param("status");
            boolean all = status.isEmpty() || "-1".equals(status);
            if (all || "0".equals(status) != signed) {
                list.add(map("id", 1, "type", 3, "status", signed ? 1 : 0, "advertiseStatus", "0",
                        "content", "请签订水站运营合同", "createdAt", System.currentTimeMillis(), "jumpType", 0,
                        "jumpUrl", ""));
            }
            Map<String, Object> answer = ok("data", list);
            answer.put("total", list.size());
            return answer;
        });
        backend.on(API + "app/contract/getContractTempletUrl", request -> request.token.isEmpty()
                ? fail(301, "请先登录") : ok("data", backend.url() + "static/contract.html"));
        backend.on(API + "app/contract/reContract", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            if (request.param("operatorId").isEmpty() || "0".equals(request.param("operatorId"))) {
                return fail(1, "您还不是运营商");
            }
            signedContracts.add(request.param("operatorId"));
            return ok("data", null);
        });
        backend.on("static/contract.html", request -> "<html><body><h1>水站运营合同</h1></body></html>");
        backend.on("static/notice.html", request -> "<html><body><h1>系统公告</h1></body></html>");

        // Points.
        backend.on(API + "app/waterPointsOperator/getOperatorPoints", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            int balance = balance(member(request));
            return ok("data", map("points", balance, "star", balance / 1000, "allPoints", earned(member(request)),
                    "needPoints", 1000 - balance % 1000));
        });
        backend.on(API + "app/waterPointsOperator/getPointChangeOperatorList", request -> {
            String member = member(request);
            String changeType = request.param("changeType");
            List<PointChange> own = new ArrayList<>();
            for (int i = pointChanges.size() - 1; i >= 0; i--) {
                PointChange change = pointChanges.get(i);
                if (change.memberId.equals(member) && (changeType.isEmpty() || "2".equals(changeType)
                        || changeType.equals(String.valueOf(change.changeType)))) {
                    own.add(change);
                }
            }
            List<Object> list = new ArrayList<>();
            for (PointChange change : page(own, request)) {
                list.add(map("updatedAt", change.updatedAt, "description", change.description, "point", change.point,
                        "changeType", change.changeType));
            }
            return total(list, own.size());
        });
        backend.on(API + "app/waterEarnPoints/getEarnPointsList", request -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> task : earnPoints) {
                list.add(map("code", Seed.string(task, "code"), "name", Seed.string(task, "name"),
                        "points", Seed.integer(task, "points"), "status", Seed.integer(task, "status")));
            }
            return total(list, list.size());
        });
        backend.on(API + "app/waterEarnPoints/getDetail", request -> {
            List<Object> list = new ArrayList<>();
            if (parse(request.param("pageNo"), 1) <= 1) {
                for (Map<String, Object> task : limitedTasks) {
                    list.add(map("id", Seed.integer(task, "id"), "title", Seed.string(task, "title"),
                            "desc", Seed.string(task, "desc"), "image", backend.url() + Seed.string(task, "image"),
                            "url", backend.url() + Seed.string(task, "url"), "status", Seed.integer(task, "status")));
                }
            }
            return total(list, limitedTasks.size());
        });
        backend.on(API + "app/waterPointProducts/hottestProductsList", request -> ok("products", products()));
        backend.on(API + "app/waterPointProducts/productsList", request -> {
            Map<String, Object> answer = ok("products", products());
            answer.put("points", balance(member(request)));
            answer.put("productsTotal", products.size());
            List<Object> noticeList = new ArrayList<>();
            for (String notice : notices) {
                noticeList.add(map("noticeStr", notice));
            }
            answer.put("notices", noticeList);
            return answer;
        });

        // Lottery.
        backend.on(API + "app/prize/getPrizeList", request -> {
            List<Object> list = new ArrayList<>();
            for (Object[] prize : prizes) {
                list.add(map("prizeLevelName", prize[3], "name", prize[2]));
            }
            Map<String, Object> answer = ok("data", list);
            answer.put("usePoint", LOTTERY_PRICE);
            return answer;
        });
        backend.on(API + "app/prize/getPrize", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            String member = member(request);
            if (balance(member) < LOTTERY_PRICE) {
                return fail(1, "积分不足");
            }
            change(member, -LOTTERY_PRICE, "积分抽奖");
            // Each member draws the prizes in order: the first draw wins the first prize.
            Object[] prize = prizes.get(drawsOf(member) % prizes.size());
            if ((Integer) prize[0] == 1) {
                change(member, Integer.parseInt((String) prize[1]), "抽奖获得" + prize[2]);
            }
            draws.add(0, new Object[]{member, prize[0], prize[2], LOTTERY_PRICE, System.currentTimeMillis()});
            return ok("data", map("type", prize[0], "code", prize[1], "name", prize[2]));
        });
        backend.on(API + "app/prize/getPrizeRecordList", request -> {
            String member = member(request);
            List<Object[]> own = new ArrayList<>();
            for (Object[] draw : draws) {
                if (draw[0].equals(member)) {
                    own.add(draw);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Object[] draw : page(own, request)) {
                list.add(map("type", draw[1], "prizeName", draw[2], "userPoint", String.valueOf(draw[3]),
                        "createdAt", draw[4]));
            }
            return total(list, own.size());
        });

        // Insurance.
        backend.on(API + "app/insuranceProduct/findAllProduct", request -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> product : insurance) {
                list.add(map("productName", Seed.string(product, "productName"),
                        "productDesc", Seed.string(product, "productDesc"),
                        "imageUrl", backend.url() + Seed.string(product, "image"),
                        "price", Seed.string(product, "price"), "vdian", Seed.string(product, "vdian"),
                        "productUrl", backend.url() + Seed.string(product, "productUrl")));
            }
            return total(list, list.size());
        });
    }

    /** Sends a member a new unread message. */
    public synchronized Message addMessage(String memberId, int type, String title, String content, String url) {
        Message message = new Message(nextMessageId++, memberId, type, title, content, url);
        messages.add(message);
        return message;
    }

    /** The messages a member has now. */
    public synchronized List<Message> messagesOf(String memberId) {
        return own(memberId);
    }

    /** Makes a member the operator with this id, who has a contract to sign. */
    public synchronized void makeOperator(String memberId, String operatorId) {
        operators.put(memberId, operatorId);
    }

    /** Whether the operator with this id has signed the contract. */
    public synchronized boolean hasSigned(String operatorId) {
        return signedContracts.contains(operatorId);
    }

    /** Credits a member with points, as a task reward does. */
    public synchronized void reward(String memberId, int points, String description) {
        change(memberId, points, description);
    }

    /** The member a request is for: its memberId parameter, or the member of its operatorId. */
    private String member(Request request) {
        String member = request.param("memberId");
        if (!member.isEmpty()) {
            return member;
        }
        for (Map.Entry<String, String> entry : operators.entrySet()) {
            if (entry.getValue().equals(request.param("operatorId"))) {
                return entry.getKey();
            }
        }
        return "";
    }

    private int drawsOf(String memberId) {
        int count = 0;
        for (Object[] draw : draws) {
            if (draw[0].equals(memberId)) {
                count++;
            }
        }
        return count;
    }

    private boolean contractSigned(String memberId) {
        String operator = operators.get(memberId);
        return operator != null && signedContracts.contains(operator);
    }

    private List<Message> own(String memberId) {
        List<Message> own = new ArrayList<>();
        for (Message message : messages) {
            if (message.memberId.equals(memberId)) {
                own.add(message);
            }
        }
        return own;
    }

    private int unread(String memberId) {
        int unread = 0;
        for (Message message : own(memberId)) {
            if (message.status == 0) {
                unread++;
            }
        }
        return unread;
    }

    /** Points a member has now; a member never seen has none. */
    public int balance(String memberId) {
        Integer balance = points.get(memberId);
        return balance == null ? 0 : balance;
    }

    private int earned(String memberId) {
        int earned = 0;
        for (PointChange change : pointChanges) {
            if (change.memberId.equals(memberId) && change.changeType == 1) {
                earned += change.point;
            }
        }
        return earned;
    }

    private void change(String memberId, int delta, String description) {
        points.put(memberId, balance(memberId) + delta);
        pointChanges.add(new PointChange(memberId, Math.abs(delta), delta >= 0 ? 1 : 0, description));
    }

    private List<Object> products() {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> product : products) {
            list.add(map("id", Seed.integer(product, "id"), "productName", Seed.string(product, "productName"),
                    "imageUrl1", backend.url() + Seed.string(product, "image"),
                    "salePoints", Seed.integer(product, "salePoints"),
                    "saleGuidePrice", Seed.decimal(product, "saleGuidePrice"),
                    "storeNumDay", Seed.integer(product, "storeNumDay"), "status", Seed.integer(product, "status")));
        }
        return list;
    }

    private static <T> List<T> page(List<T> all, Request request) {
        int pageNo = Math.max(1, parse(request.param("pageNo"), 1));
        int pageSize = Math.max(1, parse(request.param("pageSize"), 10));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    private static Map<String, Object> total(List<Object> list, int total) {
        Map<String, Object> answer = ok("list", list);
        answer.put("total", total);
        return answer;
    }

    private static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
