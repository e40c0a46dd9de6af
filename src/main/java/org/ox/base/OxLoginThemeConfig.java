/*
 * Holds the settings the auth page and ClauseDialog read: colours, texts, sizes, resource ids,
 * privacy clauses and activity transitions. Colour fields are boxed Integers so null marks "not
 * set" while any int, 0 included, can be a real colour; callers check the matching isSet method
 * before reading. The clause-page settings are public fields that ClauseDialog reads directly.
 * Transitions are stored as two-element arrays, or null when never set.
 */
package org.ox.base;

/**
 * Theme of the auth page. Colours count as set once their setter ran; resource ids and sizes of 0 keep the layout's.
 */
public class OxLoginThemeConfig {

    /**
     * One user clause in the privacy text: a display name and the URL it links to.
     */
    public static class Clause {
        public String name;
        public String url;

        public Clause(String name, String url) {
            this.name = name;
            this.url = url;
        }

        @Override
        public String toString() {
            // Builds an HTML anchor; for example name "Terms" and url "u" give <a
            // href="u">Terms</a>.
            return "<a href=\"" + url + "\">" + name + "</a>";
        }
    }

    private int authWindowModel;
    private int loginDialogLayoutResId;
    private int dialogWindowBgResId;
    private int authBgLandResId;
    private int authBackgroundResId;
    /**
     * Null until setNavColor runs; the same holds for each Integer colour field below.
     */
    private Integer navColor;
    private String navText;
    private Integer navTextColor;
    private int navReturnImgResId;
    private int logoImgResId;
    /**
     * Width and height are set together through setLogoFrames.
     */
    private int logoWidth;
    private int logoHeight;
    private boolean logoHidden;
    private Integer numberColor;
    private int numberSize;
    private String loginBtnText;
    private Integer loginBtnTextColor;
    private int loginBtnTextSize;
    private int loginBtnBackgroundResId;
    private boolean privacyCheckBoxHidden;
    private int checkBoxButtonResId;
    private boolean privacyState;
    private Integer sloganTextColor;
    private float sloganTextSize;
    private int statusBarColor;
    private boolean lightColor;
    /**
     * ARGB colours with alpha 0xFF, so both defaults are opaque; setClauseColor replaces the pair.
     */
    private int clauseBaseColor = 0xFF666666;
    private int clauseColor = 0xFF0085D0;
    private boolean operatorTermsPunctuationMarks;
    private String clauseTextFormat = "?";
    /**
     * Starts empty rather than null so code looping over it needs no check; setClauseTextFormat
     * still stores null if handed a null array.
     */
    private Clause[] userClauseList = new Clause[0];
    private int privacyTextSize;
    /**
     * Either null or {enterAnim, exitAnim}, as the setters store them.
     */
    private int[] startTransition;
    private int[] finishTransition;
    public boolean clausePageBackImgAlignParentLeft;
    public int clausePageBackImgResId;
    /**
     * Left null, ClauseDialog keeps the bar's and title's default colours.
     */
    public Integer clausePageNavColor;
    public Integer clausePageNavTextColor;
    /**
     * A value of 0 or less makes ClauseDialog use wrap-content for that dimension instead.
     */
    public int clausePageBackImgWidth;
    public int clausePageBackImgHeight;

    public int getAuthWindowModel() { return authWindowModel; }
    public void setAuthWindowModel(int model) { authWindowModel = model; }
    public int getLoginDialogLayoutResId() { return loginDialogLayoutResId; }
    public int getDialogWindowBgResId() { return dialogWindowBgResId; }
    public void setDialogWindowBgResId(int resId) { dialogWindowBgResId = resId; }
    public int getAuthBgLandResId() { return authBgLandResId; }
    public void setAuthBgLandResId(int resId) { authBgLandResId = resId; }
    public int getAuthBackgroundResId() { return authBackgroundResId; }
    public boolean isSetNavColor() { return navColor != null; }
    /**
     * Unboxes navColor, so calling this before setNavColor throws NullPointerException; check
     * isSetNavColor first. getNavTextColor, getNumberColor and getLoginBtnTextColor follow the
     * same rule.
     */
    public int getNavColor() { return navColor; }
    public void setNavColor(int color) { navColor = color; }
    public String getNavText() { return navText; }
    public void setNavText(String text) { navText = text; }
    public boolean isSetNavTextColor() { return navTextColor != null; }
    public int getNavTextColor() { return navTextColor; }
    public void setNavTextColor(int color) { navTextColor = color; }
    public int getNavReturnImgResId() { return navReturnImgResId; }
    public void setNavReturnImgResId(int resId) { navReturnImgResId = resId; }
    public int getLogoImgResId() { return logoImgResId; }
    public void setLogoImgResId(int resId) { logoImgResId = resId; }
    public int getLogoWidth() { return logoWidth; }
    public int getLogoHeight() { return logoHeight; }
    public void setLogoFrames(int width, int height) { logoWidth = width; logoHeight = height; }
    public boolean isLogoHidden() { return logoHidden; }
    public void setLogoHidden(boolean hidden) { logoHidden = hidden; }
    public boolean isSetNumberColor() { return numberColor != null; }
    public int getNumberColor() { return numberColor; }
    public void setNumberColor(int color) { numberColor = color; }
    public int getNumberSize() { return numberSize; }
    public void setNumberSize(int size) { numberSize = size; }
    public String getLoginBtnText() { return loginBtnText; }
    public void setLoginBtnText(String text) { loginBtnText = text; }
    public boolean isSetLoginBtnTextColor() { return loginBtnTextColor != null; }
    public int getLoginBtnTextColor() { return loginBtnTextColor; }
    public void setLoginBtnTextColor(int color) { loginBtnTextColor = color; }
    public int getLoginBtnTextSize() { return loginBtnTextSize; }
    public void setLoginBtnTextSize(int size) { loginBtnTextSize = size; }
    public int getLoginBtnBackgroundResId() { return loginBtnBackgroundResId; }
    public void setLoginBtnBackgroundResId(int resId) { loginBtnBackgroundResId = resId; }
    public boolean isPrivacyCheckBoxHidden() { return privacyCheckBoxHidden; }
    public void setPrivacyCheckBoxHidden(boolean hidden) { privacyCheckBoxHidden = hidden; }
    public int getCheckBoxButtonResId() { return checkBoxButtonResId; }
    public void setCheckBoxButtonResId(int resId) { checkBoxButtonResId = resId; }
    public boolean isPrivacyState() { return privacyState; }
    public void setPrivacyState(boolean checked) { privacyState = checked; }
    public boolean isSetSloganTextColor() { return sloganTextColor != null; }
    /**
     * Unlike the other colour getters, gives 0 instead of throwing when the colour was never set.
     */
    public int getSloganTextColor() { return sloganTextColor == null ? 0 : sloganTextColor; }
    public void setSloganTextColor(int color) { sloganTextColor = color; }
    public float getSloganTextSize() { return sloganTextSize; }
    public void setSloganTextSize(float size) { sloganTextSize = size; }
    public int getStatusBarColor() { return statusBarColor; }
    public boolean isLightColor() { return lightColor; }
    public int getClauseBaseColor() { return clauseBaseColor; }
    public int getClauseColor() { return clauseColor; }
    /**
     * Sets the plain colour and the link colour of the clause text in one call.
     */
    public void setClauseColor(int baseColor, int color) { clauseBaseColor = baseColor; clauseColor = color; }
    public boolean isOperatorTermsPunctuationMarks() { return operatorTermsPunctuationMarks; }
    public void setOperatorTermsPunctuationMarks(boolean marks) { operatorTermsPunctuationMarks = marks; }
    public String getClauseTextFormat() { return clauseTextFormat; }
    public Clause[] getUserClauseList() { return userClauseList; }
    /**
     * Varargs: a call with no clauses stores an empty array, and the new format replaces the
     * default.
     */
    public void setClauseTextFormat(String format, Clause... clauses) { clauseTextFormat = format; userClauseList = clauses; }
    public int getPrivacyTextSize() { return privacyTextSize; }
    public void setPrivacyTextSize(int size) { privacyTextSize = size; }
    public boolean isSetStartActivityTransition() { return startTransition != null; }
    /**
     * Reads the stored array, so it throws NullPointerException unless
     * isSetStartActivityTransition is true; the finish getters follow the same rule.
     */
    public int getStartEnterAnim() { return startTransition[0]; }
    public int getStartExitAnim() { return startTransition[1]; }
    /**
     * Each call stores a fresh array, replacing both animations at once.
     */
    public void setStartActivityTransition(int enterAnim, int exitAnim) { startTransition = new int[]{enterAnim, exitAnim}; }
    public boolean isSetFinishActivityTransition() { return finishTransition != null; }
    public int getFinishEnterAnim() { return finishTransition[0]; }
    public int getFinishExitAnim() { return finishTransition[1]; }
    public void setFinishActivityTransition(int enterAnim, int exitAnim) { finishTransition = new int[]{enterAnim, exitAnim}; }
    public void setClausePageBackImgAlignParentLeft(boolean left) { clausePageBackImgAlignParentLeft = left; }
    public void setClausePageBackImgResId(int resId) { clausePageBackImgResId = resId; }
    public void setClausePageNavColor(int color) { clausePageNavColor = color; }
    public void setClausePageNavTextColor(int color) { clausePageNavTextColor = color; }
    public void setClausePageBackImgParams(int width, int height) { clausePageBackImgWidth = width; clausePageBackImgHeight = height; }
}
