package i8;

import java.util.ArrayList;

/** The answer to an ad request: the materials of the ads returned. */
public final class AdResponse {
    public ArrayList materials;
}
