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

        Apply(int applyId, String dispenserNo, String levels, String applyReason, String applyAt) {
            this.applyId = applyId;
            this.dispenserNo = dispenserNo;
            this.levels = levels;
            this.applyReason = applyReason;
            this.applyAt = applyAt;
        }
    }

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
            Apply added = new Apply(nextApplyId++, dispenserNo, request.param("levels"),
                    request.param("applyReason"), now());
            applies.add(added);
            return map("success", true, "msg", "申请成功", "error", 0);
        };
        backend.on(API + "app/waterFilter/applyChangeFilterPackageNew", apply);
        backend.on(API + "app/waterFilter/getApplyList", request -> {
            String dispenserNo = request.param("dispenserNo");
            List<Object> list = new ArrayList<>();
            for (Apply a : applies) {
                if (a.dispenserNo.equals(dispenserNo)) {
                    list.add(map("applyAt", a.applyAt, "applyId", a.applyId,
                            "applyNo", String.format(Locale.ROOT, "LX%06d", a.applyId), "applyType", 1,
                            "applyTypeName", "滤芯更换", "expressSn", "", "level", a.levels, "filterLevel", a.levels,
                            "status", 0, "statusName", "申请中", "expressCompany", ""));
                }
            }
            Map<String, Object> answer = ok("applyList", list);
            answer.put("total", list.size());
            return answer;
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

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
