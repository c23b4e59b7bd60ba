/*
 * Checks under Robolectric that every generated resource ID maps back to its type and name, that
 * each layout inflates with the views it should hold, and that two format strings take an integer.
 * Layouts go through assertViews, which asserts each listed ID is present and returns the root for
 * further checks.
 */
package com.solvatra.cameratimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdOfRResolvesToItsTypeAndName() throws IllegalAccessException {
        for (Class<?> type : R.class.getClasses()) {
            // Skipped because styleable fields hold attribute arrays and indices rather than
            // resource IDs, and getInt would fail on the arrays.
            if (type == R.styleable.class) continue;
            String typeName = type.getSimpleName();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Style names with dots appear in R with underscores, so for styles the name is
                // mapped back: a field A_B is compared as A.B.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals(typeName + "/" + name,
                        resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void eachLayoutHoldsItsViews() {
        assertViews(R.layout.main, R.id.cameraView, R.id.statusText, R.id.optionsButtonBar, R.id.flashButton,
                R.id.pictureDelayButton, R.id.numberOfPicturesButton, R.id.switchCameraButton, R.id.miscButtonBar,
                R.id.helpButton, R.id.libraryButton, R.id.shutterButton, R.id.cancelPictureButton);
        assertViews(R.layout.imageview, R.id.imageView, R.id.exitViewImageButton, R.id.shareImageButton,
                R.id.deleteImageButton);
        assertViews(R.layout.imagegrid, R.id.gridImageView1, R.id.gridImageView2, R.id.gridImageView3,
                R.id.gridImageView4, R.id.gridViewButton1, R.id.gridViewButton2, R.id.gridViewButton3,
                R.id.gridViewButton4, R.id.gridDeleteButton1, R.id.gridDeleteButton2, R.id.gridDeleteButton3,
                R.id.gridDeleteButton4);
        assertViews(R.layout.library_list, R.id.gridview, R.id.noImagesTextView);
        assertViews(R.layout.library_cell, R.id.grid_image);
        // No IDs are checked here; the cast requires the about layout's root itself to be a
        // TextView.
        TextView about = (TextView) assertViews(R.layout.about);
        assertEquals(context.getString(R.string.about_text), about.getText().toString());
    }

    @Test
    public void formatStringsFormatAnInteger() {
        // Passing 7 and finding "7" in the result shows each string has an integer placeholder.
        assertTrue(context.getString(R.string.delayButtonLabelSecondsFormat, 7).contains("7"));
        assertTrue(context.getString(R.string.timerCountdownMessageFormat, 7).contains("7"));
    }

    private View assertViews(int layout, int... ids) {
        // A null parent makes the layout's top view the returned root.
        View root = LayoutInflater.from(context).inflate(layout, null);
        for (int id : ids) {
            // The entry name is the failure message, so a missing view is reported by name.
            assertNotNull(resources.getResourceEntryName(id), root.findViewById(id));
        }
        return root;
    }
}
