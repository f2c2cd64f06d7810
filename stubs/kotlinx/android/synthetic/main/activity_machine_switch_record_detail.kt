// Stand-in for the kotlin-android-extensions synthetic views of layout activity_machine_switch_record_detail (a Gradle compiler plugin, not
// available here): one property per view the Kotlin screen uses, each a findViewById of its id.
package kotlinx.android.synthetic.main.activity_machine_switch_record_detail

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garralix.ptg.R

/**
 * Looked up on every access here; the plugin caches views.
 */
val Activity.tv_machine_switch_old_product_info: TextView get() = findViewById(R.id.tv_machine_switch_old_product_info)
val Activity.tv_machine_switch_detail_new_product_info: TextView get() = findViewById(R.id.tv_machine_switch_detail_new_product_info)
val Activity.tv_machine_switch_detail_machine_num: TextView get() = findViewById(R.id.tv_machine_switch_detail_machine_num)
val Activity.tv_machine_switch_time: TextView get() = findViewById(R.id.tv_machine_switch_time)
val Activity.rv_switch_machine_list: RecyclerView get() = findViewById(R.id.rv_switch_machine_list)
