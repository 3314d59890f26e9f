package backend;

import java.util.LinkedHashMap;
import java.util.Map;

import static backend.Request.map;
import static backend.StartHandler.API;
import static backend.StartHandler.fail;
import static backend.StartHandler.ok;

/**
 * The backend's answers for the bank e-account and the KJT wallet: the bank's account
 * page URL, the identity card upload, the bank card check, the KJT binding (create, query, log out)
 * and the KJT gateway's quick register on its own host. The seed holds the bindings made before.
 */
public final class BankHandler {

    static final String KJT_GATEWAY = "mgs.beldelia.com/";

    /** The handler of the running backend (the tests read what it stored). */
    public static BankHandler last;

    /** The KJT binding of each member: expressMobile and expressToken. */
    public final Map<String, Map<String, Object>> kjtBindings = new LinkedHashMap<>();
    /** The members who uploaded both sides of their identity card. */
    public final Map<String, Integer> identityUploads = new LinkedHashMap<>();
    /** The last quick-register request the gateway received, as sent. */
    public volatile Map<String, String> lastKjtRegister;

    BankHandler(Backend backend) {
        last = this;
        for (Map<String, Object> b : Seed.list(Seed.part(backend, "bank"), "kjtBindings")) {
            kjtBindings.put(Seed.string(b, "memberId"), map("flag", true, "expressMobile", Seed.string(b, "expressMobile"),
                    "expressToken", Seed.string(b, "expressToken")));
        }
        backend.on(API + "app/waterDispenserOperator/getCCBUrl", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            String memberId = request.param("memberId");
            if (memberId.isEmpty()) {
                return fail(1, "会员ID不能为空");
            }
            // The bank's account page is not rebuilt: the URL points at this stand-in's page.
            return ok("data", map("CCBUrl", backend.url() + "ccb.example/openAccount?memberId=" + memberId
                    + "&platform=2600"));
        });
        backend.on("ccb.example/openAccount", request -> "<html><body>建设银行开户</body></html>");
        backend.on(API + "app/waterMemberInfo/saveWaterMemberIdentityCardImg", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            String memberId = request.param("memberId");
            String body = new String(request.body, java.nio.charset.StandardCharsets.ISO_8859_1);
            int sides = count(body, "filename=");
            if (sides == 0) {
                return fail(1, "请上传身份证照片");
            }
            identityUploads.put(memberId, sides);
            return ok("data", sides);
        });
        backend.on(API + "app/binkBankCard/checkBankCard", request -> {
            String account = request.param("bankAccount");
            if (account.length() < 12 || !account.chars().allMatch(Character::isDigit)) {
                return fail(1, "银行卡号不正确");
            }
            return ok("data", null);
        });
        backend.on(API + "app/waterOperatorExpressInfo/createExpress", request -> {
            if (request.token.isEmpty()) {
                return fail(301, "请先登录");
            }
            String mobile = request.param("expressMobile");
            if (mobile.isEmpty()) {
                return fail(1, "手机号不能为空");
            }
            kjtBindings.put(request.param("memberId"),
                    map("flag", true, "expressMobile", mobile, "expressToken", "kjt-" + request.param("memberId")));
            return ok("data", null);
        });
        backend.on(API + "app/waterOperatorExpressInfo/getExpressInfo", request -> {
            Map<String, Object> binding = kjtBindings.get(request.param("memberId"));
            return ok("data", binding == null ? map("flag", false, "expressMobile", "", "expressToken", "") : binding);
        });
        backend.on(API + "app/waterOperatorExpressInfo/delToken", request -> {
            Map<String, Object> binding = kjtBindings.get(request.param("memberId"));
            if (binding != null) {
                binding.put("expressToken", "");
            }
            return ok("data", null);
        });
        // The gateway answers in "key=value&..." form. It holds no partner's public key, so a request
        // that carries a sign cannot be verified here and is refused like an unknown partner's.
        backend.on(KJT_GATEWAY + "mgs/recvOrder.htm", request -> {
            lastKjtRegister = new LinkedHashMap<>(request.params);
            if (!"member_quickly_register".equals(request.param("service"))) {
                return gatewayFail("ILLEGAL_SERVICE", "服务名称不正确");
            }
            for (String name : new String[]{"partner_id", "name", "mobile", "id_card", "outer_order_no"}) {
                if (request.param(name).isEmpty()) {
                    return gatewayFail("ILLEGAL_ARGUMENT", "参数" + name + "不能为空");
                }
            }
            if (!"RSA".equals(request.param("sign_type"))) {
                return gatewayFail("ILLEGAL_SIGN_TYPE", "签名类型不正确");
            }
            return gatewayFail("ILLEGAL_SIGN", "验签失败");
        });
    }

    private static String gatewayFail(String code, String message) {
        return "is_success=F&error_code=" + code + "&error_message=" + message;
    }

    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + part.length())) {
            n++;
        }
        return n;
    }
}
