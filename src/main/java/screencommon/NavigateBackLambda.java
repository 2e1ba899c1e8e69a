package screencommon;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Top bar content of a screen that leaves by going back: kind 16 is the user guide's bar, its title
 * and a back button that pops the controller's back stack.
 */
public final class NavigateBackLambda implements Function2<Composer, Integer, Unit> {
    public final NavHostController navController;
    public final int kind;

    public NavigateBackLambda(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenPartsKt.UserGuideTopBar(navController, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
