package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Request.map;
import static backend.StartHandler.API;
import static backend.StartHandler.fail;
import static backend.StartHandler.ok;

/**
 * The backend's answers for stations and their maintenance: the manager's station list,
 * creating, paying the deposit of, signing for and renaming a station, its filter levels and their
 * reset, its contract file, the region picker, the manager page's package offer, the fault
 * dictionary, repair applications, the repair record, reminders and the confirmation of a finished
 * repair; the user-centre verification that the manager's appliance mall asks for, and the mall's
 * authorisation that turns the user-centre token into the page of the mall for that user.
 */
public final class StationsHandler {

    /** The handler of the backend started last (the tests read its state). */
    public static StationsHandler last;

    /** A station: id, serial code, alias, owner. */
    public static final class Station {
        public final int id;
        public final String serialCode;
        public String alias;
        public final String memberId;
        /** Where it stands: province, city and district as the app reads them, then the rest. */
        public String provinceName = "", cityName = "", regionName = "", address = "";
        /** 1: the manager applies for filter changes (filter management); 0: the page shows the levels. */
        public int showFilterApply = 1;
        /**
         * Its six filters, level 1 first: the water (litres) each may let through, and the meter
         * reading at its last reset and now; a reset makes the first equal the second.
         */
        public final int[] threshold = new int[6], startVolume = new int[6], endVolume = new int[6];
        /** The number of its signed contract, "" without one. */
        public String signed = "";
        /**
         * 1 operating, 2 applied for, 3 deposit unpaid, 4 deposit paid, 5 delivered (waits for the
         * manager's signature), 7 signed for.
         */
        public int status = 1;
        /** The water card the manager named on signing for the station. */
        public String cardNo = "";

        Station(int id, String serialCode, String alias, String memberId) {
            this.id = id;
            this.serialCode = serialCode;
            this.alias = alias;
            this.memberId = memberId;
        }
    }

    /**
     * A repair application; hpStatus 0 applied, 2 repaired (waits for the manager's confirmation),
     * 6 confirmed. isRemind 1 while the manager may still remind the repairer, 0 once reminded.
     */
    public static final class Repair {
        public final int repairId;
        public final int dispenserId;
        public final String description;
        public final String applyAt;
        public int hpStatus;
        public int isRemind = 1;
        public String complatedAt = "";
        /** The manager's verdict (1 satisfied, 0 not) and star ratings, once confirmed. */
        public int verdict = -1;
        public int serviceSpeed;
        public int serviceAttitude;

        Repair(int repairId, int dispenserId, String description, String applyAt) {
            this.repairId = repairId;
            this.dispenserId = dispenserId;
            this.description = description;
            this.applyAt = applyAt;
        }
    }

    /** A deposit order, unpaid until the pay app reports back. */
    public static final class Deposit {
        public final String payNo;
        public final int dispenserId;
        public final int activityId;
        public final String payChannel;
        public boolean paid;

        Deposit(String payNo, int dispenserId, int activityId, String payChannel) {
            this.payNo = payNo;
            this.dispenserId = dispenserId;
            this.activityId = activityId;
            this.payChannel = payChannel;
        }
    }

    /** Regions of the picker: id, parent id, name. */
    private static final Object[][] REGIONS = {
            {37, 0, "山东省"}, {3702, 37, "青岛市"}, {370212, 3702, "崂山区"}, {370212001, 370212, "沙子口街道"},
            {370212002, 370212, "王哥庄街道"}, {3701, 37, "济南市"}, {370102, 3701, "历下区"}};

    /** The appliance mall's host and path. */
    static final String MALL = "m.mall.example/sg/h5/web/auth/mobile/";

    public final List<Station> stations = new ArrayList<>();
    public final Map<Integer, Repair> repairs = new LinkedHashMap<>();
    public final List<Deposit> deposits = new ArrayList<>();
    /** SMS codes sent for the user-centre check, by mobile. */
    public final Map<String, String> userCentreCodes = new LinkedHashMap<>();
    /** The mobile of each user-centre token handed out. */
    private final Map<String, String> userCentreTokens = new LinkedHashMap<>();
    private int nextStationId = 1001;
    private int nextRepairId = 1;

    @SuppressWarnings("unchecked")
    StationsHandler(Backend backend) {
        last = this;
        Map<String, Object> seed = (Map<String, Object>) backend.seed.get("stations");
        for (Map<String, Object> s : (List<Map<String, Object>>) seed.get("stations")) {
            Station station = add(Seed.string(s, "serialCode"), Seed.string(s, "alias"), Seed.string(s, "memberId"));
            station.status = Seed.integer(s, "status");
            station.provinceName = Seed.string(s, "provinceName");
            station.cityName = Seed.string(s, "cityName");
            station.regionName = Seed.string(s, "regionName");
            station.address = Seed.string(s, "address");
            station.signed = Seed.string(s, "signed");
            station.showFilterApply = Seed.integer(s, "showFilterApply");
            List<Number> used = (List<Number>) s.get("filterUsed");
            for (int level = 0; used != null && level < 6; level++) {
                station.threshold[level] = Seed.integer(s, "filterThreshold");
                station.endVolume[level] = used.get(level).intValue();
            }
        }
        for (Map<String, Object> r : (List<Map<String, Object>>) seed.get("repairs")) {
            addRepair(bySerial(Seed.string(r, "serialCode")).id, Seed.string(r, "description")).hpStatus =
                    Seed.integer(r, "hpStatus");
        }

        backend.on(API + "app/waterDispenser/queryDispenser", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            List<Object> list = new ArrayList<>();
            for (Station station : own(request)) {
                list.add(map("alias", station.alias, "id", station.id, "serialCode", station.serialCode,
                        "status", station.status, "todayVolume", 0, "operateMode", 1,
                        "showFilterApply", station.showFilterApply,
                        "hasAooly", 0, "isNeedAgree", 0));
            }
            return ok("waterDispenserList", list);
        });
        // The member's stations in operation (those that can be repaired or get filters).
        backend.on(API + "app/waterDispenser/queryDispenserByMemberId", request -> {
            List<Station> own = own(request);
            own.removeIf(station -> station.status != 1 && station.status != 7);
            List<Object> page = new ArrayList<>();
            int pageNo = Math.max(1, parse(request.param("pageNo"), 1));
            int pageSize = Math.max(1, parse(request.param("pageSize"), 10));
            for (int i = (pageNo - 1) * pageSize; i < Math.min(own.size(), pageNo * pageSize); i++) {
                Station station = own.get(i);
                page.add(map("alias", station.alias, "id", station.id, "serialCode", station.serialCode,
                        "status", station.status, "todayVolume", 0, "operateMode", 1));
            }
            Map<String, Object> answer = ok("data", page);
            answer.put("total", own.size());
            return answer;
        });
        backend.on(API + "app/waterDispenser/newDispenser", request -> {
            String serial = request.param("serialCode");
            if (serial.isEmpty()) {
                serial = "WS" + nextStationId;
            }
            if (request.param("alias").isEmpty() || request.param("townId").isEmpty()) {
                return fail(1, "请填写水站名称和地区");
            }
            Station station = add(serial, request.param("alias"), request.param("memberId"));
            station.status = 2;
            station.provinceName = request.param("provinceName");
            station.cityName = request.param("cityName");
            station.regionName = request.param("regionName");
            station.address = request.param("townName") + request.param("address");
            return ok("data", station.id);
        });
        // The manager page's data: the one-yuan package offer runs in each city where a station with a
        // signed contract operates; regionCode is the region picked on the home page (a district's code
        // starts with its city's).
        backend.on(API + "withOutToken/operatorHomePage", request -> {
            int sendPackage = 0;
            for (Station station : stations) {
                for (Object[] r : REGIONS) {
                    if (station.status == 1 && !station.signed.isEmpty() && r[2].equals(station.cityName)
                            && request.param("regionCode").startsWith(String.valueOf(r[0]))) {
                        sendPackage = 1;
                    }
                }
            }
            return ok("sendPackage", sendPackage);
        });
        backend.on(API + "appLogin/getRegion", request -> {
            int parentId = parse(request.param("parentId"), 0);
            List<Object> region = new ArrayList<>();
            for (Object[] r : REGIONS) {
                if ((int) r[1] == parentId) {
                    region.add(map("id", r[0], "regionName", r[2]));
                }
            }
            return ok("region", region);
        });
        backend.on(API + "appLogin/confirmWaterDispenser", request -> {
            Station station = station(parse(request.param("dispenserId"), -1));
            if (station == null || station.status != 5) {
                return fail(1, "该水站不能签收");
            }
            if (!station.serialCode.equals(request.param("serialCode"))) {
                return fail(1, "出厂编号与发货的售水机不符");
            }
            station.status = 7;
            station.cardNo = request.param("cardNo");
            return map("success", true, "msg", "签收成功", "error", 0);
        });
        backend.on(API + "app/userCenter/send", request -> {
            if (request.param("mobile").isEmpty()) {
                return fail(1, "请输入手机号");
            }
            userCentreCodes.put(request.param("mobile"), String.format(Locale.ROOT, "%06d",
                    (request.param("mobile").hashCode() & 0x7fffffff) % 1000000));
            return map("success", true, "msg", "发送成功", "error", 0);
        });
        backend.on(API + "app/userCenter/oauthToken", request -> {
            String code = userCentreCodes.get(request.param("mobile"));
            if (code == null || !code.equals(request.param("passWord"))) {
                return fail(1, "验证码错误");
            }
            userCentreTokens.put("uc-" + request.param("mobile"), request.param("mobile"));
            return ok("accessToken", "uc-" + request.param("mobile"));
        });
        // The appliance mall authorises the user-centre token the app sends as its Authorization
        // header and answers the mall's page for that user and store.
        backend.on(MALL + "authorize.json", request -> {
            String mobile = userCentreTokens.get(request.authorization);
            if (mobile == null) {
                return fail(401, "用户中心授权失败");
            }
            return ok("data", map("callbackUrl", backend.url() + MALL + "home?store="
                    + request.param("platformStoreId") + "&user=" + mobile));
        });
        backend.on(MALL + "home", request -> "<html><body>家电商城 " + request.param("store") + " 欢迎您，"
                + request.param("user") + "</body></html>");
        backend.on(API + "app/waterDispenser/dispenserInfo", request -> {
            Station station = station(parse(request.param("dispenserId"), -1));
            if (station == null) {
                return fail(1, "水站不存在");
            }
            List<Object> useRecord = new ArrayList<>();
            for (int level = 0; level < 6 && station.threshold[level] > 0; level++) {
                useRecord.add(map("level", level + 1, "threshold", station.threshold[level],
                        "startVolume", station.startVolume[level], "end_volume", station.endVolume[level], "status", 1));
            }
            Map<String, Object> answer = ok("waterDispenser", map("id", station.id, "serialCode", station.serialCode,
                    "alias", station.alias, "address", station.address, "provinceName", station.provinceName,
                    "cityName", station.cityName, "regionName", station.regionName, "status", station.status,
                    "networkStatus", 1, "price", 0.5, "todayVolume", 0, "totalVolume", 0, "inTds", 0, "outTds", 0,
                    "signed", station.signed, "contractStatus", 0, "useRecord", useRecord));
            answer.put("thresholdFilterNum", 0);
            answer.put("onLineStatus", true);
            answer.put("filterItemIds", "");
            return answer;
        });
        // Resetting a filter level after its filter was changed: the water it let through starts anew.
        backend.on(API + "app/waterFilter/confirmChangeFilter", request -> {
            Station station = bySerial(request.param("dispenserNo"));
            int level = parse(request.param("level"), 0);
            if (station == null || level < 1 || level > 6 || station.threshold[level - 1] == 0) {
                return fail(1, "滤芯不存在");
            }
            station.startVolume[level - 1] = station.endVolume[level - 1];
            return map("success", true, "msg", "滤芯复位成功", "error", 0);
        });
        // The station's signed contract as a PDF file.
        backend.on(API + "appLogin/getcontract", request -> {
            for (Station station : stations) {
                if (!station.signed.isEmpty() && station.signed.equals(request.param("signed"))) {
                    return contract(station);
                }
            }
            return fail(1, "合同不存在");
        });
        backend.on(API + "app/waterDispenser/updateAlias", request -> {
            Station station = station(parse(request.param("dispenserId"), -1));
            if (station == null) {
                return fail(1, "水站不存在");
            }
            station.alias = request.param("alias");
            return ok("data", station.alias);
        });
        backend.on(API + "app/waterDispenserRepair/getFaultDictionary", request -> ok("data", list(
                map("problem", "不出水", "solution", "请检查进水阀门是否打开"),
                map("problem", "显示屏不亮", "solution", "请检查电源"))));
        backend.on(API + "app/waterDispenserRepair/applyRepair", request -> {
            int dispenserId = parse(request.param("dispenserId"), -1);
            if (station(dispenserId) == null) {
                return fail(1, "水站不存在");
            }
            if (repairing(dispenserId) != null) {
                return fail(1, "该水站已有维修中的申请");
            }
            return ok("data", addRepair(dispenserId, request.param("description")).repairId);
        });
        backend.on(API + "app/waterDispenserRepair/dispenserApplyRepair", request ->
                ok("data", repairing(parse(request.param("dispenserId"), -1)) == null ? 0 : 1));
        backend.on(API + "app/waterDispenserRepair/getRepairByDispenserId", request -> {
            int dispenserId = parse(request.param("dispenserId"), -1);
            List<Object> list = new ArrayList<>();
            for (Repair repair : repairs.values()) {
                if (repair.dispenserId == dispenserId) {
                    list.add(json(repair));
                }
            }
            Map<String, Object> answer = ok("data", list);
            answer.put("total", list.size());
            return answer;
        });
        backend.on(API + "app/waterDispenserRepair/getApplyRepairByDispenserId", request -> {
            Repair repair = repairing(parse(request.param("dispenserId"), -1));
            return ok("data", repair == null ? map("repairId", 0) : json(repair));
        });
        backend.on(API + "app/waterDispenserRepair/repairRemind", request -> {
            Repair repair = repairs.get(parse(request.param("repairId"), -1));
            if (repair == null) {
                return fail(1, "维修单不存在");
            }
            if (repair.isRemind == 0) {
                return fail(1, "已经提醒过了，请耐心等待");
            }
            repair.isRemind = 0;
            return map("success", true, "msg", "已提醒维修人员", "error", 0);
        });
        backend.on(API + "app/waterDispenserRepair/saveRepairComment", request -> {
            Repair repair = repairs.get(parse(request.param("repairId"), -1));
            if (repair == null) {
                return fail(1, "维修单不存在");
            }
            if (repair.hpStatus != 2) {
                return fail(1, "维修尚未完成，无法确认");
            }
            repair.hpStatus = 6;
            repair.verdict = parse(request.param("status"), -1);
            repair.serviceSpeed = parse(request.param("serviceSpeed"), 0);
            repair.serviceAttitude = parse(request.param("serviceAttitude"), 0);
            repair.complatedAt = now();
            return map("success", true, "msg", "提交成功", "error", 0);
        });
    }

    /**
     * The deposit order of a station waiting for its deposit (businessType 4 of
     * app/waterCard/cardRechare, which CardsHandler answers for cards).
     */
    public Map<String, Object> payDeposit(Request request) {
        if (request.token.isEmpty()) {
            return fail(301, "请先登录");
        }
        Station station = station(parse(request.param("dispenserId"), -1));
        if (station == null || station.status != 3) {
            return fail(1, "该水站无需缴纳押金");
        }
        if (request.param("payChannel").isEmpty()) {
            return fail(1, "请选择支付方式");
        }
        Deposit deposit = new Deposit("D" + (deposits.size() + 1000001), station.id,
                parse(request.param("activityId"), -1), request.param("payChannel"));
        deposits.add(deposit);
        Map<String, Object> answer = ok("payNo", deposit.payNo);
        answer.put("tradeNo", deposit.payNo);
        answer.put("payParams", "appId=wx0000&partnerId=1000&prepayId=" + deposit.payNo
                + "&nonceStr=n" + deposit.payNo + "&timeStamp=" + System.currentTimeMillis() / 1000 + "&sign=s");
        return answer;
    }

    /** Adds a station of this member (a new one gets the next id). */
    public Station add(String serialCode, String alias, String memberId) {
        Station station = new Station(nextStationId++, serialCode, alias, memberId);
        stations.add(station);
        return station;
    }

    /** Adds a repair application of this station. */
    public Repair addRepair(int dispenserId, String description) {
        Repair repair = new Repair(nextRepairId++, dispenserId, description, now());
        repairs.put(repair.repairId, repair);
        return repair;
    }

    private List<Station> own(Request request) {
        String memberId = request.param("memberId");
        List<Station> own = new ArrayList<>();
        for (Station station : stations) {
            if (memberId.isEmpty() || station.memberId.equals(memberId)) {
                own.add(station);
            }
        }
        return own;
    }

    /** The station with this serial code, or null. */
    public Station bySerial(String serialCode) {
        for (Station station : stations) {
            if (station.serialCode.equals(serialCode)) {
                return station;
            }
        }
        return null;
    }

    /** A one-page PDF naming the contract, the station and its place. */
    private static byte[] contract(Station station) {
        String text = "BT /F1 16 Tf 60 760 Td (Contract " + station.signed + " / station " + station.serialCode
                + ") Tj ET";
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R"
                + "/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                + "4 0 obj<</Length " + text.length() + ">>stream\n" + text + "\nendstream endobj\n"
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\n"
                + "trailer<</Root 1 0 R>>\n%%EOF\n";
        return pdf.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private Station station(int id) {
        for (Station station : stations) {
            if (station.id == id) {
                return station;
            }
        }
        return null;
    }

    /** The station's repair that is not confirmed yet, or null. */
    private Repair repairing(int dispenserId) {
        for (Repair repair : repairs.values()) {
            if (repair.dispenserId == dispenserId && repair.hpStatus < 6) {
                return repair;
            }
        }
        return null;
    }

    private static Map<String, Object> json(Repair repair) {
        String desc = repair.hpStatus == 0 ? "已申请" : repair.hpStatus == 6 ? "已完成" : "已维修，待确认";
        return map("repairId", repair.repairId, "repairNo", String.format(Locale.ROOT, "WX%06d", repair.repairId),
                "status", repair.hpStatus, "hpStatus", repair.hpStatus, "hpStatusDesc", desc,
                "isRemind", repair.isRemind, "applyAt", repair.applyAt, "description", repair.description,
                "reservationServiceAt", "", "complatedAt", repair.complatedAt);
    }

    private static List<Object> list(Object... items) {
        List<Object> list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    static int parse(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
