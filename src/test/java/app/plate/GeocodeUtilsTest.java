/*
 * Starts the local servers once for the class in a temporary folder and points this JVM at them,
 * so reverseGeocode sends its requests there. They are stopped after the last test.
 */
package app.plate;

import static org.junit.Assert.assertNull;

import java.nio.file.Files;

import localservers.LocalServers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Reverse geocoding (the SOS and accident-report place label) when the server finds no place; SosTest has the found place. */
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
    public void aPositionFarFromAnyPlaceHasNoLabel() {
        // Latitude 0, longitude -160 lies in open ocean; finding no place gives null rather than
        // an empty label.
        assertNull(GeocodeUtils.reverseGeocode(0.0, -160.0));
    }
}
