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
 * The backend's answers for filters and photovoltaic stations (part P8): filter change
 * applications and the list of those being applied for; binding, listing and unbinding PV
 * inverters and their output statistics.
 */
public final class FiltersHandler {

    /** A filter change application of one station. */
    static final class Apply {
        final int applyId;
        final String dispenserNo;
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

    /** The filter packages every station may apply for: id, name, package type. */
    static final String[][] PACKAGES = {{"P1", "常规滤芯包", "1"}, {"P2", "RO膜滤芯包", "2"}};

    /** The handler of the backend started last (the tests read its state). */
    public static FiltersHandler last;

    final List<Apply> applies = new ArrayList<>();
    /** Bound inverter serials by memberId. */
    public final Map<String, List<String>> inverters = new LinkedHashMap<>();
    private int nextApplyId = 1;

    FiltersHandler(Backend backend) {
        last = this;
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
            applies.add(added);
            return map("success", true, "msg", "申请成功", "error", 0);
        };
        backend.on(API + "app/waterFilter/applyChangeFilterPackageNew", apply);
        // The filter levels of a station and the packages it may apply for: a package that is
        // already being applied for is unqualified (status 2).
        backend.on(API + "app/waterFilter/getWaterFileterRecord", request -> {
            String dispenserNo = request.param("dispenserNo");
            List<Object> levels = new ArrayList<>();
            int[] rates = {8, 35, 60};
            for (int i = 0; i < rates.length; i++) {
                levels.add(map("level", i + 1, "rate", rates[i], "runStatus", rates[i] <= 10 ? 0 : 1));
            }
            List<Object> packages = new ArrayList<>();
            for (String[] p : PACKAGES) {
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
            answer.put("operatorInfo", map("operatorName", "张三", "phone", "13800000000",
                    "provinceName", "山东省", "cityName", "青岛市", "regionName", "崂山区", "address", "海尔路1号"));
            return answer;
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
            for (String[] p : PACKAGES) {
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
                for (String serial : own) {
                    list.add(map("inverterSn", serial, "stationName", "光伏电站", "status", "1",
                            "capacity", "5.0", "curpower", "1.2", "eday", "8.5", "etotal", "1200.0",
                            "income", "3.40", "totalincome", "480.00", "co2reduce", "8.5", "totalco2reduce", "1196.4",
                            "treesaved", "0.5", "totaltreesaved", "65.4", "powerAccount", serial));
                }
            }
            return ok("data", list);
        });
        backend.on(API + "app/powerStationRelation/getEtotal", request -> {
            List<String> own = inverters.get(request.param("memberId"));
            if (own == null || !own.contains(request.param("inverterSn"))) {
                return fail(1, "该设备未绑定");
            }
            // One value per period of the asked range: hours of a day, days of a month, months of a
            // year, or years in all.
            String type = request.param("type");
            int periods = "DAY".equals(type) ? 24 : "MONTH".equals(type) ? 30 : "YEAR".equals(type) ? 12 : 5;
            List<Object> data = new ArrayList<>();
            float max = 0;
            for (int i = 1; i <= periods; i++) {
                float value = (i % 7) * 1.5f;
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

    private static int packageType(String packageIds) {
        for (String[] p : PACKAGES) {
            if (("," + packageIds + ",").contains("," + p[0] + ",")) {
                return Integer.parseInt(p[2]);
            }
        }
        return 0;
    }

    private static String packageNames(String packageIds) {
        StringBuilder names = new StringBuilder();
        for (String[] p : PACKAGES) {
            if (("," + packageIds + ",").contains("," + p[0] + ",")) {
                names.append(names.length() == 0 ? "" : ",").append(p[1]);
            }
        }
        return names.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
