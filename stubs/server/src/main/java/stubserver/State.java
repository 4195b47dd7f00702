// Stand-in for the app's backend (Domain.serviceUrl), not the real server: the stub server's
// in-memory state. Seeded from stubserver/data.json on the class path (paths starting with "/" are
// served by the stub; *_days_ago and plan start/end are day offsets from the server's today).
// Endpoints change it under the State lock; tests read it through StubServer.state().
package stubserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;

/**
 * Loads data.json with Gson into the public lists, then turns every day offset (sign and learn
 * days, message and comment days_ago) into a yyyy-MM-dd key or epoch seconds measured from the
 * clock at load time, so a later setClock does not move seeded dates. Gson skips the transient
 * fields, so they start empty. load also sets nextId past the highest seeded user id so that newId
 * does not reuse one. Credited minutes cap each section's seconds at video_long and each live's at
 * learn_min * 60, then divide by 60. Months are matched by the yyyy-MM prefix of those day keys.
 * Apart from setClock and captcha, no method here locks, so callers must already hold the State
 * lock.
 */
public final class State {
    // ---- seed data (data.json); version may be set to null (app: "已是最新版本") or changed ----
    public Version version;
    public List<Guide> guides = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Unit> units = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<CourseType> types = new ArrayList<>();
    public List<Course> courses = new ArrayList<>();
    public List<Exam> exams = new ArrayList<>();
    public List<Live> lives = new ArrayList<>();
    public List<Plan> plans = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();

    // ---- runtime state (transient: not read from data.json) ----
    public final transient Map<String, String> captchas = new HashMap<>();     // mobile -> last code issued
    final transient Map<String, Long> captchaTime = new HashMap<>();
    public final transient Set<String> verifiedMobiles = new HashSet<>();      // passed chkCode: may register
    public final transient Set<String> commentLikes = new HashSet<>();         // "userId:commentId"
    public final transient Set<String> praises = new HashSet<>();              // "from:to:type:rank_type:period"
    public final transient List<Map<String, Object>> feedback = new ArrayList<>();
    public final transient List<Map<String, Object>> photoChecks = new ArrayList<>();  // logPoupSelf
    public final transient List<Map<String, Object>> faceOrders = new ArrayList<>();   // getFaceId, face units
    public final transient List<Map<String, Object>> popups = new ArrayList<>();       // websocket photo checks
    public final transient Map<String, String> onlineStatus = new HashMap<>();         // token -> userStatus
    public final transient Map<String, byte[]> uploads = new LinkedHashMap<>();        // /uploads/<name>
    public final transient Random random = new Random();
    private transient Clock clock = Clock.systemDefaultZone();
    private transient int nextId = 1000;
    transient String base = "";

    public static final class Version { public String id, platform, version; public int versionCode; public String app_url, centont; }
    public static final class Guide { public int id, weigh; public String title, image; }
    public static final class Banner { public int id; public String title, banner_image, url, remark; }
    /** A unit (group); face = 1: registering or logging in needs WeBank face verification. */
    public static final class Unit { public int group_id, face; public String group_name, department_name; public List<Roster> roster = new ArrayList<>(); }
    public static final class Roster { public String mobile, real_name, identity; }
    public static final class CourseType { public int id, parent_id; public String name; }
    public static final class Course {
        public int id, type_id, type2_id, is_must, learn_people;
        public String name, teacher, introduce, image;
        public List<Integer> group_ids = new ArrayList<>();
        public List<Chapter> chapters = new ArrayList<>();
    }
    public static final class Chapter { public int id; public String name; public List<Section> child = new ArrayList<>(); }
    public static final class Section { public int id, video_long; public String name, fileId, courseware; }
    /** attach 0: target is a course id, 1: a live id; type 0 exam (one attempt), 1 practice (pick questions). */
    public static final class Exam { public int exam_id, attach, target, type, pick; public String name; public List<Question> questions = new ArrayList<>(); }
    public static final class Question { public int id, type, score; public String question, answer; public List<Option> options = new ArrayList<>(); }
    public static final class Option { public int id, is_answer; public String answer; }
    /** status 0 upcoming, 1 on air, 2 ended; learn_min = minutes of replay required. */
    public static final class Live {
        public int id, status, learn_min;
        public String title, teacher, student_code, room_id, replay_token, cover_image, live_start_time;
        public List<Integer> group_ids = new ArrayList<>();
    }
    /** type 0: items are course ids, 1: live ids. */
    public static final class Plan { public int id, type, group_id, start, end; public String title; public List<Integer> items = new ArrayList<>(); }
    public static final class Message { public int id, user_id, course_type, course_id, live_id, is_read, days_ago; public String type, title, remark; public long time; }
    public static final class Comment { public int id, course_id, user_id, star, days_ago; public String comment; public long time; }
    public static final class User {
        public int id, group_id, gender;
        public String mobile, token, nickname, avatar;
        public long createtime;
        public Set<Integer> courses = new LinkedHashSet<>();          // joined courses
        public Map<Integer, Long> sectionRead = new HashMap<>();      // section id -> credited seconds
        public Set<Integer> sectionOver = new HashSet<>();
        public Map<Integer, Long> liveRead = new HashMap<>();         // live id -> replay seconds
        public Set<Integer> liveOver = new HashSet<>();
        public Map<Integer, Integer> lastSection = new HashMap<>();   // course id -> section id
        public List<Integer> sign_days_ago = new ArrayList<>();
        public Map<Integer, Long> learn_days_ago = new HashMap<>();
        public final transient Set<String> signs = new TreeSet<>();           // yyyy-MM-dd
        public final transient Map<String, Long> dayLearn = new TreeMap<>();  // yyyy-MM-dd -> seconds learnt
        public final transient Map<Integer, Attempt> attempts = new HashMap<>();
    }
    public static final class Attempt {
        public int is_over, fraction, test_count;                             // is_over: 0 none, 2 started, 1 handed in
        public final Map<Integer, String> answers = new LinkedHashMap<>();    // question id -> "optId,optId"
        public final Map<Integer, Integer> right = new HashMap<>();           // question id -> 1/0
    }

    static State load() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("/stubserver/data.json"), StandardCharsets.UTF_8)) {
            State s = new Gson().fromJson(in, State.class);
            for (User u : s.users) {
                u.createtime = s.now() - 90 * 86400L;
                for (int d : u.sign_days_ago) u.signs.add(s.day(-d));
                u.learn_days_ago.forEach((d, sec) -> u.dayLearn.merge(s.day(-d), sec, Long::sum));
                s.nextId = Math.max(s.nextId, u.id + 1);
            }
            for (Message m : s.messages) m.time = s.now() - m.days_ago * 86400L;
            for (Comment c : s.comments) c.time = s.now() - c.days_ago * 86400L;
            return s;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("stubserver/data.json not readable", e);
        }
    }

    // ---- time: tests may move the server's today (sign-in, rankings, plans, captcha expiry) ----
    public synchronized void setClock(Clock c) { clock = c; }
    public LocalDate today() { return LocalDate.now(clock); }
    public long now() { return clock.millis() / 1000; }
    public String day(int offset) { return today().plusDays(offset).toString(); }
    public String month() { return today().toString().substring(0, 7); }
    String timeText(long sec) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(sec), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
    int newId() { return nextId++; }

    // ---- look-ups ----
    static <T> T find(List<T> list, Predicate<T> p) { for (T t : list) if (p.test(t)) return t; return null; }
    public synchronized String captcha(String mobile) { return captchas.get(mobile); }
    public User userByToken(String token) { return token == null || token.isEmpty() ? null : find(users, u -> token.equals(u.token)); }
    public User userByMobile(String mobile) { return find(users, u -> u.mobile.equals(mobile)); }
    public User user(int id) { return find(users, u -> u.id == id); }
    public Unit unit(int id) { return find(units, x -> x.group_id == id); }
    public Course course(int id) { return find(courses, c -> c.id == id); }
    public Live live(int id) { return find(lives, l -> l.id == id); }
    public Exam exam(int id) { return find(exams, e -> e.exam_id == id); }
    public Roster roster(Unit unit, String mobile) { return unit == null ? null : find(unit.roster, r -> r.mobile.equals(mobile)); }
    public List<Unit> unitsOf(String mobile) {
        List<Unit> out = new ArrayList<>();
        for (Unit x : units) if (roster(x, mobile) != null) out.add(x);
        return out;
    }
    public List<Course> coursesFor(User u) {
        List<Course> out = new ArrayList<>();
        for (Course c : courses) if (c.group_ids.isEmpty() || c.group_ids.contains(u.group_id)) out.add(c);
        return out;
    }
    public List<Live> livesFor(User u) {
        List<Live> out = new ArrayList<>();
        for (Live l : lives) if (l.group_ids.isEmpty() || l.group_ids.contains(u.group_id)) out.add(l);
        return out;
    }
    public Attempt attempt(User u, int examId) { return u.attempts.computeIfAbsent(examId, k -> new Attempt()); }
    public int examCount(int attach, int target) {
        int n = 0;
        for (Exam e : exams) if (e.attach == attach && e.target == target) n++;
        return n;
    }

    // ---- learning time (minutes credited: read_time capped by the video / required length) ----
    public int sectionMin(User u, Section s) { return (int) (Math.min(u.sectionRead.getOrDefault(s.id, 0L), s.video_long) / 60); }
    public int courseAllMin(Course c) {
        int m = 0;
        for (Chapter ch : c.chapters) for (Section s : ch.child) m += s.video_long / 60;
        return m;
    }
    public int courseUserMin(User u, Course c) {
        int m = 0;
        for (Chapter ch : c.chapters) for (Section s : ch.child) m += sectionMin(u, s);
        return m;
    }
    public int liveUserMin(User u, Live l) { return (int) (Math.min(u.liveRead.getOrDefault(l.id, 0L), l.learn_min * 60L) / 60); }
    public int learnMin(User u) {
        int m = 0;
        for (Course c : courses) m += courseUserMin(u, c);
        for (Live l : lives) m += liveUserMin(u, l);
        return m;
    }
    public int monthLearnMin(User u) {
        long sec = 0;
        for (Map.Entry<String, Long> e : u.dayLearn.entrySet()) if (e.getKey().startsWith(month())) sec += e.getValue();
        return (int) (sec / 60);
    }
    public long todayLearnSec(User u) { return u.dayLearn.getOrDefault(today().toString(), 0L); }
    /** Credits the growth of a running total (logchapter, logLive) to today's learning. */
    void credit(User u, long oldTotal, long newTotal) {
        if (newTotal > oldTotal) u.dayLearn.merge(today().toString(), newTotal - oldTotal, Long::sum);
    }
    public int monthSigns(User u) {
        int n = 0;
        for (String d : u.signs) if (d.startsWith(month())) n++;
        return n;
    }
    public boolean signedToday(User u) { return u.signs.contains(today().toString()); }
    public int unreadCount(User u) {
        int n = 0;
        for (Message m : messages) if (m.user_id == u.id && m.is_read == 0) n++;
        return n;
    }
    public boolean coursePassed(User u, Course c) { return courseAllMin(c) > 0 && courseUserMin(u, c) >= courseAllMin(c); }
    public boolean liveDone(User u, Live l) { return u.liveOver.contains(l.id); }
    String abs(String path) { return path == null || path.isEmpty() ? "" : path.startsWith("http") ? path : base + path; }
}
