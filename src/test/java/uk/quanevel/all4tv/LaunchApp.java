/*
 * Starts whichever activity the manifest marks as launcher, as a device would, and prints its
 * class name. It asserts nothing, so it fails only if the lookup, the class load or the activity
 * setup throws.
 */
package uk.quanevel.all4tv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app on Robolectric, its host here: mvn -q test -Dtest=LaunchApp
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	@SuppressWarnings("unchecked")
	public void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The cast is unchecked, so a non-Activity class would fail only later, in buildActivity.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity shown = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("On screen: " + shown.getClass().getName());
	}
}
