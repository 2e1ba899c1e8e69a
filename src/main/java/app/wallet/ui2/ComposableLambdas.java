/*
 * Creates, once at class load, nine shared ComposableLambda instances, each built from an int key,
 * a content function and false. Three wrap PreviewContent singletons and six wrap ButtonContents
 * members, so every use shares the same objects.
 */
package app.wallet.ui2;

import app.runtime.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda listLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda rowLambda;
    public static final ComposableLambda balanceLambda;
    public static final ComposableLambda dialogLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda buttonLambda;
    public static final ComposableLambda sheetLambda;

    static {
        PreviewContent hw = PreviewContent.hardwareInstance;
        // Wraps PreviewContent kind 0, which shows the HW label.
        headerLambda = new ComposableLambda(-592130730, hw, false);

        PreviewContent txt = PreviewContent.textInstance;
        // Wraps kind 1, which shows the theme icon with a string-resource description.
        listLambda = new ComposableLambda(772747764, txt, false);

        PreviewContent ref = PreviewContent.refreshInstance;
        // Wraps kind 2, which shows the cached refresh icon.
        iconLambda = new ComposableLambda(696277125, ref, false);
        ComposableLambda row = new ComposableLambda(216888974, ButtonContents.outlinedButtonLabel, false);
        rowLambda = row;
        ComposableLambda balance = new ComposableLambda(-646246644, ButtonContents.buttonLabel, false);
        balanceLambda = balance;
        ComposableLambda dialog = new ComposableLambda(834338582, ButtonContents.itemLabel, false);
        dialogLambda = dialog;
        ComposableLambda footer = new ComposableLambda(-1051313444, ButtonContents.outlinedButtonSmall, false);
        footerLambda = footer;
        ComposableLambda button = new ComposableLambda(-1833643416, ButtonContents.textButtonLabel, false);
        buttonLambda = button;
        ComposableLambda sheet = new ComposableLambda(-1083384713, ButtonContents.outlinedButtonAlt, false);
        sheetLambda = sheet;
    }
}
