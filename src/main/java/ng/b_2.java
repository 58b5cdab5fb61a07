package ng;

import ue.p_2;

/** Holds the assets of the ad being prepared. */
public final class b_2 {
    public p_2 e_3;
}
