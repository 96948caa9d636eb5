package api;

/** Options of an API that may be left out when the API is added. */
public interface OptionalApiOptions {
}
