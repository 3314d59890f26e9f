package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Request.map;
import static backend.StartHandler.API;
import static backend.StartHandler.fail;
import static backend.StartHandler.ok;

/**
 * The backend's answers for the business school: the school's subject, article lists
 * by column, article search, an article with its comments, likes and comments, likes of comments
 * and replies to them, deleting one's own comment, the quiz and its marking, the star certification level, points earned for school tasks and the course site's
 * single sign-on.
 */
public final class SchoolHandler {

    static final String HISTUDY = "courses.appliance-group.example/";
    /** The id of the pinned quiz item in the article lists. */
    public static final int QUIZ_ID = 1000;

    /** A school article of one column (type). */
    public static final class Article {
        public final int id;
        public final int type;
        public final String title;
        public final String content;
        public int readNum;
        public final Set<String> likedBy = new LinkedHashSet<>();

        Article(int id, int type, String title, String content) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.content = content;
        }
    }

    /** A comment on an article. */
    public static final class Comment {
        public final int id;
        public final int articleId;
        public final String memberId;
        public final String memberName;
        public final String content;
        /** The members who liked this comment. */
        public final Set<String> likedBy = new LinkedHashSet<>();

        Comment(int id, int articleId, String memberId, String memberName, String content) {
            this.id = id;
            this.articleId = articleId;
            this.memberId = memberId;
            this.memberName = memberName;
            this.content = content;
        }
    }

    /** A reply to a comment, addressed to the member replied to. */
    public static final class Reply {
        public final int id;
        public final int commentId;
        public final String memberId;
        public final String memberName;
        public final String memberIdBefore;
        public final String memberNameBefore;
        public final String content;

        Reply(int id, int commentId, String memberId, String memberName, String memberIdBefore,
              String memberNameBefore, String content) {
            this.id = id;
            this.commentId = commentId;
            this.memberId = memberId;
            this.memberName = memberName;
            this.memberIdBefore = memberIdBefore;
            this.memberNameBefore = memberNameBefore;
            this.content = content;
        }
    }

    /** A quiz question: its answers in order and the serial of the right one. */
    static final class Question {
        final String questionSn;
        final String question;
        final String[] answers;
        final int right;

        Question(String questionSn, String question, int right, String... answers) {
            this.questionSn = questionSn;
            this.question = question;
            this.right = right;
            this.answers = answers;
        }

        String answerSn(int index) {
            return questionSn + "-" + (index + 1);
        }
    }

    public final List<Article> articles = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Reply> replies = new ArrayList<>();
    final List<Question> questions = new ArrayList<>();
    /** Marked quiz submissions by member id: how many answers were right. */
    public final Map<String, Integer> quizScores = new LinkedHashMap<>();
    /** Points earned through school tasks by member id. */
    public final Map<String, Integer> earned = new LinkedHashMap<>();
    /** The star level of each member (1 to 5; 0 not certified). */
    public final Map<String, Integer> starLevels = new LinkedHashMap<>();
    /** The courses of the star certification: id, code, name, whether completed, type name. */
    private final List<Map<String, Object>> courses;
    private int nextCommentId = 1;
    private int nextReplyId = 1;

    public static SchoolHandler last;

    /** The names of the points tasks by the code the app sends, as the points history shows them. */
    private static final Map<String, String> TASKS = new LinkedHashMap<>();

    static {
        String[] tasks = {"1-1-03", "首次更换头像", "1-1-04", "点赞", "1-1-05", "回答问题", "1-1-06", "分享",
                "1-1-08", "社区发帖", "1-1-09", "社区评论", "1-1-10", "制卡", "1-1-11", "充值", "1-1-12", "购买商品",
                "1-1-13", "购买商品分享", "1-1-14", "限时分享", "1-1-21", "续费"};
        for (int i = 0; i < tasks.length; i += 2) {
            TASKS.put(tasks[i], tasks[i + 1]);
        }
    }

    @SuppressWarnings("unchecked")
    public SchoolHandler(Backend backend) {
        last = this;
        Map<String, Object> seed = Seed.part(backend, "school");
        for (Map<String, Object> a : Seed.list(seed, "articles")) {
            articles.add(new Article(Seed.integer(a, "id"), Seed.integer(a, "type"), Seed.string(a, "title"),
                    Seed.string(a, "content")));
        }
        for (Map<String, Object> q : Seed.list(seed, "questions")) {
            questions.add(new Question(Seed.string(q, "questionSn"), Seed.string(q, "question"),
                    Seed.integer(q, "right"), ((List<String>) q.get("answers")).toArray(new String[0])));
        }
        courses = Seed.list(seed, "courses");
        Map<String, Object> subject = (Map<String, Object>) seed.get("subject");
        Map<String, Object> quiz = (Map<String, Object>) seed.get("quiz");

        backend.on(API + "app/waterDispenserOperator/getLearnSubjectName", request -> ok("data", subject));
        backend.on(API + "withOutToken/getArticleList", request -> {
            int type = number(request.param("type"));
            List<Article> found = new ArrayList<>();
            for (Article article : articles) {
                if (article.type == type) {
                    found.add(article);
                }
            }
            Map<String, Object> answer = page(found, request);
            if (number(request.param("pageNo")) <= 1) {
                // The day's quiz is pinned above the first page; tapping it opens the quiz.
                answer.put("questionData", map("id", QUIZ_ID, "type", type, "title", Seed.string(quiz, "title"),
                        "author", "小顺商学院", "tips", Seed.string(quiz, "tips"), "imageUrl", "", "content", "",
                        "operatorReadNum", 0, "operatorLikeNum", 0, "operatorShareNum", 0, "dispenserReadNum", 0,
                        "dispenserLikeNum", 0, "dispenserShareNum", 0, "createdAt", 1700000000000L));
            }
            return answer;
        });
        backend.on(API + "withOutToken/searchArticleList", request -> {
            String condition = request.param("condition");
            List<Article> found = new ArrayList<>();
            for (Article article : articles) {
                if (!condition.isEmpty() && (article.title.contains(condition) || article.content.contains(condition))) {
                    found.add(article);
                }
            }
            return page(found, request);
        });
        backend.on(API + "withOutToken/getArticleById", request -> {
            Article article = article(request.param("articleId"));
            if (article == null) {
                return fail(1, "文章不存在");
            }
            article.readNum++;
            List<Object> messages = new ArrayList<>();
            for (Comment comment : comments(article.id)) {
                messages.add(json(comment, memberOf(request)));
            }
            Map<String, Object> answer = ok("data", json(article));
            answer.put("stickArticleNum", 0);
            answer.put("stickArticleList", new ArrayList<>());
            answer.put("messagesTotal", messages.size());
            answer.put("messagesList", messages);
            answer.put("isLike", article.likedBy.contains(memberOf(request)) ? 1 : 0);
            return answer;
        });
        backend.on(API + "app/waterArticle/likeOrCancelArticle", request -> {
            Article article = article(request.param("articleId"));
            if (request.token.isEmpty()) {
                return fail(302, "请先登录");
            }
            if (article == null) {
                return fail(1, "文章不存在");
            }
            if ("1".equals(request.param("type"))) {
                article.likedBy.add(request.param("memberId"));
            } else {
                article.likedBy.remove(request.param("memberId"));
            }
            return map("success", true, "msg", "", "error", 0);
        });
        backend.on(API + "withOutToken/getArticleMessages", request -> {
            List<Object> list = new ArrayList<>();
            for (Comment comment : comments(number(request.param("articleId")))) {
                list.add(json(comment, memberOf(request)));
            }
            Map<String, Object> answer = map("success", true, "msg", "", "error", 0);
            answer.put("total", list.size());
            answer.put("list", list);
            return answer;
        });
        backend.on(API + "app/waterArticle/publicArticleMessages", request -> {
            Article article = article(request.param("articleId"));
            String content = request.param("content").trim();
            if (article == null) {
                return fail(1, "文章不存在");
            }
            if (content.isEmpty()) {
                return fail(1, "请输入评论内容");
            }
            Comment comment = addComment(article.id, request.param("memberId"), request.param("memberName"), content);
            return ok("data", json(comment, memberOf(request)));
        });
        backend.on(API + "app/waterArticle/publicMessageMember", request -> {
            Comment comment = comment(request.param("messageId"));
            if (request.token.isEmpty()) {
                return fail(302, "请先登录");
            }
            if (comment == null) {
                return fail(1, "评论不存在");
            }
            if (!comment.likedBy.add(memberOf(request))) {
                return fail(1, "您已经点过赞了");
            }
            return map("success", true, "msg", "", "error", 0);
        });
        backend.on(API + "app/waterArticle/deleteArticleMessags", request -> {
            Comment comment = comment(request.param("messageId"));
            if (request.token.isEmpty()) {
                return fail(302, "请先登录");
            }
            if (comment == null || !comment.memberId.equals(memberOf(request))) {
                return fail(1, "评论不存在");
            }
            comments.remove(comment);
            return map("success", true, "msg", "", "error", 0);
        });
        backend.on(API + "withOutToken/getArticleReply", request -> {
            int commentId = number(request.param("messageId"));
            List<Reply> found = new ArrayList<>();
            for (Reply reply : replies) {
                if (reply.commentId == commentId) {
                    found.add(reply);
                }
            }
            int pageSize = Math.max(1, number(request.param("pageSize")));
            int pageNo = Math.max(1, number(request.param("pageNo")));
            List<Object> list = new ArrayList<>();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
                list.add(json(found.get(i)));
            }
            Map<String, Object> answer = map("success", true, "msg", "", "error", 0);
            answer.put("total", found.size());
            answer.put("list", list);
            return answer;
        });
        backend.on(API + "app/waterArticle/publicArticleReply", request -> {
            Comment comment = comment(request.param("messageId"));
            String content = request.param("content").trim();
            if (request.token.isEmpty()) {
                return fail(302, "请先登录");
            }
            if (comment == null) {
                return fail(1, "评论不存在");
            }
            if (content.isEmpty()) {
                return fail(1, "请输入回复内容");
            }
            Reply reply = new Reply(nextReplyId++, comment.id, request.param("memberId"), request.param("memberName"),
                    request.param("memberIdBefore"), request.param("memberNameBefore"), content);
            replies.add(reply);
            return ok("data", json(reply));
        });
        backend.on(API + "app/waterQuestion/getQuestionList", request -> {
            List<Object> list = new ArrayList<>();
            for (Question question : questions) {
                List<Object> answers = new ArrayList<>();
                for (int i = 0; i < question.answers.length; i++) {
                    answers.add(map("answerSn", question.answerSn(i), "questionSn", question.questionSn,
                            "sort", i + 1, "answer", question.answers[i]));
                }
                list.add(map("waterQuestion", map("questionSn", question.questionSn, "type", 1, "userType", 1,
                        "question", question.question, "score", 50.0, "answerSn", question.answerSn(question.right)),
                        "waterAnswerList", answers));
            }
            Map<String, Object> answer = map("success", true, "msg", "", "error", 0);
            answer.put("total", list.size());
            answer.put("list", list);
            return answer;
        });
        backend.on(API + "app/waterQuestion/commitExam", request -> {
            if (request.token.isEmpty()) {
                return fail(302, "请先登录");
            }
            List<Map<String, Object>> given = new Gson().fromJson(request.param("answerList"),
                    new TypeToken<List<Map<String, Object>>>() { }.getType());
            Map<String, String> chosen = new LinkedHashMap<>();
            String member = "";
            if (given != null) {
                for (Map<String, Object> one : given) {
                    chosen.put(String.valueOf(one.get("questionSn")), String.valueOf(one.get("userAnswerSn")));
                    if (one.get("memberId") != null) {
                        member = String.valueOf(((Number) one.get("memberId")).intValue());
                    }
                }
            }
            List<Object> wrong = new ArrayList<>();
            for (Question question : questions) {
                if (!question.answerSn(question.right).equals(chosen.get(question.questionSn))) {
                    wrong.add(map("question", question.question, "answer", question.answers[question.right]));
                }
            }
            quizScores.put(member, questions.size() - wrong.size());
            Map<String, Object> answer = map("success", wrong.isEmpty(), "msg", wrong.isEmpty() ? "" : "有答错的题",
                    "error", wrong.isEmpty() ? 0 : 1);
            answer.put("total", wrong.size());
            answer.put("list", wrong);
            return answer;
        });
        backend.on(API + "app/waterPointsOperator/earnPointsForOperator", request -> {
            if (request.token.isEmpty()) {
                return fail(302, "请先登录");
            }
            String member = request.param("memberId");
            int points = "1-1-05".equals(request.param("code")) ? 20 : 5;
            earned.put(member, earned.getOrDefault(member, 0) + points);
            // The points reach the member's balance and its history (the points part's).
            MessagesHandler.last.reward(member, points, TASKS.getOrDefault(request.param("code"), "积分任务"));
            return ok("data", map("earnPoints", points, "points", MessagesHandler.last.balance(member)));
        });
        backend.on(API + "app/waterPointsOperator/getOperatorStarLevel", request -> {
            if (request.token.isEmpty()) {
                return fail(302, "请先登录");
            }
            String member = request.param("memberId");
            int star = starLevels.getOrDefault(member, 1);
            int points = earned.getOrDefault(member, 0);
            List<Object> courseList = new ArrayList<>();
            for (Map<String, Object> course : courses) {
                courseList.add(map("completed", Seed.integer(course, "completed"),
                        "courseCode", Seed.string(course, "courseCode"), "courseName", Seed.string(course, "courseName"),
                        "createdAt", 0L, "createdBy", "", "id", Seed.integer(course, "id"), "remark", "",
                        "required", 1, "starLevel", star + 1, "typeName", Seed.string(course, "typeName"),
                        "updatedAt", 0L, "updatedBy", "", "courseId", Seed.string(course, "courseCode")));
            }
            return ok("data", map("allPoints", points, "courseStar", star, "needCourse", 1, "needPoints",
                    Math.max(0, 100 * (star + 1) - points), "needAllPoints", 100 * (star + 1), "points", points,
                    "starCourse", star, "starPoint", star, "starStatus", star, "ifExam", 0, "examStar", star,
                    "examPoint", "0", "courseList", courseList));
        });
        backend.on(HISTUDY + "singlePoint/start", request -> request.param("account").isEmpty()
                ? map("flag", "F", "des", "", "msg", "账号不能为空")
                : map("flag", "S", "des", "pw-" + request.param("account"), "msg", ""));
    }

    /** Adds a comment of this member to the article, as if posted from the app. */
    public synchronized Comment addComment(int articleId, String memberId, String memberName, String content) {
        Comment comment = new Comment(nextCommentId++, articleId, memberId, memberName, content);
        comments.add(comment);
        return comment;
    }

    private Comment comment(String id) {
        for (Comment comment : comments) {
            if (String.valueOf(comment.id).equals(id)) {
                return comment;
            }
        }
        return null;
    }

    private int replyCount(int commentId) {
        int count = 0;
        for (Reply reply : replies) {
            if (reply.commentId == commentId) {
                count++;
            }
        }
        return count;
    }

    private Map<String, Object> page(List<Article> found, Request request) {
        int pageSize = Math.max(1, number(request.param("pageSize")));
        int pageNo = Math.max(1, number(request.param("pageNo")));
        List<Object> data = new ArrayList<>();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
            data.add(json(found.get(i)));
        }
        Map<String, Object> answer = map("success", true, "msg", "", "error", 0);
        answer.put("data", data);
        answer.put("totalPage", (found.size() + pageSize - 1) / pageSize);
        return answer;
    }

    private Article article(String id) {
        for (Article article : articles) {
            if (String.valueOf(article.id).equals(id)) {
                return article;
            }
        }
        return null;
    }

    private List<Comment> comments(int articleId) {
        List<Comment> found = new ArrayList<>();
        for (Comment comment : comments) {
            if (comment.articleId == articleId) {
                found.add(comment);
            }
        }
        return found;
    }

    private static String memberOf(Request request) {
        return request.param("memberId");
    }

    private static Map<String, Object> json(Article article) {
        return map("id", article.id, "type", article.type, "title", article.title, "author", "小顺商学院",
                "tips", "", "imageUrl", "", "content", article.content, "operatorReadNum", article.readNum,
                "operatorLikeNum", article.likedBy.size(), "operatorShareNum", 0, "dispenserReadNum", 0,
                "dispenserLikeNum", 0, "dispenserShareNum", 0, "createdAt", 1700000000000L);
    }

    private Map<String, Object> json(Comment comment, String viewer) {
        return map("id", comment.id, "memberId", number(comment.memberId), "memberName", comment.memberName,
                "operatorName", comment.memberName, "imgUrl", "", "content", comment.content,
                "isLike", comment.likedBy.contains(viewer) ? "1" : "0", "likeNum", comment.likedBy.size(),
                "replyNum", replyCount(comment.id), "timeShowStr", "刚刚");
    }

    private static Map<String, Object> json(Reply reply) {
        return map("id", reply.id, "memberId", number(reply.memberId), "memberName", reply.memberName,
                "memberNameBefore", reply.memberNameBefore, "imgUrl", "", "content", reply.content,
                "timeShowStr", "刚刚");
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
