package app.plate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;

import localservers.LocalServers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Reverse geocoding (the SOS and accident-report place label) over HTTPS against the local servers. */
public class GeocodeUtilsTest {
    static LocalServers servers;

    @BeforeClass
    public static void start() throws Exception {
        servers = LocalServers.start(Files.createTempDirectory("localservers").toFile());
        servers.useInThisJvm();
    }

    @AfterClass
    public static void stop() {
        servers.stop();
    }

    @Test
    public void namesTheNearestPlaceAndNothingFarFromAnyPlace() {
        assertEquals("Market Street, San Francisco, California", GeocodeUtils.reverseGeocode(37.7795, -122.4195));
        assertNull(GeocodeUtils.reverseGeocode(0.0, -160.0));
    }
}
