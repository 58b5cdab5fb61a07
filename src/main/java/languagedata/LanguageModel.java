package languagedata;

/** One row of the language list: the locale's language code, its flag and the name shown. */
public final class LanguageModel {
    public final String languageCode;
    public final int flagResId;
    public final String displayName;

    public LanguageModel(String languageCode, int flagResId, String displayName) {
        this.languageCode = languageCode;
        this.flagResId = flagResId;
        this.displayName = displayName;
    }
}
