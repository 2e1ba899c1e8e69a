package app.almeto;

/**
 * Wrappers are built once at class load, each pairing a distinct fixed integer with content.
 * ComposableContent uses lambda0 for index 0, lambda3 for index 1 and lambda2 for index 2.
 */
public abstract class ComposableSingletons {
    public static final Y.a lambda0;
    public static final Y.a lambda1;
    public static final Y.a lambda2;
    public static final Y.a lambda3;
    public static final Y.a lambda4;
    public static final Y.a lambda5;
    public static final Y.a lambda6;
    public static final Y.a lambda7;
    public static final Y.a lambda8;
    public static final Y.a lambda9;

    static {
        lambda0 = new Y.a(1166448411, ButtonContentLambda.INSTANCE.getTextButtonLabel(), false);
        lambda1 = new Y.a(1679603060, StringContent.titleReceive, false);
        lambda2 = new Y.a(-1221693683, StringContent.titleSwap, false);
        lambda3 = new Y.a(1797492942, StringContent.titleBackup, false);
        lambda4 = new Y.a(1525182415, ButtonContentLambda.INSTANCE.getCardMessage(), false);
        lambda5 = new Y.a(-1540964713, ButtonContentLambda.INSTANCE.getSecondCardMessage(), false);
        lambda6 = new Y.a(-1699128082, ButtonContentLambda.INSTANCE.getButtonLabel(), false);
        lambda7 = new Y.a(-1845096811, StringContent.labelBalance, false);
        lambda8 = new Y.a(189976588, StringContent.labelAddress, false);
        lambda9 = new Y.a(2075075005, StringContent.titleSend, false);
    }
}
