// Stand-in for the encoders-json JsonDataEncoderBuilder result: encoders by type, a fallback and the null rule.
package json;

import java.util.HashMap;
import java.util.Map;

public final class EncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
