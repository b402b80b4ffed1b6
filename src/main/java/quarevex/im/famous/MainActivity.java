/*
 * Shows the activity_main layout and hands its button to a ClickHandler, which reads the input
 * field and writes the result view kept here.
 */
package quarevex.im.famous;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MainActivity extends Activity {
	
	/**
	 * These are package-private so ClickHandler can reach them, and they stay null until onCreate
	 * runs.
	 */
	EditText codeInput;
	TextView resultView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		codeInput = findViewById(R.id.codeEditText);
		resultView = findViewById(R.id.textView2);
		Button button = findViewById(R.id.button);
		
		button.setOnClickListener(new ClickHandler(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

}
