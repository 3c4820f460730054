/*
 * Abstract base type that declares Comparable and adds no members.
 */
package scheduler;

public abstract class BaseScheduler implements Comparable {}
