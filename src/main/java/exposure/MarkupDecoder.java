package exposure;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.vungle.warren.model.admarkup.AdMarkup;

/**
 * Decodes a bid's ad markup, a JSON object whose "event_id" names the bid's event.
 */
public final class MarkupDecoder {

    private MarkupDecoder() {
    }

    /** The markup, or null for no markup or one that is not a JSON object. */
    public static AdMarkup decode(String markup) {
        if (TextUtils.isEmpty(markup)) {
            return null;
        }
        try {
            JsonElement root = JsonParser.parseString(markup);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject object = root.getAsJsonObject();
            JsonElement eventId = object.get("event_id");
            return new AdMarkup(eventId == null || eventId.isJsonNull() ? null : eventId.getAsString());
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }
}
