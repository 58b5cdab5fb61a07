package support;

/**
 * Handed by the job scheduler to each job that it runs.
 */
public final class RunHelper {
}
