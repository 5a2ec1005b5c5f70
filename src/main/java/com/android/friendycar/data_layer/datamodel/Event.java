/*
 * One-shot wrapper for LiveData values. The first getContentIfNotHandled call returns the content
 * and sets a flag, and every later call returns null.
 */
package com.android.friendycar.data_layer.datamodel;

import androidx.annotation.Nullable;

/**
 * Wraps a value published through LiveData so that it is handled only once, for example after a
 * configuration change replays the last value. It is a Java class so that Kotlin callers can use
 * both {@code event.getContentIfNotHandled()} and the property form
 * {@code event.contentIfNotHandled}.
 *
 * @param <T> the type of the content
 */
public class Event<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time it is called and null on every later call.
     */
    @Nullable
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        // If content was null, the first call also returns null, so a caller cannot tell it apart
        // from an event that was already handled.
        return content;
    }
}
