/*
 * Builds a set of shared Y.a wrappers once, when the class loads. Each wraps one ScreenLambda or
 * ButtonContentFactory instance together with a fixed int and false. Every field is static final
 * and assigned only in the static block, so callers reuse one wrapper per field instead of
 * creating one per composition. The ScreenLambda fields reuse that class's own static instances,
 * so the wrapped renderers are single instances as well.
 */
package app.fees;

// Composable lambdas created once and shared.
public abstract class ComposableSingletons {
   public static final Y.a generateQrCodeLambda;
   public static final Y.a feeTitleLambda;
   public static final Y.a utxoTitleLambda;
   public static final Y.a secondBackIconLambda;
   public static final Y.a saveQrCodeLambda;
   public static final Y.a seeQrCodeLambda;
   public static final Y.a generateQrCodeDefaultLambda;
   public static final Y.a balanceHeadingLambda;
   public static final Y.a reviewTitleLambda;
   public static final Y.a copyAddressLambda;
   public static final Y.a sendTitleLambda;
   public static final Y.a exportPsbtLambda;
   public static final Y.a importPsbtLambda;
   public static final Y.a seedRevealLambda;
   public static final Y.a importWalletLambda;
   public static final Y.a deleteWalletLambda;
   public static final Y.a recipientTitleLambda;
   public static final Y.a backIconLambda;
   public static final Y.a successTitleLambda;
   public static final Y.a failedTitleLambda;
   public static final Y.a hardwareTitleLambda;
   public static final Y.a createWifLambda;

   static {
      // Each assignment reads a static field of another class, and the JVM initializes that class
      // on first access, so the wrapped instance exists before it is stored here.
      generateQrCodeLambda = new Y.a(252320140, ButtonContentFactory.GENERATE_QR_CODE, false);
      feeTitleLambda = new Y.a(-1019754925, ScreenLambda.feeTitle, false);
      utxoTitleLambda = new Y.a(-765640742, ScreenLambda.utxoTitle, false);
      // Wraps ScreenLambda variant 8; backIconLambda below wraps variant 2, and the two wrappers
      // differ in their int argument.
      secondBackIconLambda = new Y.a(-1660135879, ScreenLambda.secondBackIcon, false);
      saveQrCodeLambda = new Y.a(419166507, ButtonContentFactory.SAVE_QR_CODE, false);
      seeQrCodeLambda = new Y.a(-1032632908, ButtonContentFactory.SEE_QR_CODE, false);
      // Wraps a different ButtonContentFactory member than generateQrCodeLambda does, so the two
      // QR wrappers are separate objects.
      generateQrCodeDefaultLambda = new Y.a(-2109116083, ButtonContentFactory.GENERATE_QR_CODE_DEFAULT, false);
      balanceHeadingLambda = new Y.a(1561177236, ScreenLambda.balanceHeading, false);
      // reviewTitle has variant 10, so this wraps ScreenLambda's default branch.
      reviewTitleLambda = new Y.a(113170389, ScreenLambda.reviewTitle, false);
      copyAddressLambda = new Y.a(1078932911, ButtonContentFactory.COPY_ADDRESS, false);
      sendTitleLambda = new Y.a(1308315702, ScreenLambda.sendTitle, false);
      exportPsbtLambda = new Y.a(3613306, ButtonContentFactory.EXPORT_PSBT, false);
      importPsbtLambda = new Y.a(1431998883, ButtonContentFactory.IMPORT_PSBT, false);
      seedRevealLambda = new Y.a(303831006, ButtonContentFactory.SEED_REVEAL, false);
      importWalletLambda = new Y.a(836188232, ButtonContentFactory.IMPORT_WALLET, false);
      deleteWalletLambda = new Y.a(-419042998, ButtonContentFactory.DELETE_WALLET, false);
      recipientTitleLambda = new Y.a(623607388, ScreenLambda.recipientTitle, false);
      backIconLambda = new Y.a(1551906619, ScreenLambda.backIcon, false);
      successTitleLambda = new Y.a(1813145707, ScreenLambda.successTitle, false);
      failedTitleLambda = new Y.a(-1800250156, ScreenLambda.failedTitle, false);
      hardwareTitleLambda = new Y.a(-278371773, ScreenLambda.hardwareTitle, false);
      // Like every other wrapper in this block, it is created with false as its last argument.
      createWifLambda = new Y.a(-967554661, ButtonContentFactory.CREATE_WIF, false);
   }
}
