package quarevex.im.famous;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: Robolectric hosts MainActivity, types -Dcode into it, taps the button and prints the result. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.codeEditText)).setText(System.getProperty("code", ""));
		activity.findViewById(R.id.button).performClick();
		System.out.println(((TextView) activity.findViewById(R.id.textView2)).getText());
	}

}
