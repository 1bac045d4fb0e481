/*
 * Wraps a platform LocaleList and builds one from a comma-separated string of language tags.
 * Equality, hashing and text are delegated to the wrapped list, so two wrappers compare by their
 * locales.
 */
package support;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY;
    public final LocaleList delegate;

    static {
        LocaleList list = LocaleList.getEmptyLocaleList();
        EMPTY = new LocaleListCompat(list);
    }

    public LocaleListCompat(LocaleList delegate) {
        this.delegate = delegate;
    }

    public static LocaleListCompat forLanguageTags(String str) {
        // Null or empty input returns the shared EMPTY instance rather than a new list.
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // A limit of -1 keeps trailing empty pieces; "en-US,fr" yields two locales in that order.
        String[] split = str.split(",", -1);
        int length = split.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            localeArr[i] = LocaleUtils.parseLocaleTag(split[i]);
        }
        LocaleList list = new LocaleList(localeArr);
        return new LocaleListCompat(list);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListCompat) && this.delegate.equals(((LocaleListCompat) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
