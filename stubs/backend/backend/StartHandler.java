package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Request.map;

/**
 * The backend's answers on the start path: the launch and banner pictures, the app's config
 * parameters, the welcome coupon and the mall advert, the operator's pay whitelist.
 */
public final class StartHandler {

    static final String API = "backend.waterhub.example/appapi/1/water/";
    static final String MOBILE_API = "backend.waterhub.example/mobileapi/";
    /** A small placeholder picture, served for every image path. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOwbvqGFTEMLQkAT35swc7BrU0AAAAASUVORK5CYII=");

    /** The handler of the latest backend (tests reach its state through it). */
    public static StartHandler last;

    private final Backend backend;
    /** The launch (type "4") and home banner (type "1") pictures with their links; a test may change a link. */
    public final List<Map<String, Object>> carousel;
    /** "member/activityId" of every coupon claimed (see claimant). */
    private final Set<String> claimed = new HashSet<>();

    @SuppressWarnings("unchecked")
    StartHandler(Backend backend) {
        this.backend = backend;
        last = this;
        Map<String, Object> seed = (Map<String, Object>) backend.seed.get("start");
        carousel = (List<Map<String, Object>>) seed.get("carousel");
        List<Map<String, Object>> config = (List<Map<String, Object>>) seed.get("config");
        List<Map<String, Object>> mallAds = (List<Map<String, Object>>) seed.get("mallAds");

        backend.on(API + "app/carousel/findImage", request -> {
            List<Object> images = new ArrayList<>();
            for (Map<String, Object> image : carousel) {
                if (request.param("type").equals(image.get("type"))) {
                    images.add(map("imageUrl", backend.url() + image.get("image"), "openUrl", image.get("openUrl"),
                            "title", image.get("title")));
                }
            }
            return ok("appImageList", images);
        });
        backend.on(API + "withOutToken/getWaterAppConfig", request -> ok("data", config));
        backend.on(API + "app/waterDispenserOperator/getOperatorLnPayFlag", request -> request.token.isEmpty()
                ? fail(301, "请先登录") : ok("data", map("lnPayFlag", "0", "ifLeader", "0")));
        backend.on(MOBILE_API + "activity/getActivityFlag.do", request -> map("success", true, "error", "",
                "message", "", "result", claimed.contains(claimant(request) + "/" + request.param("activityId")) ? 1 : 0));
        backend.on(MOBILE_API + "activity/claimCoupon.do", request -> {
            if (request.token.isEmpty()) {
                return map("success", false, "error", "301", "message", "请先登录", "result", 0);
            }
            boolean added = claimed.add(claimant(request) + "/" + request.param("activityId"));
            return map("success", added, "error", added ? "" : "1", "message", added ? "" : "您已领取过该优惠券", "result", 1);
        });
        backend.on(MOBILE_API + "activity/findActivityPicture.do", request -> {
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> ad : mallAds) {
                if (request.param("name").equals(ad.get("name"))) {
                    result.add(map("status", ad.get("status"), "url", backend.url() + ad.get("image")));
                }
            }
            return map("success", true, "error", "", "message", "", "result", result);
        });
        for (String image : new String[]{"static/splash.png", "static/banner.png", "static/mall-ad.png"}) {
            backend.on(image, request -> PNG);
        }
    }

    /** Who claims a coupon: the member logged in under the request's token, else the token itself. */
    private static String claimant(Request request) {
        AccountHandler.Account account = AccountHandler.last == null ? null : AccountHandler.last.byToken(request);
        return account == null ? request.token : "member-" + account.memberId;
    }

    /** A successful answer in the shape of BaseResultBean, with one more field. */
    static Map<String, Object> ok(String name, Object value) {
        Map<String, Object> answer = map("success", true, "msg", "", "error", 0);
        answer.put(name, value);
        return answer;
    }

    /** A failed answer in the shape of BaseResultBean. */
    static Map<String, Object> fail(int error, String msg) {
        return map("success", false, "msg", msg, "error", error);
    }
}
