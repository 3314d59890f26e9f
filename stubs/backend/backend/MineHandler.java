package backend;

import java.util.Map;

import static backend.Request.map;
import static backend.StartHandler.API;
import static backend.StartHandler.fail;
import static backend.StartHandler.ok;

/**
 * The backend's answers for the Mine page and customer service (part P2): the login info of the
 * account signed in under the request's token, as the account part stores it now (so a nickname
 * or head photo changed since the login shows). The page's points, coins, star level and income
 * are answered by the home, messages and filters parts' handlers, its wallet by the operator
 * part's (the wallet the card payments use).
 */
public final class MineHandler {

    public MineHandler(Backend backend) {
        backend.on(API + "appLogin/getLoginInfoByToken", request -> {
            AccountHandler.Account account = AccountHandler.last == null ? null : AccountHandler.last.byToken(request);
            if (account == null) {
                return fail(301, "登录已失效，请重新登录");
            }
            Map<String, Object> answer = ok("token", request.token);
            answer.put("bindMobile", 1);
            answer.put("isRegeist", 1);
            answer.put("isOperator", account.operator ? 1 : 0);
            answer.put("nickName", account.nickName);
            answer.put("userPhoto", account.userPhoto);
            answer.put("agentType", 0);
            answer.put("walletRechargeDisplay", 0);
            answer.put("operator", map("memberId", account.memberId, "memberName", account.nickName,
                    "mobile", account.mobile, "operatorId", account.memberId, "operatorName",
                    account.realName == null ? "" : account.realName, "identityCard",
                    account.identityCard == null ? "" : account.identityCard, "status", 1));
            return answer;
        });
    }
}
