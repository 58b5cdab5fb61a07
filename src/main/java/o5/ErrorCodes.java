package o5;

/** Message text of the SDK's load error codes. */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static String message(int code) {
        switch (code) {
            case -3:
                return "no ad returned";
            case 20001:
                return "no ad material";
            default:
                return "error " + code;
        }
    }
}
