/*
 * Reads the device's primary system language and turns it into strings the app needs: an English
 * check, a language tag, and a localized sentence for a search result count. Every accessor calls
 * getSystemLang again, so nothing is cached and a change of system language shows on the next
 * read. Languages outside the listed set fall back to English.
 */
package com.zalrodor.howistheweather.mclass

import android.content.res.Resources
import java.util.Locale

object MyText {

    // LANGUAGE PART

    // The same values read as properties
    @get:JvmName("systemLangValue") internal val systemLang get() = getSystemLang()
    /**
     * The getter is renamed because its default JVM name, isLangNotEng, would clash with the
     * function below; the same holds for the other two properties.
     */
    @get:JvmName("isLangNotEngValue") internal val isLangNotEng get() = isLangNotEng()
    @get:JvmName("langHEREValue") internal val langHERE get() = getLangHERE()

    internal fun getSystemLang (): String {
        // Uses the system Resources, so the value follows the device language list rather than any
        // locale set on the app's own configuration. Index 0 is the user's first choice.
        val systemLang = Resources.getSystem().configuration.locales.get(0)
        return systemLang.language
    }

    internal fun isLangNotEng(): Boolean {
        // Lowercasing with Locale.ENGLISH keeps the comparison free of default-locale case rules,
        // such as the Turkish dotted and dotless i.
        return getSystemLang().lowercase(Locale.ENGLISH) != "en"
    }

    internal fun getLangHERE(): String {
        // Matches on the language code only. The suffix repeats the code in upper case rather than
        // naming a country, so "ja" gives "ja-JA". Both "no" and "nb" give "no-NO", and an
        // unlisted code such as "zh" falls back to "en-EN".
        return when (getSystemLang()) {
            "bg" -> "bg-BG"
            "hr" -> "hr-HR"
            "cs" -> "cs-CS"
            "da" -> "da-DA"
            "nl" -> "nl-NL"
            "en" -> "en-EN"
            "es" -> "es-ES"
            "et" -> "et-ET"
            "fi" -> "fi-FI"
            "fr" -> "fr-FR"
            "de" -> "de-DE"
            "el" -> "el-EL"
            "it" -> "it-IT"
            "ja" -> "ja-JA"
            "ko" -> "ko-KO"
            "lt" -> "lt-LT"
            "lv" -> "lv-LV"
            "no", "nb" -> "no-NO"
            "pl" -> "pl-PL"
            "pt" -> "pt-PT"
            "ro" -> "ro-RO"
            "ru" -> "ru-RU"
            "sk" -> "sk-SK"
            "sl" -> "sl-SL"
            "sr" -> "sr-SR"
            "sv" -> "sv-SV"
            "tr" -> "tr-TR"
            else -> "en-EN"
        }
    }

    /**
     * Covers the same language codes as getLangHERE, so a new language needs an entry in both.
     * resultNum is inserted as is, with one fixed wording per language. Example: 3 under "de"
     * gives "3 Ergebnisse wurden gefunden." Unlisted languages get the English sentence.
     */
    internal fun searchResultFound (resultNum: Int): String {
        // The Japanese entry needs braces because 件 is a valid identifier character, so without
        // them $resultNum件 would be read as one undefined name.
        return when (getSystemLang()) {
            "bg" -> "Намерени са $resultNum резултата."
            "hr" -> "Pronađen je $resultNum rezultat."
            "cs" -> "Nalezeno $resultNum výsledků."
            "da" -> "$resultNum resultater blev fundet."
            "nl" -> "Er zijn $resultNum resultaten gevonden."
            "en" -> "$resultNum results were found."
            "es" -> "Se encontraron $resultNum resultados."
            "et" -> "Leiti $resultNum tulemust."
            "fi" -> "$resultNum tulosta löytyi."
            "fr" -> "$resultNum résultats ont été trouvés."
            "de" -> "$resultNum Ergebnisse wurden gefunden."
            "el" -> "Βρέθηκαν $resultNum αποτελέσματα."
            "it" -> "Sono stati trovati $resultNum risultati."
            "ja" -> "${resultNum}件の結果が見つかりました。"
            "ko" -> "$resultNum 개의 결과를 찾았습니다."
            "lt" -> "Rasta $resultNum rezultatų."
            "lv" -> "Atrasti $resultNum rezultāti."
            "no", "nb" -> "$resultNum resultater ble funnet."
            "pl" -> "Znaleziono $resultNum wyniki."
            "pt" -> "$resultNum resultado encontrado."
            "ro" -> "Au fost găsite $resultNum rezultate."
            "ru" -> "Найдено $resultNum результатов."
            "sk" -> "Našlo sa $resultNum výsledkov."
            "sl" -> "Najden je bil $resultNum rezultat."
            "sr" -> "Пронађено је $resultNum резултата."
            "sv" -> "$resultNum resultat hittades."
            "tr" -> "$resultNum sonuç bulundu."
            else -> "$resultNum results were found."
        }
    }

}
