package layoutmodel;

/** A render template; values holds the guide's settings. */
public final class TemplateInfo {
    public final Values values = new Values();

    /** Guide text and slide direction of an interaction guide. */
    public static final class Values {
        public String guideText;
        public String slideType;
    }
}
