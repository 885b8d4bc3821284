/*
 * The trailing slot of ItemCardRenderer kind 4 rows (kind 0): the result's origin country code.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class CountryLabel(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var countryCode: String? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { Text(countryCode!!) }
}
