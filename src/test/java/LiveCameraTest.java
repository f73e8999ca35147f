/*
 * Robolectric tests run the app's screens against a local ListServer. They cover the launcher's
 * tap extras, the drill-down from a category to a ken list to a WebActivity page, and the ad
 * placed in root3 with its timed reload. One server is started for the whole class and shared.
 * Lists fill asynchronously, so loaded() polls the main looper before reading rows. After each
 * tap, assertTapOpens checks the intent that the tap started.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.*;

import com.elvovia.ad.FiveAdCustomLayout;
import com.elvovia.ad.internal.view.m;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.Arrays;

import lorlanix.com.livecamera.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;

@RunWith(RobolectricTestRunner.class)
public class LiveCameraTest {

    private static HttpServer server;

    @BeforeClass
    public static void startListServer() throws Exception {
        // Port 0 lets the system pick a free port, and php() reads the actual port back, so it
        // only works after this has run.
        server = ListServer.start(0);
    }

    private static String php() {
        // The address has no scheme, which matches the launcher's fixed localhost:8080/list.php.
        return "localhost:" + server.getAddress().getPort() + "/list.php";
    }

    private static ActivityController<ListActivity> listActivity(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class);
        intent.putExtra("php", php()).putExtra("category", category).putExtra("ken", "");
        return Robolectric.buildActivity(ListActivity.class, intent).setup();
    }

    // Volley の応答が届くまで待つ
    private static String loaded(Activity activity) throws InterruptedException {
        ListView list = activity.findViewById(R.id.list1);
        // Polls up to 400 times at 25 ms, about 10 seconds in all, idling the main looper each
        // time so that posted callbacks run. If nothing arrives, the result is "[]".
        for (int n = 0; n < 400 && list.getCount() == 0; n++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String[] items = new String[list.getCount()];
        for (int n = 0; n < items.length; n++) {
            items[n] = list.getItemAtPosition(n).toString();
        }
        return Arrays.toString(items);
    }

    private static Intent assertTapOpens(Activity activity, int position, Class<?> type, String... extras) {
        ((ListView) activity.findViewById(R.id.list1)).performItemClick(null, position, position);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // extras holds key and value pairs; for example, "ken", "" checks that the ken extra is
        // the empty string.
        for (int n = 0; n < extras.length; n += 2) {
            assertEquals(extras[n + 1], next.getStringExtra(extras[n]));
        }
        return next;
    }

    private static void assertUpFinishes(Activity activity) {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcherOpensTappedCategory() {
        // Position 1 is expected to be 河川, and php is the string resource, not the test server's
        // address.
        assertTapOpens(Robolectric.buildActivity(MainActivity.class).setup().get(), 1, ListActivity.class,
                "php", "localhost:8080/list.php", "category", "河川", "ken", "");
    }

    @Test
    public void categoryDrillsIntoPrefectureAndOpensCameraPage() throws InterruptedException {
        ListActivity category = listActivity("道路").get();
        assertEquals("道路", category.getTitle());
        assertEquals("[東京都, 大阪府]", loaded(category));
        Intent next = assertTapOpens(category, 0, ListActivity.class, "php", php(), "category", "道路", "ken", "東京都");

        ListActivity prefecture = Robolectric.buildActivity(ListActivity.class, next).setup().get();
        assertEquals("[首都高 新宿, 環状七号線 大原]", loaded(prefecture));
        // The first tap (row 1) is expected to carry count 0 and the second (row 0) count 1, so
        // the count goes up with each page opened from the list.
        Intent first = assertTapOpens(prefecture, 1, WebActivity.class,
                "url", "http://example.com/road/ohara", "title", "環状七号線 大原");
        assertEquals(0, first.getIntExtra("count", -1));
        assertEquals(1, assertTapOpens(prefecture, 0, WebActivity.class).getIntExtra("count", -1));
        assertUpFinishes(prefecture);

        WebActivity page = Robolectric.buildActivity(WebActivity.class, first).setup().get();
        // WebActivity sets the WebView itself as its content view, so the WebView is the only
        // child of android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://example.com/road/ohara", shadowOf(webView).getLastLoadedUrl());
        assertEquals("環状七号線 大原", page.getSupportActionBar().getTitle());
        assertUpFinishes(page);
    }

    @Test
    public void adIsShownInRoot3AndReloadedUntilDestroyed() throws InterruptedException {
        ActivityController<ListActivity> controller = listActivity("火山");
        LinearLayout root = controller.get().findViewById(R.id.root3);
        // Runs the ad load that was posted to the main looper during setup, before the layout is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        m view = (m) ((FiveAdCustomLayout) root.getChildAt(0)).getChildAt(0);
        assertSame(view.a_3.h, view.getChildAt(0));
        assertSame(view.a_3.g, view.getChildAt(1));
        assertSame(view.a_3.c.d, view.a_3.g.getCustomLayoutConfig());
        assertTrue(view.a_3.g.getWidth() > view.a_3.g.getHeight());

        // 失敗した再読み込みの再試行で、前の広告が入れ替わる
        root.setPadding(root.getWidth(), 0, 0, 0);
        controller.get().new MainTimerTask().run();
        shadowOf(Looper.getMainLooper()).idle();
        root.setPadding(0, 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // A count of 1, not 2, shows that the earlier child was removed rather than kept beside
        // the new one.
        assertEquals(1, root.getChildCount());

        // 閉じたら再読み込みが止まる
        Object ad = root.getChildAt(0);
        controller.destroy();
        // Waits 11 seconds of real time, then idles, to give any reload timer a chance to fire.
        // The same object is then checked to still be the child.
        Thread.sleep(11000);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ad, root.getChildAt(0));
    }
}
