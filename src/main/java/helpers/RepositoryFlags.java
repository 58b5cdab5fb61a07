package helpers;

import com.vungle.warren.model.i_2;

import persistence.AdRepository;

/**
 * Boolean flags kept in the ad SDK's repository, one record per flag under the flag's name.
 */
public final class RepositoryFlags {

    private RepositoryFlags() {
    }

    /** The stored flag, or null when it was never stored. */
    public static Boolean getBoolean(AdRepository repository, String key) {
        i_2 record = (i_2) repository.load(key, i_2.class).get();
        String value = record == null ? null : record.c(key);
        return value == null ? null : Boolean.valueOf(value);
    }

    public static void putBoolean(AdRepository repository, String key, boolean value) {
        i_2 record = new i_2(key);
        record.d(key, String.valueOf(value));
        repository.save(record);
    }
}
