package com.gmail.cjpthoughts.telugucrossword;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void freshPreferences() throws Exception {
        Field instance = ApplicationPreferences.class.getDeclaredField("applicationPreferences");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void launcherShowsTwentyNumberedPuzzles() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch).setup();
        for (int i = 1; i <= 20; i++) {
            int id = main.get().getResources().getIdentifier("menuItem" + i, "id", main.get().getPackageName());
            assertEquals(String.valueOf(i), ((TextView) main.get().findViewById(id)).getText().toString());
        }
    }
}
