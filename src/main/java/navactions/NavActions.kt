package navactions

// The Send screen's click actions and dialog button under the names its written-out code uses: the
// navigation actions of app.navigation, and ContentLambda's bodies on the view-model (kind 3: the
// self-send warning's button).
typealias NavCallbacks = app.navigation.NavigationAction
typealias ViewModelCallbacks = app.navigation.ContentLambda
