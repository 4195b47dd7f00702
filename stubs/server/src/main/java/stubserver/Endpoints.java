// Stand-in for the app's backend (Domain.serviceUrl), not the real server: the 46 endpoints of the
// backend contract. A handler returns the envelope's "data" or throws Fail (code != 1 with a
// message). JSON keys are the exact property names of the app's beans.
package stubserver;

import stubserver.State.*;

import java.time.LocalDate;
import java.util.*;

final class Endpoints {
    static final int PAGE_SIZE = 5;

    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final State st;
    Endpoints(State st) { this.st = st; }

    private static Fail fail(String msg) { return new Fail(0, msg); }

    static Map<String, Object> json(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Adds "" for the bean strings the app only carries. Int fields left out read as 0 (Gson). */
    private static Map<String, Object> blank(Map<String, Object> m, String keys) {
        for (String k : keys.split(" ")) m.putIfAbsent(k, "");
        return m;
    }

    private static <T> List<T> page(List<T> all, StubServer.Req r) {
        int from = (Math.max(1, r.intParam("page")) - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    Object handle(StubServer.Req r) {
        switch (r.path) {   // before login: no token needed
            case "/api/app/home/startUp": return startUp();
            case "/api/app/home/version": return st.version;
            case "/api/login/CAPTCHA": return captcha(r.param("mobile"));
            case "/api/app/login/chkCode": return chkCode(r.param("mobile"), r.param("code"));
            case "/api/app/login/getFaceId": return faceId(r.param("mobile"), r.intParam("group_id"));
            case "/api/app/login/register": return register(r.param("mobile"), r.intParam("group_id"));
        }
        if (r.token.isEmpty()) throw new Fail(401, "请先登录");
        User me = st.userByToken(r.token);
        if (me == null) throw new Fail(401, "登录已失效，请重新登录");
        switch (r.path) {
            case "/api/common/upload": return json("url", store(r));
            case "/api/home/info": return homeInfo(me);
            case "/api/home/courseList": return courseList(me, r);
            case "/api/message/messageCount": return json("message_count", st.unreadCount(me));
            case "/api/course/info": return courseBean(me, course(me, r.intParam("course_id")));
            case "/api/course/chapter": return chapters(me, course(me, r.intParam("course_id")));
            case "/api/course/examList": return examList(me, r.intParam("course_id"), r.intParam("type"));
            case "/api/home/courseType": return courseTypes(r.intParam("parent_id"));
            case "/api/myinfo/getCouserLearnTime": return learnTime(me, r.intParam("course_id"), r.intParam("live_id"));
            case "/api/course/examTestList": return examTestList(me, exam(r));
            case "/api/course/examInfo": return examInfo(me, exam(r));
            case "/api/home/mycourseAll": return json("list", page(myCourses(me), r));
            case "/api/app/mission/getCalendar": return calendar(me, r.intParam("year"), r.intParam("month"));
            case "/api/app/mission/allList": return page(plans(me, r.param("date")), r);
            case "/api/course/commentSave": return saveComment(me, r);
            case "/api/app/home/logPoupSelf": return logPopupSelf(me, r);
            case "/api/course/logquestion": return logQuestion(me, r);
            case "/api/course/examAnswerList": return answers(me, exam(r), exam(r).questions);
            case "/api/course/logexam": return logExam(me, exam(r), r.intParam("is_over"));
            case "/api/course/logchapter": return logChapter(me, r);
            case "/api/course/logCourse": me.courses.add(course(me, r.intParam("course_id")).id); return json();
            case "/api/course/commentList": return page(comments(me, r.intParam("course_id")), r);
            case "/api/course/commentPraise": return praiseComment(me, r.intParam("comment_id"), r.intParam("praise"));
            case "/api/live/livingList": return page(livingList(me), r);
            case "/api/live/info": return liveBean(me, live(me, r.intParam("id")));
            case "/api/live/replay": return page(replayList(me), r);
            case "/api/live/logLive": return logLive(me, live(me, r.intParam("id")), Math.max(0, r.longParam("read_time")));
            case "/api/message/allList": return json("list", page(messages(me, r.intParam("is_read")), r));
            case "/api/message/read": return readMessage(me, r.intParam("message_id"));
            case "/api/app/login/groupList": return groupList(me.mobile);
            case "/api/app/login/changeGroup": return changeGroup(me, r.intParam("group_id"));
            case "/api/rank/monthSign": return rank(me, true, false);
            case "/api/rank/allSign": return rank(me, false, false);
            case "/api/rank/monthLearnTime": return rank(me, true, true);
            case "/api/rank/allLearnTime": return rank(me, false, true);
            case "/api/rank/praise": return praise(me, r.param("type"), r.param("rank_type"), r.intParam("praise_user_id"));
            case "/api/app/home/addFeedBack": return feedback(me, r.param("content").trim());
            case "/api/user/uploadHeaderImg": me.avatar = store(r); return json();
            case "/api/myinfo": return userInfo(me);
            case "/api/user/sign": return sign(me);
            default: throw new Fail(404, "接口不存在: " + r.path);
        }
    }

    // ---------- app and login ----------
    private Object startUp() {
        List<Guide> gs = new ArrayList<>(st.guides);
        gs.sort(Comparator.comparingInt(g -> g.weigh));
        List<Object> out = new ArrayList<>();
        for (Guide g : gs) out.add(json("id", g.id, "title", g.title, "image", st.abs(g.image), "weigh", g.weigh,
                "createtime", st.now() - 86400, "updatetime", st.now() - 86400));
        return out;
    }

    /** The SMS gateway is outside: the code is logged and kept in State.captchas. */
    private Object captcha(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        String code = String.format("%06d", st.random.nextInt(1000000));
        st.captchas.put(mobile, code);
        st.captchaTime.put(mobile, st.now());
        System.out.println("[stub-server] 验证码 " + mobile + " -> " + code);
        return json();
    }

    private Object chkCode(String mobile, String code) {
        String issued = st.captchas.get(mobile);
        if (issued == null) throw fail("请先获取验证码");
        if (st.now() - st.captchaTime.get(mobile) > 600) throw fail("验证码已过期，请重新获取");
        if (!issued.equals(code.trim())) throw fail("验证码错误");
        st.captchas.remove(mobile);
        st.verifiedMobiles.add(mobile);
        User u = st.userByMobile(mobile);
        if (u != null) return json("is_reg", "1", "userinfo", userInfo(u), "group_list", new ArrayList<>());
        return json("is_reg", "0", "userinfo", null, "group_list", groupList(mobile));
    }

    private List<Object> groupList(String mobile) {
        List<Object> out = new ArrayList<>();
        for (Unit x : st.unitsOf(mobile)) {
            Roster p = st.roster(x, mobile);
            out.add(json("group_id", x.group_id, "group_name", x.group_name, "identification", "", "identity", p.identity,
                    "model", String.valueOf(x.face), "real_name", p.real_name));
        }
        return out;
    }

    /** Face units get a WeBank face order made from the roster entry; the others isDiscern 0. */
    private Object faceId(String mobile, int groupId) {
        Unit unit = st.unit(groupId);
        Roster p = st.roster(unit, mobile);
        if (p == null) throw fail("该手机号未在此单位登记");
        if (unit.face == 0) return blank(json("isDiscern", 0), "faceId agreementNo openApiAppId openApiNonce openApiUserId openApiSign keyLicence ticket");
        User u = st.userByMobile(mobile);
        String faceId = "face" + hex(12), nonce = hex(16), userId = u != null ? "u" + u.id : "m" + mobile;
        Map<String, Object> order = json("isDiscern", 1, "faceId", faceId, "agreementNo", "AG" + st.now() + st.newId(),
                "openApiAppId", "IDAstub0001", "openApiNonce", nonce, "openApiUserId", userId,
                "openApiSign", sign("IDAstub0001", userId, nonce, faceId), "keyLicence", "stub-licence-" + groupId, "ticket", hex(16));
        st.faceOrders.add(new LinkedHashMap<>(order));
        st.faceOrders.get(st.faceOrders.size() - 1).putAll(json("mobile", mobile, "group_id", groupId, "real_name", p.real_name, "identity", p.identity));
        return order;
    }

    private Object register(String mobile, int groupId) {
        if (!st.verifiedMobiles.contains(mobile)) throw fail("请先完成手机验证码验证");
        Roster p = st.roster(st.unit(groupId), mobile);
        if (p == null) throw fail("该手机号未在此单位登记");
        User u = st.userByMobile(mobile);
        if (u == null) {
            u = new User();
            u.id = st.newId();
            u.mobile = mobile;
            u.nickname = p.real_name;
            u.avatar = "/static/a0.png";
            u.createtime = st.now();
            u.token = "tok-" + hex(12);
            st.users.add(u);
        }
        u.group_id = groupId;
        return json("userinfo", userInfo(u));
    }

    private Object changeGroup(User me, int groupId) {
        if (st.roster(st.unit(groupId), me.mobile) == null) throw fail("您不属于该单位");
        me.group_id = groupId;
        return json("userinfo", userInfo(me));
    }

    Map<String, Object> userInfo(User u) {
        Unit unit = st.unit(u.group_id);
        Roster p = st.roster(unit, u.mobile);
        int learn = st.learnMin(u);
        return blank(json("id", u.id, "group_id", u.group_id, "token", u.token, "username", u.mobile, "nickname", u.nickname,
                "mobile", u.mobile, "avatar", st.abs(u.avatar), "gender", u.gender, "company_id", u.group_id,
                "identity", p != null ? p.identity : "", "user_id", u.id, "createtime", u.createtime,
                "expiretime", st.now() + 30 * 86400L, "expires_in", 30 * 86400L, "all_sign", u.signs.size(),
                "course_time", myCourses(u).size(), "department_name", unit != null ? unit.department_name : "",
                "group_name", unit != null ? unit.group_name : "", "jointime_text", st.timeText(u.createtime),
                "learn_time", learn, "learn_time_text", learn + "分钟", "logintime_text", st.timeText(st.now()),
                "model", unit != null ? unit.face : 0, "month_sign", st.monthSigns(u), "real_name", p != null ? p.real_name : u.nickname,
                "today_sign", st.signedToday(u) ? 1 : 0, "userScore", 0.0f),
                "power evaluate evaluate_url prevtime_text");
    }

    // ---------- courses ----------
    private Course course(User me, int id) {
        Course c = st.course(id);
        if (c == null || !st.coursesFor(me).contains(c)) throw fail("课程不存在");
        return c;
    }

    private Live live(User me, int id) {
        Live l = st.live(id);
        if (l == null || !st.livesFor(me).contains(l)) throw fail("直播不存在");
        return l;
    }

    private static boolean hasReplay(Live l) { return l.status == 2 && !l.room_id.isEmpty() && !l.replay_token.isEmpty(); }

    private static final String COURSE_STRINGS = "group_id teacher_mobile introduce replay_token student_code room_id";

    Map<String, Object> courseBean(User me, Course c) {
        int all = st.courseAllMin(c), mine = st.courseUserMin(me, c), joined = 0;
        for (User u : st.users) if (u.courses.contains(c.id)) joined++;
        int sec = me.lastSection.getOrDefault(c.id, c.chapters.get(0).child.get(0).id), chapter = c.chapters.get(0).id;
        for (Chapter ch : c.chapters) for (Section s : ch.child) if (s.id == sec) chapter = ch.id;
        return blank(json("all_learn_time", "" + all, "id", c.id, "image", st.abs(c.image), "learn_people", c.learn_people + joined,
                "name", c.name, "simulation_people", c.learn_people, "user_learn_time", "" + mine, "my_learn_time", "" + mine,
                "introduce", c.introduce, "is_learn", me.courses.contains(c.id) ? 1 : 0, "is_pass", st.coursePassed(me, c) ? 1 : 0,
                "learn_time", "" + all, "status", 1, "teacher", c.teacher, "type2_id", c.type2_id, "type_id", c.type_id,
                "course_id", c.id, "exam_count", st.examCount(0, c.id), "course_type", 0, "chapter_id", sec, "up_chapter_id", chapter,
                "user_learn_time_min", mine, "all_learn_time_min", all), COURSE_STRINGS);
    }

    /** A live in a CourseBean list: id = live id, course_type 1 live, 2 replay. */
    private Map<String, Object> liveAsCourse(User me, Live l) {
        int mine = st.liveUserMin(me, l);
        return blank(json("all_learn_time", "" + l.learn_min, "id", l.id, "image", st.abs(l.cover_image), "learn_people", 0,
                "name", l.title, "user_learn_time", "" + mine, "my_learn_time", "" + mine, "is_learn", me.liveRead.containsKey(l.id) ? 1 : 0,
                "is_pass", st.liveDone(me, l) ? 1 : 0, "learn_time", "" + l.learn_min, "status", l.status, "teacher", l.teacher,
                "course_id", l.id, "exam_count", st.examCount(1, l.id), "replay_token", l.replay_token, "student_code", l.student_code,
                "room_id", l.room_id, "course_type", hasReplay(l) ? 2 : 1, "user_learn_time_min", mine, "all_learn_time_min", l.learn_min),
                COURSE_STRINGS);
    }

    /** Joined courses of the current unit, then the unit's lives and replays. */
    List<Object> myCourses(User me) {
        List<Object> out = new ArrayList<>();
        for (Course c : st.coursesFor(me)) if (me.courses.contains(c.id)) out.add(courseBean(me, c));
        for (Live l : st.livesFor(me)) out.add(liveAsCourse(me, l));
        return out;
    }

    private Object homeInfo(User me) {
        List<Object> banners = new ArrayList<>(), must = new ArrayList<>(), elective = new ArrayList<>();
        for (State.Banner b : st.banners) banners.add(json("banner_image", st.abs(b.banner_image), "id", b.id, "remark", b.remark,
                "status_text", "", "title", b.title, "url", b.url));
        for (Course c : st.coursesFor(me)) (c.is_must == 1 ? must : elective).add(courseBean(me, c));
        Live current = State.find(st.livesFor(me), l -> l.status == 1);
        if (current == null) current = State.find(st.livesFor(me), l -> l.status == 0);
        List<Object> mine = myCourses(me);
        return json("banner_list", banners, "live", current == null ? null : liveBean(me, current), "must_list", must,
                "my_course", new ArrayList<>(mine.subList(0, Math.min(4, mine.size()))), "not_must_list", elective);
    }

    /** type_id / type2_id 0 and an empty is_must do not filter. */
    private Object courseList(User me, StubServer.Req r) {
        int type = r.intParam("type_id"), type2 = r.intParam("type2_id");
        String must = r.param("is_must");
        List<Object> out = new ArrayList<>();
        for (Course c : st.coursesFor(me))
            if ((type == 0 || c.type_id == type) && (type2 == 0 || c.type2_id == type2) && (must.isEmpty() || must.equals("" + c.is_must)))
                out.add(courseBean(me, c));
        return page(out, r);
    }

    private Object courseTypes(int parent) {
        List<Object> out = new ArrayList<>();
        for (CourseType t : st.types) if (t.parent_id == parent) out.add(t);
        return out;
    }

    private Object chapters(User me, Course c) {
        List<Object> list = new ArrayList<>();
        int weigh = 0;
        for (Chapter ch : c.chapters) {
            List<Object> child = new ArrayList<>();
            int chLong = 0;
            for (Section s : ch.child) {
                chLong += s.video_long;
                child.add(blank(json("id", s.id, "parent_id", ch.id, "course_id", c.id, "name", s.name, "fileId", s.fileId,
                        "read_time", me.sectionRead.getOrDefault(s.id, 0L), "is_over", me.sectionOver.contains(s.id) ? 1 : 0,
                        "user_learn_time_min", st.sectionMin(me, s), "all_learn_time_min", s.video_long / 60,
                        "courseware", st.abs(s.courseware), "video_long", s.video_long, "weigh", ++weigh,
                        "learn_time", "" + s.video_long / 60), "media_url video_file"));
            }
            list.add(blank(json("child", child, "course_id", c.id, "id", ch.id, "learn_time", "" + chLong / 60, "name", ch.name,
                    "video_long", chLong, "weigh", ++weigh), "fileId media_url video_file"));
        }
        return json("auto_confirm", 0, "list", list, "model", 0);
    }

    /** read_time is the client's running total: stored (not added); its growth counts as today's study. */
    private Object logChapter(User me, StubServer.Req r) {
        Course c = course(me, r.intParam("course_id"));
        int id = r.intParam("chapter_id");
        Section sec = null;
        for (Chapter ch : c.chapters) for (Section s : ch.child) if (s.id == id) sec = s;
        if (sec == null) throw fail("章节不存在");
        if (!me.courses.contains(c.id)) throw fail("请先加入课程");
        long readTime = Math.max(0, r.longParam("read_time"));
        st.credit(me, me.sectionRead.getOrDefault(id, 0L), readTime);
        me.sectionRead.put(id, readTime);
        if (r.intParam("is_over") == 1) me.sectionOver.add(id);
        me.lastSection.put(c.id, id);
        return json();
    }

    private Object learnTime(User me, int courseId, int liveId) {
        if (courseId > 0) {
            Course c = course(me, courseId);
            return json("all_learn_time_min", st.courseAllMin(c), "is_pass", st.coursePassed(me, c) ? 1 : 0, "is_report", 0,
                    "is_learn", me.courses.contains(c.id) ? 1 : 0, "name", c.name, "user_learn_time_min", st.courseUserMin(me, c));
        }
        Live l = live(me, liveId);
        return json("all_learn_time_min", l.learn_min, "is_pass", st.liveDone(me, l) ? 1 : 0, "is_report", 0,
                "is_learn", me.liveRead.containsKey(l.id) ? 1 : 0, "name", l.title, "user_learn_time_min", st.liveUserMin(me, l));
    }

    // ---------- exams ----------
    private Exam exam(StubServer.Req r) {
        Exam e = st.exam(r.intParam("exam_id"));
        if (e == null) throw fail("试卷不存在");
        return e;
    }

    private static int questionNum(Exam e) { return e.type == 1 && e.pick > 0 ? e.pick : e.questions.size(); }

    private static int totalScore(Exam e) {
        int sum = 0;
        for (Question q : e.questions) sum += q.score;
        return e.type == 1 && e.pick > 0 ? e.pick * e.questions.get(0).score : sum;
    }

    /** type 0: exams of the course course_id; type 1: exams of the live course_id. */
    private Object examList(User me, int target, int attach) {
        List<Object> out = new ArrayList<>();
        for (Exam e : st.exams) {
            if (e.attach != attach || e.target != target) continue;
            Attempt a = st.attempt(me, e.exam_id);
            int overUsers = 0;
            for (User u : st.users) if (u.attempts.containsKey(e.exam_id) && u.attempts.get(e.exam_id).is_over == 1) overUsers++;
            out.add(json("course_id", target, "exam_id", e.exam_id, "fraction", a.fraction, "id", e.exam_id, "is_over", a.is_over,
                    "name", e.name, "num", questionNum(e), "over_user", overUsers, "test_count", a.test_count,
                    "total_score", totalScore(e), "type", e.type));
        }
        return out;
    }

    private Object examInfo(User me, Exam e) {
        Attempt a = st.attempt(me, e.exam_id);
        return json("answer_num", a.answers.size(), "createtime", 0, "fraction", a.fraction, "id", e.exam_id, "is_over", a.is_over,
                "name", e.name, "num", questionNum(e), "total_score", totalScore(e), "type", e.type, "updatetime", 0);
    }

    /** A practice draws `pick` questions from its bank each time and counts the attempt. */
    private Object examTestList(User me, Exam e) {
        List<Question> qs = new ArrayList<>(e.questions);
        if (e.type == 1) {
            Collections.shuffle(qs, st.random);
            qs = qs.subList(0, e.pick > 0 ? Math.min(e.pick, qs.size()) : qs.size());
            st.attempt(me, e.exam_id).test_count++;
        }
        return answers(null, e, qs);
    }

    /** The questions in a stable order with the user's stored answers (me == null: unanswered). */
    private Object answers(User me, Exam e, List<Question> qs) {
        Attempt a = me == null ? new Attempt() : st.attempt(me, e.exam_id);
        List<Object> out = new ArrayList<>();
        for (Question q : qs) {
            String mine = a.answers.getOrDefault(q.id, "");
            List<String> picked = Arrays.asList(mine.split(","));
            List<Object> opts = new ArrayList<>();
            for (Option o : q.options) opts.add(json("answer", o.answer, "id", o.id, "is_answer", o.is_answer,
                    "is_choose", picked.contains("" + o.id) ? 1 : 0, "user_choose", picked.contains("" + o.id), "question_id", q.id));
            out.add(json("answer", q.answer, "answer_list", opts, "id", q.id, "is_right", a.right.getOrDefault(q.id, 2),
                    "question", q.question, "question_id", q.id, "score", q.score, "type", q.type,
                    "user_answer", mine, "user_has_answer", !mine.isEmpty()));
        }
        return out;
    }

    /** Stores the answer and judges it from the stored options (the client's is_right is not trusted). */
    private Object logQuestion(User me, StubServer.Req r) {
        Exam e = exam(r);
        Question q = State.find(e.questions, x -> x.id == r.intParam("question_id"));
        if (q == null) throw fail("试题不存在");
        Attempt a = st.attempt(me, e.exam_id);
        if (e.type == 0 && a.is_over == 1) throw fail("考试已交卷，不能再作答");
        Set<String> picked = new TreeSet<>(Arrays.asList(r.param("answer").split(","))), right = new TreeSet<>();
        picked.remove("");
        for (Option o : q.options) if (o.is_answer == 1) right.add("" + o.id);
        a.answers.put(q.id, r.param("answer"));
        a.right.put(q.id, !picked.isEmpty() && picked.equals(right) ? 1 : 0);
        if (a.is_over == 0) a.is_over = 2;
        return json();
    }

    /** Hand-in: the score is recomputed from the stored answers. An exam closes; a practice opens again. */
    private Object logExam(User me, Exam e, int isOver) {
        Attempt a = st.attempt(me, e.exam_id);
        if (e.type == 0 && a.is_over == 1) throw fail("您已交卷，不能重复提交");
        a.fraction = 0;
        for (Question q : e.questions) if (a.right.getOrDefault(q.id, 0) == 1) a.fraction += q.score;
        if (e.type == 1) { a.answers.clear(); a.right.clear(); a.is_over = 0; }
        else if (isOver == 1) a.is_over = 1;
        return json();
    }

    // ---------- comments ----------
    private Object saveComment(User me, StubServer.Req r) {
        Course c = course(me, r.intParam("course_id"));
        String text = r.param("comment").trim();
        int star = Math.min(5, r.intParam("star"));
        if (!me.courses.contains(c.id)) throw fail("请先加入课程再评价");
        if (text.isEmpty()) throw fail("请输入评价内容");
        if (star < 1) throw fail("请选择评分");
        if (State.find(st.comments, x -> x.course_id == c.id && x.user_id == me.id) != null) throw fail("您已评价过该课程");
        Comment x = new Comment();
        x.id = st.newId(); x.course_id = c.id; x.user_id = me.id; x.star = star; x.comment = text; x.time = st.now();
        st.comments.add(x);
        return json();
    }

    private List<Object> comments(User me, int courseId) {
        List<Comment> cs = new ArrayList<>();
        for (Comment c : st.comments) if (c.course_id == courseId) cs.add(c);
        cs.sort((x, y) -> x.time != y.time ? Long.compare(y.time, x.time) : y.id - x.id);
        List<Object> out = new ArrayList<>();
        for (Comment c : cs) {
            User u = st.user(c.user_id);
            int likes = 0;
            for (String k : st.commentLikes) if (k.endsWith(":" + c.id)) likes++;
            out.add(json("id", c.id, "course_id", c.course_id, "avatar", st.abs(u.avatar), "nickname", u.nickname,
                    "createtime", st.timeText(c.time), "comment", c.comment, "star", c.star,
                    "is_praise", st.commentLikes.contains(me.id + ":" + c.id) ? 1 : 0, "praise_count", likes));
        }
        return out;
    }

    private Object praiseComment(User me, int id, int praise) {
        if (State.find(st.comments, c -> c.id == id) == null) throw fail("评论不存在");
        if (praise == 1) st.commentLikes.add(me.id + ":" + id); else st.commentLikes.remove(me.id + ":" + id);
        return json();
    }

    // ---------- lives ----------
    Map<String, Object> liveBean(User me, Live l) {
        long read = me.liveRead.getOrDefault(l.id, 0L);
        int mine = st.liveUserMin(me, l), done = st.liveDone(me, l) ? 1 : 0, replay = hasReplay(l) ? 1 : 0;
        return blank(json("exam_count", st.examCount(1, l.id), "is_over", done, "live_type_text", "直播", "read_time", read,
                "start_time_text", l.live_start_time, "cover_image", st.abs(l.cover_image), "id", l.id, "is_record", replay,
                "live_start_time", l.live_start_time, "play_list", null, "record_count", replay, "replay_token", l.replay_token,
                "room_id", l.room_id, "start_time", l.live_start_time, "status", l.status, "student_code", l.student_code,
                "teacher", l.teacher, "time_length", l.learn_min * 60, "title", l.title, "user_id", me.id, "is_learn", read > 0 ? 1 : 0,
                "is_pass", done, "all_learn_time", "" + l.learn_min, "user_learn_time", "" + mine,
                "user_learn_time_min", mine, "all_learn_time_min", l.learn_min),
                "domain replay_html admin_code live_end_time playback_url remark replay_voide teacher_code teacher_mobile");
    }

    /** On air first, then upcoming, then ended. */
    private List<Object> livingList(User me) {
        List<Live> ls = new ArrayList<>(st.livesFor(me));
        ls.sort(Comparator.comparingInt(l -> l.status == 1 ? 0 : l.status == 0 ? 1 : 2));
        List<Object> out = new ArrayList<>();
        for (Live l : ls) out.add(liveBean(me, l));
        return out;
    }

    private List<Object> replayList(User me) {
        List<Object> out = new ArrayList<>();
        for (Live l : st.livesFor(me)) if (hasReplay(l)) out.add(liveBean(me, l));
        return out;
    }

    private Object logLive(User me, Live l, long readTime) {
        st.credit(me, me.liveRead.getOrDefault(l.id, 0L), readTime);
        me.liveRead.put(l.id, readTime);
        if (readTime >= l.learn_min * 60L) me.liveOver.add(l.id);
        return json();
    }

    private Object logPopupSelf(User me, StubServer.Req r) {
        int type = r.intParam("type"), id = r.intParam("id");
        if (r.param("heard_img").isEmpty()) throw fail("请先拍照");
        if (type == 0) course(me, id); else live(me, id);
        st.photoChecks.add(json("user_id", me.id, "type", type, "id", id, "heard_img", r.param("heard_img"), "time", st.now()));
        return json();
    }

    // ---------- study plans ----------
    private boolean active(Plan p, LocalDate d) { return !d.isBefore(st.today().plusDays(p.start)) && !d.isAfter(st.today().plusDays(p.end)); }

    private boolean itemDone(User me, Plan p, int id) {
        return p.type == 0 ? st.course(id) != null && st.coursePassed(me, st.course(id)) : st.live(id) != null && st.liveDone(me, st.live(id));
    }

    private int itemsDone(User me, Plan p) {
        int n = 0;
        for (int id : p.items) if (itemDone(me, p, id)) n++;
        return n;
    }

    /** Days with plans: have_status 1 all done, 0 none done, 2 some. */
    private Object calendar(User me, int year, int month) {
        if (month < 1 || month > 12) throw fail("日期错误");
        List<Object> out = new ArrayList<>();
        for (LocalDate d = LocalDate.of(year, month, 1); d.getMonthValue() == month; d = d.plusDays(1)) {
            int plans = 0, done = 0;
            for (Plan p : st.plans) if (p.group_id == me.group_id && active(p, d)) { plans++; if (itemsDone(me, p) == p.items.size()) done++; }
            if (plans > 0) out.add(json("date", d.toString(), "have", 1, "have_status", done == plans ? 1 : done == 0 ? 0 : 2));
        }
        return out;
    }

    private List<Object> plans(User me, String date) {
        LocalDate d;
        try { d = date.isEmpty() ? st.today() : LocalDate.parse(date); } catch (RuntimeException e) { throw fail("日期错误"); }
        List<Object> out = new ArrayList<>();
        for (Plan p : st.plans) {
            if (p.group_id != me.group_id || !active(p, d)) continue;
            List<Object> items = new ArrayList<>();
            int all = 0, liveStatus = 0, done = itemsDone(me, p);
            for (int id : p.items) {
                Course c = p.type == 0 ? st.course(id) : null;
                Live l = p.type == 1 ? st.live(id) : null;
                if (c == null && l == null) continue;
                int allMin = c != null ? st.courseAllMin(c) : l.learn_min;
                all += allMin;
                if (l != null) liveStatus = l.status == 2 && hasReplay(l) ? 3 : l.status;   // 3 opens the replay
                items.add(json("id", p.id * 1000 + id, "student_code", l != null ? l.student_code : "", "room_id", l != null ? l.room_id : "",
                        "replay_token", l != null ? l.replay_token : "", "all_learn_time", allMin, "course_id", id,
                        "name", c != null ? c.name : l.title, "status", itemDone(me, p, id) ? 1 : 0, "tc_id", p.id,
                        "exam_count", st.examCount(p.type, id), "total_learn_time", allMin, "image", st.abs(c != null ? c.image : l.cover_image),
                        "user_learn_time_min", c != null ? st.courseUserMin(me, c) : st.liveUserMin(me, l), "all_learn_time_min", allMin));
            }
            LocalDate start = st.today().plusDays(p.start), end = st.today().plusDays(p.end);
            out.add(blank(json("all_learn_time", all, "company_id", p.group_id, "course_list", items, "course_num", items.size(),
                    "end_time", end.toString(), "group_id", p.group_id, "id", p.id, "learn_time", "" + all, "live_status", liveStatus,
                    "name", p.title, "over_num", done, "start_time", start.toString(), "status", done == p.items.size() ? 2 : 1,
                    "task_status", st.today().isBefore(start) ? 0 : st.today().isAfter(end) ? 2 : 1, "title", p.title,
                    "total_learn_time", all, "type", p.type), "enjoin remark"));
        }
        return out;
    }

    // ---------- messages ----------
    private List<Object> messages(User me, int read) {
        List<Message> ms = new ArrayList<>();
        for (Message m : st.messages) if (m.user_id == me.id && m.is_read == read) ms.add(m);
        ms.sort((x, y) -> x.time != y.time ? Long.compare(y.time, x.time) : y.id - x.id);
        List<Object> out = new ArrayList<>();
        for (Message m : ms) {
            Live l = st.live(m.live_id);
            out.add(json("createtime", st.timeText(m.time), "id", m.id, "is_read", m.is_read, "link_id", m.live_id > 0 ? m.live_id : m.course_id,
                    "remark", m.remark, "title", m.title, "type", m.type, "updatetime", (int) m.time,
                    "student_code", l != null ? l.student_code : "", "room_id", l != null ? l.room_id : "",
                    "replay_token", l != null ? l.replay_token : "", "course_type", m.course_type, "course_id", m.course_id,
                    "live_id", m.live_id, "user_id", m.user_id));
        }
        return out;
    }

    private Object readMessage(User me, int id) {
        Message m = State.find(st.messages, x -> x.id == id && x.user_id == me.id);
        if (m == null) throw fail("消息不存在");
        m.is_read = 1;
        return json();
    }

    // ---------- rankings, sign-in, feedback, uploads ----------
    private int rankValue(User u, boolean month, boolean learn) {
        return learn ? (month ? st.monthLearnMin(u) : st.learnMin(u)) : (month ? st.monthSigns(u) : u.signs.size());
    }

    /** The users of my unit by learning minutes or sign-ins, this month or all time; praises per ranking. */
    private Object rank(User me, boolean month, boolean learn) {
        String key = (month ? "month" : "all") + ":" + (learn ? "learn" : "sign") + ":" + (month ? st.month() : "all");
        List<User> us = new ArrayList<>();
        for (User u : st.users) if (u.group_id == me.group_id) us.add(u);
        us.sort((a, b) -> rankValue(a, month, learn) != rankValue(b, month, learn) ? rankValue(b, month, learn) - rankValue(a, month, learn) : a.id - b.id);
        List<Object> list = new ArrayList<>();
        Object self = null;
        for (User u : us) {
            int praised = 0;
            for (String p : st.praises) if (p.endsWith(":" + u.id + ":" + key)) praised++;
            Map<String, Object> row = json("avatar", st.abs(u.avatar), "gender", u.gender, "identity", "",
                    "is_praise", st.praises.contains(me.id + ":" + u.id + ":" + key) ? 1 : 0,
                    "learn_time", month ? st.monthLearnMin(u) : st.learnMin(u), "mobile", u.mobile.substring(0, 3) + "****" + u.mobile.substring(7),
                    "nickname", u.nickname, "praise_count", praised, "sign_count", month ? st.monthSigns(u) : u.signs.size(),
                    "rank", list.size() + 1, "user_id", u.id);
            list.add(row);
            if (u == me) self = row;
        }
        return json("list", list, "self", self);
    }

    /** One praise per praiser, person and ranking period; the person gets a "praise" message. */
    private Object praise(User me, String type, String rankType, int userId) {
        if (!type.matches("month|all") || !rankType.matches("learn|sign")) throw fail("参数错误");
        User target = st.user(userId);
        if (target == null || target.group_id != me.group_id) throw fail("用户不存在");
        if (!st.praises.add(me.id + ":" + target.id + ":" + type + ":" + rankType + ":" + (type.equals("month") ? st.month() : "all")))
            throw fail("您已经点过赞了");
        if (target != me) {
            Message m = new Message();
            m.id = st.newId(); m.user_id = target.id; m.type = "praise"; m.title = "收到点赞"; m.time = st.now();
            m.remark = me.nickname + "在" + (type.equals("month") ? "本月" : "总") + (rankType.equals("learn") ? "学时榜" : "签到榜") + "中为你点赞";
            st.messages.add(m);
        }
        return json();
    }

    private Object sign(User me) {
        if (st.signedToday(me)) throw fail("今天已经签到过了");
        if (st.todayLearnSec(me) < 600) throw fail("每天学习课程/观看直播满10分钟后可签到");
        me.signs.add(st.today().toString());
        return json();
    }

    private Object feedback(User me, String text) {
        if (text.isEmpty()) throw fail("请输入反馈内容");
        st.feedback.add(json("user_id", me.id, "content", text, "time", st.now()));
        return json();
    }

    /** Keeps the multipart part "file"; the stub serves it at the returned URL. */
    private String store(StubServer.Req r) {
        if (r.fileBytes == null) throw fail("请选择要上传的文件");
        String name = st.newId() + "-" + r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        st.uploads.put(name, r.fileBytes);
        return st.abs("/uploads/" + name);
    }

    /** The face service's signature: lower-case hex SHA-1 of the sorted values, concatenated. */
    static String sign(String... values) {
        String[] v = values.clone();
        java.util.Arrays.sort(v);
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(String.join("", v).getBytes(java.nio.charset.StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", st.random.nextInt(256)));
        return sb.toString();
    }
}
