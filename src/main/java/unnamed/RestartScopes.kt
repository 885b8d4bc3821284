/* The restart block of a restart scope under the name the profile header (ProfileHelpers) sets it by: updateBlock = f is updateScope(f). */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("updateBlock is set only")
    set(block) = updateScope(block)
