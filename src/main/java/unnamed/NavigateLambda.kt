/* A click that navigates with the navigator in first: kind 20 opens the signed-in user's page (user/<id>), the account entry. */
package unnamed

import androidx.navigation.NavHostController

class NavigateLambda(private val kind: Int) : Supplier {
    @JvmField var first: NavHostController? = null

    override fun invoke() {
        LocalsHolder.navigate(first!!, "user/" + AppContextHolder.session.getUserId())
    }
}
