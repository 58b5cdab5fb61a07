package countdown;

/** A countdown that stops once it is interrupted. */
public class CountdownTimer {
    public volatile boolean interrupted;
}
