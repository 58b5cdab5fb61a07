package solnenia;

import android.text.TextUtils;

/** Template id checks. */
public final class SolneNiaUtil {
    private SolneNiaUtil() {
    }

    /** A template id is usable when it is not empty. */
    public static boolean isValid(String templateId) {
        return !TextUtils.isEmpty(templateId);
    }
}
