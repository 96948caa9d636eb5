// Stand-in for Firebase's JsonDataEncoderBuilder: keeps the encoder registered for each type.
package encoder.json;

import java.util.HashMap;
import java.util.Map;

import encoder.Encoder;
import encoder.EncoderConfig;

public final class JsonEncoderBuilder implements EncoderConfig {
    public final Map<Class<?>, Encoder> encoders = new HashMap<>();

    @Override
    public JsonEncoderBuilder registerEncoder(Class<?> type, Encoder encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
