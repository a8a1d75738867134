package org.lansaza.konsole.presentation.navigation

/**
 * The app's routes. A screen opened for one pack or asset has the route "parentRoute/{argument}";
 * the argument names are the keys its view model reads from SavedStateHandle.
 */
sealed class KonsoleScreens(val parentRoute: String, argument: String? = null) {
    /**
     * For example, KKPackAssets gives "KKPackAssets/{packId}" while OnBoarding stays "OnBoarding".
     * route is the pattern to register, and a screen is opened with parentRoute, "/" and the
     * actual id.
     */
    val route = if (argument == null) parentRoute else "$parentRoute/{$argument}"

    object OnBoarding : KonsoleScreens("OnBoarding")
    object KustomKonsoleHome : KonsoleScreens("KustomKonsoleHome")
    object KustomKonsoleSearch : KonsoleScreens("KustomKonsoleSearch")
    object KustomKonsoleAccount : KonsoleScreens("KustomKonsoleAccount")
    object KKEditProfile : KonsoleScreens("KKEditProfile")
    object KKEditKeystore : KonsoleScreens("KKEditKeystore")
    object KustomKonsolePack : KonsoleScreens("KustomKonsolePack", "packId")
    object KKPackDetails : KonsoleScreens("KKPackDetails", "packId")
    object KKPackAssets : KonsoleScreens("KKPackAssets", "packId")
    object KKEditAsset : KonsoleScreens("KKEditAsset", "assetId")
}
