/*
 * Supplies indexed Compose content for top bars that share one NavHostController. Each branch
 * first runs the skip test. An action branch then remembers a NavigationAction built from the
 * controller and a fixed integer and passes it, with icon or label content, to d1_2.g or d1_2.k. A
 * title branch calls N.q_2.b with title content and a new nested ComposableContent passed through
 * Y.f_2.b. The title branches 2, 5, 7, 9, 12, 14 and default nest indices 1, 4, 6, 8, 11, 13 and
 * 15; no branch here nests 0, 3 or 10.
 */
package app.almeto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;

import app.fees.ScreenLambdas;
import app.wallet.ui2.ComposableLambdas;
import app.navigation.NavigationAction;

import N.d1_2;

public final class ComposableContent implements Function2 {

    /**
     * Fixed at construction and read only by the switch in invoke; negative values reach the
     * default branch as well.
     */
    public final int index;
    /**
     * Shared by every branch and handed on to each nested instance, so a title branch and the
     * action branch it nests use the same controller.
     */
    public final NavHostController state;

    public ComposableContent(NavHostController state, int index) {
        this.index = index;
        this.state = state;
    }

    /**
     * composerArg must be a Composer and changedArg a Number, or the casts throw. Any index above 15
     * falls into the default branch rather than failing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case returns kotlin.Unit.INSTANCE whether it skips or draws, so callers never see
        // any other result.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                // composer.skipToGroupEnd() replaces the content only when the low two bits of changedArg are
                // exactly 2 and composer.getSkipping() is true. For example, 6 (binary 110) qualifies, while
                // 0 or 3 always renders.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd leaves this group's earlier output in place, so a skipped
                    // pass keeps the NavigationAction remembered last time.
                    composer.skipToGroupEnd();
                } else {
                    // Every startReplaceGroup call in this class is followed by composer.endReplaceGroup() on the same
                    // path. Nothing between the two may return early.
                    composer.startReplaceGroup(729415156);
                    NavHostController state = this.state;
                    // changedInstance compares by identity with the controller recorded at this
                    // position on the last pass and records the new one. For that record to stay
                    // current, it runs on every pass that is not skipped.
                    boolean changed = composer.changedInstance(state);
                    Object remembered = composer.rememberedValue();
                    // The NavigationAction is rebuilt only when composer.h reports a changed state
                    // or the stored value is the Composer.Empty sentinel. Otherwise the stored instance
                    // is reused, so it keeps the state it was built with.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The integer is handed to NavigationAction as it is. Each branch passes
                        // its own value: 14 to 17, 20, 22 and 24 to 27.
                        remembered = new NavigationAction(state, 14);
                        composer.updateRememberedValue(remembered);
                    }
                    // The group is closed before d1_2.k runs, so only the remember step sits
                    // inside it.
                    composer.endReplaceGroup();
                    // The trailing 805306368 and 510 match the only other d1_2.k call, in branch
                    // 10; closeLabelLambda supplies the label content.
                    d1_2.k((Function0) remembered, null, false, null, null, null, null, null, null, ComposableSingletons.closeLabelLambda, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                // Same skip test as branch 0. For example, changedArg 10 (binary 1010) masks to 2
                // and may skip, while 5 masks to 1 and always draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Compose identifies this group by its key, so changing 729425684 makes the
                    // runtime treat the group as new and drop the NavigationAction it remembered.
                    composer2.startReplaceGroup(729425684);
                    NavHostController state = this.state;
                    boolean changed = composer2.changedInstance(state);
                    Object remembered = composer2.rememberedValue();
                    // Built on the first pass or when changedInstance sees a different controller;
                    // otherwise the stored action built with code 15 is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigationAction(state, 15);
                        composer2.updateRememberedValue(remembered);
                    }
                    composer2.endReplaceGroup();
                    // backIconLambda is built from StringContent.backIcon (index 3). The trailing
                    // 196608 and 30 are shared by every d1_2.g call in this class.
                    d1_2.g((Function0) remembered, null, false, null, null, ComposableSingletons.backIconLambda, composer2, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // A new instance is allocated on every pass that is not skipped and is not
                    // remembered; its index 1 selects the branch that builds the action with code
                    // 15.
                    ComposableContent composableContent = new ComposableContent(this.state, 1);
                    // Y.f_2.b gets the key -651421877 with the nested content. bumpFeeTitleLambda
                    // is the title content, and 390 and 250 are shared by every N.q_2.b call here.
                    N.q_2.b(ComposableSingletons.bumpFeeTitleLambda, null, Y.f_2.b(-651421877, composableContent, composer3), null, 0.0f, null, null, composer3, 390, 250);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // From here on the action branches repeat branch 1's pattern, each with its
                    // own group key, NavigationAction code and icon content.
                    composer4.startReplaceGroup(-1912874241);
                    NavHostController state = this.state;
                    boolean changed = composer4.changedInstance(state);
                    Object remembered = composer4.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Code 16 goes with ComposableLambdas.listLambda below; no title branch in
                        // this class nests index 3.
                        remembered = new NavigationAction(state, 16);
                        composer4.updateRememberedValue(remembered);
                    }
                    composer4.endReplaceGroup();
                    d1_2.g((Function0) remembered, null, false, null, null, ComposableLambdas.listLambda, composer4, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    composer5.startReplaceGroup(-233653922);
                    NavHostController state = this.state;
                    boolean changed = composer5.changedInstance(state);
                    Object remembered = composer5.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Code 17 goes with the swap package's icon content, and branch 5 nests
                        // this branch.
                        remembered = new NavigationAction(state, 17);
                        composer5.updateRememberedValue(remembered);
                    }
                    composer5.endReplaceGroup();
                    d1_2.g((Function0) remembered, null, false, null, null, app.swap.ComposableSingletons.iconContent, composer5, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Index 4 ties this title to the action that branch 4 builds with code 17.
                    ComposableContent composableContent2 = new ComposableContent(this.state, 4);
                    N.q_2.b(app.swap.ComposableSingletons.titleContent, null, Y.f_2.b(-977792409, composableContent2, composer6), null, 0.0f, null, null, composer6, 390, 250);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    composer7.startReplaceGroup(2123470182);
                    NavHostController state = this.state;
                    boolean changed = composer7.changedInstance(state);
                    Object remembered = composer7.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Code 20 goes with the ui2 icon content; branch 7 nests this branch.
                        remembered = new NavigationAction(state, 20);
                        composer7.updateRememberedValue(remembered);
                    }
                    composer7.endReplaceGroup();
                    d1_2.g((Function0) remembered, null, false, null, null, app.ui2.ComposableSingletons.iconContent, composer7, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Nests branch 6, which remembers NavigationAction code 20.
                    ComposableContent composableContent3 = new ComposableContent(this.state, 6);
                    N.q_2.b(app.ui2.ComposableSingletons.titleContent, null, Y.f_2.b(-1547327297, composableContent3, composer8), null, 0.0f, null, null, composer8, 390, 250);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    composer9.startReplaceGroup(-1964761680);
                    NavHostController state = this.state;
                    boolean changed = composer9.changedInstance(state);
                    Object remembered = composer9.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Code 22 goes with the receive package's icon content; branch 9 nests
                        // this branch.
                        remembered = new NavigationAction(state, 22);
                        composer9.updateRememberedValue(remembered);
                    }
                    composer9.endReplaceGroup();
                    d1_2.g((Function0) remembered, null, false, null, null, app.receive.ComposableSingletons.iconContent, composer9, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Nests branch 8 (code 22) under the receive package's title content.
                    ComposableContent composableContent4 = new ComposableContent(this.state, 8);
                    N.q_2.b(app.receive.ComposableSingletons.titleContent, null, Y.f_2.b(619251160, composableContent4, composer10), null, 0.0f, null, null, composer10, 390, 250);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    composer11.startReplaceGroup(1955978918);
                    NavHostController state = this.state;
                    boolean changed = composer11.changedInstance(state);
                    Object remembered = composer11.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Branch 10 is the second d1_2.k call. Like branch 0, it passes label
                        // content (ScreenLambdas.errorOkLambda) instead of an icon, and no branch
                        // here nests it.
                        remembered = new NavigationAction(state, 24);
                        composer11.updateRememberedValue(remembered);
                    }
                    composer11.endReplaceGroup();
                    d1_2.k((Function0) remembered, null, false, null, null, null, null, null, null, ScreenLambdas.errorOkLambda, composer11, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    composer12.startReplaceGroup(1955989318);
                    NavHostController state = this.state;
                    boolean changed = composer12.changedInstance(state);
                    Object remembered = composer12.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Code 25 goes with ScreenLambdas.backIconLambda; branch 12 nests this
                        // branch.
                        remembered = new NavigationAction(state, 25);
                        composer12.updateRememberedValue(remembered);
                    }
                    composer12.endReplaceGroup();
                    d1_2.g((Function0) remembered, null, false, null, null, ScreenLambdas.backIconLambda, composer12, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // Nests branch 11 under ScreenLambdas.titleLambda.
                    ComposableContent composableContent5 = new ComposableContent(this.state, 11);
                    N.q_2.b(ScreenLambdas.titleLambda, null, Y.f_2.b(-267083940, composableContent5, composer13), null, 0.0f, null, null, composer13, 390, 250);
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    composer14.startReplaceGroup(-894738970);
                    NavHostController state = this.state;
                    boolean changed = composer14.changedInstance(state);
                    Object remembered = composer14.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Code 26 goes with the wallet.ui3 icon content; branch 14 nests this
                        // branch.
                        remembered = new NavigationAction(state, 26);
                        composer14.updateRememberedValue(remembered);
                    }
                    composer14.endReplaceGroup();
                    d1_2.g((Function0) remembered, null, false, null, null, app.wallet.ui3.ComposableSingletons.iconContent, composer14, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    // Nests branch 13 under the wallet.ui3 title content.
                    ComposableContent composableContent6 = new ComposableContent(this.state, 13);
                    N.q_2.b(app.wallet.ui3.ComposableSingletons.titleContent, null, Y.f_2.b(1960406764, composableContent6, composer15), null, 0.0f, null, null, composer15, 390, 250);
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    composer16.startReplaceGroup(-1634468372);
                    NavHostController state = this.state;
                    boolean changed = composer16.changedInstance(state);
                    Object remembered = composer16.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Code 27 is the last action code; only the default branch nests index 15.
                        remembered = new NavigationAction(state, 27);
                        composer16.updateRememberedValue(remembered);
                    }
                    composer16.endReplaceGroup();
                    d1_2.g((Function0) remembered, null, false, null, null, app.ui4.ComposableSingletons.iconContent, composer16, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            // Reached for index 16 and above and for any negative index; it nests index 15 under
            // the ui4 title content.
            default:
                Composer composer17 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    ComposableContent composableContent7 = new ComposableContent(this.state, 15);
                    N.q_2.b(app.ui4.ComposableSingletons.titleContent, null, Y.f_2.b(-1528899244, composableContent7, composer17), null, 0.0f, null, null, composer17, 390, 250);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
