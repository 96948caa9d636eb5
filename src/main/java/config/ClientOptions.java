package config;

/** The options an instance id client is made with; none are read here. */
public final class ClientOptions {
}
