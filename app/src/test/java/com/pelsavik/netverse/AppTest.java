/*
 * Gives every test a fresh app and the helpers to drive it. The @Before methods reset the
 * process-wide exception handler and the home banner's static fields. The @After methods stop
 * Koin, tear down Glide and close the shared database, so no state survives into the next test's
 * app. Screens are reached through a chain of helpers: await polls a condition while running the
 * main looper and its clock, settle waits for the request count to stop growing without moving the
 * clock, launch settles and then builds an activity, and follow waits for the app's own start
 * intent before launching from it.
 */
package com.pelsavik.netverse;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.messaging.RemoteMessage;
import com.pelsavik.netverse.app.AppController;
import com.pelsavik.netverse.detailpage.view.DetailPageActivity;
import com.pelsavik.netverse.detailpage.view.NewDetailPageActivity;
import com.pelsavik.netverse.localdb.AppDatabase;
import com.pelsavik.netverse.home.model.HomeBannerResponse;
import com.pelsavik.netverse.login.view.LoginActivity;
import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.splashscreen.view.FirstAdsActivity;
import com.pelsavik.netverse.splashscreen.view.FirstSplashScreen;

import com.pelsavik.netverse.stub.StubBackend;
import com.pelsavik.netverse.stub.TestBackend;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: each test runs on a fresh app pointed at a fresh stub backend, and
 * drives screens the way the app reaches them.
 */
@RunWith(NetverseTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public abstract class AppTest {

    /**
     * The handler only prints, so an exception on another thread does not fail the test by itself;
     * the test fails on the assertions that follow.
     */
    @Before
    public void keepFailuresInTheTest() {
        // The app restarts itself and exits the process on an uncaught exception; in a test the
        // exception is reported instead.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
    }

    @After
    public void stopKoin() {
        // AppController starts Koin once per app; every test has a new app.
        GlobalContext.INSTANCE.stopKoin();
        // Image loads still under way would otherwise finish into the next test's app.
        com.bumptech.glide.Glide.tearDown();
    }

    /**
     * Every request the app sends is recorded in this backend's requests() list; settle watches
     * that list's size and count filters it.
     */
    protected static StubBackend backend() {
        return TestBackend.get();
    }

    /** Runs the main looper (and its clock) until the condition holds; network answers arrive meanwhile. */
    public static void await(String what, BooleanSupplier condition) {
        // The 20 s limit is wall-clock time, while the looper clock moves 50 ms per round, so a
        // condition met in the third round has seen 150 ms of app time.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            // idleFor runs every task due within the next 50 ms and advances the clock, so delayed
            // posts such as timers fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("Timed out waiting for " + what);
    }

    /** The next activity the app started, as an intent. */
    protected static Intent awaitStarted(Class<? extends Activity> target) {
        // A one-slot array, because the lambda may only capture effectively final locals.
        Intent[] found = new Intent[1];
        await(target.getSimpleName() + " to start", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // getNextStartedActivity consumes each intent it returns, so intents for other
            // activities, or with no component, are dropped for good and a later awaitStarted
            // cannot find them.
            while (next != null && (next.getComponent() == null
                    || !next.getComponent().getClassName().equals(target.getName()))) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = next;
            return next != null;
        });
        assertNotNull(found[0]);
        return found[0];
    }

    /**
     * Lets the answers to the requests made so far arrive (without moving the clock), until the
     * app has made no new request for a while.
     */
    protected static void settle() {
        // seen starts at -1, so the first round never counts as quiet, and three quiet rounds in a
        // row end the loop: request counts 2, 3, 3, 3, 3 give quiet 0, 0, 1, 2, 3.
        int seen = -1;
        for (int quiet = 0; quiet < 3; ) {
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // idle() runs only tasks already due and leaves delayed ones pending, since the clock
            // does not move.
            shadowOf(Looper.getMainLooper()).idle();
            int now = backend().requests().size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
    }

    /** Starts the activity the app asked for, as the system would, once pending answers are in. */
    protected static <T extends Activity> T launch(Class<T> target, Intent intent) {
        // Settling first lets the previous screen's pending answers land before the next activity
        // is created.
        settle();
        // setup() drives the activity through create, start and resume and makes it visible.
        ActivityController<T> controller = Robolectric.buildActivity(target, intent).setup();
        assertTrue(target.getSimpleName() + " started", controller.get() != null);
        return controller.get();
    }

    protected static <T extends Activity> T follow(Class<T> target) {
        // Launching from the app's own intent keeps its extras, which the target screen reads.
        return launch(target, awaitStarted(target));
    }

    /** Starts the app from its launcher and follows the start chain to MainActivity. */
    protected static MainActivity startApp() {
        // Each follow waits for its predecessor to start it, so the order here is the app's own
        // start order; a screen the app skips would make its follow time out.
        Robolectric.buildActivity(FirstSplashScreen.class).setup();
        follow(SplashActivity.class);
        follow(FirstAdsActivity.class);
        return follow(MainActivity.class);
    }

    /** Signs in on the login screen, as a user does, and waits until the app holds the session. */
    protected static void logIn(String email, String password) {
        settle();
        // The login screen is built directly rather than followed, with an explicit intent
        // carrying no extras.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup();
        LoginActivity login = controller.get();
        ((TextView) login.findViewById(R.id.et_username_phone)).setText(email);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Success is read from the "logged_in" preference, polled until the app writes it or await
        // fails after 20 s.
        await("the sign-in", () -> AppController.getBooleanPreference("logged_in", false));
        // The screen finished itself; the system destroys it (a finished window left in place
        // keeps the looper drawing frames without end).
        controller.pause().stop().destroy();
    }

    /** A seeded user who is verified and has no plan. */
    protected static void logInAsAyu() {
        logIn("ayu@example.com", "secret123");
    }

    /**
     * The splash keeps the home banner it fetched in static fields (HomeBannerResponse), which the
     * Home tab reads; a fresh app starts without one.
     */
    @Before
    public void forgetTheHomeBanner() {
        HomeBannerResponse.setUser(null);
        HomeBannerResponse.setStatus(null);
        HomeBannerResponse.setStatusCode(0);
    }

    /**
     * AppDatabase keeps one instance per process, opened on the app it was first asked with; each
     * test has a new app, which opens its own.
     */
    @After
    public void closeTheLocalDatabase() throws Exception {
        // getDeclaredField reads the private static field by name; if the field is renamed in
        // AppDatabase, this throws NoSuchFieldException and every test's teardown fails.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        AppDatabase database = (AppDatabase) instance.get(null);
        if (database != null) {
            database.close();
            instance.set(null, null);
        }
    }

    /** The text of the latest message the app showed: Logger's toasts carry it in a view of their own. */
    protected static String lastMessage() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A custom view carrying toast_text supplies the text; a plain toast, or a view without
        // that id, falls back to ShadowToast's text.
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_text);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The text of the latest message, which the app must have shown. */
    protected static String latestToast() {
        // Unlike lastMessage, a missing toast fails the test here instead of yielding null.
        assertNotNull("a toast", ShadowToast.getLatestToast());
        return lastMessage();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** How many requests of "METHOD path" the app has made so far. */
    protected static int count(String request) {
        // Matches the whole string exactly, so count("GET path") counts only GETs to that path,
        // whereas requestsTo in CategoryScreens matches the path as a suffix.
        return (int) backend().requests().stream().filter(request::equals).count();
    }

    /** A push from the server, handed to the app's messaging service as FCM does. */
    protected static void receivePush(String message, String live, String videoId) {
        // parent_id is always sent empty; the other three values come from the arguments.
        RemoteMessage push = new RemoteMessage.Builder("netverse@fcm.googleapis.com")
                .addData("message", message)
                .addData("live", live)
                .addData("video_id", videoId)
                .addData("parent_id", "")
                .build();
        // create() runs the service's onCreate; the message is then delivered directly on the test
        // thread, not through FCM.
        Robolectric.buildService(FireBaseReceiver.class).create().get().onMessageReceived(push);
    }

    /** The detail page of a video, opened as the home rails, search and genre lists open it. */
    protected static NewDetailPageActivity openVideo(int videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDetailPageActivity.class);
        intent.putExtra("videoId", videoId);
        NewDetailPageActivity page = launch(NewDetailPageActivity.class, intent);
        // A non-empty title marks the details as loaded; settle then lets the requests that follow
        // it finish.
        await("the video's details", () -> text(page, R.id.title_video).length() > 0);
        settle();
        return page;
    }

    /** The intent the promotional collection opens a video's older detail page with. */
    protected static Intent olderPageIntent(int videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailPageActivity.class);
        intent.putExtra("videoId", videoId);
        // The id goes in twice, as the int "videoId" and the string "video_id".
        intent.putExtra("video_id", String.valueOf(videoId));
        return intent;
    }

    /** The older detail page of a video, opened as the promotional collection opens it. */
    protected static DetailPageActivity openOlderPage(int videoId) {
        return onOlderPage(launch(DetailPageActivity.class, olderPageIntent(videoId)));
    }

    /** Waits until the older detail page shows its video's details. */
    protected static DetailPageActivity onOlderPage(DetailPageActivity page) {
        // This page shows its title in dv_video_title, not in title_video as the newer page does.
        await("the video's details", () -> text(page, R.id.dv_video_title).length() > 0);
        settle();
        return page;
    }
}
