package app.wallet.ui2;

import androidx.navigation.NavHostController;

import app.almeto.ComposableContent;
import androidx.compose.runtime.Composer;
import app.ui.MessageContent;

import kotlin.jvm.functions.Function2;

import app.material.TopBar;

import app.runtime.ComposableLambdaFactory;

import kotlin.Unit;

public final class ScaffoldLambda implements Function2 {
    public final boolean hasTitle;
    public final String title;
    public final NavHostController navController;
    public final BalanceViewModel viewModel;

    public ScaffoldLambda(boolean hasTitle, String title, NavHostController navController, BalanceViewModel viewModel) {
        this.hasTitle = hasTitle;
        this.title = title;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    /**
     * Skips the bar when the low two bits of changed are 2 and the composer is skipping. Otherwise
     * it rebuilds the bar from lambdas over the title, the nav controller and the view model.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        if ((((Number)changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        }
        else {
            TopBar.show( ComposableLambdaFactory.create(1038480243, new MessageContent(1, this.title, this.hasTitle), composer2),
                    null,
                    ComposableLambdaFactory.create(-737594831, new ComposableContent(this.navController, 3), composer2),
                    ComposableLambdaFactory.create(-767144728, new WalletContents(viewModel, 1), composer2),
                    0.0F, null, null, composer2, 3462, 242);
        }
        return Unit.INSTANCE;
    }
}
