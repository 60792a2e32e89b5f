/*
 * Lets the user pick province, city and district from the bundled city.json through three chained
 * single-choice dialogs, then writes the three names, separated by spaces, into the given
 * TextView.
 */
package com.tb.travel.uts

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.tb.travel.bean.ShengBean

object CityUtils {
    fun parseData(activity: Activity, textView: TextView) {
        val json = activity.assets.open("city.json").bufferedReader().use { it.readText() }
        val list = Gson().fromJson(json, Array<ShengBean>::class.java)
        // Each dialog opens the next one only from its pick callback, so closing a dialog without
        // choosing ends the chain and leaves the text unchanged.
        pick(activity, "选择省份", list.map { it.pickerViewText }) { p ->
            val sheng = list[p]
            pick(activity, "选择城市", sheng.city.map { it.name }) { c ->
                val shi = sheng.city[c]
                pick(activity, "选择区县", shi.area) { a ->
                    textView.text = "${sheng.name} ${shi.name} ${shi.area[a]}"
                }
            }
        }
    }

    private fun pick(activity: Activity, title: String, items: List<String>, onPick: (Int) -> Unit) {
        // Passing -1 leaves no item preselected, and a tap dismisses the dialog before the tapped
        // index is reported.
        AlertDialog.Builder(activity).setTitle(title)
            .setSingleChoiceItems(items.toTypedArray(), -1) { dialog, which ->
                dialog.dismiss()
                onPick(which)
            }
            .show()
    }
}
