/*
 * Wraps an Android LocaleList in a LocaleHolder. of() fills the holder, then the wrapper, and
 * places a store fence after each step so both objects are complete before being returned.
 * Equality is delegated to the holder, while the hash and the text come from the list itself.
 */
package unnamed;

import android.os.LocaleList;

import java.lang.invoke.VarHandle;
import java.util.Locale;

public final class LocaleListWrapper {
    public LocaleHolder state;

    static {
        Locale[] localeArr = new Locale[0];
        of(new LocaleList(localeArr));
    }

    public static LocaleListWrapper of(LocaleList localeList) {
        LocaleHolder localeHolder = new LocaleHolder();
        localeHolder.localeList = localeList;
        VarHandle.storeStoreFence();
        LocaleListWrapper localeListWrapper = new LocaleListWrapper();
        localeListWrapper.state = localeHolder;
        VarHandle.storeStoreFence();
        return localeListWrapper;
    }

    public boolean equals(Object obj) {
        return (obj instanceof LocaleListWrapper) && this.state.equals(((LocaleListWrapper) obj).state);
    }

    public int hashCode() {
        return this.state.localeList.hashCode();
    }

    public String toString() {
        return this.state.localeList.toString();
    }
}
