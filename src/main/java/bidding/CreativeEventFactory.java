package bidding;

import com.bytedance.sdk.openadsdk.h.a.b_2;

/** Makes the event that asks for a bid's creative. */
public interface CreativeEventFactory {
    b_2 newBiddingCreative();
}
