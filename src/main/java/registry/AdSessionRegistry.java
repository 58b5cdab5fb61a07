package registry;

import adsession.AdSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/** The running viewability sessions; a session is listed while it runs. */
public class AdSessionRegistry {
    /** Made when the first session starts. */
    public static AdSessionRegistry instance;

    private final ArrayList<AdSession> sessions = new ArrayList<>();

    public Collection<AdSession> getAdSessions() {
        return Collections.unmodifiableCollection(sessions);
    }
}
