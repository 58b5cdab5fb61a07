package tasks;

/**
 * Runs scheduled jobs; the project's JobScheduler is the one implementation.
 */
public interface JobRunner {
}
