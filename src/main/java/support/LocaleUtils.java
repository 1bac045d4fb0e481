/*
 * Parses language tags and decides whether two locales are close enough to count as matching. The
 * same language is required, the pseudo-locales en-XA and ar-XB match only themselves, and
 * otherwise the likely script decides.
 */
package support;

import java.util.Locale;

public abstract class LocaleUtils {
    public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale parseLocaleTag(String str) {
        return Locale.forLanguageTag(str);
    }

    public static boolean localesMatch(Locale locale, Locale locale2) {
        String country;
        if (locale.equals(locale2)) {
            return true;
        }
        if (!locale.getLanguage().equals(locale2.getLanguage())) {
            return false;
        }
        for (Locale locale3 : PSEUDO_LOCALES) {
            if (locale3.equals(locale)) {
                return false;
            }
        }
        for (Locale locale4 : PSEUDO_LOCALES) {
            if (locale4.equals(locale2)) {
                return false;
            }
        }
        String localeCode = androidx.core.text.ICUCompat.maximizeAndGetScript(locale);
        // With no derivable script, a first locale without a country matches any country of the
        // second; otherwise both countries must be equal.
        if (localeCode.length() == 0) {
            country = locale.getCountry();
            return country.length() == 0 || country.equals(locale2.getCountry());
        }
        return localeCode.equals(androidx.core.text.ICUCompat.maximizeAndGetScript(locale2));
    }
}
