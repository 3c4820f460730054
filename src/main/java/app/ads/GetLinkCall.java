package app.ads;

/**
 * The outcome of one ad unit's load, with which AdResponseCallback resumes the waiting request:
 * AdSuccess (the loaded ad's cache entry) or AdFailure (no ad).
 */
public abstract class GetLinkCall {
}
