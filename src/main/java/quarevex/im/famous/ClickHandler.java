/*
 * Handles a button press by decoding the activity's input text with a new SecretTextDecoder and
 * showing the result.
 */
package quarevex.im.famous;

import android.view.View;

public class ClickHandler implements View.OnClickListener {
	
	final MainActivity activity;
	
	public ClickHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TextDecoder decoder = new SecretTextDecoder();
		activity.resultView.setText(decoder.decode(activity.codeInput.getText().toString()));
	}

}
