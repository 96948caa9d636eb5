package service;

/** Provides the service an instance id client talks to; none is called here. */
public final class ServiceProvider {
}
