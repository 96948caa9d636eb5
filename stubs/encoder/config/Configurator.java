// Stand-in for Firebase's Configurator: registers a set of encoders.
package encoder.config;

import encoder.EncoderConfig;

public interface Configurator {
    void registerEncoders(EncoderConfig config);
}
