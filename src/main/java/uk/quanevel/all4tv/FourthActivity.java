/*
 * Shows the activity_fourth layout full screen and does nothing else; AppTest reaches it through
 * the first button of ThirdActivity.
 */
package uk.quanevel.all4tv;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

public class FourthActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_fourth);
	}
}
