/*
 * Holds ten static wrappers built from content objects. Six come from StringContent singletons and
 * four from getters on BumpFeeTexts.INSTANCE, and each wrapper is built with false as its last
 * argument. The fields are public and final, so every caller shares the same instances.
 */
package app.almeto;

/**
 * Wrappers are built once at class load, each pairing a distinct fixed integer with content.
 * ComposableContent uses closeLabelLambda for index 0, backIconLambda for index 1 and bumpFeeTitleLambda for index 2.
 */
public abstract class ComposableSingletons {
    public static final Y.a closeLabelLambda;
    public static final Y.a doneTitleLambda;
    public static final Y.a bumpFeeTitleLambda;
    public static final Y.a backIconLambda;
    public static final Y.a notRbfMessageLambda;
    public static final Y.a noChangeMessageLambda;
    public static final Y.a bumpButtonLabelLambda;
    public static final Y.a keyValidTextLambda;
    public static final Y.a keyInvalidTextLambda;
    public static final Y.a confirmTitleLambda;

    static {
        // Reading BumpFeeTexts.INSTANCE here, and the StringContent fields below, initializes
        // those classes first if needed, because their statics are read while this class
        // initializes.
        closeLabelLambda = new Y.a(1166448411, BumpFeeTexts.INSTANCE.getCloseLabel(), false);
        doneTitleLambda = new Y.a(1679603060, StringContent.doneTitle, false);
        bumpFeeTitleLambda = new Y.a(-1221693683, StringContent.bumpFeeTitle, false);
        backIconLambda = new Y.a(1797492942, StringContent.backIcon, false);
        notRbfMessageLambda = new Y.a(1525182415, BumpFeeTexts.INSTANCE.getNotRbfMessage(), false);
        noChangeMessageLambda = new Y.a(-1540964713, BumpFeeTexts.INSTANCE.getNoChangeMessage(), false);
        bumpButtonLabelLambda = new Y.a(-1699128082, BumpFeeTexts.INSTANCE.getBumpButtonLabel(), false);
        keyValidTextLambda = new Y.a(-1845096811, StringContent.keyValidText, false);
        keyInvalidTextLambda = new Y.a(189976588, StringContent.keyInvalidText, false);
        confirmTitleLambda = new Y.a(2075075005, StringContent.confirmTitle, false);
    }
}
