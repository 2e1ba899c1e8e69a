package app.fees;

/**
 * The send screen's texts as the screen's buttons and bars name them, taken from the shared
 * composable lambdas: the top bar's title (ScreenLambda 0, the send title), its back icon
 * (ScreenLambda 2), the error dialog's button (ScreenLambda 9) and the self-send warning's button
 * (ScreenLambda 10).
 */
public final class ScreenLambdas {
   public static final Y.a backupLambda = ComposableSingletons.welcomeScreenLambda;
   public static final Y.a restoreLambda = ComposableSingletons.backupScreenLambda;
   public static final Y.a welcomeLambda = ComposableSingletons.balanceScreenLambda;
   public static final Y.a receiveLambda = ComposableSingletons.aboutScreenLambda;

   private ScreenLambdas() {
   }
}
