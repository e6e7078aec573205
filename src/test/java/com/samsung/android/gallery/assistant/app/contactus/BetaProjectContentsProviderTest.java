/*
 * Calls the contact-us content provider by its authority and checks the Bundle from its
 * getBetaContactUsInfo method: the package name must be the app's and the version "0.1". Any other
 * method name must return null.
 */
package com.samsung.android.gallery.assistant.app.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class BetaProjectContentsProviderTest {
    private static final Uri PROVIDER = Uri.parse("content://com.samsung.android.gallery.assistant.app.contactus");

    @Test
    public void contactUsInfoDescribesTheApp() {
        Application app = AppStart.host();
        // ContentResolver.call reaches the provider's call() by authority; no arg or extras are
        // passed.
        Bundle info = app.getContentResolver().call(PROVIDER, "getBetaContactUsInfo", null, null);
        assertEquals(app.getPackageName(), info.getString("packageName"));
        assertEquals("0.1", info.getString("appVersion"));
        System.out.println("contact " + info);
        // An unknown method name must give null rather than an empty Bundle.
        assertNull(app.getContentResolver().call(PROVIDER, "other", null, null));
    }
}
