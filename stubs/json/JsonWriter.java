// Stand-in for encoders-json's JsonValueObjectEncoderContext: writes a value as JSON (here through org.json).
package json;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.json.JSONObject;

public final class JsonWriter {
    public final Writer writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonWriter add(Object value) throws IOException, encoding.TransportException {
        // Every value, null and numbers too, becomes a quoted string without encoders, unlike
        // encoders-json.
        writer.write(JSONObject.quote(String.valueOf(value)));
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
