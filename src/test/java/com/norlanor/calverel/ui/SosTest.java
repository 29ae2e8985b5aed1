package com.norlanor.calverel.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import app.detect.AppSettings;

import com.norlanor.calverel.cam.DashService;

import compose.ComposeHost;

import java.nio.file.Files;

import localservers.LocalServers;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** SOS through MainActivity and DashService: the place near the phone's position, from the local servers. */
@RunWith(RobolectricTestRunner.class)
public class SosTest {
    static LocalServers servers;

    /** Started inside the test environment, so the servers' TLS uses the security provider the app's does. */
    @Before
    public void start() throws Exception {
        if (servers == null) {
            servers = LocalServers.start(Files.createTempDirectory("localservers").toFile());
            servers.useInThisJvm();
        }
    }

    @AfterClass
    public static void stop() {
        servers.stop();
    }

    @Test
    public void theDispatcherScreenNamesThePlaceNearThePhone() {
        Robolectric.setupContentProvider(mediastore.MediaStoreProvider.class, "media");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost ui = ComposeHost.current;
        ui.tap("Allow camera & location");
        MainActivityTest.answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        ui.recompose();
        assertTrue(ui.tap("SOS"));
        Intent command = shadowOf(activity.getApplication()).getNextStartedService();
        while (!"sos".equals(command.getStringExtra("cmd"))) command = shadowOf(activity.getApplication()).getNextStartedService();
        ServiceController<DashService> service = Robolectric.buildService(DashService.class, command).create().startCommand(0, 1);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.7795);
        here.setLongitude(-122.4195);
        here.setTime(System.currentTimeMillis());
        FeedAccountTest.await(() -> {
            shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
            return AppSettings.incident.getValue() != null;
        });
        ui.recompose();
        assertTrue(ui.tap("Call 911 now"));
        FeedAccountTest.await(() -> AppSettings.locationLabel.getValue() != null);
        ui.recompose();
        assertTrue(ui.print(), ui.print().contains("Near Market Street, San Francisco, California"));
        activity.resetSos();
        service.destroy();
    }
}
