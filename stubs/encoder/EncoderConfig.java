// Stand-in for Firebase's EncoderConfig: where encoders are registered by type.
package encoder;

public interface EncoderConfig {
    EncoderConfig registerEncoder(Class<?> type, Encoder encoder);
}
