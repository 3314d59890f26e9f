package backend;

import static backend.StartHandler.API;
import static backend.StartHandler.fail;

/**
 * The backend's answers for the Mine page and customer service: the login info of the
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
            return AccountHandler.last.loginInfo(account, request.token);
        });
    }
}
