/*
 * Robolectric test that shows the exit dialog on a bare activity, checks its window height, then
 * clicks the more-themes button and expects an activity launch, and clicks quit and expects the
 * activity to finish.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import static org.junit.Assert.*;

import android.app.*;
import com.zenlanor.cma.clauncher.theme.v54ffab567b796df17b9526c5.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogHelperTest {
	@Test
	public void showsQuitsAndOpensStore() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// Passing activity::finish as the quit action is what lets the final assertion read
		// isFinishing.
		ExitDialogHelper.showExitDialog(activity, activity::finish);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(310, dialog.getWindow().getAttributes().height);
		dialog.findViewById(R.id.bt_get_more_theme).performClick();
		// Robolectric records intents from startActivity, so this returns null if the button click
		// launched nothing.
		assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
		dialog.findViewById(R.id.bt_quit).performClick();
		assertTrue(activity.isFinishing());
	}
}
