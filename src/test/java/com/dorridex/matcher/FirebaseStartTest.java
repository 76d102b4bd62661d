package com.dorridex.matcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The manifest's FirebaseInitProvider starts the default FirebaseApp from the app's string resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseStartTest {
    @After
    public void tearDown() {
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void providerStartsDefaultApp() {
        FirebaseApp app = FirebaseApp.getInstance();
        assertEquals("matcher-local", app.getOptions().getProjectId());
        assertEquals("1:100000000001:android:6d617463686572", app.getOptions().getApplicationId());
        assertNotNull(FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()));
    }
}
