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
 * The backend's answers for filters and photovoltaic stations: filter change
 * applications, the list of those being applied for and one's details; a station's filter levels, whether a
 * shipped parcel waits for its signature, and the comments on its filter changes; binding,
 * listing and unbinding PV
 * inverters and their output statistics.
 */
public final class FiltersHandler {

    /** A filter change application of one station. */
    public static final class Apply {
        final int applyId;
        public final String dispenserNo;
        final String levels;
        final String applyReason;
        final String applyAt;
        /** The ids of the applied filter packages, comma separated. */
        final String packageIds;
        /** 0 standard, 1 special (package status 1: not yet due). */
        final int applyType;
        /** 0 applied, 6 shipped (waiting to be signed for), 7 signed for. */
        int status;
        String expressCompany = "";
        String expressSn = "";
        /** The note the station wrote when it signed for the parcel. */
        String signNote;
        /** When the parcel was signed for (the filters were changed). */
        String signedAt;
        /** When the application was passed (its parcel shipped), or null. */
        String auditAt;
        /** How many photos came with the application. */
        int images;
        /** Comments on the change: member name, content. */
        public final List<String[]> comments = new ArrayList<>();

        Apply(int applyId, String dispenserNo, String levels, String applyReason, String applyAt,
              String packageIds, int applyType) {
            this.applyId = applyId;
            this.dispenserNo = dispenserNo;
            this.levels = levels;
            this.applyReason = applyReason;
            this.applyAt = applyAt;
            this.packageIds = packageIds;
            this.applyType = applyType;
        }

        boolean covers(String packageId) {
            return ("," + packageIds + ",").contains("," + packageId + ",");
        }
    }

    /** The handler of the backend started last (the tests read its state). */
    public static FiltersHandler last;

    final List<Apply> applies = new ArrayList<>();
    /** Bound inverter serials by memberId. */
    public final Map<String, List<String>> inverters = new LinkedHashMap<>();

    /** A PV station's readings: its name, capacity (kW) and each day's output (kWh), today last. */
    public static final class PvStation {
        final String name;
        final double capacity;
        public final List<Double> days = new ArrayList<>();

        PvStation(String name, double capacity) {
            this.name = name;
            this.capacity = capacity;
        }

        double today() {
            return days.isEmpty() ? 0 : days.get(days.size() - 1);
        }

        double total() {
            return days.stream().mapToDouble(Double::doubleValue).sum();
        }

        /** The output of the period that ends this many periods of this many days before today. */
        double period(int periodsAgo, int length) {
            double sum = 0;
            for (int i = days.size() - 1 - periodsAgo * length; i >= 0 && i > days.size() - 1 - (periodsAgo + 1) * length; i--) {
                sum += days.get(i);
            }
            return sum;
        }
    }

    /** The readings of each inverter serial; a newly bound one starts with none. */
    public final Map<String, PvStation> pvStations = new LinkedHashMap<>();
    /** What one kWh earns (yuan). */
    private final double pvPrice;
    /** The filter packages every station may apply for: id, name, package type. */
    final List<String[]> filterPackages = new ArrayList<>();
    /** The use of a station's filter levels (percent), level 1 first. */
    private final int[] rates;
    private int nextApplyId = 1;

    @SuppressWarnings("unchecked")
    FiltersHandler(Backend backend) {
        last = this;
        Map<String, Object> seed = Seed.part(backend, "filters");
        for (Map<String, Object> p : Seed.list(seed, "packages")) {
            filterPackages.add(new String[]{Seed.string(p, "id"), Seed.string(p, "name"),
                    String.valueOf(Seed.integer(p, "type"))});
        }
        List<Number> levelRates = (List<Number>) seed.get("levelRates");
        rates = new int[levelRates.size()];
        for (int i = 0; i < rates.length; i++) {
            rates[i] = levelRates.get(i).intValue();
        }
        Map<String, Object> operatorInfo = (Map<String, Object>) seed.get("operatorInfo");
        pvPrice = Seed.decimal(seed, "pvPrice");
        for (Map<String, Object> pv : Seed.list(seed, "pvStations")) {
            PvStation station = new PvStation(Seed.string(pv, "stationName"), Seed.decimal(pv, "capacity"));
            for (Number day : (List<Number>) pv.get("days")) {
                station.days.add(day.doubleValue());
            }
            pvStations.put(Seed.string(pv, "inverterSn"), station);
            inverters.computeIfAbsent(Seed.string(pv, "memberId"), k -> new ArrayList<>()).add(Seed.string(pv, "inverterSn"));
        }
        for (Map<String, Object> a : Seed.list(seed, "applies")) {
            String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                    .format(new Date(System.currentTimeMillis() - Seed.integer(a, "daysAgo") * 86400000L));
            Apply seeded = new Apply(nextApplyId++, Seed.string(a, "dispenserNo"), "0",
                    a.containsKey("applyReason") ? Seed.string(a, "applyReason") : "", when,
                    Seed.string(a, "packageId"), 0);
            seeded.status = Seed.integer(a, "status");
            seeded.expressCompany = Seed.string(a, "expressCompany");
            seeded.expressSn = Seed.string(a, "expressSn");
            seeded.signedAt = seeded.status == 7 ? when : null;
            seeded.auditAt = seeded.status >= 6 ? when : null;
            seeded.images = a.containsKey("images") ? Seed.integer(a, "images") : 0;
            for (List<String> comment : (List<List<String>>) a.get("comments")) {
                seeded.comments.add(comment.toArray(new String[0]));
            }
            applies.add(seeded);
        }
        Backend.Endpoint apply = request -> {
            String dispenserNo = request.param("dispenserNo");
            if (dispenserNo.isEmpty() || request.param("levels").isEmpty()) {
                return fail(1, "请选择要更换的滤芯");
            }
            String packageIds = request.param("filterPackageId");
            for (Apply a : applies) {
                for (String id : packageIds.split(",")) {
                    if (a.dispenserNo.equals(dispenserNo) && a.status < 7 && a.covers(id)) {
                        return fail(1, "该滤芯套装正在申请中");
                    }
                }
            }
            int applyType = request.param("applyTypes").contains("1") ? 1 : 0;
            if (applyType == 1 && request.param("applyReason").trim().isEmpty()) {
                return fail(1, "请填写未到期申请换芯原因");
            }
            Apply added = new Apply(nextApplyId++, dispenserNo, request.param("levels"),
                    request.param("applyReason"), now(), packageIds, applyType);
            added.images = photos(request);
            applies.add(added);
            return map("success", true, "msg", "申请成功", "error", 0);
        };
        backend.on(API + "app/waterFilter/applyChangeFilterPackageNew", apply);
        // The filter levels of a station and the packages it may apply for: a package that is
        // already being applied for is unqualified (status 2).
        backend.on(API + "app/waterFilter/getWaterFileterRecord", request -> {
            String dispenserNo = request.param("dispenserNo");
            List<Object> levels = new ArrayList<>();
            for (int i = 0; i < rates.length; i++) {
                levels.add(map("level", i + 1, "rate", rates[i], "runStatus", rates[i] <= 10 ? 0 : 1));
            }
            List<Object> packages = new ArrayList<>();
            for (String[] p : filterPackages) {
                boolean applying = false;
                for (Apply a : applies) {
                    applying |= a.dispenserNo.equals(dispenserNo) && a.status < 7 && a.covers(p[0]);
                }
                packages.add(map("filterPackageDesc", p[1], "filterPakcageSku", "SKU-" + p[0],
                        "filterPakcageId", p[0], "filterPackageType", Integer.parseInt(p[2]),
                        "filterPakcageStatus", applying ? 2 : 0,
                        "message", applying ? "该滤芯套装正在申请中" : ""));
            }
            Map<String, Object> answer = ok("recordResult", levels);
            answer.put("filterPackage", packages);
            answer.put("operatorInfo", operatorInfo);
            return answer;
        });
        // Whether a parcel shipped to the station waits for its signature (the page then asks for it).
        backend.on(API + "app/waterFilter/getWaterFileterStatus", request -> {
            boolean shipped = false;
            for (Apply a : applies) {
                shipped |= a.dispenserNo.equals(request.param("dispenserNo")) && a.status == 6;
            }
            return ok("filterStatus", shipped);
        });
        backend.on(API + "app/waterFilter/getApplyList", request -> {
            String dispenserNo = request.param("dispenserNo");
            List<Object> list = new ArrayList<>();
            for (Apply a : applies) {
                if (a.dispenserNo.equals(dispenserNo) && a.status < 7) {
                    list.add(map("applyAt", a.applyAt, "applyId", a.applyId,
                            "applyNo", applyNo(a.applyId), "applyType", 1,
                            "applyTypeName", a.applyType == 1 ? "特殊申请" : "标准申请", "expressSn", a.expressSn,
                            "level", a.levels, "filterLevel", a.levels,
                            "status", a.status, "statusName", statusName(a.status),
                            "expressCompany", a.expressCompany,
                            "filterPackageType", packageType(a.packageIds),
                            "filterPackageName", packageNames(a.packageIds),
                            "filterPackageSku", ("," + a.packageIds).replace(",", ",SKU-").substring(1)));
                }
            }
            Map<String, Object> answer = ok("applyList", list);
            answer.put("total", list.size());
            return answer;
        });
        // The change history of a station: per filter package, how often its parcel was signed
        // for and when last.
        backend.on(API + "app/waterFilter/getHistoryList", request -> {
            String dispenserNo = request.param("dispenserNo");
            List<Object> list = new ArrayList<>();
            for (String[] p : filterPackages) {
                int times = 0;
                String last = null;
                for (Apply a : applies) {
                    if (a.dispenserNo.equals(dispenserNo) && a.status == 7 && a.covers(p[0])) {
                        times++;
                        last = a.signedAt;
                    }
                }
                if (times > 0) {
                    list.add(map("level", 0, "filterPackageName", p[1], "grandTotalTimes", times,
                            "lastResetAt", last, "averageChangePeriod", 180));
                }
            }
            return ok("applList", list);
        });
        // The filter levels of a station: six filters, the water each let through since its
        // last change against what it may.
        backend.on(API + "app/waterDispenser/getWaterFileterUseRecord", request -> {
            List<Object> list = new ArrayList<>();
            for (int level = 1; level <= 6; level++) {
                list.add(map("level", level, "threshold", 1000, "startVolume", 0, "end_volume", level * 150,
                        "status", 1, "changeDate", System.currentTimeMillis()));
            }
            return ok("recordResult", list);
        });
        // The changes of a station (signed-for applications), newest first, with their comments.
        backend.on(API + "app/waterComment/getFilterComment", request -> {
            List<Apply> changes = new ArrayList<>();
            for (Apply a : applies) {
                if (a.dispenserNo.equals(request.param("dispenserNo")) && a.status == 7) {
                    changes.add(0, a);
                }
            }
            int pageSize = request.param("pageSize").isEmpty() ? 10 : Integer.parseInt(request.param("pageSize"));
            int pageNo = request.param("pageNo").isEmpty() ? 1 : Integer.parseInt(request.param("pageNo"));
            List<Object> data = new ArrayList<>();
            for (Apply a : changes.subList(Math.min(changes.size(), (pageNo - 1) * pageSize),
                    Math.min(changes.size(), pageNo * pageSize))) {
                List<Object> contents = new ArrayList<>();
                for (String[] c : a.comments) {
                    contents.add(map("memberName", c[0], "content", c[1]));
                }
                data.add(map("id", String.valueOf(a.applyId), "lastResetAt", String.valueOf(signedMillis(a)),
                        "imageList", new ArrayList<>(), "contentList", contents));
            }
            Map<String, Object> answer = ok("data", data);
            answer.put("totalPage", (changes.size() + pageSize - 1) / pageSize);
            return answer;
        });
        backend.on(API + "app/waterComment/filterComment", request -> {
            if (request.param("content").trim().isEmpty()) {
                return fail(1, "请输入评论内容");
            }
            for (Apply a : applies) {
                if (String.valueOf(a.applyId).equals(request.param("applyId"))) {
                    a.comments.add(new String[]{request.param("memberName"), request.param("content")});
                    return map("success", true, "msg", "评论成功", "error", 0);
                }
            }
            return fail(1, "更换记录不存在");
        });
        // One application: its status, reason, when it was passed (none is refused here) and its photos.
        backend.on(API + "app/waterFilter/applyInfo", request -> {
            for (Apply a : applies) {
                if (String.valueOf(a.applyId).equals(request.param("applyId"))) {
                    List<Object> images = new ArrayList<>();
                    for (int i = 0; i < a.images; i++) {
                        images.add(map("image", backend.url() + "static/banner.png"));
                    }
                    return ok("applyInfo", map("applyReason", a.applyReason, "auditDate", a.auditAt == null ? "" : a.auditAt,
                            "auditRejectRemark", "", "status", a.status, "statusName", statusName(a.status),
                            "imageJson", images));
                }
            }
            return fail(1, "申请不存在");
        });
        // Where the parcel of a shipped application is now.
        backend.on(API + "app/waterFilter/getExpressRecordByExpressSn", request -> {
            String expressSn = request.param("expressSn");
            for (Apply a : applies) {
                if (!expressSn.isEmpty() && a.expressSn.equals(expressSn)) {
                    return ok("data", map("expressSn", expressSn, "context", "【青岛市】快件已送达" + a.dispenserNo,
                            "exTime", String.valueOf(System.currentTimeMillis())));
                }
            }
            return fail(1, "暂无物流信息");
        });
        // A station's post; a post of type 4 signs for the parcel of the application it names.
        backend.on(API + "app/waterPostMessages/createPostMessages", request -> {
            if (request.param("content").trim().isEmpty()) {
                return fail(1, "请输入备注内容");
            }
            if ("4".equals(request.param("type"))) {
                Apply signed = null;
                for (Apply a : applies) {
                    if (applyNo(a.applyId).equals(request.param("applyNo"))
                            && a.dispenserNo.equals(request.param("dispenserNo"))) {
                        signed = a;
                    }
                }
                if (signed == null || signed.status != 6) {
                    return fail(1, "该申请不能签收");
                }
                signed.status = 7;
                signed.signNote = request.param("content");
                signed.signedAt = now();
            }
            return map("success", true, "msg", "发布成功", "error", 0);
        });

        backend.on(API + "app/powerStationRelation/getByMemberId", request -> {
            List<String> own = inverters.get(request.param("memberId"));
            Map<String, Object> answer = map("success", true, "msg", "", "error", 0);
            answer.put("ifBind", own == null || own.isEmpty() ? 0 : 1);
            answer.put("powerAccount", own == null || own.isEmpty() ? "" : own.get(0));
            answer.put("totalIncome", "0.00");
            return answer;
        });
        backend.on(API + "app/powerStationRelation/savePowerStationRelation", request -> {
            String serial = request.param("inverterSn").trim();
            if (serial.isEmpty()) {
                return fail(1, "请输入绑定的设备序列码!");
            }
            for (List<String> bound : inverters.values()) {
                if (bound.contains(serial)) {
                    return fail(1, "该设备已被绑定");
                }
            }
            inverters.computeIfAbsent(request.param("memberId"), k -> new ArrayList<>()).add(serial);
            pvStations.putIfAbsent(serial, new PvStation("光伏电站", 0));
            return map("success", true, "msg", "绑定成功", "error", 0);
        });
        backend.on(API + "app/powerStationRelation/deletePowerStationRelation", request -> {
            List<String> own = inverters.get(request.param("memberId"));
            if (own == null || !own.remove(request.param("inverterSn"))) {
                return fail(1, "该设备未绑定");
            }
            return map("success", true, "msg", "解绑成功", "error", 0);
        });
        backend.on(API + "app/powerStationRelation/getPowerStationDetail", request -> {
            List<Object> list = new ArrayList<>();
            List<String> own = inverters.get(request.param("memberId"));
            if (own != null) {
                // Figures from the station's readings: today's and all output, what they earn and save
                // (0.997 kg CO2 and 0.0545 trees a kWh), the power as today's mean over 8 sunny hours;
                // its status: no readings yet "Wait", none today "Offline", else "Normal".
                for (String serial : own) {
                    PvStation pv = pvStations.computeIfAbsent(serial, s -> new PvStation("光伏电站", 0));
                    double day = pv.today(), total = pv.total();
                    list.add(map("inverterSn", serial, "stationName", pv.name, "status", pv.days.isEmpty() ? "Wait" : day > 0 ? "Normal" : "Offline",
                            "capacity", one(pv.capacity), "curpower", one(day / 8), "eday", one(day),
                            "etotal", one(total), "income", two(day * pvPrice), "totalincome", two(total * pvPrice),
                            "co2reduce", one(day * 0.997), "totalco2reduce", one(total * 0.997),
                            "treesaved", one(day * 0.0545), "totaltreesaved", one(total * 0.0545), "powerAccount", serial));
                }
            }
            return ok("data", list);
        });
        backend.on(API + "app/powerStationRelation/getEtotal", request -> {
            List<String> own = inverters.get(request.param("memberId"));
            if (own == null || !own.contains(request.param("inverterSn"))) {
                return fail(1, "该设备未绑定");
            }
            // One value per period of the asked range from the station's readings: today's output
            // spread over its sunny hours (6 to 18), the days of a month, the months (30 days) of a
            // year, or the years in all.
            PvStation pv = pvStations.computeIfAbsent(request.param("inverterSn"), s -> new PvStation("光伏电站", 0));
            String type = request.param("type");
            int periods = "DAY".equals(type) ? 24 : "MONTH".equals(type) ? 30 : "YEAR".equals(type) ? 12 : 5;
            int length = "MONTH".equals(type) ? 1 : "YEAR".equals(type) ? 30 : 365;
            List<Object> data = new ArrayList<>();
            float max = 0;
            for (int i = 1; i <= periods; i++) {
                float value = (float) ("DAY".equals(type)
                        ? i <= 6 || i > 18 ? 0 : pv.today() * Math.sin(Math.PI * (i - 6.5) / 12) * Math.PI / 24
                        : pv.period(periods - i, length));
                max = Math.max(max, value);
                data.add(map("time", String.valueOf(i), "period", i, "value", value));
            }
            Map<String, Object> answer = ok("data", data);
            answer.put("maxValue", max);
            return answer;
        });
    }

    /** Files an application for this package of the station, as the apply form does; its number. */
    public synchronized String seedApply(String dispenserNo, String packageId) {
        Apply added = new Apply(nextApplyId++, dispenserNo, "0", "", now(), packageId, 0);
        applies.add(added);
        return applyNo(added.applyId);
    }

    /** The operator ships the parcel of this application. */
    public synchronized void ship(String applyNo, String company, String expressSn) {
        for (Apply a : applies) {
            if (applyNo(a.applyId).equals(applyNo)) {
                a.status = 6;
                a.auditAt = now();
                a.expressCompany = company;
                a.expressSn = expressSn;
            }
        }
    }

    /** The station signs for the parcel of this application (the filters are changed). */
    public synchronized void signFor(String applyNo) {
        for (Apply a : applies) {
            if (applyNo(a.applyId).equals(applyNo) && a.status == 6) {
                a.status = 7;
                a.signedAt = now();
            }
        }
    }

    /** The status of this application (0 applied, 6 shipped, 7 signed for), or -1. */
    public synchronized int status(String applyNo) {
        for (Apply a : applies) {
            if (applyNo(a.applyId).equals(applyNo)) {
                return a.status;
            }
        }
        return -1;
    }

    private static String statusName(int status) {
        return status == 6 ? "待签收" : status == 7 ? "已签收" : "申请中";
    }

    /** How many filter change applications this station has. */
    public synchronized int applyCount(String dispenserNo) {
        int count = 0;
        for (Apply a : applies) {
            count += a.dispenserNo.equals(dispenserNo) ? 1 : 0;
        }
        return count;
    }

    /** The number of the station's latest application, or null. */
    public synchronized String lastApplyNo(String dispenserNo) {
        String no = null;
        for (Apply a : applies) {
            if (a.dispenserNo.equals(dispenserNo)) {
                no = applyNo(a.applyId);
            }
        }
        return no;
    }

    private static String applyNo(int applyId) {
        return String.format(Locale.ROOT, "LX%06d", applyId);
    }

    private int packageType(String packageIds) {
        for (String[] p : filterPackages) {
            if (("," + packageIds + ",").contains("," + p[0] + ",")) {
                return Integer.parseInt(p[2]);
            }
        }
        return 0;
    }

    private String packageNames(String packageIds) {
        StringBuilder names = new StringBuilder();
        for (String[] p : filterPackages) {
            if (("," + packageIds + ",").contains("," + p[0] + ",")) {
                names.append(names.length() == 0 ? "" : ",").append(p[1]);
            }
        }
        return names.toString();
    }

    /** Adds a change of this station whose parcel was signed for now (a test's own data). */
    public synchronized Apply signedChange(String dispenserNo) {
        Apply a = new Apply(nextApplyId++, dispenserNo, "1", "", now(), filterPackages.get(0)[0], 0);
        a.status = 7;
        a.signedAt = now();
        applies.add(a);
        return a;
    }

    /** Number of photo parts in a multipart request (each has a filename). */
    private static int photos(Request request) {
        String body = new String(request.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        int n = 0;
        for (int i = body.indexOf("filename="); i >= 0; i = body.indexOf("filename=", i + 1)) {
            n++;
        }
        return n;
    }

    private static long signedMillis(Apply a) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(a.signedAt).getTime();
        } catch (java.text.ParseException e) {
            return System.currentTimeMillis();
        }
    }

    private static String one(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }

    private static String two(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
