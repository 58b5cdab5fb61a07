package vast;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** Pull-parser steps for reading VAST documents. */
public final class XmlParsing {
    private XmlParsing() {
    }

    /** A pixel size attribute such as "300" or "300.0"; -1 when it is missing or not a number. */
    public static int parseDimension(String value) {
        if (value == null) {
            return -1;
        }
        try {
            return (int) Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The trimmed text of the element the parser stands on; the parser ends on its end tag. */
    public static String readText(XmlPullParser parser, String name) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, name);
        String text = parser.nextText();
        parser.require(XmlPullParser.END_TAG, null, name);
        return text.trim();
    }

    /** Skips the element the parser stands on, children included; the parser ends on its end tag. */
    public static void skipTag(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException("not on a start tag");
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.END_DOCUMENT:
                    return;
                default:
                    break;
            }
        }
    }

    /** Moves the parser on until it stands on the end tag of the named element. */
    public static void skipToEndTag(XmlPullParser parser, String name) throws IOException, XmlPullParserException {
        while (!(parser.getEventType() == XmlPullParser.END_TAG && name.equals(parser.getName()))) {
            if (parser.next() == XmlPullParser.END_DOCUMENT) {
                return;
            }
        }
    }
}
