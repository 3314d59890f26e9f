package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.StartHandler.API;
import static backend.StartHandler.fail;
import static backend.StartHandler.ok;

/**
 * The backend's answers for the community's people and profiles: my column (counts and
 * privacy settings), my follows and fans, the fans ranking, people nearby, a member's posts and
 * deleting my own, editing my profile and my privacy settings. The members, posts and follows are
 * those the feeds part keeps (CommunityHandler).
 */
public final class PeopleHandler {

    private final CommunityHandler community;

    PeopleHandler(Backend backend, CommunityHandler community) {
        this.community = community;

        backend.on(API + "app/waterCommunity/myCenter", request -> {
            CommunityHandler.Member me = community.members.get(request.param("memberId"));
            return me == null ? fail(301, "请先登录") : ok("data", community.blogger(me, me.memberId));
        });
        backend.on(API + "app/waterCommunity/myFans", request -> people(request, true));
        backend.on(API + "app/waterCommunity/myStars", request -> people(request, false));
        backend.on(API + "app/waterCommunity/fansRank", request -> {
            String me = request.param("memberId");
            List<Object> rank = community.ranking(me);
            Map<String, Object> answer = ok("rank", CommunityHandler.page(rank, request));
            answer.put("rankTotal", rank.size());
            CommunityHandler.Member member = community.members.get(me);
            answer.put("communityMember", member == null ? null : community.blogger(member, me));
            return answer;
        });
        backend.on(API + "app/waterCommunity/queryLocationList", request -> {
            String me = request.param("memberId");
            double[] here = CommunityHandler.at(request);
            List<CommunityHandler.Member> near = new ArrayList<>();
            for (CommunityHandler.Member member : community.members.values()) {
                if (!member.memberId.equals(me) && "1".equals(member.addressLookAllow) && gender(request, member)
                        && member.at != null) {
                    near.add(member);
                }
            }
            // Nearest the phone first.
            if (here != null) {
                near.sort(Comparator.comparingDouble(member -> CommunityHandler.metres(member.at, here)));
            }
            List<Object> found = new ArrayList<>();
            for (CommunityHandler.Member member : near) {
                Map<String, Object> bean = community.blogger(member, me);
                bean.put("distance", CommunityHandler.distance(member.at, here));
                found.add(bean);
            }
            Map<String, Object> answer = ok("list", CommunityHandler.page(found, request));
            answer.put("total", found.size());
            return answer;
        });
        backend.on(API + "app/waterCommunity/myMessages", request -> {
            String me = request.param("memberId");
            String owner = request.param("postMemberId").isEmpty() ? me : request.param("postMemberId");
            CommunityHandler.Member member = community.members.get(owner);
            if (member == null) {
                return fail(1, "用户不存在");
            }
            List<CommunityHandler.Post> posts = community.postsOf(owner);
            // A member who hides his posts shows them to himself alone.
            if (!owner.equals(me) && !"1".equals(member.statusLookAllow)) {
                posts = new ArrayList<>();
            }
            List<Object> page = new ArrayList<>();
            for (CommunityHandler.Post post : CommunityHandler.page(posts, request)) {
                page.add(community.post(post, me));
            }
            Map<String, Object> answer = ok("data", page);
            answer.put("total", posts.size());
            answer.put("communityMember", community.blogger(member, me));
            return answer;
        });
        backend.on(API + "app/waterCommunity/deleteMessage", request -> {
            CommunityHandler.Post post = community.post(request.param("messageId"));
            if (post == null) {
                return fail(1, "动态不存在");
            }
            if (!post.memberId.equals(request.param("memberId"))) {
                return fail(1, "只能删除自己的动态");
            }
            community.posts.remove(post);
            return ok("data", null);
        });
        backend.on(API + "app/waterCommunity/mySecret", request -> {
            CommunityHandler.Member me = community.members.get(request.param("memberId"));
            if (me == null) {
                return fail(301, "请先登录");
            }
            me.attentionNotice = value(request, "attentionNotice", me.attentionNotice);
            me.addressLookAllow = value(request, "addressLookAllow", me.addressLookAllow);
            me.replayNotice = value(request, "replayNotice", me.replayNotice);
            me.statusLookAllow = value(request, "statusLookAllow", me.statusLookAllow);
            return ok("data", null);
        });
        backend.on(API + "app/waterCommunity/editMemberInfo", request -> {
            CommunityHandler.Member me = community.members.get(request.param("memberId"));
            if (me == null) {
                return fail(301, "请先登录");
            }
            me.nickName = value(request, "nickName", me.nickName);
            me.gender = value(request, "gender", me.gender);
            me.selfIntroduction = value(request, "selfIntroduction", me.selfIntroduction);
            return ok("data", null);
        });
    }

    /** My fans (fans true) or the members I follow, filtered by gender (-1 or empty: all). */
    private Map<String, Object> people(Request request, boolean fans) {
        String me = request.param("memberId");
        if (me.isEmpty()) {
            return fail(301, "请先登录");
        }
        List<Object> found = new ArrayList<>();
        for (CommunityHandler.Member member : community.members.values()) {
            String follow = fans ? member.memberId + "->" + me : me + "->" + member.memberId;
            if (community.follows.contains(follow) && gender(request, member)) {
                found.add(community.blogger(member, me));
            }
        }
        Map<String, Object> answer = ok("list", CommunityHandler.page(found, request));
        answer.put("total", found.size());
        return answer;
    }

    private static boolean gender(Request request, CommunityHandler.Member member) {
        String gender = request.param("gender");
        return gender.isEmpty() || "-1".equals(gender) || "0".equals(gender) || gender.equals(member.gender);
    }

    private static String value(Request request, String name, String old) {
        return request.params.containsKey(name) ? request.param(name) : old;
    }
}
