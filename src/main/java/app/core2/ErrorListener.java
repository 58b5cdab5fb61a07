/*
 * A callback pair that reports either a failure with its Throwable or completion.
 */
package app.core2;

public interface ErrorListener {
	void onError(Throwable t);
	void onDone();
}
