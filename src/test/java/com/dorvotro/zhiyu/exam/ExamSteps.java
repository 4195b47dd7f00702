/*
 * Shared steps for the exam tests. They seed user 1's attempts on the stub server through its HTTP
 * routes, walk the screens from the logged-in start to a course's homework tab and an exam's
 * intro, and read back views, list data and the server's attempt. Every step that changes the
 * screen goes through tap, which runs the main looper past the click debounce. Reads settle or
 * wait first, so lists have laid out their rows. The server state is always read and written
 * inside a block synchronized on it.
 */
package com.dorvotro.zhiyu.exam;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.zhiyu.AppTestBase;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.app.ext.ClickDebounceUtilsKt;
import com.dorvotro.zhiyu.bean.CourseBean;
import com.dorvotro.zhiyu.bean.ExamBean;
import com.dorvotro.zhiyu.ui.study.adapter.AnswerAdapter;
import com.dorvotro.zhiyu.ui.study.adapter.ExamAdapter;
import com.renroro.baselib.ext.lifecycle.ActivityStackManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.State;

/** The exam screens as user 1 (joined course 101 with exam 7 and practice 8) goes through them. */
abstract class ExamSteps extends AppTestBase {
    /**
     * User 1's mobile, by which the server's user and its attempts are looked up.
     */
    static final String ME = "13800000001";

    /**
     * Each test starts as a fresh process would: no attempts of user 1 on the server and no
     * activity left in the app's stack by an earlier test.
     */
    @Before
    @After
    public void freshStart() {
        // Clearing the stack at both ends keeps an activity from an earlier test from being
        // followed or counted in this one.
        ActivityStackManager.instance.getActivities().clear();
        synchronized (server.state()) {
            server.state().userByMobile(ME).attempts.clear();
        }
    }

    /** What the user did before on the server, called as the app calls it. */
    static void asUser(String pathAndQuery) throws IOException {
        // The token comes from the server's own record of the user, so the call is made as that
        // user without logging in through the app.
        String token;
        synchronized (server.state()) {
            token = server.state().userByMobile(ME).token;
        }
        Request request = new Request.Builder().url(server.url() + pathAndQuery).header("token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A body with code 1 is the server's success; any other answer fails the seeding step
            // at once.
            assertTrue(response.body().string().contains("\"code\":1"));
        }
    }

    /**
     * optionIds is a comma-separated list such as 7021,7022, stored as the answer to that
     * question.
     */
    static void answered(int examId, int questionId, String optionIds) throws IOException {
        asUser("/api/course/logquestion?exam_id=" + examId + "&question_id=" + questionId + "&answer=" + optionIds);
    }

    static void handedIn(int examId) throws IOException {
        // is_over=1 hands the attempt in, after which the server holds its fraction.
        asUser("/api/course/logexam?exam_id=" + examId + "&is_over=1");
    }

    /** User 1's attempt at the exam as the server holds it. */
    static String onServer(int examId) {
        synchronized (server.state()) {
            State.Attempt a = server.state().attempt(server.state().userByMobile(ME), examId);
            // Flattens the attempt into one line so a test can compare it whole, for example
            // is_over=2 fraction=0 test_count=0 answers={701=7011} right={701=1}.
            return "is_over=" + a.is_over + " fraction=" + a.fraction + " test_count=" + a.test_count + " answers=" + a.answers + " right=" + a.right;
        }
    }

    /** From the app's start: my course 101 on the study tab, its detail, the tab "课堂作业". */
    static Activity courseExams() throws Exception {
        Activity main = startLoggedIn(ME);
        RecyclerView mine = main.findViewById(R.id.rv_my_course);
        // The row is found by its data and not by its place, so the order in which the server
        // lists courses does not matter.
        Predicate<CourseBean> course101 = c -> c.getId() == 101 && c.getCourse_type() == 0;
        waitUntil(() -> indexOf(items(mine), course101) >= 0);
        tapRow(mine, indexOf(items(mine), course101));
        Activity detail = follow();
        waitUntil(() -> viewWithText(detail.getWindow().getDecorView(), "去学习") != null);
        // the entry photo popup (J17) lies over the course on a device; the tab is tapped beneath it
        tapText(detail, "课堂作业");
        waitUntil(() -> !items(listOf(detail.getWindow().getDecorView(), ExamAdapter.class)).isEmpty());
        settle();
        return detail;
    }

    /** Taps the exam's row and waits for its intro. */
    static Activity openExam(Activity list, String name) {
        RecyclerView rows = listOf(list.getWindow().getDecorView(), ExamAdapter.class);
        tapRow(rows, indexOf(items(rows), (ExamBean e) -> e.getName().equals(name)));
        Activity intro = follow();
        // The wait ends once the intro's name text is set.
        waitUntil(() -> ((TextView) intro.findViewById(R.id.tv_name)).getText().length() > 0);
        return intro;
    }

    static Activity start(Activity intro) {
        tap(intro.findViewById(R.id.btn_start));
        // The intro finishes itself when the exam starts, and the activity followed is the next
        // one started.
        assertTrue(intro.isFinishing());
        return follow();
    }

    /** The activity the app starts once the server has answered. */
    static Activity followStarted() {
        // Polls until an activity start is queued, as some starts come only after a network
        // answer.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow();
    }

    /** The question at this place of the screen's question list, brought into view. */
    static View question(Activity activity, int position) {
        RecyclerView questions = activity.findViewById(R.id.rv_question);
        waitUntil(() -> items(questions).size() > position);
        // Scrolling first makes the holder at that place exist, because rows off screen have none.
        questions.scrollToPosition(position);
        settle();
        return questions.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps these options (by place, A = 0) of a shown question. */
    static void choose(View question, int... options) {
        RecyclerView rows = listOf(question, AnswerAdapter.class);
        // Each option is settled before its tap, since the previous tap may have redrawn the rows.
        for (int option : options) {
            settle();
            tap(rows.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.cb_answer));
        }
    }

    /** The drawable a list cell was given, by resource id. */
    static int background(RecyclerView cells, int position) {
        settle();
        View cell = cells.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_no);
        // Robolectric's shadow of the drawable records the resource id it was inflated from, which
        // tests compare with R.drawable values.
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    /**
     * A tap after the user waited past the click debounce. The debounce reads the wall clock, which
     * runs on in milliseconds while a test taps, so its last click times are set back.
     */
    static void tap(View view) {
        // First 600 ms of looper time pass, then both debounce clocks are set to 0, so the click
        // is not dropped as too soon after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ClickDebounceUtilsKt.setLastClickTime(0L);
        try {
            // This debounce field sits in a Kotlin file class and is reached by reflection; a
            // missing class or field fails the test.
            Field last = Class.forName("com.renroro.baselib.ext.view.ViewClickKt").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Runs what the click posted before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the looper draw a frame, so lists lay out their rows. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void tapText(Activity activity, String text) {
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view shows " + text + " in " + texts(activity));
        tap(view);
    }

    static void tapRow(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        settle();
        tap(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The screen shows these texts one after another. */
    static void assertShows(Activity activity, String... inOrder) {
        List<String> shown = texts(activity);
        // indexOfSubList needs the texts side by side in this order, such as an exam's name
        // directly followed by its state, not the same texts spread over the screen.
        assertTrue("shown: " + shown, Collections.indexOfSubList(shown, Arrays.asList(inOrder)) >= 0);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown list under root whose adapter is of this type. */
    static RecyclerView listOf(View root, Class<?> adapter) {
        // A hidden view and everything under it are skipped, so only a list on screen is found;
        // null means none.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())) return (RecyclerView) root;
        // The search is depth-first, so the first matching list in child order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = listOf(((ViewGroup) root).getChildAt(i), adapter);
            if (found != null) return found;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> items(RecyclerView rows) {
        // A missing list reads as no items, which lets waitUntil poll before the list exists.
        return rows == null ? Collections.emptyList() : ((BaseQuickAdapter<T, ?>) rows.getAdapter()).getData();
    }

    static <T> int indexOf(List<T> list, Predicate<T> p) {
        for (int i = 0; i < list.size(); i++) if (p.test(list.get(i))) return i;
        return -1;
    }
}
