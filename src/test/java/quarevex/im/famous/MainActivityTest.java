/*
 * Robolectric tests that run MainActivity through setup and check several things: that it is the
 * launch activity, that the code field, button and result view exist, that the options menu is
 * accepted, and that a click shows the decoder's answer.
 */
package quarevex.im.famous;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit creates a new test instance per method, so each test starts from a freshly built
	 * activity.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void opensWithCodeFieldButtonResultAndMenu() {
		assertEquals(MainActivity.class.getName(), activity.getPackageManager()
				.getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
		assertNotNull(activity.findViewById(R.id.codeEditText));
		assertNotNull(activity.findViewById(R.id.button));
		assertNotNull(activity.findViewById(R.id.textView2));
		// The PopupMenu is used only to supply an empty Menu, so its anchor is null.
		assertTrue(activity.onCreateOptionsMenu(new PopupMenu(activity, null).getMenu()));
	}

	@Test
	public void buttonShowsDecoderAnswer() {
		((EditText) activity.findViewById(R.id.codeEditText)).setText("ab");
		activity.findViewById(R.id.button).performClick();
		assertEquals("Nope.", ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
		((EditText) activity.findViewById(R.id.codeEditText)).setText("a\u0416");
		activity.findViewById(R.id.button).performClick();
		assertEquals("Nope.", ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
	}

}
