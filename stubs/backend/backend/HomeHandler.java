package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static backend.Request.map;
import static backend.StartHandler.API;
import static backend.StartHandler.MOBILE_API;
import static backend.StartHandler.fail;
import static backend.StartHandler.ok;

/**
 * The backend's answers for the home page, the daily sign-in, the version check, the live
 * programme and the video doctor: the search hint, the hot news, the customised items,
 * the article classes and their pages of articles, the article groups; a sign-in that earns points
 * once a day; the newest app version when it is newer than the caller's (else a failure saying
 * so); an operator's income by type, its totals and details.
 */
public final class HomeHandler {

    /** Points one daily sign-in earns. */
    public static final int SIGN_IN_POINTS = 5;

    /** An article of one class. */
    static final class Article {
        final int id;
        final String type;
        final String title;

        Article(int id, String type, String title) {
            this.id = id;
            this.type = type;
            this.title = title;
        }
    }

    /** Article classes of the seed: id, name, type. */
    private final List<Map<String, Object>> classes;
    final List<Article> articles = new ArrayList<>();
    /** "memberId/yyyy-MM-dd" of every sign-in. */
    public final Set<String> signIns = new HashSet<>();
    /** The newest version code on the server (seeded); a caller with a lower one is offered it. */
    public int latestVersionCode;
    public String latestVersion;
    /** Whether the live programme is on air; off air the app is given no page. */
    public boolean onAir = true;

    /** LN coins of each member ("memberId" -> coins); a member not listed has none. */
    public final Map<String, Double> coins = new java.util.HashMap<>();
    /** Star level of each operator ("operatorId" -> stars, 0 to 5). */
    public final Map<String, Integer> stars = new java.util.HashMap<>();
    /**
     * An operator's income from a customer's payment, in fen: type 1 card recharge, 2 water fetched,
     * 4 bucket subsidy (type 3, order commissions, are the operator part's); status 1 on its way, 2 arrived.
     */
    public static final class Income {
        final String operatorId;
        final int type;
        final String memberAlias;
        /** What the customer did: 1 to 3 recharged a card, 9 fetched water, 100 bought the product. */
        final int rechargeType;
        final String productName;
        /** What the customer paid and the operator's share of it. */
        final int amount;
        final int rebateAmount;
        final String tradeAt;
        final int status;

        public Income(String operatorId, int type, String memberAlias, int rechargeType, String productName,
                      int amount, int rebateAmount, String tradeAt, int status) {
            this.operatorId = operatorId;
            this.type = type;
            this.memberAlias = memberAlias;
            this.rechargeType = rechargeType;
            this.productName = productName;
            this.amount = amount;
            this.rebateAmount = rebateAmount;
            this.tradeAt = tradeAt;
            this.status = status;
        }
    }

    /** The operators' incomes of types 1, 2 and 4 (seeded). */
    public final List<Income> incomes = new ArrayList<>();

    /** The handler of the backend started last, for the tests to read what it stored. */
    public static HomeHandler last;

    public HomeHandler(Backend backend) {
        last = this;
        Map<String, Object> seed = Seed.part(backend, "home");
        classes = Seed.list(seed, "classes");
        for (Map<String, Object> a : Seed.list(seed, "articles")) {
            articles.add(new Article(Seed.integer(a, "id"), Seed.string(a, "type"), Seed.string(a, "title")));
        }
        String placeholder = Seed.string(seed, "placeholder");
        List<Map<String, Object>> bulletins = Seed.list(seed, "bulletins");
        List<Map<String, Object>> customizedItems = Seed.list(seed, "customizedItems");
        String versionDescription = Seed.string(seed, "versionDescription");
        latestVersionCode = Seed.integer(seed, "latestVersionCode");
        latestVersion = Seed.string(seed, "latestVersion");
        for (Map<String, Object> i : Seed.list(seed, "incomes")) {
            incomes.add(new Income(Seed.string(i, "operatorId"), Seed.integer(i, "type"), Seed.string(i, "memberAlias"),
                    Seed.integer(i, "rechargeType"), Seed.string(i, "productName"), Seed.integer(i, "amount"),
                    Seed.integer(i, "rebateAmount"), CardsHandler.day(Seed.integer(i, "day")), Seed.integer(i, "status")));
        }

        backend.on(API + "appLogin/getPlacehoder", request -> ok("placehoder", placeholder));
        backend.on(API + "app/carousel/findBulletin", request -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> b : bulletins) {
                String url = Seed.string(b, "openUrl");
                list.add(map("id", Seed.integer(b, "id"), "title", Seed.string(b, "title"),
                        "openUrl", url.isEmpty() ? "" : backend.url() + url));
            }
            return ok("bulletinList", list);
        });
        backend.on(API + "app/carousel/findCustomizedItem", request -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> item : customizedItems) {
                list.add(map("id", Seed.integer(item, "id"), "name", Seed.string(item, "name"),
                        "mainImage", backend.url() + Seed.string(item, "mainImage"), "price", Seed.string(item, "price"),
                        "url", backend.url() + Seed.string(item, "url")));
            }
            return ok("customizedItemList", list);
        });
        backend.on(API + "app/carousel/findGoodlifeClass", request -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : classes) {
                list.add(map("id", Seed.integer(c, "id"), "name", Seed.string(c, "name"), "type", Seed.string(c, "type")));
            }
            return ok("classList", list);
        });
        backend.on(API + "app/carousel/findArticleList", request -> {
            List<Article> ofType = new ArrayList<>();
            for (Article article : articles) {
                if (article.type.equals(request.param("type"))) {
                    ofType.add(article);
                }
            }
            int page = number(request.param("page"), 1);
            int size = number(request.param("size"), 10);
            List<Object> items = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(ofType.size(), page * size); i++) {
                items.add(item(ofType.get(i), backend));
            }
            Map<String, Object> answer = ok("articleItemList", items);
            answer.put("count", ofType.size());
            return answer;
        });
        backend.on(API + "app/carousel/findArticleItemTypeList", request -> {
            List<Object> groups = new ArrayList<>();
            for (Map<String, Object> c : classes) {
                List<Object> items = new ArrayList<>();
                for (Article article : articles) {
                    if (article.type.equals(Seed.string(c, "type")) && items.size() < 3) {
                        items.add(item(article, backend));
                    }
                }
                groups.add(map("type", Seed.string(c, "name"), "articleList", items));
            }
            return ok("articleItemTypeList", groups);
        });
        backend.on(API + "app/waterPointsOperator/earnPointsForSignIn", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            String member = request.param("memberId");
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            if (!signIns.add(member + "/" + today)) {
                return fail(1, "今天已经签到过了");
            }
            if (MessagesHandler.last != null) {
                MessagesHandler.last.points.merge(member, SIGN_IN_POINTS, Integer::sum);
                MessagesHandler.last.pointChanges.add(new MessagesHandler.PointChange(member, SIGN_IN_POINTS, 1, "每日签到"));
            }
            return ok("data", SIGN_IN_POINTS);
        });
        backend.on(API + "appLogin/checkApkVersion", request -> {
            if (number(request.param("versionCode"), 0) >= latestVersionCode) {
                return fail(1, "已是最新版本");
            }
            return ok("apkVersion", map("version", latestVersion, "description", versionDescription,
                    "downloadUrl", backend.url() + "static/app.apk"));
        });
        backend.on(API + "app/leNongLive/getLiveUrl", request -> map("success", true, "error", "", "message", "",
                "result", onAir ? backend.url() + "static/live.html" : ""));
        // The user's video-doctor token (one per account, else per login token) and his state on the
        // doctor's server: a member (invite code activated) is called through at once (3), others
        // get the doctor's shop page (1).
        backend.on(MOBILE_API + "galmenix/getStatus.do", request -> {
            if (request.token.isEmpty()) {
                return map("success", false, "error", "invalid_token", "message", "请先登录", "result", null);
            }
            AccountHandler.Account account = AccountHandler.last == null ? null : AccountHandler.last.byToken(request);
            String userToken = "doctor-" + (account == null ? request.token : "member-" + account.memberId);
            boolean member = VendoredHandler.last != null && VendoredHandler.last.members.containsKey(userToken);
            return map("success", true, "error", "", "message", "", "result", map("userToken", userToken,
                    "status", member ? 3 : 1, "url", backend.url() + "static/doctor.html"));
        });
        backend.on(API + "app/waterDispenserOperator/getOperatorOrderNum", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            String member = request.param("memberId");
            int points = MessagesHandler.last == null ? 0 : MessagesHandler.last.balance(member);
            Map<String, Object> answer = ok("walletBalance",
                    OperatorHandler.last == null ? 0.0 : OperatorHandler.last.walletBalance(request));
            answer.put("points", points);
            answer.put("orderCount", 0);
            return answer;
        });
        backend.on("shop.waterhub.example/api/coin/getCoinAmountByMemberId.json", request -> map(
                "isSuccess", !request.param("memberId").isEmpty(),
                "data", String.valueOf(coins.getOrDefault(request.param("memberId"), 0.0))));
        backend.on(API + "app/waterReportOperatorInfo/getHomeRanking", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            int star = stars.getOrDefault(request.param("operatorId"), 0);
            Map<String, Object> answer = ok("starNew", star);
            answer.put("star", star);
            return answer;
        });
        backend.on(API + "app/income/queryIncomeForApp", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            long recharge = 0;
            long fetch = 0;
            long bucket = 0;
            for (Income income : incomes) {
                if (income.operatorId.equals(request.param("operatorId"))) {
                    recharge += income.type == 1 ? income.rebateAmount : 0;
                    fetch += income.type == 2 ? income.rebateAmount : 0;
                    bucket += income.type == 4 ? income.rebateAmount : 0;
                }
            }
            long order = 0;
            // Order commissions: those the commission lists and withdrawals keep, less the refunded ones.
            for (OperatorHandler.Commission commission : OperatorHandler.last.commissions) {
                if (commission.operatorId.equals(request.param("operatorId")) && commission.status != 3) {
                    order += commission.rebateAmount;
                }
            }
            // Real name and bank card as the account signed in under the token gave them.
            AccountHandler.Account account = AccountHandler.last == null ? null : AccountHandler.last.byToken(request);
            boolean realName = account != null && account.realName != null;
            boolean bankCard = account != null && account.bankCard != null;
            return ok("data", map("rechargeRebateAmount", recharge, "fetchRebateAmount", fetch,
                    "bucketRebateAmount", bucket, "customEarning", order,
                    "totalEarning", recharge + fetch + order,
                    "totalEarningIncludeBucket", recharge + fetch + order + bucket,
                    "ifRealName", realName ? 1 : 0, "ifBindBank", bankCard ? 1 : 2));
        });
        // The income details of types 1, 2 and 4 by day (newest first); type 3 stays the operator part's answer.
        for (String path : new String[]{"app/income/queryIncomeDetailForApp", "app/newIncome/newQueryIncomeDetailForApp"}) {
            Backend.Endpoint commissions = backend.endpoint(API + path);
            backend.on(API + path, request -> {
                if ("3".equals(request.param("type"))) {
                    return commissions.answer(request);
                }
                if (request.token.isEmpty()) {
                    return fail(301, "请先登录");
                }
                Map<String, List<Object>> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
                for (Income income : incomes) {
                    if (income.operatorId.equals(request.param("operatorId"))
                            && String.valueOf(income.type).equals(request.param("type"))
                            && String.valueOf(income.status).equals(request.param("status"))) {
                        days.computeIfAbsent(income.tradeAt, day -> new ArrayList<>()).add(map(
                                "feeNo", "", "memberAlias", income.memberAlias, "rechargeType", income.rechargeType,
                                "productName", income.productName, "totalAmount", income.amount,
                                "fetchAmount", income.rechargeType == 9 ? income.amount : 0,
                                "rebateAmount", income.rebateAmount, "tradeAt", income.tradeAt, "allowCash", 0));
                    }
                }
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, List<Object>> day : days.entrySet()) {
                    list.add(map("date", day.getKey(), "dataList", day.getValue()));
                }
                return ok("data", CardsHandler.page(list, request.param("pageNo"), request.param("pageSize")));
            });
        }
        for (String page : new String[]{"static/live.html", "static/notice.html", "static/goods.html", "static/doctor.html"}) {
            backend.on(page, request -> "<html><body>" + page + "</body></html>");
        }
        backend.on("static/app.apk", request -> new byte[]{0x50, 0x4b, 0x03, 0x04});
    }

    private static Map<String, Object> item(Article article, Backend backend) {
        return map("articleId", article.id, "articleTitle", article.title,
                "articleImage", backend.url() + "static/banner.png", "author", "乐农小编",
                "headUrl", backend.url() + "static/banner.png", "readNum", article.id * 10);
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
