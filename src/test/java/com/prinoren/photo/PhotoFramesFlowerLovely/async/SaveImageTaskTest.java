/*
 * Runs SaveImageTask under Robolectric on a laid-out view, then checks that the file is non-empty,
 * that MainActivity is started next and that the calling activity finishes.
 */
package com.prinoren.photo.PhotoFramesFlowerLovely.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.prinoren.photo.PhotoFramesFlowerLovely.activities.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveImageTaskTest {

	@Test
	public void savesFrameAndReturnsToMain() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		View frame = new View(activity);
		// Gives the view a 40 by 30 size so its width and height are not zero.
		frame.layout(0, 0, 40, 30);
		File file = new File(activity.getCacheDir(), "frame.jpg");
		new SaveImageTask(activity, frame, file.getPath()).execute().get();
		// Runs work posted to the main looper so it completes before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(file.length() > 0);
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
