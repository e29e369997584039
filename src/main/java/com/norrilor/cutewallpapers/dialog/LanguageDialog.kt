/*
 * Shows a list of languages; tapping one saves its code, switches the process default locale and
 * the app resources' configuration to it, and restarts MainActivity in a fresh task. The display
 * names in languageNames and the position-to-code branches of the click listener are parallel, so
 * row N of the list must be the same language as branch N. setLocale does the work for every
 * branch, and the dialog dismisses itself only after setLocale has returned.
 */
package com.norrilor.cutewallpapers.dialog

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatDialog
import com.norrilor.cutewallpapers.AppPreferences
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.MainActivity
import com.norrilor.cutewallpapers.utils.ph.PhUtils
import java.util.Locale

/**
 * Keeps no fields of its own; all wiring happens once in init against the inflated layout.
 */
class LanguageDialog(context: Context) : AppCompatDialog(context) {


    init {
        // R.layout.dialog_language must contain a ListView with id listView, which is looked up
        // below.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_language, null)
        setContentView(view)
        // Index 0 is the "System Default" row, which maps to the special code "system". Every
        // later index pairs with the language code in the when branch of the same number. Adding,
        // removing or reordering a name here needs the same change in the when below, or a tap
        // will apply a different language than the one shown.
        var languageNames = listOf(
            "System Default",
            "Afrikaans", "Shqip", "አማርኛ", "العربية", "Հայերեն", "Azərbaycanca", "Euskara", "Беларуская", "বাংলা", "Bosanski", "Български", "Català", "Chichewa", "中文", "Corsu", "Hrvatski", "Čeština", "Dansk", "Nederlands", "English", "Esperanto", "Eesti", "Filipino", "Suomi", "Français", "Frysk", "Galego", "ქართული", "Deutsch", "Ελληνικά", "ગુજરાતી", "Kreyòl Ayisyen", "Hausa", "Hawaiʻi", "עברית", "हिन्दी", "Magyar", "Íslenska", "Igbo", "Bahasa Indonesia", "Gaeilge", "Italiano", "日本語", "Jawa", "ಕನ್ನಡ", "Қазақ", "Kinyarwanda", "한국어", "Kurdî", "Кыргызча", "ລາວ", "Latina", "Latviešu", "Lietuvių", "Македонски", "Malagasy", "Bahasa Melayu", "മലയാളം", "Malti", "Māori", "मराठी", "Монгол", "नेपाली", "Norsk", "ଓଡ଼ିଆ", "پښتو", "فارسی", "Polski", "Português", "ਪੰਜਾਬੀ", "Română", "Русский", "Gàidhlig", "Српски", "Sesotho", "Shona", "سنڌي", "සිංහල", "Slovenčina", "Slovenščina", "Soomaali", "Español", "Basa Sunda", "Kiswahili", "Svenska", "Тоҷикӣ", "தமிழ்", "Татарча", "తెలుగు", "ไทย", "Türkçe", "Українська", "اردو", "Oʻzbekcha", "Tiếng Việt", "Cymraeg", "isiXhosa", "ייִדיש", "Yorùbá", "isiZulu"
        )
        // findViewById is called on the inflated view, so it finds the list even though
        // setContentView has already taken that view.
        val listView = view.findViewById<ListView>(R.id.listView)
        // simple_list_item_1 shows each string as one plain text row, and the adapter positions
        // are the same indices the click listener switches on.
        listView.adapter =
            ArrayAdapter(context, android.R.layout.simple_list_item_1,languageNames)
        // Only position is used; the lambda's view parameter shadows the inflated view and is
        // ignored.
        listView.setOnItemClickListener { parent, view, position, id ->
            when (position) {
                // "system" is not a language code; setLocale checks for this exact string and uses
                // the device locale instead of building Locale("system").
                0 -> {
                    setLocale("system")
                }

                1 -> {
                    setLocale("af")
                }

                2 -> {
                    setLocale("sq")
                }

                3 -> {
                    setLocale("am")
                }

                4 -> {
                    setLocale("ar")
                }

                5 -> {
                    setLocale("hy")
                }

                6 -> {
                    setLocale("az")
                }

                7 -> {
                    setLocale("eu")
                }

                8 -> {
                    setLocale("be")
                }

                9 -> {
                    setLocale("bn")
                }

                10 -> {
                    setLocale("bs")
                }

                11 -> {
                    setLocale("bg")
                }

                12 -> {
                    setLocale("ca")
                }

                13 -> {
                    setLocale("ny")
                }

                14 -> {
                    setLocale("zh")
                }

                15 -> {
                    setLocale("co")
                }

                16 -> {
                    setLocale("hr")
                }

                17 -> {
                    setLocale("cs")
                }

                18 -> {
                    setLocale("da")
                }

                19 -> {
                    setLocale("nl")
                }

                20 -> {
                    setLocale("en")
                }

                21 -> {
                    setLocale("eo")
                }

                22 -> {
                    setLocale("et")
                }

                23 -> {
                    setLocale("tl")
                }

                24 -> {
                    setLocale("fi")
                }

                25 -> {
                    setLocale("fr")
                }

                26 -> {
                    setLocale("fy")
                }

                27 -> {
                    setLocale("gl")
                }

                28 -> {
                    setLocale("ka")
                }

                29 -> {
                    setLocale("de")
                }

                30 -> {
                    setLocale("el")
                }

                31 -> {
                    setLocale("gu")
                }

                32 -> {
                    setLocale("ht")
                }

                33 -> {
                    setLocale("ha")
                }

                34 -> {
                    setLocale("haw")
                }

                35 -> {
                    setLocale("iw")
                }

                36 -> {
                    setLocale("hi")
                }

                37 -> {
                    setLocale("hu")
                }

                38 -> {
                    setLocale("is")
                }

                39 -> {
                    setLocale("ig")
                }

                40 -> {
                    setLocale("id")
                }

                41 -> {
                    setLocale("ga")
                }

                42 -> {
                    setLocale("it")
                }

                43 -> {
                    setLocale("ja")
                }

                44 -> {
                    setLocale("jw")
                }

                45 -> {
                    setLocale("kn")
                }

                46 -> {
                    setLocale("kk")
                }

                47 -> {
                    setLocale("rw")
                }

                48 -> {
                    setLocale("ko")
                }

                49 -> {
                    setLocale("ku")
                }

                50 -> {
                    setLocale("ky")
                }

                51 -> {
                    setLocale("lo")
                }

                52 -> {
                    setLocale("la")
                }

                53 -> {
                    setLocale("lv")
                }

                54 -> {
                    setLocale("lt")
                }

                55 -> {
                    setLocale("mk")
                }

                56 -> {
                    setLocale("mg")
                }

                57 -> {
                    setLocale("ms")
                }

                58 -> {
                    setLocale("ml")
                }

                59 -> {
                    setLocale("mt")
                }

                60 -> {
                    setLocale("mi")
                }

                61 -> {
                    setLocale("mr")
                }

                62 -> {
                    setLocale("mn")
                }

                63 -> {
                    setLocale("ne")
                }

                64 -> {
                    setLocale("no")
                }

                65 -> {
                    setLocale("or")
                }

                66 -> {
                    setLocale("ps")
                }

                67 -> {
                    setLocale("fa")
                }

                68 -> {
                    setLocale("pl")
                }

                69 -> {
                    setLocale("pt")
                }

                70 -> {
                    setLocale("pa")
                }

                71 -> {
                    setLocale("ro")
                }

                72 -> {
                    setLocale("ru")
                }

                73 -> {
                    setLocale("gd")
                }

                74 -> {
                    setLocale("sr")
                }

                75 -> {
                    setLocale("st")
                }

                76 -> {
                    setLocale("sn")
                }

                77 -> {
                    setLocale("sd")
                }

                78 -> {
                    setLocale("si")
                }

                79 -> {
                    setLocale("sk")
                }

                80 -> {
                    setLocale("sl")
                }

                81 -> {
                    setLocale("so")
                }

                82 -> {
                    setLocale("es")
                }

                83 -> {
                    setLocale("su")
                }

                84 -> {
                    setLocale("sw")
                }

                85 -> {
                    setLocale("sv")
                }

                86 -> {
                    setLocale("tg")
                }

                87 -> {
                    setLocale("ta")
                }

                88 -> {
                    setLocale("tt")
                }

                89 -> {
                    setLocale("te")
                }

                90 -> {
                    setLocale("th")
                }

                91 -> {
                    setLocale("tr")
                }

                92 -> {
                    setLocale("uk")
                }

                93 -> {
                    setLocale("ur")
                }

                94 -> {
                    setLocale("uz")
                }

                95 -> {
                    setLocale("vi")
                }

                96 -> {
                    setLocale("cy")
                }

                97 -> {
                    setLocale("xh")
                }

                98 -> {
                    setLocale("yi")
                }

                99 -> {
                    setLocale("yo")
                }

                // This is the last mapped position; any row past 100 falls to the else branch.
                100 -> {
                    setLocale("zu")
                }

                else -> {
                    // Reached only for a position without its own branch. It reapplies the current
                    // default language, which after an earlier setLocale call is that chosen
                    // language rather than the device's.
                    var localeString = Locale.getDefault().language
                    setLocale(localeString)
                }
            }
            // Runs after setLocale has already called startActivity for MainActivity.
            dismiss()
        }
    }

    /**
     * Persists the choice, applies it to the process default and to this context's resources, then
     * restarts MainActivity. A null AppPreferences instance skips only the save; the locale is
     * still applied for the current run.
     */
    private fun setLocale(languageCode: String) {
        val resources = context.resources
        // This Configuration object is changed in place below and then passed to
        // updateConfiguration.
        val configuration = resources.configuration
        val preferencesManager = AppPreferences.getInstance()
        // The code is stored exactly as given, including the literal "system".
        preferencesManager?.setAppLanguage(languageCode)
        // Compared by exact string, so only position 0 takes this branch; any other string, even
        // one Locale does not recognise, goes to the else branch.
        if (languageCode == "system") {
            // For "system" the device's own locale is applied, whatever language was set before.
            Locale.setDefault(Resources.getSystem().configuration.locales[0])
            configuration.setLocale(Resources.getSystem().configuration.locales[0])
        } else {
            // Locale(languageCode) builds a language-only locale with an empty country, e.g. "pt"
            // with no region.
            Locale.setDefault(Locale(languageCode))
            configuration.setLocale(Locale(languageCode))
        }
        // Applies the changed configuration to this context's Resources, so strings loaded
        // afterwards come from the new language.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK allows the start from a non-Activity context. Together with CLEAR_TASK it
        // finishes the existing task's activities, so screens built with the old language do not
        // stay on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        PhUtils.skipNextActivityInterstitial()
        context.startActivity(intent)
    }

}
