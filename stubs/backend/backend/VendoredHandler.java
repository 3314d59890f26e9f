package backend;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static backend.Request.map;

/**
 * The backend's answers for the vendored SDK pages: the video doctor's server, which
 * knows each user by the video-doctor token the app's backend handed out, tells whether the user
 * is a member, and turns a user into a member for one unused invite code.
 */
public final class VendoredHandler {

    /** Host of the video doctor's server (the SDK's release host). */
    static final String DOCTOR = "sdk.e.example/";
    /** How long an invite code's membership lasts, as the SDK's product shows it. */
    public static final String MEMBERSHIP_END = "2027-12-31到期";

    public static VendoredHandler last;

    /** Invite codes not used yet (seeded); a test adds codes of its own. */
    public final Set<String> codes = new HashSet<>();
    /** The code each member activated with ("userToken" -> code). */
    public final Map<String, String> members = new HashMap<>();
    /** Numeric ids of the users the server has seen ("userToken" -> uuid). */
    private final Map<String, Long> uuids = new HashMap<>();

    @SuppressWarnings("unchecked")
    public VendoredHandler(Backend backend) {
        last = this;
        codes.addAll((java.util.List<String>) Seed.part(backend, "vendored").get("inviteCodes"));
        backend.on(DOCTOR + "user/userInfo", request -> {
            String token = request.param("userToken");
            if (token.isEmpty()) {
                return answer(401, "请先登录", null);
            }
            boolean member = members.containsKey(token);
            Map<String, Object> user = map("uuid", uuid(token), "name", "用户" + uuid(token),
                    "isMember", member, "isAccount", true);
            if (member) {
                user.put("product", map("productServiceName", "视频医生会员", "productStatusEnum", "normal",
                        "productStatusDescn", MEMBERSHIP_END, "vip", true));
            }
            return answer(200, "", user);
        });
        backend.on(DOCTOR + "product/activeCode1", request -> {
            String token = request.param("userToken");
            if (token.isEmpty()) {
                return answer(401, "请先登录", null);
            }
            String code = request.param("code");
            synchronized (codes) {
                if (!codes.remove(code)) {
                    return answer(400, "邀请码无效或已被使用", null);
                }
            }
            members.put(token, code);
            return answer(200, "激活成功", null);
        });
    }

    private synchronized long uuid(String token) {
        return uuids.computeIfAbsent(token, t -> 100000L + uuids.size());
    }

    /** An answer in the shape of the SDK's HHModel: status, message, data. */
    private static Map<String, Object> answer(int status, String message, Object data) {
        return map("status", status, "message", message, "data", data);
    }
}
