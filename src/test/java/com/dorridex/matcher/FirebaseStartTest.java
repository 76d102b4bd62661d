package com.dorridex.matcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The manifest's FirebaseInitProvider starts the default FirebaseApp from the app's string resources.
 * Robolectric does not install manifest providers by itself: setupContentProvider attaches it with its
 * manifest entry, as the system does when the process starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseStartTest {
    @After
    public void tearDown() {
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void providerStartsDefaultApp() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class);

        FirebaseApp app = FirebaseApp.getInstance();
        assertEquals("matcher-local", app.getOptions().getProjectId());
        assertNotNull(FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()));
    }
}
