package pangle;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

/** A Pangle rewarded ad shown through AdMob mediation; adCallback reports its events to AdMob. */
public class RewardedAdWrapper {
    public MediationRewardedAdCallback adCallback;
}
