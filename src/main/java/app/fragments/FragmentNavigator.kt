/*
 * Declares the navigation contract that screens call. Eight factory methods return the Fragment
 * for each main screen. The remaining methods are commands that take a Context as their first
 * argument and return Unit, covering the screen stack, dialogs and messages, refreshes, external
 * actions, sign-in, opening items and sections, tracking and app-level actions.
 */
package app.fragments

import android.content.Context
import androidx.fragment.app.Fragment

interface FragmentNavigator {
    /**
     * Unlike every method below, the factories take no Context and no arguments.
     */
    fun createHomeFragment(): Fragment
    fun createLoginFragment(): Fragment
    fun createSearchFragment(): Fragment
    fun createCartFragment():   Fragment
    fun createSettingsFragment():   Fragment
    fun createProfileFragment():    Fragment
    fun createOrdersFragment():     Fragment
    fun createDetailsFragment():    Fragment

    /**
     * Screens, content areas and sidebars are addressed by String ids rather than by Fragment
     * instances.
     */
    fun restoreState(context: Context)
    fun goBack(context: Context)
    fun openLink(context: Context, link: String)
    fun openDeepLink(context: Context, scheme: String, data: String)
    fun clearBackStack(context: Context)
    fun replaceContent(context: Context, contentId: String)
    fun replaceSidebar(context: Context, sidebarId: String)
    fun pushScreen(context: Context, screenId: String)
    fun reloadScreen(context: Context)
    fun popScreen(context: Context, fromScreenId: String)

    /**
     * Among the message commands, only showRange carries two extra Int values, id and key,
     * alongside its message.
     */
    fun showDialog(context: Context, dialogId: String)
    fun dismissDialog(context: Context, dialogId: String)
    fun showLoading(context: Context)
    fun hideLoading(context: Context)
    fun showError(context: Context, message: String)
    fun showToast(context: Context, message: String)
    fun showMessage(context: Context, message: String)
    fun showRange(context: Context, message: String,id:Int,key:Int)

    /**
     * The refresh commands take only the Context, so the implementation decides what gets
     * reloaded.
     */
    fun refreshHome(context: Context)
    fun refreshCart(context: Context)
    fun refreshOrders(context: Context)

    fun openMap(context: Context)
    fun openCamera(context: Context)
    fun openGallery(context: Context, key: String)
    fun openShare(context: Context, content: String)
    fun openWebPage(context: Context, url: String)
    fun openSearch(context: Context,query:String)
    fun saveState(context: Context, data: String)

    /**
     * openLogin and openRegister each receive one String named value; signOut needs only the
     * Context.
     */
    fun openLogin(context: Context, value: String)
    fun openRegister(context: Context, value: String)
    fun signOut(context: Context)


    /**
     * These commands open screens by String id; openItemAt also takes a from String and an Int
     * named Pos.
     */
    fun openDetails(context: Context, itemId: String)
    fun openHome(context: Context)
    fun openCart(context: Context)
    fun openProfile(context: Context, itemId: String)
    fun openOrders(context: Context, itemId: String)
    fun openSettings(context: Context)
    fun openAbout(context: Context, itemId: String)
    fun openHelp(context: Context, itemId: String)
    fun openCategory(context: Context, categoryId: String)
    fun openFeature(context: Context, featureId: String)
    fun openItemAt(context: Context, id: String,from:String ,Pos:Int)

    fun trackScreen(context: Context, screenId: String)
    fun trackAction(context: Context, actionId: String)
    fun trackError(context: Context, error: String)
    fun logEvent(context: Context, event: String)

    /**
     * navigate names no destination, so the implementation picks it.
     */
    fun requestLocation(context: Context)
    fun restartApp(context: Context)
    fun closeDrawer(context: Context)
    fun navigate(context: Context)
}
