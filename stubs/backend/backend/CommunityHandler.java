/*
 * Seeds members, posts, follows and map places from the "community" part of the seed, then
 * registers request handlers that read and change these in-memory collections. Each follow is kept
 * as one "fan->star" string, which the feeds, the ranking and the fan and followed counts all
 * match by text. Posts, comments and replies all take their ids from the one counter nextId. The
 * same handler also answers the map service's reverse-geocoding address from the seeded places.
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Request.map;
import static backend.StartHandler.API;
import static backend.StartHandler.fail;
import static backend.StartHandler.ok;

/**
 * The backend's answers for the community feeds and posts: the hot page (banners and the
 * fans ranking), the four feeds (hot, following, local, discover), liking, hiding and following,
 * recommended bloggers, publishing a post, its comments and their replies, and reports; the map
 * service's reverse geocoding that lists the places near a post's location. It also keeps the
 * community's members and follows, which the people part (PeopleHandler) reads too.
 */
public final class CommunityHandler {

    /** Feed types the app sends: 1 hot, 2 following, 3 local, 5 discover. */
    static final String HOT = "1", FOLLOWING = "2", LOCAL = "3", DISCOVER = "5";

    /** A community member (blogger) and the privacy settings of his column. */
    public static final class Member {
        public final String memberId;
        public String nickName;
        public String gender;
        public String selfIntroduction = "";
        public String city;
        public String attentionNotice = "1", addressLookAllow = "1", replayNotice = "1", statusLookAllow = "1";
        /** Where he is: latitude and longitude, or null when unknown. */
        public double[] at;

        Member(String memberId, String nickName, String gender, String city) {
            this.memberId = memberId;
            this.nickName = nickName;
            this.gender = gender;
            this.city = city;
        }
    }

    /** A post: its likers and the members who hid it. */
    public static final class Post {
        public final int id;
        public final String memberId;
        public final String content;
        public final String address;
        public final List<String> images = new ArrayList<>();
        public final Set<String> likes = new HashSet<>();
        public final Set<String> hiddenBy = new HashSet<>();
        public final List<Comment> comments = new ArrayList<>();
        /** Where it was posted: latitude and longitude, or null when sent without a place. */
        public double[] at;
        final long createdAt;

        Post(int id, String memberId, String content, String address, long createdAt) {
            this.id = id;
            this.memberId = memberId;
            this.content = content;
            this.address = address;
            this.createdAt = createdAt;
        }
    }

    /** A comment on a post, or a reply to a comment (then replyTo names the member answered). */
    public static final class Comment {
        public final int id;
        public final String memberId;
        public final String content;
        public final String replyTo;
        public final List<Comment> replies = new ArrayList<>();
        final long createdAt = System.currentTimeMillis();

        Comment(int id, String memberId, String content, String replyTo) {
            this.id = id;
            this.memberId = memberId;
            this.content = content;
            this.replyTo = replyTo;
        }
    }

    /** The handler of the backend started last, for the tests to read what it stored. */
    public static CommunityHandler last;

    public final Map<String, Member> members = new LinkedHashMap<>();
    public final List<Post> posts = new ArrayList<>();
    /** "fan->star" of every follow. */
    public final Set<String> follows = new HashSet<>();
    /** Reports: message id, reporter, reason. */
    public final List<String[]> complaints = new ArrayList<>();
    /** Places the map service knows: name, address, city, district, longitude, latitude. */
    private final List<Map<String, Object>> places = new ArrayList<>();
    private int nextId = 100;
    private final Backend backend;

    CommunityHandler(Backend backend) {
        this.backend = backend;
        last = this;
        seed();

        backend.on(API + "app/waterCommunity/home", request -> {
            Map<String, Object> answer = ok("banner", list(map("type", 1, "sort", 1,
                    "imageFileId", backend.url() + "static/banner.png", "imgUrl", "")));
            List<Object> rank = ranking(request.param("memberId"));
            answer.put("rank", rank.size() > 3 ? rank.subList(0, 3) : rank);
            answer.put("rankTotal", rank.size());
            return answer;
        });
        backend.on(API + "app/waterCommunity/messageList", request -> {
            String me = request.param("memberId");
            String type = request.param("type");
            double[] here = at(request);
            if (FOLLOWING.equals(type) && me.isEmpty()) {
                return fail(301, "请先登录");
            }
            List<Post> found = new ArrayList<>();
            for (Post post : posts) {
                if (post.hiddenBy.contains(me)) {
                    continue;
                }
                if (FOLLOWING.equals(type) && !follows.contains(me + "->" + post.memberId)
                        || LOCAL.equals(type) && post.at == null) {
                    continue;
                }
                found.add(post);
            }
            // The local feed lists the posts nearest the phone first.
            found.sort(HOT.equals(type)
                    ? Comparator.comparingInt((Post p) -> -p.likes.size()).thenComparingLong(p -> -p.createdAt)
                    : LOCAL.equals(type) && here != null ? Comparator.comparingDouble((Post p) -> metres(p.at, here))
                    : Comparator.comparingLong((Post p) -> -p.createdAt));
            List<Object> page = new ArrayList<>();
            for (Post post : page(found, request)) {
                Map<String, Object> bean = post(post, me);
                bean.put("distance", distance(post.at, here));
                page.add(bean);
            }
            Map<String, Object> answer = ok("list", page);
            answer.put("total", found.size());
            return answer;
        });
        backend.on(API + "app/waterCommunity/likeRelation", request -> {
            Post post = post(request.param("messageId"));
            if (post == null) {
                return fail(1, "动态不存在");
            }
            String me = request.param("memberId");
            if (!post.likes.remove(me)) {
                post.likes.add(me);
            }
            return ok("data", null);
        });
        backend.on(API + "app/waterCommunity/hideRelation", request -> {
            String me = request.param("memberId");
            String hideMemberId = request.param("hideMemberId");
            for (Post post : posts) {
                // Type 2 hides every post of that member, otherwise only this post.
                if ("2".equals(request.param("type")) ? post.memberId.equals(hideMemberId)
                        : String.valueOf(post.id).equals(request.param("messageId"))) {
                    post.hiddenBy.add(me);
                }
            }
            return ok("data", null);
        });
        backend.on(API + "app/waterCommunity/attentionRelation", request -> {
            String fan = request.param("funsMemberId");
            String star = request.param("relationMemberId");
            if (fan.isEmpty()) {
                return fail(301, "请先登录");
            }
            if (fan.equals(star)) {
                return fail(1, "不能关注自己");
            }
            // 一键关注 sends the chosen members comma-joined: each one is followed.
            for (String one : star.split(",")) {
                if ("2".equals(request.param("type"))) {
                    follows.remove(fan + "->" + one);
                } else {
                    follows.add(fan + "->" + one);
                }
            }
            return ok("data", null);
        });
        backend.on(API + "app/waterCommunity/recommend", request -> {
            String me = request.param("memberId");
            int num = request.param("num").isEmpty() ? 3 : Integer.parseInt(request.param("num"));
            List<Object> found = new ArrayList<>();
            for (Member member : members.values()) {
                if (!member.memberId.equals(me) && !follows.contains(me + "->" + member.memberId) && found.size() < num) {
                    found.add(blogger(member, me));
                }
            }
            Map<String, Object> answer = ok("list", found);
            answer.put("total", found.size());
            return answer;
        });
        // The map service's reverse geocoding: the places within the radius of "longitude,latitude",
        // nearest first, and the city and district of the nearest place.
        backend.on("restapi.amap.com/v3/geocode/regeo", request -> {
            // Unlike the AMap web service, this stub checks no key. It also ignores the extensions
            // parameter and returns pois for every valid location, whereas AMap gives pois only
            // when extensions is all.
            String[] at = request.param("location").split(",");
            if (at.length != 2) {
                return map("status", "0", "info", "INVALID_PARAMS", "regeocode", null);
            }
            double lng = Double.parseDouble(at[0]), lat = Double.parseDouble(at[1]);
            List<Map<String, Object>> near = new ArrayList<>(places);
            near.sort(Comparator.comparingDouble(p -> metres(p, lng, lat)));
            Map<String, Object> nearest = near.get(0);
            List<Object> pois = new ArrayList<>();
            for (Map<String, Object> p : near) {
                long metres = Math.round(metres(p, lng, lat));
                if (metres <= StationsHandler.parse(request.param("radius"), 1000)) {
                    pois.add(map("id", "B" + Math.abs(Seed.string(p, "name").hashCode()), "name", Seed.string(p, "name"),
                            "address", Seed.string(p, "address"), "distance", String.valueOf(metres)));
                }
            }
            // The province is always 山东省 here, whatever the location, whereas AMap reports the
            // province that contains it. The formatted address here also leaves the province out,
            // which AMap's formatted address includes.
            return map("status", "1", "info", "OK", "regeocode", map("formatted_address",
                    Seed.string(nearest, "city") + Seed.string(nearest, "district") + Seed.string(nearest, "address"),
                    "addressComponent", map("province", "山东省", "city", Seed.string(nearest, "city"),
                            "district", Seed.string(nearest, "district"), "township", ""),
                    "pois", pois));
        });
        backend.on(API + "app/waterCommunity/postMessage", request -> {
            String me = request.param("memberId");
            if (me.isEmpty() || !members.containsKey(me)) {
                return fail(301, "请先登录");
            }
            if (request.param("content").trim().isEmpty() && !isMultipart(request)) {
                return fail(1, "请输入内容");
            }
            Post post = new Post(nextId++, me, request.param("content"), request.param("address"),
                    System.currentTimeMillis());
            post.at = at(request);
            // Each picture part of a multipart post becomes one served placeholder image.
            for (int i = 0, n = countParts(request); i < n; i++) {
                post.images.add(backend.url() + "static/banner.png");
            }
            posts.add(post);
            return ok("data", null);
        });
        backend.on(API + "app/waterCommunity/commentList", request -> {
            Post post = post(request.param("messageId"));
            if (post == null) {
                return fail(1, "动态不存在");
            }
            String me = request.param("memberId");
            List<Object> comments = new ArrayList<>();
            for (Comment comment : page(post.comments, request)) {
                comments.add(comment(comment, me));
            }
            Map<String, Object> answer = ok("data", comments);
            answer.put("total", post.comments.size());
            answer.put("message", post(post, me));
            return answer;
        });
        backend.on(API + "app/waterCommunity/postComment", request -> {
            Post post = post(request.param("messageId"));
            if (post == null) {
                return fail(1, "动态不存在");
            }
            if (request.param("content").trim().isEmpty()) {
                return fail(1, "请输入评论内容");
            }
            Comment comment = new Comment(nextId++, request.param("memberId"), request.param("content"), null);
            post.comments.add(0, comment);
            return ok("data", comment(comment, request.param("memberId")));
        });
        backend.on(API + "app/waterCommunity/deleteComment", request -> {
            for (Post post : posts) {
                if (post.comments.removeIf(c -> String.valueOf(c.id).equals(request.param("commentId"))
                        && c.memberId.equals(request.param("memberId")))) {
                    return ok("data", null);
                }
            }
            return fail(1, "评论不存在");
        });
        backend.on(API + "app/waterCommunity/replyList", request -> {
            Comment comment = comment(request.param("commentId"));
            if (comment == null) {
                return fail(1, "评论不存在");
            }
            List<Object> replies = new ArrayList<>();
            for (Comment reply : page(comment.replies, request)) {
                replies.add(reply(reply, request.param("memberId")));
            }
            Map<String, Object> answer = ok("list", replies);
            answer.put("total", comment.replies.size());
            return answer;
        });
        backend.on(API + "app/waterCommunity/postReply", request -> {
            Comment comment = comment(request.param("commentId"));
            if (comment == null) {
                return fail(1, "评论不存在");
            }
            Comment reply = new Comment(nextId++, request.param("memberId"), request.param("content"),
                    request.param("replyMemberName"));
            comment.replies.add(reply);
            return ok("data", reply(reply, request.param("memberId")));
        });
        backend.on(API + "app/waterCommunity/deleteReply", request -> {
            for (Post post : posts) {
                for (Comment comment : post.comments) {
                    if (comment.replies.removeIf(r -> String.valueOf(r.id).equals(request.param("replyId")))) {
                        return ok("data", null);
                    }
                }
            }
            return fail(1, "回复不存在");
        });
        backend.on(API + "app/waterCommunity/postComplaint", request -> {
            if (post(request.param("messageId")) == null) {
                return fail(1, "动态不存在");
            }
            complaints.add(new String[]{request.param("messageId"), request.param("memberId"), request.param("content")});
            return ok("data", null);
        });
    }

    @SuppressWarnings("unchecked")
    private void seed() {
        Map<String, Object> seed = Seed.part(backend, "community");
        for (Map<String, Object> m : Seed.list(seed, "members")) {
            Member member = new Member(Seed.string(m, "memberId"), Seed.string(m, "nickName"),
                    Seed.string(m, "gender"), Seed.string(m, "city"));
            member.at = new double[]{Seed.decimal(m, "latitude"), Seed.decimal(m, "longitude")};
            members.put(member.memberId, member);
        }
        long now = System.currentTimeMillis();
        for (Map<String, Object> p : Seed.list(seed, "posts")) {
            Post post = new Post(nextId++, Seed.string(p, "memberId"), Seed.string(p, "content"),
                    Seed.string(p, "address"), now - Seed.integer(p, "hoursAgo") * 3_600_000L);
            post.likes.addAll((List<String>) p.get("likes"));
            post.at = new double[]{Seed.decimal(p, "latitude"), Seed.decimal(p, "longitude")};
            posts.add(post);
        }
        follows.addAll((List<String>) seed.get("follows"));
        places.addAll(Seed.list(seed, "places"));
    }

    /** How far the place is from this longitude and latitude, in metres. */
    private static double metres(Map<String, Object> place, double lng, double lat) {
        return metres(new double[]{Seed.decimal(place, "latitude"), Seed.decimal(place, "longitude")},
                new double[]{lat, lng});
    }

    /** How far apart two positions (latitude, longitude) are, in metres. */
    static double metres(double[] a, double[] b) {
        double dx = (a[1] - b[1]) * 111320 * Math.cos(Math.toRadians(b[0]));
        double dy = (a[0] - b[0]) * 110540;
        return Math.sqrt(dx * dx + dy * dy);
    }

    /** The distance in whole metres as the app reads it, or "" when either position is unknown. */
    static String distance(double[] a, double[] b) {
        return a == null || b == null ? "" : String.valueOf(Math.round(metres(a, b)));
    }

    /** The phone's position the request sends (latitude, longitude), or null without one. */
    static double[] at(Request request) {
        try {
            return new double[]{Double.parseDouble(request.param("latitude")),
                    Double.parseDouble(request.param("longitude"))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ----------------------------------------------------------------------------- shapes

    Map<String, Object> blogger(Member member, String me) {
        Map<String, Object> bean = base(member, me);
        bean.put("fansNum", String.valueOf(fans(member.memberId)));
        bean.put("starsNum", String.valueOf(stars(member.memberId)));
        bean.put("messagesNum", String.valueOf(postsOf(member.memberId).size()));
        bean.put("selfIntroduction", member.selfIntroduction);
        bean.put("attentionNotice", member.attentionNotice);
        bean.put("addressLookAllow", member.addressLookAllow);
        bean.put("replayNotice", member.replayNotice);
        bean.put("statusLookAllow", member.statusLookAllow);
        // The app adds "市" to the city name itself.
        bean.put("cityName", member.city.replaceAll("市$", ""));
        return bean;
    }

    Map<String, Object> post(Post post, String me) {
        Map<String, Object> bean = base(members.get(post.memberId), me);
        bean.put("id", post.id);
        bean.put("content", post.content);
        bean.put("likeNum", String.valueOf(post.likes.size()));
        bean.put("readNum", "0");
        bean.put("replyNum", String.valueOf(post.comments.size()));
        List<Object> images = new ArrayList<>();
        for (String image : post.images) {
            images.add(map("messageId", String.valueOf(post.id), "imgUrl", image, "tinyImgUrl", image));
        }
        bean.put("imagesList", images);
        bean.put("memberAddress", post.address);
        bean.put("createdAt", post.createdAt);
        bean.put("likeFlag", post.likes.contains(me) ? "1" : "2");
        bean.put("jpType", "0");
        return bean;
    }

    private Map<String, Object> comment(Comment comment, String me) {
        Map<String, Object> bean = base(members.get(comment.memberId), me);
        bean.put("id", String.valueOf(comment.id));
        bean.put("content", comment.content);
        bean.put("createdAt", comment.createdAt);
        bean.put("replyNum", String.valueOf(comment.replies.size()));
        bean.put("replyMemberNum", String.valueOf(comment.replies.size()));
        bean.put("firstReplyMemberName", comment.replies.isEmpty() ? ""
                : nickName(comment.replies.get(0).memberId));
        return bean;
    }

    private Map<String, Object> reply(Comment reply, String me) {
        Map<String, Object> bean = base(members.get(reply.memberId), me);
        bean.put("id", String.valueOf(reply.id));
        bean.put("content", reply.content);
        bean.put("createdAt", reply.createdAt);
        bean.put("replyMemberName", reply.replyTo);
        return bean;
    }

    private Map<String, Object> base(Member member, String me) {
        Map<String, Object> bean = new LinkedHashMap<>();
        String id = member == null ? "" : member.memberId;
        bean.put("roleIdentification", "0");
        bean.put("memberCode", id);
        bean.put("memberId", id);
        bean.put("nickName", member == null ? "" : member.nickName);
        bean.put("headImg", backend.url() + "static/banner.png");
        bean.put("gender", member == null ? "1" : member.gender);
        bean.put("attentionFlag", follows.contains(me + "->" + id) ? "1" : "2");
        return bean;
    }

    // ----------------------------------------------------------------------------- state

    /** Bloggers by their number of fans, most first, each with its rank. */
    List<Object> ranking(String me) {
        List<Member> sorted = new ArrayList<>(members.values());
        sorted.sort(Comparator.comparingInt((Member m) -> -fans(m.memberId)));
        List<Object> rank = new ArrayList<>();
        for (int i = 0; i < sorted.size(); i++) {
            Map<String, Object> bean = blogger(sorted.get(i), me);
            bean.put("rankOrder", String.valueOf(i + 1));
            rank.add(bean);
        }
        return rank;
    }

    int fans(String memberId) {
        int n = 0;
        for (String follow : follows) {
            n += follow.endsWith("->" + memberId) ? 1 : 0;
        }
        return n;
    }

    int stars(String memberId) {
        int n = 0;
        for (String follow : follows) {
            n += follow.startsWith(memberId + "->") ? 1 : 0;
        }
        return n;
    }

    /** Adds a post of this member, newer than every other (a test's own data). */
    public Post publish(String memberId, String content, String address) {
        Post post = new Post(nextId++, memberId, content, address, System.currentTimeMillis());
        posts.add(post);
        return post;
    }

    public List<Post> postsOf(String memberId) {
        List<Post> found = new ArrayList<>();
        for (Post post : posts) {
            if (post.memberId.equals(memberId)) {
                found.add(post);
            }
        }
        found.sort(Comparator.comparingLong((Post p) -> -p.createdAt));
        return found;
    }

    Post post(String id) {
        for (Post post : posts) {
            if (String.valueOf(post.id).equals(id)) {
                return post;
            }
        }
        return null;
    }

    private Comment comment(String id) {
        for (Post post : posts) {
            for (Comment comment : post.comments) {
                if (String.valueOf(comment.id).equals(id)) {
                    return comment;
                }
            }
        }
        return null;
    }

    private String nickName(String memberId) {
        Member member = members.get(memberId);
        return member == null ? "" : member.nickName;
    }

    /** The page of the list that pageNo (from 1) and pageSize name; everything when they are absent. */
    static <T> List<T> page(List<T> all, Request request) {
        String no = request.param("pageNo"), size = request.param("pageSize");
        if (no.isEmpty() || size.isEmpty()) {
            return all;
        }
        int from = (Integer.parseInt(no) - 1) * Integer.parseInt(size);
        return from >= all.size() ? new ArrayList<>()
                : all.subList(Math.max(0, from), Math.min(all.size(), from + Integer.parseInt(size)));
    }

    static List<Object> list(Object... items) {
        List<Object> list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    private static boolean isMultipart(Request request) {
        return countParts(request) > 0;
    }

    /** Number of file parts in a multipart body (each has a filename). */
    private static int countParts(Request request) {
        String body = new String(request.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        int n = 0;
        for (int i = body.indexOf("filename="); i >= 0; i = body.indexOf("filename=", i + 1)) {
            n++;
        }
        return n;
    }
}
