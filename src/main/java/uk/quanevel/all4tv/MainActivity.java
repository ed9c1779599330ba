/*
 * Opening screen: it shows activity_main full screen, and tapping its imageView1 image starts
 * SecondActivity, the scan screen.
 */
package uk.quanevel.all4tv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;

public class MainActivity extends Activity {

	private ImageView begin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fullscreen flag is set before setContentView, so the layout is drawn without the
		// status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		begin = (ImageView) findViewById(R.id.imageView1);

		begin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// getApplicationContext() resolves to the outer activity's method, because the
				// anonymous listener is not itself a Context.
				startActivity(new Intent(getApplicationContext(), SecondActivity.class));
			}
		});
	}
}
