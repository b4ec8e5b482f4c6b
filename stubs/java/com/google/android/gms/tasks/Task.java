// Stand-in for Play services' Task (com.google.android.gms:play-services-tasks), the result type ML Kit's Detector names.
package com.google.android.gms.tasks;

/** The pending result of an asynchronous operation; nothing here calls into it. */
public abstract class Task<TResult> {
}
