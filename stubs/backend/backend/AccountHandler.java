/*
 * Answers the app's account and login calls from memory: accounts keyed by mobile, the last SMS
 * code per mobile and the mobile behind each token sit in public maps that tests read through
 * `last`. The constructor first seeds accounts from the seed's "accounts" part, including preset
 * tokens, and then registers the endpoints. Every successful login goes through login(), which
 * mints "token-<memberId>-<n>" and answers with loginInfo(). No SMS is delivered: sendCode stores
 * sequential codes from 246810, and checkCode accepts only the last one for that mobile, once.
 * Endpoints that need a token look the account up with byToken and answer 301 when it is unknown,
 * while the bank, area and branch lists are fixed values built from the request's codes.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Request.map;
import static backend.StartHandler.API;
import static backend.StartHandler.fail;
import static backend.StartHandler.ok;

/**
 * The backend's answers for accounts and login: logging in with a password or an SMS
 * code, the privacy agreement, registering, resetting and changing the password, binding a phone
 * after a third-party sign-in, nickname and head photo, the real-name check, the bank card for
 * withdrawals and the app rating.
 */
public final class AccountHandler {

    /** An account: one per mobile number. */
    public static final class Account {
        public final int memberId;
        public final String mobile;
        public String password;
        public String nickName;
        public String userPhoto = "";
        /** Whether the account runs a water station (operators see their personal info and bank card). */
        public boolean operator;
        /** Whether the user has accepted the privacy agreement. */
        public boolean agreed;
        /** The real name and ID card number given in the real-name check, or null. */
        public String realName;
        public String identityCard;
        /** The bound bank card (saveBind's parameters), or null. */
        public Map<String, String> bankCard;

        Account(int memberId, String mobile, String password, String nickName) {
            this.memberId = memberId;
            this.mobile = mobile;
            this.password = password;
            this.nickName = nickName;
        }
    }

    /** The picture served for an uploaded head photo. */
    private static final byte[] HEAD = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOwbvqGFTEMLQkAT35swc7BrU0AAAAASUVORK5CYII=");

    /** The handler of the backend started last, for the tests to read what it stored. */
    public static AccountHandler last;

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** The last SMS code sent to each mobile. */
    public final Map<String, String> codes = new LinkedHashMap<>();
    /** The mobile logged in under each token. */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** The app ratings received, in order. */
    public final List<String> comments = new ArrayList<>();

    private int nextMemberId = 1;
    private int nextCode = 246810;
    private int nextToken = 1;

    @SuppressWarnings("unchecked")
    public AccountHandler(Backend backend) {
        last = this;
        for (Map<String, Object> a : Seed.list(Seed.part(backend, "accounts"), "accounts")) {
            Account seeded = add(Seed.string(a, "mobile"), Seed.string(a, "password"), Seed.string(a, "nickName"));
            seeded.agreed = Boolean.TRUE.equals(a.get("agreed"));
            seeded.operator = Boolean.TRUE.equals(a.get("operator"));
            seeded.realName = Seed.string(a, "realName");
            seeded.identityCard = Seed.string(a, "identityCard");
            if (a.containsKey("bankCard")) {
                seeded.bankCard = new LinkedHashMap<>();
                for (Map.Entry<String, Object> field : ((Map<String, Object>) a.get("bankCard")).entrySet()) {
                    seeded.bankCard.put(field.getKey(), (String) field.getValue());
                }
            }
            // The token the other parts' tests sign in with.
            if (a.containsKey("token")) {
                tokens.put(Seed.string(a, "token"), seeded.mobile);
            }
        }

        // --- log in ---
        backend.on(API + "appLogin/getAgreement", request -> {
            Account account = accounts.get(request.param("mobile"));
            return ok("data", map("ifAgree", account != null && account.agreed ? "1" : "0"));
        });
        backend.on(API + "appLogin/operatorLoginVersionTwo", request -> {
            Account account = accounts.get(request.param("mobile"));
            if (account == null || !account.password.equals(request.param("passWord"))) {
                return fail(1, "账号或密码错误");
            }
            account.agreed = true;
            return login(account);
        });
        backend.on(API + "appLogin/sendSmsFastLoginUserCenter", request -> {
            String mobile = request.param("mobile");
            if (!isMobile(mobile)) {
                return fail(1, "手机号码格式不正确");
            }
            sendCode(mobile);
            Account account = accounts.get(mobile);
            return ok("data", map("ifAgree", account != null && account.agreed ? 1 : 0, "ifAdress", 1,
                    "ifNew", account == null ? 1 : 0, "reqid", "req-" + mobile));
        });
        backend.on(API + "appLogin/fastLoginUserCenter", request -> {
            String mobile = request.param("mobile");
            if (!checkCode(mobile, request.param("code"))) {
                return fail(1, "验证码错误");
            }
            Account account = accounts.get(mobile);
            if (account == null) {
                account = add(mobile, "", "用户" + mobile.substring(mobile.length() - 4));
            }
            account.agreed = true;
            return login(account);
        });

        // --- SMS codes, register, reset the password ---
        backend.on(API + "appLogin/sendSmsValidateCodeNew", request -> {
            String mobile = request.param("mobile");
            if (!isMobile(mobile)) {
                return fail(1, "手机号码格式不正确");
            }
            sendCode(mobile);
            return ok("msg", "验证码已发送");
        });
        backend.on(API + "appLogin/registerAndDoLogin", request -> {
            String mobile = request.param("mobile");
            if (accounts.containsKey(mobile)) {
                return fail(1, "该手机号已注册");
            }
            if (!checkCode(mobile, request.param("code"))) {
                return fail(1, "验证码错误");
            }
            Account account = add(mobile, request.param("passWord"), "用户" + mobile.substring(mobile.length() - 4));
            account.agreed = true;
            return login(account);
        });
        backend.on(API + "appLogin/retrievePassWord", request -> {
            String mobile = request.param("mobile");
            Account account = accounts.get(mobile);
            if (account == null) {
                return fail(1, "该手机号未注册");
            }
            if (!checkCode(mobile, request.param("code"))) {
                return fail(1, "验证码错误");
            }
            account.password = request.param("newPassWord");
            return ok("msg", "密码重置成功");
        });

        // --- third-party sign-in and binding a phone ---
        backend.on(API + "appLogin/checkMemberByThirdForOperator", request -> {
            String token = "third-" + request.param("openid");
            Account bound = tokens.containsKey(token) ? accounts.get(tokens.get(token)) : null;
            if (bound != null) {
                // A third-party user who bound a phone before: logged in as that account.
                return login(bound);
            }
            // A new third-party user: no phone bound yet, a token for the binding step.
            Map<String, Object> answer = ok("bindMobile", 0);
            answer.put("token", token);
            answer.put("operator", map("memberId", 0));
            return answer;
        });
        Backend.Endpoint bindMobile = request -> {
            String mobile = request.param("mobile");
            if (!checkCode(mobile, request.param("code"))) {
                return fail(1, "验证码错误");
            }
            Account account = accounts.get(mobile);
            if (account == null) {
                account = add(mobile, "", "用户" + mobile.substring(mobile.length() - 4));
            }
            tokens.put(request.param("token"), mobile);
            return ok("msg", "绑定成功");
        };
        backend.on(API + "appLogin/bindMobile", bindMobile);
        backend.on(API + "appLogin/bindMobile ", bindMobile);

        // --- the account's own data (token needed) ---
        backend.on(API + "app/waterDispenserOperator/editPassWord", request -> {
            Account account = byToken(request);
            if (account == null) {
                return fail(301, "登录已失效，请重新登录");
            }
            if (!account.password.equals(request.param("oldPassWord"))) {
                return fail(1, "原密码错误");
            }
            account.password = request.param("newPassWord");
            return ok("msg", "密码修改成功");
        });
        backend.on(API + "appLogin/uploadFiles", request -> {
            Account account = byToken(request);
            if (account == null) {
                return fail(301, "登录已失效，请重新登录");
            }
            if (!request.param("nickName").isEmpty()) {
                account.nickName = request.param("nickName");
            } else {
                String path = "static/head-" + account.memberId + ".png";
                backend.on(path, image -> HEAD);
                account.userPhoto = backend.url() + path;
            }
            Map<String, Object> answer = ok("userPhoto", account.userPhoto);
            answer.put("msg", "修改成功");
            return answer;
        });
        backend.on(API + "app/waterDispenserOperator/commitIdentificationAndFaceImg", request -> {
            Account account = byToken(request);
            if (account == null) {
                return fail(301, "登录已失效，请重新登录");
            }
            if (request.param("name").isEmpty() || request.param("identityCardNo").isEmpty()) {
                return fail(1, "身份信息不完整");
            }
            account.realName = request.param("name");
            account.identityCard = request.param("identityCardNo");
            return ok("msg", "认证成功");
        });
        backend.on(API + "app/waterAppComment/saveAppComment", request -> {
            if (request.param("content").trim().isEmpty()) {
                return fail(1, "请输入评价内容");
            }
            comments.add(request.param("content"));
            return ok("msg", "感谢您的评价");
        });

        // --- bank card ---
        backend.on(API + "app/binkBankCard/getBankInfos", request -> ok("data", list(
                map("bankCode", "105", "bankName", "建设银行"),
                map("bankCode", "102", "bankName", "工商银行"))));
        backend.on(API + "app/binkBankCard/getAreaOptions", request -> ok("data", list(
                map("areaCode", "37", "areaName", "山东省"))));
        backend.on(API + "app/binkBankCard/getCityList", request -> ok("data", list(
                map("areaCode", request.param("parentCode") + "02", "areaName", "青岛市"))));
        backend.on(API + "app/binkBankCard/getRegionList", request -> ok("data", list(
                map("areaCode", request.param("parentCode") + "12", "areaName", "崂山区"))));
        backend.on(API + "app/binkBankCard/getAreaBanks", request -> {
            String bankCode = request.param("bankCode");
            String bankName = "105".equals(bankCode) ? "建设银行" : "工商银行";
            return ok("data", list(map("areaCode", request.param("areaCode"), "bankCode", bankCode,
                    "bankName", bankName + "青岛崂山支行", "bankNo", bankCode + "452000001", "bankNumber",
                    bankCode + "4520", "id", 1, "simpleBankName", "崂山支行")));
        });
        backend.on(API + "app/binkBankCard/saveBind", request -> {
            Account account = byToken(request);
            if (account == null) {
                return fail(301, "登录已失效，请重新登录");
            }
            if (request.param("bankAccount").length() < 12) {
                return fail(1, "银行卡号不正确");
            }
            account.bankCard = new LinkedHashMap<>(request.params);
            return ok("msg", "绑定成功");
        });
        backend.on(API + "app/binkBankCard/showBindInfo", request -> {
            Account account = byToken(request);
            if (account == null) {
                return fail(301, "登录已失效，请重新登录");
            }
            if (account.bankCard == null) {
                return fail(1, "未绑定银行卡");
            }
            return ok("data", map("operatorName", account.bankCard.get("operatorName"),
                    "identityCard", account.identityCard == null ? "" : account.identityCard,
                    "bankAccount", account.bankCard.get("bankAccount"),
                    "houseBankName", account.bankCard.get("houseBankName")));
        });
        backend.on(API + "app/binkBankCard/cancelBind", request -> {
            Account account = byToken(request);
            if (account == null) {
                return fail(301, "登录已失效，请重新登录");
            }
            account.bankCard = null;
            return ok("msg", "解绑成功");
        });
    }

    /** The account logged in under the request's token, or null. */
    public Account byToken(Request request) {
        String mobile = tokens.get(request.token);
        return mobile == null ? null : accounts.get(mobile);
    }

    /** Adds an account (tests seed the accounts they need this way). */
    public Account add(String mobile, String password, String nickName) {
        Account account = new Account(nextMemberId++, mobile, password, nickName);
        accounts.put(mobile, account);
        return account;
    }

    private void sendCode(String mobile) {
        codes.put(mobile, String.valueOf(nextCode++));
    }

    /** A code is good once: the last one sent to this mobile. */
    private boolean checkCode(String mobile, String code) {
        String sent = codes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    private static boolean isMobile(String mobile) {
        return mobile.matches("1\\d{10}");
    }

    /** A LoginBean for the account under a new token. */
    private Map<String, Object> login(Account account) {
        String token = "token-" + account.memberId + "-" + nextToken++;
        tokens.put(token, account.mobile);
        Map<String, Object> answer = loginInfo(account, token);
        answer.put("msg", "登录成功");
        return answer;
    }

    /** What the app keeps of a logged-in account (LoginBean); the dispenser licence is the operator part's. */
    public Map<String, Object> loginInfo(Account account, String token) {
        Map<String, Object> answer = ok("token", token);
        answer.put("bindMobile", 1);
        answer.put("isRegeist", 1);
        answer.put("isOperator", account.operator ? 1 : 0);
        answer.put("nickName", account.nickName);
        answer.put("userPhoto", account.userPhoto);
        answer.put("agentType", 0);
        answer.put("walletRechargeDisplay", 0);
        answer.put("hasLicenseDispenser", OperatorHandler.last != null
                && OperatorHandler.last.licensed.contains(String.valueOf(account.memberId)) ? "1" : "0");
        answer.put("operator", map("memberId", account.memberId, "memberName", account.nickName,
                "mobile", account.mobile, "operatorId", account.memberId, "operatorName",
                account.realName == null ? "" : account.realName, "identityCard",
                account.identityCard == null ? "" : account.identityCard, "status", 1));
        return answer;
    }

    private static List<Object> list(Object... items) {
        List<Object> list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
