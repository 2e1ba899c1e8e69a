package app.fees;

// Composable lambdas created once and shared.
public abstract class ComposableSingletons {
   public static final Y.a textButtonLambda;
   public static final Y.a settingsScreenLambda;
   public static final Y.a historyScreenLambda;
   public static final Y.a feeScreenLambda;
   public static final Y.a filledButtonUppercaseLambda;
   public static final Y.a filledButtonUppercaseAltLambda;
   public static final Y.a textButtonAltLambda;
   public static final Y.a balanceScreenLambda;
   public static final Y.a aboutScreenLambda;
   public static final Y.a outlinedButtonLambda;
   public static final Y.a welcomeScreenLambda;
   public static final Y.a outlinedButtonSecondaryLambda;
   public static final Y.a outlinedButtonTertiaryLambda;
   public static final Y.a outlinedButtonIconLambda;
   public static final Y.a filledButtonLambda;
   public static final Y.a outlinedButtonDangerLambda;
   public static final Y.a onboardingScreenLambda;
   public static final Y.a backupScreenLambda;
   public static final Y.a restoreScreenLambda;
   public static final Y.a sendScreenLambda;
   public static final Y.a receiveScreenLambda;
   public static final Y.a outlinedButtonWarningLambda;

   static {
      ButtonContentFactory textButton = ButtonContentFactory.TEXT_BUTTON;
      textButtonLambda = new Y.a(252320140, textButton, false);
      ScreenLambda settingsScreen = ScreenLambda.settingsScreen;
      settingsScreenLambda = new Y.a(-1019754925, settingsScreen, false);
      ScreenLambda historyScreen = ScreenLambda.historyScreen;
      historyScreenLambda = new Y.a(-765640742, historyScreen, false);
      ScreenLambda feeScreen = ScreenLambda.feeScreen;
      feeScreenLambda = new Y.a(-1660135879, feeScreen, false);
      ButtonContentFactory filledButtonUppercase = ButtonContentFactory.FILLED_BUTTON_UPPERCASE;
      filledButtonUppercaseLambda = new Y.a(419166507, filledButtonUppercase, false);
      ButtonContentFactory filledButtonUppercaseAlt = ButtonContentFactory.FILLED_BUTTON_UPPERCASE_ALT;
      filledButtonUppercaseAltLambda = new Y.a(-1032632908, filledButtonUppercaseAlt, false);
      ButtonContentFactory textButtonAlt = ButtonContentFactory.TEXT_BUTTON_ALT;
      textButtonAltLambda = new Y.a(-2109116083, textButtonAlt, false);
      ScreenLambda balanceScreen = ScreenLambda.balanceScreen;
      balanceScreenLambda = new Y.a(1561177236, balanceScreen, false);
      ScreenLambda aboutScreen = ScreenLambda.aboutScreen;
      // aboutScreen has variant 10, so this wraps ScreenLambda's default branch.
      aboutScreenLambda = new Y.a(113170389, aboutScreen, false);
      ButtonContentFactory outlinedButton = ButtonContentFactory.OUTLINED_BUTTON;
      outlinedButtonLambda = new Y.a(1078932911, outlinedButton, false);
      ScreenLambda welcomeScreen = ScreenLambda.welcomeScreen;
      welcomeScreenLambda = new Y.a(1308315702, welcomeScreen, false);
      ButtonContentFactory outlinedButtonSecondary = ButtonContentFactory.OUTLINED_BUTTON_SECONDARY;
      outlinedButtonSecondaryLambda = new Y.a(3613306, outlinedButtonSecondary, false);
      ButtonContentFactory outlinedButtonTertiary = ButtonContentFactory.OUTLINED_BUTTON_TERTIARY;
      outlinedButtonTertiaryLambda = new Y.a(1431998883, outlinedButtonTertiary, false);
      ButtonContentFactory outlinedButtonIcon = ButtonContentFactory.OUTLINED_BUTTON_ICON;
      outlinedButtonIconLambda = new Y.a(303831006, outlinedButtonIcon, false);
      ButtonContentFactory filledButton = ButtonContentFactory.FILLED_BUTTON;
      filledButtonLambda = new Y.a(836188232, filledButton, false);
      ButtonContentFactory outlinedButtonDanger = ButtonContentFactory.OUTLINED_BUTTON_DANGER;
      outlinedButtonDangerLambda = new Y.a(-419042998, outlinedButtonDanger, false);
      ScreenLambda onboardingScreen = ScreenLambda.onboardingScreen;
      onboardingScreenLambda = new Y.a(623607388, onboardingScreen, false);
      ScreenLambda backupScreen = ScreenLambda.backupScreen;
      backupScreenLambda = new Y.a(1551906619, backupScreen, false);
      ScreenLambda restoreScreen = ScreenLambda.restoreScreen;
      restoreScreenLambda = new Y.a(1813145707, restoreScreen, false);
      ScreenLambda sendScreen = ScreenLambda.sendScreen;
      sendScreenLambda = new Y.a(-1800250156, sendScreen, false);
      ScreenLambda receiveScreen = ScreenLambda.receiveScreen;
      receiveScreenLambda = new Y.a(-278371773, receiveScreen, false);
      ButtonContentFactory outlinedButtonWarning = ButtonContentFactory.OUTLINED_BUTTON_WARNING;
      outlinedButtonWarningLambda = new Y.a(-967554661, outlinedButtonWarning, false);
   }
}
