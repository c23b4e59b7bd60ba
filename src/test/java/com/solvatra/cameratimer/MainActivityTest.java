/*
 * Checks under Robolectric that the app's launch intent targets MainActivity and that launching it
 * shows the main screen with its camera view, button bars and default flash label.
 */
package com.solvatra.cameratimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherActivityShowsTheMainScreen() {
        // Comes from the manifest's launcher entry, so a missing or different launcher activity
        // fails at line-level assertion below or at getComponent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.solvatra.cameratimer");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup() drives the activity through create, start and resume, so onCreate has already
        // set the layout before the views are looked up.
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.shutterButton));
        assertNotNull(activity.findViewById(R.id.cameraView));
        assertNotNull(activity.findViewById(R.id.optionsButtonBar));
        assertNotNull(activity.findViewById(R.id.miscButtonBar));
        Button flash = activity.findViewById(R.id.flashButton);
        assertEquals(activity.getString(R.string.flashButtonDefaultLabel), flash.getText().toString());
    }
}
