/*
 * Makes ad-log event ids, each call drawing a fresh random UUID string.
 */
package idgen;

import java.util.UUID;

/**
 * Ids of ad-log events.
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
