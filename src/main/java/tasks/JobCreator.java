package tasks;

/**
 * Makes the work of a scheduled job from its info.
 */
public interface JobCreator {

    Runnable create(JobInfo jobInfo);
}
