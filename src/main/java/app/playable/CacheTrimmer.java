/*
 * Deletes the listed files and directories recursively, in list order, stopping as soon as the
 * inherited trim-limit check accepts the remaining count; nothing is deleted when the count-limit
 * check already accepts the full list size.
 */
package app.playable;

import cache.FileCacheTrimmer;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class CacheTrimmer extends FileCacheTrimmer {

    @Override
    public final void trim(List items) {
        int remaining = items.size();

        if (isWithinCountLimit(remaining)) return;

        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            kotlin.io.FilesKt.deleteRecursively(file);

            remaining--;
            if (isWithinTrimLimit(remaining)) return;
        }
    }
}
