/*
 * Stand-in for Google Play services tasks (com.google.android.gms.tasks); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.google.android.gms.tasks;

/** Turns a finished task into the result of the next one. */
public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
