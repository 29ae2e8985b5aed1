// Stand-in for datatransport's row mapper from a transport_contexts cursor to TransportContext values.
package eventstore;

import android.database.Cursor;

import java.util.ArrayList;

import store.CursorMapper;

public final class ContextRowMapper implements CursorMapper {
    public static final ContextRowMapper INSTANCE = new ContextRowMapper();

    @Override
    public Object apply(Object cursor) {
        Cursor c = (Cursor) cursor;
        ArrayList<transport.TransportContext> contexts = new ArrayList<>();
        while (c.moveToNext()) {
            transport.TransportContext context = new transport.TransportContext() {
            };
            // Only backend_name is read here, whereas datatransport's mapper also reads each
            // context's priority and extras.
            context.backendName = c.getString(1);
            contexts.add(context);
        }
        return contexts;
    }
}
