/*
 * Stand-in for Google Play services tasks (com.google.android.gms.tasks); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.google.android.gms.tasks;

/** Turns the result of a successful task into the next task. */
public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
