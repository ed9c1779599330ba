/*
 * Robolectric tests that walk the app's screens. Each test builds an activity, taps its image
 * views, and checks which activity the tap started and how many ads were shown. Ads are counted
 * through the lines the Interstitial class logs under the tag Interstitial. The helpers adsShown,
 * click and started are shared by every test, and each test's counts assume the log starts empty.
 */
package uk.quanevel.all4tv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private int adsShown() {
		return ShadowLog.getLogsForTag("Interstitial").size();
	}

	/**
	 * Returns the next intent the activity started, or null if the click started none. Each call
	 * takes that intent off the shadow's queue, so a later call sees only newer starts.
	 */
	private Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * A null intent stays null, so a tap that started nothing can be compared with assertNull or
	 * null.
	 */
	private static String started(Intent intent) {
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void launcherOpensScanScreen() {
		// The manifest's launcher entry must resolve to MainActivity, and this intent is then
		// reused to build that activity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("uk.quanevel.all4tv");
		assertEquals(MainActivity.class.getName(), started(launch));
		Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals(SecondActivity.class.getName(), started(click(main, R.id.imageView1)));
	}

	@Test
	public void scanTicksEveryFourSecondsThenGoOpensResult() throws Exception {
		SecondActivity scan = Robolectric.buildActivity(SecondActivity.class).setup().get();
		View go = scan.findViewById(R.id.imageView3);
		RadioButton[] steps = { (RadioButton) scan.findViewById(R.id.radioButton1),
				(RadioButton) scan.findViewById(R.id.radioButton2),
				(RadioButton) scan.findViewById(R.id.radioButton3),
				(RadioButton) scan.findViewById(R.id.radioButton4) };
		assertEquals(View.INVISIBLE, go.getVisibility());
		long begin = System.nanoTime();
		// The second tap must not start a second scan, which would tick twice as fast.
		scan.findViewById(R.id.imageView1).performClick();
		scan.findViewById(R.id.imageView1).performClick();
		// Real time passes in 100 ms sleeps, and idling the main looper runs any posted timer
		// callbacks. The loop ends once go becomes visible, or fails after 30 seconds.
		while (go.getVisibility() != View.VISIBLE) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			long elapsed = (System.nanoTime() - begin) / 1000000;
			assertTrue("scan took too long", elapsed < 30000);
			int checked = 0;
			for (RadioButton step : steps) {
				checked += step.isChecked() ? 1 : 0;
			}
			// At most one step may be checked per 4000 ms elapsed: at 5000 ms only one, at 9000 ms
			// two. A doubled scan ticking twice as fast would break this.
			assertTrue(checked <= elapsed / 4000);
			// The go image must turn visible in the same tick that checks the fourth step, never
			// before.
			assertEquals(steps[3].isChecked(), go.getVisibility() == View.VISIBLE);
		}
		assertTrue(steps[0].isChecked() && steps[1].isChecked() && steps[2].isChecked());
		// Exactly one ad appears during the scan, and tapping go shows a second one.
		assertEquals(1, adsShown());
		assertEquals(ThirdActivity.class.getName(), started(click(scan, R.id.imageView3)));
		assertEquals(2, adsShown());
	}

	@Test
	public void resultScreenStartAgainMore() {
		ThirdActivity result = Robolectric.buildActivity(ThirdActivity.class).setup().get();
		Intent remote = click(result, R.id.imageView1);
		assertEquals(FourthActivity.class.getName(), started(remote));
		assertEquals(1, adsShown());
		// Building FourthActivity from the returned intent checks that the remote screen can
		// start.
		Robolectric.buildActivity(FourthActivity.class, remote).setup();
		assertEquals(MainActivity.class.getName(), started(click(result, R.id.imageView2)));
		assertEquals(1, adsShown());
		// imageView3 starts no activity but still shows an ad, which makes the count 2.
		assertNull(click(result, R.id.imageView3));
		assertEquals(2, adsShown());
	}

	@Test
	public void aboutOpensDialogWhoseYesShowsAnAd() {
		SecondActivity scan = Robolectric.buildActivity(SecondActivity.class).setup().get();
		Menu menu = new RoboMenu(scan);
		assertTrue(scan.onCreateOptionsMenu(menu));
		MenuItem about = menu.findItem(R.id.action_settings);
		assertEquals("About", about.getTitle().toString());
		assertTrue(scan.onOptionsItemSelected(about));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("ABOUT", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("This app is a universal TV remote"));
		// Idling the main looper lets the positive button's handler run before the ad count is
		// read.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, adsShown());
		// An item the menu does not handle must return false.
		assertFalse(scan.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
	}

	@Test
	public void wallpaperServiceIsRegisteredAndMakesItsEngine() {
		// The manifest must declare exactly one wallpaper service in this package, guarded by
		// BIND_WALLPAPER and carrying wallpaper meta-data.
		Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage("uk.quanevel.all4tv");
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentServices(intent, PackageManager.GET_META_DATA);
		assertEquals(1, found.size());
		assertEquals(Qfdss.class.getName(), found.get(0).serviceInfo.name);
		assertEquals(android.Manifest.permission.BIND_WALLPAPER, found.get(0).serviceInfo.permission);
		assertTrue(found.get(0).serviceInfo.metaData.containsKey(WallpaperService.SERVICE_META_DATA));
		Qfdss service = Robolectric.setupService(Qfdss.class);
		assertTrue(service.onCreateEngine() instanceof Qfdss.WallpaperEngine);
	}
}
