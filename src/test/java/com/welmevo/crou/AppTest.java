/*
 * Robolectric tests that check the manifest's application entry against the app's resources: the
 * label, icon, banner and theme must point at the expected resource ids, and the Play services
 * version in the manifest metadata must equal the library's integer resource.
 */
package com.welmevo.crou;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ApplicationInfo info = app.getApplicationInfo();

    @Test
    public void namesTheAppAndItsMessages() {
        // loadLabel resolves the manifest label through the package manager, so this fails if the
        // label is not the app_name string.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertFalse(app.getString(com.flurry.android.ads.sdk.R.string.common_google_play_services_unknown_issue).isEmpty());
    }

    @Test
    public void iconAndBannerAreDrawables() {
        assertEquals(us.telmemex.sdk.R.drawable.app_icon, info.icon);
        assertEquals(us.telmemex.sdk.R.drawable.app_banner, info.banner);
        assertNotNull(app.getDrawable(info.icon));
        assertNotNull(app.getDrawable(info.banner));
    }

    @Test
    public void metaDataGivesPlayServicesVersion() throws Exception {
        // Asks again with GET_META_DATA so that the returned info has its metadata bundle filled
        // in.
        ApplicationInfo meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(app.getResources().getInteger(com.flurry.android.analytics.sdk.R.integer.google_play_services_version),
                meta.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void themeIsFullScreen() {
        assertEquals(R.style.UnityThemeSelector, info.theme);
        app.setTheme(info.theme);
        // The theme is applied first so the attribute resolves against it; the default of false
        // makes a missing attribute fail.
        assertTrue(app.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
    }
}
