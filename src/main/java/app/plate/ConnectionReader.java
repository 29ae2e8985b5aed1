/*
 * Does one of two jobs, chosen by the constructor used. It either stores a trip as the selected
 * trip in the settings state, or reads HTTP/2 frames until the reader reports no more. In the
 * second case it then closes through the closer with codes that depend on how reading ended, and
 * quietly closes the reader on every exit path.
 */
package app.plate;

import java.io.IOException;

import functions.NoArgFunction;

import app.detect.Trip;

import http2.ConnectionCloser;
import http2.FrameReader;
import kotlin.Unit;
import okhttp3.internal.Util;

/**
 * Either stores the selected trip or reads HTTP/2 frames until the connection ends.
 */
public final class ConnectionReader implements NoArgFunction {
    /**
     * Set to 0 for the trip store and 1 for frame reading; connection and listener are typed
     * Object because their types differ per kind.
     */
    public final int kind;
    public final Object connection;
    public final Object listener;

    public ConnectionReader(SettingsState connection, Trip listener) {
        this.kind = 0;
        this.connection = connection;
        this.listener = listener;
    }

    public ConnectionReader(ConnectionCloser listener, FrameReader connection) {
        this.kind = 1;
        this.listener = listener;
        this.connection = connection;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final SettingsState settings = (SettingsState) this.connection;
                final Trip trip = (Trip) this.listener;
                settings.selectedTrip.setValue(trip);
                return Unit.INSTANCE;
            }
            default: {
                final ConnectionCloser closer = (ConnectionCloser) this.listener;
                final FrameReader reader = (FrameReader) this.connection;
                try {
                    // The first read passes true and must succeed; a false result raises the
                    // IOException below, which is handled like any read error.
                    if (!reader.readFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Read until the connection is closed.
                    while (reader.readFrame(false, this)) {
                    }
                } catch (final IOException e) {
                    // An IOException goes to the closer and is then swallowed, so invoke returns
                    // normally; any other throwable closes with different codes and is rethrown.
                    closer.close(2, 2, e);
                    Util.closeQuietly(reader);
                    return Unit.INSTANCE;
                } catch (final Throwable e) {
                    closer.close(3, 3, null);
                    Util.closeQuietly(reader);
                    throw e;
                }
                closer.close(1, 9, null);
                Util.closeQuietly(reader);
                return Unit.INSTANCE;
            }
        }
    }
}
